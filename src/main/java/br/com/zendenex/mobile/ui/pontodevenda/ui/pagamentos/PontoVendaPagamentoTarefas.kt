package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede
import br.com.zendenex.mobile.data.projections.movimentacoes.ItemPagamentoProjection
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelDto
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.services.ShipayService
import br.com.zendenex.mobile.services.digisatdesktop.AbastecimentoService
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/*
 * The payment step's work that runs beside the screen: the terminal (TEF) it talks to, the digital
 * wallets, and the "pagamento móvel" charge that another terminal takes.
 */

/** Situations of a "pagamento móvel" transaction in its history: cancelled and concluded. */
private const val SITUACAO_PAGAMENTO_MOVEL_CANCELADA = "3"
private const val SITUACAO_PAGAMENTO_MOVEL_CONCLUIDA = "4"
private const val INTERVALO_CONSULTA_PAGAMENTO_MOVEL_MS = 5_000L

/** The terminal chosen in the settings, answering to the payment screen and printing on the sale's printer. */
suspend fun instanciarTefSuspend(activity: PontoVendaActivity, fragment: PontoVendaPagamentoFragment) {
    val printer = activity.getPrinter()
    fragment.tef?.dispose()
    fragment.tef = TefFactory.init()
        .comContext(activity)
        .comTefListener(fragment)
        .comPrinter(printer)
        .criar(false)
}

/**
 * A wallet payment goes through Shipay's wallets when the company uses Shipay and the Vero PIX API
 * is off; otherwise the terminal takes it. Called off the main thread.
 */
suspend fun validarValorRecebimentoCarteiraDigitalWork(
    utilizarPixViaApiVero: Boolean,
    fragment: PontoVendaPagamentoFragment,
    valor: Double
) {
    val usaShipay = DadosUsuarioLogado.empresaLogada?.usaShipay() == true
    withContext(Dispatchers.Main) {
        if (usaShipay && !utilizarPixViaApiVero) {
            fragment.obterCarteirasDigitaisShipay(valor)
        } else {
            fragment.executarTef { fragment.tef?.receberCarteiraDigital(valor) }
        }
    }
}

/** The fuel dispenses of a cancelled sale go back to the pumps' pending list. */
suspend fun devolverAbastecimentos(idsAbastecimentos: List<String>) {
    if (idsAbastecimentos.isEmpty()) return
    withContext(Dispatchers.IO) {
        AbastecimentoService.getInstance().devolverAbastecimentos(idsAbastecimentos)
    }
}

/** The wallets that Shipay offers to this store. */
fun carregarCarteirasShipay(): List<WalletDto>? = ShipayService.getInstance().obterCarteiras()

/** Lists the active wallets; the one picked opens its QR code for the amount. */
fun menuCarteirasShipay(wallets: List<WalletDto>, fragment: PontoVendaPagamentoFragment, valorPagamento: Double) {
    val ativas = wallets.filter { it.active }
    val context = fragment.context ?: return
    AlertDialog.Builder(context)
        .setTitle(fragment.getString(R.string.carteiras))
        .setItems(ativas.map { it.name ?: it.wallet ?: "" }.toTypedArray()) { _, index ->
            fragment.selecionouCarteiraShipay(ativas[index], valorPagamento)
        }
        .setNegativeButton(R.string.cancelar, null)
        .show()
}

/**
 * Polls the transaction sent to the other terminal until it is concluded (its payment joins the
 * sale) or cancelled, or until the shared flag is cleared (the user gave up waiting).
 */
suspend fun consultarTransacaoEmLoop(
    loop: Ref.BooleanRef,
    fragment: PontoVendaPagamentoFragment,
    progressDialog: AlertDialog
) {
    while (loop.element) {
        val idTransacao = fragment.idTransacao
        val transacao = withContext(Dispatchers.IO) {
            try {
                PagamentoMovelTransacaoApiService.getInstance().consultarTransacao(idTransacao)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
        when (transacao?.historicoDto?.lastOrNull()?.pagamentoMovelStatus?.codigo) {
            SITUACAO_PAGAMENTO_MOVEL_CONCLUIDA -> {
                loop.element = false
                progressDialog.dismiss()
                fragment.idTransacao = ""
                fragment.adicionarPagamento(
                    ItemPagamentoProjection.projectedAsViewModel(
                        criarItemPagamentoMovel(idTransacao, transacao),
                        PontoVendaPagamentoFragment.HANDLER_PAGAMENTO_CANCELADO
                    )
                )
                return
            }
            SITUACAO_PAGAMENTO_MOVEL_CANCELADA -> {
                loop.element = false
                progressDialog.dismiss()
                fragment.idTransacao = ""
                fragment.context?.let { Toast.makeText(it, "Transação cancelada.", Toast.LENGTH_LONG).show() }
                return
            }
        }
        delay(INTERVALO_CONSULTA_PAGAMENTO_MOVEL_MS)
    }
}

/** The payment that the other terminal took: card, card on POS or wallet, with its NSU and authorization. */
internal fun criarItemPagamentoMovel(idTransacao: String, transacao: PagamentoMovelDto): ItemPagamento {
    val dados = transacao.pagamentoMovelPagamentoTransacao
    val especie = when {
        dados.isCarteiraDigital -> EspeciePagamento.CarteiraDigital
        dados.isCartaoPos -> EspeciePagamento.CartaoPos
        else -> EspeciePagamento.Cartao
    }
    val valor = dados.valor ?: transacao.valor
    val rede = Rede()
        .comCredito(!dados.debito)
        .comParcelas(dados.qtdParcelas)
        .comNsu(dados.nsu)
        .comRede(dados.rede)
        .comNumeroCartao(dados.numeroCartao)
        .comCodigoAutorizacao(dados.autorizacao)
    return ItemPagamento.criar()
        .comEspeciePagamento(especie)
        .comCancelado(false)
        .comData(Date())
        .comValor(valor)
        .comValorDigitado(valor)
        .comPagamentoReferencia(idTransacao)
        .comAdministradoraCartaoReferencia(dados.administradoraCartaoReferencia)
        .comTransacaoIntegrada(true)
        .comRede(rede)
}

/** The server's answer to a cancel request: with a transaction back, nothing is pending any more. */
fun PontoVendaPagamentoFragment.atualizarCancelamento(response: PagamentoMovelDto?) {
    if (response != null) {
        idTransacao = ""
    }
    context?.let {
        Toast.makeText(
            it,
            if (response != null) "Transação cancelada." else "Não foi possível cancelar a transação.",
            Toast.LENGTH_LONG
        ).show()
    }
}

fun PontoVendaPagamentoFragment.tratarErroCancelamento() {
    context?.let { Toast.makeText(it, "Não foi possível cancelar a transação.", Toast.LENGTH_LONG).show() }
}
