/*
 * Subclasses supply the title, whether a note is asked, the server call and the follow-up; the
 * base owns the layout, the parsing and the threading. A click parses the amount, runs executar on
 * the IO dispatcher behind a non-cancellable progress dialog, and then calls concluir on the main
 * thread, or shows the exception's message.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.turnos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A cash-shift step of the point of sale: the user types an amount and a note and confirms; the
 * step runs on the server off the main thread, then [concluir] goes on with its answer.
 */
abstract class TurnoFragmentBase<Resultado> : FragmentBase<PontoVendaActivity>() {

    protected abstract val titulo: String
    /**
     * When a subclass sets this to false, the note field is hidden and executar receives an empty
     * note.
     */
    protected open val pedeObservacao: Boolean = true

    /** The server call, run off the main thread. */
    protected abstract fun executar(activity: PontoVendaActivity, valor: Double, observacao: String): Resultado

    /** Back on the main thread with the server's answer. */
    protected abstract fun concluir(activity: PontoVendaActivity, resultado: Resultado)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.turno_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val valor = view.findViewById<EditText>(R.id.etValor)
        val observacao = view.findViewById<EditText>(R.id.etObservacao)
        view.findViewById<TextView>(R.id.textview_title).text = titulo
        observacao.visibility = if (pedeObservacao) View.VISIBLE else View.GONE
        valor.setText("")
        observacao.setText("")
        view.findViewById<View>(R.id.btnConfirmar).setOnClickListener {
            hideKeyboard(view)
            // A blank field counts as 0.0, so an empty confirm sends zero. "12,50" becomes 12.5,
            // and any other unparseable text gives null.
            val numero = valor.text.toString().replace(',', '.').let { if (it.isBlank()) 0.0 else it.toDoubleOrNull() }
            if (numero == null) {
                valor.error = getString(R.string.dialog_title_atencao)
                valor.requestFocus()
                return@setOnClickListener
            }
            confirmar(numero, observacao.text.toString())
        }
    }

    private fun confirmar(valor: Double, observacao: String) {
        // Without a container activity the click does nothing.
        val activity = containerActivity ?: return
        showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))
        // Uses the activity's lifecycleScope, so the call survives the fragment being replaced but
        // is cancelled with the activity.
        activity.lifecycleScope.launch {
            try {
                val resultado = withContext(Dispatchers.IO) { executar(activity, valor, observacao) }
                // The dialog is closed before concluir, which may switch fragments or open
                // dialogs. An exception thrown by concluir also lands in the catch below.
                dismissCustomProgressDialog()
                concluir(activity, resultado)
            } catch (e: Exception) {
                dismissCustomProgressDialog()
                activity.showAlertDialog(activity.getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }
}
