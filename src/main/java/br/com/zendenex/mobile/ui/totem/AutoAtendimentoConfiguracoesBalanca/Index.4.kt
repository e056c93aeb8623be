package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun SelectionDialog(
    title: String,
    metrics: TotemBalancaMetrics,
    options: List<Pair<String, String>>,
    selectedId: String,
    onDismiss: () -> Unit,
    onSelect: (String) -> Unit,
) {
    val shape = RoundedCornerShape(metrics.cardRadius)
    // The confirm slot is empty on purpose: a choice is made by tapping a row, and "Fechar" only
    // dismisses.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "Fechar", fontSize = metrics.dialogButtonSize)
            }
        },
        title = {
            Text(
                text = title,
                fontSize = metrics.dialogTitleSize,
            )
        },
        text = {
            Column {
                // Each option is an id–label pair. Highlighting compares ids, so duplicate ids
                // would highlight several rows. Tapping a row only calls onSelect; closing the
                // dialog is left to the caller.
                options.forEachIndexed { index, (optionId, optionLabel) ->
                    Text(
                        text = optionLabel,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onSelect(optionId) }
                            .padding(horizontal = 0.dp, vertical = 12.dp),
                        color = if (optionId == selectedId) Color(0xFF0066FF) else Color(0xFF2E2E2E),
                        fontSize = metrics.dialogOptionSize,
                        fontWeight = if (optionId == selectedId) FontWeight.SemiBold else FontWeight.Normal,
                    )
                    // Dividers go only between rows, so one option draws none and an empty list
                    // leaves the body blank.
                    if (index != options.lastIndex) {
                        HorizontalDivider(color = Color(0xFFEFECEC))
                    }
                }
            }
        },
        shape = shape,
    )
}

@Composable
private fun SettingGroup(
    metrics: TotemBalancaMetrics,
    content: @Composable () -> Unit,
) {
    // Bottom padding spaces consecutive groups apart; the last group also keeps it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = metrics.itemGroupSpacing),
    ) {
        content()
    }
}
