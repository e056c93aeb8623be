/*
 * Module for the products and services list and record. Opening it needs produtoServicoVisualizar
 * or the administrator's profile; a null profile or a false right throws AcessoNegadoException.
 */
package br.com.zendenex.mobile.models.modules

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil

class Produtos private constructor() : Modulo(
    "Produtos",
    "br.com.zendenex.mobile.ui.produtosservicos.ProdutosServicosListaActivity",
    "br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoFichaActivity"
) {

    override fun checkDireitoVisualizar(perfil: Perfil?) = checkDireito(perfil, perfil?.produtoServicoVisualizar == true)

    companion object {
        @JvmStatic
        fun criar() = Produtos()
    }
}
