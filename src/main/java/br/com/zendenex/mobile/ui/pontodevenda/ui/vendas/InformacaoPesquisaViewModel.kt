package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import androidx.databinding.ObservableField

/** What is typed in the sale's search box: a product code, barcode or description. */
class InformacaoPesquisaViewModel {
    @JvmField
    val informacao = ObservableField<String>("")

    fun limpar() {
        informacao.set("")
    }
}
