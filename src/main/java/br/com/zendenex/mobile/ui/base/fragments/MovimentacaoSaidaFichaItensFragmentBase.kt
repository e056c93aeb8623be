/*
 * A base fragment for the items step of an outgoing-movement record that turns a typed search, a
 * weight/price barcode or a product picked from a list into a line on the host's view model. Input
 * enters through processarInformacaoPesquisa. A single match then passes a duplicate warning, an
 * optional quantity prompt, a scale reading and a stock check before one of the vender overloads
 * adds it and asks the subclass to redraw. Lookups run on plain threads or Main/IO coroutines, and
 * UI work is posted back with runOnUiThread. Screens opened for a product list (6), an item edit
 * (7) or a stock decision (8) report back through onActivityResult. The item list is shown in
 * pages of 30 that grow as the user scrolls.
 */
package br.com.zendenex.mobile.ui.base.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ItensVendaAdapter
import br.com.zendenex.mobile.balancas.BalancaManager
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.data.remote.services.digisatweb.produtosservicos.ProdutoServicoApiWebService
import br.com.zendenex.mobile.exceptions.BalancaException
import br.com.zendenex.mobile.listeners.CancelarItemListener
import br.com.zendenex.mobile.listeners.EditarItemListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.PedidosVenda
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.TabelaPrecoService
import br.com.zendenex.mobile.ui.barcode.BarcodeActivity
import br.com.zendenex.mobile.ui.base.activities.MovimentacaoSaidaFichaActivityBase
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.estoques.EstoqueFichaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.itensvenda.ItemVendaFichaActivity
import br.com.zendenex.mobile.utils.HelperBarrasInformacao
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.HelperTecladoNumericoDecimal
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.zxing.integration.android.IntentIntegrator
import java.util.Locale
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses supply listarItensVenda, which both vender overloads and an accepted item edit call
 * with the view model's item list. The host must be a MovimentacaoSaidaFichaActivityBase with a
 * non-null viewModel, because nearly every path reads viewModel!! and casts containerActivity.
 */
abstract class MovimentacaoSaidaFichaItensFragmentBase : FragmentBase<MovimentacaoSaidaFichaActivityBase>() {
    /**
     * Rows added to the adapter per page, both for the first page and for each scroll step.
     */
    private val itemPageSize = 30
    /**
     * Full item list kept for paging. It is replaced on each listarItensVendaPaginado call with
     * nulls filtered out, and only a prefix of it is handed to the adapter.
     */
    private var itensVendaCompletos: List<ItemVendaViewModel> = emptyList()
    /**
     * Number of items currently handed to the adapter, kept at or below itensVendaCompletos.size
     * once a list is set. Example with 75 items: it goes 30, then 60, then 75.
     */
    private var itensVendaExibidos = itemPageSize

    /**
     * The record this step was shown on: an item add still running when the step is swapped out (another step
     * chosen) ends on it, its view model and its texts, instead of on a fragment without a host.
     */
    private var ficha: MovimentacaoSaidaFichaActivityBase? = null

    /**
     * The host is stored only when it has the expected type. Any other context leaves ficha
     * unchanged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ficha = context as? MovimentacaoSaidaFichaActivityBase
    }

    /**
     * The remembered host comes first, so callbacks that finish after the step was swapped out
     * still reach the record. The base lookup is used only before attach.
     */
    override val containerActivity: MovimentacaoSaidaFichaActivityBase get() = ficha ?: getContainerActivity()

    /**
     * Falls back to the stored host once the fragment is detached, so context-based lookups made
     * through getContext in late callbacks still have a context.
     */
    override fun getContext(): Context? = super.getContext() ?: ficha

    /**
     * The getter builds a new listener on each read. The query is read from the view model at
     * click time, not when the listener is created.
     */
    protected val buttonPesquisarProdutoServicoOnClickListener: View.OnClickListener
        get() = View.OnClickListener {
            val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
            val viewModel = activity.viewModel!!
            val informacao = viewModel.informacaoPesquisa
            processarInformacaoPesquisa(informacao)
        }

    /**
     * Both the IME done action and a hardware Enter key-down event run the search.
     */
    protected val informacaoPesquisaOnEditorActionListener: TextView.OnEditorActionListener
        get() = TextView.OnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
                val viewModel = activity.viewModel!!
                val informacao = viewModel.informacaoPesquisa
                processarInformacaoPesquisa(informacao)
            }
            else if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
                val viewModel = activity.viewModel!!
                val informacao = viewModel.informacaoPesquisa
                processarInformacaoPesquisa(informacao)
            }

            // Returning false leaves the action unconsumed, so the widget's default handling still
            // runs after the search.
            false
        }

    /**
     * Routes the query. Null or empty text opens the product list. Text that
     * HelperBarrasInformacao accepts as a barcode goes to the barcode sale. Anything else goes to
     * a direct search. The search field is cleared only for non-empty input.
     */
    fun processarInformacaoPesquisa(informacao: String?) {
        hideKeyboard()

        if (HelperString.isNullOrEmpty(informacao)) {
            startActivityProdutosServicosLista(informacao)
        }
        else {
            val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
            val viewModel = activity.viewModel!!
            // The text has already been captured in informacao, so clearing the field here does
            // not change what is looked up.
            viewModel.informacaoPesquisaViewModel.limpar()

            if (HelperBarrasInformacao.isValid(informacao)) {
                venderPorBarrasInformacao(informacao)
            }
            else {
                pesquisarProdutoServico(informacao)
            }
        }
    }

    /**
     * Repeats the empty check because it can be reached on its own. The wait dialog shown here is
     * dismissed by Pesquisar on its worker thread.
     */
    private fun pesquisarProdutoServico(informacao: String?) {
        hideKeyboard()

        if (HelperString.isNullOrEmpty(informacao)) {
            return
        }

        val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
        val viewModel = activity.viewModel!!
        viewModel.informacaoPesquisaViewModel.limpar()

        showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.aviso_carregando)
        )

        Pesquisar(informacao)
    }

    /**
     * Searches on a worker thread with the price table id from the "tabelapreco" setting (empty by
     * default). Exactly one match goes straight to validation. Zero or several matches open the
     * product list with the same text so the user can choose. Errors become an error alert, and
     * focus returns to the search field in every case.
     */
    private fun Pesquisar(informacao: String?) {
        Thread {
            try {
                val context = App.getContext()
                val settingsHelper = SettingHelper.getInstance(context)
                val tabelaPrecoId = settingsHelper.getString("tabelapreco", "")

                val service = ProdutoServicoService.getInstance()!!
                val list = service.pesquisarParaSelecaoDireta(informacao, null, DadosUsuarioLogado.empresaReferencia, tabelaPrecoId)!!

                dismissProgressDialog()

                // Example: a query matching 3 products opens the list, while a query matching 1
                // product skips the list.
                if (list.size == 1) {
                    val produtoServico = list.get(0)!!
                    validarProdutoServico(produtoServico)
                }
                else {
                    startActivityProdutosServicosLista(informacao)
                }
            } catch (ex: Exception) {
                dismissProgressDialog()
                showAlertDialog(
                    getString(R.string.dialog_title_erro),
                    ex.message,
                    null
                )
            } finally {
                focoNaInformacao()
            }
        }.start()
    }

    /**
     * When the "avisarItemDuplicado" setting is on (off by default) and the item is already on the
     * record, the user must confirm. Yes goes on to the quantity step, and No only returns focus
     * to the search field.
     */
    private fun validarProdutoServico(produtoServico: ProdutoServico) {
        val settingsHelper = SettingHelper.getInstance(containerActivity)
        val avisarItemDuplicado = settingsHelper.getBoolean("avisarItemDuplicado", false)
        val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
        val viewModel = activity.viewModel!!
        // Duplicates are matched by produtoServicoReferencia.
        val jaExiste = viewModel.existe(produtoServico.produtoServicoReferencia)

        if (avisarItemDuplicado && jaExiste) {
            showYesNoDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.aviso_item_duplicado),
                { _, _ -> SolicitarQuantidadeEValidarEstoque(produtoServico) },
                { _, _ -> focoNaInformacao() }
            )
        }
        else {
            SolicitarQuantidadeEValidarEstoque(produtoServico)
        }
    }

    /**
     * Quantity used when none is asked for, and the starting value of the quantity keypad. Both
     * vender overloads reset it to 1.0 in their finally blocks.
     */
    private var QuantidadeDefault = 1.0

    /**
     * The keypad is skipped when the "solicitarQuantidadeAntesDeLancarItem" setting is off or the
     * item is weighable. Otherwise a worker thread decides. Items with tipo 2 open the keypad
     * without a stock query. Other items fetch their stock from the web or desktop service, chosen
     * by HelperZendenexWeb.isWeb. Normal stock opens the keypad. Any other stock goes on with
     * QuantidadeDefault, so the stock check later handles that case.
     */
    private fun SolicitarQuantidadeEValidarEstoque(produtoServico: ProdutoServico){
        val settingsHelper = SettingHelper.getInstance(containerActivity)
        val solicitarQuantidadeAntesDeLancarItem = settingsHelper.getBoolean("solicitarQuantidadeAntesDeLancarItem", false)

        if (!solicitarQuantidadeAntesDeLancarItem || produtoServico.pesavel) {
            validarEstoque(produtoServico, QuantidadeDefault)
        }
        else {
            showProgressDialog(
                getString(R.string.dialog_title_aguarde),
                getString(R.string.aviso_carregando)
            )

            Thread{
                try{
                    val estoque: EstoqueDto
                    // No stock query is made for tipo 2.
                    if (produtoServico.tipo == 2){
                        dismissProgressDialog()
                        alterarQuantidade(produtoServico)
                    }
                    else{
                        if (HelperZendenexWeb.isWeb) {
                            val service = ProdutoServicoApiWebService.instance!!
                            estoque = service.getEstoque(produtoServico.estoqueReferencia)!!
                        }
                        else {
                            val service = ProdutoServicoApiService.getInstance()
                            estoque = service.getEstoque(produtoServico.estoqueReferencia)!!
                        }

                        dismissProgressDialog()
                        if (estoque.isNormal()){
                            alterarQuantidade(produtoServico)
                        } else {
                            // Not prompting here lets obterEstoque fetch the stock again and open
                            // the stock screen for it.
                            validarEstoque(produtoServico, QuantidadeDefault)
                        }
                    }
                }
                catch (ex: Exception){
                    // A failed stock query only shows the error, and the item is not added.
                    dismissProgressDialog()
                    showAlertDialog(
                        getString(R.string.dialog_title_erro),
                        String.format(getString(R.string.exception_obter_estoque), ex.message),
                        null
                    )
                }
            }.start()
        }
    }

    /**
     * Posted to the UI thread because the callers are worker threads. Zero is rejected by the
     * keypad. An unreadable value raises NumberFormatException, which is shown as an attention
     * alert and adds nothing.
     */
    private fun alterarQuantidade(produtoServico: ProdutoServico){
        (containerActivity as MovimentacaoSaidaFichaActivityBase).runOnUiThread {
            try {
                val teclado = HelperTecladoNumericoDecimal.init(containerActivity)
                teclado
                    .comTitle(getString(R.string.dialog_title_quantidade))
                    .comAllowZero(false)
                    .comCurrentValue(QuantidadeDefault)
                    .comCallback {
                        try {
                            val quantidade = teclado.obterValor()
                            validarEstoque(produtoServico, quantidade)
                        }
                        catch (ex: NumberFormatException) {
                            showAlertDialog(
                                getString(R.string.dialog_title_atencao),
                                getString(R.string.exception_valor_formato_incorreto),
                                null
                            )
                        }
                    }
                teclado.show()
            }
            catch (ex: Exception) {
                showAlertDialog(
                    getString(R.string.dialog_title_erro),
                    ex.message,
                    null
                )
            }
        }
    }

    /**
     * Sells from a barcode that carries a quantity or price. The internal code is cut out using
     * the "digitosCodigoInformacaoCodigoBarras" setting (default "seis") and searched in
     * TabelaPreco.criar().idServidor. Exactly one match is required; otherwise the not-found
     * message becomes an error alert.
     */
    private fun venderPorBarrasInformacao(codigoBarras: String?) {
        showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.aviso_carregando)
        )

        Thread {
            try {
                val codigoInterno = HelperBarrasInformacao.obterCodigoInterno(codigoBarras, SettingHelper.getInstance(containerActivity).getString("digitosCodigoInformacaoCodigoBarras", "seis"))
                val service = ProdutoServicoService.getInstance()!!
                val list = service.pesquisarParaSelecaoDireta(codigoInterno, null, DadosUsuarioLogado.empresaReferencia, TabelaPreco.criar().idServidor)!!

                if (list.size == 1) {
                    val produtoServico = list.get(0)!!
                    // A product without a unit of measure throws here. The exception is caught
                    // below and shown as an error alert.
                    val unidadeMedida = produtoServico.unidadeMedida!!
                    val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
                    val viewModel = activity.viewModel!!
                    // The sale price from the view model's current price table and the
                    // "barrasInformacao" format setting let HelperBarrasInformacao turn the
                    // encoded value into a quantity.
                    val tabelaPreco = viewModel.obterTabelaPrecos()
                    val venda = produtoServico.getPrecoVenda(tabelaPreco)
                    val typeFormat = SettingHelper.getInstance(containerActivity).getString("barrasInformacao", "peso_tres_decimais")
                    val tipoCodigoInformacao = SettingHelper.getInstance(containerActivity).getString("digitosCodigoInformacaoCodigoBarras", "seis")
                    val quantidade = HelperBarrasInformacao.obterQuantidade(codigoBarras, unidadeMedida, venda, typeFormat, tipoCodigoInformacao)

                    dismissProgressDialog()
                    // Passing capturouPeso = true marks the quantity as already weighed, so no
                    // scale reading follows. A product that is not weighable is rejected in
                    // validarEstoque.
                    validarEstoque(produtoServico, quantidade, true)
                }
                else {
                    throw Exception(getString(R.string.exception_produto_nao_localizado))
                }
            } catch (ex: Exception) {
                dismissProgressDialog()
                showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
            } finally {
                focoNaInformacao()
            }
        }.start()
    }

    /**
     * Decision table. If the item is weighable, not sold by unit and no weight is known, the scale
     * is read. If a weight came in for an item that is not weighable, a warning is shown and
     * nothing is added. Otherwise products get a stock check and other items are sold directly
     * with the given quantity.
     */
    private fun validarEstoque(produtoServico: ProdutoServico, quantidade: Double, capturouPeso: Boolean = false) {
        if (produtoServico.pesavel && !produtoServico.isUnidade && !capturouPeso){
            lerPeso(produtoServico)
        }
        else if (!produtoServico.pesavel && capturouPeso){
            showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.erro_produto_nao_pesavel), null)
        }
        else{
            if (produtoServico.produto){
                obterEstoque(produtoServico, quantidade, capturouPeso)
            }
            else{
                vender(produtoServico, quantidade)
            }
        }
    }

    /**
     * Fetches the stock on a worker thread from the web or desktop service. Normal stock records
     * the requested quantity on the DTO and sells with it. Any other stock opens
     * EstoqueFichaActivity under request 8, whose result sells through onActivityResult.
     */
    private fun obterEstoque(produtoServico: ProdutoServico, quantidade: Double, capturouPeso: Boolean = false){
        showProgressDialog(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.aviso_carregando)
        )

        Thread {
            try {
                val estoque: EstoqueDto
                if (HelperZendenexWeb.isWeb) {
                    val service = ProdutoServicoApiWebService.instance!!
                    estoque = service.getEstoque(produtoServico.estoqueReferencia)!!
                }
                else {
                    val service = ProdutoServicoApiService.getInstance()
                    estoque = service.getEstoque(produtoServico.estoqueReferencia)!!
                }

                dismissProgressDialog()

                if (estoque.isNormal()){
                    estoque.quantidadeInformada = quantidade

                    if (produtoServico.pesavel && !produtoServico.isUnidade && !capturouPeso){
                        lerPeso(produtoServico)
                    }
                    else {
                        vender(produtoServico, estoque)
                    }
                }
                else {
                    val intent = Intent(activity, EstoqueFichaActivity::class.java)
                    // The stock screen receives the stock, the product, the quantity already on
                    // the record for this product and the special sold quantities as an array.
                    intent.putExtra(EstoqueDto::class.java.name, estoque)
                    intent.putExtra(ProdutoServico::class.java.name, produtoServico)
                    val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
                    val viewModel = activity.viewModel!!
                    val quantidadeVendida = viewModel.obterQuantidadeVendida(produtoServico.produtoServicoReferencia)
                    intent.putExtra("quantidadeVendida", quantidadeVendida)
                    val quantidadeVendidaEspecial = viewModel.obterQuantidadeVendidaEspecial(produtoServico.produtoServicoReferencia)
                    intent.putExtra("quantidadeEspecial", quantidadeVendidaEspecial.toTypedArray())
                    startActivityForResult(intent, 8)
                }
            } catch (ex: Exception) {
                dismissProgressDialog()

                // When the query fails, a product without stock control still sells, using the
                // stock built from the product by getEstoqueVenda(quantidade). A controlled
                // product only shows the error.
                if (!produtoServico.estoqueControlado) {
                    val estoque = produtoServico.getEstoqueVenda(quantidade)
                    vender(produtoServico, estoque)
                }
                else {
                    showAlertDialog(
                        getString(R.string.dialog_title_erro),
                        String.format(getString(R.string.exception_obter_estoque), ex.message),
                        null
                    )
                }
            }
        }.start()
    }

    /**
     * Adds the item with a known stock DTO on the UI thread. The fuel check runs first. The
     * "departamento" setting (default empty) and the pet-shop flag go to viewModel.vender, and
     * then the subclass redraws. Any exception becomes an attention alert. In every case focus
     * returns to the search field and the default quantity is reset to 1.0.
     */
    protected fun vender(produtoServico: ProdutoServico, estoque: EstoqueDto?) {
        (containerActivity as MovimentacaoSaidaFichaActivityBase).runOnUiThread {
            try {
                validarCombustivel(produtoServico)

                val settingsHelper = SettingHelper.getInstance(containerActivity)
                val departamento = settingsHelper.getString("departamento", "")
                val isPetShop = DadosUsuarioLogado.isPetShop(containerActivity!!)
                val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
                val viewModel = activity.viewModel!!
                viewModel.vender(produtoServico, estoque, departamento, isPetShop)
                listarItensVenda(viewModel.itensViewModel)

            }
            catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            }
            finally {
                focoNaInformacao()
                QuantidadeDefault = 1.0
            }
        }
    }

    /**
     * Same flow as the stock overload, but by plain quantity. validarEstoque calls it for items
     * that are not products, so no stock is consulted.
     */
    private fun vender(produtoServico: ProdutoServico, quantidade: Double) {
        (containerActivity as MovimentacaoSaidaFichaActivityBase).runOnUiThread {
            try {
                validarCombustivel(produtoServico)
                val isPetShop = DadosUsuarioLogado.isPetShop(containerActivity!!)
                val settingsHelper = SettingHelper.getInstance(containerActivity)
                val departamento = settingsHelper.getString("departamento", "")
                val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
                val viewModel = activity.viewModel!!
                viewModel.vender(produtoServico, quantidade, departamento, isPetShop)
                listarItensVenda(viewModel.itensViewModel)
            }
            catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            }
            finally {
                focoNaInformacao()
                QuantidadeDefault = 1.0
            }
        }
    }

    /**
     * Reads the scale in a Main coroutine and does the blocking read on IO. When no scale brand is
     * set (the stored key or its display label), the weight is treated as 0.0, which opens the
     * weight keypad. On a BalancaException, Yes retries the read with a fresh launch and No also
     * falls back to the keypad.
     */
    private fun lerPeso(produtoServico: ProdutoServico) {
        CoroutineScope(Dispatchers.Main).launch {
            showCustomProgressDialog(getString(R.string.aguardando_balanca))

            try {
                val settingsHelper = SettingHelper.getInstance(containerActivity)
                val balancaMarca = settingsHelper.getString("balancaMarca", "nao_definido")

                if (balancaMarca.equals("nao_definido", false) || balancaMarca.equals("N\u00e3o definido", false)) {
                    dismissCustomProgressDialog()
                    validarPeso(produtoServico, 0.0)
                    return@launch
                }

                val peso = withContext(Dispatchers.IO) {
                    obterPesoBalanca()
                }

                dismissCustomProgressDialog()
                validarPeso(produtoServico, peso)
            }
            catch (ex: BalancaException) {
                dismissCustomProgressDialog()
                showYesNoDialog(
                    getString(R.string.dialog_title_atencao),
                    String.format("%s\nTentar novamente?", ex.message),
                    { _, _ ->
                        lerPeso(produtoServico)
                    },
                    { _, _ ->
                        validarPeso(produtoServico, 0.0)
                    })
            }
        }
    }

    /**
     * Starts a Main coroutine because validarPesoSuspenso is a suspend function while its callers,
     * such as the dialog buttons, are plain callbacks.
     */
    private fun validarPeso(produtoServico: ProdutoServico, peso: Double) {
        CoroutineScope(Dispatchers.Main).launch {
            validarPesoSuspenso(peso, produtoServico)
        }
    }

    /** The configured scale's weight (BalancaManager); it blocks, so it is read on the IO dispatcher. */
    @Throws(BalancaException::class)
    private fun obterPesoBalanca(): Double {
        val activity = requireActivity()
        return BalancaManager.getInstance(activity).obterPeso(activity)
    }

    /**
     * Goes on with the weight read, as if it came from a barcode. No weight (no scale, or 0.0) opens the
     * keypad for the weight, or for the amount to charge, which is turned into a weight at the sale price.
     */
    private suspend fun validarPesoSuspenso(peso: Double, produtoServico: ProdutoServico) {
        // Example: a reading of 1.25 becomes validarEstoque(produtoServico, 1.25, true), which
        // skips the scale and goes on to the stock check or the sale.
        if (peso > 0.0) {
            validarEstoque(produtoServico, peso, true)
            return
        }
        val teclado = HelperTecladoNumericoDecimal.init(requireActivity())
        // The keypad takes 3 decimal places and can switch between weight and price entry.
        teclado.comTitle(getString(R.string.informe_peso)).comDecimalPlaces(3).comTipoPesagemPreco(true)
            .comCallback {
                val valor = teclado.obterValor()
                // In price mode the value is divided by the sale price and rounded by
                // HelperNumber.arredondarParaCima to 4 places. Example: 10.00 at a price of 4.00
                // gives 2.5.
                val quantidade = if (teclado.obterIsPreco()) HelperNumber.arredondarParaCima(valor / produtoServico.precoVenda, 4) else valor
                validarEstoque(produtoServico, quantidade, true)
            }
        teclado.show()
    }

    /**
     * Entry point for paging. It replaces the full list, shows the first page, and jumps back to
     * the top. It runs on the UI thread through getActivity(), so nothing happens while that
     * returns null. Optionally it refocuses the search field and shows the keyboard on
     * tecladoTarget.
     */
    protected fun listarItensVendaPaginado(
        listView: ListView?,
        itens: List<ItemVendaViewModel>?,
        layoutInflater: LayoutInflater,
        cancelarItemListener: CancelarItemListener,
        editarItemListener: EditarItemListener,
        restaurarFoco: Boolean = false,
        tecladoTarget: View? = null
    ) {
        activity?.runOnUiThread {
            itensVendaCompletos = itens?.filterNotNull() ?: emptyList()
            // Example: 75 items show 30, 10 items show 10, and an empty list shows 0.
            itensVendaExibidos = min(itemPageSize, itensVendaCompletos.size)

            renderizarItensVendaPaginados(listView, layoutInflater, cancelarItemListener, editarItemListener, true)

            if (restaurarFoco) {
                focoNaInformacao()
                tecladoTarget?.let { showKeyboard(it) }
            }
        }
    }

    /**
     * Builds a new adapter over the first itensVendaExibidos items and replaces the scroll
     * listener on each call. resetarPosicao chooses between jumping to the top and restoring the
     * previous scroll position.
     */
    private fun renderizarItensVendaPaginados(
        listView: ListView?,
        layoutInflater: LayoutInflater,
        cancelarItemListener: CancelarItemListener,
        editarItemListener: EditarItemListener,
        resetarPosicao: Boolean
    ) {
        val itensParaExibir = itensVendaCompletos.take(itensVendaExibidos)
        // The position and the first row's offset are read before the adapter is replaced, because
        // setting a new adapter moves the list back to its start.
        val firstVisiblePosition = listView?.firstVisiblePosition ?: 0
        val firstVisibleTop = listView?.getChildAt(0)?.top ?: 0

        listView?.adapter = ItensVendaAdapter(itensParaExibir, layoutInflater, cancelarItemListener, editarItemListener)
        listView?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView, scrollState: Int) = Unit

            override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                // Carrega a próxima página ao chegar perto do fim da lista
                val aproximandoDoFim = totalItemCount > 0 &&
                    firstVisibleItem + visibleItemCount >= totalItemCount - 3
                val possuiMais = itensVendaExibidos < itensVendaCompletos.size

                // Example with 75 items and 30 shown: rows 20 to 27 visible give 20 + 8 = 28,
                // which is at least 30 - 3, so the count grows to 60. The count stops growing at
                // 75. An empty list never triggers this.
                if (aproximandoDoFim && possuiMais) {
                    itensVendaExibidos = min(itensVendaExibidos + itemPageSize, itensVendaCompletos.size)
                    // Re-rendering with resetarPosicao false keeps the user at the row they were
                    // reading.
                    renderizarItensVendaPaginados(listView, layoutInflater, cancelarItemListener, editarItemListener, false)
                }
            }
        })

        if (resetarPosicao) {
            listView?.setSelection(0)
        }
        else {
            listView?.setSelectionFromTop(firstVisiblePosition, firstVisibleTop)
        }
    }

    /**
     * Items with tipo 5 are refused. The throw happens inside the try of both vender overloads, so
     * it shows as an attention alert and nothing is added.
     */
    private fun validarCombustivel(produtoServico: ProdutoServico) {
        if (produtoServico.tipo == 5) {
            throw Exception(getString(R.string.exception_vender_combustivel))
        }
    }

    abstract fun listarItensVenda(itens: List<ItemVendaViewModel>)

    /**
     * Requires the view right on the Produtos module; if it is missing, the exception is shown as
     * an alert. The list opens in selection mode with the view model's price table and the search
     * text, under request 6. The finally block refocuses as soon as the screen is launched, not
     * when it returns.
     */
    private fun startActivityProdutosServicosLista(informacao: String?) {
        try {
            val modulo = Produtos.criar()
            modulo.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
            val activity = activity
            val intent = Intent(activity, modulo.activity)
            intent.putExtra("selecionar", true)
            val containerActivity = containerActivity as MovimentacaoSaidaFichaActivityBase
            val viewModel = containerActivity.viewModel!!
            intent.putExtra("tabelaPrecoId", viewModel.tabelaPrecoId)
            intent.putExtra("informacaoPesquisa", informacao)
            startActivityForResult(intent, 6)
        } catch (ex: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
        }
        finally {
            focoNaInformacao()
        }
    }

    /**
     * Posted to the UI thread so worker threads can call it. It does nothing once the fragment's
     * view is gone. The keyboard is hidden after focusing.
     */
    protected fun focoNaInformacao() {
        (containerActivity as MovimentacaoSaidaFichaActivityBase).runOnUiThread {
            val view = view ?: return@runOnUiThread
            view.findViewById<View>(R.id.etInformacaoPesquisa).requestFocus()
            hideKeyboard()
        }
    }

    /**
     * The scanner is started through the ZXing IntentIntegrator on the host activity, with
     * BarcodeActivity as the capture screen and IntentIntegrator.REQUEST_CODE. That code is not
     * among the cases in onActivityResult below. Failures are only printed.
     */
    protected val buttonCodigoBarrasOnClickListener: View.OnClickListener
        get() = View.OnClickListener {
            try {
                val scan = IntentIntegrator(this.activity)
                scan.setCaptureActivity(BarcodeActivity::class.java)
                scan.setPrompt(getString(R.string.mensagem_instrucao_barcode).uppercase(Locale.getDefault()))
                scan.setOrientationLocked(false)
                scan.setRequestCode(IntentIntegrator.REQUEST_CODE)
                scan.initiateScan()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    /**
     * Cancels by list position through itensVendaViewModel. No redraw is triggered here, and
     * errors become an attention alert before focus returns.
     */
    protected fun cancelar(itemPosition: Int) {
        try {
            val containerActivity = containerActivity as MovimentacaoSaidaFichaActivityBase
            val viewModel = containerActivity.viewModel!!
            val itensViewModel = viewModel.itensVendaViewModel!!
            itensViewModel.cancelar(itemPosition)
        }
        catch (ex: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
        }
        finally {
            focoNaInformacao()
        }
    }

    /**
     * A cancelled item only shows a toast. Otherwise the item, the PedidosVenda module, the
     * quantity already sold for the product and the consumer's client go to ItemVendaFichaActivity
     * under request 7.
     */
    protected fun editar(itemPosition: Int) {
        val activity = containerActivity as MovimentacaoSaidaFichaActivityBase
        val viewModel = activity.viewModel!!
        val itemVenda = viewModel.getItemVenda(itemPosition)
        if (itemVenda.cancelado) {
            Toast.makeText(containerActivity, getString(R.string.aviso_item_cancelado), Toast.LENGTH_LONG).show()
        }
        else {
            val itensVendaViewModel = viewModel.itensVendaViewModel!!
            val produtoServico = itemVenda.produtoServico!!
            val quantidadeVendida = itensVendaViewModel.obterQuantidadeVendida(produtoServico.produtoServicoReferencia)
            val consumidorViewModel = viewModel.consumidorViewModel!!
            val cliente = consumidorViewModel.cliente
            val intent = Intent(this.activity, ItemVendaFichaActivity::class.java)
            intent.putExtra(Modulo::class.java.name, PedidosVenda.criar())
            intent.putExtra(ItemMovimentacao::class.java.name, itemVenda)
            intent.putExtra("selecionar", true)
            intent.putExtra("quantidadeVendida", quantidadeVendida)
            intent.putExtra("cliente", cliente)
            startActivityForResult(intent, 7)
        }
    }

    /**
     * Looks up the product picked from the list on a worker thread. An unknown id adds nothing and
     * only refocuses. A found product is validated on the UI thread, because validation may open
     * dialogs.
     */
    protected fun obterProduto(produtoServicoId: Int) {
        Thread {
            try {
                val service = ProdutoServicoService.getInstance()!!
                val produtoServico = service.obterPorId(produtoServicoId)
                if (produtoServico != null) {
                    val containerActivity = containerActivity as MovimentacaoSaidaFichaActivityBase
                    containerActivity.runOnUiThread {
                        validarProdutoServico(produtoServico)
                    }
                }
            }
            catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_erro), ex.message, null)
            }
            finally {
                focoNaInformacao()
            }
        }.start()
    }

    /**
     * Acts only on RESULT_OK with data. Request 8 sells with the stock returned by the stock
     * screen. Request 7 replaces the edited item and redraws. Request 6 adds the product chosen
     * from the list. Other request codes are ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                8 -> {
                    val estoque = data.getSerializableExtra(EstoqueDto::class.java.name) as EstoqueDto?
                    val produtoServico = data.getSerializableExtra(ProdutoServico::class.java.name) as ProdutoServico?
                    if (estoque != null && produtoServico != null) {
                        this.vender(produtoServico, estoque)
                    }
                }

                7 -> {
                    val itemVenda = data.getSerializableExtra(ItemMovimentacao::class.java.name) as ItemMovimentacao?
                    if (itemVenda != null) {
                        val containerActivity = containerActivity as MovimentacaoSaidaFichaActivityBase
                        val viewModel = containerActivity.viewModel!!
                        viewModel.atualizarItem(itemVenda)
                        this.listarItensVenda(viewModel.itensViewModel)
                        focoNaInformacao()
                    }
                }

                6 -> {
                    // The product list returns the product id, not the product, under the
                    // ProdutoServico class name.
                    val produtoServicoId = data.getSerializableExtra(ProdutoServico::class.java.name) as Int
                    val tabelaPrecoId = data.getStringExtra(TabelaPreco::class.java.name)
                    // When the list also returns a price table reference, that table is loaded
                    // with its items for the logged company and set on the view model before the
                    // product is looked up.
                    val prossegue = !HelperString.isNullOrEmpty(tabelaPrecoId)
                    if (prossegue) {
                        Thread {
                            val tabelaPrecoService = TabelaPrecoService.getInstance()!!
                            val tabelaPrecoTemp = tabelaPrecoService.obterPorTabelaPrecoReferencia(tabelaPrecoId)
                            val tabelaPreco = TabelaPrecoService.getInstance()!!.preencherItens(tabelaPrecoTemp, DadosUsuarioLogado.empresaReferencia)
                            val containerActivity = containerActivity as MovimentacaoSaidaFichaActivityBase
                            val viewModel = containerActivity.viewModel!!
                            viewModel.definirTabelaPreco(tabelaPreco)

                            val activity = containerActivity
                            // obterProduto runs through sleepAsync(500) after definirTabelaPreco
                            // has returned, so the lookup starts after the new table is in place.
                            activity.sleepAsync(500) {
                                obterProduto(produtoServicoId)
                            }
                        }.start()
                    }
                    else {
                        obterProduto(produtoServicoId)
                    }
                }
            }
        }

    }
}
