/*
 * Wraps the open-settings call as a no-argument function object bound to one Context.
 */
package br.com.zendenex.mobile.ui.totem

import android.content.Context

internal class AutoatendimentoTotemAppOpenSettingsAction(private val context: Context) :
    Function0<Unit> {
    override fun invoke() {
        autoatendimentoTotemAppOpenSettings(context = context)
    }
}
