/*
 * Handles the transport step of the form. All state lives in transporteViewModel inside the host's
 * shared view model. The plate field reports edits through a text watcher from that view model. A
 * dialog lets the user pick a registered vehicle. LocalidadesActivity is launched under request
 * code 67 to choose a state, and onActivityResult passes the returned code back. The previous and
 * next buttons ask the host activity to switch to the invoice data and payment steps.
 */
package br.com.zendenex.mobile.ui.notasfiscaiseletronicassaida.ficha

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.NotaFiscalEletronicaFichaTransporteFragmentBinding
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.localidades.LocalidadesActivity

class NotaFiscalEletronicaFichaTransporteFragment : FragmentBase<NotaFiscalEletronicaFichaActivity>() {

    companion object {
        fun newInstance(): NotaFiscalEletronicaFichaTransporteFragment = NotaFiscalEletronicaFichaTransporteFragment()
    }

    private lateinit var binding: NotaFiscalEletronicaFichaTransporteFragmentBinding
    private lateinit var viewModel: NotaFiscalEletronicaFichaViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.nota_fiscal_eletronica_ficha_transporte_fragment, container, false)
        viewModel = containerActivity?.viewModel!!
        binding.viewModel = viewModel
        setUpView(binding.root)
        return binding.root
    }

    private fun setUpView(view: View) {
        with(viewModel) {
            // The same label is used as the dialog's first option, so the manual choice reads the
            // same in the field and in the list.
            transporteViewModel.setarDescricaoSelecaoManual(getString(R.string.informar_manualmente))
        }

        view.findViewById<View>(R.id.fabAnterior).setOnClickListener {
            (activity as? NotaFiscalEletronicaFichaActivity)?.goToDadosNfeFragment()
        }

        view.findViewById<View>(R.id.fabProximo).setOnClickListener {
            (activity as? NotaFiscalEletronicaFichaActivity)?.goToPagamentoFragment()
        }

        with(binding) {
            // Inside with(binding), a bare viewModel would resolve to binding.viewModel, so the
            // label selects the fragment's own field.
            etPlaca.addTextChangedListener(this@NotaFiscalEletronicaFichaTransporteFragment.viewModel.transporteViewModel.placaTextWatcher())

            etVeiculoCadastrado.setOnClickListener {
                selecionarVeiculoCadastrado()
            }
        }

        view.findViewById<View>(R.id.etUf).setOnClickListener {
            selecionarUf()
        }
    }

    private fun selecionarVeiculoCadastrado() {
        with(viewModel) {
            val veiculos = transporteViewModel.obterVeiculosCadastrados()
            // With no registered vehicles, no dialog opens and the tap does nothing.
            if (veiculos.isEmpty()) return

            // The manual option at index 0 shifts every vehicle down by one. Tapping option 2
            // therefore selects veiculos[1].
            val nomesVeiculos = mutableListOf(getString(R.string.informar_manualmente)).apply {
                addAll(veiculos.map { it.obterDescricao() })
            }

            AlertDialog.Builder(requireContext()).apply {
                setTitle(getString(R.string.hint_veiculo))
                // The first option clears the selection so the vehicle can be typed in manually
                setItems(nomesVeiculos.toTypedArray()) { _, option ->
                    if (option == 0)
                        transporteViewModel.setarVeiculoSelecionado(null)
                    else
                        transporteViewModel.setarVeiculoSelecionado(veiculos[option - 1])
                }
                show()
            }
        }
    }

    private fun selecionarUf() {
        val intent = Intent(requireContext(), LocalidadesActivity::class.java).apply {
            // Passes somente_estado=true to LocalidadesActivity.
            putExtra("somente_estado", true)
        }
        // The request code 67 is checked again in onActivityResult, so both places must change
        // together.
        startActivityForIntentResult(intent, 67)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes are ignored, which leaves the current state
        // untouched.
        if (resultCode != Activity.RESULT_OK || requestCode != 67) return
        // If the intent or the sigla_estado extra is missing, setarUf receives null.
        viewModel.transporteViewModel.setarUf(data?.getStringExtra("sigla_estado"))
    }
}
