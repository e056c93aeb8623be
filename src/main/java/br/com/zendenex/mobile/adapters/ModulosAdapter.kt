/*
 * Lists the modules as rows bound through data binding and sends a tapped module to an optional
 * listener. The list is shown as given, and a null listener makes taps do nothing.
 */
package br.com.zendenex.mobile.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.LayoutModuloBinding
import br.com.zendenex.mobile.listeners.ModuloOnClickListener
import br.com.zendenex.mobile.models.modules.Modulo

class ModulosAdapter(private val layoutInflater: LayoutInflater,
                     private val modulos: List<Modulo>,
                     private val listener: ModuloOnClickListener?)
    : RecyclerView.Adapter<ModulosAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return modulos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<LayoutModuloBinding>(layoutInflater, R.layout.layout_modulo, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.modulo = modulos[position]
        // Applies the module to the views at once rather than on the next frame.
        holder.binding.executePendingBindings()
        // Keeps the position from bind time; it stays correct only while the list is not changed.
        holder.itemView.setOnClickListener { v -> listener?.onModuloClick(modulos[position]) }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type.
        return position
    }

    class ViewHolder(val binding: LayoutModuloBinding) : RecyclerView.ViewHolder(binding.root)
}
