/*
 * Builds a no-argument click handler for one wallet, with every argument captured when the handler
 * is created. Plain values such as totalPrice, cartItems, cpf and nome are fixed at that moment,
 * so a handler built before the cart changes still pays the old total. The MutableState holders
 * are shared by reference, so the payment flow writes title, subtitle, processing, the QR bitmap
 * and the order ids into the same state the screen reads. Each invocation launches its own
 * coroutine in the given scope without reading any of those holders first.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context

import androidx.compose.runtime.MutableState
import android.graphics.Bitmap

import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteConfig
import br.com.zendenex.mobile.ui.totem.TotemStandByLanguage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Click action for a wallet: starts the Shipay payment in the given scope.
internal fun criarAcaoIniciarPagamentoCarteiraDigital(
    scope: CoroutineScope,
    wallet: WalletDto,
    language: TotemStandByLanguage,
    config: AutoatendimentoCarteirasDigitaisConfig,
    totalPrice: Double,
    selectedWallet: MutableState<WalletDto?>,
    title: MutableState<String>,
    subtitle: MutableState<String>,
    processing: MutableState<Boolean>,
    qrCodeBitmap: MutableState<Bitmap?>,
    cartItems: List<TotemCatalogCartItem>,
    activeShipayOrderId: MutableState<String?>,
    itemPagamentoAprovado: MutableState<String?>,
    context: Context,
    onFinished: () -> Unit,
    senhaPedidoFinalizacao: MutableState<Int?>,
    ambienteProducaoEnviado: MutableState<Boolean>,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    cpf: String,
    nome: String,
    criadoPeloDelivery: Boolean,
    geralConfig: AutoatendimentoGeralConfig,
    restaurantConfig: AutoatendimentoRestauranteConfig,
    isMenuRapido: Boolean,
    onBack: () -> Unit,
    allowBack: MutableState<Boolean>,
    detalheErro: MutableState<String>
): () -> Unit = {
    scope.launch {
        // The coroutine lives as long as scope does, so cancelling the scope, for example when the
        // screen leaves composition, cancels the payment suspended inside. An exception thrown
        // here goes to the scope's handler, not to the click caller.
        iniciarPagamentoCarteiraDigital(
            wallet = wallet,
            language = language,
            config = config,
            totalPrice = totalPrice,
            selectedWallet = selectedWallet,
            title = title,
            subtitle = subtitle,
            processing = processing,
            qrCodeBitmap = qrCodeBitmap,
            cartItems = cartItems,
            activeShipayOrderId = activeShipayOrderId,
            itemPagamentoAprovado = itemPagamentoAprovado,
            context = context,
            onFinished = onFinished,
            senhaPedidoFinalizacao = senhaPedidoFinalizacao,
            ambienteProducaoEnviado = ambienteProducaoEnviado,
            salesConfig = salesConfig,
            cpf = cpf,
            nome = nome,
            criadoPeloDelivery = criadoPeloDelivery,
            geralConfig = geralConfig,
            restaurantConfig = restaurantConfig,
            isMenuRapido = isMenuRapido,
            onBack = onBack,
            allowBack = allowBack,
            detalheErro = detalheErro
        )
    }
}
