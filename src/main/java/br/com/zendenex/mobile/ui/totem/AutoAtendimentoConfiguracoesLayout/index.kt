/*
 * Builds the self-service layout settings screen in Compose around one MutableState holding an
 * AutoatendimentoLayoutConfig, which every section reads and writes.
 * AutoatendimentoLayoutStore.load fills that state when the screen enters composition. Every
 * change goes through an updateConfig that first sets the state and then calls
 * AutoatendimentoLayoutStore.save, so the screen and the store move together. Switch rows, value
 * rows and dialogs each store a copy of the current config with one field changed. Image sections
 * record in a shared target state which list a pick belongs to, launch the system content picker
 * and pass the returned URI to the store's saveImage; removing an image deletes its local file and
 * filters its path out of the list. Helpers further down copy a picked image into app-private
 * storage, decode images for preview and draw the small layout and orientation sketches.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.zendenex.mobile.R
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry composable of the screen. The four colours and the icon font come from the caller and are
 * passed down to every section, and metrics supplies all sizes and paddings.
 */
@Composable
fun AutoatendimentoConfiguracoesLayoutApp(
    metrics: TotemLayoutMetrics,
    labelColor: Color,
    valueColor: Color,
    accentColor: Color,
    iconFontFamily: FontFamily,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Loaded from the store once, when the screen enters composition. It uses plain remember, so
    // after the activity is recreated the value is read again from the store rather than restored
    // from saved state. This same MutableState object is handed to the row and image helpers, so
    // their writes and the local updateConfig land in one place.
    val configState = remember { mutableStateOf(AutoatendimentoLayoutStore.load(context)) }
    var config by configState
    // Holds the transition-time field being edited. A non-null value shows TempoTransicaoDialog
    // for that field, and setting it back to null closes the dialog.
    val tempoFieldState = remember { mutableStateOf<LayoutTempoField?>(null) }
    var tempoField by tempoFieldState
    var showColorPicker by remember { mutableStateOf(false) }
    // Remembers which image list the next picker result belongs to. rememberSaveable keeps it
    // across a configuration change while the system picker is in front, because the result
    // callback reads it only when the picker returns.
    val imageTargetState = rememberSaveable { mutableStateOf<LayoutImageTarget?>(null) }
    var imageTarget by imageTargetState

    // Applies the new configuration to the screen state and persists it.
    fun updateConfig(newConfig: AutoatendimentoLayoutConfig) {
        // Writing through the delegate updates configState, the same object the helper composables
        // read, so they recompose with the new value too.
        config = newConfig
        AutoatendimentoLayoutStore.save(context, newConfig)
    }

    // GetContent hands back null when the user leaves the picker without choosing; in that case
    // the config is left as it is.
    val imagePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) return@rememberLauncherForActivityResult
        // The save runs in the screen's coroutine scope, and the target is read at that moment. If
        // no target was recorded, the picked URI is dropped. The store's saveImage receives the
        // current config, and its result becomes the new config.
        scope.launch {
            val target = imageTarget ?: return@launch
            updateConfig(AutoatendimentoLayoutStore.saveImage(context, uri, target, config))
        }
    }

    // The whole screen scrolls vertically, and the horizontal padding comes from metrics so every
    // group lines up.
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF5F6FA)).autoAtendimentoVerticalScroll()
            .padding(horizontal = metrics.screenHorizontalPadding)
    ) {
    Text("Layout", color = labelColor, fontSize = metrics.headerTitleSize, modifier = Modifier.padding(vertical = metrics.headerVerticalMargin))
    // The first group holds the theme colour row followed by the switch rows, all drawn as white
    // rows with dividers between them.
    SettingGroup(metrics) {
    // Arguments are positional here. roundedTop and roundedBottom are both true, so rowShape gives
    // this row 25.dp on all four corners. The leading slot shows the stored colour, the trailing
    // slot resets it, and a tap anywhere else on the row opens the preset dialog.
    ValueRow(
        "Cor tema do aplicativo",
        config.corDeDestaque,
        metrics,
        labelColor,
        valueColor,
        true,
        true,
        {
            // Swatch with the current theme colour.
            Box(
                Modifier
                    .size(metrics.colorPreviewSize)
                    .clip(RoundedCornerShape(10.dp))
                    .background(parseComposeColor(config.corDeDestaque, accentColor))
            )
        },
        {
            // Restores the default theme colour.
            Box(
                modifier = Modifier
                    .size(metrics.colorPreviewSize)
                    .clip(CircleShape)
                    .background(Color(0xFFEFF2F7))
                    .clickable { updateConfig(config.copy(corDeDestaque = "#0066FF")) },
                contentAlignment = Alignment.Center,
            ) {
                // Glyph from the icon font.
                Text(
                    text = String(Character.toChars(61666)),
                    color = accentColor,
                    fontSize = metrics.rowValueSize,
                    fontFamily = iconFontFamily,
                )
            }
        },
        { showColorPicker = true },
    )
    // Colours map by position. accentColor becomes the checked track, the 0xFFD0D5DD grey becomes
    // the unchecked track (the parameter named thumbColor), the 0xFFE2E8F0 grey becomes the
    // dividers, and accentColor again becomes the detail colour of the orientation cards and the
    // compact-layout note.
    configuracoesRows(context, metrics, labelColor, valueColor, accentColor, Color(0xFFD0D5DD), Color(0xFFE2E8F0), accentColor, configState)
    }
    SettingGroup(metrics) {
        // The two numbers only set the suggested image size shown in the standby hint; the card
        // sizes come from metrics.
        standByImagesContent(1080, 1920, metrics, labelColor, valueColor, iconFontFamily, imagePickerLauncher, context, Color(0xFFE2E8F0), configState, imageTargetState, tempoFieldState)
    }
    SettingGroup(metrics) {
        // Menu images use the same picker launcher and target state. The target value, not the
        // launcher, decides which list a result lands in.
        cardapioImagesContent(metrics, labelColor, valueColor, iconFontFamily, imagePickerLauncher, context, Color(0xFFE2E8F0), configState, imageTargetState, tempoFieldState)
    }
    }
    // The dialog shows while tempoField is set. The field chooses both the initial text and which
    // config field the confirmed value replaces; for example, STANDBY edits tempoTransicaoStandBy.
    // Both confirm and dismiss clear tempoField, which closes the dialog.
    tempoField?.let { field ->
        TempoTransicaoDialog(
            title = "Tempo de transição (segundos)",
            initialValue = if (field == LayoutTempoField.STANDBY) config.tempoTransicaoStandBy else config.tempoTransicaoCardapio,
            metrics = metrics,
            onDismiss = { tempoField = null },
            onConfirm = { valor ->
                updateConfig(if (field == LayoutTempoField.STANDBY) config.copy(tempoTransicaoStandBy = valor) else config.copy(tempoTransicaoCardapio = valor))
                tempoField = null
            },
        )
    }
    // In the preset picker, the only button closes the dialog without saving, while tapping a
    // swatch saves that colour and closes.
    if (showColorPicker) {
        AlertDialog(
            onDismissRequest = { showColorPicker = false },
            confirmButton = { TextButton(onClick = { showColorPicker = false }) { Text("Cancelar") } },
            title = { Text("Cor tema do aplicativo") },
            text = {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Six fixed hex strings. Each is drawn through parseComposeColor, which falls
                    // back to accentColor if parsing fails, and the string itself is what gets
                    // stored in corDeDestaque.
                    listOf("#0066FF", "#E53935", "#43A047", "#FB8C00", "#8E24AA", "#212121").forEach { cor ->
                        Box(
                            Modifier.size(metrics.colorPreviewSize).clip(CircleShape).background(parseComposeColor(cor, accentColor))
                                .clickable { updateConfig(config.copy(corDeDestaque = cor)); showColorPicker = false }
                        )
                    }
                }
            },
        )
    }
}

// Configuration rows of the self-service settings screen: each switch or selector row
// reads the current config and writes a copy of it back through updateConfig.
@Composable
private fun configuracoesRows(
    context: Context,
    metrics: TotemLayoutMetrics,
    titleColor: Color,
    subtitleColor: Color,
    trackColor: Color,
    thumbColor: Color,
    dividerColor: Color,
    accentColor: Color,
    state: MutableState<
        AutoatendimentoLayoutConfig
    >
) {
    // Each toggle callback ignores the Boolean from the Switch and flips the value read from state
    // at click time. A tap on the row and a tap on the switch therefore both toggle exactly once.
    SwitchRow(
        title =
            "Abrir personalização do item ao selecioná-lo",
        checked =
            configOf(state)
                .abrirPersonalizacaoItem,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    abrirPersonalizacaoItem =
                        !configOf(state)
                            .abrirPersonalizacaoItem
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor,
        reserveInfoSpace = true
    )
    // A DividerRow sits between every pair of rows, including before the conditional rows, so
    // hiding a row also hides its divider.
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title =
            "Exibir título e botão na tela de espera",
        checked =
            configOf(state)
                .mostrarTituloEBotaoStandBy,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    mostrarTituloEBotaoStandBy =
                        !configOf(state)
                            .mostrarTituloEBotaoStandBy
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title =
            "Exibir botão de pedir ajuda",
        checked =
            configOf(state)
                .mostrarBotaoPedirAjuda,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    mostrarBotaoPedirAjuda =
                        !configOf(state)
                            .mostrarBotaoPedirAjuda
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title = "Exibir botões de tradução",
        checked =
            configOf(state)
                .mostrarBotoesDeTraducao,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    mostrarBotoesDeTraducao =
                        !configOf(state)
                            .mostrarBotoesDeTraducao
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title = "Exibir logo do emitente",
        description =
            "Opcional. Esta configuração não remove a logo da Fornexa.",
        checked =
            configOf(state)
                .exibirLogoEmitente,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    exibirLogoEmitente =
                        !configOf(state)
                            .exibirLogoEmitente
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title = "Exibir componentes removidos",
        checked =
            configOf(state)
                .exibirComponentesRemovidos,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    exibirComponentesRemovidos =
                        !configOf(state)
                            .exibirComponentesRemovidos
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    // Turning this option off also clears observacoesPersonalizadasSeparadas, while turning it on
    // keeps whatever that flag held. Example: starting from true/true, one tap stores false/false,
    // and a second tap stores true/false.
    SwitchRow(
        title =
            "Exibir observações personalizadas",
        checked =
            configOf(state)
                .observacoesPersonalizadas,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    observacoesPersonalizadas =
                        !configOf(state)
                            .observacoesPersonalizadas,
                    observacoesPersonalizadasSeparadas =
                        if (
                            configOf(state)
                                .observacoesPersonalizadas
                        ) {
                            // The condition reads the value from before the toggle, so true here
                            // means the option is being switched off.
                            false
                        } else {
                            configOf(state)
                                .observacoesPersonalizadasSeparadas
                        }
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )

    // The separate-section switch exists only while custom notes are on, which matches the reset
    // made when they are turned off.
    if (
        configOf(state)
            .observacoesPersonalizadas
    ) {
        DividerRow(metrics, dividerColor)
        SwitchRow(
            title =
                "Criar observações em uma opção separada",
            description =
                "Quando ativado, o texto livre aparece em uma seção própria em vez de repetir nos grupos existentes.",
            checked =
                configOf(state)
                    .observacoesPersonalizadasSeparadas,
            onCheckedChange = {
                updateConfig(
                    context,
                    state,
                    configOf(state).copy(
                        observacoesPersonalizadasSeparadas =
                            !configOf(state)
                                .observacoesPersonalizadasSeparadas
                    )
                )
            },
            metrics = metrics,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            trackColor = trackColor,
            thumbColor = thumbColor
        )
    }
    DividerRow(metrics, dividerColor)
    SwitchRow(
        title =
            "Usar tipo lista em cardápios e menus",
        checked =
            configOf(state)
                .tipoListaCardapiosMenus,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    tipoListaCardapiosMenus =
                        !configOf(state)
                            .tipoListaCardapiosMenus
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor
    )
    DividerRow(metrics, dividerColor)
    // The stored field is layoutCompactoCardapioMaquininha. descriptionContent adds the small
    // layout preview and a note below the text and switch line.
    SwitchRow(
        title =
            "Layout lateral em retrato",
        description =
            "Quando ativo no retrato, mantém a imagem rotativa no topo, coloca cardápios/menus à esquerda e exibe um produto por linha.",
        checked =
            configOf(state)
                .layoutCompactoCardapioMaquininha,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    layoutCompactoCardapioMaquininha =
                        !configOf(state)
                            .layoutCompactoCardapioMaquininha
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor,
        descriptionContent = {
            lateralLayoutNote(
                accentColor,
                subtitleColor
            )
        }
    )
    DividerRow(metrics, dividerColor)
    // The description text follows the current state, and infoAvailable is true only while the
    // fixed orientation is off.
    SwitchRow(
        title = "Definir orientação da tela",
        description =
            if (
                configOf(state)
                    .usarOrientacaoTelaFixa
            ) {
                "Usa a orientação escolhida abaixo."
            } else {
                "Desativado: usa o sensor da maquininha."
            },
        checked =
            configOf(state)
                .usarOrientacaoTelaFixa,
        onCheckedChange = {
            updateConfig(
                context,
                state,
                configOf(state).copy(
                    usarOrientacaoTelaFixa =
                        !configOf(state)
                            .usarOrientacaoTelaFixa
                )
            )
        },
        metrics = metrics,
        titleColor = titleColor,
        subtitleColor = subtitleColor,
        trackColor = trackColor,
        thumbColor = thumbColor,
        infoAvailable =
            !configOf(state)
                .usarOrientacaoTelaFixa
    )

    // The orientation picker appears only while a fixed orientation is enabled. Toggling the
    // switch never touches orientacaoTela, so the last choice is kept while the picker is hidden.
    if (
        configOf(state)
            .usarOrientacaoTelaFixa
    ) {
        DividerRow(metrics, dividerColor)
        // Choosing a card stores that enum value directly; tapping the card that is already
        // selected saves the same value again.
        OrientationSelectorRow(
            tela =
                configOf(state).orientacaoTela,
            onOrientacaoSelected = { value ->
                updateConfig(
                    context,
                    state,
                    configOf(state).copy(
                        orientacaoTela = value
                    )
                )
            },
            metrics = metrics,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            detailColor = accentColor,
        )
    }
}

// Standby and menu image and timing sections of the self-service layout
// settings screen, the setting group container and the switch row.

@Composable
private fun autoatendimentoLayoutPreview(color: Color, tint: Color) {
    // Both colours come from the caller, and the background bars use tint at 18% alpha.
    // lateralLayoutNote passes accentColor for both arguments.
    CompactCatalogLayoutPreview(
        accentColor = color,
        backgroundColor = tint.copy(alpha = 0.18f)
    )
}

/**
 * Standby section: the image strip on top, then the transition-time row. roundedTop on the strip
 * and roundedBottom on the time row make the pair look like one rounded card.
 */
@Composable
private fun standByImagesContent(
    imageWidth: Int,
    imageHeight: Int,
    metrics: TotemLayoutMetrics,
    textColor: Color,
    mutedTextColor: Color,
    fontFamily: FontFamily,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    borderColor: Color,
    config: MutableState<AutoatendimentoLayoutConfig>,
    selectedImageTarget: MutableState<LayoutImageTarget?>,
    selectedTempoField: MutableState<LayoutTempoField?>
) {
    // The suggested size is built from the two dimensions; for example, 1080 and 1920 give
    // "Sugestão 1080 x 1920 px".
    val imageHint = "Verifique a resolução e dimensões da tela de seu dispositivo para não haver distorções das imagens.\nSugestão $imageWidth x $imageHeight px"
    // Removal deletes the file first and then stores a copy of the config whose list no longer
    // holds that path. filterNot drops every equal entry, so a path listed twice disappears in one
    // step, and the path leaves the list even when the file could not be deleted.
    LayoutImageSection(
        title = "Imagens rotativas da tela de espera",
        info = imageHint,
        images = configOf(config).imagensRotativasStandBy,
        metrics = metrics,
        titleColor = textColor,
        subtitleColor = mutedTextColor,
        glyphFont = fontFamily,
        standby = true,
        roundedTop = true,
        onAddImage = { launchStandByImagePicker(launcher, selectedImageTarget) },
        onRemoveImage = { imagePath ->
            deleteLocalImage(imagePath)
            val atual = configOf(config)
            updateConfig(
                context,
                config,
                atual.copy(
                    imagensRotativasStandBy = configOf(config).imagensRotativasStandBy.filterNot { it == imagePath }
                )
            )
        }
    )
    DividerRow(metrics = metrics, color = borderColor)
    // The value is shown as "<n> segundos". A tap sets tempoField to STANDBY, and the screen turns
    // that into the dialog.
    ValueRow(
        title = "Tempo de transição das imagens da tela de espera",
        value = "${configOf(config).tempoTransicaoStandBy} segundos",
        metrics = metrics,
        titleColor = textColor,
        subtitleColor = mutedTextColor,
        roundedBottom = true,
        onClick = { setTempoField(selectedTempoField, LayoutTempoField.STANDBY) }
    )
}

private fun launchStandByImagePicker(
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    selectedImageTarget: MutableState<LayoutImageTarget?>
) {
    setImageTarget(selectedImageTarget, LayoutImageTarget.STANDBY)
    launcher.launch("image/*")
}

/**
 * Menu version of the standby section: a fixed "800 x 205" hint, a square-topped strip, the
 * CARDAPIO target, and the menu image list and time field.
 */
@Composable
private fun cardapioImagesContent(
    metrics: TotemLayoutMetrics,
    textColor: Color,
    mutedTextColor: Color,
    fontFamily: FontFamily,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    borderColor: Color,
    config: MutableState<AutoatendimentoLayoutConfig>,
    selectedImageTarget: MutableState<LayoutImageTarget?>,
    selectedTempoField: MutableState<LayoutTempoField?>
) {
    // Uses the same removal path as the standby section, applied to imagensRotativasCardapio.
    LayoutImageSection(
        title = "Imagens rotativas da tela de cardápios",
        info = "Verifique a resolução e dimensões da tela de seu dispositivo para não haver distorções das imagens.\nSugestão 800 x 205 px",
        images = configOf(config).imagensRotativasCardapio,
        metrics = metrics,
        titleColor = textColor,
        subtitleColor = mutedTextColor,
        glyphFont = fontFamily,
        standby = false,
        roundedTop = false,
        onAddImage = {
            setImageTarget(selectedImageTarget, LayoutImageTarget.CARDAPIO)
            launcher.launch("image/*")
        },
        onRemoveImage = { imagePath ->
            deleteLocalImage(imagePath)
            val atual = configOf(config)
            updateConfig(
                context,
                config,
                atual.copy(
                    imagensRotativasCardapio = configOf(config).imagensRotativasCardapio.filterNot { it == imagePath }
                )
            )
        }
    )
    DividerRow(metrics = metrics, color = borderColor)
    // A tap sets tempoField to CARDAPIO, so the dialog edits tempoTransicaoCardapio.
    ValueRow(
        title = "Tempo de transição das imagens da tela de cardápios",
        value = "${configOf(config).tempoTransicaoCardapio} segundos",
        metrics = metrics,
        titleColor = textColor,
        subtitleColor = mutedTextColor,
        roundedBottom = true,
        onClick = { setTempoField(selectedTempoField, LayoutTempoField.CARDAPIO) }
    )
}

/**
 * Stacks its content in a full-width column. The only spacing it adds is metrics.itemGroupSpacing
 * below, which separates one group from the next.
 */
@Composable
private fun SettingGroup(
    metrics: TotemLayoutMetrics,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = metrics.itemGroupSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * Switch row on a white surface shaped by rowShape. The parameter thumbColor is used as the
 * unchecked track colour, while the thumb itself is white in both states.
 */
@Composable
private fun SwitchRow(
    title: String,
    description: String? = null,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    metrics: TotemLayoutMetrics,
    titleColor: Color,
    subtitleColor: Color,
    trackColor: Color,
    thumbColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    reserveInfoSpace: Boolean = false,
    infoAvailable: Boolean = false,
    descriptionContent: (@Composable () -> Unit)? = null
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop, roundedBottom),
        color = Color.White
    ) {
        // The clickable line comes first, and the optional extra description sits under it inside
        // the same surface.
        Column {
            SwitchRowContent(
                onClick = onCheckedChange,
                metrics = metrics,
                leading = leadingContent,
                checked = checked,
                checkedTrackColor = trackColor,
                uncheckedTrackColor = thumbColor,
                title = title,
                titleColor = titleColor,
                value = description ?: if (reserveInfoSpace || infoAvailable) " " else null,
                valueColor = subtitleColor
            )
            // This content sits outside the clickable Row, so taps on it do not toggle the switch;
            // its padding matches the row's horizontal padding.
            descriptionContent?.let {
                Box(Modifier.padding(horizontal = metrics.rowHorizontalPadding).padding(bottom = metrics.itemVerticalPadding)) { it() }
            }
        }
    }
}

// ============================================================
// LINHA COM SWITCH
// ============================================================

// Content of a switch row: an optional leading element, a title with an
// optional value, and a switch, all inside one clickable row.
@Composable
private fun SwitchRowContent(
    onClick: () -> Unit,
    metrics: TotemLayoutMetrics,
    leading: @Composable (() -> Unit)?,
    checked: Boolean,
    checkedTrackColor: Color,
    uncheckedTrackColor: Color,

    title: String,
    titleColor: Color,
    value: String?,
    valueColor: Color
) {
    // The whole row is clickable and the Switch also calls onClick, so a tap on either runs the
    // same toggle once.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(
                horizontal = metrics.rowHorizontalPadding,
                vertical = metrics.itemVerticalPadding
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Leading content is optional, and the 10.dp gap is added only when it exists.
        leading?.let {
            it()
            Spacer(Modifier.width(10.dp))
        }

        // weight(1f) lets the text take the remaining width, which keeps the switch at the end of
        // the row.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize),
                color = titleColor
            )

            // A null or blank value hides the second line together with its 2.dp spacer.
            if (!value.isNullOrBlank()) {
                Spacer(Modifier.height(2.dp))
                Text(
                    text = value,
                    style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize),
                    color = valueColor
                )
            }
        }

        // onCheckedChange drops the new Boolean because the caller computes the toggled value from
        // config itself.
        Switch(
            checked = checked,
            onCheckedChange = { onClick() },
            modifier = Modifier
                .size(52.dp)
                .padding(start = 12.dp),
            colors = SwitchDefaults.colors(
                checkedThumbColor = Color.White,
                checkedTrackColor = checkedTrackColor,
                uncheckedThumbColor = Color.White,
                uncheckedTrackColor = uncheckedTrackColor
            )
        )
    }
}

// Draws the compact catalog layout preview: a card with an accent-tinted header
// block holding a small round badge, and two columns of stacked bars in the
// background and accent colours.
@Composable
private fun CompactCatalogLayoutPreview(accentColor: Color, backgroundColor: Color) {
    // A fixed 42 x 60.dp card with 4.dp padding and 3.dp gaps, so the sketch keeps the same size
    // whatever the metrics are.
    Column(
        modifier = Modifier
            .width(42.dp)
            .height(60.dp)
            .clip(RoundedCornerShape(6.dp))
            .border(1.dp, accentColor.copy(alpha = 0.55f), RoundedCornerShape(6.dp))
            .background(Color.White)
            .padding(4.dp),
        verticalArrangement = Arrangement.spacedBy(3.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(14.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(accentColor.copy(alpha = 0.35f)),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .size(8.dp)
                    .clip(CircleShape)
                    .background(Color.White)
                    .border(1.dp, accentColor.copy(alpha = 0.70f), CircleShape)
            ) {
                Box(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .width(4.dp)
                        .height(1.dp)
                        .background(accentColor.copy(alpha = 0.70f))
                )
            }
        }

        // weight(1f) gives the two columns all the height left under the 14.dp header: a 10.dp
        // column of background bars beside a column of accent bars that fills the rest of the
        // width.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(3.dp),
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier.width(10.dp).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each of the three bars takes weight(1f), so they split the column height equally
                // after the 3.dp gaps.
                repeat(3) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(2.dp))
                            .background(backgroundColor)
                    )
                }
            }

            Column(
                modifier = Modifier.weight(1f).fillMaxSize(),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalAlignment = Alignment.Start
            ) {
                repeat(3) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                            .clip(RoundedCornerShape(3.dp))
                            .background(accentColor.copy(alpha = 0.16f))
                    )
                }
            }
        }
    }
}

@Composable
private fun CatalogLayoutPreview(validLayout: String, accentColor: Color, backgroundColor: Color) {
    val itemCornerRadius = 10.dp
    val infoBoxTopCornerRadius = itemCornerRadius / 2

    Column(
        modifier = Modifier.size(56.dp).border(width = 1.dp, color = OverlayText.copy(alpha = 0.22f),
            shape = RoundedCornerShape(10.dp)).background(Color.White).padding(6.dp))
        {
            Box(modifier = Modifier.weight(1f).clip(RoundedCornerShape(topStart = itemCornerRadius,
                topEnd = itemCornerRadius)).background(backgroundColor)
            )
            Box(
                modifier = Modifier.fillMaxWidth().height(20.dp)
                    .clip(RoundedCornerShape(topStart = infoBoxTopCornerRadius,
                            topEnd = infoBoxTopCornerRadius, bottomStart = itemCornerRadius,
                            bottomEnd = itemCornerRadius)).background(accentColor)
            )
    }
}

/**
 * Shows two cards side by side, each with weight(1f) so they share the width evenly. selected
 * comes from comparing tela with each card's enum value, so the card whose value equals tela is
 * the highlighted one.
 */
@Composable
private fun OrientationSelectorRow(
    tela: AutoatendimentoOrientacaoTela,
    detailColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    metrics: TotemLayoutMetrics,
    onOrientacaoSelected: (AutoatendimentoOrientacaoTela) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = metrics.rowHorizontalPadding, vertical = metrics.itemVerticalPadding),
    ) {
        Text(
            text = "Orientação padrão",
            color = titleColor,
            style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize),
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "Escolha como a tela fica quando a orientação fixa estiver ativa.",
            color = subtitleColor,
            style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize),
        )
        Spacer(modifier = Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top,
        ) {
            OrientationChoiceCard(
                title = "Retrato",
                description = "Tela em pé",
                portrait = true,
                selected = tela == AutoatendimentoOrientacaoTela.RETRATO,
                detailColor = detailColor,
                titleColor = titleColor,
                subtitleColor = subtitleColor,
                metrics = metrics,
                modifier = Modifier.weight(1f),
                onClick = { onOrientacaoSelected(AutoatendimentoOrientacaoTela.RETRATO) },
            )
            OrientationChoiceCard(
                title = "Paisagem",
                description = "Tela deitada",
                portrait = false,
                selected = tela == AutoatendimentoOrientacaoTela.PAISAGEM,
                detailColor = detailColor,
                titleColor = titleColor,
                subtitleColor = subtitleColor,
                metrics = metrics,
                modifier = Modifier.weight(1f),
                onClick = { onOrientacaoSelected(AutoatendimentoOrientacaoTela.PAISAGEM) },
            )
        }
    }
}

/**
 * The clip, border and click are chained onto the caller's modifier, so the weight from
 * OrientationSelectorRow stays in effect. clip comes before clickable so the press ripple stays
 * inside the 18.dp corners.
 */
@Composable
private fun OrientationChoiceCard(
    title: String,
    description: String,
    portrait: Boolean,
    selected: Boolean,
    detailColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    metrics: TotemLayoutMetrics,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The selected card is outlined and tinted with the detail color.
    val borderColor = if (selected) detailColor else Color(0xFFE3E6EA)
    // The selected background is the detail colour at 8% alpha; the other card uses a fixed light
    // grey.
    val background = if (selected) detailColor.copy(alpha = 0.08f) else Color(0xFFF8F9FB)
    Surface(
        modifier = modifier
            .clip(RoundedCornerShape(18.dp))
            .border(1.dp, borderColor, RoundedCornerShape(18.dp))
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(18.dp),
        color = background,
    ) {
        OrientationChoiceCardContent(
            title = title,
            description = description,
            portrait = portrait,
            selected = selected,
            detailColor = detailColor,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            metrics = metrics,
        )
    }
}

/**
 * Draws the sheet sketch on the left with the label and description stacked on the right. The
 * padding here, not any padding in the card, sets the card's inner spacing.
 */
@Composable
private fun OrientationChoiceRow(
    portrait: Boolean,
    selected: Boolean,
    selectedColor: Color,
    label: String,
    labelColor: Color,
    metrics: TotemLayoutMetrics,
    value: String,
    valueColor: Color,
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        OrientationSheetPreview(portrait = portrait, selected = selected, detailColor = selectedColor)
        Spacer(Modifier.width(10.dp))
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize),
                color = labelColor,
            )
            Text(
                text = value,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize),
                color = valueColor,
            )
        }
    }
}

@Composable
private fun OrientationSheetPreview(portrait: Boolean, selected: Boolean, detailColor: Color) {
    // Portrait and landscape swap the same two sizes: 24 x 36.dp stands upright and 36 x 24.dp
    // lies flat, both centred in a 44.dp square.
    val width = if (portrait) 24.dp else 36.dp
    val height = if (portrait) 36.dp else 24.dp
    // Unselected sheets are drawn in a neutral gray
    val fold = if (selected) detailColor else Color(0xFFB8C0CC)
    Box(
        modifier = Modifier.width(44.dp).height(44.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(
            modifier = Modifier
                .width(width)
                .height(height)
                .clip(RoundedCornerShape(4.dp))
                .background(Color.White)
                .border(2.dp, fold, RoundedCornerShape(4.dp)),
        )
        // The small corner mark aligns to the top end of the 44.dp box, not of the sheet, inset by
        // 6.dp. It uses the sheet's border colour at lower alpha.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 6.dp, end = 6.dp)
                .size(9.dp)
                .clip(RoundedCornerShape(topEnd = 3.dp))
                .background(fold.copy(alpha = 0.16f))
                .border(1.dp, fold.copy(alpha = 0.55f), RoundedCornerShape(topEnd = 3.dp)),
        )
    }
}

/**
 * Wraps the section content in a white surface whose bottom is always square, since the time row
 * below closes the card. onRemoveImage is passed on as onSelect, so a card's action button removes
 * that card's image.
 */
@Composable
private fun LayoutImageSection(
    title: String,
    info: String,
    images: List<String>,
    metrics: TotemLayoutMetrics,
    titleColor: Color,
    subtitleColor: Color,
    glyphFont: androidx.compose.ui.text.font.FontFamily,
    standby: Boolean,
    roundedTop: Boolean = false,
    onAddImage: () -> Unit,
    onRemoveImage: (String) -> Unit,
) {
    // Only the top corners can be rounded here, through rowShape with roundedBottom fixed to
    // false.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop, false),
        color = Color.White,
    ) {
        LayoutImageSectionContent(
            metrics = metrics,
            title = title,
            titleColor = titleColor,
            info = info,
            infoColor = subtitleColor,
            paths = images,
            standby = standby,
            family = glyphFont,
            onAdd = onAddImage,
            onSelect = onRemoveImage
        )
    }
}

// Content of an image section: title, info text and a horizontally scrolling row of image cards
// followed by the card that adds a new image.
@Composable
private fun LayoutImageSectionContent(
    metrics: TotemLayoutMetrics,
    title: String,
    titleColor: Color,
    info: String,
    infoColor: Color,
    paths: List<String>,
    standby: Boolean,
    family: FontFamily,
    onAdd: () -> Unit,
    onSelect: (String) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = metrics.rowHorizontalPadding, vertical = metrics.itemVerticalPadding)) {
        Text(title, color = titleColor, style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize))
        Spacer(Modifier.height(4.dp))
        Text(info, color = infoColor, style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.infoTextSize))
        Spacer(Modifier.height(12.dp))
        // The row scrolls horizontally, so any number of images fits, and the add card always
        // comes last.
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(metrics.imageCardSpacing)
        ) {
            // Each card's closure captures its own path, so the remove action reports exactly that
            // image.
            paths.forEach { path ->
                RotatingImageCard(path, standby, metrics, family) { onSelect(path) }
            }
            AddImageCard(standby, metrics, family, onAdd)
        }
    }
}

/**
 * Card size comes from metrics according to the section: standby uses standByImageWidth/Height and
 * menus use cardapioImageWidth/Height.
 */
@Composable
private fun RotatingImageCard(imagePath: String, standby: Boolean, metrics: TotemLayoutMetrics, family: FontFamily, onRemove: () -> Unit) {
    // This is null when the path cannot be decoded; the bundled ic_default_cardapio_segundo
    // drawable is then shown instead, cropped the same way.
    val bitmap = rememberLoadedImageBitmap(imagePath)
    val cardWidth = if (standby) metrics.standByImageWidth else metrics.cardapioImageWidth
    val cardHeight = if (standby) metrics.standByImageHeight else metrics.cardapioImageHeight
    Box(
        modifier = Modifier.width(cardWidth).height(cardHeight).clip(RoundedCornerShape(metrics.imageRadius)).background(Color(0xFFECECEC)),
        contentAlignment = Alignment.TopStart
    ) {
        if (bitmap != null) {
            // Crop fills the card and cuts off the overflow, so a picture whose ratio differs from
            // the card is trimmed rather than stretched.
            Image(bitmap, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {
            Image(painterResource(R.drawable.ic_default_cardapio_segundo), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        // The remove button sits in the top-end corner on a translucent dark circle, and it calls
        // onRemove directly with no confirmation step.
        Box(
            modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).size(metrics.imageActionSize).clip(CircleShape).background(Color(0xCC111111)).clickable(onClick = onRemove),
            contentAlignment = Alignment.Center
        ) {
            // Remove glyph from the icon font given in family
            Text(String(Character.toChars(0xF068)), color = Color.White, fontSize = metrics.imageActionGlyphSize, fontFamily = family)
        }
    }
}

@Composable
private fun AddImageCard(
    standby: Boolean,
    metrics: TotemLayoutMetrics,
    family: FontFamily,
    onClick: () -> Unit
) {
    // Uses the same footprint as an image card, so the add tile lines up at the end of the strip.
    val width = if (standby) metrics.standByImageWidth else metrics.cardapioImageWidth
    val height = if (standby) metrics.standByImageHeight else metrics.cardapioImageHeight
    Box(
        modifier = Modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(metrics.imageRadius))
            .background(Color(0xFFEDEDED))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // The circle is 10.dp larger than the remove button; for example, it is 42.dp when
        // imageActionSize is 32.dp.
        Box(
            modifier = Modifier
                .size(metrics.imageActionSize + 10.dp)
                .clip(CircleShape)
                .background(Color.White.copy(alpha = 0.9f)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "\uF067",
                color = Color(0xFF2E2E2E),
                fontSize = metrics.imageActionGlyphSize,
                fontFamily = family
            )
        }
    }
}

/**
 * Edits a number of seconds as text. The field keeps at most three digits while typing, and Salvar
 * strips any non-digits again before handing the string back.
 */
@Composable
private fun TempoTransicaoDialog(
    title: String,
    initialValue: String,
    metrics: TotemLayoutMetrics,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Keyed on initialValue, so opening the dialog for a field with a different stored value
    // starts from that value instead of the previous text.
    var state by remember(initialValue) { mutableStateOf(initialValue) }
    // An empty field saves "20"; otherwise the digits are returned as typed, so "045" stays "045".
    // Values stay strings, matching the config fields they replace.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = {
                val digits = state.filter(Char::isDigit)
                onConfirm(if (digits.isBlank()) "20" else digits)
            }) {
                Text("Salvar")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancelar")
            }
        },
        title = { Text(title, style = MaterialTheme.typography.titleMedium.copy(fontSize = metrics.dialogTitleSize)) },
        text = {
            OutlinedTextField(
                value = state,
                // Keeps only digits, at most three of them
                onValueChange = { state = it.filter(Char::isDigit).take(3) },
                label = { Text("Segundos") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true
            )
        },
        shape = RoundedCornerShape(24.dp)
    )
}

@Composable
private fun DividerRow(metrics: TotemLayoutMetrics, color: Color) {
    // Inset by the row padding, so the line starts and ends where the row text does rather than at
    // the surface edge.
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding),
        thickness = 1.dp,
        color = color
    )
}

/**
 * Both flags give 25.dp on all four corners, roundedTop alone rounds only the two top corners,
 * roundedBottom alone rounds only the two bottom ones, and neither flag gives square corners. The
 * image strip and time row use top and bottom respectively to form one card.
 */
private fun rowShape(roundedTop: Boolean, roundedBottom: Boolean) = when {
    roundedTop && roundedBottom -> RoundedCornerShape(25.dp)
    roundedTop -> RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)
    roundedBottom -> RoundedCornerShape(bottomStart = 25.dp, bottomEnd = 25.dp)
    else -> RoundedCornerShape(0.dp)
}

/**
 * android.graphics.Color.parseColor throws on a string it cannot read, and runCatching turns that
 * into the fallback. Example: "#0066FF" parses, while "azul" returns the fallback.
 */
private fun parseComposeColor(value: String, fallback: Color): Color {
    return runCatching { Color(android.graphics.Color.parseColor(value)) }.getOrDefault(fallback)
}

@Composable
private fun rememberLoadedImageBitmap(imagePath: String): ImageBitmap? {
    // Keyed on imagePath, so the file is decoded again only when the path changes. A file URI,
    // like those from copyImageToLayoutStorage, is read through its path part, and any other
    // string is treated as a plain file path. A failed parse or decode gives null.
    return remember(imagePath) {
        runCatching {
            val uri = Uri.parse(imagePath)
            val bitmap = if (uri.scheme == "file") {
                BitmapFactory.decodeFile(uri.path)
            } else {
                BitmapFactory.decodeFile(imagePath)
            }
            bitmap?.asImageBitmap()
        }.getOrNull()
    }
}

// Copies the picked image into app-private storage and returns its file URI, or null on failure.
internal suspend fun copyImageToLayoutStorage(
    context: Context,
    uri: Uri,
    target: LayoutImageTarget
): String? = withContext(Dispatchers.IO) {
    // All steps run inside runCatching, so any I/O or content resolver error makes the function
    // return null instead of throwing.
    runCatching {
        // Each target gets its own subfolder under filesDir/autoatendimento_layout; for example,
        // STANDBY maps to the standby folder.
        val folder = when (target) {
            LayoutImageTarget.STANDBY -> "standby"
            LayoutImageTarget.CARDAPIO -> "cardapio"
        }
        val targetDir = File(context.filesDir, "autoatendimento_layout/$folder")
        // mkdirs creates any missing parent folders and does nothing when the folder already
        // exists.
        targetDir.mkdirs()

        // The extension comes from the resolver's MIME type; for example, image/png gives png. An
        // unknown or blank result falls back to jpg.
        val extension = context.contentResolver.getType(uri)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?.takeIf { it.isNotBlank() }
            ?: "jpg"

        // A random UUID name keeps repeated picks of the same picture from overwriting one
        // another.
        val destination = File(targetDir, "${UUID.randomUUID()}.$extension")
        // use closes both streams. A null input stream ends the function with null before any
        // destination file is opened.
        context.contentResolver.openInputStream(uri)?.use { input ->
            destination.outputStream().use { output ->
                input.copyTo(output)
            }
        } ?: return@runCatching null

        // Returns a file URI string, the form that rememberLoadedImageBitmap and deleteLocalImage
        // read back through uri.path.
        Uri.fromFile(destination).toString()
    }.getOrNull()
}

/**
 * Accepts the same two path forms as rememberLoadedImageBitmap. A missing file is skipped and any
 * error is swallowed, so the callers remove the path from the config either way.
 */
private fun deleteLocalImage(imagePath: String) {
    runCatching {
        val uri = Uri.parse(imagePath)
        val file = if (uri.scheme == "file") File(uri.path.orEmpty()) else File(imagePath)
        if (file.exists()) file.delete()
    }
}

private fun setLayoutConfig(
    state: MutableState<AutoatendimentoLayoutConfig>,
    config: AutoatendimentoLayoutConfig
) {
    state.value = config
}

/**
 * Setting a field makes the main screen show the transition-time dialog for it.
 */
private fun setTempoField(state: MutableState<LayoutTempoField?>, field: LayoutTempoField) {
    state.value = field
}

/**
 * Records which list the next picker result is saved into.
 */
private fun setImageTarget(state: MutableState<LayoutImageTarget?>, target: LayoutImageTarget) {
    state.value = target
}

private fun setTextState(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * A tappable row with a title, an optional value line, and optional leading and trailing slots. A
 * trailing element with its own clickable, like the colour reset, receives the tap instead of the
 * row.
 */
@Composable
private fun ValueRow(
    title: String,
    value: String,
    metrics: TotemLayoutMetrics,
    titleColor: Color,
    subtitleColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop, roundedBottom),
        color = Color.White
    ) {
        // Click handling is applied before padding, so the touch area covers the padded space as
        // well.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            if (leadingContent != null) {
                leadingContent()
                Spacer(Modifier.width(10.dp))
            }
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = title,
                    color = titleColor,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize)
                )
                // The value line is only shown when there is something to display
                if (value.isNotBlank()) {
                    Spacer(Modifier.height(2.dp))
                    Text(
                        text = value,
                        color = subtitleColor,
                        style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize)
                    )
                }
            }
            // The 12.dp gap is added only when there is trailing content, so rows without it keep
            // their text running up to the padding.
            if (trailingContent != null) {
                Spacer(Modifier.width(12.dp))
                trailingContent()
            }
        }
    }
}

/**
 * Reads state.value. During composition this subscribes the caller to changes, and inside a
 * callback it returns the value current at that moment.
 */
private fun configOf(state: MutableState<AutoatendimentoLayoutConfig>): AutoatendimentoLayoutConfig = state.value

// Applies the new configuration to the screen state and persists it.
private fun updateConfig(
    context: Context,
    state: MutableState<AutoatendimentoLayoutConfig>,
    config: AutoatendimentoLayoutConfig
) {
    // The screen state is set before saving, the same order the main screen's own updateConfig
    // follows.
    setLayoutConfig(state, config)
    AutoatendimentoLayoutStore.save(context, config)
}

private val OverlayText = Color(0xFF1F2937)

// Note under the compact-layout switch: the catalog list shows beside the products.
@Composable
private fun lateralLayoutNote(accentColor: Color, subtitleColor: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        autoatendimentoLayoutPreview(accentColor, accentColor)
        Spacer(Modifier.width(10.dp))
        Text("Cardápios e menus em lista lateral, ao lado dos produtos.", color = subtitleColor)
    }
}

/**
 * Maps the card's arguments onto OrientationChoiceRow in positional order: detailColor becomes the
 * selected colour and description becomes the value line.
 */
@Composable
private fun OrientationChoiceCardContent(
    title: String,
    description: String,
    portrait: Boolean,
    selected: Boolean,
    detailColor: Color,
    titleColor: Color,
    subtitleColor: Color,
    metrics: TotemLayoutMetrics,
) {
    OrientationChoiceRow(portrait, selected, detailColor, title, titleColor, metrics, description, subtitleColor)
}
