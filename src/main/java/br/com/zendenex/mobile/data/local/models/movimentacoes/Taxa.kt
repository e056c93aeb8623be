package br.com.zendenex.mobile.data.local.models.movimentacoes

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A card network's fee for a number of instalments, embedded in Rede with the prefix taxa_.
 */
class Taxa : EntityServidorBase() {
    @JvmField
    var numeroParcelas: Int = 0
    @JvmField
    var percentualTaxa: Double = 0.0
    @JvmField
    var diasRecebimento: Int = 0
    var debito: Boolean = false
    var creditoAVista: Boolean = false
    var recebimentoParcelado: Boolean = false
    @JvmField
    var descricao: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
