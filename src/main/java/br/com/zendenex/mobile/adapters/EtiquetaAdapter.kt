/*
 * Lists label configurations in a plain one-line list, showing each description. The
 * configuration's id serves both as the row's item id and as the row view's own id, so a click
 * handler can read the chosen layout from either.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao

/** The label layouts of the list, one description a row; each row's view id is its layout's id. */
class EtiquetaAdapter(private val context: Context, private val etiquetas: List<EtiquetaConfiguracao>) : BaseAdapter() {

    fun getLista(): List<EtiquetaConfiguracao> = etiquetas

    override fun getCount(): Int = etiquetas.size

    override fun getItem(position: Int): Any = etiquetas[position]

    override fun getItemId(position: Int): Long = etiquetas[position].id.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The cast holds only because the built-in single-line layout's root is a TextView. A
        // recycled view gets its id and text replaced here.
        val view = (convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false)) as TextView
        view.id = etiquetas[position].id
        view.text = etiquetas[position].descricao
        return view
    }
}
