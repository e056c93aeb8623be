/*
 * Holds an editable copy of a label layout for data binding: the description, a page and a label
 * size, each wrapped in its own small holder of observable values, plus one CampoViewModel per
 * field. The constructor copies the stored record into these holders, and the screen edits them.
 * validarCamposObrigatorios checks the edited values and returns the messages to show. getModel
 * writes every value back into the same record it returns, so whatever the screen holds at that
 * moment is what gets saved.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.etiquetas.Etiqueta
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.data.local.models.etiquetas.PaginaEtiqueta
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase

/**
 * A label layout: the page (size, margins and columns of labels, in cm), the size of one label
 * and its fields.
 */
class EtiquetaFichaViewModel(configuracao: EtiquetaConfiguracao) : ViewModelBase<EtiquetaConfiguracao>(configuracao) {
    /** The page that the labels are printed on. */
    class PaginaViewModel(pagina: PaginaEtiqueta?) {
        /**
         * A null page leaves every value here null, which validarCamposObrigatorios then reports
         * as missing.
         */
        @JvmField val largura = ObservableField<Double>(pagina?.largura)
        @JvmField val altura = ObservableField<Double>(pagina?.altura)
        @JvmField val colunas = ObservableField<Int>(pagina?.colunas)
        @JvmField val margemSuperior = ObservableField<Double>(pagina?.margemSuperior)
        @JvmField val margemInferior = ObservableField<Double>(pagina?.margemInferior)
        @JvmField val margemEsquerda = ObservableField<Double>(pagina?.margemEsquerda)
        @JvmField val margemDireita = ObservableField<Double>(pagina?.margemDireita)
    }

    /** The size of one label. */
    class MedidaViewModel(etiqueta: Etiqueta?) {
        @JvmField val largura = ObservableField<Double>(etiqueta?.largura)
        @JvmField val altura = ObservableField<Double>(etiqueta?.altura)
    }

    /**
     * These four holders start empty and are filled by projectAsViewModel.
     */
    @JvmField val descricao = ObservableField<String>()
    @JvmField val pagina = ObservableField<PaginaViewModel>()
    @JvmField val etiqueta = ObservableField<MedidaViewModel>()
    @JvmField val campos = mutableListOf<CampoViewModel>()

    init {
        // Kotlin runs initializers in declaration order, so this block must stay below the fields
        // it sets, or they would still be null here.
        projectAsViewModel()
    }

    override fun projectAsViewModel() {
        // With no record, every holder stays empty and campos stays an empty list.
        val configuracao = model ?: return
        descricao.set(configuracao.descricao)
        pagina.set(PaginaViewModel(configuracao.pagina))
        etiqueta.set(MedidaViewModel(configuracao.etiqueta))
        // Clearing first keeps a second projection from appending a duplicate of every field.
        campos.clear()
        configuracao.campos.mapTo(campos) { CampoViewModel(it) }
    }

    /** One line for each required value left empty: the description, the page and the label size. */
    fun validarCamposObrigatorios(): List<String> {
        val erros = mutableListOf<String>()
        // A missing number counts as 0, so null and non-positive values fail alike. An empty form
        // gives four messages, while a page of 21.0 by null gives only the page-size message.
        if (descricao.get().isNullOrBlank()) erros.add("Informe a descrição.")
        val pagina = pagina.get()
        if ((pagina?.largura?.get() ?: 0.0) <= 0.0 || (pagina?.altura?.get() ?: 0.0) <= 0.0) erros.add("Informe a largura e a altura da página.")
        if ((pagina?.colunas?.get() ?: 0) <= 0) erros.add("Informe as colunas da página.")
        val etiqueta = etiqueta.get()
        if ((etiqueta?.largura?.get() ?: 0.0) <= 0.0 || (etiqueta?.altura?.get() ?: 0.0) <= 0.0) erros.add("Informe a largura e a altura da etiqueta.")
        return erros
    }

    /** The layout as edited: description, page, label size and fields written back to its record. */
    override fun getModel(): EtiquetaConfiguracao = model!!.also { configuracao ->
        configuracao.comDescricao(descricao.get())
        // A new PaginaEtiqueta replaces the stored page instead of editing it, and a missing page
        // holder writes nulls. getModel throws if there is no record.
        configuracao.pagina = PaginaEtiqueta().apply {
            val p = pagina.get()
            largura = p?.largura?.get(); altura = p?.altura?.get(); colunas = p?.colunas?.get()
            margemSuperior = p?.margemSuperior?.get(); margemInferior = p?.margemInferior?.get()
            margemEsquerda = p?.margemEsquerda?.get(); margemDireita = p?.margemDireita?.get()
        }
        // The stored label is reused when present, so only its width and height change.
        configuracao.etiqueta = (configuracao.etiqueta ?: Etiqueta()).comLargura(etiqueta.get()?.largura?.get()).comAltura(etiqueta.get()?.altura?.get())
        // The stored fields are replaced, in list order, by each field holder's own getModel
        // result.
        configuracao.campos = campos.map { it.getModel() }
    }
}
