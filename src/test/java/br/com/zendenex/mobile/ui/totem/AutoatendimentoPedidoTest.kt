/*
 * Tests the kiosk's order path against a stub ERP server that is started fresh for each test and
 * stopped after it. handleProductTap and handleBackAction work on Compose state holders created in
 * the test, so the cart, the customization and the back navigation can be checked without a
 * screen. TelaEfetivandoDinheiroImprimirPedido and enviarPedidoMesaAutoatendimento send orders
 * that are read back from what the stub server received, or through RestauranteService. The setup
 * runs in a fixed order: services are reset, the server is started, and the server address setting
 * is pointed at loopback.
 */
package br.com.zendenex.mobile.ui.totem

import br.com.zendenex.mobile.data.remote.reiniciarServicos
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.RestauranteService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout.AutoatendimentoLayoutConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TelaEfetivandoDinheiroImprimirPedido
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCartDetail
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCartItem
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCustomizationOption
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogCustomizationSection
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemCatalogProduct
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.enviarPedidoMesaAutoatendimento
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.handleBackAction
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.handleProductTap
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.linhasRegistroPedidoAutoatendimento
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorErp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The kiosk's order: the cart's rules, a cash order paid at the counter, and an order sent to a table. */
@RunWith(RobolectricTestRunner::class)
class AutoatendimentoPedidoTest {
    /**
     * Created in iniciar and stopped in parar, so no test sees another test's received orders.
     */
    private lateinit var servidor: ServidorErp
    private val contexto get() = RuntimeEnvironment.getApplication()

    /**
     * Every product costs 20.0. A customization section exists only when adicionais is non-empty,
     * and that decides whether a tap goes straight to the cart or opens customization.
     */
    private fun produto(id: String, adicionais: List<TotemCatalogCustomizationOption> = emptyList()) = TotemCatalogProduct(
        id = id, productReference = id, categoryId = "lanches", itemPrinterReference = null, productPrinterReference = null,
        printerPath = null, title = "X-Burguer", description = "", price = 20.0, imageBase64 = null, loadImageFromServer = false,
        hasImage = false, order = 0,
        customizationSections = if (adicionais.isEmpty()) emptyList() else listOf(TotemCatalogCustomizationSection("adicionais", "Adicionais", adicionais)),
    )

    /**
     * A line of 2 burgers whose price 25.0 is basePrice 20.0 plus one Bacon at 5.0. The records
     * split it into 2 × 20.0 = 40.0 for the burger and 2 × 1 × 5.0 = 10.0 for the bacon.
     */
    private val linha = TotemCatalogCartItem(
        productId = "p1", productReference = "p1", categoryId = "lanches", itemPrinterReference = null, productPrinterReference = null,
        printerPath = null, title = "X-Burguer", description = "", price = 25.0, basePrice = 20.0, quantity = 2,
        details = listOf(TotemCatalogCartDetail("adicionais", "Adicionais", "Bacon", "p2", 1, 5.0)),
    )

    @Before
    fun iniciar() {
        reiniciarServicos()
        servidor = ServidorErp.iniciar(12221, 12229)
        // The app reaches the stub server through this setting, so it must be set before any order
        // is sent.
        SettingHelper.getInstance(contexto).setString("enderecoServidor", "127.0.0.1")
    }

    @After
    fun parar() = servidor.parar()

    @Test
    fun aTappedProductJoinsItsCartLineOrOpensItsCustomization() {
        val carrinho = mutableStateListOf<TotemCatalogCartItem>()
        val emEdicao = mutableStateOf<TotemCatalogCartItem?>(null)
        val customizando = mutableStateOf<TotemCatalogProduct?>(null)
        // A product without options, tapped twice, merges into one line of quantity 2 rather than
        // two lines of 1.
        repeat(2) { handleProductTap(AutoatendimentoLayoutConfig(), false, carrinho, false, emEdicao, customizando, produto("p1")) }
        assertEquals(listOf(2), carrinho.map { it.quantity })

        val comAdicional = produto("p3", listOf(TotemCatalogCustomizationOption("p2", "Bacon", "p2", 5.0)))
        // A product with an option is not added yet. Only the customization target is set, so the
        // cart still holds just the first line.
        handleProductTap(AutoatendimentoLayoutConfig(), false, carrinho, false, emEdicao, customizando, comAdicional)
        assertEquals(comAdicional, customizando.value)
        assertEquals(1, carrinho.size)

        // Back closes the innermost first: the customization, the cart review, then asks before cancelling.
        val revisando = mutableStateOf(true)
        val confirmar = mutableStateOf(false)
        var saiu = false
        // The exit callback only sets saiu, which shows whether a back press left the flow
        // outright.
        val voltar = { handleBackAction(carrinho, { saiu = true }, revisando, customizando, emEdicao, confirmar) }
        voltar()
        assertNull(customizando.value)
        voltar()
        assertFalse(revisando.value)
        voltar()
        assertTrue(confirmar.value)
        assertFalse(saiu)
    }

    @Test
    fun aCashOrderAtTheCounterGetsTheNextNumberAndGoesToTheKitchen() {
        // The same order object is run twice, and each run sends a separate order to the stub
        // server.
        val pedido = TelaEfetivandoDinheiroImprimirPedido(contexto, listOf(linha), AutoatendimentoOpcoesVendaConfig(), "12345678909", "Ana", false, 50.0)
        // No printer is set: the order still goes, and the caller tells the customer.
        assertFalse(runBlocking { pedido() })
        runBlocking { pedido() }

        // Items from both runs arrive in order, burger then bacon per order, so the account number
        // goes 1, 1 for the first order and 2, 2 for the second.
        val itens = servidor.obter("restaurante/itens")!!.asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("1", "1", "2", "2"), itens.map { it["NumeroMesaConta"].asString })
        // The burger's description carries the customer's name and document in parentheses. The
        // bacon keeps its plain name.
        assertEquals("X-Burguer (Ana - 12345678909)", itens[0]["Descricao"].asString)
        assertEquals("Bacon", itens[1]["Descricao"].asString)
        // The bacon's quantity is its detail quantity 1 times the line quantity 2.
        assertEquals(2.0, itens[1]["Quantidade"].asDouble, 0.0)
        // The printed record's lines (the burger at its own price, then its bacon) sum to the order's total.
        assertEquals(listOf(40.0, 10.0), linhasRegistroPedidoAutoatendimento(listOf(linha)).map { it.total })
    }

    @Test
    fun inTableModeTheOrderGoesToTheTablesBill() {
        // Sends the same line to table 7, then reads the table's bill back through the restaurant
        // service.
        enviarPedidoMesaAutoatendimento(contexto, listOf(linha), AutoatendimentoOpcoesVendaConfig(), "", "", "7", false, 7, 7)
        val conta = RestauranteService.getInstance(contexto).obterConferencia(7, "")
        assertEquals(listOf("X-Burguer", "Bacon"), conta.map { it.descricao })
        // The bacon on the bill costs valorUnitario × quantidade = 10.0, the same total as in the
        // printed record.
        assertEquals(10.0, conta[1].valorUnitario * conta[1].quantidade, 0.001)
    }
}
