package br.com.zendenex.mobile.data.local.models.veiculos

import androidx.room.Ignore
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * Vehicle data of a movement, embedded in Movimentacao with the prefix veiculo_. Room builds it
 * through the constructor with all eight columns.
 */
class DadosVeiculo(
    @JvmField var nomeProprietario: String?,
    @JvmField var cpfCnpjProprietario: String?,
    @JvmField var ieProprietario: String?,
    @JvmField var placa: String?,
    @JvmField var quilometragem: Long,
    @JvmField var unidadeConsumidora: String?,
    @JvmField var horimetro: Long,
    @JvmField var observacao: String?
) : EntityServidorBase() {

    @Ignore
    constructor() : this(null, null, null, null, 0, null, 0, null)

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = DadosVeiculo()
    }
}
