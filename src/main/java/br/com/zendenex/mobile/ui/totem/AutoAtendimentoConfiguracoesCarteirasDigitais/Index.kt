/*
 * Shows and edits the kiosk's digital wallet settings: which provider is used and, for Shipay or
 * M-Sitef, its parameters. The config lives in one MutableState loaded from
 * AutoatendimentoCarteirasDigitaisStore, and each edit replaces it with a copy; nothing is
 * persisted until updateConfig runs. updateConfig saves through the store, then syncs in a
 * coroutine and reports the result in the shared message dialog. Generating a Shipay client id
 * validates, generates on the IO dispatcher, then saves through updateConfig, so it also persists
 * any unsaved edits.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoPinpadConnectionType
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTlsType
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.TefChoice
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.TefField
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll
import kotlinx.coroutines.launch
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoBluetoothPinpad
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Called only inside remember, so the stored config is read once when the screen enters
 * composition.
 */
private fun loadAutoatendimentoConfig(context: Context): AutoatendimentoCarteirasDigitaisConfig {
    return AutoatendimentoCarteirasDigitaisStore.load(context)
}

/**
 * Runs synchronously inside remember on the composing thread, so the pinpad list stays fixed while
 * the screen is open.
 */
private fun loadBluetoothPinpads(): List<AutoatendimentoBluetoothPinpad> {
    return AutoatendimentoTefStore.loadBluetoothDevices()
}

/**
 * Can throw; the screen calls it on Dispatchers.IO inside runCatching and shows an empty list on
 * failure.
 */
private fun loadCarteiraAdministradoras(): List<AutoatendimentoCarteiraAdministradora> {
    return AutoatendimentoCarteirasDigitaisStore.loadAdministradorasCarteiraDigital()
}

/**
 * Returns the value at the moment of the call; the generation flow reads it twice so that edits
 * made during generation are kept and only shipayClientId is replaced.
 */
private fun readConfig(
    config: MutableState<AutoatendimentoCarteirasDigitaisConfig>
): AutoatendimentoCarteirasDigitaisConfig {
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
    // Validation runs on the caller's dispatcher and generation on IO; an exception from either
    // goes to onFailure, leaving the config unchanged and showing the error's message or the
    // fallback text.
    runCatching {
        AutoatendimentoCarteirasDigitaisStore.validateShipayAvailability(context)
        withContext(Dispatchers.IO) {
            AutoatendimentoCarteirasDigitaisStore.generateShipayClientId(readConfig(config))
        }
    }.onSuccess { clientId ->
        updateConfig(
            context = context,
            scope = scope,
            config = config,
            messageDialog = messageDialog,
            newConfig = readConfig(config).copy(shipayClientId = clientId),
            showSuccessMessage = false
        )
        // The success message of updateConfig is suppressed here, so this is the message shown;
        // both this and a sync failure write the same dialog state, so whichever is set last is
        // displayed.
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

/** The message shown in the screen's dialog. */
data class CarteiraDigitalMessageDialogState(val title: String, val message: String)

/**
 * Replaces any message already shown, so only one dialog exists at a time; the dialog closes when
 * the state is set back to null.
 */
internal fun showMessage(dialog: MutableState<CarteiraDigitalMessageDialogState?>, title: String, message: String) {
    dialog.value = CarteiraDigitalMessageDialogState(title, message)
}

/** Removes the Shipay PDV of this company (the stored one, or the one the config describes). */
internal fun removeClientId(config: AutoatendimentoCarteirasDigitaisConfig) {
    AutoatendimentoCarteirasDigitaisStore.deleteShipayClientId(config)
}

/** Puts [newConfig] on screen, saves it and mirrors the Shipay PDV into the database. */
internal fun updateConfig(
    context: Context,
    scope: CoroutineScope,
    config: MutableState<AutoatendimentoCarteirasDigitaisConfig>,
    messageDialog: MutableState<CarteiraDigitalMessageDialogState?>,
    newConfig: AutoatendimentoCarteirasDigitaisConfig,
    showSuccessMessage: Boolean,
) {
    // The screen state is set first, then the store saves synchronously on the caller's thread,
    // and only the sync is deferred, so a sync failure does not undo the local save.
    config.value = newConfig
    AutoatendimentoCarteirasDigitaisStore.save(context, newConfig)
    // Runs in the given scope, so it is cancelled with that scope; a failure shows the error's
    // message or the fallback text and does not roll back the saved config.
    scope.launch {
        runCatching { syncConfig(newConfig) }
            .onSuccess { if (showSuccessMessage) showMessage(messageDialog, "Carteiras digitais", "Configurações salvas.") }
            .onFailure { showMessage(messageDialog, "Atenção", it.message ?: "Não foi possível salvar as configurações.") }
    }
}

/**
 * Digital wallet settings of the kiosk: the provider and, for the chosen one, its parameters
 * (Shipay PDV and its client id, the card administrator, the M-Sitef connection).
 */
@Composable
fun AutoatendimentoConfiguracoesCarteirasDigitaisApp(onExit: () -> Unit) {
    // Back leaves the screen just like Cancelar, so in-memory edits are discarded without saving.
    BackHandler(onBack = onExit)
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Held with remember and no keys, so recompositions do not reload it from the store.
    val config = remember { mutableStateOf(loadAutoatendimentoConfig(context)) }
    val messageDialog = remember { mutableStateOf<CarteiraDigitalMessageDialogState?>(null) }
    // Starts empty, so the Administradora choice has no options until the background load
    // finishes.
    val administradoras = remember { mutableStateOf<List<AutoatendimentoCarteiraAdministradora>>(emptyList()) }
    val pinpads = remember { loadBluetoothPinpads() }
    LaunchedEffect(Unit) {
        // Any failure silently leaves the list empty.
        administradoras.value = withContext(Dispatchers.IO) { runCatching { loadCarteiraAdministradoras() }.getOrDefault(emptyList()) }
    }
    // Changes only the screen state; Salvar or Shipay generation persists it.
    val edit = { novo: AutoatendimentoCarteirasDigitaisConfig -> config.value = novo }
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF5F6FA)).autoAtendimentoVerticalScroll().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Each callback below copies from this snapshot, so every edit builds on the value read at
        // the last recomposition.
        val atual = config.value
        Text("Carteiras digitais", fontSize = 28.sp, fontWeight = FontWeight.Bold)
        // Changing the option keeps every other field, so Shipay values stay in the config while
        // M-Sitef is selected, and the reverse.
        TefChoice("Opção de carteira digital", AutoatendimentoCarteiraDigitalOption.entries, atual.opcao, { it.descricao }) { edit(atual.copy(opcao = it)) }
        TefChoice("Administradora", administradoras.value, atual.administradora, { it.descricao }) { edit(atual.copy(administradora = it)) }
        // Any option other than SHIPAY and MSITEF shows only the two choices above.
        when (atual.opcao) {
            AutoatendimentoCarteiraDigitalOption.SHIPAY -> {
                TefField("Número do caixa", atual.shipayNumeroCaixa) { edit(atual.copy(shipayNumeroCaixa = it)) }
                Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                    Text("Produção")
                    Switch(checked = atual.shipayProducao, onCheckedChange = { edit(atual.copy(shipayProducao = it)) })
                }
                // A blank or whitespace-only client id is shown as "-".
                Text("Client ID: ${atual.shipayClientId.ifBlank { "-" }}")
                // Exactly one action is offered: generate when no client id exists, delete when
                // one does.
                if (atual.shipayClientId.isBlank()) {
                    OutlinedButton(onClick = { scope.launch { generateShipayClientIdAndNotify(context, config, scope, messageDialog) } }) { Text("Gerar Client ID") }
                } else {
                    OutlinedButton(onClick = { scope.launch { deleteClientId(config, context, scope, messageDialog) } }) { Text("Excluir Client ID") }
                }
            }
            AutoatendimentoCarteiraDigitalOption.MSITEF -> {
                // SiTef fields are nested, so each edit copies the sitef object and then the whole
                // config around it.
                val sitef = atual.sitef
                TefField("Endereço SiTef", sitef.sitefIp) { edit(atual.copy(sitef = sitef.copy(sitefIp = it))) }
                TefField("Empresa SiTef", sitef.empresaSitef) { edit(atual.copy(sitef = sitef.copy(empresaSitef = it))) }
                TefField("Operador", sitef.operador) { edit(atual.copy(sitef = sitef.copy(operador = it))) }
                TefChoice("TLS", AutoatendimentoTlsType.entries, sitef.tls, { it.descricao }) { edit(atual.copy(sitef = sitef.copy(tls = it))) }
                TefField("Token", sitef.tokenSitef) { edit(atual.copy(sitef = sitef.copy(tokenSitef = it))) }
                TefField("OTP", sitef.otp) { edit(atual.copy(sitef = sitef.copy(otp = it))) }
                TefChoice("Pinpad", AutoatendimentoPinpadConnectionType.entries, sitef.pinpadConnectionType, { it.descricao }) { edit(atual.copy(sitef = sitef.copy(pinpadConnectionType = it))) }
                // The device list appears only for BLUETOOTH; switching to another type keeps the
                // stored device id.
                if (sitef.pinpadConnectionType == AutoatendimentoPinpadConnectionType.BLUETOOTH) {
                    // The config stores only a device id, matched here against the loaded list; an
                    // id not in the list shows no selection.
                    TefChoice("Pinpad Bluetooth", pinpads, pinpads.firstOrNull { it.id == sitef.pinpadBluetoothDevice }, { it.title }) {
                        edit(atual.copy(sitef = sitef.copy(pinpadBluetoothDevice = it.id)))
                    }
                }
            }
            else -> Unit
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedButton(onClick = onExit) { Text("Cancelar") }
            // Passes the current state unchanged, so updateConfig reassigns the same value, saves
            // it and shows the success message once the sync succeeds.
            Button(onClick = { updateConfig(context, scope, config, messageDialog, config.value, showSuccessMessage = true) }) { Text("Salvar") }
        }
    }
    // Drawn whenever a message is set; OK and dismissing both clear it.
    messageDialog.value?.let { state ->
        AlertDialog(
            onDismissRequest = { messageDialog.value = null },
            confirmButton = { Button(onClick = { messageDialog.value = null }) { Text("OK") } },
            title = { Text(state.title) },
            text = { Text(state.message) },
        )
    }
}
