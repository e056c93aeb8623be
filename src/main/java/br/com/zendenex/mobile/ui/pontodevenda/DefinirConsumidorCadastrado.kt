/*
 * Attaches a registered client to the current sale. It sets the consumer in the view model and
 * applies the client's salesperson and price table. The callback is then passed with a one-count
 * latch to aguardarEExecutarCallback on Dispatchers.IO, off the main thread.
 */
package br.com.zendenex.mobile.ui.pontodevenda

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

fun PontoVendaActivity.definirConsumidorCadastrado(cliente: Cliente?, callback: Runnable?) {
    try {
        // A null client returns at once, and the callback is never handed on.
        if (cliente == null) {
            return
        }

        viewModel.setarConsumidorViewModel(ConsumidorViewModel(cliente))

        // The latch is either passed to definirTabelaPreco or counted down directly in the else
        // branch.
        val latch = CountDownLatch(1)

        if (!HelperString.isNullOrEmpty(cliente.vendedorReferencia)) {
            definirVendedor(cliente.vendedorReferencia)
        }

        // A price table already on the sale is kept, and the client's table applies only when none
        // is set.
        if (!HelperString.isNullOrEmpty(cliente.tabelaPrecoReferencia) && !viewModel.hasTabelaPreco()) {
            definirTabelaPreco(
                cliente.tabelaPrecoReferencia!!,
                SettingHelper.getInstance(App.context)
                    .getBoolean("solicitarAterarValorTabelaPrecoCliente", false),
                latch
            )
        } else {
            latch.countDown()
        }

        lifecycleScope.launch(Dispatchers.IO) {
            aguardarEExecutarCallback(latch, callback)
        }
    } catch (e: Exception) {
        // Errors are only printed, and the caller gets no signal of them.
        e.printStackTrace()
    }
}
