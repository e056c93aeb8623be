package br.com.zendenex.mobile.data.local.models.movimentacoes

import java.io.Serializable

/**
 * A movement that this one references (the DAV or order it came from), stored as JSON in
 * Movimentacao.movimentacoesReferenciadas.
 */
class MovimentacaoReferenciadas(
    @JvmField var movimentacaoReferencia: String,
    @JvmField var tipo: String?,
    @JvmField var numero: Long
) : Serializable
