/*
 * Tests the table-map view model's filter by situation and its text search against three fixed
 * tables. JUnit builds a fresh test instance for each test, so each test starts from the same
 * unfiltered list. That list is set both as listaOriginal and as the shown items.
 */
package br.com.zendenex.mobile.ui.restaurante

import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import br.com.zendenex.mobile.enums.Situacao
import br.com.zendenex.mobile.ui.base.viewmodels.UpdateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class MapaMesasViewModelTest {

    /**
     * Sets only the number, customer name and situation; every other field keeps the DTO's
     * defaults.
     */
    private fun mesa(numero: String, cliente: String, situacao: Situacao) = ItemMapaMesaDto().apply {
        numeroMesaConta = numero
        nomeCliente = cliente
        this.situacao = situacao
    }

    private val viewModel = UpdateViewModel.MapaMesasViewModel().apply {
        listaOriginal = listOf(
            mesa("007", "João Silva", Situacao.Aberta),
            mesa("010", "", Situacao.Bloqueada),
            mesa("021", "Ana", Situacao.Aberta)
        )
        // The shown list starts as the whole list, as before any filter is applied.
        setItensLista(listaOriginal)
    }

    @Test
    fun filtraPorSituacaoEMostraQuandoNaoHaItens() {
        viewModel.filtrar(Situacao.Aberta)
        assertEquals(listOf("007", "021"), viewModel.itensLista.map { it.numeroMesaConta })

        viewModel.filtrar(Situacao.Reservada)
        // No table is Reservada, so the filter leaves nothing and temItens turns false.
        assertFalse(viewModel.temItens.get())
    }

    @Test
    fun pesquisaPorNumeroSemZerosOuClienteSemAcentos() {
        // "7" finds "007" despite its leading zeros.
        assertEquals(listOf("007"), viewModel.pesquisar("7").map { it.numeroMesaConta })
        // "1" finds both numbers that hold a 1, in list order.
        assertEquals(listOf("010", "021"), viewModel.pesquisar("1").map { it.numeroMesaConta })
        // "JOAO" finds "João Silva", so case and accents are ignored.
        assertEquals(listOf("007"), viewModel.pesquisar("JOAO").map { it.numeroMesaConta })
        // An empty query returns all three tables.
        assertEquals(3, viewModel.pesquisar("").size)
    }
}
