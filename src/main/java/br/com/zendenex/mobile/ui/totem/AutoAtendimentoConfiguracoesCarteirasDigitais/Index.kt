package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

import android.content.Context
import androidx.compose.runtime.MutableState
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoBluetoothPinpad
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun loadAutoatendimentoConfig(context: Context): AutoatendimentoCarteirasDigitaisConfig {
    return AutoatendimentoCarteirasDigitaisStore.load(context)
}

private fun loadBluetoothPinpads(): List<AutoatendimentoBluetoothPinpad> {
    return AutoatendimentoTefStore.loadBluetoothDevices()
}

private fun loadCarteiraAdministradoras(): List<AutoatendimentoCarteiraAdministradora> {
    return AutoatendimentoCarteirasDigitaisStore.loadAdministradorasCarteiraDigital()
}

private fun readConfig(
    config: MutableState<AutoatendimentoCarteirasDigitaisConfig>
): AutoatendimentoCarteirasDigitaisConfig {
    // Reads the current value at each call, never a captured snapshot.
    return config.value
}

// Checks Shipay availability, generates the client id off the main thread,
// stores it in the config and reports the outcome in the message dialog.
private suspend fun generateShipayClientIdAndNotify(
    context: Context,
    config: MutableState<AutoatendimentoCarteirasDigitaisConfig>,
    scope: CoroutineScope,
    messageDialog: MutableState<CarteiraDigitalMessageDialogState?>
) {
    // Validation runs first, so a throw there skips generation. Any throw from either step lands
    // in onFailure and nothing is saved.
    runCatching {
        AutoatendimentoCarteirasDigitaisStore.validateShipayAvailability(context)
        // Generation runs on the IO dispatcher; the result is applied back in the caller's
        // context.
        withContext(Dispatchers.IO) {
            AutoatendimentoCarteirasDigitaisStore.generateShipayClientId(readConfig(config))
        }
    }.onSuccess { clientId ->
        updateConfig(
            context = context,
            scope = scope,
            config = config,
            messageDialog = messageDialog,
            target = readConfig(config).copy(shipayClientId = clientId),
            isValidation = false
        )
        showMessage(messageDialog, "Shipay", "Client ID gerado com sucesso.")
    }.onFailure { error ->
        showMessage(
            messageDialog,
            "Atenção",
            error.message ?: "Não foi possível gerar o Client ID."
        )
    }
}

private fun deleteShipayClientIdOf(config: MutableState<AutoatendimentoCarteirasDigitaisConfig>) {
    AutoatendimentoCarteirasDigitaisStore.deleteShipayClientId(readConfig(config))
}
