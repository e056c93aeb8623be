/*
 * Loads the card administrators in the background, from the web or desktop service as
 * HelperZendenexWeb.isWeb decides, and flattens their card networks into one tappable list. A tap
 * builds the payment from the chosen network and the amount read at start, then closes the screen
 * with RESULT_OK.
 */
package br.com.zendenex.mobile.ui.administradorascartao

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede
import br.com.zendenex.mobile.data.remote.dto.administradorascartao.RedeLocalDto
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.services.digisatdesktop.AdministradoraCartaoService
import br.com.zendenex.mobile.services.digisatweb.AdministradoraCartaoServiceWeb
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A card taken on a separate, non-integrated POS: the cashier picks the card network (credit or
 * debit) of the administrator that took it. The amount (valorPago) and the table/tab credit
 * (idCreditoMesaConta) come as string extras; the card payment goes back as an ItemPagamento.
 */
class AdministradoraCartaoListaActivity : ActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Administradoras de cartão"
        val lista = ListView(this)
        setContentView(lista)
        val valor = intent.getStringExtra("valorPago")?.toDoubleOrNull() ?: 0.0
        val idCreditoMesaConta = intent.getStringExtra("idCreditoMesaConta")

        // The spinner cannot be cancelled, and the finally block closes it whether the load
        // succeeds or fails.
        showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))
        lifecycleScope.launch {
            try {
                // The service calls run on the IO dispatcher. The adapter is set after withContext
                // returns, back on the main thread where lifecycleScope launched.
                val redes = withContext(Dispatchers.IO) {
                    val administradoras = if (HelperZendenexWeb.isWeb) AdministradoraCartaoServiceWeb.getInstance().obter()
                    else AdministradoraCartaoService.getInstance().obter()
                    // An administrator with no networks adds no rows. Because the rows are mapped
                    // from this same list, redes[posicao] is always the tapped network.
                    administradoras.flatMap { it.redesCartao }
                }
                lista.adapter = ArrayAdapter(this@AdministradoraCartaoListaActivity, android.R.layout.simple_list_item_1,
                    redes.map { "${it.nome}: $it" })
                lista.setOnItemClickListener { _, _, posicao, _ -> devolver(redes[posicao], valor, idCreditoMesaConta) }
            } catch (e: Exception) {
                // On failure the list stays empty and has no click listener, so nothing can be
                // chosen.
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message)
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }

    private fun devolver(rede: RedeLocalDto, valor: Double, idCreditoMesaConta: String?) {
        // The amount is set as both paid and typed value. The network's pessoaReferencia also
        // becomes the administrator reference, and a missing credit id becomes an empty string.
        val pagamento = ItemPagamento.criar()
            .comEspeciePagamento(EspeciePagamento.CartaoPos)
            .comCancelado(false)
            .comValor(valor)
            .comValorDigitado(valor)
            .comRede(Rede.criar().comCredito(rede.isCredito).comNome(rede.nome).comRede(rede.rede).comPessoaReferencia(rede.pessoaReferencia))
            .comAdministradoraCartaoReferencia(rede.pessoaReferencia)
            .comItemCreditoMesaReferencia(idCreditoMesaConta.orEmpty())
        // The payment is keyed by ItemPagamento's class name, so the caller must read it with that
        // same key.
        setResult(RESULT_OK, Intent().putExtra(ItemPagamento::class.java.name, pagamento))
        finish()
    }
}
