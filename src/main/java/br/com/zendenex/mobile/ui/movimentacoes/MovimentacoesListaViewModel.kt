package br.com.zendenex.mobile.ui.movimentacoes

import androidx.databinding.ObservableBoolean
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.projections.movimentacoes.MovimentacaoProjection

/**
 * A list of movements and its filters. The movements list filters by origin too (exibirOrigem);
 * the lists of one kind of document (orders, quotes, service orders) don't.
 */
class MovimentacoesListaViewModel(exibirOrigem: Boolean) {
    @JvmField
    val exibirOrigem = ObservableBoolean(exibirOrigem)

    val filtrosViewModel = FiltrosMovimentacoesListaViewModel()

    /** The rows shown, one per movement, in the movements' order. */
    val itensMutable = mutableListOf<ItemMovimentacaoViewModel>()

    val itens: List<ItemMovimentacaoViewModel>
        get() = itensMutable

    /** Setting the movements projects their rows. */
    var movimenacoes: List<Movimentacao> = emptyList()
        @JvmName("atribuirMovimenacoes")
        set(value) {
            field = value.toList()
            itensMutable.clear()
            itensMutable.addAll(MovimentacaoProjection.projectedAsItemCollectionViewModel(field))
        }

    fun setMovimenacoes(movimentacoes: List<Movimentacao>) {
        movimenacoes = movimentacoes
    }
}
