/*
 * Module for the service order list and record. Opening it needs ordensServicoVisualizar or the
 * administrator's profile; a null profile or a false right throws AcessoNegadoException.
 */
package br.com.zendenex.mobile.models.modules

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil

class OrdensServico private constructor() : Modulo(
    "Ordens de serviço",
    "br.com.zendenex.mobile.ui.ordensservico.lista.OrdensServicoListaActivity",
    "br.com.zendenex.mobile.ui.ordensservico.ficha.OrdemServicoFichaActivity"
) {

    override fun checkDireitoVisualizar(perfil: Perfil?) = checkDireito(perfil, perfil?.ordensServicoVisualizar == true)

    companion object {
        @JvmStatic
        fun criar() = OrdensServico()
    }
}
