/*
 * Checks a sale line's arithmetic on one fixed item, and that repricing a whole list from a price
 * table leaves a menu add-on's own price in place. The first test builds one ItemVendaViewModel
 * directly; the second goes through ItensVendaViewModel, first adding an item and then repricing
 * it.
 */
package br.com.zendenex.mobile.ui.base.viewmodels

import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemAdicionalDto
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import org.junit.Assert.assertEquals
import org.junit.Test

/** A sale line: its totals and how much of the sale's discount it may take. */
class ItemVendaViewModelTest {

    /**
     * Every call gets the same line: 2 × 15.00 makes a gross 30.00, with 3.00 typed as a discount
     * and 1.00 as a surcharge. Only the discount limit percentage changes from call to call.
     */
    private fun item(limite: Double) = ItemMovimentacao.criar().apply {
        quantidade = 2.0
        precoVenda = 15.0
        desconto = 3.0
        acrescimo = 1.0
        percentualLimiteDesconto = limite
    }

    @Test
    fun aLineTotalsWithItsDiscountsAndTheLimitCapsTheSpreadDiscount() {
        val linha = ItemVendaViewModel(item(20.0))
        assertEquals(30.0, linha.obterTotalBruto(), 0.0)
        // 30.00 − 3.00 + 1.00 = 28.00: the typed discount comes off the gross total and the
        // surcharge is added to it.
        assertEquals(28.0, linha.total.get(), 0.0)
        // 20 % of 30.00 is 6.00, less the 3.00 already typed on the line.
        assertEquals(3.0, linha.obterValorLimiteDesconto(), 0.0)
        // A share of the sale's spread discount is set on the line and comes off its total: 28.00
        // − 2.50 = 25.50.
        linha.setarDescontoCalculado(2.5)
        assertEquals(25.5, linha.total.get(), 0.0)
        // A product without a limit lets the whole line be discounted.
        assertEquals(27.0, ItemVendaViewModel(item(0.0)).obterValorLimiteDesconto(), 0.0)
    }

    @Test
    fun aMenuAddOnKeepsItsOwnPriceWhenThePriceTableChanges() {
        val itens = ItensVendaViewModel(Runnable {}, OrigemMovimentacao.Pdv)
        val adicional = ItemAdicionalDto().apply { precoUnitario = 2.5; quantidade = 1.0 }
        // The product is priced at 10.00, and the line is created with an add-on of 2.50 × 1.
        itens.criarItem(ProdutoServico.criar().comPrecoVenda(10.0), null, adicional, null, 0, null)
        itens.atualizarPrecosItens(TabelaPreco.criar().apply { percentual = 10.0; baseCalculoPrecoVenda = true })
        // The net total stays at the add-on's 2.50. It is neither the product's 10.00 nor a price
        // worked out from the table's 10 %.
        assertEquals(2.5, itens.getTotalLiquido(), 0.0)
    }
}
