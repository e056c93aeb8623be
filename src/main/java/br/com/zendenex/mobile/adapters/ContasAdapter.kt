/*
 * Adapts a list of account view models to an AdapterView, binding each row layout through data
 * binding and reusing rows through the binding stored in the view tag.
 */
package br.com.zendenex.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.LayoutItemContaBinding
import br.com.zendenex.mobile.ui.contas.ContaViewModel

class ContasAdapter(
    private val layoutInflater: LayoutInflater,
    private val viewModels: List<ContaViewModel>
) : BaseAdapter() {

    override fun getCount(): Int = viewModels.size

    override fun getItem(position: Int): Any = viewModels[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val binding: LayoutItemContaBinding?

        if (convertView == null) {
            val view = layoutInflater.inflate(R.layout.layout_item_conta, null)
            binding = DataBindingUtil.bind(view)

            // Keeping the binding in the tag lets a recycled convertView skip inflating and
            // binding again.
            view.tag = binding
        } else {
            binding = convertView.tag as LayoutItemContaBinding
        }

        binding?.run {
            val viewModel = viewModels[position]

            this.viewModel = viewModel

            // Each bind overwrites the root's id with the account's id, so a recycled row always
            // carries the id of the account it currently shows.
            root.id = viewModel.id
        }

        // Null when DataBindingUtil.bind finds no binding for the view.
        return binding?.root
    }
}
