/*
 * Loads the conference items for account numero, optionally prints them, then sends a notification
 * that the table's account was closed, returning the outcome as a Result. Printing runs only when
 * a printing service name is stored in settings, and a print failure is logged while the flow
 * continues. A notification failure is logged and rethrown, which makes the Result a failure; an
 * error while loading the conference also ends in a failed Result.
 */
package br.com.zendenex.mobile.ui.totem

import android.content.Context
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.dto.restaurantes.NotificacaoMensagemDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.NotificacaoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.RestauranteService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.utils.SettingHelper

suspend fun fecharContaResultado(
	context: Context,
	numero: Long?,
	config: AutoatendimentoGeralConfig,
): Result<Unit> = runCatching {
	val tituloMesa: String
	val conferenciaItens = RestauranteService.getInstance(context)
		.obterConferencia(numero, DadosUsuarioLogado.empresaReferencia)

	val deviceName = SettingHelper.getInstance(App.getContext())
		.getString("servicoImpressaoRestaurante", "")

	// A impressão só é feita quando há um serviço de impressão configurado
	if (!deviceName.isNullOrBlank() && deviceName != "") {
		runCatching {
			MesaContaService.getInstance(context)?.imprimirConferencia(conferenciaItens, deviceName)
		}.onFailure { impressaoErro ->
			registrarLogAutoPagamento(
				context = context,
				msg = "A impressão da conferência da conta $numero foi enviada para $deviceName, mas o serviço retornou erro/timeout. O fechamento seguirá.",
				erro = impressaoErro as? Exception ?: Exception(impressaoErro),
				sucesso = true,
			)
		}
	}

	// For example, a blank descricaoMesa with numeroMesa 5 gives "MESA: 5".
	tituloMesa =
		"${config.descricaoMesa.ifBlank { "Mesa" }}: ${config.numeroMesa}"
			.uppercase()

	runCatching {
		NotificacaoService
			.getInstance()
			?.enviarNotificacao(
				NotificacaoMensagemDto(
					numero,
					"CONTA FECHADA EM $tituloMesa",
					DadosUsuarioLogado.empresaReferencia,
				).apply {
					setTitulo(tituloMesa)
					setMensagemToast("Fechamento de mesa")
				},
			)
	}.onFailure { erroNotificacao ->
		val erro =
			erroNotificacao as? Exception ?: Exception(erroNotificacao)
		registrarLogAutoPagamento(
			context = context,
			msg = "Falha ao enviar notificação de fechamento da conta $numero.",
			erro = erro,
			sucesso = true,
		)
		// The trim removes the trailing space when the error message is null or empty.
		throw Exception(
			"Não foi possível avisar o fechamento da conta. ${erro.message.orEmpty()}".trim(),
		)
	}
}
