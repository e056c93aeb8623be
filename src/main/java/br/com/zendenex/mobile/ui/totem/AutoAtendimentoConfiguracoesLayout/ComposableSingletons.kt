/*
 * Composable lambdas holding fixed labels, confirm and cancel for RowScope button content and a
 * seconds label, each created once as a top-level value.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val confirmarButtonContent: @Composable RowScope.() -> Unit = {
    Text("Confirmar")
}

internal val cancelarButtonContent: @Composable RowScope.() -> Unit = {
    Text("Cancelar")
}

internal val segundosLabel: @Composable () -> Unit = {
    Text("Segundos")
}
