package br.com.zendenex.mobile.models.dadosimpressao

import java.io.Serializable

/**
 * Data of a document to print as the server prepares it (written by the restaurant part with only
 * what it needs; the printing part extends it).
 */
class DadosImpressao : Serializable
