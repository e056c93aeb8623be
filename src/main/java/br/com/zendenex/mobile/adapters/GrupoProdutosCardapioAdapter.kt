/*
 * Lists the active products of a group. The constructor copies only the items whose produtoServico
 * is present and ativo. Each row loads its image through CatalogImageLoader and passes taps and
 * long presses to the listener. Each holder keeps the product it last bound, and the click
 * handlers read that product at click time.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.projections.events.ProdutosServicoListener
import br.com.zendenex.mobile.databinding.GruposProdutoLayoutBinding
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos.PontoVendaGruposFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.ProdutoGrupoViewModel
import br.com.zendenex.mobile.utils.CatalogImageLoader

class GrupoProdutosCardapioAdapter(
    private val context: Context?,
    produtos: List<ProdutoGrupoViewModel>,
    private val listener: ProdutosServicoListener?,
) : RecyclerView.Adapter<GrupoProdutosCardapioAdapter.ViewHolder>() {
    /**
     * The adapter's own copy, so later changes to the list passed in never reach it.
     */
    private val produtos: MutableList<ProdutoGrupoViewModel> = ArrayList()
    private val layoutInflater: LayoutInflater

    init {
        for (produto in produtos) {
            // A null produtoServico or a null ativo counts as inactive, so that item is left out.
            if (produto.produtoServico?.ativo ?: false) {
                this.produtos.add(produto)
            }
        }
        layoutInflater = LayoutInflater.from(this.context)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<GruposProdutoLayoutBinding>(
            layoutInflater, R.layout.grupos_produto_layout, viewGroup, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.produto = produtos[position]
        // No image request is made when the product has no produtoServico.
        viewHolder.produto?.let { produtoViewModel ->
            produtoViewModel.produtoServico?.let { produtoServico: ProdutoServico ->
                imagem(viewHolder.binding.imageView2, produtoServico)
            }
        }


        // The handler reads viewHolder.produto when clicked rather than the position captured
        // here, so it follows whatever the holder bound last.
        viewHolder.itemView.setOnClickListener { view: View? ->
            if (listener != null) {
                listener.produtoOnClickListener(viewHolder.produto!!)
            }
        }
        viewHolder.itemView.setOnLongClickListener { view: View? ->
            if (listener != null) {
                listener.produtoOnLongClickListener(viewHolder.produto!!)
            }
            // Returning true consumes the long press even when listener is null, so no plain click
            // follows it.
            true
        }

        viewHolder.binding.produto = viewHolder.produto
    }

    override fun getItemCount(): Int {
        return produtos.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Using the position as the view type keeps each holder tied to the position it was created
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(val binding: GruposProdutoLayoutBinding) : RecyclerView.ViewHolder(
        binding.root
    ) {
        var produto: ProdutoGrupoViewModel? = null
    }

    /**
     * temImagem is passed as cacheKeySuffix, so a different value gives a different cache key;
     * Base64 data comes from PontoVendaGruposFragment.obterImagemProduto by idServidor.
     */
    fun imagem(imageView: ImageView, produtoServico: ProdutoServico) {
        CatalogImageLoader.carregarAssincrono(
            context = context!!,
            imageView = imageView,
            cdReferencia = produtoServico.produtoServicoEmpresaReferencia,
            defaultRes = R.drawable.ic_default_produto_segundo,
            logTag = "carregarImagensGrupos",
            source = CatalogImageLoader.Source.PRODUTO,
            cacheKeySuffix = produtoServico.temImagem,
            buscarBase64 = {
                PontoVendaGruposFragment.NewInstance()
                    .obterImagemProduto(produtoServico.idServidor)?.imagemBase64
            },
        )
    }
}
