/*
 * Shows a list of order-item component view models in a RecyclerView, with each row inflated
 * through data binding. onCreateViewHolder inflates the layout and wraps its binding in a
 * ViewHolder. onBindViewHolder hands the component to both the holder and the binding, then
 * setGravity indents the rows that are not optional. Item IDs and view types both equal the row's
 * position.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.AtendimentoComponenteLayoutBinding
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoComponenteViewModel

class ComponentesAdapter(
    context: Context,
    private val componentes: List<ItemPedidoComponenteViewModel>
) :
    RecyclerView.Adapter<ComponentesAdapter.ViewHolder>() {

    private val layoutInflater: LayoutInflater

    class ViewHolder(
        itemView: View,
        val binding: AtendimentoComponenteLayoutBinding
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The component last bound to this holder; only bindComponente writes it.
         */
        var componente: ItemPedidoComponenteViewModel? = null
            private set

        fun bindComponente(componente: ItemPedidoComponenteViewModel) {
            this.componente = componente
        }
    }

    init {
        this.layoutInflater = LayoutInflater.from(context)
    }

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returning the position makes every row its own view type, so RecyclerView never reuses a
     * holder made for one position at another.
     */
    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AtendimentoComponenteLayoutBinding>(layoutInflater, R.layout.atendimento_componente_layout, parent, false)
        val view = binding.root
        return ViewHolder(view, binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val componente = componentes[position]
        holder.bindComponente(componente)
        holder.binding.componente = componente
        setGravity(holder.binding.txtDescricaoComponente, componente.isOpcional)
    }

    override fun getItemCount(): Int = componentes.size

    companion object {
        @JvmStatic
        fun setGravity(textView: TextView, opcional: Boolean) {
            val context = textView.context

            // The start margin for non-optional rows is 9% of screen width divided by density: a
            // screen 1080 px wide at density 3.0 gives 1080 × 0.09 / 3 = 32.4, truncated to 32,
            // and that number is set as the margin.
            val scale = context.resources.displayMetrics.density
            val width = (context.resources.displayMetrics.widthPixels * 0.09 / scale).toInt()

            val padding = context.resources.getDimensionPixelSize(R.dimen.default_vertical_spacing)

            if (!opcional) {
                textView.gravity = Gravity.CENTER_VERTICAL
                // The cast needs the parent to give the TextView margin-capable layout params;
                // otherwise it throws ClassCastException.
                val layoutParams = textView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.marginStart = width
                textView.layoutParams = layoutParams
            } else {
                textView.gravity = Gravity.CENTER_VERTICAL
            }

            // Both branches get the same gravity and padding, so only the start margin differs
            // between optional and non-optional rows.
            textView.setPadding(padding, padding, padding, padding)
        }
    }
}
