/*
 * Turns a scanned code into either the items of an imported order or a single product. A code that
 * fails the barcode check is first looked up as an order, unless an order was already imported. If
 * that finds no live items, or the code is a valid barcode, it is searched as a product.
 */
package br.com.zendenex.mobile.ui.totem

import android.content.Context
import androidx.compose.runtime.MutableState
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.utils.HelperBarrasInformacao

internal suspend fun resultadoImportarComanda(
    codigoNormalizado: String,
    context: Context,
    geralConfig: AutoatendimentoGeralConfig,
    comandaImportada: MutableState<Boolean>
): AutoPagamentoScanResult {
    val codigoPareceComanda = !HelperBarrasInformacao.isValid(codigoNormalizado)

    // A valid barcode goes straight to the product lookup; otherwise try the order first.
    if (codigoPareceComanda) {
        // Once comandaImportada is true, later non-barcode scans skip the order lookup and go
        // straight to product search.
        val mesaConta = if (!comandaImportada.value) {
            consultarComandaAutoPagamento(context, codigoNormalizado, geralConfig)
        } else {
            null
        }
        // Cancelled items are dropped, so an order holding only cancelled items falls through to
        // the product lookup.
        val itens = normalizarProdutosComandaAntigaAutoPagamento(mesaConta?.itens.orEmpty())
            .filter { !it.cancelado }
        if (itens.isNotEmpty()) {
            return AutoPagamentoScanResult.Comanda(itens)
        }
    }

    // When no product is found this throws, so the caller must catch it.
    val produto = buscarProdutoAutoPagamentoPorCodigo(
        context,
        codigoNormalizado,
        geralConfig.scanearCodigoInternoAutoPagamento
    ) ?: throw Exception("Produto não encontrado.")

    return AutoPagamentoScanResult.Produto(produto)
}
