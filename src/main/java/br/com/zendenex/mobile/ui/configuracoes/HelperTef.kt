package br.com.zendenex.mobile.ui.configuracoes

import android.content.Context
import br.com.zendenex.mobile.payments.vero.TefVero

/** The TEF screen's access to the Vero terminal for its certificate and Pix data operations. */
class HelperTef private constructor(context: Context) {

    val tefInstaceVero: TefVero = TefVero.getInstance(context, null)

    companion object {
        @JvmStatic
        fun getInstance(context: Context): HelperTef = HelperTef(context.applicationContext)
    }
}
