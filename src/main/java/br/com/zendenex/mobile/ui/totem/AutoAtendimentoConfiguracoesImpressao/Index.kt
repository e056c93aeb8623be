package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import android.content.Context
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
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
    // System back calls the same onBack as the header arrow, so both exits behave alike.
    BackHandler(onBack = onBack)

    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Metrics are rebuilt only when the screen width or height in dp changes, for example on
    // rotation, not on every recomposition.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemImpressaoMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
    }
    val scope = rememberCoroutineScope()
    val corFundo = Color(0xFFF1F1F1)
    val corIcone = Color(0xFF0066FF)
    val corAltania = Color(0xFFEFECEC)
    val corSecao = Color(0xFF2E2E2E)
    val corItem = Color(0xFFA0A0A0)
    val corTexto = Color(0xFFD9D9D9)
    // The font family is remembered so it is built only once, not on each recomposition.
    val solid = remember {
        FontFamily(Font(R.font.font_awesome5_solid))
    }

    // A RELEASE_SERVIDOR of zero also enables the option, alongside any release at or above the
    // threshold. On the web build it stays hidden whatever the release.
    val exibirOpcaoImpressoraRede = !HelperZendenexWeb.isWeb() &&
        (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762)

    // Loaded synchronously so the first frame already shows the saved settings instead of
    // defaults.
    val config = remember { mutableStateOf(AutoatendimentoImpressaoStore.load(context)) }
    val bluetoothDevices = remember { mutableStateOf<List<AutoatendimentoBluetoothDevice>>(emptyList()) }
    val activeDialog = remember { mutableStateOf<ImpressaoDialog?>(null) }

    LaunchedEffect(Unit) {
        // Reloads once after the first composition and replaces the initial value, so this screen
        // starts from whatever the store holds at that moment.
        config.value = AutoatendimentoImpressaoStore.load(context)
        // Device discovery runs on Dispatchers.IO to keep it off the main thread. The result lands
        // back on the composition's dispatcher.
        bluetoothDevices.value = withContext(Dispatchers.IO) {
            loadBluetoothDevices()
        }
    }

    // Runs on first composition and again whenever the printer type changes. Switching to
    // BLUETOOTH therefore refreshes the device list.
    LaunchedEffect(config.value.tipoImpressora) {
        if (config.value.tipoImpressora == AutoatendimentoTipoImpressora.BLUETOOTH) {
            bluetoothDevices.value = withContext(Dispatchers.IO) {
                loadBluetoothDevices()
            }
        }
    }

    // Recomputed only when the saved name or the device list changes. A saved name always wins,
    // even if that device is not in the current list. "Nenhum dispositivo encontrado" appears only
    // when no name is saved and the list is empty.
    val impressoraSelecionadaTexto = remember(config.value.bluetoothPrinterName, bluetoothDevices.value) {
        when {
            config.value.bluetoothPrinterName.isNotBlank() -> config.value.bluetoothPrinterName
            bluetoothDevices.value.isEmpty() -> "Nenhum dispositivo encontrado"
            else -> "Não definido"
        }
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(corFundo)
    ) {
        // Reserves exactly the status bar height, so the header row starts below it in the
        // background colour.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .background(corFundo)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = metrics.headerHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .size(metrics.headerIconBoxSize)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                // This code point is only meaningful with the solid font family passed below;
                // another font would render a different or missing glyph.
                Text(
                    text = String(Character.toChars(0xF053)),
                    color = corIcone,
                    fontSize = metrics.headerGlyphSize,
                    fontFamily = solid
                )
            }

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

        Column(
            modifier = Modifier
                .fillMaxSize()
                .autoAtendimentoVerticalScroll()
                .padding(horizontal = metrics.screenHorizontalPadding)
                .navigationBarsPadding()
        ) {
            SettingGroup(metrics = metrics) {
                // The empty icon with zero box and icon sizes leaves this row with no icon column,
                // unlike the rows below.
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

            // The Bluetooth printer list and its test only appear for the BLUETOOTH type.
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

                // The test is hidden until a printer is chosen, so it never runs with a blank
                // name.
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
                                    // The settings are read before switching threads, so the test
                                    // uses the values current at the moment of the click.
                                    val cfg = config.value
                                    withContext(Dispatchers.IO) {
                                        // Runs on Dispatchers.IO because printing may block.
                                        imprimirTestarBluetooth(
                                            cfg.bluetoothPrinterName,
                                            cfg.enderecoServidorImpressao,
                                            cfg.tamanhoBobina
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }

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
                    // A 1 dp divider in corAltania separates the two rows sharing this group.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(corAltania)
                    )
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
                    // The model id is read in the click handler before the coroutine starts, so a
                    // later model change does not affect a test already requested.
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
                            val id = config.value.altaniaUsbModel.id
                            scope.launch {
                                // The toast is shown before the print call, on the dispatcher of
                                // the remembered scope.
                                Toast.makeText(context, "Imprimindo", Toast.LENGTH_SHORT).show()
                                elgintestes(context, id)
                            }
                        }
                    )
                }
            }

            // This generic test applies to every type not excluded here, so any new
            // AutoatendimentoTipoImpressora entry gets it unless added to this list.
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
                                // Inside this IO block, config.value is read when the block runs
                                // rather than at the click.
                                withContext(Dispatchers.IO) {
                                    // When isEstouLocal() is true the test is sent to
                                    // enderecoServidorImpressao. Otherwise
                                    // HelperImpressao.imprimirTeste() is called without any
                                    // address from this screen.
                                    if (HelperImpressao.isEstouLocal()) {
                                        imprimirTesteLocal(config.value.enderecoServidorImpressao)
                                    } else {
                                        HelperImpressao.imprimirTeste()
                                    }
                                }
                            }
                        }
                    )
                }
            }

            // The network server address and its options apply only to the IMPRESSORA_REDE type.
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

                // The immediate-print switch and the print path show only when the release and
                // platform check at the top allows it. The server address row above is shown
                // regardless.
                if (exibirOpcaoImpressoraRede) {
                    SettingGroup(metrics = metrics) {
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
                                .background(corAltania)
                        )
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

                // The network test needs a server address, so it is hidden while
                // enderecoServidorImpressaoRede is blank.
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
                                    // Uses the snapshot taken at click time, on Dispatchers.IO.
                                    withContext(Dispatchers.IO) {
                                        imprimirTestarRede(
                                            cfg.enderecoServidorImpressaoRede,
                                            cfg.tamanhoBobina
                                        )
                                    }
                                }
                            }
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // Dialogs are composed after the main column, so the open one draws above it. The single
    // activeDialog value means at most one dialog is open at a time.
    when (activeDialog.value) {
        null -> Unit
        // Keys are passed to the dialog and mapped back with fromKey, so the stored value is the
        // enum key and not the displayed text.
        ImpressaoDialog.TIPO_IMPRESSORA -> {
            SelectionDialog(
                title = "Tipo de impressora",
                metrics = metrics,
                options = AutoatendimentoTipoImpressora.entries.map { it.key to it.descricao },
                selected = config.value.tipoImpressora.key,
                onDismiss = { activeDialog.value = null },
                onSelect = { selected ->
                    val tipoSelecionado = AutoatendimentoTipoImpressora.fromKey(selected)
                    updateConfig(
                        context,
                        config,
                        config.value.copy(
                            tipoImpressora = tipoSelecionado,
                            bluetoothPrinterName = if (tipoSelecionado == AutoatendimentoTipoImpressora.BLUETOOTH) {
                                // The saved Bluetooth printer is kept only while the type is
                                // BLUETOOTH. Picking any other type clears it. Returning to
                                // BLUETOOTH then requires choosing the printer again before the
                                // test row reappears.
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
        ImpressaoDialog.TAMANHO_BOBINA -> {
            SelectionDialog(
                title = "Tamanho da bobina",
                metrics = metrics,
                options = AutoatendimentoTamanhoBobina.entries.map { it.key to it.descricao },
                selected = config.value.tamanhoBobina.key,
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
        // The option key is the device id, so bluetoothPrinterName ends up holding the id, and
        // that is what the row above displays.
        ImpressaoDialog.IMPRESSORA_BLUETOOTH -> {
            SelectionDialog(
                title = "Impressoras",
                metrics = metrics,
                options = bluetoothDevices.value.map { it.id to it.title },
                selected = config.value.bluetoothPrinterName,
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
        ImpressaoDialog.TIPO_CONEXAO_ALTANIA -> {
            SelectionDialog(
                title = "Tipo de conexão",
                metrics = metrics,
                options = AutoatendimentoAltaniaConnectionType.entries.map { it.key to it.descricao },
                selected = config.value.altaniaConnectionType.key,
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
        ImpressaoDialog.MODELO_ALTANIA_USB -> {
            SelectionDialog(
                title = "Impressora",
                metrics = metrics,
                options = AutoatendimentoAltaniaUsbModel.entries.map { it.key to it.descricao },
                selected = config.value.altaniaUsbModel.key,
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
        // Leading and trailing spaces are trimmed before saving. An empty value is accepted here
        // because no validate is given.
        ImpressaoDialog.ENDERECO_SERVIDOR -> {
            TextValueDialog(
                title = "Endereço do servidor de impressão",
                metrics = metrics,
                value = config.value.enderecoServidorImpressao,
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
        // Trimmed like the other address. A blank value hides the network test row.
        ImpressaoDialog.ENDERECO_REDE -> {
            TextValueDialog(
                title = "Endereço do servidor de impressão da rede",
                metrics = metrics,
                value = config.value.enderecoServidorImpressaoRede,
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
        // Only this text field is validated. The dialog receives the error message from
        // validateUncPath, or null when the path is accepted.
        ImpressaoDialog.CAMINHO_SERVICO -> {
            TextValueDialog(
                title = "Caminho da impressão",
                metrics = metrics,
                value = config.value.servicoImpressaoCaminho,
                onDismiss = { activeDialog.value = null },
                validate = { value -> validateUncPath(value.trim()) },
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
 * Every change goes through here: the UI state is updated first, then the whole configuration is
 * saved at once. There is no separate save step on leaving the screen.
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
 * One entry per dialog this screen can open. A null activeDialog means none is shown.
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
 * Returns an error message for the user, or null when the path has the form \\server\share with an
 * optional \rest.
 */
private fun validateUncPath(value: String): String? {
    // A blank input gets its own message before the pattern is tried.
    if (value.trim().isEmpty()) {
        return "Não é permitido usar campo vazio."
    }

    // For example, \\srv\share and \\srv\share\sub\dir match, while //srv/share, \\srv and
    // \srv\share do not.
    val match = uncRegex.find(value) ?: return "Esse não é um caminho de rede válido."
    val server = match.groupValues[1].trim()
    val share = match.groupValues[2].trim()

    if (server.isEmpty()) {
        return "Esse não é um caminho de rede válido. Ele deve começar com \\\\ e a identificação do servidor deve ser preenchida."
    }

    // The share part may contain spaces, so \\srv\ followed by only spaces matches the pattern but
    // trims to empty and is rejected here.
    if (share.isEmpty()) {
        return "Esse não é um caminho de rede válido. Ele deve começar com \\\\ e a identificação do compartilhamento deve ser preenchida."
    }

    return null
}
