package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener

/** A card payment taken through the TEF terminal, with the acquirer data (Rede: NSU, authorization, brand) in its model. */
class ItemPagamentoCartaoTefViewModel(itemPagamento: ItemPagamento?, listener: ItemPagamentoListener) :
    ItemPagamentoViewModel(itemPagamento, listener)
