/*
 * Draws one notification option row for a lazy list item: the index picks a state from the list,
 * and the shared color and layout flags go unchanged to TotemOpcaoNotificacaoRow.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Lambda de itemContent para items: desenha a linha da opção de notificação
@Suppress("unused")
internal class ItemsContentLambda(
        private val items: List<TotemOpcaoNotificacaoState>,
        private val accentColor: Color,
        private val isLandscape: Boolean,
        private val compact: Boolean,
) {
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // The index must lie within the list's bounds, or the lookup throws.
        val notification = items[index]
        TotemOpcaoNotificacaoRow(
                state = notification,
                accentColor = accentColor,
                isLandscape = isLandscape,
                compact = compact
        )
    }
}
