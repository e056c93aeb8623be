/*
 * Checks that a purchase-history record renders quantity with unit, unit price and total as
 * Brazilian currency text, and that HelperNumber.trunc cuts rather than rounds.
 */
package br.com.zendenex.mobile.utils

import br.com.zendenex.mobile.data.remote.dto.pessoas.outrasinformacoes.HistoricoAcumuladoProdutoDto
import org.junit.Assert.assertEquals
import org.junit.Test

class HelperNumberTest {

    @Test
    fun aCustomersPurchaseHistoryShowsQuantityAndMoney() {
        val historico = HistoricoAcumuladoProdutoDto().apply {
            quantidade = 1.5
            unidadeMedida = "KG"
            precoUnitario = 1234.5
            // These values are set by hand so they agree, since 1.5 × 1234.5 = 1851.75; the
            // expected text uses a dot for thousands and a comma for decimals.
            total = 1851.75
        }
        assertEquals("1,5KG x R$ 1.234,50 = R$ 1.851,75", historico.totalToText)
        // Totals are cut, not rounded, to two decimals.
        assertEquals(2.99, HelperNumber.trunc(2.999), 0.0)
    }
}
