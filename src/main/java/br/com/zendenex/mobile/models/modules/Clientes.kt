/*
 * Module for the clients list and client record, opened only when the profile has
 * pessoasVisualizar or is the administrator's.
 */
package br.com.zendenex.mobile.models.modules

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil

class Clientes private constructor() : Modulo(
    "Clientes",
    "br.com.zendenex.mobile.ui.clientes.lista.ClientesListaActivity",
    "br.com.zendenex.mobile.ui.clientes.ficha.ClienteFichaActivity"
) {

    /**
     * A null profile gives false here and is refused.
     */
    override fun checkDireitoVisualizar(perfil: Perfil?) = checkDireito(perfil, perfil?.pessoasVisualizar == true)

    companion object {
        @JvmStatic
        fun criar() = Clientes()
    }
}
