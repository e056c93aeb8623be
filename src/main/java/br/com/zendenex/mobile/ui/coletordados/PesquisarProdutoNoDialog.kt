/*
 * Runs a product search from the check dialog's code field and acts on the number of results. A
 * blank term or several matches hand off to the product list, no match shows a toast, and exactly
 * one fills the dialog's summary.
 */
package br.com.zendenex.mobile.ui.coletordados

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import kotlin.jvm.internal.Ref

internal suspend fun ColetorConferenciaActivity.pesquisarProdutoNoDialog(
    campoCodigo: EditText,
    dialog: AlertDialog,
    produtoSelecionado: Ref.ObjectRef<ProdutoServico?>,
    resumoContainer: LinearLayout,
    textoProduto: TextView,
    imagemProduto: ImageView,
    campoValor: EditText
) {
    val termo = campoCodigo.text.toString()
    // A blank term closes the dialog and opens the list unfiltered.
    if (termo.isBlank()) {
        dialog.dismiss()
        abrirListaProdutos("")
        return
    }

    val resultados = viewModel.pesquisarProdutos(termo)
    when {
        // The dialog stays open so the code can be corrected.
        resultados.isEmpty() -> {
            Toast.makeText(
                this,
                R.string.coletor_item_nao_encontrado,
                Toast.LENGTH_LONG
            ).show()
        }
        resultados.size > 1 -> {
            dialog.dismiss()
            abrirListaProdutos(termo)
        }
        else -> {
            val produto = resultados.first()
            // Keeping the match in the shared ref lets confirmarItemConferencia use it without
            // searching again.
            produtoSelecionado.element = produto
            resumoContainer.visibility = View.VISIBLE
            textoProduto.text = obterResumoProduto(produto)
            carregarImagemProduto(produto, imagemProduto)
            // Focus moves to the value field so the quantity can be typed next.
            campoValor.requestFocus()
        }
    }
}
