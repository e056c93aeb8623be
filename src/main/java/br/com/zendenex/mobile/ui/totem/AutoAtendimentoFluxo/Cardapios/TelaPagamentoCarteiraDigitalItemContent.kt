/*
 * Builds the digital-wallet cards of the payment screen and drives one wallet payment.
 * carteirasDigitaisItems adds one bordered card per wallet to a lazy grid. Its click handler is a
 * remembered WalletClickAction, which forwards its captured values to
 * criarAcaoIniciarPagamentoCarteiraDigital. iniciarPagamentoShipay clears the shared MutableState
 * holders and starts a Shipay order. It then shows the order's QR code, waits for approval through
 * aguardarAprovacaoShipayAutoatendimento and sends the paid items on. The caller sees progress,
 * errors and the end only through those holders and the onBack and onFinished callbacks.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import br.com.zendenex.mobile.data.remote.dto.shipay.OrderStatusResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteConfig
import br.com.zendenex.mobile.ui.totem.TotemStandByLanguage

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One clickable card per digital wallet in the payment grid.
internal fun LazyGridScope.carteirasDigitaisItems(
    wallets: List<WalletDto>,
    compact: Boolean,
    isLandscape: Boolean,
    scope: CoroutineScope,
    language: TotemStandByLanguage,
    cartItems: List<TotemCatalogCartItem>,
    totalPrice: Double,
    carteiraDigitalConfig: AutoatendimentoCarteirasDigitaisConfig,
    context: Context,
    senhaPedidoFinalizacaoState: MutableState<Int?>,
    ambienteProducaoEnviadoState: MutableState<Boolean>,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    cpf: String,
    nome: String,
    criadoPeloDelivery: Boolean,
    geralConfig: AutoatendimentoGeralConfig,
    restaurantConfig: AutoatendimentoRestauranteConfig,
    isMenuRapido: Boolean,
    onFinished: () -> Unit,
    onBack: () -> Unit,
    detalheErroState: MutableState<String>,
    accentColor: Color,
    selectedWalletState: MutableState<WalletDto?>,
    titleState: MutableState<String>,
    subtitleState: MutableState<String>,
    processingState: MutableState<Boolean>,
    qrCodeBitmapState: MutableState<Bitmap?>,
    activeShipayOrderIdState: MutableState<String?>,
    itemPagamentoAprovadoState: MutableState<String?>,
    allowBackState: MutableState<Boolean>,
) {
    // No key is passed to items, so grid cells are identified by their position in wallets.
    items(wallets) { wallet ->
        Surface(
            modifier = Modifier
                .height(responsiveTotemDp(compact, isLandscape, 126.dp, 150.dp, 180.dp))
                .fillMaxWidth()
                .clickable(
                    onClick = remember(
                        scope,
                        language,
                        cartItems,
                        totalPrice,
                        carteiraDigitalConfig,
                        context,
                        senhaPedidoFinalizacaoState,
                        ambienteProducaoEnviadoState,
                        salesConfig,
                        cpf,
                        nome,
                        criadoPeloDelivery,
                        geralConfig,
                        restaurantConfig,
                        isMenuRapido,
                        onFinished,
                        onBack,
                        detalheErroState,
                        wallet,
                    ) {
                        // Remembered per wallet so a new action object is built only when one of
                        // the listed keys changes. The MutableState holders and allowBackState
                        // are read through the instance captured at that time.
                        WalletClickAction(
                            scope = scope,
                            wallet = wallet,
                            language = language,
                            carteiraDigitalConfig = carteiraDigitalConfig,
                            totalPrice = totalPrice,
                            selectedWalletState = selectedWalletState,
                            titleState = titleState,
                            subtitleState = subtitleState,
                            processingState = processingState,
                            qrCodeBitmapState = qrCodeBitmapState,
                            cartItems = cartItems,
                            activeShipayOrderIdState = activeShipayOrderIdState,
                            itemPagamentoAprovadoState = itemPagamentoAprovadoState,
                            context = context,
                            onFinished = onFinished,
                            senhaPedidoFinalizacaoState = senhaPedidoFinalizacaoState,
                            ambienteProducaoEnviadoState = ambienteProducaoEnviadoState,
                            salesConfig = salesConfig,
                            cpf = cpf,
                            nome = nome,
                            criadoPeloDelivery = criadoPeloDelivery,
                            geralConfig = geralConfig,
                            restaurantConfig = restaurantConfig,
                            isMenuRapido = isMenuRapido,
                            onBack = onBack,
                            allowBackState = allowBackState,
                            detalheErroState = detalheErroState,
                        )
                    },
                ),
            shape = RoundedCornerShape(20.dp),
            color = Color.White,
            shadowElevation = 2.dp,
            border = BorderStroke(4.dp, accentColor),
        ) {
            // The Surface supplies only the frame: a 20 dp rounded shape, a white fill and a 4 dp
            // border in accentColor. What the card shows comes from PagamentoCarteiraContent.
            PagamentoCarteiraContent(compact, isLandscape, accentColor, wallet, language)
        }
    }
}

/**
 * Carries every argument of a wallet tap as a field. Because it implements () -> Unit, one
 * remembered instance can be passed directly as onClick.
 */
private class WalletClickAction(
    val scope: CoroutineScope,
    val wallet: WalletDto,
    val language: TotemStandByLanguage,
    val carteiraDigitalConfig: AutoatendimentoCarteirasDigitaisConfig,
    val totalPrice: Double,
    val selectedWalletState: MutableState<WalletDto?>,
    val titleState: MutableState<String>,
    val subtitleState: MutableState<String>,
    val processingState: MutableState<Boolean>,
    val qrCodeBitmapState: MutableState<Bitmap?>,
    val cartItems: List<TotemCatalogCartItem>,
    val activeShipayOrderIdState: MutableState<String?>,
    val itemPagamentoAprovadoState: MutableState<String?>,
    val context: Context,
    val onFinished: () -> Unit,
    val senhaPedidoFinalizacaoState: MutableState<Int?>,
    val ambienteProducaoEnviadoState: MutableState<Boolean>,
    val salesConfig: AutoatendimentoOpcoesVendaConfig,
    val cpf: String,
    val nome: String,
    val criadoPeloDelivery: Boolean,
    val geralConfig: AutoatendimentoGeralConfig,
    val restaurantConfig: AutoatendimentoRestauranteConfig,
    val isMenuRapido: Boolean,
    val onBack: () -> Unit,
    val allowBackState: MutableState<Boolean>,
    val detalheErroState: MutableState<String>,
) : () -> Unit {
    /**
     * Each tap builds a fresh action from criarAcaoIniciarPagamentoCarteiraDigital and runs it at
     * once. The trailing () is that call, so nothing built for an earlier tap is reused.
     */
    override fun invoke() {
        criarAcaoIniciarPagamentoCarteiraDigital(
            scope, wallet, language, carteiraDigitalConfig, totalPrice, selectedWalletState, titleState, subtitleState,
            processingState, qrCodeBitmapState, cartItems, activeShipayOrderIdState, itemPagamentoAprovadoState, context,
            onFinished, senhaPedidoFinalizacaoState, ambienteProducaoEnviadoState, salesConfig, cpf, nome,
            criadoPeloDelivery, geralConfig, restaurantConfig, isMenuRapido, onBack, allowBackState, detalheErroState,
        )()
    }
}

/**
 * One wallet payment: the QR code of the Shipay order, waiting for its approval, then the sale.
 * Outcomes come back through the states and the onFinished and onBack callbacks.
 */
internal suspend fun iniciarPagamentoShipay(
    language: TotemStandByLanguage,
    carteiraDigitalConfig: AutoatendimentoCarteirasDigitaisConfig,
    totalPrice: Double,
    selectedWalletState: MutableState<WalletDto?>,
    titleState: MutableState<String>,
    subtitleState: MutableState<String>,
    processingState: MutableState<Boolean>,
    qrCodeBitmapState: MutableState<Bitmap?>,
    cartItems: List<TotemCatalogCartItem>,
    activeShipayOrderIdState: MutableState<String?>,
    itemPagamentoAprovadoState: MutableState<String?>,
    context: Context,
    onFinished: () -> Unit,
    senhaPedidoFinalizacaoState: MutableState<Int?>,
    ambienteProducaoEnviadoState: MutableState<Boolean>,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    cpf: String,
    nome: String,
    criadoPeloDelivery: Boolean,
    geralConfig: AutoatendimentoGeralConfig,
    restaurantConfig: AutoatendimentoRestauranteConfig,
    isMenuRapido: Boolean,
    onBack: () -> Unit,
    allowBackState: MutableState<Boolean>,
    detalheErroState: MutableState<String>,
    wallet: WalletDto,
) {
    // Every holder is reset before the first suspending call. This means an earlier attempt's QR
    // code, approved order id and error text are gone as soon as a new wallet is chosen.
    selectedWalletState.value = wallet
    titleState.value = walletFlowTitle(wallet, language)
    qrCodeBitmapState.value = null
    itemPagamentoAprovadoState.value = null
    detalheErroState.value = ""
    subtitleState.value = walletFlowSubtitle(wallet, carteiraDigitalConfig, totalPrice)
    // processingState stays true until approval arrives or the shared cleanup at the end runs.
    processingState.value = true
    // This becomes true only after approval passes itemPagamentoAutorizado. The catch block uses
    // it to tell a failure before payment, which gets cleaned up so another try is possible, from
    // a failure after the customer has paid.
    var pagamentoAprovado = false
        try {
            // The order id joins responsavelShipay() and the current time in milliseconds. For
            // example, a prefix "R" at time 1000 gives "R-1000".
            val pagamento: ShipayInitResponseDto = ShipayManager.iniciarPagamento(
                carteira = wallet,
                totalReais = totalPrice,
                idPedido = "${responsavelShipay()}-${System.currentTimeMillis()}",
            )
            subtitleState.value = walletFlowSubtitle(wallet, carteiraDigitalConfig, totalPrice)
            // A response without a base64 image counts as a failed start. No order id is kept, and
            // control falls through to the cleanup at the end.
            if (pagamento.base64Image != null) {
                activeShipayOrderIdState.value = pagamento.orderId
                qrCodeBitmapState.value = decodeBase64ToBitmap(pagamento.base64Image)
                // This suspends until the order ends. Cancellation, expiry and refund throw into
                // the catch while pagamentoAprovado is still false.
                val status: OrderStatusResponseDto = aguardarAprovacaoShipayAutoatendimento(pagamento.orderId)
                // From here on, the order id moves from the active holder to the approved holder.
                // While waiting it was active; afterward only the approved holder keeps it.
                processingState.value = false
                itemPagamentoAprovadoState.value = pagamento.orderId
                activeShipayOrderIdState.value = null
                // This is a second check on top of the approval check in the poll. If it fails,
                // the message carries the raw status text, or nothing after the colon when that
                // text is null.
                if (!itemPagamentoAutorizado(status)) {
                    throw Exception("Pagamento nao autorizado: ${status.status.orEmpty()}")
                }
                pagamentoAprovado = true
                // The Shipay order id is passed as numeroMesaConta, with mesa and mesaConta
                // both zero. Any exception thrown while sending is reported in the error text,
                // but the approved order id is kept.
                enviarItensPagosAmbienteProducao(
                    context = context,
                    cartItems = cartItems,
                    salesConfig = salesConfig,
                    cpf = cpf,
                    nome = nome,
                    numeroMesaConta = pagamento.orderId,
                    mesa = 0,
                    mesaConta = 0,
                    criadoPeloDelivery = criadoPeloDelivery,
                    geralConfig = geralConfig,
                    wallet = wallet,
                    pagamento = pagamento,
                    status = status,
                    senhaPedidoFinalizacaoState = senhaPedidoFinalizacaoState,
                    detalheErroState = detalheErroState,
                    ambienteProducaoEnviadoState = ambienteProducaoEnviadoState,
                )
                // Title and subtitle are cleared only after the items have been sent, whether or
                // not sending reported an error.
                titleState.value = ""
                subtitleState.value = ""
                // With autoFinalizarPosVenda set, the steps run in this order: onBack, the
                // "purchase finished" toast, then onFinished. Without it, only allowBackState is
                // set, and the customer ends the order.
                if (salesConfig.autoFinalizarPosVenda) {
                    onBack()
                    Toast.makeText(context, totemStandByStrings(language).compraFinalizada, Toast.LENGTH_SHORT).show()
                    onFinished()
                } else {
                    allowBackState.value = true
                }
                activeShipayOrderIdState.value = null
                // Returning here skips the shared cleanup, so itemPagamentoAprovadoState keeps the
                // approved order id.
                return
            } else {
                // The subtitle repeats the same text as the error detail.
                detalheErroState.value = "Falha ao iniciar pagamento. Aguarde..."
                subtitleState.value = detalheErroState.value
            }
        } catch (e: Exception) {
            // Exception also matches coroutine cancellation. Without this rethrow, leaving the
            // screen during the poll would be shown as a payment error and the coroutine would
            // keep going.
            if (e is CancellationException) throw e
            // If the exception has no message, its toString() is used instead. If the result is
            // still blank, it becomes "Erro desconhecido".
            detalheErroState.value = e.message ?: e.toString()
            if (detalheErroState.value.isBlank()) {
                detalheErroState.value = "Erro desconhecido"
            }
            // An expired session is detected only by the substring "Sessao expirada" in the
            // message. In that case the customer sees a generic subtitle and the Shipay session is
            // reset. Any other error is shown in full after "Erro: ".
            val sessionExpired = detalheErroState.value.contains("Sessao expirada")
            subtitleState.value = if (sessionExpired) {
                "Erro ao iniciar pagamento. Aguarde..."
            } else {
                "Erro: ${detalheErroState.value}"
            }
            if (sessionExpired) ShipayManager.resetarSessao()
            // Paid: no second payment is offered, only the OK that ends the order.
            if (pagamentoAprovado) {
                allowBackState.value = true
                return
            }
        }
        // Reached only after a failed start or an exception before approval. The success path
        // has already returned.
        processingState.value = false
        qrCodeBitmapState.value = null
        itemPagamentoAprovadoState.value = null
        activeShipayOrderIdState.value = null
}
