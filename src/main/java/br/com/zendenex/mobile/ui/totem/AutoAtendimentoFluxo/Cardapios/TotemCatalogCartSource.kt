/*
 * Names the two origins a cart entry records in its source field.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

enum class TotemCatalogCartSource {
    MENU_RAPIDO,
    CARDAPIO
}
