/*
 * Backs a numeric keypad: display holds the typed text, and a callback on it keeps valid true
 * whenever that text is non-empty. Each constructor delegates to the primary one, which registers
 * the callback first, so any preloaded value already updates valid. salvar and fechar only run the
 * actions passed in.
 */
package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.utils.HelperString

class TecladoNumericoViewModel {
    private val salvarAction: Runnable
    private val fecharAction: Runnable
    @JvmField
    var titulo = ObservableField<String>()
    @JvmField
    var display = ObservableField<String>()
    @JvmField
    var valid = ObservableBoolean()

    /**
     * Stays true until a digit is typed, so the first key press replaces a preloaded value instead
     * of appending; apagar leaves it unchanged.
     */
    private var primeiroDigito = true

    constructor(
        title: String?, salvarAction: Runnable,
        fecharAction: Runnable
    ) {
        display.addOnPropertyChangedCallback(displayPropertyChangedCallback)
        titulo.set(title)
        this.fecharAction = fecharAction
        this.salvarAction = salvarAction
    }

    constructor(
        title: String?, currentValue: Double,
        salvarAction: Runnable,
        fecharAction: Runnable
    ) : this(title, salvarAction, fecharAction) {
        display.set(currentValue.toString())
        // Runs after display.set, so it overrides the callback: 0.0 shows "0.0" but leaves valid
        // false.
        valid.set(currentValue > 0)
    }

    constructor(
        title: String?, currentValue: String,
        salvarAction: Runnable,
        fecharAction: Runnable
    ) : this(title, salvarAction, fecharAction) {
        display.set(currentValue)
    }

    fun obterValor(): String? {
        return display.get()
    }

    fun numberPressed(number: Int) {
        // Clearing first means appending always starts from an empty string; preloaded "12.5" then
        // 3 then 4 gives "34".
        if (primeiroDigito) limpar()
        display.set(display.get() + number)
        primeiroDigito = false
    }

    fun apagar() {
        display.set(removerNumero(display.get()))
    }

    fun limpar() {
        display.set("")
    }

    fun fechar() {
        fecharAction.run()
    }

    fun salvar() {
        salvarAction.run()
    }

    private val displayPropertyChangedCallback: Observable.OnPropertyChangedCallback
        private get() = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                valid.set(!HelperString.isNullOrEmpty(display.get()))
            }
        }

    companion object {
        /**
         * Removes the last digit; returns an empty text when there is nothing to remove
         */
        private fun removerNumero(valor: String?): String {
            // Null makes !! throw and empty makes substring(0, -1) throw; both are caught, and
            // "123" becomes "12".
            return try {
                valor!!.substring(0, valor.length - 1)
            } catch (e: Exception) {
                ""
            }
        }
    }
}
