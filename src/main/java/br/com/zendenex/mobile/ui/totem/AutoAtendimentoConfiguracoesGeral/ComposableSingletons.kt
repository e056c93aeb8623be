/*
 * Holds the "Salvar" and "Cancelar" button contents as single shared lambdas, each showing its
 * label inside the button's RowScope.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal val salvarButtonContent: @Composable RowScope.() -> Unit = {
        Text("Salvar")
    }

    internal val cancelarButtonContent: @Composable RowScope.() -> Unit = {
        Text("Cancelar")
    }
}
