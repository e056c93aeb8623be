package br.com.zendenex.mobile.ui.pedidosvenda.ficha

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.activities.MovimentacaoSaidaFichaActivityBase
import br.com.zendenex.mobile.ui.base.fragments.MovimentacaoSaidaFichaItensFragment
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.pedidosvenda.PedidoVendaViewModel
import java.util.Date

/**
 * A sales order (the PedidosVenda module's record screen): the stored order or a new one, with its
 * delivery forecast, its items step and its payment terms (PedidoVendaPagamentoFragment; the options
 * menu switches steps) and its customer (the Clientes list, by the options menu); saving stores the order with its installments.
 */
class PedidoVendaFichaActivity : MovimentacaoSaidaFichaActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carregarFicha(R.string.pedido_venda_titulo, R.string.hint_previsao_entrega, { PedidoVendaViewModel(it) }) { MovimentacaoSaidaFichaItensFragment.newInstance() }
    }

    private val pedidoVenda get() = viewModel as PedidoVendaViewModel

    override var data: Date?
        get() = pedidoVenda.previsaoEntrega.get()
        set(valor) = pedidoVenda.previsaoEntrega.set(valor)

    override fun criarViewModel() {
        viewModel = PedidoVendaViewModel()
    }

    override fun getViewModel(): MovimentacaoViewModel = viewModel!!

    override fun pesquisarProduto(codigoBarras: String) = venderPorCodigo(codigoBarras)

    /** The options menu switches between the items step and the payment step, and picks the customer. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, ETAPA_ITENS, Menu.NONE, R.string.etapa_itens)
        menu.add(Menu.NONE, ETAPA_PAGAMENTO, Menu.NONE, R.string.activity_title_pdv_pagamento)
        menu.add(Menu.NONE, SELECIONAR_CLIENTE, Menu.NONE, R.string.cliente_titulo)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ETAPA_ITENS -> replaceFragment(MovimentacaoSaidaFichaItensFragment.newInstance())
            ETAPA_PAGAMENTO -> replaceFragment(PedidoVendaPagamentoFragment.newInstance())
            SELECIONAR_CLIENTE -> selecionarCliente()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        private const val ETAPA_ITENS = 1
        private const val ETAPA_PAGAMENTO = 2
    }
}
