/*
 * Flattened, Serializable view of one administrator network in either credit or debit mode, built
 * by AdministradoraCartaoDto.
 */
package br.com.zendenex.mobile.data.remote.dto.administradorascartao

import java.io.Serializable

class RedeLocalDto(
    @JvmField var pessoaReferencia: String,
    @JvmField var nome: String,
    @JvmField var rede: String,
    @JvmField val isCredito: Boolean,
    @JvmField val taxas: List<TaxaDto>
) : Serializable {

    val creditoDebito: String
        get() = if (isCredito) "Crédito" else "Débito"

    /**
     * A debit entry for network "X" renders as "X - Débito".
     */
    override fun toString(): String {
        return String.format("%s - %s", rede, creditoDebito)
    }

    companion object {
        private const val serialVersionUID = 6363970353578061400L
    }
}
