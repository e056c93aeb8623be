package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.InputType
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AbsListView
import android.app.AlertDialog
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.Observable
import androidx.databinding.ObservableDouble
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.balancas.BalancaManager
import br.com.zendenex.mobile.exceptions.BalancaException
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemAdicionalDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import br.com.zendenex.mobile.data.remote.utils.EstoqueJsonHelper
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.scanner.Scanner
import br.com.zendenex.mobile.services.digisatdesktop.TabelaPrecoService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.barcode.BarcodeActivity
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.restaurante.viewmodels.PedidoViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import br.com.zendenex.mobile.utils.HelperBarrasInformacao
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.zxing.integration.android.IntentIntegrator
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sale itself: seller and customer, the product search (code, barcode, scale label or
 * description), the item list shown a page at a time, the total and the way to payment. Items
 * sold from the groups, menus and imported documents come in through the activity.
 */
class PontoVendaVendaFragment : FragmentBase<PontoVendaActivity>() {

    /** All the sale's lines and how many of them the list shows now. */
    internal var itensVendaCompletos: List<ItemVendaViewModel> = emptyList()
    internal var itensVendaExibidos = 0
    internal val itemPageSize = 20

    private var numeroMesa: String? = null
    private var lvItens: ListView? = null
    private var etInformacaoPesquisa: EditText? = null

    /** The sale's total is set by its save, which runs in the background after each step: it is drawn when it comes. */
    private var totalObservado: ObservableDouble? = null
    private val totalAlterado = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            view?.post { mostrarTotal() }
        }
    }

    /** The table or tab number the sale was opened for, when the restaurant passes one. */
    fun setNumeroMesa(numeroMesa: String?) {
        this.numeroMesa = numeroMesa
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ponto_venda_venda_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        val activity = containerActivity ?: return
        activity.title = numeroMesa?.let { "${getString(R.string.activity_title_pdv)} - $it" } ?: getString(R.string.activity_title_pdv)
        lvItens = view.findViewById(R.id.lvItens)
        lvItens?.setOnScrollListener(object : AbsListView.OnScrollListener {
            override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) = Unit
            override fun onScroll(view: AbsListView?, primeiro: Int, visiveis: Int, total: Int) {
                if (total > 0 && primeiro + visiveis >= total && itensVendaExibidos < itensVendaCompletos.size) {
                    renderizarItensVendaPaginados(false)
                }
            }
        })
        etInformacaoPesquisa = view.findViewById<EditText>(R.id.etInformacaoPesquisa).apply {
            setOnEditorActionListener { campo, actionId, event ->
                val enter = event?.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE || enter) {
                    processarInformacaoPesquisa(campo.text.toString())
                    true
                } else false
            }
        }
        view.findViewById<View>(R.id.fabScan).setOnClickListener { lerCodigo(activity) }
        view.findViewById<View>(R.id.btnPagamento).setOnClickListener {
            if (activity.viewModel.getItensViewModel().none { !it.obterCancelado() }) {
                showAlertDialog(getString(R.string.dialog_title_atencao), "Informe ao menos um item.", null)
            } else {
                activity.selecionarPagamentoFragment()
            }
        }
        totalObservado = activity.viewModel.total.also { it.addOnPropertyChangedCallback(totalAlterado) }
        listarItensVenda(activity.viewModel.getItensViewModel())
        view.post { mostrarCardapios(activity) }
    }

    override fun onDestroyView() {
        totalObservado?.removeOnPropertyChangedCallback(totalAlterado)
        super.onDestroyView()
    }

    /**
     * In landscape the products sit beside the sale: the groups when the settings show them, else
     * the menus of a restaurant, hotel or a company with quick menus (reloadFragment picks the
     * restaurant menus or, with priorizarMenuRapido, the quick menu).
     */
    private fun mostrarCardapios(activity: PontoVendaActivity) {
        if (!isAdded || resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE) return
        when {
            SettingHelper.getInstance(activity).getBoolean("mostrarGruposPdv", false) -> reloadGruposFragment()
            DadosUsuarioLogado.isRestaurante(activity) || DadosUsuarioLogado.isHotel(activity)
                || DadosUsuarioLogado.empresaLogada?.sistemaAdministrador == true -> reloadFragment()
            else -> return
        }
        activity.findViewById<View>(R.id.frameLayoutCardapios)?.visibility = View.VISIBLE
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.pdv_venda_fragment_menu, menu)
        containerActivity?.menu = menu
        super.onCreateOptionsMenu(menu, inflater)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val activity = containerActivity ?: return false
        when (item.itemId) {
            R.id.action_importar_dav_davos -> activity.abrirImportacaoDavDavos()
            R.id.action_importar_mesa_conta -> abrirImportacaoMesaConta()
            R.id.action_observacao -> informarObservacao(activity)
            R.id.action_tabela_preco -> escolherTabelaPreco(activity)
            R.id.action_turnos -> escolherOperacaoTurno(activity)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val mesa = data?.getSerializableExtra(ItemMapaMesaDto::class.java.name) as? ItemMapaMesaDto
        if (requestCode == IMPORTAR_MESA_CONTA_REQUEST && resultCode == android.app.Activity.RESULT_OK && mesa != null) {
            lifecycleScope.launch {
                try {
                    importarMesaConta(mesa)
                } catch (e: Exception) {
                    showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
                }
            }
        }
    }

    private fun informarObservacao(activity: PontoVendaActivity) {
        val campo = EditText(activity).apply { setText(activity.viewModel.getObservacao()) }
        AlertDialog.Builder(activity)
            .setTitle(R.string.dialog_title_observacao)
            .setView(campo)
            .setPositiveButton(R.string.dialog_confirmar) { _, _ -> activity.viewModel.setObservacao(campo.text.toString()) }
            .setNegativeButton(R.string.cancelar, null)
            .show()
    }

    /** The price tables of the company; the chosen one reprices the sale. */
    private fun escolherTabelaPreco(activity: PontoVendaActivity) {
        activity.lifecycleScope.launch {
            val tabelas = withContext(Dispatchers.IO) {
                TabelaPrecoService.getInstance().obter()
            }
            if (tabelas.isEmpty()) return@launch
            AlertDialog.Builder(activity)
                .setItems(tabelas.map { it.descricao.get().orEmpty() }.toTypedArray()) { _, i ->
                    tabelas[i].getModel().idServidor?.let { activity.definirTabelaPreco(it, true) }
                }
                .show()
        }
    }

    private fun escolherOperacaoTurno(activity: PontoVendaActivity) {
        val operacoes = arrayOf("Abrir turno", "Fechar turno", "Sangria", "Suprimento", "Reimprimir último fechamento")
        AlertDialog.Builder(activity)
            .setItems(operacoes) { _, i ->
                when (i) {
                    0 -> activity.selecionarAberturaTurnoFragment()
                    1 -> activity.selecionarFechamentoTurnoFragment()
                    2 -> activity.selecionarSangriaTurnoFragment()
                    3 -> activity.selecionarSuprimentoTurnoFragment()
                    else -> activity.reimprimirUltimoFechamentoTurno()
                }
            }
            .show()
    }

    /** Back leaves the open menu panel first. */
    fun onBackPressedBeforeNavigating() {
        val activity = containerActivity ?: return
        activity.viewModel.mostrarCardapioMenu.set(false)
        activity.findViewById<View>(R.id.frameLayoutCardapios)?.visibility = View.GONE
    }

    /**
     * The scan button reads with the camera (setting usarCameraComoLeitor) or the Altania scanner,
     * whose code the activity's result hands back to the search; without a reader the code is typed.
     */
    private fun lerCodigo(activity: PontoVendaActivity) {
        val settings = SettingHelper.getInstance(activity)
        when {
            settings.getBoolean("usarCameraComoLeitor", false) && !HelperFlavor.isPdvAltania ->
                IntentIntegrator(activity).setCaptureActivity(BarcodeActivity::class.java)
                    .setPrompt(getString(R.string.mensagem_instrucao_barcode).uppercase(Locale.getDefault()))
                    .setOrientationLocked(false).initiateScan()
            HelperFlavor.isPdvAltania && settings.getBoolean("usarScannerAltania", false) -> Scanner.getInstance(activity).iniciar()
            else -> focoNaInformacao()
        }
    }

    fun focoNaInformacao() {
        etInformacaoPesquisa?.requestFocus()
    }

    /**
     * Finds what was typed or scanned: a scale label (13 digits starting with 2) gives the product
     * and the quantity it carries; anything else is searched by code, barcode or description.
     */
    fun processarInformacaoPesquisa(informacao: String?) {
        val texto = informacao?.trim().orEmpty()
        if (texto.isEmpty()) return
        showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))
        lifecycleScope.launch(Dispatchers.IO) {
            if (HelperBarrasInformacao.isValid(texto)) {
                try {
                    val produtos = resultadoVendaPorBarras(texto)
                    withContext(Dispatchers.Main) { venderPorBarras(produtos?.firstOrNull(), texto) }
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) { tratarErroPesquisa(e) }
                } finally {
                    withContext(Dispatchers.Main) { finalizarPesquisa() }
                }
            } else {
                pesquisarProdutoServico(texto)
            }
        }
    }

    private fun venderPorBarras(produtoServico: ProdutoServico?, codigoBarras: String) {
        if (produtoServico == null) {
            showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.mensagem_codigo_barras_invalido), null)
            return
        }
        val settings = SettingHelper.getInstance(containerActivity)
        val quantidade = HelperBarrasInformacao.obterQuantidade(
            codigoBarras, produtoServico.unidadeMedida ?: "UN", produtoServico.precoVenda,
            settings.getString("tipoBarrasInformacao", "preco"), settings.getString("digitosCodigoInformacaoCodigoBarras", "seis")
        )
        venderOuObterEstoque(produtoServico, quantidade)
    }

    internal fun exibirResultadoPesquisa(servicos: Array<ProdutoServico>?, informacao: String) {
        when {
            servicos.isNullOrEmpty() ->
                showAlertDialog(getString(R.string.dialog_title_atencao), "Nenhum produto encontrado para \"$informacao\".", null)
            servicos.size == 1 -> escolherQuantidade(servicos[0])
            else -> AlertDialog.Builder(containerActivity)
                .setItems(servicos.map { "${it.descricao.orEmpty()}  ${HelperNumber.toCurrency(it.precoVenda)}" }.toTypedArray()) { _, i ->
                    escolherQuantidade(servicos[i])
                }
                .show()
        }
    }

    /** A weighed product takes the weight of the scale set (balancaMarca), or asks for it; any other is sold one at a time. */
    private fun escolherQuantidade(produtoServico: ProdutoServico) {
        if (!produtoServico.pesavel) {
            venderOuObterEstoque(produtoServico, 1.0)
            return
        }
        val activity = containerActivity ?: return
        if (SettingHelper.getInstance(activity).getString("balancaMarca", "nao_definido") in setOf("nao_definido", "Não definido")) return pedirPeso(produtoServico)
        lifecycleScope.launch {
            val peso = try { withContext(Dispatchers.IO) { BalancaManager.getInstance(activity).obterPeso(activity) } }
            catch (e: BalancaException) { Toast.makeText(activity, e.message, Toast.LENGTH_LONG).show(); 0.0 }
            if (peso > 0.0) venderOuObterEstoque(produtoServico, peso) else pedirPeso(produtoServico)
        }
    }

    private fun pedirPeso(produtoServico: ProdutoServico) {
        val campo = EditText(containerActivity).apply { inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL }
        AlertDialog.Builder(containerActivity)
            .setTitle(R.string.informe_peso)
            .setView(campo)
            .setPositiveButton(R.string.dialog_confirmar) { _, _ ->
                val peso = campo.text.toString().replace(',', '.').toDoubleOrNull() ?: 0.0
                if (peso > 0.0) venderOuObterEstoque(produtoServico, peso)
            }
            .setNegativeButton(R.string.cancelar, null)
            .show()
    }

    private fun venderOuObterEstoque(produtoServico: ProdutoServico, quantidade: Double) {
        if (produtoServico.produto) obterEstoque(produtoServico, quantidade) else vender(produtoServico, quantidade)
    }

    internal fun tratarErroPesquisa(ex: Exception) {
        showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
    }

    internal fun finalizarPesquisa() {
        dismissCustomProgressDialog()
        etInformacaoPesquisa?.setText("")
        focoNaInformacao()
    }

    private fun departamentoReferencia(): String? =
        SettingHelper.getInstance(App.getContext()).getString("departamento", "")?.takeIf { it.isNotEmpty() }

    private fun isPetShop() = DadosUsuarioLogado.isPetShop(App.getContext())

    /** Sells a product or service without a stock check (services, or stock already checked). */
    fun vender(produtoServico: ProdutoServico, quantidade: Double) = registrar {
        it.viewModel.vender(produtoServico, quantidade, departamentoReferencia(), isPetShop())
    }

    /** Sells a product with its stock, which carries the quantity informed. */
    fun vender(produtoServico: ProdutoServico, estoque: EstoqueDto?) = registrar {
        it.viewModel.vender(produtoServico, estoque, departamentoReferencia(), isPetShop())
    }

    /**
     * Reads the product's stock (web or desktop server) and checks the quantity against what is
     * left, counting what the sale already holds; a shortage is refused unless negative stock is
     * allowed, in which case it is only told.
     */
    fun obterEstoque(produtoServico: ProdutoServico, quantidade: Double) {
        val activity = containerActivity ?: return
        showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))
        activity.lifecycleScope.launch {
            try {
                val estoque = withContext(Dispatchers.IO) { buscarEstoque(produtoServico.estoqueReferencia) }
                    ?: throw Exception("Estoque do produto não encontrado.")
                estoque.quantidadeInformada = quantidade
                val permitirEstoqueNegativo = SettingHelper.getInstance(activity).getBoolean("permitirEstoqueNegativo", false)
                val avisos = estoque.validarQuantidadeVendida(
                    permitirEstoqueNegativo,
                    activity.viewModel.obterQuantidadeVendida(produtoServico.produtoServicoReferencia),
                    produtoServico.estoqueControlado
                )
                avisos.forEach { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
                dismissCustomProgressDialog()
                vender(produtoServico, estoque)
            } catch (e: Exception) {
                dismissCustomProgressDialog()
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }

    /** One item of an imported document (DAV, DAV-OS, order), with its stock as the document holds it. */
    fun venderDocumento(
        produtoServico: ProdutoServico,
        estoqueId: String,
        quantidadeEstoque: Double,
        arquivos: ArquivosMovimentacaoDto,
        cancelado: Boolean?,
        estoqueString: String,
        item: ItemMovimentacaoDto,
        vendedor: Vendedor?
    ) = registrar {
        val estoque = EstoqueJsonHelper.init().fromJson(estoqueString)
            ?: throw Exception("Estoque $estoqueId do item não encontrado.")
        if (estoque.quantidade == 0.0) estoque.quantidade = quantidadeEstoque
        estoque.quantidadeInformada = item.quantidade
        it.viewModel.venderDocumento(produtoServico, estoque, departamentoReferencia(), arquivos, cancelado, item, vendedor)
    }

    /**
     * A product chosen on a restaurant or quick menu becomes a line of the menu's order and a
     * sale item (with the order line's quantity, stock, note and the components taken out),
     * followed by its add-ons, tied to it by the order line's position. Runs off the main thread; the list is redrawn after.
     */
    suspend fun importaItemCardapioPontoVenda(produtoViewModel: ProdutoViewModel, pedidoViewModel: PedidoViewModel) {
        val activity = containerActivity ?: return
        val produtoServico = produtoViewModel.produtoServico ?: throw IllegalArgumentException("Produto não informado.")
        val item = pedidoViewModel.adicionar(produtoViewModel)
        val index = pedidoViewModel.itens.indexOf(item)
        val estoque = if (produtoServico.produto) buscarEstoque(produtoServico.estoqueReferencia)?.apply { quantidadeInformada = item.quantidade } else null
        val viewModel = activity.viewModel
        if (estoque != null) {
            viewModel.vender(produtoServico, estoque, pedidoViewModel.departamento, item, index)
        } else {
            // No stock to carry the quantity: the line is sold with it and tied to the order line.
            viewModel.vender(produtoServico, item.quantidade, pedidoViewModel.departamento, isPetShop())
            viewModel.getItensViewModel().lastOrNull()?.getModel()?.itemMesaReferencia = index
        }
        val semComponentes = item.componentesRemovidos.mapNotNull { it.descricao }.takeIf { it.isNotEmpty() }?.joinToString(", ", "Sem: ")
        listOfNotNull(item.observacao, semComponentes).takeIf { it.isNotEmpty() }?.let {
            viewModel.getItensViewModel().lastOrNull()?.getModel()?.produtoServicoObservacao = it.joinToString(" / ")
        }
        item.adicionaisSelecionados.forEach { adicional ->
            viewModel.vender(adicional.produtoServico, ItemAdicionalDto().apply {
                descricaoTela = adicional.descricaoTela
                produtoEmpresaReferencia = adicional.produtoEmpresaReferencia
                precoUnitario = adicional.precoUnitario ?: 0.0
                quantidade = adicional.quantidade ?: 1.0
            }, pedidoViewModel.departamento, index)
        }
        withContext(Dispatchers.Main) {
            activity.salvar()
            listarItensVenda(viewModel.getItensViewModel())
        }
    }

    /** Runs a sale step on the view model, then saves the sale and shows it again. */
    private fun registrar(acao: (PontoVendaActivity) -> Unit) {
        val activity = containerActivity ?: return
        try {
            acao(activity)
            activity.salvar()
            activity.runOnUiThread { listarItensVenda(activity.viewModel.getItensViewModel()) }
        } catch (e: Exception) {
            activity.runOnUiThread { showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null) }
        }
    }

    /** Shows the next page of lines (or the first, when reset), the header and the total. */
    internal fun renderizarItensVendaPaginados(reset: Boolean) {
        val activity = containerActivity ?: return
        val view = view ?: return
        if (!reset) itensVendaExibidos = minOf(itensVendaExibidos + itemPageSize, itensVendaCompletos.size)
        val linhas = itensVendaCompletos.take(itensVendaExibidos).map {
            val texto = "${HelperNumber.toQuantity(it.obterQuantidade())} x ${it.produtoServico?.descricao.orEmpty()}  ${HelperNumber.toCurrency(it.obterTotalBruto())}"
            if (it.obterCancelado()) "$texto (cancelado)" else texto
        }
        val primeiroVisivel = lvItens?.firstVisiblePosition ?: 0
        val topoVisivel = lvItens?.getChildAt(0)?.top ?: 0
        lvItens?.adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, linhas)
        if (!reset) lvItens?.setSelectionFromTop(primeiroVisivel, topoVisivel)
        // A document refused on an empty sale put up the free till and hid the list, the totals and
        // the way to payment: a sale with lines shows them again.
        if (itensVendaCompletos.isNotEmpty()) {
            view.findViewById<View>(R.id.caixa).visibility = View.GONE
            for (id in intArrayOf(R.id.lvItens, R.id.pdvfooterTotais, R.id.lvIButtonFinalizar)) view.findViewById<View>(id).visibility = View.VISIBLE
        }
        val viewModel = activity.viewModel
        mostrarTotal()
        view.findViewById<TextView>(R.id.txtVendedorConsumidor)?.text = listOfNotNull(
            viewModel.vendedor.get()?.nome?.let { "Vendedor: $it" },
            viewModel.consumidor.get()?.nome?.get()?.let { "Cliente: $it" }
        ).joinToString("   ")
    }

    private fun mostrarTotal() {
        val total = containerActivity?.viewModel?.total?.get() ?: return
        view?.findViewById<TextView>(R.id.txtTotal)?.text = "Total: ${HelperNumber.toCurrency(total)}"
    }

    companion object {
        fun newInstance() = PontoVendaVendaFragment()
    }
}
