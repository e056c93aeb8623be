/*
 * Backs a ListView of sale items, reusing row views and reporting taps by position to two
 * listeners. Each row shows the description, quantity times unit price, and total, read from the
 * item's observable fields at the moment the row is drawn.
 */
package br.com.zendenex.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.listeners.CancelarItemListener
import br.com.zendenex.mobile.listeners.EditarItemListener
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.utils.HelperNumber

/**
 * The lines of a document's items step: description, quantity × unit price and total. A tap on a
 * line edits it; its cancel button cancels it. A cancelled line stays, dimmed, and can't be cancelled again.
 */
class ItensVendaAdapter(
    private val itens: List<ItemVendaViewModel>,
    private val layoutInflater: LayoutInflater,
    private val cancelarItemListener: CancelarItemListener,
    private val editarItemListener: EditarItemListener
) : BaseAdapter() {

    override fun getCount(): Int = itens.size

    override fun getItem(position: Int): ItemVendaViewModel = itens[position]

    /**
     * Ids are positions, so they don't follow an item when the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: layoutInflater.inflate(R.layout.layout_item_venda, parent, false)
        val item = itens[position]
        val cancelado = item.cancelado.get()
        view.findViewById<TextView>(R.id.txtDescricao).text = item.descricao.get()
        view.findViewById<TextView>(R.id.txtQuantidade).text =
            String.format("%s x %s", HelperNumber.toQuantity(item.quantidade.get()), HelperNumber.toCurrency(item.precoUnitario.get()))
        view.findViewById<TextView>(R.id.txtTotal).text = HelperNumber.toCurrency(item.total.get())
        // Alpha, enabled state and both listeners are set on every call, because a recycled view
        // may still carry the previous row's values.
        view.alpha = if (cancelado) 0.5f else 1f
        view.findViewById<View>(R.id.btnCancelar).apply {
            isEnabled = !cancelado
            // The captured position is the row's index in itens at the time it was drawn.
            setOnClickListener { cancelarItemListener.cancelarItem(position) }
        }
        view.setOnClickListener { editarItemListener.editarItem(position) }
        return view
    }
}
