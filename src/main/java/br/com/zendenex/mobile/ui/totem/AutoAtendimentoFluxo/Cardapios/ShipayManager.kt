package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context
import android.graphics.Bitmap
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Rede
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderRequestDto
import br.com.zendenex.mobile.data.remote.dto.shipay.OrderStatusResponseDto
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.services.ShipayService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteStore
import br.com.zendenex.mobile.ui.totem.autoPagamentoTexto
import br.com.zendenex.mobile.ui.totem.TotemStandByLanguage
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.SettingHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** A wallet payment started at Shipay: its order and the QR code image (Base64) the customer scans. */
internal class ShipayInitResponseDto(val orderId: String, val base64Image: String?)

/** The kiosk's Shipay wallet payments, through the company's Shipay point of sale (ShipayService). */
internal object ShipayManager {
    /** Creates the Shipay order of [totalReais] for [carteira]; its QR code is what the customer pays. */
    suspend fun iniciarPagamento(carteira: WalletDto, totalReais: Double, idPedido: String): ShipayInitResponseDto = withContext(Dispatchers.IO) {
        val pedido = ShipayService.getInstance().obterQrCode(
            OrderRequestDto.criar().comOrderRef(idPedido).comWallet(carteira.wallet).comTotal(totalReais).comItems(emptyList())
        )
        ShipayInitResponseDto(pedido.order_id ?: throw Exception("Falha ao iniciar pagamento."), pedido.qr_code)
    }

    /** Drops the service (and its point of sale) so the next payment starts a new session. */
    fun resetarSessao() {
        ShipayService.getInstance().dispose()
    }
}

/** Who orders: this kiosk, by its cash register number. */
internal fun responsavelShipay(): String =
    "AUTOATENDIMENTO" + SettingHelper.getInstance(App.getContext()).getString("numeroCaixa", "").orEmpty()

internal fun walletFlowTitle(wallet: WalletDto, language: TotemStandByLanguage): String =
    autoPagamentoTexto(language, "Pagar com ", "Pay with ", "Pagar con ") + wallet.name.orEmpty().ifBlank { wallet.wallet.orEmpty() }

internal fun walletFlowSubtitle(wallet: WalletDto, config: AutoatendimentoCarteirasDigitaisConfig, totalPrice: Double): String =
    "Leia o QR code no app ${wallet.name.orEmpty()}: R$ %.2f".format(totalPrice) + if (config.shipayProducao) "" else " (homologação)"

/** The order is paid only when Shipay says approved. */
internal fun itemPagamentoAutorizado(status: OrderStatusResponseDto): Boolean = status.isApproved()

/** The QR code image, or null when the text is not an image. */
internal fun decodeBase64ToBitmap(base64: String): Bitmap? = runCatching { HelperImage.base64ToBitmap(base64) }.getOrNull()

internal class TotemStandByStrings(val compraFinalizada: String)

internal fun totemStandByStrings(language: TotemStandByLanguage) =
    TotemStandByStrings(autoPagamentoTexto(language, "Compra finalizada", "Purchase completed", "Compra finalizada"))

/** Compact, portrait or landscape size. */
internal fun responsiveTotemDp(compact: Boolean, isLandscape: Boolean, compacto: Dp, retrato: Dp, paisagem: Dp): Dp =
    if (compact) compacto else if (isLandscape) paisagem else retrato

internal fun responsiveTotemSp(compact: Boolean, isLandscape: Boolean, compacto: TextUnit, retrato: TextUnit, paisagem: TextUnit): TextUnit =
    if (compact) compacto else if (isLandscape) paisagem else retrato

/**
 * The wallet payment approved: gives the order number, issues the sale paid by the wallet (Shipay's
 * payment id as its NSU, under the wallet's card administrator of the settings), sends the order to the
 * kitchen and prints the document, the number and the tickets.
 */
internal suspend fun enviarItensPagosAmbienteProducao(
    context: Context,
    cartItems: List<TotemCatalogCartItem>,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    cpf: String,
    nome: String,
    numeroMesaConta: String,
    mesa: Int,
    mesaConta: Int,
    criadoPeloDelivery: Boolean,
    geralConfig: AutoatendimentoGeralConfig,
    wallet: WalletDto,
    pagamento: ShipayInitResponseDto,
    status: OrderStatusResponseDto,
    senhaPedidoFinalizacaoState: MutableState<Int?>,
    detalheErroState: MutableState<String>,
    ambienteProducaoEnviadoState: MutableState<Boolean>,
) {
    val total = cartItems.sumOf { it.price * it.quantity }
    val (carteiras, restaurantConfig) = withContext(Dispatchers.IO) { AutoatendimentoCarteirasDigitaisStore.load(context) to AutoatendimentoRestauranteStore.load(context) }
    val item = ItemPagamento.criar().comEspeciePagamento(EspeciePagamento.CarteiraDigital).comValor(total).comValorDigitado(total)
        .comRede(Rede.criar().comNsu(status.walletPaymentId ?: pagamento.orderId).comRede(wallet.name))
        .apply { carteiras.administradora.id.takeIf { it.isNotBlank() }?.let { comAdministradoraCartaoReferencia(it) } }
    val senha = withContext(Dispatchers.IO) { TelaEfetivandoDinheiroSenhaPedido(context)() }
    val resultado = try {
        efetivarCartaoAutoatendimentoResult(context, cartItems, total, salesConfig, cpf, nome, senha, item)
    } catch (e: Exception) {
        TelaEfetivandoDinheiroNotificarErro(context, geralConfig, e)()
        throw e
    }
    withContext(Dispatchers.IO) {
        enviarPedidoAmbienteProducaoAutoatendimento(context, cartItems, salesConfig, cpf, nome, senha, false, criadoPeloDelivery,
            numeroMesaConta.takeIf { mesa != 0 }, true, mesa, mesaConta)
    }
    ambienteProducaoEnviadoState.value = true
    senhaPedidoFinalizacaoState.value = senha.toIntOrNull()
    val isMenuRapido = SettingHelper.getInstance(context).getBoolean("priorizarMenuRapido", true)
    if (!TelaEfetivandoDinheiroImpressoraNaoConfigurada(context, resultado, geralConfig, restaurantConfig, salesConfig, isMenuRapido, cartItems)()) {
        detalheErroState.value = "Impressora não configurada."
    }
}
