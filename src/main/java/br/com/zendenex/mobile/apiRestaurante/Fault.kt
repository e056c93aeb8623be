package br.com.zendenex.mobile.apiRestaurante

/**
 * Motivo (Fault/Reason/Text) de uma falha devolvida pelo servidor do restaurante.
 */
class Fault(val texto: String?)
