/*
 * Sets the title and subtitle states to a "finalizing sale" message, so anything observing them
 * recomposes. Each text is passed in Portuguese, English and Spanish, and language selects one.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.runtime.MutableState

internal suspend fun atualizarTextosFinalizando(
    language: TotemStandByLanguage,
    title: MutableState<String>,
    subtitle: MutableState<String>
) {
    title.value = autoPagamentoTexto(
        language,
        "Finalizando venda...",
        "Finalizing sale...",
        "Finalizando venta..."
    )
    subtitle.value = autoPagamentoTexto(
        language,
        "Aguarde enquanto emitimos sua venda.",
        "Please wait while we issue your sale.",
        "Espera mientras emitimos tu venta."
    )
}
