/*
 * Shows menu groups as a selectable list with two text columns, grupoDescricao and descricao. Each
 * column is sized in recalcularLarguras from its longest entry. That measurement runs at
 * construction and again in atualizarDados, before that method notifies, so the widths match the
 * current list. A tap stores the position in rowIndex, redraws every row to move the highlight,
 * and passes the GrupoViewModel to the listener.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.projections.events.GrupoCardapioOnItemClickListener
import br.com.zendenex.mobile.databinding.CardapioGrupoLayoutBinding
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.GrupoViewModel
import br.com.zendenex.mobile.utils.SettingHelper
import kotlin.math.ceil

class GruposCardapioAdapter(
    private val context: Context,
    private val listener: GrupoCardapioOnItemClickListener?,
    private var grupos: List<GrupoViewModel>,
) : RecyclerView.Adapter<GruposCardapioAdapter.ViewHolder>() {
    private val layoutInflater: LayoutInflater
    /**
     * atualizarDados does not reset this value, so the same position stays highlighted after the
     * list is replaced.
     */
    private var rowIndex = 0
    private var larguraDesejadaTextView: Int = 0
    private var larguraDesejadaGrupoTextView: Int = 0

    init {
        layoutInflater = LayoutInflater.from(context)
        recalcularLarguras()
    }

    private fun recalcularLarguras() {
        // With no groups there are no rows to size, so both widths become zero.
        if (grupos.isEmpty()) {
            larguraDesejadaTextView = 0
            larguraDesejadaGrupoTextView = 0
            return
        }
        // grupoDescricao sets the width of textView and descricao sets the width of
        // textViewSubGrupo; when the longest value is null, the ten-digit sample is used instead.
        val grupoMaisLongo = grupos.maxByOrNull { it.grupoDescricao?.length ?: 0 }?.grupoDescricao ?: "1234567890"
        val grupoNomeMaisLongo = grupos.maxByOrNull { it.descricao?.length ?: 0 }?.descricao ?: "1234567890"
        val paint = Paint().apply {
            val isMostrarImagens = SettingHelper.getInstance(context)
                .getBoolean("mostrarImagensCardapio", true)
            textSize = if (isMostrarImagens) {
                context.resources.getDimensionPixelSize(R.dimen.text_size_fixed_with_images).toFloat()
            } else {
                context.resources.getDimensionPixelSize(R.dimen.text_size_fixed_without_images).toFloat()
            }
        }
        val grupoParaMedir = grupoMaisLongo.take(10)
        val descricaoParaMedir = grupoNomeMaisLongo.take(10)
        // Each value is cut to 10 characters, gets "10" as padding and is rounded up; "Sobremesas
        // Finas" is measured as "Sobremesas10".
        larguraDesejadaTextView = ceil(paint.measureText("$grupoParaMedir" + "10")).toInt()
        larguraDesejadaGrupoTextView = ceil(paint.measureText("$descricaoParaMedir" + "10")).toInt()
    }

    /**
     * The widths are recalculated before notifyDataSetChanged because the rebind reads them.
     */
    fun atualizarDados(novosGrupos: List<GrupoViewModel>) {
        grupos = novosGrupos
        recalcularLarguras()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int,
    ): ViewHolder {
        val binding = DataBindingUtil.inflate<CardapioGrupoLayoutBinding>(
            layoutInflater, R.layout.cardapio_grupo_layout, viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        viewHolder: ViewHolder,
        position: Int,
    ) {
        val grupoViewModel = grupos[position]
        viewHolder.bind(grupoViewModel)


        viewHolder.itemView.setOnClickListener { view: View? ->
            if (listener != null) {
                rowIndex = position
                // Rebinds all rows so the old highlight is cleared; this happens only when the
                // listener is non-null.
                notifyDataSetChanged()

                listener.grupoOnItemClick(grupoViewModel)
            }
        }

        // Selected row: gray_600 in dark theme, gray_300 otherwise; other rows: gray_800 in dark
        // theme, white otherwise.
        viewHolder.itemView.setBackgroundColor(
            if (rowIndex == position) if (isDarkTheme) ContextCompat.getColor(
                context,
                R.color.gray_600
            ) else ContextCompat.getColor(
                context,
                R.color.gray_300
            ) else (if (isDarkTheme) ContextCompat.getColor(
                context,
                R.color.gray_800
            ) else ContextCompat.getColor(context, R.color.white))
        )

        val textViewGrupo = viewHolder.binding.textView
        // APLICAR tamanho consistente do texto (fixo, não responsivo)
        textViewGrupo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        // Ajustar largura do TextView
        val layoutParamsGrupo = textViewGrupo.layoutParams
        // Both text views use a fixed 20sp here, while the measuring paint's size follows the
        // image setting.
        layoutParamsGrupo.width = larguraDesejadaTextView
        textViewGrupo.layoutParams = layoutParamsGrupo

        val textViewDescricao = viewHolder.binding.textViewSubGrupo
        // APLICAR tamanho consistente do texto (fixo, não responsivo)
        textViewDescricao.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        // Ajustar largura do TextView
        val layoutParamsDescricao = textViewDescricao.layoutParams
        layoutParamsDescricao.width = larguraDesejadaGrupoTextView
        textViewDescricao.layoutParams = layoutParamsDescricao
    }

    /**
     * Método auxiliar para verificar se o tema atual é dark
     */
    private val isDarkTheme: Boolean
        get() {
            val currentNightMode =
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            return currentNightMode == Configuration.UI_MODE_NIGHT_YES
        }

    override fun getItemCount(): Int {
        return grupos.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position gets its own view type, so a holder is reused only for its own row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(val binding: CardapioGrupoLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        /**
         * executePendingBindings applies the viewModel right away instead of on the next frame.
         */
        fun bind(grupo: GrupoViewModel?) {
            binding.viewModel = grupo
            binding.executePendingBindings()
        }
    }

}
