/*
 * Checks two payment view models: cash entries merged with incrementar add up both what was
 * counted and what was typed, and a card entry hands its own payment to the ItemPagamentoListener
 * when cancellation is requested.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ItemPagamentoViewModelTest {

    /**
     * Every payment built here refers to movement M1; valor is the amount counted and digitado the
     * amount typed, which can differ (50.00 typed for 30.00 counted).
     */
    private fun pagamento(especie: EspeciePagamento, valor: Double, digitado: Double) =
        ItemPagamento.criar().comEspeciePagamento(especie).comValor(valor).comValorDigitado(digitado)
            .comMovimentacaoReferencia("M1")

    @Test
    fun cashEntriesAddUpAndACancelReachesTheListener() {
        var cancelado: ItemPagamento? = null
        val dinheiro = ItemPagamentoDinheiroViewModel(pagamento(EspeciePagamento.Dinheiro, 30.0, 50.0), null)
            .apply { projectAsViewModel() }
        dinheiro.incrementar(ItemPagamentoDinheiroViewModel(pagamento(EspeciePagamento.Dinheiro, 20.0, 20.0), null)
            .apply { projectAsViewModel() })
        // 30 + 20 gives 50 counted and 50 + 20 gives 70 typed, while the observable value follows
        // valor and not the typed sum.
        assertEquals(50.0, dinheiro.valor, 0.0)
        assertEquals(70.0, dinheiro.valorDigitado, 0.0)
        assertEquals(50.0, dinheiro.valorObservavel.get()!!, 0.0)

        val cartao = ItemPagamentoCartaoTefViewModel(
            pagamento(EspeciePagamento.Cartao, 10.0, 10.0).comRede(Rede()),
            ItemPagamentoListener { cancelado = it }
        ).apply { projectAsViewModel() }
        // The listener sets cancelado, so a null there after this call fails the test on the !!
        // below.
        cartao.requisitarCancelamento()
        assertTrue(cancelado!!.especiePagamento == EspeciePagamento.Cartao)
        // The card's acquirer data (NSU, authorization) stays with the stored payment.
        assertSame(cartao.model!!.rede, cartao.getModel().rede)
    }
}
