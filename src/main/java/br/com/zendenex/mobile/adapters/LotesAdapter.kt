/*
 * Shows the lots of a stock item as rows, with blocked lots dropped once when the adapter is
 * built. Each row is bound through data binding, and a click on its quantity field goes to the
 * listener. A lot that is blocked, or has no balance while negative stock is not allowed, stays in
 * the list but is drawn as an invisible row of zero size. updateLote swaps in a fresh copy of a
 * lot that matches by number and redraws every row.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto
import br.com.zendenex.mobile.databinding.LayoutItemLoteBinding
import br.com.zendenex.mobile.listeners.ItemEstoqueLoteListener
import br.com.zendenex.mobile.utils.SettingHelper

class LotesAdapter(context: Context?,
                   lotes: List<LoteDto>,
                   private val listener: ItemEstoqueLoteListener)
    : RecyclerView.Adapter<LotesAdapter.ViewHolder>() {
    /**
     * Starts empty because its size is 0, so the lambda never runs; init fills it with the
     * constructor's list.
     */
    private val lotes = MutableList<LoteDto>(0) { i -> lotes[i] }
    /**
     * Holds only the most recently inflated row; binding reads each row's binding from its own
     * view instead.
     */
    private lateinit var binding: LayoutItemLoteBinding
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    init {
        this.lotes.addAll(lotes)
        // Blocked lots are never listed
        this.lotes.removeIf { it.bloqueado }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_item_lote, parent, false)
        val convertView = binding.root
        return ViewHolder(
                convertView
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lote = lotes[position]
        // Rows are hidden here as well as in init because updateLote can put back a lot that is
        // now blocked or has no balance. With permitirEstoqueNegativo off, a balance of 0.0 hides
        // the row and 0.5 shows it.
        if(lote.bloqueado || (lote.estoque?.quantidadeSaldo!! <= 0.0 && !SettingHelper.getInstance(holder.itemView.context).getBoolean("permitirEstoqueNegativo", false))) {
            holder.itemView.visibility = View.GONE
            // A size of 0×0 together with GONE keeps the row from taking space, while getItemCount
            // still counts it.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
        } else {
            holder.itemView.visibility = View.VISIBLE
            // Restores a full-width size, because a row may have been shrunk to zero on an earlier
            // bind.
            holder.itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            holder.itemView.findViewById<EditText>(R.id.etQuantidade).setOnClickListener { v -> listener.onEstoqueLoteQuantidadeClick(lote) }
            DataBindingUtil.getBinding<LayoutItemLoteBinding>(holder.itemView)?.lote = lote
        }
    }

    override fun getItemCount(): Int {
        return lotes.size
    }

    fun updateLote(lote: LoteDto) {
        encontrar(lote)?.let {
            // Handler() posts to the Looper of the thread that calls updateLote. The index is
            // looked up again when the post runs. A lot with no matching number is ignored, and
            // with duplicate numbers only the first is replaced.
            Handler().post {
                val index = lotes.indexOf(it)
                lotes.removeAt(index)
                lotes.add(index, lote)
                notifyDataSetChanged()
            }
        }
    }

    private fun encontrar(lote: LoteDto): LoteDto? {
        for(l in lotes) if(l.numero == lote.numero) return l
        return null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position has its own view type, so a holder is never reused for a different
        // position.
        return position
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
