/*
 * Draws one row of a scrollable duration picker inside a lazy list. The row reads its label from
 * the shared items list and shows it zero-padded. It is highlighted when its index matches the
 * selected index, and a tap reports its value through onValueChange.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

@Composable
private fun LazyItemScope.DurationPickerItem(
    index: Int,
    items: List<Any?>,
    metrics: TotemGeralMetrics,
    onValueChange: (String) -> Unit,
    selectedIndex: Int,
    detailColor: Color,
    subtitleColor: Color,
) {
    // Each entry must be a String, because any other type fails this cast with ClassCastException.
    val value = items[index] as String
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(metrics.durationPickerItemHeight)
            .clickable(
                onClick = remember(onValueChange, value) {
                    OptionClickAction(
                        onValueChange = onValueChange,
                        option = value,
                    )
                }
            ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = value.padStart(2, '0'),
            color = if (index == selectedIndex) detailColor else subtitleColor,
            fontSize = metrics.durationPickerValueSize,
            fontWeight = if (index == selectedIndex) FontWeight.Bold else FontWeight.Medium,
        )
    }
}
