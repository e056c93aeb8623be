/*
 * Decides what happens after a product is chosen. When the screen was opened by the point of sale,
 * it returns the product id and the selected price table to the caller. Otherwise it checks the
 * user's permission and opens the product's record screen.
 */
package br.com.zendenex.mobile.ui.produtosservicos

import android.app.Activity
import android.content.Intent
import android.util.Pair

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Produtos

fun ProdutosServicosListaActivity.continuarComProduto(produtoServicoId: Int) {
    hideKeyboard()

    // In this mode the result extras are keyed by class names: the product id goes in as an Int,
    // and the price table's idServidor is added only when a table is selected.
    if (calledByPdv) {
        val intent = Intent()
        intent.putExtra(
            ProdutoServico::class.java.name,
            produtoServicoId,
        )
        tabelaPreco?.let {
            intent.putExtra(
                TabelaPreco::class.java.name,
                it.idServidor,
            )
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
        return
    }

    val perfilAtual = DadosUsuarioLogado.perfilUsuarioLogado
    // Either the profile's permission flag or admin status is enough to continue; a null profile
    // or user counts as not allowed.
    if (perfilAtual?.produtoServicoVisualizarOutrasInformacoes != true &&
        DadosUsuarioLogado.usuario?.admin != true
    ) {
        showAlertDialog(
            "Permissão negada",
            "Você não tem permissão para visualizar outras informações deste produto.",
            null,
        )
        return
    }

    // The flag is set before the record screen is launched, so it is already true when the user
    // returns.
    recarregarAoRetomar = true

    // Here the id is passed as a string, unlike the Int extra in the result intent.
    startActivityFicha(
        Produtos.criar(),
        Pair(ProdutoServico::class.java.name, produtoServicoId.toString()),
    )
}
