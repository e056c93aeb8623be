/*
 * Backs a ListView-style widget with a fixed list of payment items, binding each
 * ItemPagamentoViewModel to layout_item_pagamento through data binding. The view's tag caches the
 * binding so recycled rows skip inflation.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.LayoutItemPagamentoBinding
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.ItemPagamentoViewModel

class ItensPagamentoAdapter(context: Context?, private val itensPagamento: List<ItemPagamentoViewModel>) : BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int {
        return itensPagamento.size
    }

    override fun getItem(position: Int): Any {
        return itensPagamento[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        lateinit var binding: LayoutItemPagamentoBinding
        val view: View

        // On first use the row is inflated and bound, and the binding is stored in the tag. A
        // recycled convertView gets its binding back from that tag, so the tag must always hold a
        // LayoutItemPagamentoBinding.
        if (convertView == null) {
            view = layoutInflater.inflate(R.layout.layout_item_pagamento, parent, false)
            binding = DataBindingUtil.bind(view)!!
            view.tag = binding
        } else {
            view = convertView
            binding = convertView.tag as LayoutItemPagamentoBinding
        }

        // Each call rebinds the row, so a recycled view never shows its previous payment item.
        binding.itemPagamento = itensPagamento[position]

        return view
    }
}
