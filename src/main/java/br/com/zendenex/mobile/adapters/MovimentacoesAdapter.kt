/*
 * ListView adapter over a mutable list of ItemMovimentacaoViewModel. getView reuses a recycled row
 * or inflates layout_item_movimentacao, then copies five observable values into its text views,
 * passing the emission date and total through HelperDate and HelperNumber. atualizar swaps one
 * view model and redraws the list.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperNumber

/** The movements list's rows: number, origin, situation, emission date and total of each movement. */
open class MovimentacoesAdapter(
    context: Context,
    private val viewModels: MutableList<ItemMovimentacaoViewModel>
) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = viewModels.size

    override fun getItem(position: Int): Any = viewModels[position]

    /**
     * The row id is the view model's own id, not its position, so ListView click callbacks receive
     * the movement's id.
     */
    override fun getItemId(position: Int): Long = viewModels[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // On a recycled view each of the five texts is overwritten below, so nothing from the row
        // it showed before stays visible.
        val view = convertView ?: layoutInflater.inflate(R.layout.layout_item_movimentacao, parent, false)
        val item = viewModels[position]
        view.findViewById<TextView>(R.id.txtNumero).text = item.numero.get()
        view.findViewById<TextView>(R.id.txtOrigem).text = item.origem.get()
        view.findViewById<TextView>(R.id.txtSituacao).text = item.situacao.get()
        view.findViewById<TextView>(R.id.txtDataEmissao).text = HelperDate.toStringDataHora(item.dataEmissao.get())
        view.findViewById<TextView>(R.id.txtValorTotal).text = HelperNumber.toCurrency(item.valorTotal.get())
        return view
    }

    /** Replaces the row at index and redraws the list. */
    fun atualizar(index: Int, item: ItemMovimentacaoViewModel) {
        // Replaces only: set throws for an index at or past the list's size, so this cannot
        // append.
        viewModels[index] = item
        notifyDataSetChanged()
    }
}
