/*
 * Holds back scanner input from an EditText until the typing pauses. Each non-blank change while
 * the field is enabled cancels the pending job in the shared idle-job state and starts a new one.
 * That job waits 250 ms and then calls consumirTexto with the field and the callback state. The
 * same state is what IdleJobDisposer cancels on dispose.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ScannerTextWatcher(
    private val editText: EditText,
    private val scope: CoroutineScope,
    private val idleJob: MutableState<Job?>,
    private val onScanAtualizado: State<(String) -> Unit>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Blank text or a disabled field leaves any pending job running untouched.
        if (editText.isEnabled && !s.isNullOrBlank()) {
            readIdleJob(idleJob)?.cancel()
            writeIdleJob(
                idleJob,
                scope.launch {
                    // Changes at 0, 100 and 200 ms each cancel the earlier job, so only the last
                    // one fires, at 450 ms.
                    delay(250)
                    consumirTexto(
                        editText = editText,
                        onScanned = onScanAtualizado
                    )
                }
            )
        }
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
