/*
 * Copies a picked image into layout storage and appends its saved path to the rotating list that
 * the pending target names. The new config is built with copy and passed to updateConfig, which
 * decides how to apply or store it.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState

internal suspend fun saveSelectedImage(
    context: Context,
    uri: Uri,
    pendingImageTarget: MutableState<LayoutImageTarget>,
    configState: MutableState<AutoatendimentoLayoutConfig>,
    updateConfig: (Context, MutableState<AutoatendimentoLayoutConfig>, AutoatendimentoLayoutConfig) -> Unit
) {
    val target = pendingImageTarget.value
    // A null path ends the call with neither configState nor updateConfig touched.
    val savedPath = copyImageToLayoutStorage(context, uri, target) ?: return
    val updated = when (target) {
        LayoutImageTarget.STANDBY -> configState.value.copy(
            imagensRotativasStandBy = configState.value.imagensRotativasStandBy + savedPath
        )
        LayoutImageTarget.CARDAPIO -> configState.value.copy(
            imagensRotativasCardapio = configState.value.imagensRotativasCardapio + savedPath
        )
    }
    updateConfig(context, configState, updated)
}
