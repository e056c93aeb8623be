/*
 * Builds and shows a numeric keypad dialog: callers set title and starting value through the
 * chaining setters, attach the callback last since comCallback returns nothing, then call show,
 * which inflates the layout, binds a TecladoNumericoViewModel and opens the dialog. The entered
 * text is read back with obterValor, which gives an empty string before show or if binding failed.
 */
package br.com.zendenex.mobile.utils

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.LayoutTecladoNumericoBinding
import br.com.zendenex.mobile.ui.base.viewmodels.TecladoNumericoViewModel

class HelperTecladoNumerico(private val context: Context) {
    private var viewTecladoBinding: LayoutTecladoNumericoBinding? = null
    private var callback: Runnable? = null
    private var title: String? = null
    private var currentValue: String? = null

    fun comTitle(title: String?): HelperTecladoNumerico {
        this.title = title
        return this
    }

    fun comCurrentValue(currentValue: String?): HelperTecladoNumerico {
        this.currentValue = currentValue
        return this
    }

    fun comCallback(callback: Runnable?) {
        this.callback = callback
    }

    fun show() {
        viewTecladoBinding = DataBindingUtil.bind(
            LayoutInflater.from(context)
                .inflate(R.layout.layout_teclado_numerico, null)
        )
        // bind returns null when the inflated layout is not a data-binding layout; then no dialog
        // appears.
        if (viewTecladoBinding == null) return
        val alertDialog: AlertDialog = AlertDialog.Builder(context)
            .setView(viewTecladoBinding!!.getRoot())
            .create()
        // Save runs the callback before cancelling, so the callback can still call obterValor
        // while the binding holds the view model.
        viewTecladoBinding!!.setViewModel(
            TecladoNumericoViewModel(
                title,
                currentValue ?: "",
                salvarAction = { callback?.run(); alertDialog.cancel() },
                fecharAction = { alertDialog.cancel() })
        )
        alertDialog.show()
    }

    fun obterValor(): String {
        return viewTecladoBinding?.viewModel?.obterValor() ?: ""
    }

    companion object {
        fun init(context: Context): HelperTecladoNumerico {
            return HelperTecladoNumerico(context)
        }
    }
}
