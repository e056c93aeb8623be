/*
 * Unit-tests the quantity checks that stock DTOs run on a sale item, with no Android or server
 * involved. It covers a plain balance against the entered quantity plus the quantity passed as
 * already sold, the whole-unit rule, and a lot's balance against what the sale already holds of it
 * plus the quantity asked.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueLoteDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueNormalDto
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto
import br.com.zendenex.mobile.ui.base.viewmodels.EstoqueEspecialModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The stock check a sale item goes through before it is added. */
class EstoqueVendaTest {

    @Test
    fun aQuantityAboveTheBalanceIsRefusedUnlessNegativeStockIsAllowed() {
        val estoque = EstoqueNormalDto("1", 10.0, 5.0, true).apply { quantidadeInformada = 2.0 }
        // 2 asked + 2 already sold fits in 5; 2 + 4 does not.
        assertTrue(estoque.validarQuantidadeVendida(false, 2.0, true).isEmpty())
        // Over the balance with the first flag false, the check throws instead of returning a
        // list.
        assertThrows(Exception::class.java) { estoque.validarQuantidadeVendida(false, 4.0, true) }
        // A refused check leaves quantidadeInformada at zero, which is why it is set to 2 again
        // below.
        assertEquals(0.0, estoque.quantidadeInformada, 0.0)

        estoque.quantidadeInformada = 2.0
        // With the first flag true, the same 2 + 4 = 6 against 5 passes and comes back as one
        // entry in the returned list.
        assertEquals(1, estoque.validarQuantidadeVendida(true, 4.0, true).size)
        // A product that is not sold in fractions refuses 1.5 units.
        val inteiro = EstoqueNormalDto("2", 10.0, 10.0, false).apply { quantidadeInformada = 1.5 }
        assertThrows(Exception::class.java) { inteiro.validarQuantidadeVendida(false, 0.0, false) }
    }

    @Test
    fun aLotCountsWhatTheSaleAlreadyHoldsOfIt() {
        val lote = LoteDto().apply {
            id = "L1"
            numero = "L1"
            estoque = EstoqueDto("L1", null, 5.0, 5.0, true).apply { quantidadeInformada = 3.0 }
        }
        val estoque = EstoqueLoteDto.criar("P1", 5.0, 5.0, true, listOf(lote))

        // The lot already holds 3 of its 5. Since 3 + 2 = 5 fits, the result is non-null and
        // empty.
        assertTrue(estoque.validarQuantidadeVendidaEspecial(false, listOf(EstoqueEspecialModel("L1", 2.0)))!!.isEmpty())
        assertEquals(3.0, estoque.quantidadeInformada, 0.0)
        // 3 held + 3 asked = 6, which exceeds the lot's 5.
        assertThrows(Exception::class.java) {
            estoque.validarQuantidadeVendidaEspecial(false, listOf(EstoqueEspecialModel("L1", 3.0)))
        }
    }
}
