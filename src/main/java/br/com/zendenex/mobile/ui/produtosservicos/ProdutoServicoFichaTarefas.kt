package br.com.zendenex.mobile.ui.produtosservicos

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.data.remote.services.digisatweb.produtosservicos.ProdutoServicoApiWebService
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Asks the server for the product's stock (the stored copy when offline) and shows it: its balance,
 * and its lots, grades or serials by the stock's kind.
 */
suspend fun ProdutoServicoFichaActivity.carregarEstoque(produtoServico: ProdutoServico, activity: ProdutoServicoFichaActivity) {
    try {
        val estoque = withContext(Dispatchers.IO) {
            if (HelperZendenexWeb.isWeb) ProdutoServicoApiWebService.instance!!.getEstoque(produtoServico.estoqueReferencia)
            else ProdutoServicoApiService.getInstance().getEstoque(produtoServico.estoqueReferencia)
        }
        binding?.estoque = estoque
        when {
            estoque == null -> Unit
            estoque.isLote() -> activity.listarLotes()
            estoque.isGrade() -> activity.listarGrades()
            estoque.isSerial() -> activity.listarSeriais()
        }
    } catch (e: Exception) {
        showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
    }
}
