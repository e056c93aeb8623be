package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun CommunicationRows(
    metrics: TotemBalancaMetrics,
    labelColor: Color,
    valueColor: Color,
    dividerColor: Color,
    config: AutoatendimentoBalancaConfig,
    onDialog: (BalancaDialog) -> Unit
) {
    // isFirst and isLast mark the ends of this group; keep them on the first and last rows if rows
    // are reordered or added.
    ValueRow("Baud rate", config.baudRate.descricao, metrics, labelColor, valueColor, isFirst = true, isLast = false) {
        onDialog(BalancaDialog.BAUD_RATE)
    }
    // Dividers go only between rows, so there are three for four rows and none after the last.
    DividerRow(metrics, dividerColor)
    ValueRow("Length", config.length.descricao, metrics, labelColor, valueColor, isLast = false) {
        onDialog(BalancaDialog.LENGTH)
    }
    DividerRow(metrics, dividerColor)
    ValueRow("Paridade", config.parity.descricao, metrics, labelColor, valueColor, isLast = false) {
        onDialog(BalancaDialog.PARITY)
    }
    DividerRow(metrics, dividerColor)
    ValueRow("Stop bits", config.stopBits.descricao, metrics, labelColor, valueColor, isLast = true) {
        onDialog(BalancaDialog.STOP_BITS)
    }
}

@Composable
private fun DecimalPlacesRow(
    metrics: TotemBalancaMetrics,
    labelColor: Color,
    valueColor: Color,
    config: AutoatendimentoBalancaConfig,
    onDialog: (BalancaDialog) -> Unit
) {
    // As the only row in its group, it is both first and last.
    ValueRow("Casas decimais", config.casasDecimais.descricao, metrics, labelColor, valueColor, isFirst = true, isLast = true) {
        onDialog(BalancaDialog.CASAS_DECIMAIS)
    }
}

@Composable
private fun WeighCommandRow(
    metrics: TotemBalancaMetrics,
    labelColor: Color,
    valueColor: Color,
    config: AutoatendimentoBalancaConfig,
    onDialog: (BalancaDialog) -> Unit
) {
    // The command is shown as stored, not through a descricao like the other values.
    ValueRow("Comando de leitura", config.comandoPeso, metrics, labelColor, valueColor, isFirst = true, isLast = true) {
        onDialog(BalancaDialog.COMANDO_PESO)
    }
}

@Composable
private fun TestReadRow(
    metrics: TotemBalancaMetrics,
    buttonColor: Color,
    scope: CoroutineScope,
    context: Context
) {
    ActionRow("Testar leitura da balança", metrics, buttonColor, isFirst = true, isLast = true) {
        // The test read is launched in the caller's scope, so the click handler returns at once
        // and the read's lifetime follows that scope.
        scope.launch { testarLeituraBalanca(context) }
    }
}

// Dialog for editing a free text value; the edited text is reset whenever initialValue changes.
@Composable
private fun TextValueDialog(
    title: String,
    metrics: TotemBalancaMetrics,
    initialValue: String,
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit
) {
    // Edits stay local until Salvar; onConfirm gets the text exactly as typed, empty included, and
    // Cancelar or dismissing the dialog sends nothing.
    var value by remember(initialValue) { mutableStateOf(initialValue) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title, fontSize = metrics.dialogTitleSize) },
        text = {
            OutlinedTextField(
                value = value,
                onValueChange = { value = it },
                singleLine = true,
                textStyle = MaterialTheme.typography.bodyLarge.copy(fontSize = metrics.dialogOptionSize)
            )
        },
        confirmButton = { TextButton(onClick = { onConfirm(value) }) { Text("Salvar", fontSize = metrics.dialogButtonSize) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancelar", fontSize = metrics.dialogButtonSize) } },
        shape = RoundedCornerShape(metrics.cardRadius)
    )
}
