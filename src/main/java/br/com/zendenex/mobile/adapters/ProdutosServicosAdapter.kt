/*
 * ListView adapter over ProdutoServicoViewModel rows. getView reuses or inflates
 * layout_produto_servico, fills description, internal code and a currency-formatted price, and
 * shows a check box only while the row's selecionar flag is on.
 */
package br.com.zendenex.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoViewModel
import br.com.zendenex.mobile.utils.HelperNumber

/**
 * The product list's rows: description, code and price, with a check box in selection mode. Each
 * row's view id is its product's id, which the list's click handlers read.
 */
class ProdutosServicosAdapter(
    private val layoutInflater: LayoutInflater,
    private val viewModels: List<ProdutoServicoViewModel>
) : BaseAdapter() {

    override fun getCount() = viewModels.size

    override fun getItem(position: Int): Any = viewModels[position]

    /**
     * Item ids are positions, so the product's own id reaches listeners only through the view id
     * set in getView.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: layoutInflater.inflate(R.layout.layout_produto_servico, parent, false)
        val viewModel = viewModels[position]
        view.id = viewModel.id
        view.findViewById<TextView>(R.id.tvDescricao).text = viewModel.descricao.get()
        view.findViewById<TextView>(R.id.tvCodigoInterno).text = viewModel.codigoInterno.get()
        view.findViewById<TextView>(R.id.tvPrecoVenda).text = HelperNumber.toCurrency(viewModel.preco.get())
        view.findViewById<CheckBox>(R.id.cbSelecionado).apply {
            // Visibility and checked state are both written on every call, so a recycled row never
            // keeps the previous product's check box.
            visibility = if (viewModel.selecionar.get()) View.VISIBLE else View.GONE
            isChecked = viewModel.selecionado.get()
        }
        return view
    }
}
