package br.com.zendenex.mobile.ui.pedidosvenda.ficha

import android.content.Intent
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.services.digisatdesktop.ContaService
import br.com.zendenex.mobile.services.digisatweb.ContaServiceWeb
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Request codes of the order's payment step: its payment form, its account, one installment's account. */
const val REQUEST_CODE_FORMA_PAGAMENTO = 19
const val REQUEST_CODE_CONTA = 16
const val REQUEST_CODE_CONTA_PARCELA = 64

/** The account that installments without one get: the company's cash book (Livro Caixa). */
fun buscarContaPadrao(): Conta? =
    if (HelperZendenexWeb.isWeb) ContaServiceWeb.getInstance().obterLivroCaixa()
    else ContaService.getInstance()?.obterLivroCaixa()

/**
 * A payment form, an account, or one installment's account chosen on its list comes back as the
 * record's id under its class name; it is read from the store and set on the order's payment terms.
 */
suspend fun processarResultado(requestCode: Int, data: Intent, fragment: PedidoVendaPagamentoFragment) {
    val pagamento = fragment.binding.viewModel?.movimentacaoPagamentoViewModel ?: return
    when (requestCode) {
        REQUEST_CODE_FORMA_PAGAMENTO -> {
            val id = data.getIntExtra(FormaPagamento::class.java.name, 0)
            if (id <= 0) return
            val formaPagamento = withContext(Dispatchers.IO) { obterFormaPagamento(id) }
            pagamento.setarFormaPagamento(formaPagamento)
        }
        REQUEST_CODE_CONTA, REQUEST_CODE_CONTA_PARCELA -> {
            val id = data.getIntExtra(Conta::class.java.name, 0)
            if (id <= 0) return
            val conta = withContext(Dispatchers.IO) { App.database.contaDao.findById(id) } ?: return
            if (requestCode == REQUEST_CODE_CONTA) {
                pagamento.setarConta(conta)
                pagamento.preencherParcelasSemConta(conta)
            } else {
                val indice = fragment.ultimaParcelaSelecionada ?: return
                pagamento.itensPagamento.getOrNull(indice)?.conta?.set(conta)
            }
        }
    }
}
