package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Composable rows of the printing settings screen of the self-service totem.

@Composable
private fun tipoImpressoraRow(
    metrics: TotemImpressaoMetrics,
    labelColor: Color,
    valueColor: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>,
    dialogState: MutableState<ImpressaoDialog?>
) {
    val tipoAnterior = currentConfig(state).tipoImpressora.descricao
    ValueRow(
        title = "Tipo de impressora",
        value = tipoAnterior,
        metrics = metrics,
        labelColor = labelColor,
        valueColor = valueColor,
        enabled = true,
        clickable = true
    ) { openDialog(dialogState, ImpressaoDialog.TIPO_IMPRESSORA) }
}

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
        labelColor = labelColor,
        valueColor = valueColor,
        enabled = true,
        clickable = true
    ) {
        // With no Bluetooth devices in the list the tap does nothing, so the selection dialog
        // never opens empty.
        if (bluetoothDevices(state).isNotEmpty()) {
            openDialog(dialogState, ImpressaoDialog.BLUETOOTH)
        }
    }
}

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
        textColor = textColor,
        enabled = true,
        clickable = true,
        onClick = {
            scope.launch {
                // The print test runs as a coroutine in the given scope, so the click handler
                // returns at once and the test is cancelled with that scope.
                testarImpressao(context, state)
            }
        }
    )
}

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
        labelColor = labelColor,
        valueColor = valueColor,
        enabled = true,
        clickable = currentConfig(state).altaniaConnectionType != AutoatendimentoAltaniaConnectionType.USB
    ) { openDialog(dialogState, ImpressaoDialog.ALTANIA_CONNECTION) }
    // Only a USB connection shows the model row. For USB the connection type row above is not
    // clickable, so the model is the one setting changeable here.
    if (currentConfig(state).altaniaConnectionType == AutoatendimentoAltaniaConnectionType.USB) {
        HorizontalDivider(modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding), thickness = 1.dp, color = dividerColor)
        ValueRow(
            title = "Impressora",
            value = currentConfig(state).altaniaUsbModel.descricao,
            metrics = metrics,
            labelColor = labelColor,
            valueColor = valueColor,
            clickable = true
        ) { openDialog(dialogState, ImpressaoDialog.ALTANIA_MODEL) }
    }
}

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
        textColor = textColor,
        enabled = true,
        clickable = true,
        onClick = {
            scope.launch {
                testarImpressao(context, state)
            }
        }
    )
}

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
        textColor = textColor,
        enabled = true,
        clickable = true,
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
    // ifBlank also maps a whitespace-only address to "Não definido", so the row never shows an
    // empty value.
    val endereco = currentConfig(state).enderecoServidorImpressaoRede.ifBlank { "Não definido" }
    ValueRow(
        title = "Endereço do servidor de impressão da rede",
        value = endereco,
        metrics = metrics,
        labelColor = labelColor,
        valueColor = valueColor,
        enabled = true,
        clickable = true
    ) { openDialog(dialogState, ImpressaoDialog.ENDERECO_REDE) }
}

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
    // The toggle stores the negation of the current config value rather than the switch's
    // argument, then passes the new copy to updateConfig with the context. The subtitle shows only
    // while the option is off.
    SwitchRow(
        title = "Utilizar caminho da impressão",
        checked = currentConfig(state).utilizarCaminhoImpressao,
        onCheckedChange = { updateConfig(context, state, currentConfig(state).copy(utilizarCaminhoImpressao = !currentConfig(state).utilizarCaminhoImpressao)) },
        metrics = metrics,
        labelColor = labelColor,
        valueColor = valueColor,
        switchColor = switchColor,
        enabled = true,
        showSubtitle = !currentConfig(state).utilizarCaminhoImpressao
    )
    // The path row exists only while the option is on. Turning it off hides the row, but copy
    // keeps servicoImpressaoCaminho in the config, so it returns when the option is turned back
    // on.
    if (currentConfig(state).utilizarCaminhoImpressao) {
        HorizontalDivider(modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding), thickness = 1.dp, color = dividerColor)
        // Same placeholder rule as the network address: a blank or whitespace-only path reads "Não
        // definido".
        val caminho = currentConfig(state).servicoImpressaoCaminho.ifBlank { "Não definido" }
        ValueRow(
            title = "Caminho da impressão",
            value = caminho,
            metrics = metrics,
            labelColor = labelColor,
            valueColor = pathValueColor,
            clickable = true
        ) { openDialog(dialogState, ImpressaoDialog.CAMINHO_IMPRESSAO) }
    }
}
