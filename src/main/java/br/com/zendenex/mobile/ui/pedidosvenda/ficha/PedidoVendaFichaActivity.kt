package br.com.zendenex.mobile.ui.pedidosvenda.ficha

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.pedidosvenda.PedidoVendaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A sales order (the PedidosVenda module's record screen): the stored order whose local id comes
 * under Movimentacao's class name, or a new one; its payment terms are edited on
 * PedidoVendaPagamentoFragment and saving stores the order with its installments.
 */
class PedidoVendaFichaActivity : ActivityBase() {
    var viewModel: PedidoVendaViewModel? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pedido_venda_ficha)
        title = getString(R.string.pedido_venda_titulo)
        findViewById<Button>(R.id.btnSalvar).setOnClickListener { salvar() }
        carregar()
    }

    private fun carregar() {
        val chave = Movimentacao::class.java.name
        val id = intent.getStringExtra(chave)?.toIntOrNull() ?: intent.getIntExtra(chave, 0)
        lifecycleScope.launch {
            try {
                val movimentacao = if (id > 0) withContext(Dispatchers.IO) { MovimentacaoService.instance?.obterPorId(id) } else null
                // projected once built, as the records' base (carregarFicha) does: without it the order opened empty
                viewModel = if (movimentacao != null) PedidoVendaViewModel(movimentacao).also { it.projectAsViewModel() } else PedidoVendaViewModel()
                supportFragmentManager.beginTransaction()
                    .replace(R.id.container, PedidoVendaPagamentoFragment.newInstance())
                    .commit()
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message) { _, _ -> finish() }
            }
        }
    }

    /**
     * Installments are generated for the order's total when it has none, then the order is stored;
     * its id goes back to the list, which lists it again.
     */
    private fun salvar() {
        val viewModel = viewModel ?: return
        showCustomProgressDialog(getString(R.string.aviso_salvando))
        lifecycleScope.launch {
            try {
                viewModel.totalizar()
                val pagamento = viewModel.movimentacaoPagamentoViewModel
                if (pagamento.itensPagamento.isEmpty() && viewModel.totalLiquido.get() > 0.0) {
                    // an order stored without installments is projected with a count of 0: it gets one
                    if ((pagamento.parcelas.get()?.toIntOrNull() ?: 0) <= 0) pagamento.parcelas.set("1")
                    pagamento.valorTotal = viewModel.totalLiquido.get()
                    pagamento.gerarParcelas()
                }
                val movimentacao = viewModel.getModel()
                val id = withContext(Dispatchers.IO) { MovimentacaoService.instance?.salvar(movimentacao) }
                setResult(RESULT_OK, Intent().putExtra(Movimentacao::class.java.name, id ?: 0))
                finish()
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message)
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }
}
