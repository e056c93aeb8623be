package br.com.zendenex.mobile.ui.base.fragments

import android.text.InputType
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.activities.MovimentacaoSaidaFichaActivityBase
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel

/**
 * The totals step of a quote or service-order record: discount and surcharge (a value or a
 * percentage of the gross total) and freight, each typed in a dialog and applied to the record's
 * view model, which totals again.
 */
abstract class MovimentacaoSaidaFichaTotalizacaoFragment : FragmentBase<MovimentacaoSaidaFichaActivityBase?>() {

    private val movimentacao: MovimentacaoViewModel get() = containerActivity!!.viewModel!!

    protected val descontoValorOnClickListener = View.OnClickListener { pedirValor(R.string.desconto) { movimentacao.setarDescontoTotal(it) } }

    protected val descontoPercencualOnClickListener = View.OnClickListener { pedirValor(R.string.desconto_percentual) { movimentacao.setarDescontoPercentualTotal(it) } }

    protected val acrescimoValorOnClickListener = View.OnClickListener { pedirValor(R.string.acrescimo) { movimentacao.setarAcrescimoTotal(it) } }

    protected val acrescimoPercencualOnClickListener = View.OnClickListener { pedirValor(R.string.acrescimo_percentual) { movimentacao.setarAcrescimoPercentualTotal(it) } }

    protected fun alterarFrete() = View.OnClickListener { pedirValor(R.string.frete) { movimentacao.setarFrete(it) } }

    protected fun zerarFrete() = movimentacao.setarFrete(0.0)

    /** A refused value (over the discount limit, say) is told and leaves the totals as they were. */
    private fun pedirValor(titulo: Int, aplicar: (Double) -> Unit) {
        val campo = EditText(requireContext()).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
        AlertDialog.Builder(requireContext())
            .setTitle(titulo)
            .setView(campo)
            .setPositiveButton(R.string.action_ok) { _, _ ->
                try {
                    aplicar(campo.text.toString().replace(',', '.').toDoubleOrNull() ?: 0.0)
                    movimentacao.totalizar()
                } catch (e: Exception) {
                    showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
                }
            }
            .setNegativeButton(R.string.cancelar, null)
            .show()
    }
}
