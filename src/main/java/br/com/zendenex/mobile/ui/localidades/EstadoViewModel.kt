/*
 * Wraps one Estado for binding, exposing its name and abbreviation as observable strings. Both
 * stay empty until projectAsViewModel runs with a record. The id and getModel both come from that
 * record.
 */
package br.com.zendenex.mobile.ui.localidades

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.models.localidades.Estado
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase

/**
 * A state (UF) in the place picker: its name and abbreviation.
 */
class EstadoViewModel(model: Estado?) : ViewModelBase<Estado>(model) {
    val nome = ObservableField<String>()
    val sigla = ObservableField<String>()

    /**
     * When there is no record, this does nothing. Nothing in this class calls it itself.
     */
    override fun projectAsViewModel() {
        model?.let {
            nome.set(it.nome)
            sigla.set(it.sigla)
        }
    }

    /**
     * The getter reads the record, not the backing field, and gives -1 when there is no record.
     */
    override var id: Int = 0
        get() = model?.id ?: -1
        protected set(value) { field = value }

    /**
     * Unlike id, this throws when there is no record instead of returning a placeholder.
     */
    override fun getModel(): Estado = model ?: throw IllegalStateException("Model is null")
}
