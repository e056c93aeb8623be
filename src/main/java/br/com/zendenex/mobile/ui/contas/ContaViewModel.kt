/*
 * Wraps a Conta for the account list, copying its description into an observable field when
 * projected.
 */
package br.com.zendenex.mobile.ui.contas

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase

/** An account row of the account list (ContasAdapter): its description. */
class ContaViewModel(model: Conta?) : ViewModelBase<Conta>(model) {
    val descricao = ObservableField<String>()

    override fun projectAsViewModel() {
        descricao.set(model?.descricao)
    }

    /**
     * The id follows the model's own id, or is -1 when there is no model.
     */
    override var id: Int = 0
        get() = model?.id ?: -1
        protected set(value) { field = value }

    override fun getModel(): Conta = model ?: throw IllegalStateException("Model is null")
}
