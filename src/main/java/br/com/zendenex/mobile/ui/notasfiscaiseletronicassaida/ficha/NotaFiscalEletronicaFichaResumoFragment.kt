/*
 * Shows a summary screen bound to the item movimentação view model, which is obtained from the
 * host activity's view model. Each button's work is done by the host activity: copy access key,
 * email, print and share. The close button returns the movement id to the caller and finishes the
 * host. The host must still be attached when these buttons are tapped.
 */
package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.NotaFiscalEletronicaFichaResumoFragmentBinding
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase

class NotaFiscalEletronicaFichaResumoFragment : FragmentBase<NotaFiscalEletronicaFichaActivity>() {

    companion object {
        fun newInstance(): NotaFiscalEletronicaFichaResumoFragment = NotaFiscalEletronicaFichaResumoFragment()
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<NotaFiscalEletronicaFichaResumoFragmentBinding>(inflater, R.layout.nota_fiscal_eletronica_ficha_resumo_fragment, container, false)
        // If the host or its view model is missing, the binding gets a null view model and the
        // next line's safe calls skip the flag.
        binding.viewModel = containerActivity?.viewModel?.obterItemMovimentacaoViewModel()
        binding?.viewModel?.ocultarCancelarResumo?.set(true)
        setUpView(binding.root)
        return binding.root
    }

    private fun setUpView(view: View?) {
        if(view == null) return

        view.findViewById<View>(R.id.btnCopy).setOnClickListener {
            copiarChaveAcesso()
        }

        view.findViewById<View>(R.id.btnFechar).setOnClickListener {
            val intent = Intent()
            val integer = containerActivity?.viewModel?.obterItemMovimentacaoViewModel()?.model?.id
            // The id is sent as a string. If the id or anything before it in the chain is null,
            // Kotlin's toString sends the text "null".
            intent.putExtra("ID_MOVIMENTACAO", integer.toString())
            // The result must be set before finish so the calling activity receives RESULT_OK with
            // the id extra.
            containerActivity!!.setResult(Activity.RESULT_OK, intent)
            containerActivity!!.finish()
        }
       view.findViewById<View>(R.id.btnEmail).setOnClickListener{
           enviarEmail()
       }

        view.findViewById<View>(R.id.btnImprimir).setOnClickListener {
            imprimir()
        }

        view.findViewById<View>(R.id.btnCompartilhar).setOnClickListener {
            compartilharArquivos()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private fun copiarChaveAcesso() {
        containerActivity!!.copiarChaveAcesso()
    }

    /**
     * These public helpers only forward to the host activity. They throw if the fragment is no
     * longer attached.
     */
    fun enviarEmail() {
        containerActivity!!.enviarEmail()
    }

    fun imprimir() {
        containerActivity!!.imprimir()
    }

    fun compartilharArquivos() {
        containerActivity!!.compartilharArquivos()
    }
}
