/*
 * Bundles four independent on/off flags into one value compared field by field.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

private data class ModeFlags(
    val pedido: Boolean,
    val pagamento: Boolean,
    val mesa: Boolean,
    val consultaComanda: Boolean,
)
