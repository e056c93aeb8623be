package br.com.zendenex.mobile.ui.totem

import androidx.compose.material3.SnackbarHostState

/** Confirmação simples; não executa backend nem abre checkout real. */
suspend fun showNextStepSnackbar(snackbarHostState: SnackbarHostState) {
    // Only displays text; nothing here navigates to the cart or checkout.
    snackbarHostState.showSnackbar("Próxima etapa: abrir o carrinho/checkout do autoatendimento.")
}
