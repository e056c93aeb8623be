/*
 * Sends the message, with a newline appended, as a notification for the logged-in company;
 * exceptions become a failed Result.
 */
package br.com.zendenex.mobile.ui.totem

import br.com.zendenex.mobile.data.remote.dto.restaurantes.NotificacaoMensagemDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.NotificacaoService

suspend fun enviarNotificacaoResultado(
	numeroReferencia: Long,
	mensagem: String,
): Result<Unit> = runCatching {
	val notificacaoDto = NotificacaoMensagemDto(
		numeroReferencia,
		"$mensagem\n",
		DadosUsuarioLogado.empresaReferencia,
	)
	// A null service instance skips sending, yet the Result is still a success.
	NotificacaoService.getInstance()?.enviarNotificacao(notificacaoDto)
}
