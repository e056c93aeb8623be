/*
 * Renders the self-service totem's printer settings screen in Compose and saves every change the
 * moment it is made. The screen loads an AutoatendimentoImpressaoConfig from
 * AutoatendimentoImpressaoStore into a MutableState. It draws setting groups chosen by the
 * selected printer type and shows at most one dialog, tracked by a nullable ImpressaoDialog state.
 * Each dialog's confirm or select path calls updateConfig, which replaces the state and then
 * writes the whole config back to the store. Test prints run in a coroutine through
 * executarTesteImpressao, which checks the config, builds a Printer with PrinterFactory on the IO
 * dispatcher and prints a rendered bitmap. The rest of the file holds row and dialog composables,
 * metric extensions and small state accessors that those rows read through.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// Network share path in the form \\server\share[\path]
private val uncRegex = Regex("^\\\\\\\\([^\\\\/\\s]+)\\\\([^\\\\/]+)(\\\\.*)?$", RegexOption.IGNORE_CASE)

/**
 * Printer settings screen of the self-service totem: a header with a back button,
 * the settings groups for the selected printer type and the dialogs opened from them.
 */
@Composable
fun AutoatendimentoConfiguracoesImpressaoApp(
    onBack: () -> Unit
) {
    // System back calls the same onBack as the header arrow, so both ways of leaving the screen
    // behave the same.
    BackHandler(onBack = onBack)

    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Metrics are rebuilt only when the screen's width or height in dp changes, as on rotation;
    // other configuration changes reuse the cached value.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemImpressaoMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
    }
    val scope = rememberCoroutineScope()
    // Screen palette: corIcone for the header and interactive accents, corSecao for row titles,
    // corItem for secondary values and icons, corDivisor for separators inside a group, and
    // corTexto for the path row's icon.
    val corFundo = Color(0xFFF1F1F1)
    val corIcone = Color(0xFF0066FF)
    val corDivisor = Color(0xFFEFECEC)
    val corSecao = Color(0xFF2E2E2E)
    val corItem = Color(0xFFA0A0A0)
    val corTexto = Color(0xFFD9D9D9)
    // The glyph font family is built once per composition entry and used by the header arrow;
    // SettingIcon builds its own instance instead.
    val solid = remember {
        FontFamily(Font(R.font.font_awesome5_solid))
    }

    // The immediate-print switch and the print path row appear only outside the web build, and
    // only when RELEASE_SERVIDOR is 0 or at least the release number checked here.
    val exibirOpcaoImpressoraRede = !HelperZendenexWeb.isWeb &&
        (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762)

    // The saved config is loaded synchronously inside remember, so the first frame already shows
    // the stored settings instead of defaults.
    val config = remember { mutableStateOf(AutoatendimentoImpressaoStore.load(context)) }
    val bluetoothDevices = remember { mutableStateOf<List<AutoatendimentoBluetoothDevice>>(emptyList()) }
    val activeDialog = remember { mutableStateOf<ImpressaoDialog?>(null) }

    // Keyed on Unit, this runs once each time the screen enters composition. It reloads the
    // config, then fetches the Bluetooth device list on the IO dispatcher so the main thread is
    // not blocked.
    LaunchedEffect(Unit) {
        config.value = AutoatendimentoImpressaoStore.load(context)
        bluetoothDevices.value = withContext(Dispatchers.IO) {
            loadBluetoothDevices()
        }
    }

    // Runs again each time the printer type changes, and refreshes the device list only for
    // BLUETOOTH. When BLUETOOTH is already saved, the first composition runs both effects, so the
    // list is fetched twice.
    LaunchedEffect(config.value.tipoImpressora) {
        if (config.value.tipoImpressora == AutoatendimentoTipoImpressora.BLUETOOTH) {
            bluetoothDevices.value = withContext(Dispatchers.IO) {
                loadBluetoothDevices()
            }
        }
    }

    // Recomputed when the chosen name or the device list changes. A non-blank name wins; otherwise
    // an empty list gives the "none found" text and a non-empty one gives "Não definido". Example:
    // with name "" and two devices found, the row reads "Não definido".
    val impressoraSelecionadaTexto = remember(config.value.bluetoothPrinterName, bluetoothDevices.value) {
        when {
            config.value.bluetoothPrinterName.isNotBlank() -> config.value.bluetoothPrinterName
            bluetoothDevices.value.isEmpty() -> "Nenhum dispositivo encontrado"
            else -> "Não definido"
        }
    }

    // Full-screen column: a status-bar spacer, then the fixed header, then the scrolling settings.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(corFundo)
    ) {
        // Takes the height of the status-bar inset and paints it with the screen background, so
        // the header starts just below the status bar.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .background(corFundo)
        )

        // Header row: a tappable glyph box followed by the screen title, both in corIcone.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = metrics.headerHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The whole icon box, not just the glyph, is the tap target for going back.
            Box(
                modifier = Modifier
                    .size(metrics.headerIconBoxSize)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                // Builds the glyph from a code point and draws it with the solid glyph font
                // family.
                Text(
                    text = String(Character.toChars(0xF053)),
                    color = corIcone,
                    fontSize = metrics.headerGlyphSize,
                    fontFamily = solid
                )
            }

            // Vertical margins on the title, not on the row, set the header's height around the
            // text.
            Text(
                text = "Impressão",
                modifier = Modifier.padding(
                    start = metrics.headerIconSpacing,
                    top = metrics.headerVerticalMargin,
                    bottom = metrics.headerVerticalMargin
                ),
                color = corIcone,
                fontSize = metrics.headerTitleSize,
                fontWeight = FontWeight.Medium
            )
        }

        // The scrolling body. navigationBarsPadding comes after the horizontal padding, so the
        // last group stays clear of the navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .autoAtendimentoVerticalScroll()
                .padding(horizontal = metrics.screenHorizontalPadding)
                .navigationBarsPadding()
        ) {
            // Each SettingGroup adds metrics.itemGroupSpacing below its content, which separates
            // the cards.
            SettingGroup(metrics = metrics) {
                // iconBoxSize 0.dp makes SettingIcon draw nothing, so the title starts at the
                // row's padding and the trailing lambda shows the current type's descricao.
                SettingActionRow(
                    icon = "",
                    text = "Tipo de impressora",
                    metrics = metrics,
                    iconBoxSize = 0.dp,
                    iconSize = 0.sp,
                    rowHeight = metrics.dropdownRowHeight,
                    rowHorizontalPadding = metrics.dropdownRowHorizontalPadding,
                    itemColor = corSecao,
                    iconColor = corItem,
                    onClick = { activeDialog.value = ImpressaoDialog.TIPO_IMPRESSORA }
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = config.value.tipoImpressora.descricao,
                            color = corItem,
                            fontSize = metrics.settingItemTextSize
                        )
                    }
                }
            }

            SettingGroup(metrics = metrics) {
                // Toggling writes the new flag through updateConfig right away; the screen has no
                // separate save step.
                SettingSwitchRow(
                    text = "Impressão via aplicativo",
                    checked = config.value.usarImpressaoViaAplicativo,
                    metrics = metrics,
                    iconBoxSize = metrics.rowHeight,
                    iconSize = metrics.icon20Size,
                    rowHeight = metrics.rowHeight,
                    rowHorizontalPadding = metrics.horizontalPadding24,
                    itemColor = corSecao,
                    iconColor = corIcone,
                    onCheckedChange = { checked ->
                        updateConfig(context, config, config.value.copy(usarImpressaoViaAplicativo = checked))
                    }
                )
            }

            SettingGroup(metrics = metrics) {
                // Opens the bobina size dialog; SettingValueRow shows "Não definido" whenever the
                // value is blank.
                SettingValueRow(
                    icon = "",
                    text = "Tamanho da bobina",
                    value = config.value.tamanhoBobina.descricao,
                    metrics = metrics,
                    iconBoxSize = metrics.rowHeight,
                    iconSize = metrics.icon20Size,
                    rowHeight = metrics.rowHeight,
                    rowHorizontalPadding = metrics.horizontalPadding24,
                    itemColor = corSecao,
                    valueColor = corItem,
                    iconColor = corItem,
                    onClick = { activeDialog.value = ImpressaoDialog.TAMANHO_BOBINA }
                )
            }

            SettingGroup(metrics = metrics) {
                // The print server address row is shown for every printer type and is edited in a
                // free-text dialog with no validation.
                SettingValueRow(
                    icon = "",
                    text = "Endereço do servidor de impressão",
                    value = config.value.enderecoServidorImpressao,
                    metrics = metrics,
                    iconBoxSize = metrics.rowHeight,
                    iconSize = metrics.icon20Size,
                    rowHeight = metrics.rowHeight,
                    rowHorizontalPadding = metrics.horizontalPadding24,
                    itemColor = corSecao,
                    valueColor = corItem,
                    iconColor = corItem,
                    onClick = { activeDialog.value = ImpressaoDialog.ENDERECO_SERVIDOR }
                )
            }

            // Bluetooth-only block: a device picker row and, once a device is chosen, a test row.
            if (config.value.tipoImpressora == AutoatendimentoTipoImpressora.BLUETOOTH) {
                SettingGroup(metrics = metrics) {
                    SettingValueRow(
                        icon = "",
                        text = "Impressoras",
                        value = impressoraSelecionadaTexto,
                        metrics = metrics,
                        iconBoxSize = metrics.rowHeight,
                        iconSize = metrics.icon20Size,
                        rowHeight = metrics.rowHeight,
                        rowHorizontalPadding = metrics.horizontalPadding24,
                        itemColor = corSecao,
                        valueColor = corItem,
                        iconColor = corItem,
                        onClick = { activeDialog.value = ImpressaoDialog.IMPRESSORA_BLUETOOTH }
                    )
                }

                // The test row stays hidden until a printer name is set; executarTesteImpressao
                // also checks for a blank name.
                if (config.value.bluetoothPrinterName.isNotBlank()) {
                    SettingGroup(metrics = metrics) {
                        SettingActionRow(
                            icon = String(Character.toChars(0xF002)),
                            text = "Imprimir teste",
                            metrics = metrics,
                            iconBoxSize = metrics.rowHeight,
                            iconSize = metrics.icon20Size,
                            rowHeight = metrics.rowHeight,
                            rowHorizontalPadding = metrics.horizontalPadding24,
                            iconColor = corIcone,
                            onClick = {
                                scope.launch {
                                    val cfg = config.value
                                    // Passes the state holder rather than a copy, so every check
                                    // inside the test reads the config as it is when that check
                                    // runs.
                                    executarTesteImpressao(context, config)
                                }
                            }
                        )
                    }
                }
            }

            // Altania block: connection type and model share one card split by a divider, followed
            // by a separate test row.
            if (config.value.tipoImpressora == AutoatendimentoTipoImpressora.ALTANIA_ANDROID) {
                SettingGroup(metrics = metrics) {
                    SettingValueRow(
                        icon = "",
                        text = "Tipo de conexão",
                        value = config.value.altaniaConnectionType.descricao,
                        metrics = metrics,
                        iconBoxSize = metrics.rowHeight,
                        iconSize = metrics.icon20Size,
                        rowHeight = metrics.rowHeight,
                        rowHorizontalPadding = metrics.horizontalPadding24,
                        itemColor = corSecao,
                        valueColor = corItem,
                        iconColor = corItem,
                        onClick = { activeDialog.value = ImpressaoDialog.TIPO_CONEXAO_ALTANIA }
                    )
                    // A 1 dp divider in corDivisor separates the two rows sharing this group.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(corDivisor)
                    )
                    // The model choice is shown and editable whatever connection type is selected.
                    SettingValueRow(
                        icon = "",
                        text = "Impressora",
                        value = config.value.altaniaUsbModel.descricao,
                        metrics = metrics,
                        iconBoxSize = metrics.rowHeight,
                        iconSize = metrics.icon20Size,
                        rowHeight = metrics.rowHeight,
                        rowHorizontalPadding = metrics.horizontalPadding24,
                        itemColor = corSecao,
                        valueColor = corItem,
                        iconColor = corItem,
                        onClick = { activeDialog.value = ImpressaoDialog.MODELO_ALTANIA_USB }
                    )
                }

                SettingGroup(metrics = metrics) {
                    SettingActionRow(
                        icon = String(Character.toChars(0xF002)),
                        text = "Imprimir teste",
                        metrics = metrics,
                        iconBoxSize = metrics.rowHeight,
                        iconSize = metrics.icon20Size,
                        rowHeight = metrics.rowHeight,
                        rowHorizontalPadding = metrics.horizontalPadding24,
                        iconColor = corIcone,
                        onClick = {
                            scope.launch {
                                // The toast is shown before the suspend call, so the user gets
                                // feedback before printer creation starts on the IO dispatcher.
                                Toast.makeText(context, "Imprimindo", Toast.LENGTH_SHORT).show()
                                executarTesteImpressao(context, config)
                            }
                        }
                    )
                }
            }

            // Covers every printer type except the four listed. Those types get a bare test row
            // and no extra settings.
            if (config.value.tipoImpressora != AutoatendimentoTipoImpressora.NAO_DEFINIDO &&
                config.value.tipoImpressora != AutoatendimentoTipoImpressora.BLUETOOTH &&
                config.value.tipoImpressora != AutoatendimentoTipoImpressora.ALTANIA_ANDROID &&
                config.value.tipoImpressora != AutoatendimentoTipoImpressora.IMPRESSORA_REDE
            ) {
                SettingGroup(metrics = metrics) {
                    SettingActionRow(
                        icon = String(Character.toChars(0xF002)),
                        text = "Imprimir teste",
                        metrics = metrics,
                        iconBoxSize = metrics.rowHeight,
                        iconSize = metrics.icon20Size,
                        rowHeight = metrics.rowHeight,
                        rowHorizontalPadding = metrics.horizontalPadding24,
                        iconColor = corIcone,
                        onClick = {
                            scope.launch {
                                executarTesteImpressao(context, config)
                            }
                        }
                    )
                }
            }

            // Network printer block: the server address row, the optional switch and path rows,
            // and a test row once an address is set.
            if (config.value.tipoImpressora == AutoatendimentoTipoImpressora.IMPRESSORA_REDE) {
                SettingGroup(metrics = metrics) {
                    SettingActionRow(
                        icon = "",
                        text = "Servidor de impressão da rede",
                        metrics = metrics,
                        iconBoxSize = metrics.rowHeight,
                        iconSize = metrics.icon20Size,
                        rowHeight = metrics.rowHeight,
                        rowHorizontalPadding = metrics.horizontalPadding24,
                        itemColor = corSecao,
                        iconColor = corItem,
                        onClick = { activeDialog.value = ImpressaoDialog.ENDERECO_REDE }
                    )
                }

                // Shown only when exibirOpcaoImpressoraRede allows it; the stored values stay
                // saved while the rows are hidden.
                if (exibirOpcaoImpressoraRede) {
                    SettingGroup(metrics = metrics) {
                        // spaceBetween = true makes SettingSwitchRow pass a 0 dp icon box, so this
                        // title starts at the row padding instead of after an empty icon column.
                        SettingSwitchRow(
                            text = "Imprimir imediatamente após o acesso",
                            checked = config.value.imprimirVendaAutoAtendimentoImediata,
                            metrics = metrics,
                            iconBoxSize = metrics.rowHeight,
                            iconSize = metrics.icon20Size,
                            rowHeight = metrics.rowHeight,
                            rowHorizontalPadding = metrics.horizontalPadding24,
                            itemColor = corSecao,
                            iconColor = corIcone,
                            spaceBetween = true,
                            onCheckedChange = { checked ->
                                updateConfig(
                                    context,
                                    config,
                                    config.value.copy(imprimirVendaAutoAtendimentoImediata = checked)
                                )
                            }
                        )
                        // Same 1 dp divider used in the Altania group.
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(1.dp)
                                .background(corDivisor)
                        )
                        // Edited through CAMINHO_SERVICO, the only dialog that validates its
                        // input, here as a network share path.
                        SettingValueRow(
                            icon = "",
                            text = "Caminho da impressão",
                            value = config.value.servicoImpressaoCaminho,
                            metrics = metrics,
                            iconBoxSize = metrics.rowHeight,
                            iconSize = metrics.icon20Size,
                            rowHeight = metrics.rowHeight,
                            rowHorizontalPadding = metrics.horizontalPadding24,
                            itemColor = corSecao,
                            valueColor = corItem,
                            iconColor = corTexto,
                            onClick = { activeDialog.value = ImpressaoDialog.CAMINHO_SERVICO }
                        )
                    }
                }

                // The network test row appears only after the network server address is set,
                // matching the test's own blank-address check.
                if (config.value.enderecoServidorImpressaoRede.isNotBlank()) {
                    SettingGroup(metrics = metrics) {
                        SettingActionRow(
                            icon = String(Character.toChars(0xF002)),
                            text = "Imprimir teste",
                            metrics = metrics,
                            iconBoxSize = metrics.rowHeight,
                            iconSize = metrics.icon20Size,
                            rowHeight = metrics.rowHeight,
                            rowHorizontalPadding = metrics.horizontalPadding24,
                            iconColor = corIcone,
                            onClick = {
                                val cfg = config.value
                                scope.launch {
                                    executarTesteImpressao(context, config)
                                }
                            }
                        )
                    }
                }
            }

            // Leaves room after the last card at the bottom of the scroll.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // Because activeDialog holds a single value, at most one dialog is shown. Every branch closes
    // itself by setting the state back to null.
    when (activeDialog.value) {
        null -> Unit
        ImpressaoDialog.TIPO_IMPRESSORA -> {
            // Options are (key, descricao) pairs taken from the enum's entries, in declaration
            // order; the current type's key is highlighted.
            SelectionDialog(
                title = "Tipo de impressora",
                metrics = metrics,
                options = AutoatendimentoTipoImpressora.entries.map { it.key to it.descricao },
                selectedId = config.value.tipoImpressora.key,
                onDismiss = { activeDialog.value = null },
                onSelect = { selected ->
                    val tipoSelecionado = AutoatendimentoTipoImpressora.fromKey(selected)
                    updateConfig(
                        context,
                        config,
                        config.value.copy(
                            tipoImpressora = tipoSelecionado,
                            bluetoothPrinterName = if (tipoSelecionado == AutoatendimentoTipoImpressora.BLUETOOTH) {
                                // The Bluetooth name is kept only when the new type is BLUETOOTH.
                                // Switching from BLUETOOTH to ALTANIA_ANDROID clears it, so
                                // switching back shows no printer chosen.
                                config.value.bluetoothPrinterName
                            } else {
                                ""
                            }
                        )
                    )
                    activeDialog.value = null
                }
            )
        }
        // Same pattern as the type dialog: choose by key, store the enum from fromKey, then close.
        ImpressaoDialog.TAMANHO_BOBINA -> {
            SelectionDialog(
                title = "Tamanho da bobina",
                metrics = metrics,
                options = AutoatendimentoTamanhoBobina.entries.map { it.key to it.descricao },
                selectedId = config.value.tamanhoBobina.key,
                onDismiss = { activeDialog.value = null },
                onSelect = { selected ->
                    updateConfig(
                        context,
                        config,
                        config.value.copy(tamanhoBobina = AutoatendimentoTamanhoBobina.fromKey(selected))
                    )
                    activeDialog.value = null
                }
            )
        }
        // Options come from the loaded devices, each with its id as the key. The chosen id is
        // stored as bluetoothPrinterName, which is also what gets highlighted. An empty device
        // list shows a dialog with only the close button.
        ImpressaoDialog.IMPRESSORA_BLUETOOTH -> {
            SelectionDialog(
                title = "Impressoras",
                metrics = metrics,
                options = bluetoothDevices.value.map { it.id to it.title },
                selectedId = config.value.bluetoothPrinterName,
                onDismiss = { activeDialog.value = null },
                onSelect = { selected ->
                    updateConfig(
                        context,
                        config,
                        config.value.copy(bluetoothPrinterName = selected)
                    )
                    activeDialog.value = null
                }
            )
        }
        // Saving the connection type leaves altaniaUsbModel unchanged.
        ImpressaoDialog.TIPO_CONEXAO_ALTANIA -> {
            SelectionDialog(
                title = "Tipo de conexão",
                metrics = metrics,
                options = AutoatendimentoAltaniaConnectionType.entries.map { it.key to it.descricao },
                selectedId = config.value.altaniaConnectionType.key,
                onDismiss = { activeDialog.value = null },
                onSelect = { selected ->
                    updateConfig(
                        context,
                        config,
                        config.value.copy(altaniaConnectionType = AutoatendimentoAltaniaConnectionType.fromKey(selected))
                    )
                    activeDialog.value = null
                }
            )
        }
        // Options are (key, descricao) pairs from AutoatendimentoAltaniaUsbModel's entries.
        ImpressaoDialog.MODELO_ALTANIA_USB -> {
            SelectionDialog(
                title = "Impressora",
                metrics = metrics,
                options = AutoatendimentoAltaniaUsbModel.entries.map { it.key to it.descricao },
                selectedId = config.value.altaniaUsbModel.key,
                onDismiss = { activeDialog.value = null },
                onSelect = { selected ->
                    updateConfig(
                        context,
                        config,
                        config.value.copy(altaniaUsbModel = AutoatendimentoAltaniaUsbModel.fromKey(selected))
                    )
                    activeDialog.value = null
                }
            )
        }
        // No validator is given, so any text is accepted, blank included; surrounding spaces are
        // trimmed before saving.
        ImpressaoDialog.ENDERECO_SERVIDOR -> {
            TextValueDialog(
                title = "Endereço do servidor de impressão",
                metrics = metrics,
                initialValue = config.value.enderecoServidorImpressao,
                onDismiss = { activeDialog.value = null },
                onConfirm = { value ->
                    updateConfig(
                        context,
                        config,
                        config.value.copy(enderecoServidorImpressao = value.trim())
                    )
                    activeDialog.value = null
                }
            )
        }
        // A blank saved value hides the network test row, because that row checks
        // enderecoServidorImpressaoRede.
        ImpressaoDialog.ENDERECO_REDE -> {
            TextValueDialog(
                title = "Endereço do servidor de impressão da rede",
                metrics = metrics,
                initialValue = config.value.enderecoServidorImpressaoRede,
                onDismiss = { activeDialog.value = null },
                onConfirm = { value ->
                    updateConfig(
                        context,
                        config,
                        config.value.copy(enderecoServidorImpressaoRede = value.trim())
                    )
                    activeDialog.value = null
                }
            )
        }
        // The validator gets the trimmed text, matching what onConfirm saves. On an error the
        // dialog stays open with the message shown.
        ImpressaoDialog.CAMINHO_SERVICO -> {
            TextValueDialog(
                title = "Caminho da impressão",
                metrics = metrics,
                initialValue = config.value.servicoImpressaoCaminho,
                onDismiss = { activeDialog.value = null },
                validateInput = { value -> validateUncPath(value.trim()) },
                onConfirm = { value ->
                    updateConfig(
                        context,
                        config,
                        config.value.copy(servicoImpressaoCaminho = value.trim())
                    )
                    activeDialog.value = null
                }
            )
        }
    }
}

/**
 * Updates the state first so the UI recomposes at once, then saves the whole new config. Every
 * edit on the screen goes through here, so the stored config and the on-screen config stay the
 * same.
 */
private fun updateConfig(
    context: Context,
    config: MutableState<AutoatendimentoImpressaoConfig>,
    newConfig: AutoatendimentoImpressaoConfig
) {
    config.value = newConfig
    AutoatendimentoImpressaoStore.save(context, newConfig)
}

/**
 * One entry for each dialog the screen can open; the nullable state of this type selects which one
 * is shown.
 */
private enum class ImpressaoDialog {
    TIPO_IMPRESSORA,
    TAMANHO_BOBINA,
    IMPRESSORA_BLUETOOTH,
    TIPO_CONEXAO_ALTANIA,
    MODELO_ALTANIA_USB,
    ENDERECO_SERVIDOR,
    ENDERECO_REDE,
    CAMINHO_SERVICO
}

/**
 * Returns null when value is an acceptable \\server\share[\path], otherwise the message to show.
 * Example: "\\srv\fila\sub" matches with server "srv" and share "fila" and returns null;
 * "srv\fila" fails the pattern.
 */
private fun validateUncPath(value: String): String? {
    // Blank input gets its own message before the pattern is tried.
    if (value.trim().isEmpty()) {
        return "Não é permitido usar campo vazio."
    }

    // The pattern is anchored at both ends, so find works as a whole-string match. The server
    // group rejects slashes, backslashes and spaces; the share group rejects only slashes and
    // backslashes.
    val match = uncRegex.find(value) ?: return "Esse não é um caminho de rede válido."
    val server = match.groupValues[1].trim()
    val share = match.groupValues[2].trim()

    if (server.isEmpty()) {
        return "Esse não é um caminho de rede válido. Ele deve começar com \\\\ e a identificação do servidor deve ser preenchida."
    }

    // A share made only of spaces, as in "\\srv\  \dir", matches the pattern but trims to empty
    // and gets this message.
    if (share.isEmpty()) {
        return "Esse não é um caminho de rede válido. Ele deve começar com \\\\ e a identificação do compartilhamento deve ser preenchida."
    }

    return null
}

/**
 * Reads the live value each time it is called, so checks that run after a suspension point see the
 * latest config rather than a copy captured earlier.
 */
private fun configOf(state: MutableState<AutoatendimentoImpressaoConfig>): AutoatendimentoImpressaoConfig {
    return state.value
}

private fun devicesOf(state: MutableState<List<AutoatendimentoBluetoothDevice>>): List<AutoatendimentoBluetoothDevice> {
    return state.value
}

/**
 * Unlike the screen's own dialog state, this one is non-nullable.
 */
private fun dialogOf(state: MutableState<ImpressaoDialog>): ImpressaoDialog {
    return state.value
}

// Validates the current config, creates the printer on the IO dispatcher and prints a test page.
suspend fun executarTesteImpressao(
    context: Context,
    state: MutableState<AutoatendimentoImpressaoConfig>
) {
    // PrinterFactory.criar needs an Activity. A Context that is not one, such as a plain
    // ContextWrapper, ends the test with a toast.
    val activity = context as? Activity
    if (activity == null) {
        Toast.makeText(context, "Não foi possível acessar a activity atual.", Toast.LENGTH_SHORT).show()
        return
    }
    // The guards run in order, and each one shows a toast and returns, so only the first problem
    // found is reported.
    if (configOf(state).tipoImpressora == AutoatendimentoTipoImpressora.NAO_DEFINIDO) {
        Toast.makeText(context, "Selecione um tipo de impressora.", Toast.LENGTH_SHORT).show()
        return
    }
    if (configOf(state).tipoImpressora == AutoatendimentoTipoImpressora.BLUETOOTH &&
        configOf(state).bluetoothPrinterName.isBlank()
    ) {
        Toast.makeText(context, "Selecione uma impressora Bluetooth.", Toast.LENGTH_SHORT).show()
        return
    }
    if (configOf(state).tipoImpressora == AutoatendimentoTipoImpressora.IMPRESSORA_REDE &&
        configOf(state).enderecoServidorImpressaoRede.isBlank()
    ) {
        Toast.makeText(context, "Informe o endereço da impressora em rede.", Toast.LENGTH_SHORT).show()
        return
    }
    try {
        // The printer is built on the IO dispatcher from the live config. A null result skips the
        // print through the safe call below.
        val printer: Printer? = withContext(Dispatchers.IO) {
            // The builder receives the type key, the Bluetooth name, the bobina key and the
            // network server address, with graphic printing on. The general server address is not
            // passed in.
            PrinterFactory.init()
                .comTipoImpressao(configOf(state).tipoImpressora.key)
                .comDeviceName(configOf(state).bluetoothPrinterName)
                .comLarguraBobinaImpressao(configOf(state).tamanhoBobina.key)
                .comEnderecoServicoImpressao(configOf(state).enderecoServidorImpressaoRede)
                .comImpressaoGrafica(true)
                .criar(activity, TesteImpressaoPrinterListener(activity))
        }
        // The bitmap is rendered and printed on IO as well. The text is drawn at the bobina's
        // larguraPixels width and passed through adicionarEspacoRodapeBitmap with 120 as the
        // footer amount.
        withContext(Dispatchers.IO) {
            val bitmap: Bitmap = HelperDadosImpressao.adicionarEspacoRodapeBitmap(
                HelperDadosImpressao.textoParaBitmap40("TESTE DE IMPRESSÃO", configOf(state).tamanhoBobina.larguraPixels),
                120
            )
            printer?.imprimir(bitmap)
        }
        // withContext has returned to the caller's dispatcher, the main one when launched from
        // rememberCoroutineScope, so the toast runs on the UI thread.
        Toast.makeText(context, "Teste enviado para a impressora.", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // Any Exception from creation or printing is shown as a long toast with its message, or
        // with a fixed text when the message is null.
        Toast.makeText(context, e.message ?: "Não foi possível realizar o teste de impressão.", Toast.LENGTH_LONG).show()
    }
}

/**
 * A value row for the general server address, with both corners rounded; tapping it opens
 * ENDERECO_SERVIDOR through openDialog.
 */
@Composable
private fun EnderecoServidorRow(
    metrics: TotemImpressaoMetrics,
    titleColor: Color,
    valueColor: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>,
    dialogState: MutableState<ImpressaoDialog>
) {
    // Positional arguments follow ValueRow's order: title, value, metrics, colors, roundedTop,
    // roundedBottom and then onClick.
    ValueRow(
        "Endereço do servidor de impressão",
        configOf(state).enderecoServidorImpressao.ifBlank { "Não definido" },
        metrics,
        titleColor,
        valueColor,
        true,
        true,
        { openDialog(dialogState, ImpressaoDialog.ENDERECO_SERVIDOR) }
    )
}

/**
 * A switch row for imprimirDocumentoPeloEndereco, with both corners rounded.
 */
@Composable
private fun ImprimirPeloEnderecoRow(
    context: Context,
    metrics: TotemImpressaoMetrics,
    titleColor: Color,
    trackOnColor: Color,
    trackOffColor: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>
) {
    SwitchRow(
        "Imprimir documento pelo endereço de impressão",
        configOf(state).imprimirDocumentoPeloEndereco,
        {
            // SwitchRow's callback takes no argument, so the new value is the negation of the
            // stored one, read at tap time.
            updateConfig(
                context,
                state,
                configOf(state).copy(imprimirDocumentoPeloEndereco = !configOf(state).imprimirDocumentoPeloEndereco)
            )
        },
        metrics,
        titleColor,
        trackOnColor,
        trackOffColor,
        true,
        true
    )
}

/**
 * A value row showing the bobina description; tapping it opens TAMANHO_BOBINA.
 */
@Composable
private fun TamanhoBobinaRow(
    metrics: TotemImpressaoMetrics,
    titleColor: Color,
    valueColor: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>,
    dialogState: MutableState<ImpressaoDialog>
) {
    ValueRow(
        "Tamanho da bobina",
        configOf(state).tamanhoBobina.descricao,
        metrics,
        titleColor,
        valueColor,
        true,
        true,
        { openDialog(dialogState, ImpressaoDialog.TAMANHO_BOBINA) }
    )
}

// Composable rows of the printing settings screen of the self-service totem.

@Composable
private fun tipoImpressoraRow(
    metrics: TotemImpressaoMetrics,
    labelColor: Color,
    valueColor: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>,
    dialogState: MutableState<ImpressaoDialog?>
) {
    // Shows the descricao of the currently stored type.
    val tipoAnterior = currentConfig(state).tipoImpressora.descricao
    ValueRow(
        title = "Tipo de impressora",
        value = tipoAnterior,
        metrics = metrics,
        titleColor = labelColor,
        valueColor = valueColor
    ) { openDialog(dialogState, ImpressaoDialog.TIPO_IMPRESSORA) }
}

/**
 * The subtitle is supplied by the caller; the device list is used only to decide whether tapping
 * does anything.
 */
@Composable
private fun impressorasRow(
    subtitle: String,
    metrics: TotemImpressaoMetrics,
    labelColor: Color,
    valueColor: Color,
    state: MutableState<List<AutoatendimentoBluetoothDevice>>,
    dialogState: MutableState<ImpressaoDialog?>
) {
    ValueRow(
        title = "Impressoras",
        value = subtitle,
        metrics = metrics,
        titleColor = labelColor,
        valueColor = valueColor
    ) {
        // With no devices loaded, a tap does nothing instead of opening an empty picker.
        if (bluetoothDevices(state).isNotEmpty()) {
            openDialog(dialogState, ImpressaoDialog.IMPRESSORA_BLUETOOTH)
        }
    }
}

/**
 * Launches the shared test print in the given scope, so the row's click returns at once.
 */
@Composable
private fun testarImpressaoRow(
    metrics: TotemImpressaoMetrics,
    textColor: Color,
    scope: CoroutineScope,
    context: Context,
    state: MutableState<AutoatendimentoImpressaoConfig>
) {
    ActionRow(
        title = "Testar impressão",
        metrics = metrics,
        titleColor = textColor,
        onClick = {
            scope.launch {
                testarImpressao(context, state)
            }
        }
    )
}

/**
 * Draws the Altania connection row and, for USB only, a divider and the model row below it.
 */
@Composable
private fun tipoConexaoRow(
    metrics: TotemImpressaoMetrics,
    labelColor: Color,
    valueColor: Color,
    dividerColor: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>,
    dialogState: MutableState<ImpressaoDialog?>
) {
    // A USB connection cannot be changed from this row.
    ValueRow(
        title = "Tipo de conexão",
        value = currentConfig(state).altaniaConnectionType.descricao,
        metrics = metrics,
        titleColor = labelColor,
        valueColor = valueColor
    ) { if (currentConfig(state).altaniaConnectionType != AutoatendimentoAltaniaConnectionType.USB) openDialog(dialogState, ImpressaoDialog.TIPO_CONEXAO_ALTANIA) }
    // The model row and its divider exist only while the connection type is USB.
    if (currentConfig(state).altaniaConnectionType == AutoatendimentoAltaniaConnectionType.USB) {
        HorizontalDivider(modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding), thickness = 1.dp, color = dividerColor)
        ValueRow(
            title = "Impressora",
            value = currentConfig(state).altaniaUsbModel.descricao,
            metrics = metrics,
        titleColor = labelColor,
            valueColor = valueColor
        ) { openDialog(dialogState, ImpressaoDialog.MODELO_ALTANIA_USB) }
    }
}

/**
 * Same test launch as testarImpressaoRow, under a different name.
 */
@Composable
private fun testarImpressaoCaminhoRow(
    metrics: TotemImpressaoMetrics,
    textColor: Color,
    scope: CoroutineScope,
    context: Context,
    state: MutableState<AutoatendimentoImpressaoConfig>
) {
    ActionRow(
        title = "Testar impressão",
        metrics = metrics,
        titleColor = textColor,
        onClick = {
            scope.launch {
                testarImpressao(context, state)
            }
        }
    )
}

/**
 * Same test launch as testarImpressaoRow, under a different name.
 */
@Composable
private fun testarImpressaoRedeRow(
    metrics: TotemImpressaoMetrics,
    textColor: Color,
    scope: CoroutineScope,
    context: Context,
    state: MutableState<AutoatendimentoImpressaoConfig>
) {
    ActionRow(
        title = "Testar impressão",
        metrics = metrics,
        titleColor = textColor,
        onClick = {
            scope.launch {
                testarImpressao(context, state)
            }
        }
    )
}

@Composable
private fun enderecoRedeRow(
    metrics: TotemImpressaoMetrics,
    labelColor: Color,
    valueColor: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>,
    dialogState: MutableState<ImpressaoDialog?>
) {
    // Shows "Não definido" for a blank network address.
    val endereco = currentConfig(state).enderecoServidorImpressaoRede.ifBlank { "Não definido" }
    ValueRow(
        title = "Endereço do servidor de impressão da rede",
        value = endereco,
        metrics = metrics,
        titleColor = labelColor,
        valueColor = valueColor
    ) { openDialog(dialogState, ImpressaoDialog.ENDERECO_REDE) }
}

/**
 * A switch for utilizarCaminhoImpressao, with the path row shown beneath it only while the switch
 * is on.
 */
@Composable
private fun configuracaoCaminhoRow(
    context: Context,
    metrics: TotemImpressaoMetrics,
    labelColor: Color,
    valueColor: Color,
    switchColor: Color,
    dividerColor: Color,
    pathValueColor: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>,
    dialogState: MutableState<ImpressaoDialog?>
) {
    // Toggling negates the stored flag and saves it through updateConfig.
    SwitchRow(
        title = "Utilizar caminho da impressão",
        checked = currentConfig(state).utilizarCaminhoImpressao,
        onCheckedChange = { updateConfig(context, state, currentConfig(state).copy(utilizarCaminhoImpressao = !currentConfig(state).utilizarCaminhoImpressao)) },
        metrics = metrics,
        titleColor = labelColor,
        trackOnColor = switchColor,
        trackOffColor = valueColor
    )
    if (currentConfig(state).utilizarCaminhoImpressao) {
        HorizontalDivider(modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding), thickness = 1.dp, color = dividerColor)
        // Shows "Não definido" for a blank path; the stored value stays empty.
        val caminho = currentConfig(state).servicoImpressaoCaminho.ifBlank { "Não definido" }
        ValueRow(
            title = "Caminho da impressão",
            value = caminho,
            metrics = metrics,
        titleColor = labelColor,
            valueColor = pathValueColor
        ) { openDialog(dialogState, ImpressaoDialog.CAMINHO_SERVICO) }
    }
}

/**
 * Takes the color as a Long and wraps it in Color. The test runs against the stored config and
 * puts any failure message into the given state.
 */
@Composable
private fun TestPrintButton(metrics: TotemImpressaoMetrics, color: Long, scope: CoroutineScope, context: Context, state: MutableState<String?>) {
    ActionRow("Testar impressão", metrics, Color(color), true, true) { scope.launch { printTestPage(context, state) } }
}

@Composable
private fun TextValueDialog(
    title: String,
    metrics: TotemImpressaoMetrics,
    initialValue: String,
    onDismiss: () -> Unit,
    validateInput: ((String) -> String?)? = null,
    onConfirm: (String) -> Unit
) {
    // Both values are keyed on initialValue, so reopening the dialog after the stored value
    // changes resets the text and clears the old error.
    var inputValue by remember(initialValue) { mutableStateOf(initialValue) }
    var inputError by remember(initialValue) { mutableStateOf<String?>(null) }

    AlertDialog(
        onDismissRequest = onDismiss,
        shape = RoundedCornerShape(metrics.cardRadius),
        title = {
            Text(title, fontSize = metrics.dialogTitleSize)
        },
        text = {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // Any edit clears the error, so the message disappears as soon as the user types.
                OutlinedTextField(
                    value = inputValue,
                    onValueChange = {
                        inputValue = it
                        inputError = null
                    },
                    singleLine = true,
                    isError = inputError != null,
                    textStyle = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.dialogOptionSize)
                )
                // The error line and its spacer take up space only while there is an error.
                if (inputError != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = inputError.orEmpty(),
                        color = Color(0xFFD93025),
                        style = MaterialTheme.typography.bodySmall.copy(fontSize = metrics.rowValueSize)
                    )
                }
            }
        },
        confirmButton = {
            TextButton(
                onClick = {
                    val validationError = validateInput?.invoke(inputValue)
                    if (validationError != null) {
                        // Sets the error and keeps the dialog open; nothing is saved.
                        inputError = validationError
                    } else {
                        // The untrimmed text is passed on; each caller here trims it before
                        // saving. With no validator, any input reaches this point.
                        onConfirm(inputValue)
                    }
                }
            ) {
                Text("Salvar", fontSize = metrics.dialogButtonSize)
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar", fontSize = metrics.dialogButtonSize) } }
    )
}

@Composable
private fun SelectionDialog(
    title: String,
    metrics: TotemImpressaoMetrics,
    options: List<Pair<String, String>>,
    selectedId: String,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit
) {
    // This dialog uses a fixed 24 dp corner, while TextValueDialog uses metrics.cardRadius.
    val dialogShape = RoundedCornerShape(24.dp)

    // There is no confirm button: tapping an option calls onSelect at once, and the caller closes
    // the dialog.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(
                    text = "Fechar",
                    fontSize = metrics.dialogButtonSize
                )
            }
        },
        title = {
            Text(
                text = title,
                fontSize = metrics.dialogTitleSize
            )
        },
        text = {
            Column (
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The option whose id equals selectedId is drawn highlighted and semibold. Options
                // with equal ids would all be highlighted.
                options.forEachIndexed { index, (optionId, label) ->
                    Text(
                        text = label,
                        color = if (optionId == selectedId) {
                            Color(0xFF0066FF)
                        } else {
                            Color(0xFF2E2E2E)
                        },
                        fontWeight = if (optionId == selectedId) {
                            FontWeight.SemiBold
                        } else {
                            FontWeight.Normal
                        },
                        fontSize = metrics.dialogOptionSize,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(optionId) }
                            .padding(vertical = 12.dp)
                    )

                    // Dividers go only between options. Three options give two dividers and a
                    // single option gives none.
                    if (index != options.lastIndex) {
                        HorizontalDivider(color = Color(0xFFEFECEC))
                    }
                }
            }
        },
        shape = dialogShape
    )
}

/**
 * Wraps one card's rows and adds itemGroupSpacing below them, which spaces consecutive groups.
 */
@Composable
private fun SettingGroup(
    metrics: TotemImpressaoMetrics,
    content: @Composable () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = metrics.itemGroupSpacing),
    ) {
        content()
    }
}

/**
 * A white row with the title on the left and a Switch on the right; its shape comes from rowShape.
 */
@Composable
private fun SwitchRow(
    title: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    metrics: TotemImpressaoMetrics,
    titleColor: Color,
    trackOnColor: Color,
    trackOffColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop, roundedBottom),
        color = Color.White,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onCheckedChange)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) lets the title take the free width and pushes the switch to the end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = metrics.rowTitleSize,
                ),
            )
            // The whole row toggles; the switch only forwards the tap.
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange() },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = trackOnColor,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = trackOffColor,
                ),
            )
        }
    }
}

/**
 * A white tappable card with a title and, 2 dp below it, the value in smaller text.
 */
@Composable
private fun ValueRow(
    title: String,
    value: String,
    metrics: TotemImpressaoMetrics,
    titleColor: Color,
    valueColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        shape = rowShape(roundedTop, roundedBottom)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = metrics.rowHorizontalPadding, vertical = metrics.itemVerticalPadding),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize)
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = value,
                color = valueColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize)
            )
        }
    }
}

/**
 * A white tappable card with a single semibold title, used for actions such as test printing.
 */
@Composable
private fun ActionRow(
    title: String,
    metrics: TotemImpressaoMetrics,
    titleColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        shape = rowShape(roundedTop, roundedBottom)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = metrics.rowHorizontalPadding, vertical = metrics.itemVerticalPadding),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(
                    fontSize = metrics.buttonTitleSize,
                    fontWeight = FontWeight.SemiBold
                )
            )
        }
    }
}

/**
 * Only the requested corners get a 25 dp radius. Example: roundedTop alone rounds the two top
 * corners and leaves the bottom square, which lets stacked rows read as one card.
 */
private fun rowShape(roundedTop: Boolean, roundedBottom: Boolean) = when {
    roundedTop && roundedBottom -> RoundedCornerShape(25.dp)
    roundedTop -> RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)
    roundedBottom -> RoundedCornerShape(bottomStart = 25.dp, bottomEnd = 25.dp)
    else -> RoundedCornerShape(0.dp)
}

/**
 * Called from withContext(Dispatchers.IO) in the screen's effects, so the store's lookup runs off
 * the main thread.
 */
private suspend fun loadBluetoothDevices(): List<AutoatendimentoBluetoothDevice> {
        return AutoatendimentoImpressaoStore.loadBluetoothDevices()
    }

/**
 * Forwards to executarTesteImpressao with the same live state.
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

/**
 * Reads the live config value; the row helpers call it at tap time as well as when drawing.
 */
private fun currentConfig(state: MutableState<AutoatendimentoImpressaoConfig>) = state.value

private fun bluetoothDevices(state: MutableState<List<AutoatendimentoBluetoothDevice>>) = state.value

/**
 * Generic over T, so it works for both the nullable and the non-null dialog states.
 */
private fun <T> openDialog(state: MutableState<T>, dialog: T) {
    state.value = dialog
}

/**
 * Another name for executarTesteImpressao, used by the test rows.
 */
private suspend fun testarImpressao(context: Context, state: MutableState<AutoatendimentoImpressaoConfig>) = executarTesteImpressao(context, state)

/** Runs the test print with the saved settings; [state] holds the failure's message, if any. */
private suspend fun printTestPage(context: Context, state: MutableState<String?>) {
    // Loads the stored config into a new, unshared state just for this run. The result is null on
    // success, or the message of anything thrown out of the test.
    state.value = runCatching { executarTesteImpressao(context, mutableStateOf(AutoatendimentoImpressaoStore.load(context))) }.exceptionOrNull()?.message
}

/**
 * The row height is derived from the header metrics. If headerIconBoxSize were 48 dp and
 * itemVerticalPadding 12 dp, rows would be at least 60 dp tall.
 */
private val TotemImpressaoMetrics.rowHeight get() = headerIconBoxSize + itemVerticalPadding
/**
 * Fixed values that ignore the screen size, unlike the TotemImpressaoMetrics fields they sit
 * beside.
 */
private val TotemImpressaoMetrics.icon20Size get() = 20.sp
private val TotemImpressaoMetrics.horizontalPadding24 get() = 24.dp
/**
 * The dropdown row reuses the row height and the metrics' horizontal padding.
 */
private val TotemImpressaoMetrics.dropdownRowHeight get() = rowHeight
private val TotemImpressaoMetrics.dropdownRowHorizontalPadding get() = rowHorizontalPadding
/**
 * Setting values use the same text size as ValueRow's value line.
 */
private val TotemImpressaoMetrics.settingItemTextSize get() = rowValueSize

/** The glyph column of a settings row (Font Awesome code point), empty when [icon] is. */
@Composable
private fun SettingIcon(icon: String, iconBoxSize: Dp, iconSize: TextUnit, iconColor: Color) {
    // A 0 dp box removes the icon column entirely. A positive box with an empty icon leaves a
    // blank column of that width, which keeps titles lined up.
    if (iconBoxSize > 0.dp) Box(Modifier.size(iconBoxSize), contentAlignment = Alignment.Center) {
        if (icon.isNotEmpty()) Text(icon, color = iconColor, fontSize = iconSize, fontFamily = FontFamily(Font(R.font.font_awesome5_solid)))
    }
}

@Composable
private fun SettingActionRow(
    icon: String,
    text: String,
    metrics: TotemImpressaoMetrics,
    iconBoxSize: Dp,
    iconSize: TextUnit,
    rowHeight: Dp,
    rowHorizontalPadding: Dp,
    itemColor: Color = Color(0xFF0066FF),
    iconColor: Color,
    onClick: () -> Unit,
    trailing: (@Composable () -> Unit)? = null,
) {
    // Each row is its own white card with metrics.cardRadius corners, so rows in one SettingGroup
    // do not merge into a single shape.
    Surface(Modifier.fillMaxWidth(), color = Color.White, shape = RoundedCornerShape(metrics.cardRadius)) {
        // heightIn sets a minimum height, so long or scaled text can make the row taller.
        // clickable comes before the padding, so the padding area is tappable as well.
        Row(
            Modifier.fillMaxWidth().heightIn(min = rowHeight).clickable(onClick = onClick).padding(horizontal = rowHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            SettingIcon(icon, iconBoxSize, iconSize, iconColor)
            // The weighted title fills the free width, pushing any trailing content to the row's
            // end.
            Text(text, Modifier.weight(1f), color = itemColor, fontSize = metrics.rowTitleSize)
            trailing?.invoke()
        }
    }
}

@Composable
private fun SettingValueRow(
    icon: String,
    text: String,
    value: String,
    metrics: TotemImpressaoMetrics,
    iconBoxSize: Dp,
    iconSize: TextUnit,
    rowHeight: Dp,
    rowHorizontalPadding: Dp,
    itemColor: Color,
    valueColor: Color,
    iconColor: Color,
    onClick: () -> Unit,
) {
    // Delegates to SettingActionRow positionally and supplies the value text as the trailing
    // content, with "Não definido" shown for blank values.
    SettingActionRow(icon, text, metrics, iconBoxSize, iconSize, rowHeight, rowHorizontalPadding, itemColor, iconColor, onClick) {
        Text(value.ifBlank { "Não definido" }, color = valueColor, fontSize = metrics.rowValueSize)
    }
}

@Composable
private fun SettingSwitchRow(
    text: String,
    checked: Boolean,
    metrics: TotemImpressaoMetrics,
    iconBoxSize: Dp,
    iconSize: TextUnit,
    rowHeight: Dp,
    rowHorizontalPadding: Dp,
    itemColor: Color,
    iconColor: Color,
    spaceBetween: Boolean = false,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Tapping the row sends the negation of checked, while the Switch sends its own new value;
    // both reach onCheckedChange with the same result. The icon is always empty, so the box is
    // blank space unless spaceBetween makes it 0 dp.
    SettingActionRow("", text, metrics, if (spaceBetween) 0.dp else iconBoxSize, iconSize, rowHeight, rowHorizontalPadding, itemColor, iconColor, { onCheckedChange(!checked) }) {
        // Only the checked track color is set from iconColor; the other switch colors are
        // SwitchDefaults values.
        Switch(checked = checked, onCheckedChange = onCheckedChange, colors = SwitchDefaults.colors(checkedTrackColor = iconColor))
    }
}
