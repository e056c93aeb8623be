/*
 * Sends a notification about a failed document finalization, catching any failure of that
 * notification. A caught failure is logged as severe and handed back inside the Result instead of
 * being thrown.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context

import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig

internal class TelaEfetivandoDinheiroNotificarErro(
    private val context: Context,
    private val config: AutoatendimentoGeralConfig,
    private val exception: Exception,
) {
    suspend operator fun invoke(): Result<Unit> {
        // runCatching catches any Throwable; one that is not an Exception, such as an Error, is
        // wrapped in a new Exception because the logger takes an Exception.
        return runCatching {
            notificarErroEfetivacaoDocumentoAutoatendimento(
                context = context,
                config = config,
                exception = exception,
            )
        }.onFailure { notificationException ->
            registrarLogAutoatendimento(
                context = context,
                mensagem = "Nao foi possivel enviar notificacao de erro na finalizacao do documento do autoatendimento.",
                exception = notificationException as? Exception ?: Exception(notificationException),
                severe = true,
            )
        }
    }
}
