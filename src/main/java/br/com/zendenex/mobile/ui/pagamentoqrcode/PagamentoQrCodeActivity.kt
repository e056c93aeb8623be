/*
 * Chooses one of two flows from the Intent extras, each keyed by a class name: charging an order,
 * or reversing a wallet payment. The charge flow creates the order at Shipay, polls its status on
 * IO threads and, once approved, builds the ItemPagamento it returns. orderId is the state shared
 * with desistir, which cancels the order if the user gives up after it was created. Each flow ends
 * either through devolver with RESULT_OK or by finishing with no payment returned.
 */
package br.com.zendenex.mobile.ui.pagamentoqrcode

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderStatusResponseDto
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.services.ShipayService
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.HelperImage
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A digital-wallet payment through Shipay's QR code. Started with the order (OrderRequestDto, the
 * payment step's request 11): the order is made at Shipay, its QR code shown and its status followed
 * until the customer pays it in the wallet's app (the payment goes back as an ItemPagamento), or it is
 * cancelled or expires. Started with a wallet payment (ItemPagamento, request 12): its order is
 * cancelled at Shipay and the payment goes back marked cancelled.
 */
class PagamentoQrCodeActivity : ActivityBase() {

    /**
     * Stays null until Shipay returns the order, so giving up before then cancels nothing at
     * Shipay.
     */
    private var orderId: String? = null
    /**
     * Only initialized in the charge flow; the reversal flow never uses it.
     */
    private lateinit var mensagem: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.carteiras)
        val pedido = intent.getSerializableExtra(OrderRequestDto::class.java.name) as? OrderRequestDto
        val pagamento = intent.getSerializableExtra(ItemPagamento::class.java.name) as? ItemPagamento
        // An order takes priority if both extras are present. With neither, the screen closes
        // without setting a result.
        when {
            pedido != null -> cobrar(pedido)
            pagamento != null -> estornar(pagamento)
            else -> finish()
        }
    }

    private fun cobrar(pedido: OrderRequestDto) {
        val qrCode = ImageView(this)
        mensagem = TextView(this).apply { text = getString(R.string.aviso_carregando) }
        val cancelar = Button(this).apply { text = getString(R.string.cancelar); setOnClickListener { desistir() } }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(qrCode)
            addView(mensagem)
            addView(cancelar)
        })
        lifecycleScope.launch {
            try {
                val ordem = withContext(Dispatchers.IO) { ShipayService.getInstance().obterQrCode(pedido) }
                orderId = ordem.order_id ?: throw Exception("Falha ao iniciar pagamento.")
                // A QR image that fails to decode is skipped, and the amount and waiting message
                // are still shown.
                runCatching { HelperImage.base64ToBitmap(ordem.qr_code) }.getOrNull()?.let { qrCode.setImageBitmap(it) }
                // The format uses the default locale, so a total of 12.5 prints as 12.50 or 12,50
                // depending on it.
                mensagem.text = "${pedido.wallet}: R$ %.2f".format(pedido.total) + "\n" + getString(R.string.aguardando_pagamento)
                val status = aguardarAprovacao(orderId!!)
                // The NSU is Shipay's wallet payment id when the status has one, and the order id
                // otherwise.
                devolver(ItemPagamento.criar()
                    .comEspeciePagamento(EspeciePagamento.CarteiraDigital)
                    .comCancelado(false)
                    .comData(Date())
                    .comValor(pedido.total)
                    .comValorDigitado(pedido.total)
                    .comPagamentoReferencia(orderId)
                    .comRede(Rede.criar().comNsu(status.walletPaymentId ?: orderId).comRede(pedido.wallet)))
            } catch (e: Exception) {
                mensagem.text = e.message
                // Any failure, including one raised while polling, shows its message, and the
                // alert's listener then cancels the order through desistir.
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message) { _, _ -> desistir() }
            }
        }
    }

    /** Follows the order every 2 s until it is paid; cancelled, expired or refunded ends with its message. */
    private suspend fun aguardarAprovacao(id: String): OrderStatusResponseDto {
        while (true) {
            val status = withContext(Dispatchers.IO) { ShipayService.getInstance().obterStatus(id) }
            when {
                status.isApproved() -> return status
                status.isCancelled() -> throw Exception("Pagamento cancelado.")
                status.isExpired() -> throw Exception("QR-code expirado.")
                status.isRefunded() || status.isRefundPending() -> throw Exception("Pagamento estornado.")
            }
            // delay is cancellable, so polling stops when the activity's lifecycleScope is
            // cancelled.
            delay(2_000)
        }
    }

    /** The cashier gives up: the pending order is cancelled at Shipay and no payment goes back. */
    private fun desistir() {
        val id = orderId
        lifecycleScope.launch {
            // A failed cancellation is swallowed, and the screen still closes as cancelled.
            if (id != null) withContext(Dispatchers.IO) { runCatching { ShipayService.getInstance().cancelarPagamento(id) } }
            setResult(RESULT_CANCELED)
            finish()
        }
    }

    private fun estornar(pagamento: ItemPagamento) {
        showCustomProgressDialogNotCancel(getString(R.string.cancelando_pagamento))
        lifecycleScope.launch {
            try {
                val status = withContext(Dispatchers.IO) { ShipayService.getInstance().cancelarPagamento(pagamento.pagamentoReferencia) }
                // Cancelled, refunded and refund-pending all count as reversed; any other status
                // is reported as a failure.
                if (!(status.isCancelled() || status.isRefunded() || status.isRefundPending())) {
                    throw Exception("Não foi possível cancelar o pagamento.")
                }
                devolver(pagamento.comCancelado(true))
            } catch (e: Exception) {
                // On failure, the screen closes after the alert without setting a result. The
                // finally block hides the progress dialog in both outcomes.
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message) { _, _ -> finish() }
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }

    private fun devolver(pagamento: ItemPagamento) {
        // The payment is sent back under ItemPagamento's class name, the same key onCreate reads
        // for the reversal flow.
        setResult(RESULT_OK, Intent().putExtra(ItemPagamento::class.java.name, pagamento))
        finish()
    }
}
