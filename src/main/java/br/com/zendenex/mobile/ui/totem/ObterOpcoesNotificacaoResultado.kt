/*
 * Fetches all notification options, giving an empty list when the service instance is null;
 * exceptions become a failed Result.
 */
package br.com.zendenex.mobile.ui.totem

import br.com.zendenex.mobile.data.local.models.restaurante.OpcaoNotificacao
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.NotificacaoService

suspend fun obterOpcoesNotificacaoResultado(): Result<List<OpcaoNotificacao>> = runCatching {
	NotificacaoService.getInstance()?.obterTodos().orEmpty()
}
