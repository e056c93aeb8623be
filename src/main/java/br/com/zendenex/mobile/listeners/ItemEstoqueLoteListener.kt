package br.com.zendenex.mobile.listeners

import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto

/** Told when the quantity of a stock batch is tapped. */
interface ItemEstoqueLoteListener {
    fun onEstoqueLoteQuantidadeClick(lote: LoteDto)
}
