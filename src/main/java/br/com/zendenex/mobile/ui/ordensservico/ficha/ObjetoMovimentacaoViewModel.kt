/*
 * Wraps an order's ObjetoMovimentacao and keeps dataGarantia, the bindable warranty date, in step
 * with it both ways. Edits to the field are copied into the model, and projectAsViewModel copies
 * the model's date back into the field.
 */
package br.com.zendenex.mobile.ui.ordensservico.ficha

import androidx.databinding.Observable
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.movimentacoes.ObjetoMovimentacao
import br.com.zendenex.mobile.data.local.models.objetos.Objeto
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase
import java.util.Date

/** The object (equipment) of a service order: a registered object, its defect, diagnosis and warranty date. */
class ObjetoMovimentacaoViewModel(objeto: ObjetoMovimentacao?) : ViewModelBase<ObjetoMovimentacao>(objeto) {
    @JvmField
    val dataGarantia = ObservableField<Date>(objeto?.dataGarantia)

    /**
     * Each change to dataGarantia writes the date and comGarantia into the model, and a null date
     * sets comGarantia to false. While there is no model, these writes are skipped.
     */
    init {
        dataGarantia.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                model?.dataGarantia = dataGarantia.get()
                model?.comGarantia = dataGarantia.get() != null
            }
        })
    }

    /** A service order's object is a registered one. */
    val isValid: Boolean
        get() = !model?.objetoReferencia.isNullOrEmpty()

    /**
     * ObservableField.set notifies only when the value changes, so this fires the callback above
     * only when the model's date differs from the field's.
     */
    override fun projectAsViewModel() = dataGarantia.set(model?.dataGarantia)

    override fun getModel(): ObjetoMovimentacao = model!!

    /**
     * Uses the object's referencia, falling back to idServidor only when referencia is null. The
     * warranty date is left unchanged.
     */
    fun setarObjeto(objeto: Objeto) {
        model = (model ?: ObjetoMovimentacao.criar()).apply {
            objetoReferencia = objeto.referencia ?: objeto.idServidor
            objetoDescricao = objeto.descricao
            defeito = objeto.defeito
            diagnostico = objeto.diagnostico
        }
    }
}
