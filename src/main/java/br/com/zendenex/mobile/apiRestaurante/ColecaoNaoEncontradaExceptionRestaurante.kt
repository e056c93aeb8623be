/*
 * Exception whose message names the collection that was not found.
 */
package br.com.zendenex.mobile.apiRestaurante

class ColecaoNaoEncontradaExceptionRestaurante(nome: String) :
    Exception(String.format("Coleção %s não encontrada.", nome))
