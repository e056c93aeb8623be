/*
 * Counts how many of one option are asked for. The message lists the option only once the count is
 * above zero.
 */
package br.com.zendenex.mobile.ui.restaurante.viewmodels

import androidx.databinding.ObservableInt

/**
 * An option asked for in a quantity ("2x ÁGUA").
 */
class OpcaoNotificacaoQuantidadeViewModel(texto: String?) : OpcaoNotificacaoViewModel(texto) {
    @JvmField
    val quantidade = ObservableInt(0)

    fun aumentar() = quantidade.set(quantidade.get() + 1)

    /**
     * At 0, diminuir leaves the count at 0.
     */
    fun diminuir() = quantidade.set(maxOf(0, quantidade.get() - 1))

    /**
     * Example: count 2 with texto ÁGUA gives "2x ÁGUA" plus a newline; count 0 gives null.
     */
    override fun obterMensagem(): String? =
        if (quantidade.get() > 0) "${quantidade.get()}x $texto\n" else null
}
