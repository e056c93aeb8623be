/*
 * Lists restaurant modules on the same module row layout as the general module list. Taps go to an
 * optional listener. The binding is found from each row's view at bind time, and nothing forces it
 * to run before the next frame.
 */
package br.com.zendenex.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.LayoutModuloBinding
import br.com.zendenex.mobile.listeners.ModuloOnClickListener
import br.com.zendenex.mobile.models.modules.ModuloRestaurante

class ModulosRestauranteAdapter(private val layoutInflater: LayoutInflater,
                                private val modulos: List<ModuloRestaurante>,
                                private val listener: ModuloOnClickListener?)
    : RecyclerView.Adapter<ModulosRestauranteAdapter.ViewHolder>() {
    /**
     * Holds only the last inflated row and is not read when binding.
     */
    private lateinit var binding: LayoutModuloBinding

    override fun getItemCount(): Int {
        return modulos.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_modulo, parent, false)
        return ViewHolder(
                binding.root
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Assumes the view came from DataBindingUtil.inflate in onCreateViewHolder, so a binding
        // is attached to it.
        DataBindingUtil.getBinding<LayoutModuloBinding>(holder.itemView)!!.modulo = modulos[position]
        // Reads modulos[position] when the tap happens, using the position captured at bind time;
        // a null listener ignores the tap.
        holder.itemView.setOnClickListener { v -> listener?.onModuloClick(modulos[position]) }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Gives each position a separate view type, so holders are never shared across positions.
        return position
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
