/*
 * Shows quick-menu items as product cards in a RecyclerView and reports taps to a
 * ProdutosListener. The constructor turns each menu item that has a local product into a
 * ProdutoViewModel and keeps that list for the adapter's lifetime. Binding puts the view model on
 * the data-binding layout and attaches the click handler. When the mostrarImagensCardapio setting
 * allows it, binding also starts an asynchronous image load through CatalogImageLoader. Errors
 * during binding or image start-up are logged with the item's identifiers and are not rethrown.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu
import br.com.zendenex.mobile.data.projections.events.ProdutosListener
import br.com.zendenex.mobile.databinding.MenuRapidoProdutoLayoutBinding
import br.com.zendenex.mobile.ui.menuRapido.fragment.MenuRapidoCardapiosFragment
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import br.com.zendenex.mobile.utils.CatalogImageLoader
import br.com.zendenex.mobile.utils.SettingHelper

class ItensMenuRapidoCardapioAdapter : RecyclerView.Adapter<ItensMenuRapidoCardapioAdapter.ViewHolder> {
    private val tag = "ItensMenuRapidoAdapter"

    private val produtos: MutableList<ProdutoViewModel> = mutableListOf()

    private val layoutInflater: LayoutInflater
    private val context: Context?

    private val listener: ProdutosListener?

    constructor(context: Context?, listener: ProdutosListener?, itens: List<ItensMenu>) {
        this.context = context
        this.listener = listener
        // Menu items whose produtoServico is null are skipped with a warning. So produtos can be
        // shorter than itens, and an adapter position does not always match an index in itens:
        // with three items where the second has no product, position 1 is the third item.
        itens.forEach {
            if (it.produtoServico == null) {
                Log.w(
                    tag,
                    "Item de menu ignorado porque o produto nao existe na base local. " +
                        "itemId=${it.idServidor} produtoRef=${it.produtoEmpresaReferencia} ativo=${it.ativo}"
                )
                return@forEach
            }

            produtos.add(ProdutoViewModel(it))
        }

        layoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            DataBindingUtil.inflate<MenuRapidoProdutoLayoutBinding>(
                layoutInflater,
                R.layout.menu_rapido_produto_layout,
                parent,
                false
            )
        return ViewHolder(binding)
    }

    /**
     * Returning the position makes every row its own view type, so RecyclerView only reuses a
     * holder for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Any exception while binding is logged instead of propagating, so one bad item does not
        // stop the list from drawing.
        try {
            holder.produto = produtos[position]
            // The listener reads holder.produto when tapped, and that field is reassigned on every
            // bind, so a tap reports the product bound last.
            holder.itemView.setOnClickListener { v: View? ->
                listener?.produtoOnClickListener(
                    holder.produto!!
                )
            }
            holder.binding.produto = holder.produto
            // The setting is read on every bind and defaults to true when it has never been saved.
            val mostrarImagensCardapio: Boolean =
                SettingHelper.getInstance(context).getBoolean("mostrarImagensCardapio", true)

            if (mostrarImagensCardapio) {
                holder.binding.imageView2.visibility = View.VISIBLE
                imagem(holder.binding.imageView2, holder.produto!!.itemMenuRapidoCardapio!!)
            } else {
                holder.binding.imageView2.visibility = View.GONE
            }
        } catch (e: Exception) {
            // getOrNull keeps the logging from throwing again when the position itself is out of
            // range.
            val item = produtos.getOrNull(position)?.itemMenuRapidoCardapio
            Log.e(
                tag,
                "Falha ao vincular item do menu. " +
                    "position=$position itemId=${item?.idServidor} " +
                    "produtoRef=${item?.produtoEmpresaReferencia} ativo=${item?.ativo}",
                e
            )
        }
    }

    override fun getItemCount(): Int {
        return produtos.size
    }

    inner class ViewHolder(val binding: MenuRapidoProdutoLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
            var produto: ProdutoViewModel? = null
        }

    /**
     * Starts a non-blocking image load into imageView and falls back to
     * ic_default_produto_segundo. temImagem defaults to true when the item has no produtoServico.
     * The Base64 provider lambda runs only when the loader calls it, and it looks the image up by
     * produtoEmpresaReferencia through a new MenuRapidoCardapiosFragment instance.
     */
    fun imagem(imageView: ImageView, itemCardapio: ItensMenu) {
        try {
            CatalogImageLoader
                .carregarAssincrono(
                    context = context!!,
                    imageView = imageView,
                    produtoEmpresaRef = itemCardapio.produtoEmpresaReferencia,
                    defaultResId = R.drawable.ic_default_produto_segundo,
                    cacheBucket = "carregarImagensMenu",
                    source = CatalogImageLoader.Source.PRODUTO,
                    temImagem = itemCardapio.produtoServico?.temImagem ?: true,
                    imagemBase64Provider = {
                        val produto = MenuRapidoCardapiosFragment.Companion.NewInstance().obterImagemProduto(itemCardapio.produtoEmpresaReferencia)

                        produto?.imagemBase64
                    }
                )
        } catch (e: Exception) {
            Log.e(
                tag,
                "Falha ao iniciar carregamento de imagem do menu. " +
                    "itemId=${itemCardapio.idServidor} produtoRef=${itemCardapio.produtoEmpresaReferencia} " +
                    "ativo=${itemCardapio.ativo}",
                e
            )
        }
    }
}
