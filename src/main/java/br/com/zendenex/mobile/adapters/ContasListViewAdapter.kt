/*
 * Lists Conta records in an AdapterView, setting each one on a freshly inflated data-binding row.
 */
package br.com.zendenex.mobile.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.databinding.LayoutContasListViewBinding

class ContasListViewAdapter(
    context: Context?,
    private val contas: List<Conta>
) :
    BaseAdapter() {

    private val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    override fun getCount(): Int = contas.size

    override fun getItem(position: Int): Any = contas[position]

    /**
     * IDs are plain positions, so they shift whenever the list changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * convertView is not reused: every call inflates a new binding with parent's layout params and
     * then sets the Conta for that position on it.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = DataBindingUtil.inflate<LayoutContasListViewBinding>(layoutInflater, R.layout.layout_contas_list_view, parent, false)
        val view = binding.root
        binding.conta = contas[position]

        return view
    }
}
