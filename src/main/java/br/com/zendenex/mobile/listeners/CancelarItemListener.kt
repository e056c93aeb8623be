package br.com.zendenex.mobile.listeners

/** Handed with the sale's item list, for the cancelling of an item. */
fun interface CancelarItemListener {
    fun cancelarItem(itemPosition: Int)
}
