/*
 * Confirms a counted value from the check dialog, using the product already chosen or else
 * searching the typed code, then saves the item, closes the dialog and redraws the list.
 */
package br.com.zendenex.mobile.ui.coletordados

import android.app.AlertDialog
import android.widget.EditText
import android.widget.Toast
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import kotlin.jvm.internal.Ref
import java.math.BigDecimal

internal suspend fun ColetorConferenciaActivity.confirmarItemConferencia(
    produtoSelecionado: Ref.ObjectRef<ProdutoServico?>,
    valor: BigDecimal,
    dialog: AlertDialog,
    campoCodigo: EditText
) {
    // With nothing chosen yet, the typed code is searched: a single match is used, no match yields
    // null, and several matches close this dialog and open the product list.
    val produto = produtoSelecionado.element ?: run {
        val termo = campoCodigo.text.toString()
        if (termo.isNotBlank()) {
            val resultados = viewModel.pesquisarProdutos(termo)
            when {
                resultados.isEmpty() -> null
                resultados.size > 1 -> {
                    dialog.dismiss()
                    abrirListaProdutos(termo)
                    return
                }
                else -> resultados.first()
            }
        } else {
            Toast.makeText(
                this,
                R.string.coletor_item_nao_encontrado,
                Toast.LENGTH_LONG
            ).show()
            return
        }
    }

    // Null here means the search found no match, so nothing is saved and the dialog stays open.
    if (produto == null) {
        Toast.makeText(
            this,
            R.string.coletor_item_nao_encontrado,
            Toast.LENGTH_LONG
        ).show()
        return
    }

    // The dialog closes and the list re-renders only after the item is saved.
    viewModel.salvarItem(produto, valor)
    dialog.dismiss()
    renderizarItens()
}
