package br.com.zendenex.mobile.ui.restaurante.viewmodels

/**
 * One option of a waiter call (water, the bill...); its message is empty until it is chosen.
 */
abstract class OpcaoNotificacaoViewModel(val texto: String?) {
    abstract fun obterMensagem(): String?
}
