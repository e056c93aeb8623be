/*
 * Wraps a Bico model in observable text fields for data binding. projectAsViewModel fills the
 * nozzle label, the pump label and the fuel description from the model, and id reports the model's
 * id.
 */
package br.com.zendenex.mobile.ui.postoscombustiveis

import androidx.databinding.ObservableField

import br.com.zendenex.mobile.data.local.models.postoscombustiveis.Bico
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase
import br.com.zendenex.mobile.utils.HelperString

class BicoViewModel(model: Bico) : ViewModelBase<Bico>(model) {
    @JvmField
    var bicoToText = ObservableField<String>()
    @JvmField
    var bombaToText = ObservableField<String>()
    @JvmField
    var combustivel = ObservableField<String>()

    /**
     * Each model!! throws if the model is null, so this must only run once a Bico has been
     * supplied.
     */
    override fun projectAsViewModel() {
        bicoToText.set("Bico ${HelperString.formatar(model!!.numero, 3, "0", false)}")
        bombaToText.set("Bomba ${HelperString.formatar(model!!.numeroBomba, 3, "0", false)}")
        combustivel.set(model!!.combustivelDescricao)
    }

    override fun getModel(): Bico = model!!
    /**
     * The getter returns the model's id, or -1 when there is no model.
     */
    override var id: Int = 0
        get() = model?.id ?: -1
        public set(value) {
        field = value
    }
}
