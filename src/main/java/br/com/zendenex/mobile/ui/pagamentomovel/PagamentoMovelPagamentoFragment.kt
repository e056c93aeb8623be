/*
 * Shows the amount of the charge that the lookup step stored in the activity. It offers two ways
 * out: taking the payment through the activity's TEF, or cancelling the charge on the server.
 */
package br.com.zendenex.mobile.ui.pagamentomovel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.utils.HelperNumber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Pagamento móvel, step 2: the charge's amount, taken on this terminal or cancelled on the server. */
class PagamentoMovelPagamentoFragment : FragmentBase<PagamentoMovelActivity>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.pagamento_movel_pagamento_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transacao = containerActivity?.transacao
        // The payment part's amount takes priority over the charge's own, and 0.0 is shown when
        // neither exists. For example, a charge valor of 50.0 with a payment valor of 30.0 shows
        // 30.0 as currency.
        val valor = transacao?.pagamentoMovelPagamentoTransacao?.valor ?: transacao?.valor ?: 0.0
        view.findViewById<TextView>(R.id.txtValorTransacao).text = HelperNumber.toCurrency(valor)
        view.findViewById<Button>(R.id.btnReceber).setOnClickListener { containerActivity?.receber() }
        // The charge is read once, when the view is created, so this button cancels that id even
        // if the activity's charge changes later.
        view.findViewById<Button>(R.id.btnCancelarTransacao).setOnClickListener { cancelar(transacao?.id) }
    }

    private fun cancelar(id: String?) {
        // A null or empty id does nothing. A server failure shows its message and leaves this step
        // open.
        if (id.isNullOrEmpty()) return
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { PagamentoMovelTransacaoApiService.getInstance().cancelarTransacao(id) }
                containerActivity?.encerrar(getString(R.string.pagamento_movel_cancelado))
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }
}
