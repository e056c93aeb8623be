package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Matches a UNC path of the form \\host\share with an optional trailing path.
private val uncRegex = Regex("^\\\\\\\\([^\\\\/\\s]+)\\\\([^\\\\/]+)(\\\\.*)?$", RegexOption.IGNORE_CASE)

// Returns an error message for an invalid UNC path, or null when the path is empty or valid.
private fun validateUncPath(path: String): String? {
    // An empty path counts as valid, so a blank field shows no error.
    if (path.isEmpty()) {
        return null
    }
    // Host may not contain slashes or whitespace; the share may contain spaces. For example,
    // \\srv\imp and \\srv\imp\fila pass, while \\srv and //srv/imp fail.
    if (uncRegex.matches(path)) {
        return null
    }
    return "Caminho inválido. Use o formato \\\\host\\compartilhamento"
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
    val dialogShape = RoundedCornerShape(24.dp)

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
                // An option is highlighted by comparing its id, not its label, with selectedId. If
                // no id matches, every option shows unselected; duplicate ids would all show
                // selected.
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

                    // Dividers go only between options, so none follows the last one.
                    if (index != options.lastIndex) {
                        HorizontalDivider(color = Color(0xFFEFECEC))
                    }
                }
            }
        },
        shape = dialogShape
    )
}
