package br.com.zendenex.mobile.listeners

/** Handed with the sale's item list, for the editing of an item. */
fun interface EditarItemListener {
    fun editarItem(itemPosition: Int)
}
