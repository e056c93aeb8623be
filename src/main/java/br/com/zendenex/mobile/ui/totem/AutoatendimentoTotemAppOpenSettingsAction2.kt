/*
 * A file-private copy of the open-settings callback that cannot be created outside this file.
 */
package br.com.zendenex.mobile.ui.totem

import android.content.Context

private class AutoatendimentoTotemAppOpenSettingsAction2(private val context: Context) :
    Function0<Unit> {
    override fun invoke() {
        autoatendimentoTotemAppOpenSettings(context = context)
    }
}
