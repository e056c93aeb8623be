/*
 * Starts a Shipay payment for the chosen wallet by handing every argument to
 * iniciarPagamentoShipay, moving wallet from the first parameter to the last argument. It adds no
 * logic of its own, and all screen feedback happens through the shared MutableState holders.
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

/**
 * Suspends the calling coroutine until iniciarPagamentoShipay returns, and runs on whatever
 * dispatcher that coroutine uses.
 */
internal suspend fun iniciarPagamentoCarteiraDigital(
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
) {
    // The call is positional, so its order must track the parameters of iniciarPagamentoShipay
    // exactly. Several neighbours share a type: title and subtitle, onFinished and onBack, cpf and
    // nome. Swapping one of these pairs on either side would still compile, yet it would show the
    // subtitle as the title or run the back action when payment finishes.
    iniciarPagamentoShipay(language,
        config,
        totalPrice,
        selectedWallet,
        title,
        subtitle,
        processing,
        qrCodeBitmap,
        cartItems,
        activeShipayOrderId,
        itemPagamentoAprovado,
        context,
        onFinished,
        senhaPedidoFinalizacao,
        ambienteProducaoEnviado,
        salesConfig,
        cpf,
        nome,
        criadoPeloDelivery,
        geralConfig,
        restaurantConfig,
        isMenuRapido,
        onBack,
        allowBack,
        detalheErro,
        wallet)
}
