package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Hands on the MutableState itself rather than a read of its value.
 */
private suspend fun runPrintTest(
    context: Context,
    currentConfigState: MutableState<AutoatendimentoImpressaoConfig>
) {
    executarTesteImpressao(
        context,
        currentConfigState
    )
}
