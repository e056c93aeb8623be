/*
 * Top-level helpers of the sale screen: a bare message dialog, the save-error alert, handing
 * cancelled fuel dispenses back, and selling a menu product through the current sale fragment.
 * Errors while selling are shown on the main thread.
 */
package br.com.zendenex.mobile.ui.pontodevenda

import android.app.AlertDialog
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.services.digisatdesktop.AbastecimentoService
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.ui.restaurante.viewmodels.PedidoViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * No title, and a single OK button that only closes the dialog.
 */
internal fun mostrarDialogoMensagem(activity: PontoVendaActivity, message: String?) {
    AlertDialog
        .Builder(activity)
        .setMessage(message)
        .setPositiveButton("OK") { dialog, _ ->
            dialog.dismiss()
        }.show()
}

internal fun PontoVendaActivity.salvarErro(e: Exception) {
    showAlertDialog(getString(R.string.dialog_title_erro), getString(R.string.erro_salvar_venda, e.message), null)
}

/** Fuel dispenses taken off a cancelled sale go back to the pumps' pending list. */
internal suspend fun PontoVendaActivity.retornarAbastecimentosCanceladosEmBackground() {
    // When the service call throws, the next line is skipped and the list is kept for a later
    // call.
    if (abastecimentosCancelados.isNotEmpty()) AbastecimentoService.getInstance().devolverAbastecimentos(abastecimentosCancelados)
    // A new empty list replaces the old one, even when nothing was returned.
    abastecimentosCancelados = mutableListOf()
}

/** A product chosen on the restaurant menu (with its add-ons and notes) becomes sale items. */
internal suspend fun venderProdutoCardapioEmSegundoPlano(produtoViewModel: ProdutoViewModel, pedidoViewModel: PedidoViewModel, activity: PontoVendaActivity) {
    // Nothing is sold, and no error is shown, unless the current fragment is a
    // PontoVendaVendaFragment.
    try {
        (activity.fragmentAtual as? PontoVendaVendaFragment)?.importaItemCardapioPontoVenda(produtoViewModel, pedidoViewModel)
    } catch (e: Exception) {
        // Only the alert moves to the main thread; the import runs in the caller's context.
        withContext(Dispatchers.Main) { venderProdutoCardapiosErro(activity, e) }
    }
}

/** Same for a product of the quick menu. */
internal suspend fun venderProdutoMenuRapidoEmSegundoPlano(produtoViewModel: ProdutoViewModel, pedidoViewModel: PedidoViewModel, activity: PontoVendaActivity) =
    venderProdutoCardapioEmSegundoPlano(produtoViewModel, pedidoViewModel, activity)

internal fun venderProdutoCardapiosErro(activity: PontoVendaActivity, e: Exception) {
    activity.showAlertDialog(activity.getString(R.string.dialog_title_atencao), e.message, null)
}
