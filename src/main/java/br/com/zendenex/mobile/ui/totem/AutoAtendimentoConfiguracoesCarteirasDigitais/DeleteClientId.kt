/*
 * Removes the stored Client ID on the IO dispatcher. Only when that call returns without throwing
 * does it blank shipayClientId through updateConfig; any exception becomes an "Atenção" dialog
 * instead.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun deleteClientId(
    config: MutableState<AutoatendimentoCarteirasDigitaisConfig>,
    context: Context,
    scope: CoroutineScope,
    messageDialog: MutableState<CarteiraDigitalMessageDialogState?>
) {
    // runCatching keeps a thrown error from escaping, so the local config stays unchanged when
    // removal fails.
    runCatching {
        withContext(Dispatchers.IO) {
            removeClientId(config.value)
        }
    }.onSuccess {
        // Clear the stored Client ID without showing a success message
        updateConfig(
            context = context,
            scope = scope,
            config = config,
            messageDialog = messageDialog,
            newConfig = config.value.copy(shipayClientId = ""),
            showSuccessMessage = false
        )
    }.onFailure { throwable ->
        showMessage(
            dialog = messageDialog,
            title = "Atenção",
            message = throwable.message ?: "Não foi possível excluir o Client ID."
        )
    }
}
