/*
 * Supplies an AdapterView with one data-bound row per ClienteViewModel, in list order. getView
 * reuses a recycled row when one is offered and keeps its binding in the view tag. It also wires
 * the row's money icon to a long toast that shows the overdue amount formatted as currency.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.LayoutClienteBinding
import br.com.zendenex.mobile.ui.clientes.lista.ClienteViewModel
import br.com.zendenex.mobile.utils.HelperNumber

class ClientesAdapter(
    private val context: Context,
    private val viewModels: List<ClienteViewModel>
) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return viewModels.size
    }

    override fun getItem(position: Int): Any {
        return viewModels[position]
    }

    /**
     * Ids are plain positions and do not identify the client.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view: View
        val binding: LayoutClienteBinding

        // A new row stores its binding in its tag. A recycled convertView must carry that tag, or
        // the cast fails.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_cliente, parent, false)
            view = binding.root
            view.tag = binding
        } else {
            view = convertView
            binding = view.tag as LayoutClienteBinding
        }

        val viewModel = viewModels[position]
        binding.viewModel = viewModel
        // The root id is overwritten with the view model's id on every bind, including recycled
        // rows.
        binding.root.id = viewModel.id

        // The listener is replaced on each bind, so a recycled row always reports its current
        // client.
        binding.root.findViewById<View>(R.id.ivMoney).setOnClickListener {
            showToastValorAtraso(viewModel)
        }

        return view
    }

    private fun showToastValorAtraso(viewModel: ClienteViewModel) {
        // The aviso_valor_atraso string receives the overdue value already formatted by
        // HelperNumber.toCurrency.
        val mensagem = context.getString(
            R.string.aviso_valor_atraso,
            HelperNumber.toCurrency(viewModel.valorAtraso.get())
        )
        Toast.makeText(
            context,
            mensagem,
            Toast.LENGTH_LONG
        ).show()
    }
}
