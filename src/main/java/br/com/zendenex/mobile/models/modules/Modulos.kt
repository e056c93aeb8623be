package br.com.zendenex.mobile.models.modules

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperFlavor

/** The modules that the main screen lists when the server gives no order of its own. */
object Modulos {

    /** With the PayGo TEF the TEF's administrative menu is listed too. */
    @JvmStatic
    fun get(tefPaygo: Boolean): List<Modulo> {
        val modulos = mutableListOf<Modulo>(
            Clientes.criar(),
            Produtos.criar(),
            TabelasPreco.criar(),
            Movimentacoes.criar(),
            GerarEtiquetas.criar()
        )
        // The point of sale is the PDV flavour's first module (its right to open: pontoVendaVisualizar).
        if (HelperFlavor.isPdv) {
            modulos.add(0, PontoVenda.criar())
        }
        if (tefPaygo) {
            modulos.add(TefAdm.criar())
        }
        // A restaurant's tables and accounts (MainActivity.moduloInicial opens it by description).
        if (DadosUsuarioLogado.isRestaurante(App.context)) {
            modulos.add(Comandas.criar())
        }
        // The sales documents: orders, quotes and service orders.
        modulos.add(PedidosVenda.criar())
        modulos.add(Orcamentos.criar())
        modulos.add(OrdensServico.criar())
        return modulos
    }
}
