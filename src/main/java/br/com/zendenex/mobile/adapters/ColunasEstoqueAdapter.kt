/*
 * Shows each item as one row whose columns come from the supplied function, one TextView per
 * returned string, each with zero width and weight 1 so the columns split the row equally: four
 * strings give four quarter-width columns. A null string shows as an empty column.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R

/** Rows of a product's stock (grades, serials) shown as equal text columns. */
open class ColunasEstoqueAdapter<T>(context: Context?, private val itens: MutableList<T>, private val colunas: (T) -> List<String?>) :
    RecyclerView.Adapter<ColunasEstoqueAdapter.ViewHolder>() {
    private val layoutInflater = LayoutInflater.from(context)

    class ViewHolder(val linha: LinearLayout) : RecyclerView.ViewHolder(linha)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(layoutInflater.inflate(R.layout.layout_estoque_item_texto, parent, false) as LinearLayout)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A recycled row still holds the previous item's columns, so clearing it first keeps them
        // from piling up. Rows are rebuilt on every bind, so items may return different numbers of
        // columns.
        holder.linha.removeAllViews()
        colunas(itens[position]).forEach { texto ->
            holder.linha.addView(TextView(holder.linha.context).apply { text = texto }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    override fun getItemCount() = itens.size
}
