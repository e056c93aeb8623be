/*
 * Runs the kiosk's self-service ordering, from loading the catalog to paying, sending the order to
 * the kitchen and printing. The catalog loaders turn the enabled menus or quick menus into
 * categories and products, and AutoatendimentoCatalogScreen keeps the cart and every step of the
 * order in remembered Compose state, moving through EtapaPedido. The free functions
 * handleProductTap, handleBackAction and the cancel routine change that same state through the
 * holders passed to them. pagarPedidoAutoatendimento drives payment: cash, the TEF terminal
 * (suspended until its listener answers) or pagamento móvel (polled on the server and cancelled
 * when not concluded), then issues the sale, sends the kitchen items and prints. Server, settings
 * and printer calls run under Dispatchers.IO, and the TEF terminal runs on Dispatchers.Main.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import android.graphics.Bitmap
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.restaurante.CardapioApiService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import android.widget.EditText
import kotlinx.coroutines.Job
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.apiRestaurante.HttpWebServiceRestaurante
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefOption
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoPagamentoMovelCaptura
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelAdicionarDto
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelDto
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.criarItemPagamentoMovel
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService
import kotlin.jvm.internal.Ref
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.NotificacaoMensagemDto
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.NotificacaoService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteConfig
import br.com.zendenex.mobile.ui.totem.efetivarVendaAutoatendimento
import br.com.zendenex.mobile.ui.totem.registrarLogAutoPagamento
import br.com.zendenex.mobile.ui.totem.validarSenhaUsuarioLogado
import kotlinx.coroutines.delay
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.payments.TefFactory
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteiraDigitalOption
import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefConfig
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.TotemModoFuncionamento
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout.AutoatendimentoLayoutConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoModoCliente
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteStore
import br.com.zendenex.mobile.ui.totem.TotemStandByLanguage
import br.com.zendenex.mobile.ui.totem.autoPagamentoTexto
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date
import java.util.Locale
import java.util.UUID

// ---------------------------------------------------------------- catalog data

/** The kiosk's menus (cardápios) that the restaurant settings enable, as categories and products. */
fun loadCardapioData(): Pair<List<TotemCatalogCategory>, List<TotemCatalogProduct>> {
    // The restaurant settings are read again on every call, so a change in enabled or featured
    // menus applies to the next catalog load.
    val config = AutoatendimentoRestauranteStore.load(App.context)
    // With no menu service available, both lists come back empty instead of the call failing.
    val service = CardapioService.getInstance() ?: return emptyList<TotemCatalogCategory>() to emptyList()
    // An empty enableCardapios means every menu is enabled. The sort puts the featured menu first
    // because false sorts before true, then orders by ordem with null as 0. For example, A (ordem
    // 2), B (ordem 1, featured) and C (null) give the keys (true,2), (false,1) and (true,0), so
    // the order is B, C, A.
    val cardapios = service.obterTodos(DadosUsuarioLogado.empresaReferencia)
        .filter { config.enableCardapios.isEmpty() || it.idServidor in config.enableCardapios }
        .sortedWith(compareBy({ it.idServidor != config.cardapioDestaque }, { it.ordem ?: 0 }))
    // The two lists are filled together, and each product's categoryId is its menu's idServidor,
    // which is what the screen filters on when a category is selected.
    val categorias = mutableListOf<TotemCatalogCategory>()
    val produtos = mutableListOf<TotemCatalogProduct>()
    // The loop index becomes the category's order over the sorted list. A menu skipped for a null
    // idServidor therefore leaves a gap: with three menus where the second has no id, the kept
    // ones get orders 0 and 2.
    cardapios.forEachIndexed { ordem, cardapio ->
        val id = cardapio.idServidor ?: return@forEachIndexed
        // A null item list is treated as empty, so a menu without items still becomes a category
        // with no products.
        val itens = cardapio.itemCardapio.orEmpty()
        // preencherProdutos runs before the produtoServico filter below, so the filter sees
        // whatever that call leaves on the items.
        service.preencherProdutos(itens)
        // The menu id is given twice, next to TotemCatalogImageSource.CARDAPIO, which is the
        // source that carregarImagemCatalogoDoServidor uses to render a menu's image. The order
        // value comes from the sorted position, not from the menu's own ordem.
        categorias += TotemCatalogCategory(id, cardapio.descricao.orEmpty(), null, null, id, TotemCatalogImageSource.CARDAPIO, false, ordem)
        // Items without a product are dropped, and the rest follow their own ordem inside the
        // menu.
        itens.filter { it.produtoServico != null }.sortedBy { it.ordem }.forEach { item ->
            val produto = item.produtoServico!!
            // Add-ons whose product is missing are left out, so they never appear as customization
            // options.
            val adicionais = item.adicionais.orEmpty().filter { it.produtoServico != null }
            // The id joins the menu id and product reference, as in "12:ABC", so the same product
            // in two menus gives distinct ids. The title falls back to the product description
            // when descricaoTela is null or blank, and the price is the item's price only when it
            // is above zero, otherwise precoVenda. The single "adicionais" section is omitted when
            // there are no add-ons or the menu is listed in personalizacaoCardapios. Add-on prices
            // fall back from precoUnitario to precoVenda to 0.0.
            produtos += TotemCatalogProduct(
                id = "$id:${item.produtoEmpresaReferencia}",
                productReference = item.produtoEmpresaReferencia.orEmpty(),
                categoryId = id,
                itemPrinterReference = item.impressoraReferencia,
                productPrinterReference = null,
                printerPath = item.caminhoImpressora,
                title = item.descricaoTela?.takeIf { it.isNotBlank() } ?: produto.descricao.orEmpty(),
                description = produto.caracteristica.orEmpty(),
                price = item.precounitario.takeIf { it > 0 } ?: produto.precoVenda,
                imageBase64 = imagemLocalProduto(item.produtoEmpresaReferencia, produto.temImagem),
                loadImageFromServer = produto.temImagem,
                hasImage = produto.temImagem,
                order = item.ordem,
                customizationSections = if (adicionais.isEmpty() || id in config.personalizacaoCardapios) emptyList() else listOf(
                    TotemCatalogCustomizationSection(
                        id = "adicionais",
                        title = "Adicionais",
                        options = adicionais.map { adicional ->
                            TotemCatalogCustomizationOption(
                                id = adicional.produtoEmpresaReferencia.orEmpty(),
                                title = adicional.descricaoTela?.takeIf { it.isNotBlank() } ?: adicional.produtoServico?.descricao.orEmpty(),
                                productReference = adicional.produtoEmpresaReferencia.orEmpty(),
                                price = adicional.precoUnitario ?: adicional.produtoServico?.precoVenda ?: 0.0,
                            )
                        },
                    ),
                ),
            )
        }
    }
    // Categories come back in the featured-first order, and products come grouped by menu in the
    // same order.
    return categorias to produtos
}

/** The quick menus (menu rápido) that the restaurant settings enable, as categories and products. */
fun loadMenuRapidoData(): Pair<List<TotemCatalogCategory>, List<TotemCatalogProduct>> {
    // The same loading as loadCardapioData, applied to quick menus, with the enableMenus and
    // menuDestaque settings in place of the menu ones.
    val config = AutoatendimentoRestauranteStore.load(App.context)
    // With no quick-menu service, two empty lists are returned.
    val service = MenuRapidoService.getInstance() ?: return emptyList<TotemCatalogCategory>() to emptyList()
    // Quick menus come from obterTodosSemMostrarCardapio. An empty enableMenus keeps them all, and
    // the featured menu sorts first, then the rest by ordem, which is used here without a null
    // fallback.
    val menus = service.obterTodosSemMostrarCardapio(DadosUsuarioLogado.empresaReferencia)
        .filter { config.enableMenus.isEmpty() || it.idServidor in config.enableMenus }
        .sortedWith(compareBy({ it.idServidor != config.menuDestaque }, { it.ordem }))
    val categorias = mutableListOf<TotemCatalogCategory>()
    val produtos = mutableListOf<TotemCatalogProduct>()
    // As with menus, the category order is the position in the sorted list, so a quick menu
    // skipped for a null id leaves a gap in the numbering.
    menus.forEachIndexed { ordem, menu ->
        val id = menu.idServidor ?: return@forEachIndexed
        // Products are filled into the items before the visibility and product filter reads them.
        service.preencherProdutos(menu.itensMenu)
        // The quick menu's id doubles as its image reference under the MENU_RAPIDO source.
        categorias += TotemCatalogCategory(id, menu.descricao.orEmpty(), null, null, id, TotemCatalogImageSource.MENU_RAPIDO, false, ordem)
        // Only items that are marked visible and have a product become catalog products, ordered
        // by the item's ordem.
        menu.itensMenu.filter { it.visivel && it.produtoServico != null }.sortedBy { it.ordem }.forEach { item ->
            val produto = item.produtoServico!!
            // Unlike menu items, the price is always the product's precoVenda, and a blank
            // descricaoTela falls back to the product description. The item-base flag and the
            // MENU_RAPIDO cart source are carried over, and no customization section is built.
            produtos += TotemCatalogProduct(
                id = "$id:${item.produtoEmpresaReferencia}",
                productReference = item.produtoEmpresaReferencia,
                categoryId = id,
                itemPrinterReference = item.impressoraReferencia,
                productPrinterReference = null,
                printerPath = item.caminhoImpressora,
                title = item.descricaoTela.ifBlank { produto.descricao.orEmpty() },
                description = produto.caracteristica.orEmpty(),
                price = produto.precoVenda,
                imageBase64 = imagemLocalProduto(item.produtoEmpresaReferencia, produto.temImagem),
                loadImageFromServer = produto.temImagem,
                hasImage = produto.temImagem,
                order = item.ordem,
                isItemBase = item.itemBase,
                source = TotemCatalogCartSource.MENU_RAPIDO,
                customizationSections = emptyList(),
            )
        }
    }
    // Categories come back in sorted order, with products grouped under them.
    return categorias to produtos
}

/** The product's image stored by the sync, when it has one. */
private fun imagemLocalProduto(referencia: String?, temImagem: Boolean): String? =
    if (!temImagem) null else ImagemProdutoService.getInstance()?.obterPoridServidor(referencia)?.imagemBase64?.takeIf { it.isNotBlank() && it != "undefined" }

/** A catalog image rendered by the ERP server: the product's, or the menu's / quick menu's. */
fun carregarImagemCatalogoDoServidor(reference: String, source: TotemCatalogImageSource): Bitmap? = runCatching {
    // Any exception from the services or from base64 decoding is caught by runCatching and becomes
    // null, so a failed image leaves the card without a picture instead of failing.
    when (source) {
        // The product service hands back a bitmap directly, while the two menu branches get a
        // base64 string that HelperImage decodes here.
        TotemCatalogImageSource.PRODUTO -> ProdutoServicoApiService.getInstance().obterImagemRederizada(reference)
        TotemCatalogImageSource.CARDAPIO -> CardapioApiService.getInstance().obterImagemRenderizadaCardapio(reference)?.let { HelperImage.base64ToBitmap(it) }
        TotemCatalogImageSource.MENU_RAPIDO -> CardapioApiService.getInstance().obterImagemRenderizadaMenu(reference)?.let { HelperImage.base64ToBitmap(it) }
    }
}.getOrNull()

// ---------------------------------------------------------------- catalog actions

/** The cart line that a product without customization becomes. */
private fun TotemCatalogProduct.toCartItem(details: List<TotemCatalogCartDetail> = emptyList()) = TotemCatalogCartItem(
    productId = id, productReference = productReference, categoryId = categoryId,
    itemPrinterReference = itemPrinterReference, productPrinterReference = productPrinterReference, printerPath = printerPath,
    title = title, description = description, price = cartBasePrice + details.sumOf { it.unitPrice * it.quantity },
    basePrice = cartBasePrice, quantity = 1, details = details, imageBase64 = imageBase64, hasImage = hasImage,
    isItemBase = isItemBase, source = source,
)

/**
 * A tapped product opens its customization when it has one and the layout (or the menu's
 * personalization setting) asks for it; otherwise one unit goes into the cart, on the line of the
 * same product without customization when there is one.
 */
fun handleProductTap(
    layoutConfig: AutoatendimentoLayoutConfig,
    shouldOpenPersonalization: Boolean,
    cartItems: SnapshotStateList<TotemCatalogCartItem>,
    isMenuRapido: Boolean,
    cartItemInEdit: MutableState<TotemCatalogCartItem?>,
    productInCustomization: MutableState<TotemCatalogProduct?>,
    product: TotemCatalogProduct,
) {
    // Customization opens only when the product has personalization and either the caller asks for
    // it or the layout's abrirPersonalizacaoItem flag is on. Clearing cartItemInEdit keeps an
    // earlier edit from carrying into this customization.
    if (product.hasPersonalization && (shouldOpenPersonalization || layoutConfig.abrirPersonalizacaoItem)) {
        cartItemInEdit.value = null
        productInCustomization.value = product
        return
    }
    // The cart source follows the screen's menu mode, not the product's own source field.
    val source = if (isMenuRapido) TotemCatalogCartSource.MENU_RAPIDO else TotemCatalogCartSource.CARDAPIO
    // Only a line of the same product with no details is merged. Customized lines always stay
    // separate: with X plus an add-on and plain X at quantity 2 in the cart, a tap makes plain X
    // quantity 3.
    val index = cartItems.indexOfFirst { it.productId == product.id && it.details.isEmpty() }
    // The line is replaced by a copy with quantity plus one, so the snapshot list records a change
    // and the screen recomposes. Without a matching line, a new line with quantity 1 is appended.
    if (index >= 0) cartItems[index] = cartItems[index].copy(quantity = cartItems[index].quantity + 1)
    else cartItems += product.toCartItem().copy(source = source)
}

/**
 * Back closes what is open, innermost first: the customization, then the cart review; with items
 * in the cart it asks before cancelling the order, else it leaves the catalog.
 */
fun handleBackAction(
    cartItems: SnapshotStateList<TotemCatalogCartItem>,
    onBack: () -> Unit,
    showingCheckout: MutableState<Boolean>,
    productInCustomization: MutableState<TotemCatalogProduct?>,
    cartItemInEdit: MutableState<TotemCatalogCartItem?>,
    mostrarConfirmacaoCancelarPedido: MutableState<Boolean>,
) {
    // The branches are checked in order, so back closes the customization before the cart review,
    // and the review before the cancel question.
    when {
        productInCustomization.value != null -> {
            // Clearing the product in customization is what takes the screen back to the catalog
            // or review view.
            productInCustomization.value = null
            cartItemInEdit.value = null
        }
        // Leaving the review only hides it. The cart and the customer data are kept.
        showingCheckout.value -> showingCheckout.value = false
        // With items in the cart, back only opens the confirmation dialog. The cart is emptied
        // only if the dialog is confirmed.
        cartItems.isNotEmpty() -> mostrarConfirmacaoCancelarPedido.value = true
        else -> onBack()
    }
}

// ---------------------------------------------------------------- order number, kitchen, print

/** The next order number of the kiosks of this company, from the restaurant server. */
fun gerarSenhaPedidoAutoatendimento(context: Context): String {
    // The server address comes from the enderecoServidor setting on each call.
    val settings = SettingHelper.getInstance(context)
    // The call is synchronous and returns the server's next kiosk number for the logged-in
    // company, so it must run off the main thread.
    return HttpWebServiceRestaurante(settings.getString("enderecoServidor", "127.0.0.1"), 30, 999)
        .obterSequenciaTotemAutoatendimento(DadosUsuarioLogado.empresaReferencia)
}

/**
 * Sends the cart's items to the production (kitchen) on the restaurant server, as items of the
 * order's account: the order number (or the table's account in table mode) with the customer's
 * document and name in each line's description. Returns the items sent. Blocking: call it off the
 * main thread.
 */
fun enviarPedidoAmbienteProducaoAutoatendimento(
    context: Context,
    cartItems: List<TotemCatalogCartItem>,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    documentoCliente: String? = null,
    nomeCliente: String? = null,
    senhaPedido: String = "",
    origemBalcao: Boolean = false,
    criadoPeloDelivery: Boolean = false,
    numeroMesaConta: String? = null,
    pago: Boolean = true,
    mesa: Int = 0,
    mesaConta: Int = 0,
): List<ItemMesaConta> {
    // In table mode the items go to the table's account (unpaid, on its bill); otherwise to the order number's.
    val numero = (numeroMesaConta ?: senhaPedido).filter(Char::isDigit).toLongOrNull() ?: 0L
    // One timestamp is shared by every line of the order, so all of its kitchen items carry the
    // same dataHora.
    val agora = Date()
    // Name and document are joined as "name - document", and blank parts are dropped. A lone
    // document gives just the document, and both blank gives "", which leaves the descriptions
    // without a suffix.
    val cliente = listOfNotNull(nomeCliente?.takeIf { it.isNotBlank() }, documentoCliente?.takeIf { it.isNotBlank() }).joinToString(" - ")
    // Each cart line becomes its main item followed by one item per kept add-on, all in a single
    // flat list.
    val itens = cartItems.flatMap { item ->
        val principal = ItemMesaConta().also {
            // Every item gets a fresh random UUID, so sending the same cart twice creates distinct
            // items on the server.
            it.id = UUID.randomUUID().toString()
            // The number keeps only the digits of the table account or order number: "A-042" gives
            // 42, and a value with no digits gives 0.
            it.numeroMesaConta = numero
            it.dataHora = agora
            // The customer goes in parentheses after the title, such as "Burger (name -
            // document)", only when the customer text is not empty.
            it.descricao = item.title + if (cliente.isNotEmpty()) " ($cliente)" else ""
            it.produtoServicoEmpresaReferencia = item.productReference
            it.quantidade = item.quantity.toDouble()
            // The unit value is the base price without add-ons, because the add-ons are sent as
            // lines of their own.
            it.valorUnitario = item.basePrice
            // The add-on total is the per-unit add-on sum times the line quantity. For example, a
            // 20.00 base with one add-on at 3.00 × 2 and a line quantity of 2 gives 6.00 × 2 =
            // 12.00.
            it.totalAdicionais = item.details.sumOf { d -> d.unitPrice * d.quantity } * item.quantity
            // The menu item's printer wins over the product's, which the catalog loaders always
            // leave null.
            it.impressoraReferencia = item.itemPrinterReference ?: item.productPrinterReference
            it.caminhoImpressora = item.printerPath
        }
        // Add-ons with a blank product reference or marked as removed components do not become
        // kitchen items. Removed components only show as "SEM" lines on the tickets.
        listOf(principal) + item.details.filter { it.productReference.isNotBlank() && !it.isRemovedComponent }.map { d ->
            ItemMesaConta().also {
                it.id = UUID.randomUUID().toString()
                it.numeroMesaConta = numero
                it.dataHora = agora
                it.descricao = d.title
                it.produtoServicoEmpresaReferencia = d.productReference
                // The add-on quantity is multiplied by the line quantity: 2 of an add-on on a line
                // of 3 units gives 6.
                it.quantidade = (d.quantity * item.quantity).toDouble()
                it.valorUnitario = d.unitPrice
                // Add-ons follow their main item's printer and path, so they print in the same
                // place.
                it.impressoraReferencia = principal.impressoraReferencia
                it.caminhoImpressora = principal.caminhoImpressora
            }
        }
    }
    val settings = SettingHelper.getInstance(context)
    // Every item of the order goes in one save call, for the logged-in company, to the server
    // named by the same setting as the order number.
    HttpWebServiceRestaurante(settings.getString("enderecoServidor", "127.0.0.1"), 30, 999)
        .salvar(itens, DadosUsuarioLogado.empresaReferencia)
    // The returned list is the one just built and sent, with the ids generated here.
    return itens
}

/** The printer of the kiosk's print settings, or null when none is set. */
private suspend fun impressoraAutoatendimento(context: Context) = withContext(Dispatchers.IO) {
    // The printer is rebuilt from the settings on every print, so a settings change applies to the
    // next ticket.
    val settings = SettingHelper.getInstance(context)
    // The builder takes the printer type, name, roll width and print-service address from the
    // settings, with graphic printing on. Its errors are only logged. Callers treat a null result
    // from criar as no printer set.
    PrinterFactory.init()
        .comTipoImpressao(settings.getString("printerType", "nao_definido"))
        .comDeviceName(settings.getString("printerName", ""))
        .comLarguraBobinaImpressao(settings.getString("printWidth", "80mm"))
        .comEnderecoServicoImpressao(settings.getString("enderecoServidorImpressao", ""))
        .comImpressaoGrafica(true)
        .criar(context) { erro -> android.util.Log.e("Autoatendimento", erro.orEmpty()) }
}

/**
 * Prints the record of an order paid at the counter: the order number, its lines and the total.
 * False when no printer is set, so the caller can tell the customer.
 */
suspend fun imprimirRegistroPedidoDinheiroAutoatendimento(
    context: Context,
    cartItems: List<TotemCatalogCartItem>,
    totalPrice: Double,
    senhaPedido: String,
): Boolean {
    // Returns false before building any text when no printer can be created.
    val printer = impressoraAutoatendimento(context) ?: return false
    // The lines come from linhasRegistroPedidoAutoatendimento, which holds each product at its
    // base price followed by its add-ons.
    val linhas = linhasRegistroPedidoAutoatendimento(cartItems)
    val texto = buildString {
        appendLine("SENHA: $senhaPedido")
        appendLine("PAGAMENTO NO CAIXA")
        appendLine("--------------------------------")
        // Add-on lines are indented with "  + ". Whole quantities print without decimals ("2 x"),
        // and amounts use the pt-BR locale, so 12.5 prints as "12,50".
        linhas.forEach { l ->
            appendLine("${if (l.adicional) "  + " else ""}${l.quantidade.formatQuantidade()} x ${l.descricao}  ${"%.2f".format(Locale("pt", "BR"), l.total)}")
        }
        appendLine("--------------------------------")
        // The total printed is the one passed in, not the sum of the lines.
        append("TOTAL: R$ ${"%.2f".format(Locale("pt", "BR"), totalPrice)}")
    }
    withContext(Dispatchers.IO) {
        // The text is rendered to a bitmap at the width for the printWidth setting, footer space
        // is added, and the print runs on the IO dispatcher.
        printer.imprimir(HelperDadosImpressao.adicionarEspacoRodapeBitmap(HelperDadosImpressao.textoParaBitmap40(texto, larguraImpressao(context)), 120))
    }
    return true
}

/** The record's lines: each product at its own price (its line's price holds its add-ons), then its add-ons. */
internal fun linhasRegistroPedidoAutoatendimento(cartItems: List<TotemCatalogCartItem>) = cartItems.flatMap { item ->
    listOf(RegistroPedidoLinhaAutoatendimento(item.title, item.quantity.toDouble(), item.basePrice * item.quantity)) +
        item.details.map { d -> RegistroPedidoLinhaAutoatendimento(d.title, (d.quantity * item.quantity).toDouble(), d.unitPrice * d.quantity * item.quantity, adicional = true) }
}

/** Prints the issued document's print data on the kiosk's printer; false when none is set. */
suspend fun imprimirDocumentoFiscalAutoatendimento(context: Context, dadosImpressao: DadosImpressao?): Boolean {
    val printer = impressoraAutoatendimento(context) ?: return false
    // The print data goes to the printer as given, on the IO dispatcher.
    withContext(Dispatchers.IO) { printer.imprimir(dadosImpressao) }
    return true
}

/** The listener of the payment that waits on the terminal, told by the kiosk's host when the terminal app refuses or is closed. */
internal var tefListenerAutoatendimento: TefListener? = null

/**
 * Runs one payment on the card terminal of the TEF settings (setting "tef") and returns its
 * payment item; fails when no TEF is set, or with the terminal's message when it refuses or the
 * customer cancels.
 */
private suspend fun receberPagamentoTefAutoatendimento(
    context: Context,
    valor: Double,
    carteiraDigital: Boolean,
    onStatusMessage: (String) -> Unit,
): ItemPagamento = withContext(Dispatchers.Main) {
    // A "tef" setting still at its "nao_definido" default fails before any terminal is created,
    // and its message is what the screen shows.
    if (SettingHelper.getInstance(context).getString("tef", "nao_definido") == "nao_definido") throw Exception("TEF não configurado.")
    // The terminals are singletons that keep their first listener: each payment makes its own and lets it go.
    var tef: br.com.zendenex.mobile.payments.Tef? = null
    // The coroutine suspends until one listener callback resumes it. The isActive checks make only
    // the first answer count and ignore later callbacks, or any that arrive after cancellation,
    // because resuming a continuation twice throws.
    try { suspendCancellableCoroutine { cont ->
        val listener = object : TefListener {
            // Terminal status texts go to the caller, which the screen shows while processing.
            override fun onStatus(s: String?) { s?.let(onStatusMessage) }
            override fun onPagamentoErro(erro: String) { if (cont.isActive) cont.resumeWithException(Exception(erro)) }
            // A concluded card transaction ends the wait with its payment item.
            override fun onConcluido(transacao: Transacao) { if (cont.isActive) cont.resume(transacao.itemPagamento) }
            // A cancellation becomes an exception with the message "Pagamento cancelado.", which
            // the screen shows to the customer.
            override fun onCancelado(transacao: Transacao) { if (cont.isActive) cont.resumeWithException(Exception("Pagamento cancelado.")) }
            override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) { if (cont.isActive) cont.resumeWithException(Exception(erro)) }
            // A concluded wallet transaction returns its payment item, just as the card callback
            // does.
            override fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital) { if (cont.isActive) cont.resume(transacao.itemPagamento) }
            override fun onOperacaoCancelada() { if (cont.isActive) cont.resumeWithException(Exception("Pagamento cancelado.")) }
        }
        // Each payment builds a terminal with a listener of its own.
        val terminal = TefFactory.init().comContext(context).comTefListener(listener).criar(false)
        // The terminal is kept outside the lambda so the finally block can dispose of it even when
        // the wait is cancelled.
        tef = terminal
        // Publishing the listener lets the kiosk's host deliver refusals or a closed terminal app
        // to this payment.
        tefListenerAutoatendimento = listener
        // The flag picks a wallet payment or a card payment for the same amount.
        if (carteiraDigital) terminal.receberCarteiraDigital(valor) else terminal.receberCartao(valor)
    } } finally {
        // This runs on success, failure and coroutine cancellation. The terminal is null only when
        // the factory threw before it was assigned, and the global listener is cleared either way.
        tef?.dispose()
        tefListenerAutoatendimento = null
    }
}

/** True when the kiosk's TEF settings name a way to take cards (a terminal or pagamento móvel). */
fun tefConfiguradoAutoatendimento(context: Context): Boolean =
    AutoatendimentoTefStore.load(context).opcao != AutoatendimentoTefOption.NAO_DEFINIDO

/**
 * Pagamento móvel: the kiosk adds the transaction on the server for the PDV of its TEF settings (0: any),
 * and a terminal there takes the card; [aguardar] polls it until that terminal concludes or cancels it.
 * A transaction left unconcluded (cancelled wait, error) is cancelled on the server.
 */
private suspend fun receberPagamentoMovelAutoatendimento(
    tefConfig: AutoatendimentoTefConfig,
    valor: Double,
    onStatusMessage: (String) -> Unit,
    aguardar: suspend (PagamentoMovelTransacaoApiService, String, Ref.BooleanRef) -> ItemPagamento,
    cancelar: (PagamentoMovelTransacaoApiService, String) -> Result<Boolean>,
): ItemPagamento = withContext(Dispatchers.IO) {
    // Everything from here runs on the IO dispatcher, including the waiting passed in as aguardar.
    val service = PagamentoMovelTransacaoApiService.getInstance()
    // Unless the capture mode is SELECIONAR_PDV, the transaction goes to PDV 0, and the chosen PDV
    // is used only in that mode.
    val numeroPdv = if (tefConfig.pagamentoMovelCaptura == AutoatendimentoPagamentoMovelCaptura.SELECIONAR_PDV) tefConfig.pagamentoMovelPdvEscolhido else 0
    // The transaction is created on the server marked as coming from the kiosk, and its id drives
    // both the waiting and the cancel.
    val idTransacao = service.adicionarTransacao(PagamentoMovelAdicionarDto(numeroPdv, valor).apply { isFromAutoatendimento = true })
    // The status text goes out before the polling starts, so the customer sees it at once.
    onStatusMessage("Aguardando o pagamento no terminal...")
    // The mutable box is shared with aguardar, which is expected to set it once the terminal
    // concluded. If aguardar throws or the coroutine is cancelled first, the box stays false.
    val concluida = Ref.BooleanRef()
    try {
        // The payment item returned by aguardar is the value of the try block, and so of this
        // function.
        aguardar(service, idTransacao, concluida)
    } finally {
        // Only an unconcluded transaction is cancelled on the server. The cancel's Result is not
        // inspected, so a failed cancel never replaces the exception that ended the wait.
        if (!concluida.element) cancelar(service, idTransacao)
    }
}

/** The card payment that the pagamento móvel terminal took, for the kiosk's total, credit or debit as the customer chose. */
internal fun montarItemPagamentoMovelCartaoAutoatendimento(idTransacao: String, transacao: PagamentoMovelDto, tipoPagamento: TotemPaymentType, valorTotal: Double): ItemPagamento =
    criarItemPagamentoMovel(idTransacao, transacao).comValor(valorTotal).comValorDigitado(valorTotal).comEspeciePagamento(EspeciePagamento.Cartao)
        .apply { rede?.comCredito(tipoPagamento == TotemPaymentType.CREDIT) }

/** The wallet payment that the pagamento móvel terminal took, for the kiosk's total, under the wallet's card administrator of the settings. */
internal fun montarItemPagamentoMovelCarteiraDigitalAutoatendimento(idTransacao: String, transacao: PagamentoMovelDto, valorTotal: Double, configCarteirasDigitais: AutoatendimentoCarteirasDigitaisConfig): ItemPagamento =
    criarItemPagamentoMovel(idTransacao, transacao).comValor(valorTotal).comValorDigitado(valorTotal).comEspeciePagamento(EspeciePagamento.CarteiraDigital)
        .apply { configCarteirasDigitais.administradora.id.takeIf { it.isNotBlank() }?.let { comAdministradoraCartaoReferencia(it) } }

/** Card payment of the kiosk (credit or debit as the customer chose on the terminal, or on the pagamento móvel one). */
suspend fun receberPagamentoCartaoAutoatendimento(
    context: Context,
    totalPrice: Double,
    geralConfig: AutoatendimentoGeralConfig,
    tefConfig: AutoatendimentoTefConfig,
    paymentType: TotemPaymentType,
    onStatusMessage: (String) -> Unit,
): ItemPagamento =
    if (tefConfig.opcao == AutoatendimentoTefOption.PAGAMENTO_MOVEL) receberPagamentoMovelAutoatendimento(tefConfig, totalPrice, onStatusMessage,
        { service, id, concluida -> aguardarPagamentoMovelCartao(service, id, concluida, paymentType, totalPrice) }, ::cancelarTransacaoPagamentoMovelCartao)
    else receberPagamentoTefAutoatendimento(context, totalPrice, false, onStatusMessage).comEspeciePagamento(EspeciePagamento.Cartao)

/** Digital wallet payment of the kiosk through the payment terminal, or the pagamento móvel one. */
suspend fun receberPagamentoCarteiraDigitalAutoatendimento(
    context: Context,
    amount: Double,
    geralConfig: AutoatendimentoGeralConfig,
    tefConfig: AutoatendimentoTefConfig,
    carteiraDigitalConfig: AutoatendimentoCarteirasDigitaisConfig,
    onStatusMessage: (String) -> Unit,
): ItemPagamento {
    // An unset wallet option fails before any terminal or server call.
    if (carteiraDigitalConfig.opcao == AutoatendimentoCarteiraDigitalOption.NAO_DEFINIDO) throw Exception("Carteira digital não configurada.")
    // Pagamento móvel uses the shared polling flow, with the wallet waiter and the wallet cancel
    // in place of the card ones.
    if (carteiraDigitalConfig.opcao == AutoatendimentoCarteiraDigitalOption.PAGAMENTO_MOVEL) return receberPagamentoMovelAutoatendimento(tefConfig, amount, onStatusMessage,
        { service, id, concluida -> aguardarPagamentoMovelCarteiraDigital(service, id, concluida, amount, carteiraDigitalConfig) }, ::cancelarTransacaoPagamentoMovelCarteiraDigital)
    // Any other wallet option goes to the TEF terminal in wallet mode, and the returned item is
    // marked as a digital wallet payment.
    return receberPagamentoTefAutoatendimento(context, amount, true, onStatusMessage).comEspeciePagamento(EspeciePagamento.CarteiraDigital)
}

/** Tells the staff that a paid self-service sale could not be issued, and logs it. */
fun notificarErroEfetivacaoDocumentoAutoatendimento(context: Context, config: AutoatendimentoGeralConfig, exception: Exception) {
    // The title is uppercased: a blank descricaoMesa becomes "Autoatendimento", so descricaoMesa
    // "Totem" with numeroMesa "3" gives "TOTEM: 3".
    val titulo = "${config.descricaoMesa.ifBlank { "Autoatendimento" }}: ${config.numeroMesa}".uppercase()
    // Because of the safe call, a missing notification service skips the notification, but the log
    // entry below is still written.
    NotificacaoService.getInstance()?.enviarNotificacao(
        NotificacaoMensagemDto(
            config.numeroMesa.toLongOrNull() ?: 0L,
            "ERRO NA EMISSAO DO DOCUMENTO EM $titulo: ${exception.message.orEmpty()}",
            DadosUsuarioLogado.empresaReferencia,
        ).apply {
            // Title and toast text are set on the message before it is sent.
            setTitulo(titulo)
            setMensagemToast("Erro no autoatendimento")
        },
    )
    // The entry is written as severe, so it is recorded as a failure.
    registrarLogAutoatendimento(context, "Erro na emissão do documento do autoatendimento.", exception, severe = true)
}

/** A kiosk log entry (admin logs); [severe] marks it as an error. */
fun registrarLogAutoatendimento(context: Context, mensagem: String, exception: Exception? = null, severe: Boolean = false) {
    // Success is recorded only when the entry is not severe and has no exception, so a non-severe
    // call that carries an exception still logs as a failure.
    registrarLogAutoPagamento(context, mensagem, exception, sucesso = !severe && exception == null)
}

/** The cart as sale items: each line, and its add-ons as restaurant add-on items. */
private fun itensMovimentacaoAutoatendimento(cartItems: List<TotemCatalogCartItem>, salesConfig: AutoatendimentoOpcoesVendaConfig): List<ItemMovimentacao> {
    // The product service may be missing, and then each item is built with a null product.
    val service = ProdutoServicoService.getInstance()
    // Each item gets its sale price and the negative-stock permission from the sales options. A
    // blank departamentoReferencia becomes null.
    fun item(referencia: String, descricao: String, quantidade: Double, preco: Double, adicional: Boolean) = ItemMovimentacao.criar()
        .comProdutoServico(service?.obterPorProdutoServicoEmpresaReferencia(referencia))
        .comPrecoVenda(preco)
        .comPermitirEstoqueNegativo(salesConfig.permitirEstoqueNegativo)
        .apply {
            // Reference and description are set from the cart even when the product lookup found
            // nothing.
            produtoServicoReferencia = referencia
            produtoServicoDescricao = descricao
            this.quantidade = quantidade
            // The add-on flag separates restaurant add-ons from the main products of the sale.
            adicionalRestaurante = adicional
            departamentoReferencia = salesConfig.departamentoReferencia.ifBlank { null }
        }
    // The result has the same shape as the kitchen items. For a line of 2 at base 20.00 with one
    // add-on at 3.00, it gives 2 × 20.00 and then 2 × 3.00 as an add-on. Add-ons with a blank
    // reference or marked as removed are left out.
    return cartItems.flatMap { linha ->
        listOf(item(linha.productReference, linha.title, linha.quantity.toDouble(), linha.basePrice, false)) +
            linha.details.filter { it.productReference.isNotBlank() && !it.isRemovedComponent }
                .map { item(it.productReference, it.title, (it.quantity * linha.quantity).toDouble(), it.unitPrice, true) }
    }
}

/** Issues the sale of the cart paid in cash at the kiosk. */
internal suspend fun efetivarAutoatendimentoDinheiro(
    context: Context,
    cartItems: List<TotemCatalogCartItem>,
    totalPrice: Double,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    cpf: String?,
    nome: String?,
    senhaPedido: String,
): TotemEfetivacaoResult = efetivarAutoatendimentoCartao(
    context, cartItems, totalPrice, salesConfig, cpf.orEmpty(), nome.orEmpty(), senhaPedido,
    ItemPagamento.criar().comEspeciePagamento(EspeciePagamento.Dinheiro),
)

/** Issues the sale of the cart paid with [itemPagamento] (the terminal's card or wallet payment). */
internal suspend fun efetivarAutoatendimentoCartao(
    context: Context,
    cartItems: List<TotemCatalogCartItem>,
    totalPrice: Double,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    cpf: String,
    nome: String,
    senhaPedido: String,
    itemPagamento: ItemPagamento,
): TotemEfetivacaoResult = withContext(Dispatchers.IO) {
    // The sale is issued on the IO dispatcher from the cart's sale items, the total and the
    // customer data, with the single payment item.
    val (movimentacao, documento) = efetivarVendaAutoatendimento(itensMovimentacaoAutoatendimento(cartItems, salesConfig), totalPrice, cpf, nome, itemPagamento)
    // The order number is passed through so the caller gets it back together with the sale and its
    // document.
    TotemEfetivacaoResult(movimentacao, documento, senhaPedido)
}

/** Prints the order number in large type when the ticket options ask for it (ImprimirSenhaticket). */
suspend fun imprimirSenhaPedidoAutoatendimento(context: Context, senhaPedido: String): Boolean {
    // Nothing prints for a blank number or when ImprimirSenhaticket is off, which makes the result
    // false.
    if (senhaPedido.isBlank() || !SettingHelper.getInstance(context).getBoolean("ImprimirSenhaticket", false)) return false
    // A missing printer also gives false.
    val printer = impressoraAutoatendimento(context) ?: return false
    withContext(Dispatchers.IO) {
        // The word and the number go on two lines in the ticket typeface, at the configured width.
        printer.imprimir(HelperDadosImpressao.adicionarEspacoRodapeBitmap(HelperDadosImpressao.textoParaBitmapTicket("SENHA\n$senhaPedido", larguraImpressao(context)), 120))
    }
    return true
}

/**
 * Prints one ticket per unit of the cart lines whose menu emits tickets (emissaoTicket /
 * emissaoTicketMenus), with the order number and the ticket notes, waiting the configured time
 * between tickets.
 */
suspend fun imprimirTicketsAutoatendimento(
    context: Context,
    geralConfig: AutoatendimentoGeralConfig,
    restaurantConfig: AutoatendimentoRestauranteConfig,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    isMenuRapido: Boolean,
    cartItems: List<TotemCatalogCartItem>,
    movimentacao: Movimentacao?,
    dadosDocumento: MovimentacaoMobileDto?,
    senhaPedido: String,
): Boolean {
    // Quick-menu mode reads emissaoTicketMenus and menu mode reads emissaoTicket. Both hold ids
    // compared with the cart line's categoryId, which is the menu id.
    val emitem = if (isMenuRapido) restaurantConfig.emissaoTicketMenus else restaurantConfig.emissaoTicket
    val linhas = cartItems.filter { it.categoryId in emitem }
    // Without a ticket line the printer is not even created.
    if (linhas.isEmpty()) return false
    val printer = impressoraAutoatendimento(context) ?: return false
    val settings = SettingHelper.getInstance(context)
    val observacao = settings.getString("observacaoTickets", "").orEmpty()
    // The interval accepts a comma decimal: "2,5" gives 2500 ms. A missing or unparsable value
    // falls back to 1.5 s, that is 1500 ms.
    val intervalo = ((settings.getString("tempoEntreImpressosTickets", "1.5")?.replace(',', '.')?.toDoubleOrNull() ?: 1.5) * 1000).toLong()
    withContext(Dispatchers.IO) {
        // A line of quantity 3 expands to three tickets. The delay comes before every ticket but
        // the first, and it suspends rather than blocking the IO thread.
        linhas.flatMap { linha -> List(linha.quantity) { linha } }.forEachIndexed { i, linha ->
            if (i > 0) delay(intervalo)
            val texto = buildString {
                // The number line is left out when it is blank, as in table mode.
                if (senhaPedido.isNotBlank()) appendLine("SENHA: $senhaPedido")
                appendLine(linha.title)
                // Removed components print as "SEM", and add-ons print with "+".
                linha.details.forEach { appendLine("${if (it.isRemovedComponent) "SEM" else "+"} ${it.title}") }
                if (observacao.isNotBlank()) append(observacao)
            }
            // The trim drops the trailing newline that is left when there is no ticket note.
            printer.imprimir(HelperDadosImpressao.adicionarEspacoRodapeBitmap(HelperDadosImpressao.textoParaBitmapTicket(texto.trim(), larguraImpressao(context)), 120))
        }
    }
    return true
}

/**
 * The width handed to the bitmap helpers is 384 when printWidth is exactly "60mm", and 576 for any
 * other value, including the "80mm" default.
 */
private fun larguraImpressao(context: Context) = if (SettingHelper.getInstance(context).getString("printWidth", "80mm") == "60mm") 384 else 576

/**
 * Pays and finishes the order. Cash paid at the counter (efetivarPagamentoNoDinheiro off): the
 * order goes to the kitchen and its record is printed, and the result has no order number.
 * Otherwise: order number, payment (terminal for card / wallet), sale issued, order sent to the
 * kitchen, document, number and tickets printed. Returns the order number and whether anything
 * was printed.
 */
private suspend fun pagarPedidoAutoatendimento(
    context: Context,
    tipo: TotemPaymentType,
    itens: List<TotemCatalogCartItem>,
    totalPrice: Double,
    geralConfig: AutoatendimentoGeralConfig,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    isMenuRapido: Boolean,
    cpf: String,
    nome: String,
    onStatusMessage: (String) -> Unit,
): Pair<String?, Boolean> {
    // Cash with efetivarPagamentoNoDinheiro off makes no number and issues no sale. Only the
    // callable built from the cart and delivery flag runs on IO, and its Boolean becomes the
    // printed flag.
    if (tipo == TotemPaymentType.CASH && !salesConfig.efetivarPagamentoNoDinheiro) {
        return null to withContext(Dispatchers.IO) { TelaEfetivandoDinheiroImprimirPedido(context, itens, salesConfig, cpf, nome, geralConfig.delivery, totalPrice)() }
    }
    // The number is taken before payment, so a failed payment still uses up a number.
    val senha = withContext(Dispatchers.IO) { TelaEfetivandoDinheiroSenhaPedido(context)() }
    // This tracks whether the customer's money was taken: cash counts as paid from the start, and
    // card or wallet only once the terminal returns an item.
    var pago = tipo == TotemPaymentType.CASH
    val resultado = try {
        when (tipo) {
            // The cash callable is invoked directly, without a dispatcher switch of its own here.
            TotemPaymentType.CASH -> TelaEfetivandoDinheiroEfetivar(context, itens, totalPrice, salesConfig, cpf, nome, senha)()
            TotemPaymentType.CREDIT, TotemPaymentType.DEBIT -> {
                // The TEF settings are read from storage on IO just before paying.
                val tefConfig = withContext(Dispatchers.IO) { AutoatendimentoTefStore.load(context) }
                // This suspends until the terminal or the pagamento móvel transaction ends. A
                // refusal throws with pago still false.
                val item = receberPagamentoCartaoAutoatendimento(context, totalPrice, geralConfig, tefConfig, tipo, onStatusMessage)
                // From this point a failure happened after the money was taken.
                pago = true
                // The card's payment item is issued with the sale.
                efetivarCartaoAutoatendimentoResult(context, itens, totalPrice, salesConfig, cpf, nome, senha, item)
            }
            TotemPaymentType.DIGITAL_WALLET -> {
                // Wallet payment needs both the TEF settings, for pagamento móvel's PDV, and the
                // wallet settings.
                val (tefConfig, carteiras) = withContext(Dispatchers.IO) { AutoatendimentoTefStore.load(context) to AutoatendimentoCarteirasDigitaisStore.load(context) }
                val item = receberPagamentoCarteiraDigitalAutoatendimento(context, totalPrice, geralConfig, tefConfig, carteiras, onStatusMessage)
                pago = true
                efetivarCartaoAutoatendimentoResult(context, itens, totalPrice, salesConfig, cpf, nome, senha, item)
            }
        }
    } catch (e: Exception) {
        // Staff are notified only when the customer already paid, such as when issuing fails after
        // approval. A refused card is not notified. The exception is rethrown so the screen shows
        // its message and keeps the cart.
        if (pago) TelaEfetivandoDinheiroNotificarErro(context, geralConfig, e)()
        throw e
    }
    // The kitchen items go out only after a successful payment and sale. This step is outside the
    // try, so its failure propagates without a staff notification.
    withContext(Dispatchers.IO) { TelaEfetivandoDinheiroEnviarPedido(context, itens, salesConfig, cpf, nome, senha, geralConfig.delivery)() }
    // The restaurant settings are read for the ticket rules of the final print step.
    val restaurantConfig = withContext(Dispatchers.IO) { AutoatendimentoRestauranteStore.load(context) }
    // The number and the final callable's Boolean form the result, and the screen reads that
    // Boolean as whether anything printed.
    return senha to TelaEfetivandoDinheiroImpressoraNaoConfigurada(context, resultado, geralConfig, restaurantConfig, salesConfig, isMenuRapido, itens)()
}

/**
 * Whole values drop the decimals, so 2.0 gives "2". Others use Double.toString, so 1.5 gives "1.5"
 * with a dot, unlike the pt-BR amounts.
 */
private fun Double.formatQuantidade() = if (this % 1.0 == 0.0) toLong().toString() else toString()

// ---------------------------------------------------------------- cards

@Composable
fun CategoryCard(
    category: TotemCatalogCategory,
    selected: Boolean,
    accentColor: Color,
    metrics: TotemCatalogMetrics,
    showIcon: Boolean = false,
    useTwoLineHeight: Boolean,
    compact: Boolean = false,
    onClick: () -> Unit,
) {
    // The two-line height flag becomes the chip's tall flag. Other options are not used by the
    // chip.
    CatalogChip(category.title, selected, accentColor, metrics, compact, useTwoLineHeight, onClick)
}

/** A selectable card of the catalog's rails and strips (categories, customization groups). */
@Composable
private fun CatalogChip(title: String, selected: Boolean, accentColor: Color, metrics: TotemCatalogMetrics, compact: Boolean, tall: Boolean, onClick: () -> Unit) {
    // Compact chips take the fixed compact column width, others fill the width. A short chip's
    // minimum height is half that of a tall one.
    Box(
        modifier = (if (compact) Modifier.width(metrics.categoryColumnCompact) else Modifier.fillMaxWidth())
            .heightIn(min = if (tall) metrics.categoryCardMinHeight else metrics.categoryCardMinHeight / 2)
            .background(if (selected) accentColor else Color.White, RoundedCornerShape(12.dp))
            .clickable(onClick = onClick).padding(metrics.contentGap),
        contentAlignment = Alignment.Center,
    ) {
        // Titles are cut at two lines so chips in a row keep a similar height.
        Text(title, color = if (selected) Color.White else Color(0xFF2E2E2E), fontSize = metrics.categoryTextSize, maxLines = 2)
    }
}

/**
 * One product tile: its image, title, optional characteristics, price and a quantity badge. The
 * accent border appears only while the product has units in the cart.
 */
@Composable
fun ProductCard(
    product: TotemCatalogProduct,
    accentColor: Color,
    quantity: Int,
    showProductCharacteristics: Boolean,
    metrics: TotemCatalogMetrics,
    onTap: () -> Unit,
) {
    // The image loads on IO and is null until ready. Keying on product.id reloads it only when the
    // tile shows another product, not on every recomposition.
    val imagem by produceState<Bitmap?>(null, product.id) {
        value = withContext(Dispatchers.IO) {
            carregarBitmapCatalogo(product.imageBase64, product.imageResourceId, product.loadImageFromServer, product.productReference, TotemCatalogImageSource.PRODUTO)
        }
    }
    // The border width and colour both depend on the quantity, so a product not in the cart gets a
    // transparent 0 dp border.
    Column(
        modifier = Modifier.fillMaxWidth().heightIn(min = metrics.productCardMinHeight)
            .border(if (quantity > 0) 2.dp else 0.dp, if (quantity > 0) accentColor else Color.Transparent, RoundedCornerShape(12.dp))
            .background(Color.White, RoundedCornerShape(12.dp)).clickable(onClick = onTap).padding(metrics.contentGap),
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {
        // The image slot is skipped while the bitmap is null or when loading failed.
        imagem?.let { Image(it.asImageBitmap(), null, Modifier.fillMaxWidth().heightIn(max = metrics.productImageHeightCompact)) }
        Text(product.title, fontSize = metrics.productTitleSize, fontWeight = FontWeight.Medium, maxLines = 2)
        // The description shows only with the characteristics option on and a non-blank text.
        if (showProductCharacteristics && product.description.isNotBlank()) Text(product.description, fontSize = metrics.productDescriptionSize, maxLines = 3)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The price uses the device's default locale, unlike the pt-BR formatting of the
            // printed record.
            Text("R$ %.2f".format(product.price), fontSize = metrics.productPriceSize, color = accentColor, modifier = Modifier.weight(1f))
            // The badge shows the product's units summed across all of its cart lines.
            if (quantity > 0) Text("x$quantity", color = accentColor)
        }
    }
}

/**
 * One cart line in the order review, with its add-ons and removed components, quantity buttons,
 * line total, and edit and remove actions.
 */
@Composable
fun CheckoutCartItemCard(
    item: TotemCatalogCartItem,
    accentColor: Color,
    language: TotemStandByLanguage,
    onMinus: () -> Unit,
    onPlus: () -> Unit,
    onRemove: () -> Unit,
    canEdit: Boolean,
    compact: Boolean,
    onEdit: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(if (compact) 8.dp else 12.dp)) {
        Text(item.title, fontWeight = FontWeight.Medium)
        // Detail quantities are per unit of the line, with "-" marking a removed component and "+"
        // an add-on.
        item.details.forEach { Text("${if (it.isRemovedComponent) "- " else "+ "}${it.quantity} ${it.title}", color = Color.Gray) }
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = onMinus) { Text("-") }
            Text(item.quantity.toString())
            OutlinedButton(onClick = onPlus) { Text("+") }
            // The line's price already includes its add-ons per unit, so a 20.00 base with one
            // 3.00 add-on at quantity 2 shows 46.00.
            Text("R$ %.2f".format(item.price * item.quantity), color = accentColor, modifier = Modifier.weight(1f))
            // The edit button appears only when the caller allows it, and the review passes a rule
            // that always says no.
            if (canEdit) TextButton(onClick = onEdit) { Text(autoPagamentoTexto(language, "Editar", "Edit", "Editar")) }
            TextButton(onClick = onRemove) { Text(autoPagamentoTexto(language, "Remover", "Remove", "Quitar")) }
        }
    }
}

@Composable
fun CustomizationGroupCard(
    section: TotemCatalogCustomizationSection,
    selected: Boolean,
    language: TotemStandByLanguage,
    accentColor: Color,
    metrics: TotemCatalogMetrics,
    compact: Boolean,
    withFixedHeight: Boolean,
    onClick: () -> Unit,
) {
    // A section with a blank title gets the localized word for options.
    CatalogChip(section.title.ifBlank { autoPagamentoTexto(language, "Opções", "Options", "Opciones") }, selected, accentColor, metrics, compact, withFixedHeight, onClick)
}

/**
 * Payment cards are tallest in landscape, medium in portrait, and shortest when compact.
 */
@Composable
fun PaymentOptionCard(option: TotemPaymentOption, accentColor: Color, isLandscape: Boolean = false, compact: Boolean = false, onClick: () -> Unit) {
    Box(
        Modifier.fillMaxWidth().heightIn(min = if (compact) 64.dp else if (isLandscape) 120.dp else 96.dp).border(2.dp, accentColor, RoundedCornerShape(16.dp)).clickable(onClick = onClick).padding(16.dp),
        contentAlignment = Alignment.Center,
    ) { Text(option.title, color = accentColor, fontWeight = FontWeight.Bold) }
}

// ---------------------------------------------------------------- the screen

private enum class EtapaPedido { CATALOGO, CLIENTE, PAGAMENTO, CARTEIRA, PROCESSANDO, CONCLUIDO }

/**
 * The kiosk's ordering flow: browse the catalog, customise a product, review the cart, give the
 * CPF / name, choose the payment and get the order number.
 */
@Composable
fun AutoatendimentoCatalogScreen(
    geralConfig: AutoatendimentoGeralConfig,
    layoutConfig: AutoatendimentoLayoutConfig,
    language: TotemStandByLanguage,
    onBack: () -> Unit,
) {
    // Holds every step of the order in remembered state, so all of it lasts only while this screen
    // stays composed.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // Metrics are rebuilt only when the screen size changes.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemCatalogMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
    }
    val accentColor = remember(layoutConfig.corDeDestaque) {
        // An accent colour string that does not parse falls back to a fixed blue instead of
        // failing the screen.
        runCatching { Color(android.graphics.Color.parseColor(layoutConfig.corDeDestaque)) }.getOrDefault(Color(0xFF0066FF))
    }
    // Sales options are read once per screen and are not refreshed while it stays open.
    val salesConfig = remember { AutoatendimentoOpcoesVendaStore.load(context) }
    // The priorizarMenuRapido setting, true by default, decides whether the catalog shows quick
    // menus or menus for the whole session.
    val isMenuRapido = remember { SettingHelper.getInstance(context).getBoolean("priorizarMenuRapido", true) }
    // personalizacao is the set of menu ids from the restaurant settings that matches the chosen
    // catalog mode.
    val personalizacao = remember { AutoatendimentoRestauranteStore.load(context).let { if (isMenuRapido) it.personalizacaoMenus else it.personalizacaoCardapios } }
    val categories = remember { mutableStateOf<List<TotemCatalogCategory>>(emptyList()) }
    val products = remember { mutableStateOf<List<TotemCatalogProduct>>(emptyList()) }
    // The empty id selects no category until the catalog loads.
    val selectedCategoryId = remember { mutableStateOf("") }
    val cartItems = remember { mutableStateListOf<TotemCatalogCartItem>() }
    val showingCheckout = remember { mutableStateOf(false) }
    val productInCustomization = remember { mutableStateOf<TotemCatalogProduct?>(null) }
    val cartItemInEdit = remember { mutableStateOf<TotemCatalogCartItem?>(null) }
    val mostrarConfirmacaoCancelarPedido = remember { mutableStateOf(false) }
    val etapa = remember { mutableStateOf(EtapaPedido.CATALOGO) }
    val cpf = remember { mutableStateOf("") }
    val nome = remember { mutableStateOf("") }
    // The delivery flag starts from the general settings and is reset by a cancelled order.
    val pedidoDelivery = remember { mutableStateOf(geralConfig.delivery) }
    // A scanned table number, when there is one, replaces the configured table in table mode.
    val numeroMesaScan = remember { mutableStateOf<String?>(null) }
    val senhaErro = remember { mutableStateOf("") }
    val erroSenha = remember { mutableStateOf<String?>(null) }
    val validandoSenha = remember { mutableStateOf(false) }
    val solicitarSenha = remember { mutableStateOf(true) }
    val acaoAposSenha = remember { mutableStateOf<String?>(null) }
    val mostrarErro = remember { mutableStateOf(false) }
    val mensagem = remember { mutableStateOf("") }
    // Keyed on a remembered value, so it runs once per screen. A failed load shows the error in
    // CONCLUIDO with an empty cart, where the OK button leaves the catalog.
    LaunchedEffect(isMenuRapido) {
        val (c, p) = withContext(Dispatchers.IO) { runCatching { loadCatalog(isMenuRapido) } }.getOrElse {
            mensagem.value = it.message ?: autoPagamentoTexto(language, "Falha ao carregar o cardápio.", "Failed to load the menu.", "Error al cargar el menú.")
            etapa.value = EtapaPedido.CONCLUIDO
            emptyList<TotemCatalogCategory>() to emptyList()
        }
        categories.value = c
        products.value = p
        // The first category is selected, or none when the catalog is empty.
        selectedCategoryId.value = c.firstOrNull()?.id.orEmpty()
    }
    // Built once, this action still sees current values, because it holds the state objects rather
    // than their values.
    val back = remember { CatalogBackAction(cartItems, onBack, showingCheckout, productInCustomization, cartItemInEdit, mostrarConfirmacaoCancelarPedido) }
    // The system back button takes the same path as the on-screen back button.
    androidx.activity.compose.BackHandler(onBack = back)
    // The total is recomputed on every recomposition from price times quantity, and the price
    // already includes add-ons.
    val totalPrice = cartItems.sumOf { it.price * it.quantity }
    // Inactivity: with the timer on, an order left untouched for the configured time is cancelled.
    val ultimaAtividadePedido = remember { mutableStateOf(System.currentTimeMillis()) }
    // The limit is in milliseconds. Hours "0", minutes "2" and seconds "30" give (0 + 120 + 30) ×
    // 1000 = 150000. A field that is not a number counts as 0.
    val limiteInatividade = with(geralConfig) {
        ((tempoInatividadePedidoHoras.toLongOrNull() ?: 0) * 3600 + (tempoInatividadePedidoMinutos.toLongOrNull() ?: 0) * 60 + (tempoInatividadePedidoSegundos.toLongOrNull() ?: 0)) * 1000
    }
    // The timer is not armed during PROCESSANDO, so a payment in progress is never cancelled for
    // inactivity. A zero limit also disables it.
    if (geralConfig.habilitarTempoInatividadePedido && limiteInatividade > 0 && etapa.value != EtapaPedido.PROCESSANDO) {
        // A change in the last-activity time or the step restarts the delay from zero.
        LaunchedEffect(ultimaAtividadePedido.value, etapa.value) {
            delay(limiteInatividade)
            // When the delay runs out, the callable built from the same state as the dialog's
            // confirm button runs at once.
            CancelarPedidoCallback(cartItems, onBack, pedidoDelivery, cpf, nome, numeroMesaScan, mostrarConfirmacaoCancelarPedido, showingCheckout, productInCustomization, cartItemInEdit)()
        }
    }

    // The pointer handler is keyed on the inactivity flag and is given the last-activity holder
    // that the timer above watches.
    Column(
        Modifier.fillMaxSize().background(Color(0xFFF1F1F1))
            .pointerInput(geralConfig.habilitarTempoInatividadePedido, InactivityPointerHandler(geralConfig.habilitarTempoInatividadePedido, ultimaAtividadePedido))
            .padding(metrics.screenPadding),
        verticalArrangement = Arrangement.spacedBy(metrics.contentGap),
    ) {
        when (etapa.value) {
            EtapaPedido.CATALOGO -> {
                val customizando = productInCustomization.value
                if (customizando != null) {
                    // A confirmed customization always appends a new line with its details and the
                    // product's own source, never merging with existing lines.
                    CustomizacaoProduto(customizando, accentColor, language, metrics) { detalhes ->
                        cartItems += customizando.toCartItem(detalhes).copy(source = customizando.source)
                        productInCustomization.value = null
                    }
                } else if (showingCheckout.value) {
                    Text(autoPagamentoTexto(language, "Seu pedido", "Your order", "Tu pedido"), fontSize = metrics.sectionTitleSize)
                    // Minus at quantity 1 removes the line. Lines are found by indexOf, so the
                    // first line equal to the tapped one is changed.
                    val conteudo = CheckoutPanelListItemContent(
                        cartItems, accentColor, language,
                        onItemMinus = { item -> val i = cartItems.indexOf(item); if (item.quantity > 1) cartItems[i] = item.copy(quantity = item.quantity - 1) else cartItems.removeAt(i) },
                        onItemPlus = { item -> val i = cartItems.indexOf(item); cartItems[i] = item.copy(quantity = item.quantity + 1) },
                        onItemRemove = { item -> cartItems.remove(item) },
                        canEditItem = { false },
                        compact = false,
                        onItemEdit = {},
                    )
                    // The cart list takes the space left above the bottom bar.
                    LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(metrics.contentGap)) {
                        items(cartItems.size) { index -> conteudo(this, index) }
                    }
                } else {
                    // Portrait means strictly taller than wide, so a square screen uses the side
                    // rail.
                    val retrato = configuration.screenHeightDp > configuration.screenWidthDp
                    if (retrato) {
                        // Portrait: the categories run in a strip above the products.
                        val stripContent = CategoryStripItemContent(categories.value, selectedCategoryId.value, accentColor, metrics, false) { selectedCategoryId.value = it.id }
                        // The strip's callback receives the category, while the rail's callback
                        // receives the id directly.
                        LazyRow(horizontalArrangement = Arrangement.spacedBy(metrics.contentGap)) {
                            items(categories.value.size) { index -> stripContent(this, index) }
                        }
                    }
                    Row(Modifier.weight(1f), horizontalArrangement = Arrangement.spacedBy(metrics.contentGap)) {
                        if (!retrato) {
                            // In landscape the categories sit in a fixed-width column to the left
                            // of the products.
                            val railContent = CategoryRailItemContent(categories.value, selectedCategoryId.value, accentColor, metrics, false) { selectedCategoryId.value = it }
                            LazyColumn(Modifier.width(metrics.categoryColumnExpanded), verticalArrangement = Arrangement.spacedBy(metrics.contentGap)) {
                                items(categories.value.size) { index -> railContent(this, index) }
                            }
                        }
                        // Only the selected category's products show, matched by the menu id
                        // stored as categoryId.
                        val visiveis = products.value.filter { it.categoryId == selectedCategoryId.value }
                        // Units are summed per product over all its lines, customized ones
                        // included, for the tile badges.
                        val quantidades = cartItems.groupBy { it.productId }.mapValues { (_, l) -> l.sumOf { it.quantity } }
                        // The personalization flag is true when the selected menu is not in
                        // personalizacao, so listed menus open customization only through the
                        // layout flag. loadCardapioData also drops add-on sections for menus in
                        // personalizacaoCardapios.
                        val tap = CatalogProductTap(layoutConfig, selectedCategoryId.value !in personalizacao, cartItems, isMenuRapido, cartItemInEdit, productInCustomization)
                        // The grid's minimum cell width is the expanded and compact category
                        // widths added together.
                        LazyVerticalGrid(GridCells.Adaptive(metrics.categoryColumnExpanded + metrics.categoryColumnCompact), Modifier.weight(1f),
                            verticalArrangement = Arrangement.spacedBy(metrics.contentGap), horizontalArrangement = Arrangement.spacedBy(metrics.contentGap)) {
                            items(visiveis.size) { index ->
                                val produto = visiveis[index]
                                // Each tile gets its summed cart quantity, or 0 when the product
                                // is not in the cart.
                                ProductCard(produto, accentColor, quantidades[produto.id] ?: 0, geralConfig.mostrarCaracteristicasProdutosGrupos, metrics, ProductTapAction(tap, produto))
                            }
                        }
                    }
                }
                // The bottom bar stays visible in the catalog, the customization and the review.
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(metrics.contentGap), verticalAlignment = Alignment.CenterVertically) {
                    OutlinedButton(onClick = back) { Text(autoPagamentoTexto(language, "Voltar", "Back", "Volver")) }
                    Text("Total: R$ %.2f".format(totalPrice), modifier = Modifier.weight(1f), fontSize = metrics.productPriceSize)
                    if (!showingCheckout.value) {
                        // The review can only open with at least one line in the cart.
                        Button(onClick = { showingCheckout.value = true }, enabled = cartItems.isNotEmpty()) { Text(autoPagamentoTexto(language, "Ver pedido", "View order", "Ver pedido")) }
                    } else {
                        // Continue moves to the customer data step with the current cart.
                        Button(onClick = { etapa.value = EtapaPedido.CLIENTE }, enabled = cartItems.isNotEmpty()) { Text(autoPagamentoTexto(language, "Continuar", "Continue", "Continuar")) }
                    }
                }
            }
            EtapaPedido.CLIENTE -> {
                // Each field is required only in OBRIGAR mode and is hidden entirely in
                // NAO_DEFINIDO mode.
                val cpfObrigatorio = salesConfig.modoCpf == AutoatendimentoModoCliente.OBRIGAR
                val nomeObrigatorio = salesConfig.modoNome == AutoatendimentoModoCliente.OBRIGAR
                if (salesConfig.modoCpf != AutoatendimentoModoCliente.NAO_DEFINIDO) {
                    // Input keeps only digits and at most 14 of them, so pasted punctuation is
                    // dropped.
                    OutlinedTextField(cpf.value, { cpf.value = it.filter(Char::isDigit).take(14) }, Modifier.fillMaxWidth(), label = { Text("CPF") }, singleLine = true)
                }
                if (salesConfig.modoNome != AutoatendimentoModoCliente.NAO_DEFINIDO) {
                    OutlinedTextField(nome.value, { nome.value = it }, Modifier.fillMaxWidth(), label = { Text(autoPagamentoTexto(language, "Nome", "Name", "Nombre")) }, singleLine = true)
                }
                Row(horizontalArrangement = Arrangement.spacedBy(metrics.contentGap)) {
                    OutlinedButton(onClick = { etapa.value = EtapaPedido.CATALOGO }) { Text(autoPagamentoTexto(language, "Voltar", "Back", "Volver")) }
                    // Continue needs at least 11 digits when the CPF is required, so 10 digits
                    // keep it disabled, and a non-blank name when the name is required. Outside
                    // table mode it only moves to the payment step.
                    Button(
                        onClick = {
                            if (geralConfig.modoFuncionamento != TotemModoFuncionamento.MESA) etapa.value = EtapaPedido.PAGAMENTO
                            else {
                                // Table mode: the order goes to the table's bill, paid when the table closes its account.
                                mensagem.value = ""
                                // PROCESSANDO stops the inactivity timer while the table order is
                                // sent.
                                etapa.value = EtapaPedido.PROCESSANDO
                                scope.launch {
                                    // The cart is copied before the coroutine suspends, so later
                                    // changes to the list do not affect this send.
                                    val itens = cartItems.toList()
                                    // A scanned table takes precedence over the table in the
                                    // general settings.
                                    val numero = numeroMesaScan.value ?: geralConfig.numeroMesa
                                    val resultado = runCatching {
                                        withContext(Dispatchers.IO) {
                                            // The same number is passed as both Int values, and a
                                            // number that does not parse gives 0.
                                            enviarPedidoMesaAutoatendimento(context, itens, salesConfig, cpf.value, nome.value, numero, pedidoDelivery.value, numero.toIntOrNull() ?: 0, numero.toIntOrNull() ?: 0)
                                            // Table-mode tickets print only when
                                            // imprimirTicketsModoMesa is on, and without an order
                                            // number because the number is blank.
                                            if (geralConfig.imprimirTicketsModoMesa) {
                                                imprimirTicketsAutoatendimento(context, geralConfig, AutoatendimentoRestauranteStore.load(context), salesConfig, isMenuRapido, itens, null, null, "")
                                            }
                                        }
                                    }
                                    // Success names the table. A failure shows the exception's
                                    // message, or a localized fallback.
                                    mensagem.value = resultado.fold(
                                        { autoPagamentoTexto(language, "Pedido enviado para a mesa ", "Order sent to table ", "Pedido enviado a la mesa ") + numero },
                                        { it.message ?: autoPagamentoTexto(language, "Falha ao enviar o pedido.", "Failed to send the order.", "Error al enviar el pedido.") },
                                    )
                                    // On failure the cart is kept, which makes CONCLUIDO show the
                                    // staff password and retry options.
                                    if (resultado.isSuccess) cartItems.clear()
                                    etapa.value = EtapaPedido.CONCLUIDO
                                }
                            }
                        },
                        enabled = (!cpfObrigatorio || cpf.value.length >= 11) && (!nomeObrigatorio || nome.value.isNotBlank()),
                    ) { Text(autoPagamentoTexto(language, "Continuar", "Continue", "Continuar")) }
                }
            }
            EtapaPedido.PAGAMENTO -> {
                // These remembered values belong to this step's branch, so they are read again
                // each time the step is entered.
                val tefConfigurado = remember { tefConfiguradoAutoatendimento(context) }
                // Shipay is checked apart from TEF because it has its own wallet step.
                val shipay = remember { AutoatendimentoCarteirasDigitaisStore.load(context).opcao == AutoatendimentoCarteiraDigitalOption.SHIPAY }
                val opcoes = buildList {
                    // Cash appears only when the sales options allow it.
                    if (salesConfig.permitirPagarComDinheiro) add(TotemPaymentOption(TotemPaymentType.CASH, autoPagamentoTexto(language, "Dinheiro", "Cash", "Efectivo"), 0))
                    // Credit and debit both need a configured TEF option.
                    if (tefConfigurado) {
                        add(TotemPaymentOption(TotemPaymentType.CREDIT, autoPagamentoTexto(language, "Crédito", "Credit", "Crédito"), 0))
                        add(TotemPaymentOption(TotemPaymentType.DEBIT, autoPagamentoTexto(language, "Débito", "Debit", "Débito"), 0))
                    }
                    // The wallet option appears with either TEF or Shipay configured.
                    if (tefConfigurado || shipay) add(TotemPaymentOption(TotemPaymentType.DIGITAL_WALLET, autoPagamentoTexto(language, "Carteira digital", "Digital wallet", "Billetera digital"), 0))
                }
                Text(autoPagamentoTexto(language, "Forma de pagamento", "Payment method", "Forma de pago"), fontSize = metrics.sectionTitleSize)
                Text("Total: R$ %.2f".format(totalPrice))
                opcoes.forEach { opcao ->
                    PaymentOptionCard(opcao, accentColor) {
                        // Any message left from an earlier attempt is cleared before a new one
                        // starts.
                        mensagem.value = ""
                        // Shipay: the customer picks the wallet and pays its QR code on the wallet step.
                        if (opcao.type == TotemPaymentType.DIGITAL_WALLET && shipay) {
                            etapa.value = EtapaPedido.CARTEIRA
                            return@PaymentOptionCard
                        }
                        // PROCESSANDO shows the status messages and pauses the inactivity timer.
                        etapa.value = EtapaPedido.PROCESSANDO
                        // The payment runs in the screen's scope, so leaving the screen cancels
                        // it, and the TEF or pagamento móvel cleanup then runs.
                        scope.launch {
                            val itens = cartItems.toList()
                            val resultado = runCatching {
                                // The general settings are copied with this order's delivery flag.
                                // Terminal status texts replace the message shown while
                                // processing.
                                pagarPedidoAutoatendimento(context, opcao.type, itens, totalPrice, geralConfig.copy(delivery = pedidoDelivery.value), salesConfig, isMenuRapido, cpf.value, nome.value) { mensagem.value = it }
                            }
                            // A null number means the order was sent to pay at the counter. The
                            // printer warning is added when nothing printed.
                            mensagem.value = resultado.fold(
                                { (senha, impresso) ->
                                    (if (senha == null) autoPagamentoTexto(language, "Pedido enviado. Pague no caixa.", "Order sent. Pay at the counter.", "Pedido enviado. Paga en la caja.")
                                    else autoPagamentoTexto(language, "Pedido confirmado. Senha: ", "Order confirmed. Number: ", "Pedido confirmado. Número: ") + senha) +
                                        if (impresso) "" else "\n" + autoPagamentoTexto(language, "Impressora não configurada.", "Printer not set.", "Impresora no configurada.")
                                },
                                { it.message ?: autoPagamentoTexto(language, "Falha ao finalizar o pedido.", "Failed to finish the order.", "Error al finalizar el pedido.") },
                            )
                            // The cart is emptied only on success, and a failure keeps it for the
                            // retry branch.
                            if (resultado.isSuccess) cartItems.clear()
                            etapa.value = EtapaPedido.CONCLUIDO
                        }
                    }
                }
                // Back returns to the customer data step, keeping the CPF and name.
                OutlinedButton(onClick = { etapa.value = EtapaPedido.CLIENTE }) { Text(autoPagamentoTexto(language, "Voltar", "Back", "Volver")) }
            }
            // The Shipay step gets a copy of the cart and the order's delivery flag. Its
            // completion empties the cart and leaves the catalog.
            EtapaPedido.CARTEIRA -> PagamentoCarteiraDigitalShipay(
                language, accentColor, metrics, cartItems.toList(), totalPrice, salesConfig, cpf.value, nome.value,
                geralConfig.copy(delivery = pedidoDelivery.value), isMenuRapido,
                onVoltar = { etapa.value = EtapaPedido.PAGAMENTO },
                onConcluido = { cartItems.clear(); onBack() },
            )
            // While processing, the latest status message shows, or a default sending text when
            // there is none.
            EtapaPedido.PROCESSANDO -> Text(mensagem.value.ifEmpty { autoPagamentoTexto(language, "Enviando o pedido...", "Sending the order...", "Enviando el pedido...") })
            // The result step uses the cart to tell outcomes apart: an empty cart means the order
            // finished, a non-empty one means it failed.
            EtapaPedido.CONCLUIDO -> {
                Text(mensagem.value, fontSize = metrics.sectionTitleSize)
                if (cartItems.isEmpty()) {
                    // OK leaves the catalog after a finished or cancelled order, or after a failed
                    // load.
                    Button(onClick = onBack) { Text("OK") }
                } else {
                    // The order failed: staff confirm with their password before the customer retries.
                    OutlinedTextField(senhaErro.value, { senhaErro.value = it }, Modifier.fillMaxWidth(), singleLine = true,
                        label = { Text(autoPagamentoTexto(language, "Senha do operador", "Staff password", "Contraseña del operador")) },
                        visualTransformation = PasswordVisualTransformation())
                    // The password error shows only after a failed validation.
                    erroSenha.value?.let { Text(it, color = Color.Red) }
                    Row(horizontalArrangement = Arrangement.spacedBy(metrics.contentGap)) {
                        // Cancel opens the same confirmation as back does with items in the cart.
                        OutlinedButton(onClick = { mostrarConfirmacaoCancelarPedido.value = true }) { Text(autoPagamentoTexto(language, "Cancelar pedido", "Cancel order", "Cancelar pedido")) }
                        // The button is disabled while validating so a double tap cannot start two
                        // validations.
                        Button(enabled = !validandoSenha.value, onClick = {
                            validandoSenha.value = true
                            acaoAposSenha.value = "retry"
                            scope.launch {
                                // The step to retry from is the customer step in table mode and
                                // the payment step otherwise.
                                validarErroSenha(senhaErro, validandoSenha, solicitarSenha, acaoAposSenha, { etapa.value = if (geralConfig.modoFuncionamento == TotemModoFuncionamento.MESA) EtapaPedido.CLIENTE else EtapaPedido.PAGAMENTO }, mostrarErro, erroSenha, language)
                            }
                        }) { Text(autoPagamentoTexto(language, "Tentar novamente", "Try again", "Intentar de nuevo")) }
                    }
                }
            }
        }
    }
    // The cancel confirmation sits outside the step column, so it can open over any step.
    if (mostrarConfirmacaoCancelarPedido.value) {
        // Dismissing the dialog keeps the order as it is, and "Sim" runs the same cancel callable
        // that the inactivity timer uses.
        AlertDialog(
            onDismissRequest = { mostrarConfirmacaoCancelarPedido.value = false },
            title = { Text(autoPagamentoTexto(language, "Cancelar pedido?", "Cancel order?", "¿Cancelar pedido?")) },
            confirmButton = {
                Button(onClick = CancelarPedidoCallback(cartItems, onBack, pedidoDelivery, cpf, nome, numeroMesaScan, mostrarConfirmacaoCancelarPedido, showingCheckout, productInCustomization, cartItemInEdit)) {
                    Text(autoPagamentoTexto(language, "Sim", "Yes", "Sí"))
                }
            },
            dismissButton = { OutlinedButton(onClick = { mostrarConfirmacaoCancelarPedido.value = false }) { Text(autoPagamentoTexto(language, "Não", "No", "No")) } },
        )
    }
}

/**
 * Reads and writes go through the state holder so Compose sees a replaced job.
 */
internal fun readIdleJob(idleJob: MutableState<Job?>): Job? = idleJob.value

internal fun writeIdleJob(idleJob: MutableState<Job?>, job: Job?) {
    idleJob.value = job
}

/** Hands the text that the hardware scanner typed into [editText] on, and clears the field. */
internal fun consumirTexto(editText: EditText, onScanned: State<(String) -> Unit>) {
    // A null text becomes empty, and surrounding whitespace such as a scanner's line break is
    // trimmed.
    val texto = editText.text?.toString().orEmpty().trim()
    // The field is cleared before the callback, so the next scan starts empty even if the callback
    // throws.
    editText.setText("")
    // The callback is read from State at scan time, so the latest lambda handles the scan, and an
    // empty scan is ignored.
    if (texto.isNotEmpty()) onScanned.value(texto)
}

/** True when the password is the logged-in user's (the staff member who runs the kiosk). */
suspend fun validarSenhaUsuarioLogadoAutoatendimento(senha: String): Boolean = withContext(Dispatchers.IO) { validarSenhaUsuarioLogado(senha) }

/** Options chosen in a customization section, counted by their quantities. */
internal fun selectedCountInSection(visibleOptions: List<TotemCatalogCustomizationOption>, optionQuantities: Map<String, Int>): Int =
    visibleOptions.sumOf { optionQuantities[it.id] ?: 0 }

/**
 * An option absent from the map counts as 0, which is also what unselected options read as.
 */
internal fun optionQuantity(optionQuantities: Map<String, Int>, option: TotemCatalogCustomizationOption): Int = optionQuantities[option.id] ?: 0

/** Cancels the order: empties the cart, forgets the customer and the table, and leaves the catalog. */
fun autoatendimentoCatalogScreenCancelarPedidoEVoltar(
    cartItems: SnapshotStateList<TotemCatalogCartItem>,
    onBack: () -> Unit,
    pedidoDelivery: MutableState<Boolean>,
    clienteCpf: MutableState<String>,
    clienteNome: MutableState<String>,
    numeroMesaScan: MutableState<String?>,
    mostrarConfirmacaoCancelarPedido: MutableState<Boolean>,
    showingCheckout: MutableState<Boolean>,
    productInCustomization: MutableState<TotemCatalogProduct?>,
    cartItemInEdit: MutableState<TotemCatalogCartItem?>,
) {
    // All of the order's state is reset before leaving.
    cartItems.clear()
    // The delivery flag is set to false here, not back to its configured value.
    pedidoDelivery.value = false
    clienteCpf.value = ""
    clienteNome.value = ""
    numeroMesaScan.value = null
    mostrarConfirmacaoCancelarPedido.value = false
    showingCheckout.value = false
    productInCustomization.value = null
    cartItemInEdit.value = null
    // onBack runs last, after the state is cleared, so nothing from the cancelled order remains if
    // the screen is shown again.
    onBack()
}

/** The options of a product's customization sections (toggle, select within the section's maximum, or count). */
@Composable
private fun CustomizacaoProduto(
    product: TotemCatalogProduct,
    accentColor: Color,
    language: TotemStandByLanguage,
    metrics: TotemCatalogMetrics,
    onConfirm: (List<TotemCatalogCartDetail>) -> Unit,
) {
    // Keyed on the product, so a new product starts fresh, with options selected by default at
    // quantity 1 and all others absent, which reads as 0.
    val quantidades = remember(product) {
        mutableStateMapOf<String, Int>().apply { product.customizationSections.flatMap { it.options }.filter { it.selectedByDefault }.forEach { put(it.id, 1) } }
    }
    val secoes = product.customizationSections
    // The first section is selected, or none when the product has no sections.
    val secaoSelecionada = remember(product) { mutableStateOf(secoes.firstOrNull()?.id) }
    Text(product.title, fontWeight = FontWeight.Bold)
    // The group strip appears only with more than one section, because a single section is shown
    // directly.
    if (secoes.size > 1) {
        // Several sections: one at a time, chosen in a strip of groups.
        val grupo = CustomizationGroupStripItem(secoes, secaoSelecionada.value, language, accentColor, metrics, false) { secaoSelecionada.value = it }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(metrics.contentGap)) {
            items(secoes.size) { index -> grupo(this, index) }
        }
    }
    // The list's height is capped so the confirm button below stays reachable.
    LazyColumn(Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
        // With one section it always shows, and with several only the selected one is listed.
        secoes.filter { secoes.size == 1 || it.id == secaoSelecionada.value }.forEach { section ->
            item { Text(section.title, color = accentColor) }
            items(section.options.size) { index ->
                val option = section.options[index]
                // The quantity is read from the snapshot map, so taps in the actions below
                // recompose this row.
                val q = optionQuantity(quantidades, option)
                Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // The price suffix appears only for options that cost more than zero.
                    Text(option.title + if (option.price > 0) "  + R$ %.2f".format(option.price) else "", Modifier.weight(1f))
                    // The minus button exists only in quantity mode, and the other modes change
                    // through the single toggle button.
                    if (option.mode == TotemCatalogCustomizationMode.QUANTITY) OutlinedButton(onClick = OptionDecrementAction(option, quantidades)) { Text("-") }
                    Text(q.toString(), Modifier.size(24.dp))
                    // The toggle receives the section and its options, so the action can weigh the
                    // option against the others of its section.
                    OutlinedButton(onClick = OptionToggleAction(option, q, quantidades, section, section.options)) { Text(if (option.mode == TotemCatalogCustomizationMode.QUANTITY) "+" else if (q > 0) "✓" else "○") }
                }
            }
        }
    }
    // Confirm gathers options with a quantity above zero from every section, not only the one
    // shown, so choices made in other groups are kept.
    Button(onClick = {
        onConfirm(product.customizationSections.flatMap { section ->
            section.options.mapNotNull { option ->
                val q = optionQuantity(quantidades, option)
                // Each chosen option becomes a detail with its section, title, reference, quantity
                // per unit, unit price and mode.
                if (q <= 0) null else TotemCatalogCartDetail(section.id, section.title, option.title, option.productReference, q, option.price, option.mode)
            }
        })
    }) { Text(autoPagamentoTexto(language, "Adicionar", "Add", "Añadir")) }
}

/**
 * The Shipay wallet step: the active wallets of the company's Shipay point of sale; the one tapped
 * shows its QR code and waits for the payment, which issues the sale and gives the order number.
 * Back while the QR code shows cancels the Shipay order.
 */
@Composable
private fun PagamentoCarteiraDigitalShipay(
    language: TotemStandByLanguage,
    accentColor: Color,
    metrics: TotemCatalogMetrics,
    cartItems: List<TotemCatalogCartItem>,
    totalPrice: Double,
    salesConfig: AutoatendimentoOpcoesVendaConfig,
    cpf: String,
    nome: String,
    geralConfig: AutoatendimentoGeralConfig,
    isMenuRapido: Boolean,
    onVoltar: () -> Unit,
    onConcluido: () -> Unit,
) {
    // The wallet screen keeps its own progress state, apart from the catalog screen's.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Landscape means strictly wider than tall.
    val isLandscape = LocalConfiguration.current.screenWidthDp > LocalConfiguration.current.screenHeightDp
    // Wallet and restaurant settings are read once, when the step first composes.
    val config = remember { AutoatendimentoCarteirasDigitaisStore.load(context) }
    val restaurantConfig = remember { AutoatendimentoRestauranteStore.load(context) }
    val selectedWallet = remember { mutableStateOf<WalletDto?>(null) }
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    val processing = remember { mutableStateOf(false) }
    val qrCode = remember { mutableStateOf<Bitmap?>(null) }
    val activeOrderId = remember { mutableStateOf<String?>(null) }
    val aprovado = remember { mutableStateOf<String?>(null) }
    val senha = remember { mutableStateOf<Int?>(null) }
    val enviado = remember { mutableStateOf(false) }
    val allowBack = remember { mutableStateOf(false) }
    val detalheErro = remember { mutableStateOf("") }
    // The wallet list loads once on IO and is null until ready. A failure puts the error in the
    // subtitle and yields an empty list.
    val wallets by produceState<List<WalletDto>?>(null) {
        value = withContext(Dispatchers.IO) { runCatching { carteirasDigitaisAtivas(config) } }
            .getOrElse { subtitle.value = "Erro: " + (it.message ?: it.toString()); emptyList() }
    }
    // The title falls back to the localized "choose the wallet" prompt until one is set.
    Text(title.value.ifEmpty { autoPagamentoTexto(language, "Escolha a carteira", "Choose the wallet", "Elige la billetera") }, fontSize = metrics.sectionTitleSize)
    if (subtitle.value.isNotEmpty()) Text(subtitle.value)
    // The QR code and the order number show only once they are set.
    qrCode.value?.let { Image(it.asImageBitmap(), "QR Code", Modifier.size(280.dp)) }
    senha.value?.let { Text(autoPagamentoTexto(language, "Pedido confirmado. Senha: ", "Order confirmed. Number: ", "Pedido confirmado. Número: ") + it, fontSize = metrics.sectionTitleSize) }
    // The wallet grid is hidden while a payment is in progress or after approval, so no second
    // wallet can be chosen.
    if (!processing.value && aprovado.value == null) {
        LazyVerticalGrid(GridCells.Adaptive(200.dp), Modifier.heightIn(max = 480.dp),
            verticalArrangement = Arrangement.spacedBy(metrics.contentGap), horizontalArrangement = Arrangement.spacedBy(metrics.contentGap)) {
            // The wallet items receive the cart, the totals, the settings and every progress
            // holder of this screen, whose values decide what this composable shows.
            carteirasDigitaisItems(
                wallets.orEmpty(), false, isLandscape, scope, language, cartItems, totalPrice, config, context, senha, enviado, salesConfig,
                cpf, nome, geralConfig.delivery, geralConfig, restaurantConfig, isMenuRapido, onConcluido, onConcluido, detalheErro, accentColor,
                selectedWallet, title, subtitle, processing, qrCode, activeOrderId, aprovado, allowBack,
            )
        }
    }
    // Once leaving is allowed, only the OK button remains, and it finishes the step.
    if (allowBack.value) {
        Button(onClick = onConcluido) { Text("OK") }
    } else if (aprovado.value == null) {
        // Without an active Shipay order, back returns to the payment options. With one, it
        // cancels that order on IO and stays on this step.
        OutlinedButton(onClick = {
            val pedido = activeOrderId.value
            if (pedido == null) onVoltar() else scope.launch { withContext(Dispatchers.IO) { cancelarPagamentoCarteira(pedido) } }
        }) { Text(autoPagamentoTexto(language, "Voltar", "Back", "Volver")) }
    }
}
