package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener

/** A card payment taken on a separate, non-integrated POS and recorded with its card acquirer. */
class ItemPagamentoCartaoPosViewModel(itemPagamento: ItemPagamento?, listener: ItemPagamentoListener) :
    ItemPagamentoViewModel(itemPagamento, listener)
