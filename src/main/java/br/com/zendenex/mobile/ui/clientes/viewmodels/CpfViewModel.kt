/*
 * Keeps an error message in step with a CPF typed for a Cliente. A property callback on cpf reruns
 * validar on every change, which sets erro and then runs the caller's Runnable. updateModel writes
 * the text onto the given Cliente.
 */
package br.com.zendenex.mobile.ui.clientes.viewmodels

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.ui.base.viewmodels.UpdateViewModel
import br.com.zendenex.mobile.utils.HelperCpf
import br.com.zendenex.mobile.utils.HelperMask
import br.com.zendenex.mobile.utils.HelperString

class CpfViewModel(cpf: String?, private val validarDocumentoCallback: Runnable) :
    UpdateViewModel<Cliente?>() {

    companion object {
        private const val OBRIGATORIO = "O campo 'CPF' é obrigatório."
        private const val INVALIDO = "O CPF informado não é válido."
    }

    @JvmField
    var erro = ObservableField<String>()

    @JvmField
    var cpf: ObservableField<String> = ObservableField()
    private fun getCpfOnPropertyChangedCallback(): Observable.OnPropertyChangedCallback =
        object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                validar()
            }
        }

    val formatado: String?
        get() = HelperCpf.formatCpf(this.cpf.get())

    init {
        // The value is assigned before the listener exists, so no notification fires here. validar
        // then runs once explicitly, so the Runnable is called during construction.
        this.cpf.set(cpf)
        this.cpf.addOnPropertyChangedCallback(getCpfOnPropertyChangedCallback())
        validar()
    }

    private fun validar() {
        // Null becomes empty before the mask is stripped. An empty result sets OBRIGATORIO;
        // otherwise HelperCpf.isValid picks INVALIDO or clears erro.
        val cpf = HelperMask.unmask(HelperString.toStringEmptyWhenNull(this.cpf.get()))
        when {
            HelperString.isNullOrEmpty(cpf) -> erro.set(OBRIGATORIO)
            cpf.length < 1 -> erro.set(null)
            !HelperCpf.isValid(cpf) -> erro.set(INVALIDO)
            else -> erro.set(null)
        }
        // Runs after erro is set, so the callback sees the fresh result.
        validarDocumentoCallback.run()
    }

    /**
     * Without a model, a new Cliente() is returned.
     */
    override fun updateModel(model: Cliente?): Cliente =
        model
            ?.comCpf(HelperString.isEmptyUseNull(this.cpf.get()))
            ?: Cliente()
}
