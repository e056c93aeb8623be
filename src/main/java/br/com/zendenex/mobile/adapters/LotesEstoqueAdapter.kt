/*
 * Shows the lots of a stock item as rows with number, manufacture, expiry and quantity, bound
 * through data binding. The adapter works on the caller's own MutableList, so replacements made by
 * updateLote also change the caller's list. The text size of each row follows the screen width in
 * pixels.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto
import br.com.zendenex.mobile.databinding.LayoutEstoqueItemLoteBinding

/**
 * lotes is not copied: items removed or added here also change the caller's list.
 */
class LotesEstoqueAdapter(context: Context?, private val lotes: MutableList<LoteDto>) : RecyclerView.Adapter<LotesEstoqueAdapter.ViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutEstoqueItemLoteBinding>(layoutInflater, R.layout.layout_estoque_item_lote, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(lotes[position])
    }

    override fun getItemCount(): Int {
        return lotes.size
    }

    fun updateLote(lote: LoteDto) {
        // Matches by numero only; the first lot with that number is the one replaced.
        val encontrado = encontrar(lote)
        if (encontrado != null) {
            // Runs on the Looper of the calling thread and finds the index again when the post
            // runs. notifyDataSetChanged then rebinds every row.
            Handler().post {
                val index = lotes.indexOf(encontrado)
                lotes.removeAt(index)
                lotes.add(index, lote)
                notifyDataSetChanged()
            }
        }
    }

    private fun encontrar(lote: LoteDto): LoteDto? {
        for (l in lotes) if (l.numero == lote.numero) return l
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so holders are never reused across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(val binding: LayoutEstoqueItemLoteBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(lote: LoteDto) {
            binding.lote = lote
            // Font size grows with the screen width
            val widthPixels = itemView.context.resources.displayMetrics.widthPixels
            // Sizes are in sp. A 1080-pixel-wide screen passes the 800 and 1000 limits, fails
            // neither ≤1200, and gets 16f; 800 exactly gets 11f.
            val font: Float = when {
                widthPixels <= 800 -> 11f
                widthPixels <= 1000 -> 14f
                widthPixels <= 1200 -> 16f
                else -> 18f
            }
            binding.txtNumeroLote.textSize = font
            binding.txtFabricacao.textSize = font
            binding.txtValidade.textSize = font
            binding.txtQuantidade.textSize = font
        }

    }
}
