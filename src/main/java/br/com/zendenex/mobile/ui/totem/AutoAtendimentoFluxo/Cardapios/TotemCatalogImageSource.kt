/*
 * Closed set of three image-source constants, kept in declaration order.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

enum class TotemCatalogImageSource {
    CARDAPIO,
    MENU_RAPIDO,
    PRODUTO
}
