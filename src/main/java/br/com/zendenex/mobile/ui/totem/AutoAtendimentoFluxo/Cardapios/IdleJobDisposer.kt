/*
 * Cancels the job held in the shared idle-job state, if there is one, when the disposable effect
 * ends.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Job

internal class IdleJobDisposer(
    private val idleJob: MutableState<Job?>
) : DisposableEffectResult {

    override fun dispose() {
        readIdleJob(idleJob)?.cancel()
    }
}
