/*
 * RecyclerView adapter over a mutable list of ItemMapaMesaDto that the caller passes in and this
 * adapter appends to. Each row binds one item into layout_mapa_mesa_conta with its two extra
 * buttons hidden, and a tap on the row hands that item to the optional listener.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import br.com.zendenex.mobile.databinding.LayoutMapaMesaContaBinding

/**
 * The open tables / accounts that the point of sale may import, shown page by page; a tap picks one.
 */
class MapaMesasImportarAdapter(
    context: Context?,
    private val itens: MutableList<ItemMapaMesaDto>,
    private val listener: ((ItemMapaMesaDto) -> Unit)?
) : RecyclerView.Adapter<MapaMesasImportarAdapter.ViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.layout_mapa_mesa_conta, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itens[position]
        // Called before the item reaches the binding, so the layout reads whatever this sets; it
        // runs again on every rebind.
        item.setarImagemSituacao()
        holder.binding.itemMapaMesa = item
        holder.binding.btnConferencia.visibility = View.GONE
        holder.binding.btnReservas.visibility = View.GONE
        holder.itemView.setOnClickListener { listener?.invoke(item) }
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = itens.size

    /** Appends the next page. */
    fun adicionarItens(pagina: List<ItemMapaMesaDto>) {
        // The old size is the index of the first new row: a page of 3 added to 10 items is
        // announced as rows 10 to 12, and an empty page announces a range of zero.
        val inicio = itens.size
        itens.addAll(pagina)
        notifyItemRangeInserted(inicio, pagina.size)
    }

    class ViewHolder(val binding: LayoutMapaMesaContaBinding) : RecyclerView.ViewHolder(binding.root)
}
