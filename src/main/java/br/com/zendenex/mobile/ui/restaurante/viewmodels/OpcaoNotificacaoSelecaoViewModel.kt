package br.com.zendenex.mobile.ui.restaurante.viewmodels

import androidx.databinding.ObservableBoolean

/**
 * An option that is either asked for or not ("CONTA").
 */
class OpcaoNotificacaoSelecaoViewModel(texto: String?) : OpcaoNotificacaoViewModel(texto) {
    @JvmField
    val selecionado = ObservableBoolean(false)

    override fun obterMensagem(): String? = if (selecionado.get()) "$texto\n" else null
}
