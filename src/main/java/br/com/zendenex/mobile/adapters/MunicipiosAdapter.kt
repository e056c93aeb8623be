/*
 * Supplies the rows of a municipality list, each bound to its view model through data binding. A
 * new row is inflated once from layout_municipio and its binding is stored in the view's tag. A
 * recycled row reuses that binding, and only its view model is replaced. Count, item and id follow
 * the list's order, and each row's id is its position.
 */
package br.com.zendenex.mobile.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.LayoutMunicipioBinding
import br.com.zendenex.mobile.ui.localidades.MunicipioViewModel

/** The municipalities of the place picker, each row bound to its MunicipioViewModel. */
class MunicipiosAdapter(
    private val layoutInflater: LayoutInflater,
    private val viewModels: List<MunicipioViewModel>
) :
    BaseAdapter() {

    override fun getCount(): Int = viewModels.size

    override fun getItem(position: Int): Any = viewModels[position]

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * Returns null only when DataBindingUtil.bind gives no binding for the inflated view.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var binding: LayoutMunicipioBinding?

        if (convertView == null) {
            val view = layoutInflater.inflate(R.layout.layout_municipio, null)
            binding = DataBindingUtil.bind(view)
            // With the binding in the tag, a recycled convertView gives it back without being
            // bound again.
            view.tag = binding
        } else {
            binding = convertView.tag as LayoutMunicipioBinding
        }

        if (binding != null) {
            val viewModel = viewModels[position]

            binding.viewModel = viewModel

            return binding.root
        }

        return null
    }
}
