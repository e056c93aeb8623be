/*
 * Lists the items of an order and lets the user remove them. Each row binds an ItemPedidoViewModel
 * and fills two nested containers with its removed components and selected add-ons. The adapter
 * shares the caller's mutable list. A remove tap deletes from that list, passes the list to
 * RemoveuItemEvent and then animates the removal, so the caller sees the same list the adapter
 * shows.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.projections.events.RemoveuItemEvent
import br.com.zendenex.mobile.databinding.AtendimentoItemPedidoLayoutBinding
import br.com.zendenex.mobile.databinding.LayoutItemAdicionalResumoBinding
import br.com.zendenex.mobile.databinding.LayoutItemComponenteRemovidoBinding
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoViewModel

class ItensPedidoAdapter(context: Context?,
                         private val itens: MutableList<ItemPedidoViewModel>,
                         private val listener: RemoveuItemEvent?)
    : RecyclerView.Adapter<ItensPedidoAdapter.ViewHolder>() {


    private val layoutInflater: LayoutInflater

    init {
        layoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AtendimentoItemPedidoLayoutBinding>(layoutInflater, R.layout.atendimento_item_pedido_layout, parent, false)
        return ViewHolder(binding)
    }

    /**
     * The position is used as the view type, so holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.item = itens[position]

        // Removal runs only when a listener was given; with a null listener the button does
        // nothing. For example, with [A, B, C], after A is removed C's holder still has bound
        // position 2 but adapterPosition 1, so index 1 is the one removed.
        holder.opcaoRemoverItem.setOnClickListener { v: View? ->
            listener?.let {
                // Current position of the holder; the bound position goes stale after earlier removals
                val posicaoAtual = holder.adapterPosition
                if (posicaoAtual == RecyclerView.NO_POSITION) return@let
                // The list is changed before notifyItemRemoved so the item count RecyclerView
                // reads after the notification already reflects the removal.
                itens.removeAt(posicaoAtual)
                listener.onRemoveuItem(itens)
                notifyItemRemoved(posicaoAtual)
            }
        }

        val componentesRemovidos = holder.itemView.findViewById<LinearLayout>(R.id.componentes_removidos)
        val adicionais = holder.itemView.findViewById<LinearLayout>(R.id.adicionais)

        // Both containers are emptied first because rebinding a holder would otherwise stack a
        // second copy of every component and add-on.
        componentesRemovidos.removeAllViews()
        adicionais.removeAllViews()


        if (holder.item!!.componentesRemovidos.size > 0) {
            for (componente in holder.item!!.componentesRemovidos) {
                // Rows are inflated with no parent and then added to the container, which takes
                // over their layout.
                val binding = DataBindingUtil.inflate<LayoutItemComponenteRemovidoBinding>(layoutInflater, R.layout.layout_item_componente_removido, null, false)
                binding.componente = componente
                componentesRemovidos.addView(binding.root)
            }
        }

        if (holder.item!!.adicionaisSelecionados.size > 0) {
            for (adicional in holder.item!!.adicionaisSelecionados) {
                val binding = DataBindingUtil.inflate<LayoutItemAdicionalResumoBinding>(layoutInflater, R.layout.layout_item_adicional_resumo, null, false)
                binding.adicional = adicional
                adicionais.addView(binding.root)
            }
        }


       // executePendingBindings applies the view model at once so the row is complete before it is
       // measured, not one frame later.
       holder.binding.viewModel = holder.item
       holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        return itens.size
    }

    inner class ViewHolder(val binding: AtendimentoItemPedidoLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        var item: ItemPedidoViewModel? = null
        /**
         * Looked up once per holder, so onBindViewHolder only swaps its click listener.
         */
        var opcaoRemoverItem: LinearLayout

        init {
            opcaoRemoverItem = binding.root.findViewById(R.id.opcao_remover_item)
        }

    }

}
