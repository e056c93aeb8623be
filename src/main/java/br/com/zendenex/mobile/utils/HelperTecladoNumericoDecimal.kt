/*
 * Same builder-then-show flow as the plain numeric keypad, but for a decimal value: the setters
 * store title, starting value, whether zero is accepted, decimal places (two unless changed), a
 * price flag and an optional dismiss listener, all read only when show builds the
 * TecladoNumericoDecimalViewModel. comCallback returns nothing, so it ends a chain. After show,
 * obterValor and obterIsPreco read the entered number and the flag back, giving 0.0 and false
 * before show or when binding fails.
 */
package br.com.zendenex.mobile.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.LayoutTecladoNumericoDecimalBinding
import br.com.zendenex.mobile.ui.base.viewmodels.TecladoNumericoDecimalViewModel

class HelperTecladoNumericoDecimal(private val context: Context) {
    private var viewTecladoBinding: LayoutTecladoNumericoDecimalBinding? = null
    private var callback: Runnable? = null
    private var title: String? = null
    private var currentValue = 0.0
    private var allowZero = false
    private var decimalPlaces = 2
    /**
     * Set by comTipoPesagemPreco and handed to the view model; obterIsPreco reports the view
     * model's own answer, not this field.
     */
    private var alterarTipoPesagem: Boolean = false
    private var onDismissListener: DialogInterface.OnDismissListener? = null
    fun comTitle(title: String?): HelperTecladoNumericoDecimal {
        this.title = title
        return this
    }

    fun comCurrentValue(currentValue: Double): HelperTecladoNumericoDecimal {
        this.currentValue = currentValue
        return this
    }

    fun comAllowZero(allowZero: Boolean): HelperTecladoNumericoDecimal {
        this.allowZero = allowZero
        return this
    }

    fun comDecimalPlaces(decimalPlaces: Int): HelperTecladoNumericoDecimal {
        this.decimalPlaces = decimalPlaces
        return this
    }

    fun comOnDismiss(onDismissListener: DialogInterface.OnDismissListener?): HelperTecladoNumericoDecimal {
        this.onDismissListener = onDismissListener
        return this
    }

    fun comCallback(callback: Runnable?) {
        this.callback = callback
    }

    fun comTipoPesagemPreco(value: Boolean): HelperTecladoNumericoDecimal {
        this.alterarTipoPesagem = value
        return this
    }

    fun show() {
        viewTecladoBinding = DataBindingUtil.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_teclado_numerico_decimal, null)
        )
        if (viewTecladoBinding == null) return
        val alertDialog: AlertDialog = AlertDialog.Builder(context)
            .setView(viewTecladoBinding!!.getRoot())
            .create()
        // Cancelling an Android dialog also dismisses it, so a listener set here fires after both
        // save and close.
        if (onDismissListener != null){
            alertDialog.setOnDismissListener(onDismissListener)
        }

        // The starting value goes through HelperNumber.trunc with the same decimalPlaces the view
        // model receives; save runs the callback before cancelling so it can still read
        // obterValor.
        viewTecladoBinding!!.setViewModel(
            TecladoNumericoDecimalViewModel(
                title,
                HelperNumber.trunc(currentValue, decimalPlaces),
                allowZero,
                decimalPlaces,
                alterarTipoPesagem,
                salvarAction = { callback?.run(); alertDialog.cancel() },
                fecharAction = { alertDialog.cancel() })
        )
        alertDialog.show()
    }

    fun obterValor(): Double {
        return viewTecladoBinding?.viewModel?.obterValor() ?: 0.0
    }

    fun obterIsPreco(): Boolean {
        return viewTecladoBinding?.viewModel?.obterIsPreco() ?: false
    }

    companion object {
        @JvmStatic
        fun init(context: Context): HelperTecladoNumericoDecimal {
            return HelperTecladoNumericoDecimal(context)
        }
    }
}
