/*
 * Carries a product's effective and own printer references plus its printer path, and any of them
 * may be null.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

internal data class TotemProdutoImpressao(
    val impressoraEfetivaReferencia: String?,
    val impressoraProdutoReferencia: String?,
    val caminhoEfetivoImpressora: String?
)
