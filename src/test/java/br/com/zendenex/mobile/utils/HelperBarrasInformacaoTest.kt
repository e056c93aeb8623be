package br.com.zendenex.mobile.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class HelperBarrasInformacaoTest {

    @Test
    fun aPriceBarcodeGivesTheQuantityThatReachesThePrice() {
        // Code 00123, price 12,34: 12.34 / 4.99 cut to 2.4729 prices at 12.33, so it steps up.
        val codigoBarras = "2001230012340"
        assertEquals("123", HelperBarrasInformacao.obterCodigoInterno(codigoBarras, "cinco"))
        assertEquals(2.473, HelperBarrasInformacao.obterQuantidade(codigoBarras, "KG", 4.99, "preco_duas_decimais", "cinco"), 0.0)
        // Weight with three decimals: 1,234 kg.
        assertEquals(1.234, HelperBarrasInformacao.obterQuantidade("2001230012340", "KG", 4.99, "peso_tres_decimais", "cinco"), 0.0)
    }
}
