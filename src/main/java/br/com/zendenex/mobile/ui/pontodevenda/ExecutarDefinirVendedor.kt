package br.com.zendenex.mobile.ui.pontodevenda

import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.TabelaPrecoService
import br.com.zendenex.mobile.services.digisatdesktop.VendedorService
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The seller of the sale, looked up by reference; an unknown reference leaves the seller as it was. */
internal suspend fun executarDefinirVendedor(vendedorReferencia: String?, activity: PontoVendaActivity) {
    val vendedor = VendedorService.getInstance()?.obterPorVendedorReferencia(vendedorReferencia) ?: return
    withContext(Dispatchers.Main) { activity.viewModel.definirVendedor(vendedor) }
}

internal suspend fun executarDefinirConsumidorCadastrado(cliente: Cliente, activity: PontoVendaActivity, callback: Runnable?) {
    activity.definirConsumidorCadastrado(cliente, callback)
}

/** A consumer typed in (name and document) rather than picked from the registered customers. */
internal suspend fun executarDefinirConsumidorInformado(consumidor: Consumidor, activity: PontoVendaActivity) {
    activity.viewModel.setarConsumidorViewModel(ConsumidorViewModel(consumidor))
}

private fun obterTabelaPreco(tabelaPrecoReferencia: String): TabelaPreco? {
    val servico = TabelaPrecoService.getInstance()
    return servico.preencherItens(servico.obterPorTabelaPrecoReferencia(tabelaPrecoReferencia), DadosUsuarioLogado.empresaReferencia)
}

/**
 * Sets the price table and prices the items again. With avisar, the user is asked first; answering
 * no keeps the current table.
 */
internal suspend fun executarDefinirTabelaPreco(tabelaPrecoReferencia: String, activity: PontoVendaActivity, avisar: Boolean) {
    val tabelaPreco = obterTabelaPreco(tabelaPrecoReferencia) ?: return
    withContext(Dispatchers.Main) { aplicarTabelaPreco(activity, tabelaPreco, avisar, null) }
}

internal suspend fun executarDefinirTabelaPrecoComLatch(
    tabelaPrecoReferencia: String,
    latch: CountDownLatch,
    activity: PontoVendaActivity,
    avisar: Boolean
) {
    val tabelaPreco = try {
        obterTabelaPreco(tabelaPrecoReferencia)
    } catch (e: Exception) {
        latch.countDown()
        throw e
    }
    if (tabelaPreco == null) {
        latch.countDown()
        return
    }
    withContext(Dispatchers.Main) { aplicarTabelaPreco(activity, tabelaPreco, avisar, latch) }
}

private fun aplicarTabelaPreco(activity: PontoVendaActivity, tabelaPreco: TabelaPreco, avisar: Boolean, latch: CountDownLatch?) {
    val aplicar = {
        activity.viewModel.definirTabelaPreco(tabelaPreco)
        activity.viewModel.atualizarPrecosItens()
        latch?.countDown()
    }
    if (avisar && activity.viewModel.itens.get() > 0) {
        activity.showYesNoDialog(
            "Tabela de preços",
            "Aplicar a tabela de preços ${tabelaPreco.descricao ?: ""} aos itens da venda?",
            { _, _ -> aplicar() },
            { _, _ -> latch?.countDown() }
        )
    } else {
        aplicar()
    }
}

/** An imported document's table: the document's items keep the prices they came with. */
internal suspend fun executarDefinirTabelaPrecoDocumento(tabelaPrecoReferencia: String, activity: PontoVendaActivity) {
    val tabelaPreco = obterTabelaPreco(tabelaPrecoReferencia) ?: return
    withContext(Dispatchers.Main) { activity.viewModel.definirTabelaPreco(tabelaPreco) }
}

/** Waits for the price table to be settled, then runs the callback on the main thread. */
internal suspend fun aguardarEExecutarCallback(latch: CountDownLatch, callback: Runnable?) {
    latch.await()
    callback?.let { withContext(Dispatchers.Main) { it.run() } }
}
