/*
 * Screen for the last step of the NF-e form, on the view model the form activity shares. It lists
 * the order's installments from viewModel.parcelas. A tap opens the installment's record, whose
 * answer atualizarParcela takes back before the list is rebuilt. "Emitir" builds the form's
 * parameters, has the server create the NF-e, and hands the returned id to the activity's
 * transmitirNfe. Any failure along that path ends in one alert.
 */
package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.financeiros.Parcela
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.prazos.ParcelaFichaActivity
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The payment step: the order's installments, each edited on its record (account, kind of payment);
 * "Emitir NF-e" sends the form to the server, which creates the NF-e, and then transmits it.
 */
class NotaFiscalEletronicaFichaPagamentoFragment : FragmentBase<NotaFiscalEletronicaFichaActivity>() {

    companion object {
        fun newInstance(): NotaFiscalEletronicaFichaPagamentoFragment = NotaFiscalEletronicaFichaPagamentoFragment()

        /**
         * Marks the installment record's answer in onActivityResult.
         */
        private const val REQUEST_PARCELA = 64
    }

    private lateinit var viewModel: NotaFiscalEletronicaFichaViewModel
    private var lista: ListView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.nota_fiscal_eletronica_ficha_pagamento_fragment, container, false)
        // Throws when the fragment has no container or the container has no view model.
        viewModel = containerActivity?.viewModel!!
        lista = view.findViewById(R.id.lvParcelas)
        lista?.setOnItemClickListener { _, _, posicao, _ ->
            val parcela = viewModel.parcelas.getOrNull(posicao)?.getModel() ?: return@setOnItemClickListener
            startActivityForIntentResult(
                Intent(requireContext(), ParcelaFichaActivity::class.java).putExtra(Parcela::class.java.name, parcela),
                REQUEST_PARCELA
            )
        }
        view.findViewById<View>(R.id.fabAnterior).setOnClickListener {
            // Same choice as the data step's forward arrow, in reverse.
            if (viewModel.deveInformarTransporte()) containerActivity?.goToTransporteFragment()
            else containerActivity?.goToDadosNfeFragment()
        }
        view.findViewById<View>(R.id.btnEmitir).setOnClickListener { emitir() }
        listar()
        return view
    }

    private fun listar() {
        // Each row reads order, due date and currency value, separated by two spaces, with the
        // kind of payment added only when one is set; the adapter is rebuilt on each call.
        lista?.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, viewModel.parcelas.map {
            "${it.obterOrdem()}  ${HelperDate.toStringDate(it.vencimento.get())}  ${HelperNumber.toCurrency(it.obterValor())}" +
                (it.especiePagamento.get()?.let { especie -> "  ${especie.descricao}" } ?: "")
        })
    }

    private fun emitir() {
        // The setting is stored as text: a missing or non-numeric value, such as "abc", falls back
        // to 3.
        val codigoImpresso = SettingHelper.getInstance(requireContext()).getString("printerCodigoNfe", "3")?.toIntOrNull() ?: 3
        lifecycleScope.launch {
            try {
                // Null parameters mean the form is incomplete; the error is raised before any
                // dialog opens.
                val parametros = viewModel.obterParametros(codigoImpresso)
                    ?: throw Exception(getString(R.string.erro_dados_nfe_nao_informados))
                showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando))
                // The inner finally closes the progress dialog whether the server call returns or
                // throws; the outer catch then shows the alert.
                val nfeId = try {
                    withContext(Dispatchers.IO) {
                        if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance().gerarNfe(parametros)
                        else MovimentacaoService.getInstance().gerarNfe(parametros)
                    }
                } finally {
                    dismissProgressDialog()
                }
                // A null or empty id means the server didn't create the NF-e.
                if (nfeId.isNullOrEmpty()) throw Exception(getString(R.string.dados_documento_fiscal_nulo_exception))
                containerActivity?.transmitirNfe(nfeId)
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_PARCELA || resultCode != Activity.RESULT_OK) return
        // A missing extra passes null to atualizarParcela; the list is rebuilt in either case.
        viewModel.atualizarParcela(data?.getSerializableExtra(Parcela::class.java.name) as? Parcela)
        listar()
    }
}
