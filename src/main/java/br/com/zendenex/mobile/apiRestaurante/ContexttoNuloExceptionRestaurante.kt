/*
 * Exception carrying a fixed message saying no context was given.
 */
package br.com.zendenex.mobile.apiRestaurante

class ContexttoNuloExceptionRestaurante : Exception("Contexto não informado.")
