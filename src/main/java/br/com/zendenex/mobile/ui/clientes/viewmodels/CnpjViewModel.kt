/*
 * Keeps an error message in step with a CNPJ typed for a Cliente. Each change to cnpj reruns
 * validar through a property callback, which sets erro and then runs the caller's Runnable.
 * updateModel copies the text onto a Cliente.
 */
package br.com.zendenex.mobile.ui.clientes.viewmodels

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.ui.base.viewmodels.UpdateViewModel
import br.com.zendenex.mobile.utils.HelperCnpj
import br.com.zendenex.mobile.utils.HelperMask
import br.com.zendenex.mobile.utils.HelperString

class CnpjViewModel(cnpj: String?, private val validarDocumentoCallback: Runnable) :
    UpdateViewModel<Cliente?>() {

    companion object {
        private const val OBRIGATORIO = "O campo 'CNPJ' é obrigatório."
        private const val INVALIDO = "O CNPJ informado não é válido."
    }

    @JvmField
    var erro = ObservableField<String>()

    @JvmField
    var cnpj: ObservableField<String> = ObservableField()
    private fun getCnpjOnPropertyChangedCallback(): Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                validar()
            }
        }

    val formatado: String?
        get() = HelperCnpj.formatCnpj(this.cnpj.get())

    init {
        // The value is set before the callback is attached, so this set raises no notification.
        // The explicit validar call then runs once, which means the caller's Runnable fires before
        // the constructor returns.
        this.cnpj.set(cnpj)
        this.cnpj.addOnPropertyChangedCallback(getCnpjOnPropertyChangedCallback())
        validar()
    }

    private fun validar() {
        // Null text becomes empty before unmasking. An empty result gives OBRIGATORIO; otherwise
        // HelperCnpj.isValid chooses between INVALIDO and null.
        val cnpj = HelperMask.unmask(HelperString.toStringEmptyWhenNull(this.cnpj.get()))
        when {
            HelperString.isNullOrEmpty(cnpj) -> erro.set(OBRIGATORIO)
            cnpj.length < 1 -> erro.set(null)
            !HelperCnpj.isValid(cnpj) -> erro.set(INVALIDO)
            else -> erro.set(null)
        }
        // Runs after erro is set, so the callback sees the updated message.
        validarDocumentoCallback.run()
    }

    /**
     * A null model yields a new Cliente().
     */
    override fun updateModel(model: Cliente?): Cliente =
        model
            ?.comCnpj(HelperString.isEmptyUseNull(this.cnpj.get()))
            ?: Cliente()
}
