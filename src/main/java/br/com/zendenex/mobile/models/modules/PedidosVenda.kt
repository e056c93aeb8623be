/*
 * Module for the sales order list and record. Opening it needs pedidosVendaVisualizar or the
 * administrator's profile; a null profile or a false right throws AcessoNegadoException.
 */
package br.com.zendenex.mobile.models.modules

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil

class PedidosVenda private constructor() : Modulo(
    "Pedidos de venda",
    "br.com.zendenex.mobile.ui.pedidosvenda.lista.PedidosVendaListaActivity",
    "br.com.zendenex.mobile.ui.pedidosvenda.ficha.PedidoVendaFichaActivity"
) {

    override fun checkDireitoVisualizar(perfil: Perfil?) = checkDireito(perfil, perfil?.pedidosVendaVisualizar == true)

    companion object {
        @JvmStatic
        fun criar() = PedidosVenda()
    }
}
