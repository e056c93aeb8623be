/*
 * Shows dashboard cards, each with a description, a currency value, and a spinner that stays
 * visible while the value loads. Text size is fixed per holder at creation from the screen flags,
 * and updateItens replaces the whole list and redraws every card.
 */
package br.com.zendenex.mobile.adapters

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.main.viewmodels.ItemDashboardViewModel
import br.com.zendenex.mobile.utils.HelperNumber

/** The main screen's cards of today's sales (concluded, cancelled, pending, average ticket); smaller text on short screens. */
class ItensDashboardAdapter(
    private val layoutInflater: LayoutInflater,
    private var itens: List<ItemDashboardViewModel>,
    private val telaAbaixo800: Boolean,
    private val telaUltraCompacta: Boolean,
    private val alturaUtilDp: Float
) : RecyclerView.Adapter<ItensDashboardAdapter.ViewHolder>() {

    fun updateItens(itens: List<ItemDashboardViewModel>) {
        this.itens = itens
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itens.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = layoutInflater.inflate(R.layout.layout_item_dashboard, parent, false)
        // The ultra-compact flag wins over the others and turns 14 sp and 18 sp into 10.5 and
        // 13.5. A screen below 800, or less than 640 dp of usable height, gives 12.25 and 15.75.
        val escala = when {
            telaUltraCompacta -> 0.75f
            telaAbaixo800 || alturaUtilDp < 640f -> 0.875f
            else -> 1f
        }
        val holder = ViewHolder(view)
        holder.descricao.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f * escala)
        holder.valor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f * escala)
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itens[position]
        holder.descricao.text = item.descricao
        // The loading flag is read only at bind, so a later change shows only after the card is
        // bound again. While it is loading, the value stays blank and the spinner is visible.
        val carregando = item.carregando.get()
        holder.valor.text = if (carregando) "" else HelperNumber.toCurrency(item.valor.get())
        holder.progresso.visibility = if (carregando) View.VISIBLE else View.GONE
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val descricao: TextView = view.findViewById(R.id.tvDescricaoDashboard)
        val valor: TextView = view.findViewById(R.id.tvValorDashboard)
        val progresso: ProgressBar = view.findViewById(R.id.pbDashboard)
    }
}
