/*
 * Shows bonus order items in a RecyclerView through data binding. At construction it copies only
 * the items whose preco is not negative into its own list, and each bind assigns one of those view
 * models to the row's binding.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.AtendimentoBonificacaoLayoutBinding
import br.com.zendenex.mobile.ui.menuRapido.viewmodels.ItemPedidoBonificacaoViewModel

class BonificacoesAdapter(
    context: Context?,
    bonificacoes: List<ItemPedidoBonificacaoViewModel>
) :
    RecyclerView.Adapter<BonificacoesAdapter.ViewHolder>() {
    private val layoutInflater: LayoutInflater
    private val bonificacoes: MutableList<ItemPedidoBonificacaoViewModel> = ArrayList()

    init {
        // Items with a negative preco are dropped here, so positions and getItemCount count only
        // the kept items.
        bonificacoes.forEach {
            if (it.preco < 0) {
            } else {
                this.bonificacoes.add(it)
            }
        }

        layoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AtendimentoBonificacaoLayoutBinding>(
            layoutInflater,
            R.layout.atendimento_bonificacao_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder keeps the bound view model in bonificacao, and the same object is handed to
        // the layout binding.
        holder.bonificacao = bonificacoes[position]

        holder.binding.bonificacao = holder.bonificacao
        // Applies the binding at once, so the row shows the new item's values before it is drawn,
        // not on the next frame.
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = bonificacoes.size

    /**
     * Returning the position as the view type makes every row its own type, so a holder created
     * for one position is never recycled for another.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun getItemId(position: Int): Long = position.toLong()

    inner class ViewHolder(val binding: AtendimentoBonificacaoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var bonificacao: ItemPedidoBonificacaoViewModel? = null
    }
}
