/*
 * Shows menu items as data-bound product rows, dropping at construction any item without a linked
 * product, so positions refer to the filtered list. Each bind sets the product on the binding,
 * wires the tap to the listener, and, when the setting allows, starts an asynchronous image load
 * into the row's image view.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.projections.events.ProdutosListener
import br.com.zendenex.mobile.databinding.MenuRapidoProdutoLayoutBinding
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import br.com.zendenex.mobile.utils.CatalogImageLoader
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * The products of a restaurant menu, one row per item whose product is in the local base. A tap
 * hands the product to the listener.
 */
class ItensCardapioAdapter(
    private val context: Context?,
    private val listener: ProdutosListener?,
    itens: List<ItemCardapio>
) : RecyclerView.Adapter<ItensCardapioAdapter.ViewHolder>() {
    /**
     * Built once, so later changes to the passed list don't show up. Five items, two of them
     * without a product, give three rows.
     */
    private val produtos: List<ProdutoViewModel> =
        itens.filter { it.produtoServico != null }.map { ProdutoViewModel(it) }
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(layoutInflater, R.layout.menu_rapido_produto_layout, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val produto = produtos[position]
        holder.itemView.setOnClickListener { listener?.produtoOnClickListener(produto) }
        holder.binding.produto = produto
        // Flushing the bindings now keeps a recycled row from showing the previous product's data.
        holder.binding.executePendingBindings()
        // Images show unless the setting is stored as false. The view is made visible again
        // because a recycled row may have been hidden.
        if (SettingHelper.getInstance(context).getBoolean("mostrarImagensCardapio", true)) {
            holder.binding.imageView2.visibility = View.VISIBLE
            val referencia = produto.itemCardapio?.produtoEmpresaReferencia
            // Requires a non-null context here. An unknown image flag counts as having an image,
            // and the base64 image is looked up by the item's reference only when the loader calls
            // the provider.
            CatalogImageLoader.carregarAssincrono(
                context = context!!,
                imageView = holder.binding.imageView2,
                produtoEmpresaRef = referencia,
                defaultResId = R.drawable.ic_default_produto_segundo,
                cacheBucket = "carregarImagensCardapios",
                source = CatalogImageLoader.Source.PRODUTO,
                temImagem = produto.produtoServico?.temImagem ?: true,
                imagemBase64Provider = { ImagemProdutoService.getInstance()?.obterPoridServidor(referencia)?.imagemBase64 }
            )
        } else {
            holder.binding.imageView2.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = produtos.size

    class ViewHolder(val binding: MenuRapidoProdutoLayoutBinding) : RecyclerView.ViewHolder(binding.root)
}
