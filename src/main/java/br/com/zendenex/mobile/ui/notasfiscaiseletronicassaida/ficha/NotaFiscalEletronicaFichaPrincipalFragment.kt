/*
 * Shows the opening step of the electronic invoice form. onCreateView inflates the layout and
 * binds it to the view model held by the host activity. onViewCreated then wires the only button,
 * which asks the host activity to move on to the invoice data step.
 */
package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.NotaFiscalEletronicaFichaPrincipalFragmentBinding
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase

class NotaFiscalEletronicaFichaPrincipalFragment : FragmentBase<NotaFiscalEletronicaFichaActivity>() {
    companion object {
        @JvmStatic
        fun newInstance() = NotaFiscalEletronicaFichaPrincipalFragment()
    }

    private lateinit var binding: NotaFiscalEletronicaFichaPrincipalFragmentBinding
    private lateinit var viewModel: NotaFiscalEletronicaFichaViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.nota_fiscal_eletronica_ficha_principal_fragment, container, false)
        // The view model is read from the host activity rather than created here. The !! throws if
        // the host or its view model is null when the view is created.
        viewModel = containerActivity?.viewModel!!
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
    }

    private fun setupView() {
        // The safe cast makes the tap do nothing when the fragment sits in any other activity.
        binding.fabProximo.setOnClickListener {
            (activity as? NotaFiscalEletronicaFichaActivity)?.goToDadosNfeFragment()
        }
    }
}
