package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel

/**
 * The pending sales documents (DAV, DAV-OS, orders, quotes) that can be imported: type and number,
 * then the customer, the user and the date. The list it is given stays the one shown, so the
 * caller may page into it and call notifyDataSetChanged.
 */
class ArquivosMovimentacaoDtoAdapter(
    context: Context,
    documentos: List<ArquivosMovimentacaoDtoViewModel>
) : ArrayAdapter<ArquivosMovimentacaoDtoViewModel>(context, android.R.layout.simple_list_item_2, documentos) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val documento = getItem(position)
        view.findViewById<TextView>(android.R.id.text1).text =
            listOfNotNull(documento?.tipo, documento?.numero).joinToString(" ")
        view.findViewById<TextView>(android.R.id.text2).text =
            listOfNotNull(documento?.pessoanome, documento?.nomeUsuario, documento?.dataCriacao, documento?.situacao)
                .filter { it.isNotBlank() }.joinToString(" · ")
        return view
    }
}
