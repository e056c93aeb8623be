package br.com.zendenex.mobile.ui.totem

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.balancas.balancaResponde
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.local.models.usuarios.Configuracao
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.impressorasNovas
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.payments.elginhub.AltaniaConstants
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca.AutoatendimentoBalancaStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca.AutoatendimentoTipoBalanca
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteiraDigitalOption
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.TotemModoFuncionamento
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante.AutoatendimentoRestauranteStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoPagamentoMovelCaptura
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefOption
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefStore
import br.com.zendenex.mobile.utils.HelperHash
import br.com.zendenex.mobile.utils.SettingHelper
import br.com.zendenex.stubs.server.ServidorShipay
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.json.JSONObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowLog

/** A whole order through the kiosk's screens, from the stand-by to the order sent, paid in cash or on the card terminal. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1280dp-h800dp-land")
class AutoatendimentoPedidoTelaTest {
    private val servidor = ServidorDeTeste()
    private var shipay: ServidorShipay? = null

    @Before
    fun iniciar() {
        servidor.iniciar()
        entrar()
    }

    @After
    fun sair() {
        servidor.parar()
        shipay?.parar()
        impressorasNovas()
        fora { DadosUsuarioLogado.logout() }
    }

    /** The staff member who runs the kiosk, stored as the sync stores it, then logged in. */
    private fun entrar() = fora {
        App.database.empresaDao.insertAll(Empresa.criar().apply { empresaReferencia = "e1"; nome = "Loja"; shipayAccessKey = "chave"; shipaySecretKey = "segredo" })
        App.database.usuarioDao.insertAll(Usuario.criar().apply { idServidor = "u1"; nome = "Caixa"; senha = HelperHash.gerarHash("1234") })
        App.database.configuracaoDao.insert(Configuracao.criar().apply { empresaReferencia = "e1" })
        DadosUsuarioLogado.setUsuarioLogado(UsuarioLogado.criar().comAdmin(true).comUsuarioReferencia("u1").comEmpresaReferencia("e1"))
    }

    /** A product as the sync stores it (its id, company, unit, and the searched information: code, barcode, description). */
    private fun produto(id: String, descricao: String, preco: Double, barras: String? = null) = ProdutoServico.criar().apply {
        idServidor = id; produtoServicoReferencia = id; produtoServicoEmpresaReferencia = "e1"; this.descricao = descricao; precoVenda = preco
        unidadeMedida = "UN"; codigoBarras = barras; informacao = listOfNotNull(barras, descricao.uppercase()).joinToString(" ")
    }

    /**
     * A menu and its products as the sync stores them, the kiosk set to its menus (not the quick menu); [personalizavel]:
     * the menu is not ticked under "Não abrir personalização dos itens", so the kiosk offers its add-ons.
     */
    private fun cardapio(personalizavel: Boolean) {
        SettingHelper.getInstance(App.getContext()).setBoolean("priorizarMenuRapido", false)
        fora {
            App.database.produtoServicoDao.insertAll(produto("p1", "X-Burguer", 20.0), produto("p2", "Bacon", 5.0))
            val cardapio = Cardapio.criar().comIdServidor("c1").comDescricao("Lanches").comIdEmpresa("e1")
            cardapio.comItemCardapio(listOf(ItemCardapio.criar().comProdutoEmpresaReferencia("p1").comPrecoUnitario(20.0).comCardapio(cardapio)
                .comAdicionais(listOf(ItemAdicional.criar().comProdutoEmpresaReferencia("p2").comPrecoUnitario(5.0)))))
            CardapioService.getInstance()!!.salvar(cardapio)
        }
        AutoatendimentoRestauranteStore.save(App.getContext(), AutoatendimentoRestauranteConfig(personalizacaoCardapios = if (personalizavel) emptySet() else setOf("c1")))
    }

    /** From the stand-by to the catalog, as a customer starts an order. */
    private fun fazerPedido(): Activity {
        val activity = TotemTela.abrir(AutoatendimentoTotemActivity::class.java)
        TotemTela.tocar(activity, "Faça aqui")
        TotemTela.tocar(activity, "Fazer pedido")
        return activity
    }

    /** One X-Burguer ordered, up to the choice of payment. */
    private fun xBurguerAtePagamento(): Activity {
        val activity = fazerPedido()
        TotemTela.tocar(activity, "X-Burguer")
        TotemTela.tocar(activity, "Ver pedido")
        TotemTela.tocar(activity, "Continuar")
        TotemTela.tocar(activity, "Continuar")
        return activity
    }

    @Test
    fun aCustomisedProductIsOrderedInCashFromTheCatalogAndItsRecordPrinted() {
        cardapio(personalizavel = true)
        // The kiosk prints on the terminal's own printer (here the emulator's, which logs each job).
        SettingHelper.getInstance(App.getContext()).setString("printerType", "impressora_padrao")
        ShadowBuild.setModel("Android SDK built for x86")

        val activity = fazerPedido()
        TotemTela.tocar(activity, "Lanches")
        TotemTela.tocar(activity, "X-Burguer")
        TotemTela.tocar(activity, "+")
        TotemTela.tocar(activity, "Adicionar")
        TotemTela.tocar(activity, "Ver pedido")
        TotemTela.esperar(activity, "R$ 25.00")
        TotemTela.tocar(activity, "Continuar")
        TotemTela.escrever(activity, "Nome", "Ana")
        TotemTela.tocar(activity, "Continuar")
        TotemTela.tocar(activity, "Dinheiro")
        TotemTela.esperar(activity, "Pedido enviado. Pague no caixa.")

        val itens = servidor.obter("restaurante/itens").asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("X-Burguer (Ana)", "Bacon"), itens.map { it["Descricao"].asString })
        assertEquals(listOf("1", "1"), itens.map { it["NumeroMesaConta"].asString })
        assertTrue(ShadowLog.getLogsForTag("EmulatorPrinter").any { it.msg.endsWith("bitmap") })
    }

    /** A table's kiosk whose order can't reach the restaurant server (down): the staff's retry goes back to sending it to the table, not to a payment. */
    @Test
    fun aTableOrderRetriedAfterAFailedSendIsNotCharged() {
        cardapio(personalizavel = false)
        val app = App.getContext()
        AutoatendimentoGeralStore.save(app, AutoatendimentoGeralStore.load(app).copy(modoFuncionamento = TotemModoFuncionamento.MESA, numeroMesa = "5", modoMenuRapido = false))
        servidor.parar()
        val activity = TotemTela.abrir(AutoatendimentoTotemActivity::class.java)
        // The table's kiosk opens its catalog from the stand-by; the order goes to the table from the customer's step.
        listOf("Faça aqui", "X-Burguer", "Ver pedido", "Continuar", "Continuar").forEach { TotemTela.tocar(activity, it) }
        TotemTela.escrever(activity, "Senha do operador", "1234")
        TotemTela.tocar(activity, "Tentar novamente")
        TotemTela.esperar(activity, "Nome")
        assertTrue("Forma de pagamento" !in TotemTela.textos(activity))
    }

    /** The quick menu chosen in the kiosk's Restaurante settings (the mode the stores default to), though not flagged for the PDV's panel. */
    @Test
    fun aQuickMenuChosenInTheSettingsShowsItsProductsInTheCatalog() {
        fora {
            App.database.produtoServicoDao.insertAll(produto("p3", "Suco", 6.0))
            MenuRapidoService.getInstance()!!.salvar(MenuRapido.criar().comIdServidor("m1").comDescricao("Combos").apply {
                usuarioPai = "e1"; itensMenu = listOf(ItensMenu().apply { produtoEmpresaReferencia = "p3"; visivel = true })
            })
        }
        AutoatendimentoRestauranteStore.save(App.getContext(), AutoatendimentoRestauranteConfig(enableMenus = setOf("m1")))
        val activity = fazerPedido()
        TotemTela.tocar(activity, "Suco")
        TotemTela.tocar(activity, "Ver pedido")
        TotemTela.esperar(activity, "R$ 6.00")
    }

    /**
     * Auto-payment: table 7's account (a waiter's order on the restaurant server) imported by its number and a product
     * scanned by its barcode are paid in cash; the sale is issued with the account's item, and closes the account. A code that is
     * no product's code or barcode (part of one, a name, the paid account's number) adds nothing. The scanned line's "+" and "-"
     * (offered until an account is imported) show its new quantity and value, each of two fast taps counting, and the sale
     * carries that quantity.
     */
    @Test
    fun aTablesAccountAndAProductScannedByItsBarcodeArePaidAndTheSaleIssued() {
        fora { App.database.produtoServicoDao.insertAll(produto("p1", "X-Burguer", 20.0), produto("p3", "Água", 3.5, "7891234567895")) }
        servidor.guardar("restaurante/itens", JsonParser.parseString(
            """{"Id": "im1", "NumeroMesaConta": 7, "Descricao": "X-Burguer", "ProdutoServicoEmpresaReferencia": "p1", "Quantidade": 1, "ValorUnitario": 20.0}""").asJsonObject)
        val app = App.getContext()
        AutoatendimentoOpcoesVendaStore.save(app, AutoatendimentoOpcoesVendaStore.load(app).copy(efetivarPagamentoNoDinheiro = true))
        // Its general settings saved (cash register 2): the cash sale still issues, on that register.
        AutoatendimentoGeralStore.save(app, AutoatendimentoGeralStore.load(app).copy(numeroPdv = "2"))

        val activity = TotemTela.abrir(AutoatendimentoTotemActivity::class.java)
        TotemTela.tocar(activity, "Faça aqui")
        TotemTela.tocar(activity, "Pagar comanda")
        val naoEncontrado = "Produto não encontrado."
        fun ler(codigo: String, linha: String) {
            TotemTela.escrever(activity, "Código da comanda ou do produto", codigo)
            TotemTela.tocar(activity, "Adicionar")
            TotemTela.esperar(activity, linha)
        }
        ler("4567", naoEncontrado)
        ler("7891234567895", "Água")
        // Two taps that reach the screen before it draws again each count.
        TotemTela.tocar(activity, "+", vezes = 2)
        TotemTela.esperar(activity, "3UN")
        assertTrue(TotemTela.textos(activity).contains("R$ 10.50"))
        TotemTela.tocar(activity, "+")
        TotemTela.esperar(activity, "4UN")
        TotemTela.tocar(activity, "-", vezes = 2)
        TotemTela.esperar(activity, "2UN")
        // A "+" queued on a card whose line "Remover" just took away does nothing (the line is gone: the lines below).
        ler("7891234567895", "Total: R$ 10.50")
        TotemTela.tocar(activity, "Remover", "+")
        ler("7", "X-Burguer")
        ler("burguer", naoEncontrado)
        TotemTela.esperar(activity, "Total: R$ 27.00")
        assertEquals(listOf("R$ 7.00", "2UN", "R$ 20.00", "1UN"), TotemTela.textos(activity).filter { it.startsWith("R$") || it.endsWith("UN") })
        TotemTela.tocar(activity, "Dinheiro")
        TotemTela.esperar(activity, "Pagamento concluído.")

        val venda = servidor.obter("movimentacoes").asJsonArray.single().asJsonObject
        val itens = venda["Itens"].asJsonArray.map { it.asJsonObject }
        assertEquals(listOf("p3", "p1"), itens.map { it["ProdutoServicoEmpresaReferencia"].asString })
        assertEquals(listOf(2.0, 1.0), itens.map { it["Quantidade"].asDouble })
        assertEquals("im1", itens[1]["IdItemMesaConta"].asString)
        assertEquals(27.0, venda["Pagamentos"].asJsonArray.single().asJsonObject["Valor"].asDouble, 0.001)
        assertEquals(2, venda["NumeroCaixa"].asInt)
        // The sale closed the table's account on the server.
        assertEquals(0, servidor.obter("restaurante/itens").asJsonArray.size())
        ler("7", naoEncontrado)
        TotemTela.esperar(activity, "Total: R$ 0.00")
    }

    @Test
    fun aCardPaidOnTheTerminalIssuesTheSaleAndGivesTheOrderNumber() {
        cardapio(personalizavel = false)
        // The kiosk's TEF is chosen in its own settings.
        val app = App.getContext()
        AutoatendimentoTefStore.save(app, AutoatendimentoTefStore.load(app).copy(opcao = AutoatendimentoTefOption.ALTANIA_PAY_BRIDGE))
        // Its general settings give it cash register 3 (stored as the text the screen types), which its sale carries.
        AutoatendimentoGeralStore.save(app, AutoatendimentoGeralStore.load(app).copy(numeroPdv = "3", modoMenuRapido = false))

        val activity = xBurguerAtePagamento()
        TotemTela.tocar(activity, "Crédito")
        // The Altania Pay Bridge asks credit or debit, opens its app, and answers approved.
        shadowOf(TotemTela.esperar(activity) { ShadowAlertDialog.getLatestAlertDialog() }).clickOnItem(0)
        val pedido = shadowOf(activity).nextStartedActivityForResult
        // The terminal is asked for the order's R$ 20,00 in cents.
        assertEquals("2000", JSONObject(pedido.intent.getStringExtra(AltaniaConstants.TRANSACTION)!!).getJSONObject("transaction").getString("valor"))
        shadowOf(activity).receiveResult(pedido.intent, Activity.RESULT_OK, Intent().putExtra("BANDEIRA", "VISA").putExtra("CODRESP", "0"))
        TotemTela.esperar(activity, "Pedido confirmado. Senha: 1")

        val venda = servidor.obter("movimentacoes").asJsonArray.single().asJsonObject
        val pagamento = venda["Pagamentos"].asJsonArray.single().asJsonObject
        assertEquals(20.0, pagamento["Valor"].asDouble, 0.0)
        assertEquals("VISA", pagamento["Rede"].asString)
        assertEquals(3, venda["NumeroCaixa"].asInt)
        assertEquals(listOf("X-Burguer"), servidor.obter("restaurante/itens").asJsonArray.map { it.asJsonObject["Descricao"].asString })
    }

    /** A debit order whose card is taken on the pagamento móvel terminal of PDV 2: the transaction that terminal finds. */
    private fun debitoNoTerminalMovel(): Pair<Activity, JsonObject> {
        cardapio(personalizavel = false)
        val app = App.getContext()
        AutoatendimentoTefStore.save(app, AutoatendimentoTefStore.load(app).copy(opcao = AutoatendimentoTefOption.PAGAMENTO_MOVEL,
            pagamentoMovelCaptura = AutoatendimentoPagamentoMovelCaptura.SELECIONAR_PDV, pagamentoMovelPdvEscolhido = 2))
        val activity = xBurguerAtePagamento()
        TotemTela.tocar(activity, "Débito")
        val transacao = TotemTela.esperar(activity) { runCatching { servidor.obter("pagamento-movel/transacoes").asJsonArray.single().asJsonObject }.getOrNull() }
        assertEquals(2, transacao["NumeroPdv"].asInt)
        assertTrue(transacao["IsFromAutoatendimento"].asBoolean)
        return activity to transacao
    }

    /** The terminal records the transaction's new state ("4" concluded, "3" cancelled) with what it took. */
    private fun terminalMovel(transacao: JsonObject, situacao: String, pagamento: String = "{}") {
        transacao.add("Historicos", JsonParser.parseString("""[{"SituacaoTransacao": {"Codigo": "$situacao"}}]"""))
        transacao.add("PagamentoTransacao", JsonParser.parseString(pagamento))
        servidor.guardar("pagamento-movel/transacoes", transacao)
    }

    @Test
    fun aCardTakenOnThePagamentoMovelTerminalOfTheChosenPdvIssuesTheSale() {
        val (activity, transacao) = debitoNoTerminalMovel()
        terminalMovel(transacao, "4", """{"Debito": true, "Rede": "ELO", "Nsu": "123"}""")
        TotemTela.esperar(activity, "Pedido confirmado. Senha: 1")

        val pagamento = servidor.obter("movimentacoes").asJsonArray.single().asJsonObject["Pagamentos"].asJsonArray.single().asJsonObject
        assertEquals(20.0, pagamento["Valor"].asDouble, 0.0)
        assertEquals(listOf("ELO", "123", true), listOf(pagamento["Rede"].asString, pagamento["Nsu"].asString, pagamento["Debito"].asBoolean))
    }

    @Test
    fun aPagamentoMovelCancelledOnTheTerminalIssuesNoSaleAndOffersARetry() {
        val (activity, transacao) = debitoNoTerminalMovel()
        terminalMovel(transacao, "3")
        TotemTela.esperar(activity, "Transação cancelada.")
        TotemTela.esperar(activity, "Tentar novamente")
        assertEquals(0, servidor.obter("movimentacoes").asJsonArray.size())
    }

    /**
     * A wallet order: the kiosk's wallets are Shipay's (its point of sale's client id in the wallet settings, the
     * company's Shipay keys), whose stand-in runs here; the customer picks Pix and the QR code of its order shows.
     */
    private fun pixNaShipay(): Pair<Activity, String> {
        cardapio(personalizavel = false)
        val app = App.getContext()
        val shipay = ServidorShipay.iniciar(0, "pix").also { shipay = it }
        SettingHelper.getInstance(app).setString("enderecoShipay", shipay.endereco())
        AutoatendimentoCarteirasDigitaisStore.save(app, AutoatendimentoCarteirasDigitaisStore.load(app)
            .copy(opcao = AutoatendimentoCarteiraDigitalOption.SHIPAY, shipayClientId = "pdv-1"))
        val activity = xBurguerAtePagamento()
        TotemTela.tocar(activity, "Carteira digital")
        TotemTela.tocar(activity, "pix")
        val pedido = TotemTela.esperar(activity) { shipay.ultimoPedido() }
        TotemTela.esperar(activity, "QR Code")
        assertEquals(20.0, shipay.pedido(pedido)["total"].asDouble, 0.0)
        return activity to pedido
    }

    @Test
    fun aWalletOrderPaidAtShipayIssuesTheSaleAndGivesTheOrderNumber() {
        val (activity, pedido) = pixNaShipay()
        shipay!!.pagar(pedido)
        TotemTela.esperar(activity, "Pedido confirmado. Senha: 1")

        val pagamento = servidor.obter("movimentacoes").asJsonArray.single().asJsonObject["Pagamentos"].asJsonArray.single().asJsonObject
        assertEquals(20.0, pagamento["Valor"].asDouble, 0.0)
        assertEquals(shipay!!.pedido(pedido)["wallet_payment_id"].asString, pagamento["Nsu"].asString)
        assertEquals(listOf("X-Burguer"), servidor.obter("restaurante/itens").asJsonArray.map { it.asJsonObject["Descricao"].asString })
    }

    /** A wallet order paid at Shipay whose sale can't be issued (the ERP server down): the error shows, and only the OK that ends the order, no wallet to pay again. */
    @Test
    fun aPaidWalletOrderWhoseSaleFailsIsNotOfferedForPaymentAgain() {
        val (activity, pedido) = pixNaShipay()
        servidor.parar()
        shipay!!.pagar(pedido)
        TotemTela.esperar(activity, "Erro: ")
        TotemTela.esperar(activity, "OK")
        assertTrue("pix" !in TotemTela.textos(activity))
    }

    @Test
    fun aWalletQrCodeThatExpiresIssuesNoSaleAndOffersTheWalletsAgain() {
        val (activity, pedido) = pixNaShipay()
        shipay!!.expirar(pedido)
        TotemTela.esperar(activity, "Erro: QR-code expirado.")
        assertTrue("pix" in TotemTela.textos(activity))
        assertEquals(0, servidor.obter("movimentacoes").asJsonArray.size())
    }

    /**
     * Auto-payment of a weighed product (39,90 the kilo) on the Bluetooth scale of the kiosk's Balança settings: a scale that
     * answers an error adds no line and says so, and the product is scanned again; each line shows its value cut to cents, and
     * the screen's total, the cash payment and the NFC-e carry the sum of the exact values cut to cents.
     */
    @Test
    fun weighedProductsArePaidAtTheirCutTotalAndAFailedWeighingAddsNoLine() {
        fora { App.database.produtoServicoDao.insertAll(produto("p4", "Queijo", 39.9).apply { pesavel = true; unidadeMedida = "KG" }) }
        val app = App.getContext()
        AutoatendimentoOpcoesVendaStore.save(app, AutoatendimentoOpcoesVendaStore.load(app).copy(efetivarPagamentoNoDinheiro = true))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(setOf(ShadowBluetoothDevice.newInstance("00:11:22:33:44:66")))
        AutoatendimentoBalancaStore.save(app, AutoatendimentoBalancaStore.load(app).copy(tipoBalanca = AutoatendimentoTipoBalanca.BLUETOOTH, balancaBluetooth = "00:11:22:33:44:66"))

        val activity = TotemTela.abrir(AutoatendimentoTotemActivity::class.java)
        TotemTela.tocar(activity, "Faça aqui")
        TotemTela.tocar(activity, "Pagar comanda")
        fun pesar(resposta: String, texto: String) {
            ShadowBluetoothDevice.reset()
            balancaResponde(resposta)
            TotemTela.escrever(activity, "Código da comanda ou do produto", "p4")
            TotemTela.tocar(activity, "Adicionar")
            TotemTela.esperar(activity, texto)
        }
        pesar("ERR", "Falha ao ler a balança.")
        pesar("00333", "0,333KG")
        pesar("02999", "2,999KG")
        TotemTela.esperar(activity, "Total: R$ 132.94")
        assertEquals(listOf("R$ 13.28", "R$ 119.66"), TotemTela.textos(activity).filter { it.startsWith("R$") })
        TotemTela.tocar(activity, "Dinheiro")
        TotemTela.esperar(activity, "Pagamento concluído.")

        val venda = servidor.obter("movimentacoes").asJsonArray.single().asJsonObject
        assertEquals(listOf(0.333, 2.999), venda["Itens"].asJsonArray.map { it.asJsonObject["Quantidade"].asDouble })
        assertEquals(132.94, venda["Pagamentos"].asJsonArray.single().asJsonObject["Valor"].asDouble, 0.0)
        assertEquals(132.94, servidor.obter("nfce").asJsonArray.single().asJsonObject["Total"].asDouble, 0.0)
    }
}
