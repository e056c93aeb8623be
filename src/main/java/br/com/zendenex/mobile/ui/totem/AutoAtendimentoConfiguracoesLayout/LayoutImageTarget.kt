/*
 * Chooses which rotating image list, standby or menu, receives a saved image.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

internal enum class LayoutImageTarget {
    STANDBY,
    CARDAPIO
}
