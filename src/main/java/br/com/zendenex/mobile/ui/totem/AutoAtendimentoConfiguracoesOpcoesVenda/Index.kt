/*
 * Renders a settings screen for self-service sale options, where each row shows one field of an
 * AutoatendimentoOpcoesVendaConfig and changes it through either a switch or a selection dialog.
 * The config is read from AutoatendimentoOpcoesVendaStore into Compose state. Every edit goes
 * through updateConfig, which replaces that state and saves it right away. The department list is
 * loaded on the IO dispatcher after the first composition. SettingGroup, SwitchRow, ValueRow and
 * SelectionDialog hold no state of their own: they draw what they are given and report taps
 * through callbacks, and rowShape rounds the corners so that stacked rows read as one card.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda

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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.departamentos.Departamento
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Entry composable for the screen. onBack runs both for the system back gesture and for a tap on
 * the header icon, so the caller alone decides what leaving the screen does.
 */
@Composable
fun AutoatendimentoConfiguracoesOpcoesVendaApp(
    onBack: () -> Unit,
) {
    // While this composable is in composition, the system back press is intercepted and sent to
    // onBack instead of the default back handling.
    BackHandler(onBack = onBack)

    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // The metrics are rebuilt only when the screen width or height in dp changes, for example on
    // rotation. Any other recomposition reuses the same object.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemOpcoesVendaMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
    }

    val corPrincipal = Color(0xFF0066FF)
    val corFundo = Color(0xFFF1F1F1)
    val corDivisor = Color(0xFFEFECEC)
    val corTexto = Color(0xFF2E2E2E)
    val corDestaque = Color(0xFFA0A0A0)
    val corSecundaria = Color(0xFFD9D9D9)

    // Holds only the icon font, which is used solely for the back glyph in the header. remember
    // keeps it from being rebuilt on each recomposition.
    val fontFamily = remember {
        FontFamily(
            Font(R.font.font_awesome5_solid),
        )
    }

    // The config is read synchronously during the first composition, so the first frame already
    // shows the saved values. remember keeps later edits from being replaced by a fresh read on
    // each recomposition.
    var config by remember { mutableStateOf(AutoatendimentoOpcoesVendaStore.load(context)) }
    // Starts empty, so the department row shows "Não definido" and the department dialog offers
    // only that option until the load below finishes.
    var departamentos by remember { mutableStateOf<List<Departamento>>(emptyList()) }
    // A null value means no dialog is open. The when block at the end picks one branch per value,
    // so at most one dialog is shown at a time.
    var dialogState by remember { mutableStateOf<OpcoesVendaDialog?>(null) }

    // The only path that changes config. The state is assigned first so the rows redraw with the
    // new value, then the same object is passed to save, called synchronously from the tap handler
    // that triggered it.
    fun updateConfig(novoConfig: AutoatendimentoOpcoesVendaConfig) {
        config = novoConfig
        AutoatendimentoOpcoesVendaStore.save(context, novoConfig)
    }

    // The Unit key runs this once each time the screen enters composition. The config is read
    // again, and the departments are fetched inside withContext(Dispatchers.IO); the assignment
    // then resumes on the effect's own context.
    LaunchedEffect(Unit) {
        config = AutoatendimentoOpcoesVendaStore.load(context)
        departamentos = withContext(Dispatchers.IO) { AutoatendimentoOpcoesVendaStore.loadDepartamentos() }
    }

    // Recomputed when either the stored reference or the loaded list changes. For example,
    // reference "12" with a department whose idServidor is "12" and descricao "Bebidas" gives
    // "Bebidas". No match, or a null or blank description, gives "Não definido".
    val departamentoDescricao = remember(config.departamentoReferencia, departamentos) {
        val departamentoAtual = departamentos.firstOrNull { it.idServidor == config.departamentoReferencia }
        departamentoAtual?.descricao?.takeIf { it.isNotBlank() } ?: "Não definido"
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(corFundo),
    ) {
        // Takes the height of the status bar inset and paints it in the screen background, so the
        // header starts just below the status bar.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .background(corFundo),
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = metrics.headerHorizontalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A fixed-size tap target for the back glyph. It calls the same onBack as the system
            // back press.
            Box(
                modifier = Modifier
                    .size(metrics.headerIconBoxSize)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center,
            ) {
                // Turns the code point into a String through Character.toChars, which also covers
                // code points that need a surrogate pair, and draws it with the icon font.
                Text(
                    text = String(Character.toChars(0xf053)),
                    color = corPrincipal,
                    fontSize = metrics.headerGlyphSize,
                    fontFamily = fontFamily,
                )
            }

            Text(
                text = "Opções de venda",
                modifier = Modifier.padding(
                    start = metrics.headerIconSpacing,
                    top = metrics.headerVerticalMargin,
                    bottom = metrics.headerVerticalMargin,
                ),
                color = corPrincipal,
                fontSize = metrics.headerTitleSize,
                fontWeight = FontWeight.Medium,
            )
        }

        // The scrolling body. navigationBarsPadding keeps the last group clear of the navigation
        // bar, and the bottom Spacer adds more room below it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .autoAtendimentoVerticalScroll()
                .padding(horizontal = metrics.screenHorizontalPadding)
                .navigationBarsPadding(),
        ) {
            // Each SettingGroup is a separate card. Groups with a single row pass both roundedTop
            // and roundedBottom so that all four corners are rounded.
            SettingGroup(metrics = metrics) {
                ValueRow(
                    title = "Departamento da venda",
                    value = departamentoDescricao,
                    metrics = metrics,
                    titleColor = corTexto,
                    subtitleColor = corDestaque,
                    roundedTop = true,
                    roundedBottom = true,
                    onClick = { dialogState = OpcoesVendaDialog.DEPARTAMENTO },
                )
            }

            SettingGroup(metrics = metrics) {
                SwitchRow(
                    title = "Permitir fazer venda com estoque negativo",
                    checked = config.permitirEstoqueNegativo,
                    onToggle = {
                        updateConfig(config.copy(permitirEstoqueNegativo = !config.permitirEstoqueNegativo))
                    },
                    metrics = metrics,
                    titleColor = corTexto,
                    trackOnColor = corPrincipal,
                    trackOffColor = corSecundaria,
                    roundedTop = true,
                    roundedBottom = true,
                )
            }

            SettingGroup(metrics = metrics) {
                SwitchRow(
                    title = "Imprimir ticket gerando QR Code",
                    checked = config.imprimirTicketServidor,
                    onToggle = {
                        updateConfig(config.copy(imprimirTicketServidor = !config.imprimirTicketServidor))
                    },
                    metrics = metrics,
                    titleColor = corTexto,
                    trackOnColor = corPrincipal,
                    trackOffColor = corSecundaria,
                    roundedTop = true,
                    roundedBottom = true,
                )
            }

            // Two rows share this card. The first rounds only its top, the second only its bottom,
            // and a divider sits between them.
            SettingGroup(metrics = metrics) {
                ValueRow(
                    title = "Nome do cliente",
                    value = config.modoNome.descricao,
                    metrics = metrics,
                    titleColor = corTexto,
                    subtitleColor = corDestaque,
                    roundedTop = true,
                    onClick = { dialogState = OpcoesVendaDialog.MODO_NOME },
                )

                HorizontalDivider(
                    modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding),
                    thickness = 1.dp,
                    color = corDivisor,
                )

                ValueRow(
                    title = "CPF do cliente",
                    value = config.modoCpf.descricao,
                    metrics = metrics,
                    titleColor = corTexto,
                    subtitleColor = corDestaque,
                    roundedBottom = true,
                    onClick = { dialogState = OpcoesVendaDialog.MODO_CPF },
                )
            }

            SettingGroup(metrics = metrics) {
                ValueRow(
                    title = "Código de barras com informação",
                    value = config.codigoBarrasInfo.descricao,
                    metrics = metrics,
                    titleColor = corTexto,
                    subtitleColor = corDestaque,
                    roundedTop = true,
                    roundedBottom = true,
                    onClick = { dialogState = OpcoesVendaDialog.CODIGO_BARRAS },
                )
            }

            SettingGroup(metrics = metrics) {
                SwitchRow(
                    title = "Permitir pagar com dinheiro",
                    checked = config.permitirPagarComDinheiro,
                    onToggle = {
                        // Turning cash payment off also turns off the automatic order confirmation
                        updateConfig(
                            config.copy(
                                permitirPagarComDinheiro = !config.permitirPagarComDinheiro,
                                efetivarPagamentoNoDinheiro = if (!config.permitirPagarComDinheiro) {
                                    // Here cash is being turned on (its current value is false),
                                    // so the stored order-confirmation flag is kept as it is.
                                    config.efetivarPagamentoNoDinheiro
                                } else {
                                    // Example: with cash true and confirmation true, one tap gives
                                    // cash false and confirmation false. A second tap turns cash
                                    // back on while confirmation stays false.
                                    false
                                },
                            ),
                        )
                    },
                    metrics = metrics,
                    titleColor = corTexto,
                    trackOnColor = corPrincipal,
                    trackOffColor = corSecundaria,
                    roundedTop = true,
                    roundedBottom = !config.permitirPagarComDinheiro,
                )

                // The confirmation switch is composed only while cash is allowed, so that flag can
                // be changed only then.
                if (config.permitirPagarComDinheiro) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding),
                        thickness = 1.dp,
                        color = corDivisor,
                    )

                    SwitchRow(
                        title = "Efetivar pedido quando o pagamento for dinheiro",
                        checked = config.efetivarPagamentoNoDinheiro,
                        onToggle = {
                            updateConfig(
                                config.copy(efetivarPagamentoNoDinheiro = !config.efetivarPagamentoNoDinheiro),
                            )
                        },
                        metrics = metrics,
                        titleColor = corTexto,
                        trackOnColor = corPrincipal,
                        trackOffColor = corSecundaria,
                        roundedBottom = true,
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // Each dialog clears dialogState on dismiss, leaving the config as it was. On select it saves
    // the choice first and then clears dialogState, which closes the dialog.
    when (dialogState) {
        OpcoesVendaDialog.DEPARTAMENTO -> SelectionDialog(
            title = "Departamento",
            metrics = metrics,
            options = listOf("" to "Não definido") + departamentos.map { (it.idServidor ?: "") to (it.descricao ?: "") },
            selectedId = config.departamentoReferencia,
            onDismiss = { dialogState = null },
            onSelect = { idEscolhido ->
                updateConfig(config.copy(departamentoReferencia = idEscolhido))
                dialogState = null
            },
        )
        // Offers every enum entry as a (key, descricao) pair. The chosen key is turned back into
        // an entry through fromKey, and the current entry is highlighted by comparing keys.
        OpcoesVendaDialog.CODIGO_BARRAS -> SelectionDialog(
            title = "Código de barras",
            metrics = metrics,
            options = AutoatendimentoCodigoBarrasInfo.entries.map { it.key to it.descricao },
            selectedId = config.codigoBarrasInfo.key,
            onDismiss = { dialogState = null },
            onSelect = { idEscolhido ->
                updateConfig(
                    config.copy(codigoBarrasInfo = AutoatendimentoCodigoBarrasInfo.fromKey(idEscolhido)),
                )
                dialogState = null
            },
        )
        OpcoesVendaDialog.MODO_NOME -> SelectionDialog(
            title = "Nome do cliente",
            metrics = metrics,
            options = AutoatendimentoModoCliente.entries.map { it.key to it.descricao },
            selectedId = config.modoNome.key,
            onDismiss = { dialogState = null },
            onSelect = { idEscolhido ->
                updateConfig(
                    config.copy(modoNome = AutoatendimentoModoCliente.fromKey(idEscolhido)),
                )
                dialogState = null
            },
        )
        // Uses the same option list as the customer-name dialog but writes the choice into modoCpf
        // instead of modoNome.
        OpcoesVendaDialog.MODO_CPF -> SelectionDialog(
            title = "CPF do cliente",
            metrics = metrics,
            options = AutoatendimentoModoCliente.entries.map { it.key to it.descricao },
            selectedId = config.modoCpf.key,
            onDismiss = { dialogState = null },
            onSelect = { idEscolhido ->
                updateConfig(
                    config.copy(modoCpf = AutoatendimentoModoCliente.fromKey(idEscolhido)),
                )
                dialogState = null
            },
        )
        // With no dialog requested, nothing extra is drawn.
        null -> Unit
    }
}

/**
 * Shows a list of (id, label) pairs with no confirm button. Tapping an option calls onSelect with
 * its id at once, and both "Fechar" and a tap outside the dialog call onDismiss.
 */
@Composable
private fun SelectionDialog(
    title: String,
    metrics: TotemOpcoesVendaMetrics,
    options: List<Pair<String, String>>,
    selectedId: String,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text("Fechar", fontSize = metrics.dialogButtonSize)
            }
        },
        title = {
            Text(title, fontSize = metrics.dialogTitleSize)
        },
        text = {
            Column {
                // Destructures each pair. An option is drawn in the accent color and SemiBold when
                // its id equals selectedId. If no id matches, every option is drawn plainly.
                options.forEachIndexed { index, (optionId, optionLabel) ->
                    Text(
                        text = optionLabel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(optionId) }
                            .padding(vertical = 12.dp),
                        color = if (optionId == selectedId) Color(0xFF0066FF) else Color(0xFF2E2E2E),
                        fontSize = metrics.dialogOptionSize,
                        fontWeight = if (optionId == selectedId) FontWeight.SemiBold else FontWeight.Normal,
                    )
                    // Draws dividers only between options, so n options get n − 1 dividers; for
                    // example, three options get two.
                    if (index != options.lastIndex) {
                        HorizontalDivider(color = Color(0xFFEFECEC))
                    }
                }
            }
        },
        shape = RoundedCornerShape(24.dp),
    )
}

/**
 * Only stacks its content and adds spacing below it. The white card look comes from the Surface in
 * each row, not from this group.
 */
@Composable
private fun SettingGroup(
    metrics: TotemOpcoesVendaMetrics,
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
 * A row with a title and a Switch. The whole row is clickable, and the Switch's onCheckedChange
 * ignores the new value it is given and calls onToggle, so both taps run the same callback.
 */
@Composable
private fun SwitchRow(
    title: String,
    checked: Boolean,
    onToggle: () -> Unit,
    metrics: TotemOpcoesVendaMetrics,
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
                .clickable(onClick = onToggle)
                .padding(horizontal = metrics.rowHorizontalPadding, vertical = metrics.itemVerticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) makes the title fill the remaining width, which pushes the Switch to the
            // end of the row; a long title wraps rather than squeezing the Switch.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize),
            )
            Switch(
                checked = checked,
                onCheckedChange = { onToggle() },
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
 * A row with the setting's title above its current value in a lighter, smaller style. A tap
 * anywhere in the padded area calls onClick, which here opens the matching dialog.
 */
@Composable
private fun ValueRow(
    title: String,
    value: String,
    metrics: TotemOpcoesVendaMetrics,
    titleColor: Color,
    subtitleColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop, roundedBottom),
        color = Color.White,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(horizontal = metrics.rowHorizontalPadding, vertical = metrics.itemVerticalPadding),
        ) {
            Text(
                text = title,
                color = titleColor,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.rowTitleSize),
            )
            // A small fixed gap between the title and its value.
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = value,
                color = subtitleColor,
                style = MaterialTheme.typography.bodyMedium.copy(fontSize = metrics.rowValueSize),
            )
        }
    }
}

/**
 * Maps the two flags to corners with a 25 dp radius. Both flags round all corners, top only rounds
 * the two top corners, bottom only rounds the two bottom corners, and neither gives square corners
 * for a middle row.
 */
private fun rowShape(
    roundedTop: Boolean,
    roundedBottom: Boolean,
): RoundedCornerShape {
    return when {
        roundedTop && roundedBottom -> RoundedCornerShape(25.dp)
        roundedTop -> RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)
        roundedBottom -> RoundedCornerShape(bottomEnd = 25.dp, bottomStart = 25.dp)
        else -> RoundedCornerShape(0.dp)
    }
}
