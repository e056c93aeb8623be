/*
 * Wraps one Municipio for binding, exposing its name. projectAsViewModel copies the name in when
 * there is a record.
 */
package br.com.zendenex.mobile.ui.localidades

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.models.localidades.Municipio
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase

/**
 * A municipality in the place picker: its name.
 */
class MunicipioViewModel(model: Municipio?) : ViewModelBase<Municipio>(model) {
    val nome = ObservableField<String>()

    override fun projectAsViewModel() {
        model?.let { nome.set(it.nome) }
    }

    /**
     * Comes from the record, and is -1 when there is none. The backing field is not read.
     */
    override var id: Int = 0
        get() = model?.id ?: -1
        protected set(value) { field = value }

    /**
     * Throws IllegalStateException when no record is set.
     */
    override fun getModel(): Municipio = model ?: throw IllegalStateException("Model is null")
}
