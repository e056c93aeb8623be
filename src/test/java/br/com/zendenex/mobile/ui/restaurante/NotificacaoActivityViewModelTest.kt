package br.com.zendenex.mobile.ui.restaurante

import br.com.zendenex.mobile.data.local.models.restaurante.OpcaoNotificacao
import br.com.zendenex.mobile.ui.restaurante.viewmodels.NotificacaoActivityViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.OpcaoNotificacaoQuantidadeViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.OpcaoNotificacaoSelecaoViewModel
import org.junit.Assert.assertEquals
import org.junit.Test

class NotificacaoActivityViewModelTest {

    @Test
    fun chamadoDaMesaJuntaAsOpcoesEscolhidas() {
        val viewModel = NotificacaoActivityViewModel(7)
        viewModel.setarOpcoesNotificacoes(listOf(
            OpcaoNotificacao.criar().comTexto("ÁGUA").comMostrarQuantidade(true),
            OpcaoNotificacao.criar().comTexto("GUARDANAPO"),
            OpcaoNotificacao.criar().comTexto("CONTA")
        ))
        viewModel.criarOpcoesNotificacaoViewModels()
        val (agua, guardanapo, conta) = viewModel.getOpcoesNotificacaoViewModels()
        (agua as OpcaoNotificacaoQuantidadeViewModel).aumentar()
        agua.aumentar()
        (conta as OpcaoNotificacaoSelecaoViewModel).selecionado.set(true)

        val mensagem = viewModel.obterNotificacaoMesangem("empresa")

        assertEquals(OpcaoNotificacaoSelecaoViewModel::class.java, guardanapo.javaClass)
        assertEquals(7L, mensagem.numeroMesa)
        assertEquals("2x ÁGUA\nCONTA\n", mensagem.mensagem)
    }
}
