/*
 * Inflates the customer layout and wires two buttons. One opens the clients list; the pick comes
 * back in onActivityResult, is loaded on the IO dispatcher, and goes to the activity's check with
 * the switch to the sale step as its callback. The other builds a typed-in consumer from the three
 * fields and then goes straight to the sale step.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.consumidores

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sale's customer: a registered client picked from the clients list (checked for overdue
 * amounts by the activity), or a consumer typed in (name, CPF/CNPJ, e-mail). Confirming with
 * nothing typed goes on to the sale without a customer.
 */
class PontoVendaConsumidorFragment : FragmentBase<PontoVendaActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ponto_venda_consumidor_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        containerActivity?.title = getString(R.string.activity_title_pdv)
        view.findViewById<View>(R.id.btnClienteCadastrado).setOnClickListener {
            // Passes selecionar=true to the clients list; its result comes back under
            // REQUEST_CLIENTE.
            startActivityForResult(Clientes.criar(), Pair("selecionar", true), REQUEST_CLIENTE)
        }
        view.findViewById<View>(R.id.btnConfirmar).setOnClickListener {
            hideKeyboard(view)
            definirConsumidorInformado(
                view.findViewById<EditText>(R.id.etNome).text.toString().trim(),
                view.findViewById<EditText>(R.id.etDocumento).text.toString().filter { it.isDigit() },
                view.findViewById<EditText>(R.id.etEmail).text.toString().trim()
            )
        }
    }

    private fun definirConsumidorInformado(nome: String, documento: String, email: String) {
        val activity = containerActivity ?: return
        // A consumer is set when any one of the three fields has text.
        if (nome.isNotEmpty() || documento.isNotEmpty() || email.isNotEmpty()) {
            activity.definirConsumidorInformado(
                Consumidor.criar()
                    .comNome(nome)
                    .comDocumento(documento)
                    .comEmail(email)
                    .comFisica(documento.length <= 11)
                    .comConsumidorFinal(true)
            )
        }
        // Runs whether or not a consumer was set.
        activity.selecionarVendaFragment()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, a cancelled pick and a missing intent are ignored.
        if (requestCode != REQUEST_CLIENTE || resultCode != Activity.RESULT_OK || data == null) return
        // A missing extra gives 0, and that id is still looked up.
        val clienteId = data.getIntExtra(Cliente::class.java.name, 0)
        val activity = containerActivity ?: return
        activity.lifecycleScope.launch {
            try {
                // A missing service or an unknown id ends the coroutine, and the screen stays as
                // it is.
                val cliente = withContext(Dispatchers.IO) { ClienteService.getInstance()?.obterPorId(clienteId) } ?: return@launch
                activity.validarClienteCadastrado(cliente) { activity.selecionarVendaFragment() }
            } catch (e: Exception) {
                // Failures of the lookup or of the activity's check are shown as an alert.
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }

    companion object {
        private const val REQUEST_CLIENTE = 9

        fun newInstance() = PontoVendaConsumidorFragment()
    }
}
