/*
 * Sends an error notification about a failed document finalization without letting its own failure
 * escape: any throwable from the notification is caught, logged as severe, and returned inside the
 * Result.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import kotlinx.coroutines.CoroutineScope

private class NotificarErroEfetivacaoAction(
    private val context: Context,
    private val config: AutoatendimentoGeralConfig,
    private val exception: Exception
) {
    suspend operator fun invoke(scope: CoroutineScope): Result<Unit> {
        val result = runCatching {
            notificarErroEfetivacaoDocumentoAutoatendimento(
                context = context,
                config = config,
                exception = exception
            )
        }
        // runCatching also catches non-Exception throwables, so those are wrapped in a new
        // Exception to fit the log call.
        result.exceptionOrNull()?.let { error ->
            registrarLogAutoatendimento(
                context = context,
                mensagem = "Nao foi possivel enviar notificacao de erro na finalizacao do documento do autoatendimento.",
                exception = error as? Exception ?: Exception(error),
                severe = true
            )
        }
        // Failure keeps the original throwable, not the wrapped one.
        return result
    }
}
