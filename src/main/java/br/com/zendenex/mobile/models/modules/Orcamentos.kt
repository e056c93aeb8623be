/*
 * Module for the quotes list and quote record. Opening it needs orcamentosVisualizar or the
 * administrator's profile; a null profile or a false right throws AcessoNegadoException.
 */
package br.com.zendenex.mobile.models.modules

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil

class Orcamentos private constructor() : Modulo(
    "Orçamentos",
    "br.com.zendenex.mobile.ui.orcamentos.lista.OrcamentosListaActivity",
    "br.com.zendenex.mobile.ui.orcamentos.ficha.OrcamentoFichaActivity"
) {

    override fun checkDireitoVisualizar(perfil: Perfil?) = checkDireito(perfil, perfil?.orcamentosVisualizar == true)

    companion object {
        @JvmStatic
        fun criar() = Orcamentos()
    }
}
