/*
 * Shows menu groups as a list with one selected row. Every row gets the same text width, measured
 * once in init from the longest descricaoTela. A tap stores its position in rowIndex, redraws all
 * rows to move the highlight, and then passes the item to the listener. Each bind reads the
 * mostrarImagensCardapio setting to choose between an image with 17sp text and no image with 20sp
 * text.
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
import br.com.zendenex.mobile.data.projections.events.CardapiosListener
import br.com.zendenex.mobile.databinding.MenuRapidoGrupoLayoutBinding
import br.com.zendenex.mobile.ui.menuRapido.fragment.MenuRapidoGruposFragment
import br.com.zendenex.mobile.ui.menuRapido.viewmodels.ItemPedidoGrupoMenuViewModel
import br.com.zendenex.mobile.utils.CatalogImageLoader
import br.com.zendenex.mobile.utils.SettingHelper
import kotlin.math.ceil

class GrupoMenuRapidoAdapter(
    private val context: Context,
    private val listener: CardapiosListener?,
    private val cardapios: List<ItemPedidoGrupoMenuViewModel>
) : RecyclerView.Adapter<GrupoMenuRapidoAdapter.ViewHolder>() {
    /**
     * Position of the highlighted row; starting at 0 means the first group is highlighted before
     * any tap.
     */
    private var rowIndex = 0
    private val layoutInflater: LayoutInflater
    /**
     * Pixel width shared by every row's text view and passed to the image loader; it is fixed
     * after init, so a later change to the image setting does not resize it.
     */
    private val larguraDesejadaTextView: Int

    init {
        layoutInflater = LayoutInflater.from(context)

        // Encontra a descrição mais longa na lista para determinar a largura da coluna
        val textoMaisLongo = cardapios.maxByOrNull { it.descricaoTela?.length ?: 0 }?.descricaoTela ?: "1234567890"
        
        // Cria Paint para medir texto
        val paint = Paint().apply {
            // The paint's pixel text size comes from the dimension that matches the
            // mostrarImagensCardapio setting (default true).
            val isMostrarImagens = SettingHelper.getInstance(context!!)
                .getBoolean("mostrarImagensCardapio", true)
            textSize = if (isMostrarImagens) {
                context!!.resources.getDimensionPixelSize(R.dimen.text_size_fixed_with_images).toFloat()
            } else {
                context!!.resources.getDimensionPixelSize(R.dimen.text_size_fixed_without_images).toFloat()
            }
        }
        // Calcula largura considerando até 10 caracteres
        val textoParaMedir = if (textoMaisLongo.length > 10) {
            textoMaisLongo.take(10)
        } else {
            textoMaisLongo
        }
        // Mede a largura real do texto realmente
        val larguraComPadding = paint.measureText("$textoParaMedir" + "10")
        // Rounding up keeps the view from being narrower than the measured float width, so 183.2
        // px becomes 184.
        larguraDesejadaTextView = ceil(larguraComPadding.toDouble()).toInt()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<MenuRapidoGrupoLayoutBinding>(
            layoutInflater, R.layout.menu_rapido_grupo_layout, viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val order = cardapios[position]
        viewHolder.bind(order)

        viewHolder.itemView.setOnClickListener { view: View? ->
            if (listener != null) {
                // notifyDataSetChanged rebinds every row so the previously selected row loses its
                // highlight; with a null listener, taps change nothing.
                rowIndex = position
                notifyDataSetChanged()
                listener.grupoOnItemClick(order)
            }
        }
        // Selected row: gray_600 in dark theme, gray_300 otherwise; other rows: gray_800 in dark
        // theme, white otherwise.
        viewHolder.itemView.setBackgroundColor(if (rowIndex == position) if (isDarkTheme) ContextCompat.getColor(context, R.color.gray_600) else ContextCompat.getColor(context, R.color.gray_300) else (if (isDarkTheme) ContextCompat.getColor(
            context,
            R.color.gray_800
        ) else ContextCompat.getColor(
            context,
            R.color.white
        )))


        viewHolder.binding.cardapio = order

        // verificar se devemos mostrar imagens
        val mostrarImagem = SettingHelper.getInstance(context)
            .getBoolean("mostrarImagensCardapio", true)

        // The setting is read on every bind, so a change shows at the next rebind, while the width
        // from init stays the same.
        if (mostrarImagem) {
            viewHolder.binding.imageView.visibility = View.VISIBLE
            viewHolder.binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            imagem(viewHolder.binding.imageView, order)
        } else {
            viewHolder.binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            viewHolder.binding.imageView.visibility = View.GONE
        }
        // Ajustar largura do TextView
        val textView = viewHolder.binding.textView
        val layoutParams = textView.layoutParams
        layoutParams.width = larguraDesejadaTextView
        textView.layoutParams = layoutParams

    }

    /**
     * Método auxiliar para verificar se o tema atual é dark
     */
    private val isDarkTheme: Boolean
        get() {
            // uiMode packs several flags; the mask keeps only the night bits, so only an explicit
            // night mode counts as dark.
            val currentNightMode =
                context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            return currentNightMode == Configuration.UI_MODE_NIGHT_YES
        }

    override fun getItemCount(): Int {
        return cardapios.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type gives each row its own type, so RecyclerView reuses a
     * holder only for the position it was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(val binding: MenuRapidoGrupoLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        fun bind(cardapio: ItemPedidoGrupoMenuViewModel?) {
            binding.cardapio = cardapio
            binding.executePendingBindings()
        }
    }

    /**
     * Loads the group image asynchronously, keyed by grupoReferencia, with a default drawable and
     * the shared width; Base64 data comes from MenuRapidoGruposFragment.obterImagemCardapio.
     */
    private fun imagem(imageView: ImageView, cardapio: ItemPedidoGrupoMenuViewModel) {
        CatalogImageLoader.carregarAssincrono(
            context = context,
            imageView = imageView,
            cdReferencia = cardapio.grupoReferencia,
            defaultRes = R.drawable.ic_default_cardapio_segundo,
            logTag = "carregarImagensMenu",
            source = CatalogImageLoader.Source.GRUPO_MENU,
            larguraDesejada = larguraDesejadaTextView,
            buscarBase64 = {
                MenuRapidoGruposFragment.NewInstance()
                    .obterImagemCardapio(cardapio.grupoReferencia)?.imagemBase64
            },
        )
    }
}
