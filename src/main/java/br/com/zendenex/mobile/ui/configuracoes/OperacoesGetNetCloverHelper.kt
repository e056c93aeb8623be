package br.com.zendenex.mobile.ui.configuracoes

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.payments.TefFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The TEF screen's Getnet/Clover operations (reprint, trace, cancel). Each opens the configured
 * TEF's administrative menu, where the terminal's own application runs the operation; the
 * reference, date, package and version identify the request.
 */
class OperacoesGetNetCloverHelper(private val fragment: SettingsActivity.TefFragment) {

    fun reimprimirComprovante(referencia: String, data: String, pacote: String, versao: String) = administrativo()

    fun enviarTraceGetNet(referencia: String, data: String, pacote: String, versao: String) = administrativo()

    fun cancelarVenda(referencia: String, data: String, pacote: String, versao: String) = administrativo()

    fun cancelarVendaDigital(referencia: String, data: String, pacote: String, versao: String) = administrativo()

    private fun administrativo() {
        val tef = TefFactory.init().comContext(fragment.activity).comTefListener(fragment).criar(false)
        fragment.lifecycleScope.launch(Dispatchers.IO) { tef.adm() }
    }
}
