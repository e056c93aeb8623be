/*
 * Creates the ItemPagamentoViewModel subclass that matches a payment kind. A caller gets an empty
 * builder from newInstance and sets the kind, item and listener through the chaining com methods
 * in any order. It then calls criar, which picks a subclass by comparing the kind and returns null
 * for any kind it does not handle.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

class ItemPagamentoViewModelFactory private constructor() {
    private var especiePagamento: EspeciePagamento? = null
    private var itemPagamento: ItemPagamento? = null

    private var itemPagamentoListener: ItemPagamentoListener? = null
    fun comEspeciePagamento(especiePagamento: EspeciePagamento?): ItemPagamentoViewModelFactory {
        this.especiePagamento = especiePagamento
        return this
    }

    fun comItemPagamento(itemPagamento: ItemPagamento?): ItemPagamentoViewModelFactory {
        this.itemPagamento = itemPagamento
        return this
    }

    fun comItemPagamentoListener(itemPagamentoListener: ItemPagamentoListener?): ItemPagamentoViewModelFactory {
        this.itemPagamentoListener = itemPagamentoListener
        return this
    }

    /**
     * CartaoPos and Cartao need a listener and Prazo needs an item, or creation throws. For
     * CarteiraDigital, the logged-in company's usaShipay chooses between the Shipay and the
     * generic digital-wallet model, and creation throws if no company is logged in. A null kind
     * returns null.
     */
    fun criar(): ItemPagamentoViewModel? {
        return if (especiePagamento == EspeciePagamento.CartaoPos) {
            ItemPagamentoCartaoPosViewModel(this.itemPagamento, this.itemPagamentoListener!!)
        } else if (especiePagamento == EspeciePagamento.Dinheiro) {
            ItemPagamentoDinheiroViewModel(this.itemPagamento, this.itemPagamentoListener)
        } else if (especiePagamento == EspeciePagamento.CarteiraDigital
            && DadosUsuarioLogado.empresaLogada?.usaShipay()!!
        ) {
            ItemPagamentoShipayViewModel(this.itemPagamento, this.itemPagamentoListener)
        } else if (especiePagamento == EspeciePagamento.CarteiraDigital
            && !DadosUsuarioLogado.empresaLogada?.usaShipay()!!
        ) {
            ItemPagamentoCarteiraDigitalViewModel(this.itemPagamento, this.itemPagamentoListener)
        } else if (especiePagamento == EspeciePagamento.Cartao) {
            ItemPagamentoCartaoTefViewModel(this.itemPagamento, this.itemPagamentoListener!!)
        } else if (especiePagamento == EspeciePagamento.Prazo) {
            ItemPagamentoPrazoViewModel(this.itemPagamento!!, this.itemPagamentoListener)
        } else {
            null
        }
    }

    companion object {
        @kotlin.jvm.JvmStatic
        fun newInstance(): ItemPagamentoViewModelFactory {
            return ItemPagamentoViewModelFactory()
        }
    }
}
