/*
 * Module opening the settings screen, with no record screen; checkDireito lets in the
 * administrator's profile or one with configuracoesVisualizar, else throws AcessoNegadoException.
 */
package br.com.zendenex.mobile.models.modules

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil

class Configuracoes private constructor() : Modulo(
    "Configurações",
    "br.com.zendenex.mobile.ui.configuracoes.SettingsActivity",
    null
) {

    override fun checkDireitoVisualizar(perfil: Perfil?) = checkDireito(perfil, perfil?.configuracoesVisualizar == true)

    companion object {
        @JvmStatic
        fun criar() = Configuracoes()
    }
}
