package br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import br.com.zendenex.mobile.ui.tabelaspreco.TabelaPrecoViewModel

/**
 * One label print job: the layout, the product (from the list, or a quick entry whose weights may
 * be typed in), the customer and price table that its fields read, and how many labels of the
 * first page to skip (already used).
 */
class GeradorEtiquetaViewModel(private val etiquetaConfiguracao: EtiquetaConfiguracao? = null) {
    @JvmField val etiqueta = ObservableField<EtiquetaFichaViewModel>()
    @JvmField val produto = ObservableField<ProdutoEtiquetaViewModel>()
    @JvmField val produtoLancamentoRapido = ObservableField<ProdutoEtiquetaViewModel>()
    @JvmField val preencherDadosManualmenteLancamentoRapido = ObservableField<Boolean>(false)
    @JvmField val pesoBrutoLancamentoRapido = ObservableField<Double>()
    @JvmField val pesoLiquidoLancamentoRapido = ObservableField<Double>()
    @JvmField val consumidor = ObservableField<ConsumidorViewModel>()
    @JvmField val tabelaPreco = ObservableField<TabelaPrecoViewModel>()
    @JvmField val quantidadeEtiquetasIgnoradas = ObservableField<Int>(0)

    /** Shows the layout that the print run starts from. */
    fun projectAsViewModel() {
        etiqueta.set(etiquetaConfiguracao?.let { EtiquetaFichaViewModel(it) })
    }
}
