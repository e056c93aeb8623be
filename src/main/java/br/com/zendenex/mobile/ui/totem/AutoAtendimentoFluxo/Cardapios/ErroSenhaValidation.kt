/*
 * Checks the typed password through validarSenhaUsuarioLogadoAutoatendimento and updates the
 * dialog states from the result. On success it closes the prompt and clears the typed text, then
 * either retries or shows the error again. On failure it sets a localized invalid-password
 * message.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import br.com.zendenex.mobile.ui.totem.autoPagamentoTexto

internal suspend fun validarErroSenha(
				senha: androidx.compose.runtime.MutableState<kotlin.String>,
				validandoSenha: androidx.compose.runtime.MutableState<kotlin.Boolean>,
				solicitarSenha: androidx.compose.runtime.MutableState<kotlin.Boolean>,
				acaoAposSenha: androidx.compose.runtime.MutableState<kotlin.String?>,
				onTentarNovamente: () -> Unit,
				mostrarErro: androidx.compose.runtime.MutableState<kotlin.Boolean>,
				erroSenha: androidx.compose.runtime.MutableState<kotlin.String?>,
				language: br.com.zendenex.mobile.ui.totem.TotemStandByLanguage,
			) {
				val senhaValida = validarSenhaUsuarioLogadoAutoatendimento(senha.value)
				// The busy flag is cleared before branching, so it ends false on either outcome,
				// as long as the check returns normally.
				validandoSenha.value = false

				if (senhaValida) {
					solicitarSenha.value = false
					senha.value = ""
					// The pending action decides whether to retry or to show the error again
					if (acaoAposSenha.value == "retry") {
						onTentarNovamente()
					} else {
						mostrarErro.value = true
					}
				} else {
					// On failure the prompt stays open and the typed password is kept; only the
					// message changes.
					erroSenha.value = autoPagamentoTexto(
						language = language,
						pt = "Senha inválida.",
						en = "Invalid password.",
						es = "Contraseña inválida.",
					)
				}
			}
