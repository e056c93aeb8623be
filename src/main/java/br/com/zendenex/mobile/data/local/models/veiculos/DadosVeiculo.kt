package br.com.zendenex.mobile.data.local.models.veiculos

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * Vehicle data of a movement, embedded in Movimentacao with the prefix veiculo_.
 */
class DadosVeiculo : EntityServidorBase() {
    @JvmField
    var nomeProprietario: String? = null
    @JvmField
    var cpfCnpjProprietario: String? = null
    @JvmField
    var ieProprietario: String? = null
    @JvmField
    var placa: String? = null
    @JvmField
    var quilometragem: Long = 0
    @JvmField
    var unidadeConsumidora: String? = null
    @JvmField
    var horimetro: Long = 0
    @JvmField
    var observacao: String? = null

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = DadosVeiculo()
    }
}
