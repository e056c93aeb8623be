/*
 * Shows a fixed list of ColetorConferenciaItem values in a RecyclerView. It inflates
 * layout_coletor_conferencia for each holder and writes each item's titulo and tipo into its two
 * text views. The adapter issues no change notifications.
 */
package br.com.zendenex.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R

class ColetorConferenciasAdapter(
    private val itens: List<ColetorConferenciaItem>
) : RecyclerView.Adapter<ColetorConferenciasAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_coletor_conferencia, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itens[position])
    }

    override fun getItemCount(): Int = itens.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder and kept nullable. If the layout lacks one of the
         * ids, bind simply skips that text.
         */
        private val titulo: TextView? = itemView.findViewById(R.id.tvTituloConferencia)
        private val tipo: TextView? = itemView.findViewById(R.id.tvTipoConferencia)

        fun bind(item: ColetorConferenciaItem) {
            titulo?.text = item.titulo
            tipo?.text = item.tipo
        }
    }
}
