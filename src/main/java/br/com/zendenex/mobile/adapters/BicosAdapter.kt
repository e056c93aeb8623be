/*
 * Fills a classic ListView or Spinner with one data-bound row per BicoViewModel. It reuses
 * recycled views through the binding stored in their tag.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.LayoutItemBicoBinding
import br.com.zendenex.mobile.ui.postoscombustiveis.BicoViewModel

class BicosAdapter(context: Context?, private val bicos: List<BicoViewModel>) : BaseAdapter() {
    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = bicos.size

    override fun getItem(position: Int): Any = bicos[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val binding: LayoutItemBicoBinding?

        if (convertView == null) {
            // The view is inflated without a parent. Its binding is stored in the tag so a later
            // call with this view as convertView can rebind it directly.
            val view: View = layoutInflater.inflate(R.layout.layout_item_bico, null)
            binding = DataBindingUtil.bind(view)
            view.tag = binding
        } else {
            binding = convertView.tag as LayoutItemBicoBinding
        }

        // If bind returns null, no model is set and getView returns null.
        binding?.viewModel = bicos[position]

        return binding?.root
    }
}
