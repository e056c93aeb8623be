package br.com.zendenex.mobile.ui.movimentacoes.ficha

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.MovimentacoesAdapter
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.payments.clover.TefClover
import br.com.zendenex.mobile.payments.elginhub.AltaniaConstants
import br.com.zendenex.mobile.payments.elginhub.TefAltaniaHub
import br.com.zendenex.mobile.payments.getnet.TefGetnet
import br.com.zendenex.mobile.payments.vero.TefVero
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaPagamentoFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The record of the Movimentacoes module, opened from the movements list with the movement's id: its data as on
 * the list, its customer and its payments (MovimentacoesListaPagamentoFragment), where one is cancelled. Once a
 * cancellation is stored, the result carries the movement's id, so the list shows its row again.
 */
class MovimentacaoFichaActivity : ActivityBase() {

    var movimentacao: Movimentacao? = null
        private set

    private val pagamentos get() = supportFragmentManager.findFragmentById(R.id.container) as? MovimentacoesListaPagamentoFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_movimentacao_ficha)

        val id = intent.getIntExtra(Movimentacao::class.java.name, 0)
        lifecycleScope.launch {
            val movimentacao = withContext(Dispatchers.IO) { MovimentacaoService.getInstance().obterPorId(id) }
            if (movimentacao == null) {
                showAlertDialog(getString(R.string.dialog_title_atencao), "Movimentação não encontrada.") { _, _ -> finish() }
                return@launch
            }
            this@MovimentacaoFichaActivity.movimentacao = movimentacao
            // The header is the movement's row of the list.
            MovimentacoesAdapter(this@MovimentacaoFichaActivity, mutableListOf(ItemMovimentacaoViewModel(movimentacao)))
                .getView(0, findViewById(R.id.cabecalho), findViewById<ViewGroup>(R.id.container))
            findViewById<TextView>(R.id.txtCliente).text = movimentacao.consumidor?.nome.orEmpty()
            supportFragmentManager.beginTransaction().replace(R.id.container, MovimentacoesListaPagamentoFragment()).commitNow()
        }
    }

    /** The movement was stored again: the list refreshes its row. */
    fun informarAlteracao() {
        setResult(RESULT_OK, Intent().putExtra(Movimentacao::class.java.name, movimentacao?.id ?: return))
    }

    /** A terminal's answer to a cancellation comes back to the payments, as on the point of sale's payment step. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragment = pagamentos ?: return
        if (requestCode !in listOf(123, 203, AltaniaConstants.CANCEL_REQUEST_CODE, 291)) return
        if (resultCode != RESULT_OK || data == null) return fragment.onOperacaoCancelada()
        when (requestCode) {
            AltaniaConstants.CANCEL_REQUEST_CODE -> if (TefAltaniaHub.aprovado(resultCode, data)) TefAltaniaHub.TratarRetornoCancelamento(data) else fragment.onOperacaoCancelada()
            203 -> TefClover.TratarRetornoCancelamento(data, fragment)
            123 -> TefVero.TratarRetornoCancelamento(data, fragment)
            291 -> TefGetnet.processarRetornoCancelamento(data, fragment)
        }
    }
}
