/*
 * Wraps a TabelaPreco for data binding. projectAsViewModel copies its description, discount flag
 * and percentage into observable fields, and id is read from the model, or -1 when there is none.
 */
package br.com.zendenex.mobile.ui.tabelaspreco

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase

class TabelaPrecoViewModel(model: TabelaPreco?) : ViewModelBase<TabelaPreco?>(model) {
    @JvmField
    var descricao = ObservableField<String>()
    var desconto = ObservableBoolean()
    var percentual = ObservableDouble()

    override fun projectAsViewModel() {
        // Requires a non-null model; with null, the !! here throws NullPointerException.
        descricao.set(model!!.descricao)
        desconto.set(model!!.desconto)
        percentual.set(model!!.percentual)
    }

    override fun getModel(): TabelaPreco {
        return model!!
    }

    override var id: Int = 0
        get() = model?.id ?: -1
        public set
}
