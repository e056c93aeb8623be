/*
 * Builds the dashboard tiles for the current flavor and fills them with today's figures. The
 * constructor creates labeled items, publishes them, then calls load, which runs three queries
 * (completed, cancelled and pending movements) on the IO dispatcher inside viewModelScope. The
 * results are summed by totalLiquido, the average ticket is derived from the completed list, and
 * the same item objects are updated and posted again. Each item shows as loading until its
 * setValor runs.
 */
package br.com.zendenex.mobile.ui.main.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperNumber

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DashboardViewModel : ViewModel() {

    /**
     * Tile codes; load matches items by these values to decide which figure each one receives.
     */
    companion object {
        private const val CONCLUIDAS = 1
        private const val CANCELADAS = 2
        private const val PENDENTES = 3
        private const val TICKET_MEDIO = 4
    }

    private val _itens = MutableLiveData<List<ItemDashboardViewModel>>()

    val itens: LiveData<List<ItemDashboardViewModel>>
        get() = _itens

    init {
        val itens = mutableListOf<ItemDashboardViewModel>()

        // If neither flavor applies the list stays empty, so load still queries but has no item to
        // update.
        if (HelperFlavor.isForcaVendas) {
            itens.add(ItemDashboardViewModel(CONCLUIDAS, "Pedidos efetivados"))
            itens.add(ItemDashboardViewModel(CANCELADAS, "Pedidos cancelados"))
            itens.add(ItemDashboardViewModel(PENDENTES, "Pedidos pendentes"))
            itens.add(ItemDashboardViewModel(TICKET_MEDIO, "Ticket médio"))
        }
        else if (HelperFlavor.isPdv) {
            itens.add(ItemDashboardViewModel(CONCLUIDAS, "Concluído"))
            itens.add(ItemDashboardViewModel(CANCELADAS, "Cancelado"))
            itens.add(ItemDashboardViewModel(PENDENTES, "Pendentes"))
            itens.add(ItemDashboardViewModel(TICKET_MEDIO, "Ticket médio"))
        }

        _itens.value = itens

        // Runs on every construction, so each new instance queries the data again.
        load()
    }

    fun load() {
        viewModelScope.launch {
            try {
                // di and df bound the query window for the current day, as built by HelperDate.
                val di = HelperDate.toDate(Date())
                val df = HelperDate.toFinalDia(Date())
                val movimentacoesService = MovimentacaoService.getInstance()
                val tipoMovimentacaoViewModel = ConsumidorViewModel()
                // Every flavor other than isForcaVendas, including those with no tiles, queries
                // the Pdv origin.
                val origemMovimentacao = if (HelperFlavor.isForcaVendas)
                    OrigemMovimentacao.PedidoVenda
                else
                    OrigemMovimentacao.Pdv


                // The three queries run one after another, each on IO; an exception in any of them
                // skips every update, so all tiles stay loading.
                val movimentacoesConcluidas = withContext(Dispatchers.IO) {
                    tipoMovimentacaoViewModel.concluidas(
                            movimentacoesService,
                            origemMovimentacao,
                            di,
                            df
                    )
                }

                val movimentacoesCanceladas = withContext(Dispatchers.IO) {
                    tipoMovimentacaoViewModel.canceladas(
                            movimentacoesService,
                            origemMovimentacao,
                            di,
                            df
                    )
                }

                val movimentacoesPendentes = withContext(Dispatchers.IO) {
                    tipoMovimentacaoViewModel.pendentes(
                            movimentacoesService,
                            origemMovimentacao,
                            di,
                            df
                    )
                }

                // Null when the completed query returns null; the ticket tile then is not updated
                // and keeps loading.
                val ticketMedio = movimentacoesConcluidas?.let { getValorMedio(it) }

                // Mutates the existing items through their observable fields and returns the same
                // objects, so bound views refresh even before the list is posted.
                val itens = _itens.value?.map {
                    when (it.codigo) {
                        // A null result becomes setValor(null), which shows 0.0 and ends loading.
                        CONCLUIDAS -> it.setValor(movimentacoesConcluidas?.let { m -> getTotal(m) })
                        CANCELADAS -> it.setValor(movimentacoesCanceladas?.let { m -> getTotal(m) })
                        PENDENTES -> it.setValor(movimentacoesPendentes?.let { m -> getTotal(m) })
                        TICKET_MEDIO -> ticketMedio?.let { v -> it.setValor(v) }

                    }
                    it
                }?.toMutableList() ?: mutableListOf()

                // Posts a new list instance so LiveData observers are notified.
                _itens.postValue(itens)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Empty list gives 0.0.
     */
    private fun getTotal(movimentacoes: List<Movimentacao>) =
            movimentacoes.sumByDouble { it.totalLiquido }

    /**
     * The empty guard avoids 0.0 / 0 producing NaN; for totals 10.0, 20.0 and 40.5 the value
     * passed to trunc is 70.5 / 3 = 23.5.
     */
    private fun getValorMedio(movimentacoes: List<Movimentacao>) =
            if (movimentacoes.isEmpty()) 0.0 else HelperNumber.trunc(getTotal(movimentacoes) / movimentacoes.size)

    /**
     * Copies the list, updates the first item with a matching code and posts the copy; an unknown
     * code changes nothing but still posts.
     */
    private fun setTotal(total: Double, codigo: Int) {
        var itens = _itens.value?.toMutableList() ?: mutableListOf()
        itens.find { it.codigo == codigo }?.setValor(total)
        _itens.postValue(itens)
    }
}
