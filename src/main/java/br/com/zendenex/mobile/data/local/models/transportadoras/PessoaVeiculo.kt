/*
 * Serializable value object that describes one vehicle by plate, ANTT and state. It is filled
 * through criar() and chained com* setters that return the same instance.
 */
package br.com.zendenex.mobile.data.local.models.transportadoras

import java.io.Serializable

class PessoaVeiculo() : Serializable {
    @JvmField var placa: String? = null
    @JvmField var antt: String? = null
    @JvmField var uf: String? = null

    companion object {
        private const val serialVersionUID = 6240478586529925028L

        @JvmStatic
        fun criar(): PessoaVeiculo {
            return PessoaVeiculo()
        }
    }

    fun comPlaca(placa: String?): PessoaVeiculo {
        this.placa = placa
        return this
    }

    fun comAntt(antt: String?): PessoaVeiculo {
        this.antt = antt
        return this
    }

    fun comUf(uf: String?): PessoaVeiculo {
        this.uf = uf
        return this
    }

    // Joins the non-blank plate, state and ANTT with " - "
    fun obterDescricao(): String {
        // For placa "ABC1D23", uf "SP" and a null antt, the result is "ABC1D23 - SP"; if all three
        // are blank, the result is an empty string.
        return sequenceOf(placa.orEmpty(), uf.orEmpty(), antt.orEmpty())
            .filter { it.isNotBlank() }
            .joinToString(" - ")
    }
}
