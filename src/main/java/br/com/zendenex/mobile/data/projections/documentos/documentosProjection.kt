/*
 * Copies eight header fields of a stored Documentos onto a new ArquivosMovimentacaoDto, one to one
 * and with no conversion; morfarCollection runs the same copy over each element of an array,
 * keeping its order.
 */
package br.com.zendenex.mobile.data.projections.documentos

import br.com.zendenex.mobile.data.local.models.documentos.Documentos
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto

/** Turns the pending documents kept for offline search into the server's document DTO (header only). */
object documentosProjection {
    /**
     * A null array gives an empty list, never null.
     */
    @JvmStatic
    fun morfarCollection(documentos: Array<Documentos>?): List<ArquivosMovimentacaoDto?> =
        documentos?.map { morfar(it) } ?: emptyList()

    @JvmStatic
    fun morfar(documento: Documentos): ArquivosMovimentacaoDto = ArquivosMovimentacaoDto().apply {
        idServidor = documento.idServidor
        numero = documento.numero
        tipo = documento.tipo
        dataEmissao = documento.dataEmissao
        empresareferencia = documento.empresaReferencia
        pessoanome = documento.pessoanome
        situacao = documento.situacao
        nomeUsuario = documento.nomeUsuario
    }
}
