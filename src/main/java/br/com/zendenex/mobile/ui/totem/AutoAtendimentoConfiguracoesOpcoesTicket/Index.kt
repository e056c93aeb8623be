/*
 * Shows a settings screen for ticket printing options. Each option is read from SettingHelper once
 * when the screen is first composed, held in Compose state, and written back as soon as the user
 * changes it. On/off options are toggled through SwitchRow and updateBoolean. Text and number
 * options open one TextValueDialog at a time, chosen by activeDialog; its confirm handler cleans
 * up the input, stores it, and closes the dialog. Layout sizes come from a metrics object built
 * from the screen size. Rows share rowShape, so the first and last rows of the group have rounded
 * outer corners, and TicketDivider separates the rows.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesTicket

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
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll
import br.com.zendenex.mobile.utils.SettingHelper

@Composable
fun AutoatendimentoConfiguracoesOpcoesTicketApp(onBack: () -> Unit) {
    // System back goes to the same onBack callback as the header icon box, so both exits behave
    // alike.
    BackHandler(onBack = onBack)

    val context = LocalContext.current
    // Keyed on context, so getInstance runs again only if the composition gets a different
    // context.
    val helper = remember(context) { SettingHelper.getInstance(context) }

    val configuration = LocalConfiguration.current
    // Keyed only on the width and height in dp. Rotation or resizing rebuilds the metrics, while
    // other configuration changes reuse the cached value.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemOpcoesTicketMetrics(
            widthDp = configuration.screenWidthDp,
            heightDp = configuration.screenHeightDp
        )
    }

    // These colours are plain values that are rebuilt on every recomposition. They are not
    // remembered state.
    val primaryColor = Color(0xFF0066FF)
    val pageBackground = Color(0xFFF1F1F1)
    val cardDivider = Color(0xFFEFECEC)
    val titleColor = Color(0xFF2E2E2E)
    val textSecondaryColor = Color(0xFFA0A0A0)
    val switchInactiveTrack = Color(0xFFD9D9D9)

    // The FontFamily is remembered so it is not rebuilt on each recomposition. Only the header
    // icon text uses it.
    val fontAwesome = remember {
        FontFamily(
            Font(R.font.font_awesome5_solid)
        )
    }

    // Each of these remember blocks has no key, so it reads its preference once for the life of
    // this composition. The key strings are case-sensitive and must stay spelled exactly as
    // written, or values saved earlier will no longer be read.
    val imprimirTicketNegrito = remember { mutableStateOf(helper.getBoolean("ImprimirticketNegrito", false)) }
    val aumentarTamanhoTicket = remember { mutableStateOf(helper.getBoolean("Aumentartamanhoticket", false)) }
    val observacaoProdutosTickets = remember { mutableStateOf(helper.getBoolean("observacaoProdutosTickets", false)) }
    // The elvis fallback turns a null result into an empty string, so the state always holds a
    // non-null String.
    val observacaoTickets = remember { mutableStateOf(helper.getString("observacaoTickets", "") ?: "") }
    val imprimirLogoTicket = remember { mutableStateOf(helper.getBoolean("Imprimirlogoticket", false)) }
    val imprimirSenhaTicket = remember { mutableStateOf(helper.getBoolean("ImprimirSenhaticket", false)) }
    val espacamentoTickets = remember {
        // The default argument alone is not enough. A stored empty or blank value also falls back
        // through ifBlank, so the state never holds a blank spacing: a stored "" becomes "3".
        val value = helper.getString("espacamentoEntreImpressosTickets", "3") ?: ""
        mutableStateOf(value.ifBlank { "3" })
    }
    val tempoTickets = remember {
        // Same double fallback as the spacing value: a null, empty or blank stored value shows as
        // "1.5".
        val value = helper.getString("tempoEntreImpressosTickets", "1.5") ?: ""
        mutableStateOf(value.ifBlank { "1.5" })
    }

    // null means no dialog is open. Since a single value selects the dialog, at most one dialog is
    // shown at a time.
    val activeDialog = remember { mutableStateOf<OpcoesTicketDialog?>(null) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(pageBackground)
    ) {
        // The spacer is as tall as the status bar inset, so the header row starts below the system
        // bar instead of under it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .background(pageBackground)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = metrics.headerHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This fixed-size box is the back tap target. Its size comes from metrics, so the
            // target grows with the screen rather than with the glyph.
            Box(
                modifier = Modifier
                    .size(metrics.headerIconBoxSize)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "\uf053",
                    color = primaryColor,
                    fontSize = metrics.headerGlyphSize,
                    fontFamily = fontAwesome
                )
            }

            Text(
                text = "Opções de ticket",
                modifier = Modifier.padding(
                    start = metrics.headerIconSpacing,
                    top = metrics.headerVerticalMargin,
                    bottom = metrics.headerVerticalMargin
                ),
                color = primaryColor,
                fontSize = metrics.headerTitleSize,
                fontWeight = FontWeight.Medium
            )
        }

        // navigationBarsPadding keeps the last row of the scrolling list clear of the system
        // navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .autoAtendimentoVerticalScroll()
                .padding(horizontal = metrics.screenHorizontalPadding)
                .navigationBarsPadding()
        ) {
            SettingGroup(metrics = metrics) {
                // Only this first row passes roundedTop, and only the last ValueRow passes
                // roundedBottom, so the white rows look like one card with rounded ends.
                SwitchRow(
                    title = "Imprimir ticket em negrito",
                    checked = imprimirTicketNegrito.value,
                    onCheckedChange = remember(helper) {
                        {
                            // The lambda is remembered with helper as its key, but it reads
                            // imprimirTicketNegrito.value when called rather than when created, so
                            // it always flips the current value. For example, false leads to a
                            // call with true, the state becomes true, and then true is persisted.
                            updateBoolean(
                                helper,
                                "ImprimirticketNegrito",
                                !imprimirTicketNegrito.value
                            ) { imprimirTicketNegrito.value = it }
                        }
                    },
                    metrics = metrics,
                    titleColor = titleColor,
                    trackOnColor = primaryColor,
                    trackOffColor = switchInactiveTrack,
                    roundedTop = true
                )
                TicketDivider(metrics, cardDivider)
                SwitchRow(
                    title = "Aumentar tamanho do impresso",
                    checked = aumentarTamanhoTicket.value,
                    onCheckedChange = remember(helper) {
                        {
                            updateBoolean(
                                helper,
                                "Aumentartamanhoticket",
                                !aumentarTamanhoTicket.value
                            ) { aumentarTamanhoTicket.value = it }
                        }
                    },
                    metrics = metrics,
                    titleColor = titleColor,
                    trackOnColor = primaryColor,
                    trackOffColor = switchInactiveTrack
                )
                TicketDivider(metrics, cardDivider)
                SwitchRow(
                    title = "Incluir observações dos produtos nos tickets",
                    checked = observacaoProdutosTickets.value,
                    onCheckedChange = remember(helper) {
                        {
                            updateBoolean(
                                helper,
                                "observacaoProdutosTickets",
                                !observacaoProdutosTickets.value
                            ) { observacaoProdutosTickets.value = it }
                        }
                    },
                    metrics = metrics,
                    titleColor = titleColor,
                    trackOnColor = primaryColor,
                    trackOffColor = switchInactiveTrack
                )
                TicketDivider(metrics, cardDivider)
                // A blank observation is only shown as "Não definido". The stored value and the
                // state remain empty.
                ValueRow(
                    title = "Observação nos tickets",
                    value = if (observacaoTickets.value.isBlank()) "Não definido" else observacaoTickets.value,
                    metrics = metrics,
                    titleColor = titleColor,
                    subtitleColor = textSecondaryColor,
                    onClick = remember { { activeDialog.value = OpcoesTicketDialog.OBSERVACAO } }
                )
                TicketDivider(metrics, cardDivider)
                SwitchRow(
                    title = "Imprimir o logo no ticket",
                    checked = imprimirLogoTicket.value,
                    onCheckedChange = remember(helper) {
                        {
                            updateBoolean(
                                helper,
                                "Imprimirlogoticket",
                                !imprimirLogoTicket.value
                            ) { imprimirLogoTicket.value = it }
                        }
                    },
                    metrics = metrics,
                    titleColor = titleColor,
                    trackOnColor = primaryColor,
                    trackOffColor = switchInactiveTrack
                )
                TicketDivider(metrics, cardDivider)
                SwitchRow(
                    title = "Imprimir a senha no ticket",
                    checked = imprimirSenhaTicket.value,
                    onCheckedChange = remember(helper) {
                        {
                            updateBoolean(
                                helper,
                                "ImprimirSenhaticket",
                                !imprimirSenhaTicket.value
                            ) { imprimirSenhaTicket.value = it }
                        }
                    },
                    metrics = metrics,
                    titleColor = titleColor,
                    trackOnColor = primaryColor,
                    trackOffColor = switchInactiveTrack
                )
                TicketDivider(metrics, cardDivider)
                // The stored string is shown as it is, with no unit and no number formatting.
                ValueRow(
                    title = "Espaçamento entre os impressos dos tickets",
                    description = "Usado em tickets com e sem QR Code",
                    value = espacamentoTickets.value,
                    metrics = metrics,
                    titleColor = titleColor,
                    subtitleColor = textSecondaryColor,
                    onClick = remember { { activeDialog.value = OpcoesTicketDialog.ESPACAMENTO } }
                )
                TicketDivider(metrics, cardDivider)
                ValueRow(
                    title = "Tempo entre os impressos dos tickets",
                    description = "Usado em tickets com e sem QR Code",
                    value = tempoTickets.value,
                    metrics = metrics,
                    titleColor = titleColor,
                    subtitleColor = textSecondaryColor,
                    roundedBottom = true,
                    onClick = remember { { activeDialog.value = OpcoesTicketDialog.TEMPO } }
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // The dialog is composed after the page Column and outside it. A null activeDialog composes
    // nothing here.
    when (activeDialog.value) {
        // The observation dialog passes no onValueFilter, so any text is allowed. It is multi-line
        // and shows up to four lines.
        OpcoesTicketDialog.OBSERVACAO -> TextValueDialog(
            title = "Observação nos tickets",
            value = observacaoTickets.value,
            metrics = metrics,
            keyboardType = KeyboardType.Text,
            singleLine = false,
            onDismiss = remember { { activeDialog.value = null } },
            onConfirm = remember(helper) {
                { newValue: String ->
                    observacaoTickets.value = newValue.trim()
                    // The trimmed state value is stored, not newValue, so the saved text and the
                    // displayed text are the same. For example, "  obs  " is shown and stored as
                    // "obs".
                    helper.setString("observacaoTickets", observacaoTickets.value)
                    activeDialog.value = null
                }
            }
        )

        // Digits are filtered both while typing and again on confirm, and an empty result falls
        // back to "3". For example, "1a2" becomes "12", and "-5" becomes "5".
        OpcoesTicketDialog.ESPACAMENTO -> TextValueDialog(
            title = "Espaçamento entre os impressos dos tickets",
            value = espacamentoTickets.value,
            metrics = metrics,
            keyboardType = KeyboardType.Number,
            singleLine = true,
            onDismiss = remember { { activeDialog.value = null } },
            onConfirm = remember(helper) {
                { newValue: String ->
                    espacamentoTickets.value = newValue.filter(Char::isDigit).ifBlank { "3" }
                    helper.setString("espacamentoEntreImpressosTickets", espacamentoTickets.value)
                    activeDialog.value = null
                }
            },
            onValueFilter = remember { { value: String -> value.filter(Char::isDigit) } }
        )

        // filterDecimal runs while typing and again on confirm, and an empty result falls back to
        // "1.5". For example, "2,5" becomes "2.5", "1.2.3" becomes "1.23", and "abc" becomes
        // "1.5".
        OpcoesTicketDialog.TEMPO -> TextValueDialog(
            title = "Tempo entre os impressos dos tickets",
            value = tempoTickets.value,
            metrics = metrics,
            keyboardType = KeyboardType.Decimal,
            singleLine = true,
            onDismiss = remember { { activeDialog.value = null } },
            onConfirm = remember(helper) {
                { newValue: String ->
                    tempoTickets.value = filterDecimal(newValue).ifBlank { "1.5" }
                    helper.setString("tempoEntreImpressosTickets", tempoTickets.value)
                    activeDialog.value = null
                }
            },
            onValueFilter = remember { ::filterDecimal }
        )

        // No dialog is open, so nothing extra is drawn.
        null -> Unit
    }
}

/**
 * Edits a private draft copy of value. The caller's state changes only when Salvar passes the
 * draft to onConfirm. Cancelar, tapping outside, or back calls onDismiss, and the draft is thrown
 * away.
 */
@Composable
private fun TextValueDialog(
    title: String,
    value: String,
    metrics: TotemOpcoesTicketMetrics,
    keyboardType: KeyboardType,
    singleLine: Boolean,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    onValueFilter: (String) -> String = { it }
) {
    // Keyed on value, so if the caller's value changes while the dialog is open, the draft resets
    // to it and any unsaved typing is lost.
    val draft = remember(value) { mutableStateOf(value) }

    // onValueFilter is applied on every keystroke, so the draft never holds characters the filter
    // rejects. The default lambda returns the text unchanged.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(draft.value) }) {
                Text("Salvar", fontSize = metrics.dialogButtonSize)
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Cancelar", fontSize = metrics.dialogButtonSize)
            }
        },
        title = {
            Text(title, fontSize = metrics.dialogTitleSize)
        },
        text = {
            OutlinedTextField(
                value = draft.value,
                onValueChange = { draft.value = onValueFilter(it) },
                modifier = Modifier.fillMaxWidth(),
                singleLine = singleLine,
                maxLines = if (singleLine) 1 else 4,
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                textStyle = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.dialogTextSize)
            )
        },
        shape = RoundedCornerShape(24.dp)
    )
}

/**
 * Only stacks its content in a full-width column with bottom spacing. It adds no background, so
 * the white comes from each row's Surface.
 */
@Composable
private fun SettingGroup(
    metrics: TotemOpcoesTicketMetrics,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = metrics.itemGroupSpacing)
    ) {
        content()
    }
}

/**
 * Tapping the whole row and tapping the switch both call the same argument-less onCheckedChange.
 * The switch's proposed new value is ignored, so the callback must work out the toggle from the
 * current state itself.
 */
@Composable
private fun SwitchRow(
    title: String,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    metrics: TotemOpcoesTicketMetrics,
    titleColor: Color,
    trackOnColor: Color,
    trackOffColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false
) {
    // The row shape clips the white surface, so only rows flagged as first or last get rounded
    // corners.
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
            // The weight takes all the width the switch does not need. This keeps the switch at
            // the end and lets long titles wrap.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize)
            )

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
 * A clickable row that shows a title, an optional grey description and the current value, and
 * calls onClick when tapped anywhere on it.
 */
@Composable
private fun ValueRow(
    title: String,
    description: String? = null,
    value: String,
    metrics: TotemOpcoesTicketMetrics,
    titleColor: Color,
    subtitleColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop = roundedTop, roundedBottom = roundedBottom),
        color = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding
                )
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize)
            )
            // A null or blank description skips both the text and its spacer, so no gap is left
            // between the title and the value.
            if (!description.isNullOrBlank()) {
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = description,
                    color = subtitleColor,
                    style = MaterialTheme.typography.bodyMedium.copy(
                        fontSize = metrics.rowDescriptionSize
                    )
                )
            }
            // A fixed 2dp gap comes before the value, whether or not a description is shown.
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = value,
                color = subtitleColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize)
            )
        }
    }
}

/**
 * A 1dp line inset by the row's horizontal padding. It sits between row Surfaces in the parent
 * column rather than inside them.
 */
@Composable
private fun TicketDivider(
    metrics: TotemOpcoesTicketMetrics,
    color: Color
) {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding),
        thickness = 1.dp,
        color = color
    )
}

/**
 * With both flags, all four corners are rounded at 25dp. With one flag, only that edge's two
 * corners are rounded. With neither, the corners are square.
 */
private fun rowShape(roundedTop: Boolean, roundedBottom: Boolean): RoundedCornerShape {
    return when {
        roundedTop && roundedBottom -> RoundedCornerShape(25.dp)
        roundedTop -> RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)
        roundedBottom -> RoundedCornerShape(bottomStart = 25.dp, bottomEnd = 25.dp)
        else -> RoundedCornerShape(0.dp)
    }
}

/**
 * Turns commas into dots, then keeps digits and only the first dot and drops everything else. For
 * example, "1,2.3" becomes "1.23", ".5" stays ".5", and "a" becomes "", which the caller replaces
 * with its default.
 */
private fun filterDecimal(value: String): String {
    val normalized = value.replace(',', '.')
    val builder = StringBuilder()
    // Once set, any later dot is skipped, so the result has at most one decimal separator.
    var hasDot = false
    normalized.forEach { char ->
        when {
            char.isDigit() -> builder.append(char)
            char == '.' && !hasDot -> {
                builder.append(char)
                hasDot = true
            }
        }
    }
    return builder.toString()
}

/**
 * value is the new value, not the current one; every caller in this file passes the negation of
 * its state.
 */
private fun updateBoolean(
    helper: SettingHelper,
    key: String,
    value: Boolean,
    onUpdate: (Boolean) -> Unit
) {
    // The callback updates the Compose state before setBoolean persists it, so the switch redraws
    // from the new state regardless of what the helper does afterwards.
    onUpdate(value)
    helper.setBoolean(key, value)
}
