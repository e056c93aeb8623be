/*
 * Module of the point of sale screen, with no record screen. Each check passes for the
 * administrator's profile and otherwise throws AcessoNegadoException unless the matching right is
 * true; a null profile is always refused.
 */
package br.com.zendenex.mobile.models.modules

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil

/** The point of sale, with the rights that its sale steps check. */
class PontoVenda private constructor() : Modulo(
    "Ponto de venda",
    "br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity",
    null
) {

    override fun checkDireitoVisualizar(perfil: Perfil?) = checkDireito(perfil, perfil?.pontoVendaVisualizar == true)

    fun checkDireitoAbrirGaveta(perfil: Perfil?) = checkDireito(perfil, perfil?.pontoVendaAbrirGaveta == true)

    /**
     * A single right, pontoVendaAplicarDescontoAcrescimo, covers both discount and surcharge.
     */
    fun checkDireitoAplicarDesconto(perfil: Perfil?) =
        checkDireito(perfil, perfil?.pontoVendaAplicarDescontoAcrescimo == true)

    fun checkDireitoVenderPrazo(perfil: Perfil?) = checkDireito(perfil, perfil?.pontoVendaVenderPrazo == true)

    fun checkDireitoUltrapassarLimiteCredito(perfil: Perfil?) =
        checkDireito(perfil, perfil?.pontoVendaUltrapassarLimiteCredito == true)

    companion object {
        @JvmStatic
        fun criar() = PontoVenda()
    }
}
