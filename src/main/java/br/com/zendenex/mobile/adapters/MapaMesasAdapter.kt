/*
 * Draws a map of tables as rows, each with a button to issue a check and a button to show
 * reservations. Clicks go to the hosting context, which must be null or implement both event
 * interfaces. Each bind refreshes the item's status image before passing the item to the binding,
 * then shows each button only when its condition holds.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.projections.events.EmitirConferenciaEvent
import br.com.zendenex.mobile.data.projections.events.ExibirReservasEvent
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import br.com.zendenex.mobile.databinding.LayoutMapaMesaContaBinding
import br.com.zendenex.mobile.enums.Situacao

class MapaMesasAdapter(context: Context?, private val itensMapaMesa: List<ItemMapaMesaDto>)
    : RecyclerView.Adapter<MapaMesasAdapter.ViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    private lateinit var binding: LayoutMapaMesaContaBinding
    /**
     * The cast throws if a non-null context does not implement the interface. A null context gives
     * null here, and the button then does nothing.
     */
    private val emitirConferenciaEvent: EmitirConferenciaEvent? = context as EmitirConferenciaEvent?
    private val exibirReservasEvent: ExibirReservasEvent? = context as ExibirReservasEvent?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Overwritten on each inflate; onBindViewHolder reads the binding from the row's view
        // instead.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_mapa_mesa_conta, parent, false)
        val convertView = binding.root
        return ViewHolder(
                convertView
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemMapaMesa = itensMapaMesa[position]
        val binding = DataBindingUtil.getBinding<LayoutMapaMesaContaBinding>(holder.itemView)!!
        // Runs on every bind, before the item goes to the binding.
        itemMapaMesa.setarImagemSituacao()
        binding.itemMapaMesa = itemMapaMesa
        // Only tables with something spent can issue a check: a total of 0 hides the button.
        binding.btnConferencia.visibility = if (itemMapaMesa.total > 0) View.VISIBLE else View.GONE
        // The reservations button appears only for tables in the Reservada state.
        binding.btnReservas.visibility = if (itemMapaMesa.situacao == Situacao.Reservada) View.VISIBLE else View.GONE
        // Listeners are set again on each bind, so a row always calls back with the item it now
        // shows.
        binding.btnConferencia.setOnClickListener(getBtnConferenciaOnClickListener(itemMapaMesa))
        binding.btnReservas.setOnClickListener(getBtnReservasOnClickListener(itemMapaMesa))
    }

    override fun getItemCount(): Int {
        return itensMapaMesa.size
    }

    private fun getBtnReservasOnClickListener(itemMapaMesa: ItemMapaMesaDto): View.OnClickListener {
        return View.OnClickListener { v ->
            if (exibirReservasEvent != null)
                exibirReservasEvent.onExibirReservas(itemMapaMesa)
        }
    }

    private fun getBtnConferenciaOnClickListener(itemMapaMesa: ItemMapaMesaDto): View.OnClickListener {
        return View.OnClickListener { v ->
            if (emitirConferenciaEvent != null)
                emitirConferenciaEvent.onEmitirConferencia(itemMapaMesa)
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position has its own view type, so holders are not recycled across positions.
        return position
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v)
}
