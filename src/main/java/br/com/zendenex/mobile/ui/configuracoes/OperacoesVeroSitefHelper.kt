package br.com.zendenex.mobile.ui.configuracoes

import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.payments.TefFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The TEF screen's Vero/SiTef operations (reprint, trace, cancel). Each opens the configured
 * TEF's administrative menu, where the SiTef application runs the operation.
 */
class OperacoesVeroSitefHelper(private val fragment: SettingsActivity.TefFragment) {

    fun reimprimirComprovante() = administrativo()

    fun enviarTraceSitef() = administrativo()

    fun cancelarVenda() = administrativo()

    fun cancelarVendaDigital() = administrativo()

    private fun administrativo() {
        val tef = TefFactory.init().comContext(fragment.activity).comTefListener(fragment).criar(false)
        fragment.lifecycleScope.launch(Dispatchers.IO) { tef.adm() }
    }
}
