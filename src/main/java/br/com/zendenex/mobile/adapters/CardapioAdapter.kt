/*
 * Feeds a RecyclerView with Cardapio items, keeps one row highlighted as the selection and can
 * show an image beside each name. The constructor measures the longest description once and fixes
 * a text width. Every bound row reuses that width, and the image loader gets it as its target
 * width. Binding sets the data and a background for the selected or unselected row in a light or
 * dark theme. It also sets image visibility and text size from the "mostrarImagensCardapio"
 * setting. A click moves the selection, redraws all rows and only then notifies the listener.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.content.res.Configuration
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.projections.events.CardapiosListener
import br.com.zendenex.mobile.databinding.AtendimentoCardapioLayoutBinding
import br.com.zendenex.mobile.ui.restaurante.fragment.AtendimentoCardapiosFragment
import br.com.zendenex.mobile.utils.CatalogImageLoader
import br.com.zendenex.mobile.utils.SettingHelper

class CardapioAdapter(
    private val context: Context,
    private val listener: CardapiosListener?,
    private val cardapios: List<Cardapio>
) : RecyclerView.Adapter<CardapioAdapter.ViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Pixel width given to every row's text view and to the image loader. It is computed once in
     * init, so it does not follow later changes to the list or to the setting.
     */
    private val larguraDesejadaTextView: Int

    /**
     * Position of the highlighted row. It starts at 0, so the first item is highlighted before any
     * click, even when the listener is null.
     */
    private var rowIndex = 0

    init {
        val cardapioComMaiorDescricao =
            cardapios.maxByOrNull{ it.descricao?.length ?: 0 }
        // Null descriptions count as length 0 when picking the longest. If the list is empty, or
        // the winning entry has a null description, the fixed ten-digit string is measured
        // instead.
        val descricao = cardapioComMaiorDescricao?.descricao ?: "1234567890"
        val paint = Paint()
        val usarPadrao = SettingHelper.getInstance(context).getBoolean("mostrarImagensCardapio", true)
        // The measuring font size comes from one of two dimension resources, chosen by the same
        // setting that decides image visibility when binding.
        val tamanhoDaFonte = if(usarPadrao) { context.resources.getDimensionPixelSize(R.dimen.text_size_fixed_with_images)}
        else { context.resources.getDimensionPixelSize(R.dimen.text_size_fixed_without_images)}
        paint.textSize = tamanhoDaFonte.toFloat()
        val plusBrands = if (descricao.length > 10) descricao.take(10) else descricao
        // Only the first ten characters plus the literal "10" are measured, then rounded up to
        // whole pixels. For example, "Sobremesas especiais" is measured as "Sobremesas10", so
        // longer names never widen the column.
        larguraDesejadaTextView = Math.ceil(paint.measureText(plusBrands + "10").toDouble()).toInt()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardapioAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<AtendimentoCardapioLayoutBinding>(
            layoutInflater,
            R.layout.atendimento_cardapio_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardapioAdapter.ViewHolder, position: Int) {
        val cardapio = cardapios[position]
        holder.bind(cardapio)
        // With no listener a click does nothing at all: neither the selection nor the highlight
        // changes.
        holder.itemView.setOnClickListener {
            if (listener != null) {
                rowIndex = position
                // The full refresh rebinds every row, so the previously selected row gets its
                // plain background back. The listener is called after that.
                notifyDataSetChanged()
                listener.cardapioOnItemClick(cardapio)
            }
        }

        // Selected rows are gray_600 in a dark theme and gray_300 otherwise. All other rows are
        // gray_800 or white.
        holder.itemView.setBackgroundColor(
            // MUDAR AQUI A SELEÇÃO PARA O SEGUNDO NIVEL
            if (rowIndex == position) {
                if (isDarkTheme())
                    ContextCompat.getColor(context, R.color.gray_600)
                else
                    ContextCompat.getColor(context, R.color.gray_300)
            } else {
                if (isDarkTheme())
                    ContextCompat.getColor(context, R.color.gray_800)
                else
                    ContextCompat.getColor(context, R.color.white)
            }
        )

        val binding = holder.binding
        binding.cardapio = cardapio
        // The setting is read again on each bind, so rows bound after a change follow it, while
        // the stored width keeps its value from construction.
        if(SettingHelper.getInstance(context).getBoolean("mostrarImagensCardapio", true)) {

            binding.imageView.visibility = View.VISIBLE
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            imagem(binding.imageView, cardapio)
        } else {
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.imageView.visibility = View.GONE
        }
        // Assigning the changed params back to the view is what makes it take the new width.
        binding.textView.layoutParams.apply {
            this.width = larguraDesejadaTextView
            binding.textView.layoutParams = this
        }
    }

    /**
     * Masks the night bits of the current uiMode. Any value other than night-yes counts as light.
     */
    private fun isDarkTheme(): Boolean {
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    override fun getItemCount(): Int {
        return cardapios.size
    }

    private fun imagem(imageview: ImageView, cardapio: Cardapio) {
        CatalogImageLoader.carregarAssincrono(
            context = context,
            imageView = imageview,
            idServidor = cardapio.idServidor,
            placeholderRes = R.drawable.ic_default_cardapio_segundo,
            tag = "carregarImagensCardapios",
            source = CatalogImageLoader.Source.CARDAPIO,
            widthPx = larguraDesejadaTextView
        ) {
            // The trailing lambda gives the loader the Base64 image text for this item's server
            // id, looked up through a new fragment instance. It yields null when no image entry is
            // returned.
            AtendimentoCardapiosFragment.NewInstance().obterImagemCardapio(cardapio.idServidor)?.imagemBase64
        }
    }

    class ViewHolder(val binding: AtendimentoCardapioLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cardapio: Cardapio) {
            binding.cardapio = cardapio
            binding.executePendingBindings()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type, so a holder is never reused for
     * another position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
