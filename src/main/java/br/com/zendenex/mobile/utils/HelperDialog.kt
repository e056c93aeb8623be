/*
 * Builds AlertDialogs through a chained setter object, and restyles the buttons of dialogs that
 * already exist. Callers start with init(), then set the context, view, title, optional style and
 * OK listener in any order. criar() needs the context set and returns an AlertDialog.Builder, not
 * a dialog. The two ajustarBotoesAlertDialog overloads, one for the AndroidX dialog and one for
 * the platform dialog, recolor the button text. They also clear the pressed, selected, activated
 * and focus states of the buttons and button panel, then repeat this once in a posted task.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import br.com.zendenex.mobile.R

/**
 * The private constructor makes init() the only entry point.
 */
class HelperDialog private constructor() {
    private var context: Context? = null
    private var view: View? = null
    private var titulo: String? = null
    /**
     * Zero, or any value that is not positive, keeps the default dialog theme.
     */
    private var resourceId: Int = 0
    private var listener: DialogInterface.OnClickListener? = null

    fun comContexto(context: Context?): HelperDialog {
        this.context = context
        return this
    }

    fun comView(view: View?): HelperDialog {
        this.view = view
        return this
    }

    fun comTitulo(titulo: String?): HelperDialog {
        this.titulo = titulo
        return this
    }

    fun comDialogStyle(resourdId: Int): HelperDialog {
        resourceId = resourdId
        return this
    }

    fun comPositiveButtonClickListener(listener: DialogInterface.OnClickListener?): HelperDialog {
        this.listener = listener
        return this
    }

    fun criar(): AlertDialog.Builder {
        // The context must be set before this call: the !! throws if comContexto was skipped or
        // given null. The view is wrapped in a new FrameLayout.
        val frameLayout = FrameLayout(context!!)
        frameLayout.addView(view)

        // Only a positive style id selects the themed Builder constructor.
        val builder =
                if (resourceId > 0) AlertDialog.Builder(context!!, resourceId)
                else AlertDialog.Builder(context!!)

        // Adds only a positive button, labeled with R.string.action_ok; a null listener just
        // closes the dialog on click.
        return builder
                .setTitle(titulo)
                .setView(frameLayout)
                .setPositiveButton(context!!.getString(R.string.action_ok), listener)
    }

    companion object {
        fun init(): HelperDialog {
            return HelperDialog()
        }

        /**
         * Redefine a cor do texto dos botões e limpa o estado visual dos botões e do painel,
         * sem mudar o fundo.
         */
        fun ajustarBotoesAlertDialog(alert: AlertDialog, corTextoBotao: Int) {
            fun aplicar() {
                // Buttons the dialog lacks come back null and are skipped.
                listOf(
                    DialogInterface.BUTTON_POSITIVE,
                    DialogInterface.BUTTON_NEGATIVE,
                    DialogInterface.BUTTON_NEUTRAL
                ).forEach { wid -> alert.getButton(wid)?.ajustarBotao(corTextoBotao) }
                alert.window?.decorView.limparPainelBotoes()
            }

            aplicar()
            // Reapplies once on a later pass of the UI thread, but only if the dialog is still
            // showing at that point.
            alert.window?.decorView?.post {
                if (alert.isShowing) aplicar()
            }
        }

        /**
         * Same steps for the platform AlertDialog; the BUTTON_* constants come from
         * DialogInterface, so they match its button ids.
         */
        fun ajustarBotoesAlertDialog(alert: android.app.AlertDialog, corTextoBotao: Int) {
            fun aplicar() {
                listOf(
                    AlertDialog.BUTTON_POSITIVE,
                    AlertDialog.BUTTON_NEGATIVE,
                    AlertDialog.BUTTON_NEUTRAL
                ).forEach { wid -> alert.getButton(wid)?.ajustarBotao(corTextoBotao) }
                alert.window?.decorView.limparPainelBotoes()
            }

            aplicar()
            alert.window?.decorView?.post {
                if (alert.isShowing) aplicar()
            }
        }

        private fun Button.ajustarBotao(corTextoBotao: Int) {
            setTextColor(corTextoBotao)
            limparEstadoVisual()
        }

        private fun View?.limparPainelBotoes() {
            val decor = this ?: return
            val res = decor.resources ?: return
            // Looks up each panel id by name in both the framework and app packages. An id of 0
            // means the name was not found, and that lookup is skipped.
            listOf("buttonPanel", "buttonBarLayout").forEach { nome ->
                res.getIdentifier(nome, "id", "android").takeIf { it != 0 }?.let { decor.findViewById<View?>(it)?.limparEstadoVisual() }
                res.getIdentifier(nome, "id", decor.context.packageName).takeIf { it != 0 }?.let { decor.findViewById<View?>(it)?.limparEstadoVisual() }
            }
        }
        private fun View.limparEstadoVisual() {
            isPressed = false
            isSelected = false
            isActivated = false
            clearFocus()

            // An empty state array returns the background drawable to its default look; the posted
            // block repeats this after pending state changes.
            background?.setState(intArrayOf())

            refreshDrawableState()
            post {
                background?.setState(intArrayOf())
                refreshDrawableState()
            }
        }
    }
}
