/*
 * Lets a kiosk operator view and edit the scale settings, saving every change at once through
 * AutoatendimentoBalancaStore. The main screen keeps the loaded AutoatendimentoBalancaConfig and a
 * nullable BalancaDialog in Compose state. Tapping a row stores which dialog to open, the dialog
 * hands back a key or text, and the screen copies the config with that one field changed, saves it
 * and clears the dialog. USB devices come from UsbManager and Bluetooth devices from the adapter's
 * bonded set, both read on Dispatchers.IO and mapped to AutoatendimentoBalancaDevice entries
 * sorted by title. The test actions read a weight through BalancaManager and report the result in
 * a toast, while a second family of rows works on MutableState holders and uses rowShape so
 * neighbouring rows join into one rounded card.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.hardware.usb.UsbManager
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.balancas.BalancaManager
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Scale settings screen: loads the saved configuration and the device lists, draws the header
// with a back button, and shows the setting groups and the dialog for the chosen field.
@Composable
fun AutoatendimentoConfiguracoesBalancaApp(
    onBack: () -> Unit
) {
    // Sends the system back gesture to the same onBack as the header arrow, so both ways out leave
    // the screen identically.
    BackHandler(onBack = onBack)
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keyed on the screen size in dp, so the metrics are rebuilt only when the window dimensions
    // change, for example on rotation, and not on every recomposition.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemBalancaMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
    }
    val scope = rememberCoroutineScope()
    // Colours are plain local values passed down as parameters to each row composable instead of
    // being taken from the theme.
    val primary = Color(0xFF0066FF)
    val background = Color(0xFFF1F1F1)
    val divider = Color(0xFFEFECEC)
    val textPrimary = Color(0xFF2E2E2E)
    val textSecondary = Color(0xFFA0A0A0)
    val border = Color(0xFFD9D9D9)
    // Remembered so the FontFamily is built once and not on each recomposition; the glyph texts
    // below render only through this font.
    val fontAwesome = remember { FontFamily(Font(R.font.font_awesome5_solid)) }

    // Reads the stored config synchronously, so the first frame already shows saved values instead
    // of defaults.
    var config by remember { mutableStateOf(AutoatendimentoBalancaStore.load(context)) }
    // Device lists start empty; until they load, the selected device title falls back to the
    // not-defined label.
    var usbDevices by remember { mutableStateOf<List<AutoatendimentoBalancaDevice>>(emptyList()) }
    var bluetoothDevices by remember { mutableStateOf<List<AutoatendimentoBalancaDevice>>(emptyList()) }
    // Null means no dialog is open; because this is a single value, at most one dialog can be open
    // at a time.
    var activeDialog by remember { mutableStateOf<BalancaDialog?>(null) }

    // Runs once each time the screen enters the composition. It reloads the config and then fills
    // both device lists one after the other, each scan on Dispatchers.IO so the USB and Bluetooth
    // queries stay off the main thread.
    LaunchedEffect(Unit) {
        config = AutoatendimentoBalancaStore.load(context)
        usbDevices = withContext(Dispatchers.IO) { loadUsbDevices(context) }
        bluetoothDevices = withContext(Dispatchers.IO) { loadBluetoothDevices() }
    }

    // Keyed on the scale type, so it also runs on the first composition and again on every type
    // change, rescanning only the list the new type needs; ALTANIA and NAO_DEFINIDO load nothing.
    // Compose cancels the previous run when the key changes.
    LaunchedEffect(config.tipoBalanca) {
        when (config.tipoBalanca) {
            AutoatendimentoTipoBalanca.USB_GENERICA -> usbDevices = withContext(Dispatchers.IO) { loadUsbDevices(context) }
            AutoatendimentoTipoBalanca.BLUETOOTH -> bluetoothDevices = withContext(Dispatchers.IO) { loadBluetoothDevices() }
            else -> {}
        }
    }

    // Looks up the saved USB id among the current devices. If the device is unplugged or the list
    // has not loaded yet, there is no match and the fallback label is shown, while the stored id
    // stays unchanged.
    val selectedUsbTitle = remember(config.balancaUsb, usbDevices) {
        usbDevices.firstOrNull { it.id == config.balancaUsb }?.title ?: "Não definido"
    }
    // Same lookup for Bluetooth, matching the stored id (an address, or a name when no address was
    // reported) against the bonded list.
    val selectedBluetoothTitle = remember(config.balancaBluetooth, bluetoothDevices) {
        bluetoothDevices.firstOrNull { it.id == config.balancaBluetooth }?.title ?: "Não definido"
    }

    // Every edit goes through here: the state is replaced first so the UI updates, then the whole
    // config is saved. There is no separate save step, so leaving the screen loses nothing.
    fun updateConfig(nextConfig: AutoatendimentoBalancaConfig) {
        config = nextConfig
        AutoatendimentoBalancaStore.save(context, nextConfig)
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Takes the height of the status bar, so the header starts below it while the background
        // colour fills the area behind it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .background(background)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = metrics.headerHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Fixed-size tap target for the back arrow, so the clickable area does not shrink to
            // the size of the glyph.
            Box(
                modifier = Modifier
                    .size(metrics.headerIconBoxSize)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                // The code point is drawn with the icon font remembered above, not with the system
                // font.
                Text(
                    text = String(Character.toChars(0xf053)),
                    color = primary,
                    fontSize = metrics.headerGlyphSize,
                    fontFamily = fontAwesome
                )
            }
            Text(
                text = "Balança",
                modifier = Modifier.padding(
                    start = metrics.headerIconSpacing,
                    top = metrics.headerVerticalMargin,
                    bottom = metrics.headerVerticalMargin
                ),
                color = primary,
                fontSize = metrics.headerTitleSize,
                fontWeight = FontWeight.Medium
            )
        }
        // Scrolls the settings and pads for the navigation bar so the last group is not hidden
        // behind it; the header above stays fixed.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .autoAtendimentoVerticalScroll()
                .padding(horizontal = metrics.screenHorizontalPadding)
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Toggling writes balancaVendaMobile straight to the store through updateConfig.
            SettingGroup(metrics) {
                BalancaSwitchCard(
                    title = "Utilizar balança em vendas do Mobile?",
                    checked = config.balancaVendaMobile,
                    onCheckedChange = { updateConfig(config.copy(balancaVendaMobile = it)) },
                    metrics = metrics,
                    textPrimary = textPrimary,
                    textSecondary = textSecondary,
                    primary = primary,
                    border = border
                )
            }

            // Choosing another type in this dialog changes which groups appear below and triggers
            // the device rescan keyed on tipoBalanca.
            SettingGroup(metrics) {
                BalancaActionRow(
                    title = "Tipo de balança",
                    value = config.tipoBalanca.descricao,
                    metrics = metrics,
                    textPrimary = textPrimary,
                    textSecondary = textSecondary
                ) { activeDialog = BalancaDialog.TIPO }
            }

            // The visible groups depend on the type. USB_GENERICA shows the USB device row, serial
            // parameters and decimal places. BLUETOOTH shows the paired device and decimal places.
            // ALTANIA shows model, protocol and serial parameters. Every type except NAO_DEFINIDO
            // shows the read command and the test button.
            if (config.tipoBalanca == AutoatendimentoTipoBalanca.USB_GENERICA) {
                SettingGroup(metrics) {
                    BalancaActionRow(
                        title = selectedUsbTitle,
                        value = "Dispositivo USB",
                        metrics = metrics,
                        textPrimary = textPrimary,
                        textSecondary = textSecondary
                    ) { activeDialog = BalancaDialog.USB }
                }
            }

            if (config.tipoBalanca == AutoatendimentoTipoBalanca.BLUETOOTH) {
                SettingGroup(metrics) {
                    BalancaActionRow(
                        title = selectedBluetoothTitle,
                        value = "Dispositivo Bluetooth",
                        metrics = metrics,
                        textPrimary = textPrimary,
                        textSecondary = textSecondary
                    ) { activeDialog = BalancaDialog.BLUETOOTH }
                }
            }

            if (config.tipoBalanca == AutoatendimentoTipoBalanca.ALTANIA) {
                SettingGroup(metrics) {
                    BalancaActionRow(
                        title = "Modelo",
                        value = config.modeloAltania.descricao,
                        metrics = metrics,
                        textPrimary = textPrimary,
                        textSecondary = textSecondary
                    ) { activeDialog = BalancaDialog.MODELO }
                    // The divider sits between the two rows inside one group, so they read as a
                    // single block.
                    HorizontalDivider(color = divider)
                    BalancaActionRow(
                        title = "Protocolo",
                        value = config.protocoloAltania.descricao,
                        metrics = metrics,
                        textPrimary = textPrimary,
                        textSecondary = textSecondary
                    ) { activeDialog = BalancaDialog.PROTOCOLO }
                }
            }

            if (config.tipoBalanca == AutoatendimentoTipoBalanca.ALTANIA || config.tipoBalanca == AutoatendimentoTipoBalanca.USB_GENERICA) {
                SettingGroup(metrics) {
                    BalancaActionRow(
                        title = "Baud rate",
                        value = config.baudRate.descricao,
                        metrics = metrics,
                        textPrimary = textPrimary,
                        textSecondary = textSecondary
                    ) { activeDialog = BalancaDialog.BAUD_RATE }
                    HorizontalDivider(color = divider)
                    BalancaActionRow(
                        title = "Paridade",
                        value = config.parity.descricao,
                        metrics = metrics,
                        textPrimary = textPrimary,
                        textSecondary = textSecondary
                    ) { activeDialog = BalancaDialog.PARIDADE }
                    HorizontalDivider(color = divider)
                    BalancaActionRow(
                        title = "Stop bits",
                        value = config.stopBits.descricao,
                        metrics = metrics,
                        textPrimary = textPrimary,
                        textSecondary = textSecondary
                    ) { activeDialog = BalancaDialog.STOP_BITS }
                    HorizontalDivider(color = divider)
                    BalancaActionRow(
                        title = "Length",
                        value = config.length.descricao,
                        metrics = metrics,
                        textPrimary = textPrimary,
                        textSecondary = textSecondary
                    ) { activeDialog = BalancaDialog.LENGTH }
                }
            }

            if (config.tipoBalanca == AutoatendimentoTipoBalanca.USB_GENERICA || config.tipoBalanca == AutoatendimentoTipoBalanca.BLUETOOTH) {
                SettingGroup(metrics) {
                    BalancaActionRow(
                        title = "Casas decimais",
                        value = config.casasDecimais.descricao,
                        metrics = metrics,
                        textPrimary = textPrimary,
                        textSecondary = textSecondary
                    ) { activeDialog = BalancaDialog.CASAS_DECIMAIS }
                }
            }

            if (config.tipoBalanca != AutoatendimentoTipoBalanca.NAO_DEFINIDO) {
                SettingGroup(metrics) {
                    BalancaActionRow(
                        title = "Comando de leitura",
                        value = config.comandoPeso,
                        metrics = metrics,
                        textPrimary = textPrimary,
                        textSecondary = textSecondary
                    ) { activeDialog = BalancaDialog.COMANDO_PESO }
                }

                // The test button reloads the config from the store instead of passing the
                // in-memory copy; because updateConfig saves on every change, both hold the same
                // values.
                SettingGroup(metrics) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(primary, RoundedCornerShape(22.dp))
                            .clickable {
                                // Launched in the composition scope so the suspending read does
                                // not block the click handler; the coroutine is cancelled when the
                                // screen leaves the composition.
                                scope.launch {
                                    // A NAO_DEFINIDO type, a missing BalancaManager instance or a
                                    // weight of zero or less all make imprimirTeste return false
                                    // and show the failure message.
                                    Toast.makeText(context, if (LeituraBalancaTotem.imprimirTeste(context, AutoatendimentoBalancaStore.load(context))) "Teste enviado." else "Falha no teste.", Toast.LENGTH_SHORT).show()
                                }
                            }
                            .padding(horizontal = metrics.buttonIconHorizontalPadding, vertical = metrics.buttonVerticalPadding),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = String(Character.toChars(0xf02f)),
                            color = Color.White,
                            fontSize = metrics.buttonIconSize,
                            fontFamily = fontAwesome
                        )
                        Text(
                            text = "Imprimir teste",
                            modifier = Modifier.padding(start = metrics.buttonIconSpacing),
                            color = Color.White,
                            fontSize = metrics.bodyTextSize,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            
            // Keeps a gap under the last group, so it does not sit flush with the bottom edge when
            // scrolled to the end.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // Dialogs are drawn outside the scrolling column. Each branch closes itself by setting
    // activeDialog to null, both when the user picks an option and when the user dismisses.
    when (activeDialog) {
        // Options are built from the enum entries as key-to-label pairs; the chosen key is turned
        // back into a value with fromKey before it is copied into the config.
        BalancaDialog.TIPO -> SelectionDialog(
            title = "Tipo de balança",
            metrics = metrics,
            options = AutoatendimentoTipoBalanca.entries.map { it.key to it.descricao },
            selectedKey = config.tipoBalanca.key,
            onDismiss = { activeDialog = null },
            onSelect = { key ->
                updateConfig(config.copy(tipoBalanca = AutoatendimentoTipoBalanca.fromKey(key)))
                activeDialog = null
            }
        )

        // Options come from the last USB scan. An empty scan gives a dialog with only its title,
        // plus the Cancelar button when a device id is already stored.
        BalancaDialog.USB -> SelectionDialog(
            title = "Dispositivo USB",
            metrics = metrics,
            options = usbDevices.map { it.id to it.title },
            selectedKey = config.balancaUsb,
            onDismiss = { activeDialog = null },
            onSelect = { key ->
                updateConfig(config.copy(balancaUsb = key))
                activeDialog = null
            }
        )

        // The stored key is the device address when one was reported, otherwise its name.
        BalancaDialog.BLUETOOTH -> SelectionDialog(
            title = "Dispositivo Bluetooth",
            metrics = metrics,
            options = bluetoothDevices.map { it.id to it.title },
            selectedKey = config.balancaBluetooth,
            onDismiss = { activeDialog = null },
            onSelect = { key ->
                updateConfig(config.copy(balancaBluetooth = key))
                activeDialog = null
            }
        )

        // BAUD_RATE, PARIDADE, STOP_BITS, LENGTH, CASAS_DECIMAIS, MODELO and PROTOCOLO all follow
        // the TIPO pattern, and only the enum and the copied field differ. None of them triggers a
        // rescan, because the rescan effect is keyed on tipoBalanca alone.
        BalancaDialog.BAUD_RATE -> SelectionDialog(
            title = "Baud rate",
            metrics = metrics,
            options = AutoatendimentoBalancaBaudRate.entries.map { it.key to it.descricao },
            selectedKey = config.baudRate.key,
            onDismiss = { activeDialog = null },
            onSelect = { key ->
                updateConfig(config.copy(baudRate = AutoatendimentoBalancaBaudRate.fromKey(key)))
                activeDialog = null
            }
        )

        BalancaDialog.PARIDADE -> SelectionDialog(
            title = "Paridade",
            metrics = metrics,
            options = AutoatendimentoBalancaParity.entries.map { it.key to it.descricao },
            selectedKey = config.parity.key,
            onDismiss = { activeDialog = null },
            onSelect = { key ->
                updateConfig(config.copy(parity = AutoatendimentoBalancaParity.fromKey(key)))
                activeDialog = null
            }
        )

        BalancaDialog.STOP_BITS -> SelectionDialog(
            title = "Stop bits",
            metrics = metrics,
            options = AutoatendimentoBalancaStopBits.entries.map { it.key to it.descricao },
            selectedKey = config.stopBits.key,
            onDismiss = { activeDialog = null },
            onSelect = { key ->
                updateConfig(config.copy(stopBits = AutoatendimentoBalancaStopBits.fromKey(key)))
                activeDialog = null
            }
        )

        BalancaDialog.LENGTH -> SelectionDialog(
            title = "Length",
            metrics = metrics,
            options = AutoatendimentoBalancaLength.entries.map { it.key to it.descricao },
            selectedKey = config.length.key,
            onDismiss = { activeDialog = null },
            onSelect = { key ->
                updateConfig(config.copy(length = AutoatendimentoBalancaLength.fromKey(key)))
                activeDialog = null
            }
        )

        BalancaDialog.CASAS_DECIMAIS -> SelectionDialog(
            title = "Casas decimais",
            metrics = metrics,
            options = AutoatendimentoBalancaCasasDecimais.entries.map { it.key to it.descricao },
            selectedKey = config.casasDecimais.key,
            onDismiss = { activeDialog = null },
            onSelect = { key ->
                updateConfig(config.copy(casasDecimais = AutoatendimentoBalancaCasasDecimais.fromKey(key)))
                activeDialog = null
            }
        )

        BalancaDialog.MODELO -> SelectionDialog(
            title = "Modelo",
            metrics = metrics,
            options = AutoatendimentoBalancaModeloAltania.entries.map { it.key to it.descricao },
            selectedKey = config.modeloAltania.key,
            onDismiss = { activeDialog = null },
            onSelect = { key ->
                updateConfig(config.copy(modeloAltania = AutoatendimentoBalancaModeloAltania.fromKey(key)))
                activeDialog = null
            }
        )

        BalancaDialog.PROTOCOLO -> SelectionDialog(
            title = "Protocolo",
            metrics = metrics,
            options = AutoatendimentoBalancaProtocoloAltania.entries.map { it.key to it.descricao },
            selectedKey = config.protocoloAltania.key,
            onDismiss = { activeDialog = null },
            onSelect = { key ->
                updateConfig(config.copy(protocoloAltania = AutoatendimentoBalancaProtocoloAltania.fromKey(key)))
                activeDialog = null
            }
        )

        // The text is trimmed before saving, so " ABC " is stored as "ABC"; an empty entry is
        // saved as an empty command.
        BalancaDialog.COMANDO_PESO -> TextValueDialog(
            title = "Comando de leitura",
            metrics = metrics,
            value = config.comandoPeso,
            onDismiss = { activeDialog = null },
            onConfirm = { text ->
                updateConfig(config.copy(comandoPeso = text.trim()))
                activeDialog = null
            }
        )

        // With no dialog open, nothing is drawn.
        null -> {}
    }
}

@Composable
private fun SettingGroup(
    metrics: TotemBalancaMetrics,
    content: @Composable () -> Unit
) {
    // Spacing scales with the larger of the two density factors. For example, densityX 1.5 and
    // densityY 1.0 give max(12, 6) = 12 dp, used both above the group and between its children.
    val slotSpacing: Dp = maxOf((8f * metrics.densityX), (6f * metrics.densityY)).dp
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = slotSpacing),
        verticalArrangement = Arrangement.spacedBy(slotSpacing),
        content = { content() }
    )
}

private fun loadUsbDevices(context: Context): List<AutoatendimentoBalancaDevice> {
    val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
    // Each attached USB device becomes one entry with the id "vendorId:productId", so vendor 1234
    // and product 5678 give "1234:5678", and two identical devices share an id, in which case the
    // screen's lookup picks the first. Null names are dropped before joining: with only a product
    // name the title is that name alone, and with neither name the joined text is empty and the
    // VID/PID fallback is used. Sorting on the lower-cased title makes the order ignore case.
    return usbManager.deviceList.values.map { device ->
        AutoatendimentoBalancaDevice(
            id = "${device.vendorId}:${device.productId}",
            title = listOfNotNull(device.manufacturerName, device.productName)
                .joinToString(" ")
                .ifBlank { "VID ${device.vendorId} / PID ${device.productId}" }
        )
    }.sortedBy { it.title.lowercase() }
}

// Without the Bluetooth permission the paired-device query fails and an empty list is returned.
@SuppressLint("MissingPermission")
private fun loadBluetoothDevices(): List<AutoatendimentoBalancaDevice> {
    // Filled in place, so devices added before a failure inside the runCatching below are still
    // returned.
    val pairedDevices = mutableListOf<AutoatendimentoBalancaDevice>()
    // Getting the adapter is guarded too; on a device without Bluetooth it is null, and the safe
    // calls below then add nothing.
    val bluetoothAdapter = runCatching { BluetoothAdapter.getDefaultAdapter() }.getOrNull()
    
    runCatching {
        // Uses the address as the id and the name as the title, each falling back to the other; a
        // device with neither ends up with a blank id.
        bluetoothAdapter?.bondedDevices?.forEach { device ->
            pairedDevices.add(
                AutoatendimentoBalancaDevice(
                    id = device.address ?: device.name.orEmpty(),
                    title = device.name ?: device.address.orEmpty()
                )
            )
        }
    }
    // Drops entries with a blank id, so a device that reports neither address nor name never
    // reaches the list, then sorts by the lower-cased title.
    return pairedDevices.filter { it.id.isNotBlank() }.sortedBy { it.title.lowercase() }
}

/**
 * Names the dialog that the screen's activeDialog state, or a row helper's MutableState, points
 * at; each value maps to one branch of the screen's when block.
 */
private enum class BalancaDialog {
    TIPO,
    USB,
    BLUETOOTH,
    BAUD_RATE,
    PARIDADE,
    STOP_BITS,
    LENGTH,
    CASAS_DECIMAIS,
    MODELO,
    PROTOCOLO,
    COMANDO_PESO
}

/**
 * White rounded card with a label and a Switch. The card click and the Switch both report the new
 * value through onCheckedChange, the card by negating checked, so a tap anywhere on the card
 * toggles it.
 */
@Composable
private fun BalancaSwitchCard(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    metrics: TotemBalancaMetrics,
    textPrimary: Color,
    textSecondary: Color,
    primary: Color,
    border: Color
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(18.dp))
            .border(1.dp, border, RoundedCornerShape(18.dp))
            .clickable { onCheckedChange(!checked) }
            .padding(horizontal = metrics.actionCardHorizontalPadding, vertical = metrics.actionCardVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = textPrimary,
            fontSize = metrics.actionCardValueSize,
            fontWeight = FontWeight.Medium
        )
        // Sets only the checked track colour and the unchecked track and thumb colours; all other
        // parts use SwitchDefaults.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedTrackColor = primary,
                uncheckedTrackColor = border,
                uncheckedThumbColor = textSecondary
            )
        )
    }
}

/**
 * Card showing a title above a secondary value, with a chevron at the end, and the whole card is
 * one click target. The text column takes weight 1f, so long titles or values are cut to one line
 * with an ellipsis instead of pushing the chevron out.
 */
@Composable
private fun BalancaActionRow(
    title: String,
    value: String,
    metrics: TotemBalancaMetrics,
    textPrimary: Color,
    textSecondary: Color,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(18.dp))
            .border(1.dp, Color(0xFFE2E8F0), RoundedCornerShape(18.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = metrics.actionCardHorizontalPadding, vertical = metrics.actionCardVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Center
        ) {
            Text(
                text = title,
                color = textPrimary,
                fontSize = metrics.actionCardValueSize,
                fontWeight = FontWeight.Medium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(metrics.controlSpacerHeight))
            Text(
                text = value,
                color = textSecondary,
                fontSize = metrics.actionCardValueSize,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        Text(
            text = "›",
            color = textSecondary,
            fontSize = metrics.actionCardArrowSize,
            maxLines = 1
        )
    }
}

/**
 * Shows key-to-label options as text buttons and returns the key of the one tapped. Closing
 * through onDismissRequest or the Cancelar button calls onDismiss with no selection.
 */
@Composable
private fun SelectionDialog(
    title: String,
    metrics: TotemBalancaMetrics,
    options: List<Pair<String, String>>,
    selectedKey: String,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit
) {
    // The dialog draws in its own window above the screen; pressing back or tapping outside the
    // card calls onDismiss.
    Dialog(onDismissRequest = onDismiss) {
        Card(
            shape = RoundedCornerShape(20.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White)
        ) {
            Column(
                modifier = Modifier
                    .padding(metrics.dialogContentPadding),
                verticalArrangement = Arrangement.spacedBy(metrics.dialogOptionSpacing)
            ) {
                Text(
                    text = title,
                    color = Color(0xFF23272E),
                    fontSize = metrics.dialogTitleSize,
                    fontWeight = FontWeight.Bold
                )
                // Options are shown in list order; an empty list shows only the title.
                options.forEach { (key, label) ->
                    TextButton(
                        onClick = { onSelect(key) },
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(
                            text = label,
                            color = Color(0xFF23272E),
                            fontSize = metrics.dialogOptionTextSize
                        )
                    }
                }
                // selectedKey only decides whether Cancelar appears. With a blank key, such as
                // when no device has been chosen yet, the dialog closes only by selecting an
                // option or through onDismissRequest.
                if (selectedKey.isNotBlank()) {
                    TextButton(
                        onClick = onDismiss,
                        modifier = Modifier.align(Alignment.End),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(
                            text = "Cancelar",
                            color = Color(0xFF23272E),
                            fontSize = metrics.dialogOptionTextSize
                        )
                    }
                }
            }
        }
    }
}

/**
 * Edits one line of text in a dialog and hands the draft to onConfirm when Salvar is tapped;
 * Cancelar or a dismiss discards it.
 */
@Composable
private fun TextValueDialog(
    title: String,
    metrics: TotemBalancaMetrics,
    value: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // The draft is keyed on value, so it resets to the stored text whenever the caller passes a
    // different value.
    var text by remember(value) { mutableStateOf(value) }
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(20.dp))
                .padding(metrics.dialogContentPadding),
            verticalArrangement = Arrangement.spacedBy(metrics.dialogTextSpacing)
        ) {
            Text(
                text = title,
                color = Color(0xFF23272E),
                fontSize = metrics.dialogTitleSize,
                fontWeight = FontWeight.Bold
            )
            // The decoration box supplies the background, border and padding, and innerTextField
            // must be called inside it or no editable text is drawn.
            BasicTextField(
                value = text,
                onValueChange = { text = it },
                singleLine = true,
                textStyle = TextStyle(fontSize = metrics.dialogTextFieldSize),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(0xFFF5F6FA), RoundedCornerShape(14.dp))
                            .border(1.dp, Color(0xFFD8DEE8), RoundedCornerShape(14.dp))
                            .padding(horizontal = metrics.dialogTextFieldHorizontalPadding, vertical = metrics.dialogTextFieldVerticalPadding)
                    ) {
                        innerTextField()
                    }
                }
            )
            Row(
                modifier = Modifier.align(Alignment.End),
                horizontalArrangement = Arrangement.spacedBy(metrics.dialogButtonsSpacing)
            ) {
                TextButton(onClick = onDismiss, contentPadding = PaddingValues(0.dp)) {
                    Text(
                        text = "Cancelar",
                        color = Color(0xFF23272E),
                        fontSize = metrics.dialogButtonTextSize
                    )
                }
                // Passes the untrimmed draft; trimming is left to the caller.
                TextButton(onClick = { onConfirm(text) }, contentPadding = PaddingValues(0.dp)) {
                    Text(
                        text = "Salvar",
                        color = Color(0xFF007FFF),
                        fontSize = metrics.dialogButtonTextSize,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

/**
 * Reads the current config from a holder. Called during composition it subscribes the caller to
 * changes; called inside a click handler it gives the value at tap time.
 */
private fun configValue(state: MutableState<AutoatendimentoBalancaConfig>): AutoatendimentoBalancaConfig = state.value

/**
 * The state is updated before the save, as in the screen's local updateConfig, so the row redraws
 * with the new value right away.
 */
private fun updateConfig(
    context: Context,
    state: MutableState<AutoatendimentoBalancaConfig>,
    config: AutoatendimentoBalancaConfig,
) {
    state.value = config
    AutoatendimentoBalancaStore.save(context, config)
}

// Reads the weight from the scale off the main thread and reports the result in a toast.
internal suspend fun testarBalanca(context: Context) {
    // Needs an Activity because both BalancaManager.getInstance and the weight read are passed
    // one; any other Context ends with an error toast and no read.
    val activity = context as? Activity
    if (activity == null) {
        Toast.makeText(context, "Não foi possível acessar a activity atual.", Toast.LENGTH_SHORT).show()
        return
    }

    // The read runs on Dispatchers.IO; a null manager or a null weight becomes 0.0, which leads to
    // the failure branch below.
    val peso = withContext(Dispatchers.IO) {
        BalancaManager.getInstance(activity)?.obterPesoAutoAtendimento(activity) ?: 0.0
    }

    // Only a strictly positive weight counts as success, so an empty scale reading 0.0 is also
    // reported as a failure.
    if (peso > 0.0) {
        // Formats with three decimals in the default locale, so 2.5 shows as "Peso lido: 2,500 kg"
        // under Brazilian Portuguese and "2.500 kg" under English.
        Toast.makeText(context, "Peso lido: ${String.format("%.3f kg", peso)}", Toast.LENGTH_LONG).show()
    } else {
        Toast.makeText(context, "Falha ao ler a balança.", Toast.LENGTH_LONG).show()
    }
}

/**
 * Switch for usarModalPesagemSemBalanca on a single fully rounded row. SwitchRow's callback
 * carries no value, so the new state is computed here by negating the value held in the state,
 * then stored and saved through the top-level updateConfig.
 */
@Composable
private fun switchRowContent(
    context: Context,
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    descriptionColor: Color,
    onColor: Color,
    offColor: Color,
    state: MutableState<AutoatendimentoBalancaConfig>,
) {
    SwitchRow(
        title = "Usar modal sem balança",
        subtitle = "Quando não houver balança configurada, solicitar quantidade manual.",
        checked = configValue(state).usarModalPesagemSemBalanca,
        onCheckedChange = {
            updateConfig(context, state, configValue(state).copy(usarModalPesagemSemBalanca = !configValue(state).usarModalPesagemSemBalanca))
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = descriptionColor,
        trackOnColor = onColor,
        trackOffColor = offColor,
        roundedTop = true,
        roundedBottom = true,
    )
}

/**
 * Value row for the scale type showing its description; a tap points dialogState at TIPO.
 */
@Composable
private fun tipoBalancaRowContent(
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    valueColor: Color,
    configState: MutableState<AutoatendimentoBalancaConfig>,
    dialogState: MutableState<BalancaDialog>,
) {
    ValueRow(
        title = "Tipo de balança",
        value = configValue(configState).tipoBalanca.descricao,
        metrics = metrics,
        titleColor = titleColor,
        valueColor = valueColor,
        roundedTop = true,
        roundedBottom = true,
        onClick = {
            setDialog(
                dialogState,
                BalancaDialog.TIPO
            )
        },
    )
}

/**
 * Value row for the USB device with a description prepared by the caller; a tap points dialogState
 * at USB.
 */
@Composable
private fun usbRowContent(
    usbDescription: String,
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    valueColor: Color,
    dialogState: MutableState<BalancaDialog>,
) {
    ValueRow(
        title = "Dispositivo USB",
        value = usbDescription,
        metrics = metrics,
        titleColor = titleColor,
        valueColor = valueColor,
        roundedTop = true,
        roundedBottom = true,
        onClick = {
            setDialog(
                dialogState,
                BalancaDialog.USB
            )
        },
    )
}

/**
 * Value row for the Bluetooth device. Unlike the USB row, a tap opens the dialog only when the
 * bonded list in devicesState is not empty; otherwise it does nothing.
 */
@Composable
private fun bluetoothRowContent(
    bluetoothDescription: String,
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    valueColor: Color,
    devicesState: MutableState<List<AutoatendimentoBalancaDevice>>,
    dialogState: MutableState<BalancaDialog>,
) {
    ValueRow(
        title = "Dispositivo Bluetooth",
        value = bluetoothDescription,
        metrics = metrics,
        titleColor = titleColor,
        valueColor = valueColor,
        roundedTop = true,
        roundedBottom = true,
        onClick = {
            if (bluetoothDevices(devicesState).isNotEmpty()) {
                setDialog(
                    dialogState,
                    BalancaDialog.BLUETOOTH
                )
            }
        },
    )
}

/**
 * Model and protocol rows drawn as one card: the first row rounds only its top, a divider follows,
 * and the second rounds only its bottom, with roundedTop left at its default false.
 */
@Composable
private fun modeloRowContent(
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    valueColor: Color,
    dividerColor: Color,
    configState: MutableState<AutoatendimentoBalancaConfig>,
    dialogState: MutableState<BalancaDialog>,
) {
    ValueRow(
        title = "Modelo",
        value = configValue(configState).modeloAltania.descricao,
        metrics = metrics,
        titleColor = titleColor,
        valueColor = valueColor,
        roundedTop = true,
        roundedBottom = false,
        onClick = {
            setDialog(
                dialogState,
                BalancaDialog.MODELO
            )
        },
    )

    DividerRow(metrics = metrics, color = dividerColor)

    ValueRow(
        title = "Protocolo",
        value = configValue(configState).protocoloAltania.descricao,
        metrics = metrics,
        titleColor = titleColor,
        valueColor = valueColor,
        roundedBottom = true,
        onClick = {
            setDialog(
                dialogState,
                BalancaDialog.PROTOCOLO
            )
        },
    )
}

/**
 * Plain reads of state.value, like dialogValue below. Read during composition they subscribe the
 * caller; read in a handler they return the value at that moment.
 */
private fun usbDevices(state: MutableState<List<AutoatendimentoBalancaDevice>>) = state.value

private fun bluetoothDevices(state: MutableState<List<AutoatendimentoBalancaDevice>>) = state.value

private fun dialogValue(state: MutableState<BalancaDialog>) = state.value

/**
 * Writing the holder is what opens a dialog; every composable that reads this state recomposes.
 */
private fun setDialog(state: MutableState<BalancaDialog>, dialog: BalancaDialog) {
    state.value = dialog
}

/**
 * Serial parameters as one card of four rows, in the order baud rate, length, parity, stop bits,
 * with DividerRow between them; only the first row rounds its top and only the last rounds its
 * bottom. Each tap reports its BalancaDialog through onDialog instead of writing state directly.
 */
@Composable
private fun CommunicationRows(
    metrics: TotemBalancaMetrics,
    labelColor: Color,
    valueColor: Color,
    dividerColor: Color,
    config: AutoatendimentoBalancaConfig,
    onDialog: (BalancaDialog) -> Unit
) {
    ValueRow("Baud rate", config.baudRate.descricao, metrics, labelColor, valueColor, roundedTop = true, roundedBottom = false) {
        onDialog(BalancaDialog.BAUD_RATE)
    }
    DividerRow(metrics, dividerColor)
    ValueRow("Length", config.length.descricao, metrics, labelColor, valueColor, roundedBottom = false) {
        onDialog(BalancaDialog.LENGTH)
    }
    DividerRow(metrics, dividerColor)
    ValueRow("Paridade", config.parity.descricao, metrics, labelColor, valueColor, roundedBottom = false) {
        onDialog(BalancaDialog.PARIDADE)
    }
    DividerRow(metrics, dividerColor)
    ValueRow("Stop bits", config.stopBits.descricao, metrics, labelColor, valueColor, roundedBottom = true) {
        onDialog(BalancaDialog.STOP_BITS)
    }
}

/**
 * Decimal places on a standalone, fully rounded row; a tap reports CASAS_DECIMAIS.
 */
@Composable
private fun DecimalPlacesRow(
    metrics: TotemBalancaMetrics,
    labelColor: Color,
    valueColor: Color,
    config: AutoatendimentoBalancaConfig,
    onDialog: (BalancaDialog) -> Unit
) {
    ValueRow("Casas decimais", config.casasDecimais.descricao, metrics, labelColor, valueColor, roundedTop = true, roundedBottom = true) {
        onDialog(BalancaDialog.CASAS_DECIMAIS)
    }
}

/**
 * Shows the stored read command as the row value, which is empty when none is set; a tap reports
 * COMANDO_PESO.
 */
@Composable
private fun WeighCommandRow(
    metrics: TotemBalancaMetrics,
    labelColor: Color,
    valueColor: Color,
    config: AutoatendimentoBalancaConfig,
    onDialog: (BalancaDialog) -> Unit
) {
    ValueRow("Comando de leitura", config.comandoPeso, metrics, labelColor, valueColor, roundedTop = true, roundedBottom = true) {
        onDialog(BalancaDialog.COMANDO_PESO)
    }
}

/**
 * Launches testarBalanca in the supplied scope so the suspending read does not block the click;
 * cancelling that scope cancels the coroutine.
 */
@Composable
private fun TestReadRow(
    metrics: TotemBalancaMetrics,
    buttonColor: Color,
    scope: CoroutineScope,
    context: Context
) {
    ActionRow("Testar leitura da balança", metrics, buttonColor, roundedTop = true, roundedBottom = true) {
        scope.launch { testarBalanca(context) }
    }
}

// This file holds part of the screen's row composables: a divider row, a switch row and a
// value row. The members below are declared elsewhere in the same file and are used here:
// private fun rowShape(roundedTop: Boolean, roundedBottom: Boolean): RoundedCornerShape
// @Composable fun valueRowContent(onClick: () -> Unit, metrics: TotemBalancaMetrics, title: String, titleColor: Color, value: String, subtitleColor: Color)

@Composable
private fun DividerRow(
    metrics: TotemBalancaMetrics,
    color: Color
) {
    // Inset by the same horizontal padding as the rows, so the line lines up with their text
    // instead of running edge to edge.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding),
        thickness = 1.dp,
        color = color
    )
}

/**
 * Card row with a title, a subtitle and a Switch. The row click and the Switch both call
 * onCheckedChange with no argument, so the caller decides the new value and the Boolean that the
 * Switch passes is ignored.
 */
@Composable
private fun SwitchRow(
    title: String,
    subtitle: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    subtitleColor: Color,
    trackOnColor: Color,
    trackOffColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false
) {
    // The Surface shape comes from rowShape, so whether the corners are rounded depends on the
    // row's place in its card.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop = roundedTop, roundedBottom = roundedBottom),
        color = Color.White
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onCheckedChange)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = titleColor,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize)
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = subtitle,
                    color = subtitleColor,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowSubtitleSize)
                )
            }
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange() },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = trackOnColor,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = trackOffColor
                )
            )
        }
    }
}

/**
 * Two-line tappable row with the title on top and the current value below in the secondary style.
 * Its rounding follows rowShape; with both flags false it is a square middle row.
 */
@Composable
private fun ValueRow(
    title: String,
    value: String,
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    valueColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop = roundedTop, roundedBottom = roundedBottom),
        color = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding,
                ),
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize),
            )
            Spacer(Modifier.height(2.dp))
            Text(
                text = value,
                color = valueColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize),
            )
        }
    }
}

/**
 * Single-line tappable row with a semibold title that serves as a button; its shape and padding
 * match ValueRow, so it fits the same card layout.
 */
@Composable
private fun ActionRow(
    title: String,
    metrics: TotemBalancaMetrics,
    titleColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop = roundedTop, roundedBottom = roundedBottom),
        color = Color.White,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = metrics.buttonTitleSize,
                    fontWeight = FontWeight.SemiBold,
                ),
            )
        }
    }
}

/**
 * Maps the two flags to a 25 dp corner shape. For example, roundedTop alone rounds the two top
 * corners and leaves the bottom square, so the next row can attach flush below it.
 */
private fun rowShape(roundedTop: Boolean, roundedBottom: Boolean): RoundedCornerShape =
    when {
        roundedTop && roundedBottom -> RoundedCornerShape(25.dp)
        roundedTop -> RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
        roundedBottom -> RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 25.dp, bottomStart = 25.dp)
        else -> RoundedCornerShape(0.dp)
    }

/** Test read of the kiosk scale from the settings screen: true when it returns a weight. */
internal object LeituraBalancaTotem {
    /**
     * The && short-circuits, so with NAO_DEFINIDO no BalancaManager call is made; a null manager
     * becomes 0.0, and the method then returns false.
     */
    suspend fun imprimirTeste(context: Context, config: AutoatendimentoBalancaConfig): Boolean =
        config.tipoBalanca != AutoatendimentoTipoBalanca.NAO_DEFINIDO &&
            (BalancaManager.getInstance(context)?.obterPesoAutoAtendimento(context) ?: 0.0) > 0.0
}
