package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
private fun TestPrintButton(metrics: TotemImpressaoMetrics, color: Long, scope: CoroutineScope, context: Context, state: MutableState<String?>) {
    // Each tap launches its own coroutine, so repeated taps can run several test prints at once.
    ActionRow("Testar impressão", metrics, color, true, true) { scope.launch { printTestPage(context, state) } }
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
    // Keyed on initialValue, so a new starting value discards any typed text and any shown error.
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
                if (inputError != null) {
                    Spacer(modifier = Modifier.height(8.dp))
                    // A delegated var cannot be smart-cast, so orEmpty() is needed even inside the
                    // null check.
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
                        // An invalid value keeps the dialog open with the message, and onConfirm
                        // is not called.
                        inputError = validationError
                    } else {
                        // A null validator means every value, including an empty one, is
                        // confirmed. The dialog does not close itself here; the caller must do it.
                        onConfirm(inputValue)
                    }
                }
            ) {
                Text("Salvar", fontSize = metrics.dialogButtonSize)
            }
        },
        dismissButton = { dismissButton(onDismiss, metrics) }
    )
}
