package br.com.zendenex.mobile.data.local.models.financeiros

import br.com.zendenex.mobile.models.especiespagamento.EspeciePagamento
import java.io.Serializable
import java.util.Date

/**
 * An installment of a document's payment terms (an NF-e's or an order's), edited on the
 * installment screen and handed between screens as an extra.
 */
class Parcela : Serializable {
    @JvmField
    var ordem: Int = 0
    @JvmField
    var vencimento: Date? = null
    @JvmField
    var valor: Double = 0.0
    @JvmField
    var conta: Conta? = null
    @JvmField
    var especiePagamento: EspeciePagamento? = null
    @JvmField
    var gerarBoleto: Boolean = false
    @JvmField
    var administradoraCartaoReferencia: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
