/*
 * Lists label fields in a RecyclerView. Each row shows the field's type and its left and top
 * positions, with edit and delete buttons that report the row index to the caller's lambdas. The
 * campos list is read as given and never changed here.
 */
package br.com.zendenex.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.CampoViewModel
import java.text.NumberFormat
import java.util.Locale

class CampoEtiquetaAdapter(
    private val campos: List<CampoViewModel>,
    private val onEditarClick: (Int) -> Unit,
    private val onExcluirClick: (Int) -> Unit
) : RecyclerView.Adapter<CampoEtiquetaAdapter.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvCampo: TextView = view.findViewById(R.id.tvCampo)
        val tvPosicaoXEsquerda: TextView = view.findViewById(R.id.tvPosicaoXEsquerda)
        val tvPosicaoYDireita: TextView = view.findViewById(R.id.tvPosicaoYDireita)
        val btnEditar: ImageButton = view.findViewById(R.id.btnEditar)
        val btnExcluir: ImageButton = view.findViewById(R.id.btnExcluir)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_campo_etiqueta, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = campos.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val campo = campos[position]
        val context = holder.itemView.context;

        // Evitar notação científica
        val valorFormatadoXEsquerda = NumberFormat.getNumberInstance(Locale("pt", "BR")).apply {
            // pt-BR format with exactly two decimals: 12.5 becomes "12,50" and 1234.5 becomes
            // "1.234,50". A null position shows as "0,00".
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(campo.posicaoX.get() ?: 0.0)

        val valorFormatadoYTopo = NumberFormat.getNumberInstance(Locale("pt", "BR")).apply {
            minimumFractionDigits = 2
            maximumFractionDigits = 2
        }.format(campo.posicaoY.get() ?: 0.0)


        // The label is the option in tipoCampoViewModel.opcoes at the field's selectedIndex.
        holder.tvCampo.text =
            "Campo: " + campo.tipoCampoViewModel.opcoes.get(campo.tipoCampoViewModel.selectedIndex.get())
        holder.tvPosicaoXEsquerda.text = "Posição esquerda: $valorFormatadoXEsquerda"
        holder.tvPosicaoYDireita.text = "Posição topo: $valorFormatadoYTopo"

        // Both lambdas get the position captured at bind time. The index they report is current
        // only if rows are rebound after the list changes.
        holder.btnEditar.setOnClickListener {
            onEditarClick(position)
        }

        holder.btnExcluir.setOnClickListener {
            onExcluirClick(position)
        }
    }
}
