/*
 * Binds installments through a ListAdapter, which diffs each submitted list against the previous
 * one and updates only the rows that changed. Each row shows the order, due date, amount and
 * account description. The account field reports taps to the owner by adapter position rather than
 * by item.
 */
package br.com.zendenex.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperNumber

/**
 * The installments of a document: number, due date, amount and account. Tapping the account asks
 * for another one (onContaClick with the row's position); a row that no longer stands in the list
 * reports an error instead.
 */
class ItemPagamentoAdapter(
    private val onErro: (String) -> Unit,
    private val onContaClick: (Int) -> Unit
) : ListAdapter<ItemPagamentoViewModel, ItemPagamentoAdapter.ViewHolder>(DIFF) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_parcela, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val parcela = getItem(position)
        holder.ordem.text = parcela.ordem.toString()
        holder.vencimento.text = HelperDate.toStringDate(parcela.vencimento.get())
        holder.valor.text = HelperNumber.toCurrency(parcela.valor)
        // An installment with no account shows an empty field.
        holder.conta.text = parcela.conta.get()?.descricao.orEmpty()
        holder.conta.setOnClickListener {
            // The position is read at click time rather than captured at bind, because inserts or
            // removals after binding shift it. NO_POSITION means the row is being removed or a
            // list update is still pending.
            val posicao = holder.bindingAdapterPosition
            if (posicao == RecyclerView.NO_POSITION) onErro("A parcela não está mais na lista.")
            else onContaClick(posicao)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ordem: TextView = view.findViewById(R.id.txtOrdemParcela)
        val vencimento: TextView = view.findViewById(R.id.txtVencimentoParcela)
        val valor: TextView = view.findViewById(R.id.txtValorParcela)
        val conta: TextView = view.findViewById(R.id.txtContaParcela)
    }

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<ItemPagamentoViewModel>() {
            // Installments are matched by their order number, so two entries with the same ordem
            // count as the same item when lists are diffed.
            override fun areItemsTheSame(a: ItemPagamentoViewModel, b: ItemPagamentoViewModel) = a.ordem == b.ordem

            override fun areContentsTheSame(a: ItemPagamentoViewModel, b: ItemPagamentoViewModel) =
                a === b && a.valor == b.valor
        }
    }
}
