package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.databinding.ItemMesaLayoutBinding
import br.com.zendenex.mobile.databinding.LayoutItemAdicionalResumoImportarBinding
import br.com.zendenex.mobile.databinding.LayoutItemComponenteRemovidoImportarBinding
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoViewModel

/**
 * Shows the items of an order next to their table-account records. itens and itensMapaMesa are
 * parallel lists matched by position. setItens replaces both at once and redraws the whole list.
 * Each holder rebuilds its nested component and add-on rows on every bind.
 */
class ItensPedidoCardapioAdapter(context: Context?,
                                 private var itens: MutableList<ItemPedidoViewModel>,
                                 private var itensMapaMesa: List<ItemMesaConta>)
    : RecyclerView.Adapter<ItensPedidoCardapioAdapter.ViewHolder>() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val binding = ItemMesaLayoutBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // itensMapaMesa[position] requires itensMapaMesa to have at least as many entries as
        // itens, or binding throws IndexOutOfBoundsException.
        holder.bind(itens[position], itensMapaMesa[position])
    }

    override fun getItemCount(): Int {
        return itens.size
    }

    /**
     * The given lists are stored as they are, not copied, and notifyDataSetChanged redraws every
     * row.
     */
    fun setItens(itens: MutableList<ItemPedidoViewModel>, itensMapaMesa: List<ItemMesaConta>) {
        this.itens = itens
        this.itensMapaMesa = itensMapaMesa
        notifyDataSetChanged()
    }

    /**
     * Only itens is emptied, and that alone brings getItemCount to zero.
     */
    fun clear() {
        itens.clear()
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemMesaLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ItemPedidoViewModel, itemMapaMesa: ItemMesaConta?) {

            binding.viewModel = item
            binding.item = itemMapaMesa

            // Holders here are recycled across positions, so the nested containers are cleared
            // before rows for the new item are added.
            binding.componentesRemovidos.removeAllViews()
            binding.adicionais.removeAllViews()

            item.componentesRemovidos.forEach {
                // Each nested row is inflated without a parent and then added to the matching
                // container of the outer binding.
                val binding = LayoutItemComponenteRemovidoImportarBinding.inflate(layoutInflater)
                binding.componente = it
                this.binding.componentesRemovidos.addView(binding.root)
            }

            item.adicionaisSelecionados.forEach {
                val binding = LayoutItemAdicionalResumoImportarBinding.inflate(layoutInflater)
                binding.adicional = it
                this.binding.adicionais.addView(binding.root)
            }

            // Applies the pending bindings right away so the recycled row does not briefly show
            // the previous item's values.
            binding.executePendingBindings()
        }
    }

}
