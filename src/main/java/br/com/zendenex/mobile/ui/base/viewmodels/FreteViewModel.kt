package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora
import br.com.zendenex.mobile.models.modalidadesfrete.ModalidadeFrete
import br.com.zendenex.mobile.models.modalidadesfrete.ModalidadesFrete

/**
 * The freight terms of a quote or service order: its mode (modalidade) and carrier, as stored on
 * the document (a stored one's mode) or as picked on its record.
 */
class FreteViewModel(movimentacao: Movimentacao?) {
    @JvmField
    val modalidadeFrete = ObservableField<ModalidadeFrete>(movimentacao?.takeIf { it.id > 0 }?.let { ModalidadesFrete.obterPorCodigo(it.modalidadeFreteCodigo) })
    @JvmField
    val transportadora = ObservableField<Transportadora>(movimentacao?.transportadora)

    fun atualizarModalidadeFrete(modalidadeFrete: ModalidadeFrete?) = this.modalidadeFrete.set(modalidadeFrete)

    fun atualizarTransportadora(transportadora: Transportadora?) = this.transportadora.set(transportadora)

    /** The document with these terms; without a mode picked, it keeps the one it has. */
    fun getModel(movimentacao: Movimentacao): Movimentacao {
        modalidadeFrete.get()?.let { movimentacao.comModalidadeFreteCodigo(it.codigo) }
        return movimentacao.comTransportadora(transportadora.get())
    }
}
