/*
 * With both grouping flags off, obterItensAgrupados merges the rows of a year: the two 2024 rows,
 * 10.0 and 5.0, become one row of 15.0, and the 2025 row stays alone at 1.0.
 */
package br.com.zendenex.mobile.models.fluxoscaixa

import br.com.zendenex.mobile.utils.HelperDate
import org.junit.Assert.assertEquals
import org.junit.Test

class FluxoCaixaTest {

    @Test
    fun groupedNeitherByDayNorByMonthTheRowsOfAYearMakeOne() {
        fun dia(data: String, receber: Double) = FluxoCaixaItem(HelperDate.toDate(data)!!, receber, 0.0, receber, 0.0, receber)
        val fluxo = FluxoCaixa(null, 0.0, listOf(dia("10/01/2024", 10.0), dia("20/02/2024", 5.0), dia("05/01/2025", 1.0)))
        assertEquals(listOf(15.0, 1.0), fluxo.obterItensAgrupados(false, false)!!.map { it.receber })
    }
}
