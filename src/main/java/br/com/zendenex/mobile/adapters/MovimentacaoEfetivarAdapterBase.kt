package br.com.zendenex.mobile.adapters

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel

/**
 * The rows of a document list (orders, quotes, service orders) whose documents can be sent
 * (efetivados) to the server: a long press selects rows to send; with none selected every document
 * not yet sent is.
 */
open class MovimentacaoEfetivarAdapterBase(
    context: Context,
    private val viewModels: MutableList<ItemMovimentacaoViewModel>
) : MovimentacoesAdapter(context, viewModels) {

    val selectedItems = mutableListOf<ItemMovimentacaoViewModel>()

    /** The documents without a server id that are not cancelled. */
    val naoEfetivados: List<ItemMovimentacaoViewModel>
        get() = viewModels.filter { it.idServidor.isNullOrEmpty() && it.model?.situacao != SituacaoMovimentacao.Cancelado }

    fun alternarSelecao(position: Int) {
        val item = viewModels[position]
        if (!selectedItems.remove(item)) selectedItems.add(item)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        view.setBackgroundColor(if (viewModels[position] in selectedItems) Color.LTGRAY else Color.TRANSPARENT)
        return view
    }
}
