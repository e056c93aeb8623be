/*
 * Projects a Cliente into bindable name, document and overdue-amount fields for a list row.
 */
package br.com.zendenex.mobile.ui.clientes.lista

import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase

/**
 * A client row of the client list: name, document and the overdue amount that the row's warning
 * shows.
 */
class ClienteViewModel(model: Cliente?) : ViewModelBase<Cliente>(model) {
    val nome = ObservableField<String>()
    val documento = ObservableField<String>()
    val valorAtraso = ObservableDouble()

    override fun projectAsViewModel() {
        model?.let {
            nome.set(it.nome)
            // A non-blank CNPJ wins over the CPF; with no model, projectAsViewModel leaves the
            // fields unset.
            documento.set(it.cnpj?.takeIf { cnpj -> cnpj.isNotBlank() } ?: it.cpf)
            valorAtraso.set(it.valorAtraso)
        }
    }

    /**
     * The getter ignores the backing field: it returns the model's id, or -1 when there is no
     * model.
     */
    override var id: Int = 0
        get() = model?.id ?: -1
        protected set(value) { field = value }

    override fun getModel(): Cliente = model ?: throw IllegalStateException("Model is null")
}
