package br.com.zendenex.mobile.ui.movimentacoes

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import java.util.Calendar
import java.util.Date

/**
 * The filters of a movement list: origin and situation (by their descriptions), the period (today
 * by default, from 00:00 to 23:59) and the customer, in a panel that can be collapsed.
 */
class FiltrosMovimentacoesListaViewModel {
    @JvmField
    val origem = ObservableField<String>()
    @JvmField
    val situacao = ObservableField<String>()
    @JvmField
    val dataInicial = ObservableField<Date>(inicioDoDia())
    @JvmField
    val dataFinal = ObservableField<Date>(Date(inicioDoDia().time + 86_399_000L))
    @JvmField
    val consumidor = ObservableField<ConsumidorViewModel>()
    @JvmField
    val expandido = ObservableBoolean(false)

    fun setOrigem(origem: OrigemMovimentacao?) {
        this.origem.set(origem?.descricao)
    }

    fun collapse() {
        expandido.set(false)
    }

    private fun inicioDoDia(): Date = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.time
}
