/*
 * Lists MenuRapido entries in a RecyclerView, with one row marked as the current selection and an
 * optional image next to each description. In init, the description with the most characters is
 * measured once with a dimension-based font size. The resulting width is then applied to each
 * row's text view and passed to the image loader. Each bind chooses one of four background colours
 * from the selection and the night mode. It also reads "mostrarImagensCardapio" to show or hide
 * the image and pick the text size. A click stores the new selection, refreshes all rows and
 * forwards the entry to the listener.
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
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.projections.events.CardapiosListener
import br.com.zendenex.mobile.databinding.MenuRapidoCardapioLayoutBinding
import br.com.zendenex.mobile.ui.menuRapido.fragment.MenuRapidoCardapiosFragment
import br.com.zendenex.mobile.utils.CatalogImageLoader
import br.com.zendenex.mobile.utils.SettingHelper

class CardapioMenuRapidoAdapter(
    private val context: Context,
    private val listener: CardapiosListener?,
    private val cardapios: List<MenuRapido>
) : RecyclerView.Adapter<CardapioMenuRapidoAdapter.ViewHolder>() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Fixed at construction from the list as it was then; later list or setting changes do not
     * recompute it.
     */
    private val larguraDesejadaTextView: Int

    /**
     * Selected position, 0 by default, so the first entry starts highlighted.
     */
    private var rowIndex = 0

    init {
        val cardapioComMaiorDescricao =
            cardapios.maxByOrNull{ it.descricao?.length ?: 0 }
        // When the list is empty or the longest entry's description is null, the ten-digit
        // fallback string is measured. Entries with null descriptions rank as length 0.
        val descricao = cardapioComMaiorDescricao?.descricao ?: "1234567890"
        val paint = Paint()
        val usarPadrao = SettingHelper.getInstance(context).getBoolean("mostrarImagensCardapio", true)
        val tamanhoDaFonte = if(usarPadrao) { context.resources.getDimensionPixelSize(R.dimen.text_size_fixed_with_images)}
        else { context.resources.getDimensionPixelSize(R.dimen.text_size_fixed_without_images)}
        paint.textSize = tamanhoDaFonte.toFloat()
        // Descriptions are cut to ten characters before measuring, so width stops growing past
        // that length. For example, "Refrigerantes" becomes "Refrigeran", and "Refrigeran10" is
        // measured and rounded up with ceil.
        val plusBrands = if (descricao.length > 10) descricao.take(10) else descricao
        larguraDesejadaTextView = Math.ceil(paint.measureText(plusBrands + "10").toDouble()).toInt()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardapioMenuRapidoAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<MenuRapidoCardapioLayoutBinding>(
            layoutInflater,
            R.layout.menu_rapido_cardapio_layout,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CardapioMenuRapidoAdapter.ViewHolder, position: Int) {
        val cardapio = cardapios[position]
        holder.bind(cardapio)
        // A null listener makes rows unclickable in effect: the selection never moves.
        holder.itemView.setOnClickListener {
            if (listener != null) {
                rowIndex = position
                // Redrawing everything clears the old highlight before the listener hears about
                // the new entry.
                notifyDataSetChanged()
                listener.cardapioOnItemClick(cardapio)
            }
        }

        // Selected rows get gray_600 in dark mode and gray_300 in light mode; the others get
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
        // Reading the setting per bind means visibility and text size can change between binds
        // while the width stays as measured.
        if(SettingHelper.getInstance(context).getBoolean("mostrarImagensCardapio", true)) {

            binding.imageView.visibility = View.VISIBLE
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            imagem(binding.imageView, cardapio)
        } else {
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            binding.imageView.visibility = View.GONE
        }
        // The params object is changed in place and set again so the view lays out with the new
        // width.
        binding.textView.layoutParams.apply {
            this.width = larguraDesejadaTextView
            binding.textView.layoutParams = this
        }
    }

    /**
     * Only night-yes in the masked uiMode counts as dark; undefined or night-no are treated as
     * light.
     */
    private fun isDarkTheme(): Boolean {
        val currentNightMode = context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        return currentNightMode == Configuration.UI_MODE_NIGHT_YES
    }

    override fun getItemCount(): Int {
        return cardapios.size
    }

    private fun imagem(imageview: ImageView, cardapio: MenuRapido) {
        CatalogImageLoader.carregarAssincrono(
            context = context,
            imageView = imageview,
            idServidor = cardapio.idServidor,
            placeholderRes = R.drawable.ic_default_cardapio_segundo,
            tag = "carregarImagensMenu",
            source = CatalogImageLoader.Source.MENU_RAPIDO,
            widthPx = larguraDesejadaTextView
        ) {
            // Supplies the Base64 image text for the entry's server id through a fresh fragment
            // instance, or null when that lookup returns nothing.
            MenuRapidoCardapiosFragment.NewInstance().obterImagemCardapio(cardapio.idServidor)?.imagemBase64
        }
    }

    class ViewHolder(val binding: MenuRapidoCardapioLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(cardapio: MenuRapido) {
            binding.cardapio = cardapio
            binding.executePendingBindings()
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * One view type per position prevents holders from being shared between positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
