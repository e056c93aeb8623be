/*
 * Drives a keypad for one decimal value: each digit shifts in from the right at a fixed number of
 * decimal places, backspace shifts one out, and valid tells whether the value may be saved. The
 * constructor that takes a current value seeds the display, and the first digit pressed clears it.
 * Two toggles switch between price entry with 2 decimals and weight entry with 3, clearing the
 * value each time. Saving and closing run the given Runnables; closing also sets a shared flag
 * first.
 */
package br.com.zendenex.mobile.ui.base.viewmodels

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableDouble
import androidx.databinding.ObservableField
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperNumber

class TecladoNumericoDecimalViewModel(
    title: String?,
    private val salvarAction: Runnable,
    private val fecharAction: Runnable,
    private val allowZero: Boolean,
    decimalPlaces: Int,
    alterarTipoPesagem: Boolean
) {
    /**
     * The init block has already registered the callback, which recomputes valid. set notifies
     * only when the value changes, so a start value of 0.0 (the field's own) is announced too.
     */
    constructor(title: String?, currentValue: Double, allowZero: Boolean, decimalPlaces: Int, alterarTipoPesagem: Boolean, salvarAction: Runnable, fecharAction: Runnable) : this(title, salvarAction, fecharAction, allowZero, decimalPlaces, alterarTipoPesagem) {
        display.set(currentValue)
        display.notifyChange()
    }

    /**
     * False until alterarPesoParaPreco runs; callers read it through obterIsPreco.
     */
    private var isPreco = false
    @JvmField
    var titulo = ObservableField<String>()
    @JvmField
    var display = ObservableDouble()
    @JvmField
    var valid = ObservableBoolean()
    @JvmField
    var alterarTipoPesagem = ObservableBoolean()

    /**
     * Changed only by the price and weight toggles.
     */
    var decimalPlaces: Int = decimalPlaces
        private set

    /**
     * Starts true, so the first digit replaces the seeded value instead of appending to it;
     * nothing here sets it back to true.
     */
    private var primeiroDigito: kotlin.Boolean = true
    fun obterValor(): Double {
        return display.get()
    }

    fun obterIsPreco(): Boolean{
        return isPreco
    }

    /**
     * Runs before the secondary constructor's body, so its seeded value already passes through the
     * callback.
     */
    init {
        display.addOnPropertyChangedCallback(getDisplayPropertyChangedCallback())
        titulo.set(title)
        this.alterarTipoPesagem.set(alterarTipoPesagem)
    }

    fun  numberPressed(number: Int) {
        if (primeiroDigito) { zerar() }
        display.set(inserirNumero(display.get(), number))
        primeiroDigito = false
    }

    fun apagar() {
            // Backspace does not clear primeiroDigito, so using it first edits the seeded value.
            display.set(removerNumero(display.get(), decimalPlaces))
    }

    fun zerar() {
        display.set(0.0)
    }

    fun fechar() {
        // The shared flag is set on every close, before fecharAction runs.
        Constantes.EXCLUIR_ITEM_CARDAPIO = true
        fecharAction.run()
    }

    fun salvar() {
        salvarAction.run()
    }

     fun alterarPesoParaPreco() {
        isPreco = true
        decimalPlaces = 2
        zerar()
        titulo.set("Informe o preço")
    }

    fun alterarPrecoParaPeso() {
        isPreco = false
        decimalPlaces = 3
        zerar()
        titulo.set("Informe o peso")
    }

    /**
     * Example with 2 places: 1.23 and digit 5 give "1235", split into "12" and "35", which parses
     * as 12.35.
     */
    private fun inserirNumero(valor: Double, numero: Int): Double {
        try{
            val numeroStr = HelperNumber.toString(valor, decimalPlaces)
                    .replace(".", "")
                    .replace(",", "") + numero
            return String.format("%s.%s", numeroStr.substring(0, numeroStr.length - decimalPlaces),
                    numeroStr.substring(numeroStr.length - decimalPlaces)).toDouble()
        }catch (ex: java.lang.Exception) {
            // Any failure in formatting or parsing resets the value to 0.0.
            return 0.0
        }
    }

    private fun getDisplayPropertyChangedCallback(): Observable.OnPropertyChangedCallback {
        return object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Recomputed on each display change: a positive value is valid, and when allowZero
                // is set any value is valid.
                valid.set(display.get() > 0 || allowZero)
            }
        }
    }

    companion object {
        /**
         * Formats with the keypad's decimals. Example: with 2 places, 12.34 becomes "1234", then
         * "123", then 1.23; with 3, 1.234 becomes 0.123.
         */
        private fun removerNumero(valor: Double, decimalPlaces: Int): Double {

            try{
                val numeroStr = HelperNumber.toString(valor, decimalPlaces)
                        .replace(".", "")
                        .replace(",", "")
                val numeroRemovido = numeroStr.substring(0, numeroStr.length - 1)
                return String.format("%s.%s", numeroRemovido.substring(0, numeroRemovido.length - decimalPlaces),
                        numeroRemovido.substring(numeroRemovido.length - decimalPlaces)).toDouble()
            }catch (ex: java.lang.Exception) {
                // Any failure here also resets the value to 0.0.
                return 0.0
            }
        }
    }
}
