/*
 * Module opening the accounts list, with no record screen; checkDireitoVisualizar passes only for
 * the administrator's profile or one with contasVisualizar.
 */
package br.com.zendenex.mobile.models.modules

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil

class Contas private constructor() : Modulo(
    "Contas",
    "br.com.zendenex.mobile.ui.contas.ContaListaActivity",
    null
) {

    override fun checkDireitoVisualizar(perfil: Perfil?) = checkDireito(perfil, perfil?.contasVisualizar == true)

    companion object {
        @JvmStatic
        fun criar() = Contas()
    }
}
