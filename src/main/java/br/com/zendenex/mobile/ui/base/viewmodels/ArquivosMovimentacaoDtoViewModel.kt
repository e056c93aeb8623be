package br.com.zendenex.mobile.ui.base.viewmodels

import br.com.zendenex.mobile.data.local.models.documentos.Documentos
import br.com.zendenex.mobile.data.projections.documentos.documentosProjection
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto

/**
 * A pending server document (DAV, DAV-OS, order, quote, service order) as the import lists show
 * it; idServidor, tipo and numero identify it when it is loaded in full.
 */
class ArquivosMovimentacaoDtoViewModel {
    var idServidor: String? = null
    var tipo: String? = null
    var numero: String? = null
    var pessoanome: String? = null
    var situacao: String? = null
    var nomeUsuario: String? = null
    /** Issue date as the server sends it (text), newest first when sorted descending. */
    var dataCriacao: String? = null

    fun updateFromDto(dto: ArquivosMovimentacaoDto) {
        idServidor = dto.idServidor
        tipo = dto.tipo
        numero = dto.numero
        pessoanome = dto.pessoanome
        situacao = dto.situacao
        nomeUsuario = dto.nomeUsuario
        dataCriacao = dto.dataEmissao ?: dto.dataemissao
    }

    /** A document found in the local search (header only). */
    fun updateFromPesquisaDto(documento: Documentos) = updateFromDto(documentosProjection.morfar(documento))
}
