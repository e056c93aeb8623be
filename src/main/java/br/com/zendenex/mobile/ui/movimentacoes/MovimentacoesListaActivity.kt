/*
 * Shows a paged list of movimentações filtered by origin, situation, date range and consumer, and
 * lets the user open, pick, print, import or synchronize them. A search resets the paging state
 * and loads the first page on an IO coroutine. Scrolling near the end of the ListView then
 * requests further pages of pageSizeMovimentacoes items starting at offsetMovimentacoes.
 * movimentacoesExibidas is the one list that both the paging code and the adapter read, so it is
 * changed in place and followed by notifyDataSetChanged. The flags carregandoPaginaMovimentacoes
 * and acabouPaginacaoMovimentacoes gate every page request, and menu actions do data access on
 * Dispatchers.IO and touch views on Dispatchers.Main.
 */
package br.com.zendenex.mobile.ui.movimentacoes

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.AbsListView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.MovimentacoesAdapter
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.projections.movimentacoes.MovimentacaoProjection
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MoviementacaoMobileStatus
import br.com.zendenex.mobile.databinding.ActivityMovimentacoesListaBinding
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Movimentacoes
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacoesListaBase
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.HelperTecladoNumerico
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MovimentacoesListaActivity : ActivityMovimentacoesListaBase(), PrinterListener {
    internal var binding: ActivityMovimentacoesListaBinding? = null
    /**
     * True when the caller passed habilitarSelecao; a tap then returns the chosen id instead of
     * opening the record.
     */
    private var selecionar: Boolean = false
    /**
     * Stays null when instanciarImpressora fails.
     */
    private var printer: Printer? = null
    /**
     * The same list instance is handed to MovimentacoesAdapter in list(), so every change here
     * must be followed by notifyDataSetChanged for the ListView to match.
     */
    private val movimentacoesExibidas = mutableListOf<ItemMovimentacaoViewModel>()
    /**
     * A page shorter than this marks the end of the data: for example, pages of 30 and then 12
     * items mean no third request is made.
     */
    private val pageSizeMovimentacoes = 30
    private var adapterMovimentacoes: MovimentacoesAdapter? = null
    /**
     * Number of rows already loaded, passed as the offset of the next paginated query.
     */
    private var offsetMovimentacoes = 0
    private var acabouPaginacaoMovimentacoes = false
    /**
     * Set while a page request is in flight; until it is false again, every further request
     * returns early, so two pages are never fetched for the same offset.
     */
    internal var carregandoPaginaMovimentacoes = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding and its view model must exist before setUpView and pesquisar, which
        // dereference them.
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_movimentacoes_lista)
        this.binding?.viewModel = MovimentacoesListaViewModel(true)

        getExtras()
        setUpView()
        pesquisar()
        instanciarImpressora()
    }

    private fun getExtras() {
        this.selecionar = intent.getBooleanExtra("habilitarSelecao", false)
    }

    private fun setUpView() {
        // binding!! throws if this runs before setContentView in onCreate.
        super.setUpViews(this.binding!!.root)

        val txtOrigem = findViewById<View>(R.id.txtOrigem)
        txtOrigem.setOnClickListener { alterarOrigem() }
    }

    private fun alterarOrigem() {
        val opcoes = OrigemMovimentacao.getLabels()

        val dialog = AlertDialog.Builder(this, R.style.DialogDefault)
        dialog.setTitle(R.string.dialog_title_opcoes)
        // The chosen index is looked up in OrigemMovimentacao.entries, so getLabels must list its
        // labels in the same order as the enum constants.
        dialog.setItems(opcoes) { _, index ->
            binding?.viewModel?.filtrosViewModel?.setOrigem(OrigemMovimentacao.entries[index])
        }
        dialog.show()
    }

    /**
     * Exposes the filters held inside the activity view model; it is null until onCreate has set
     * the binding.
     */
    override val filtrosViewModel: FiltrosMovimentacoesListaViewModel? get() {
        return binding?.viewModel?.filtrosViewModel
    }

    override fun pesquisar() {
        // Collapses the filter panel, then reloads from the first page.
        binding?.viewModel?.filtrosViewModel?.collapse()
        carregarPaginaMovimentacoes(reset = true)
    }

    private fun carregarPaginaMovimentacoes(reset: Boolean) {
        // A reset still runs after the last page has been reached, but never while a load is in
        // progress.
        if (carregandoPaginaMovimentacoes || (acabouPaginacaoMovimentacoes && !reset)) {
            return
        }

        // The progress dialog appears only for a fresh search; pages fetched while scrolling load
        // silently.
        if (reset) {
            showProgressDialog(
                getString(R.string.dialog_title_aguarde),
                getString(R.string.aviso_carregando)
            )
        }

        carregandoPaginaMovimentacoes = true
        // Clears the displayed rows and paging state before the query, so rows from the previous
        // filter do not stay visible while it runs.
        if (reset) {
            offsetMovimentacoes = 0
            acabouPaginacaoMovimentacoes = false
            movimentacoesExibidas.clear()
            adapterMovimentacoes?.notifyDataSetChanged()
        }

        // The query runs off the main thread, and each outcome is handed back on Dispatchers.Main;
        // the finally block runs whether the query succeeded or threw.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val pageItems = obterMovimentacoesFiltradas(paginado = true)
                withContext(Dispatchers.Main) {
                    // A null result from the service is passed on as an empty list.
                    atualizarMovimentacoesCarregadas(this@MovimentacoesListaActivity, reset, pageItems.orEmpty())
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    mostrarErroCarregamentoMovimentacoes(this@MovimentacoesListaActivity, e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    finalizarCarregamentoMovimentacoes(this@MovimentacoesListaActivity, reset)
                }
            }
        }
    }

    /**
     * Turns the filter view model into service arguments. Unknown or empty origin and situation
     * descriptions fall back to Todas, and both dates are converted with HelperDate. Paginated
     * calls use pageSizeMovimentacoes and the current offset and pass the consumer even when it is
     * null. Unpaged calls pick find or findcomConsumidor depending on whether a consumer is set. A
     * missing service instance yields null, and null entries are dropped from the result.
     */
    private fun obterMovimentacoesFiltradas(paginado: Boolean): List<Movimentacao>? {
        val filtros = binding?.viewModel?.filtrosViewModel
        val origem = OrigemMovimentacao.fromDescricao(filtros?.origem?.get()) ?: OrigemMovimentacao.Todas
        val situacao = SituacaoMovimentacao.fromDescricao(filtros?.situacao?.get()) ?: SituacaoMovimentacao.Todas
        val dataInicial = HelperDate.toDateComHora(filtros?.dataInicial?.get())
        val dataFinal = HelperDate.toFinalDiaComHora(filtros?.dataFinal?.get())
        val consumidor = filtros?.consumidor?.get()?.model?.pessoaReferencia

        return (if (paginado) {
            MovimentacaoService.instance?.findPaginado(
                origem,
                situacao,
                dataInicial,
                dataFinal,
                DadosUsuarioLogado.usuarioReferencia,
                consumidor,
                pageSizeMovimentacoes,
                offsetMovimentacoes
            )
        } else if (consumidor == null) {
            MovimentacaoService.instance?.find(
                origem,
                situacao,
                dataInicial,
                dataFinal,
                DadosUsuarioLogado.usuarioReferencia
            )
        } else {
            MovimentacaoService.instance?.findcomConsumidor(
                origem,
                situacao,
                dataInicial,
                dataFinal,
                DadosUsuarioLogado.usuarioReferencia,
                consumidor
            )
        })?.filterNotNull()
    }

    /**
     * Assigning the binding's own view model back to it makes data binding re-evaluate its
     * expressions against the current state.
     */
    override fun updateView() {
        binding!!.viewModel = binding!!.viewModel
    }

    /**
     * Replaces the whole display with the given rows and rebuilds the adapter and listeners on the
     * main thread. The offset becomes the row count, and fewer than pageSizeMovimentacoes rows
     * (say 12) marks paging as finished, so scrolling asks for nothing more.
     */
    public override fun list(viewModels: List<ItemMovimentacaoViewModel?>?) {
        lifecycleScope.launch(Dispatchers.Main) {
            binding?.let { activityBinding ->
                movimentacoesExibidas.clear()
                movimentacoesExibidas.addAll(viewModels.orEmpty().filterNotNull())
                offsetMovimentacoes = movimentacoesExibidas.size
                acabouPaginacaoMovimentacoes = movimentacoesExibidas.size < pageSizeMovimentacoes
                adapterMovimentacoes = MovimentacoesAdapter(this@MovimentacoesListaActivity, movimentacoesExibidas)
                activityBinding.lvItens.adapter = adapterMovimentacoes
                // Taps on positions with no row in movimentacoesExibidas are ignored.
                activityBinding.lvItens.setOnItemClickListener { _, _, position, _ ->
                    val item = movimentacoesExibidas.getOrNull(position) ?: return@setOnItemClickListener

                    // In selection mode, the id goes back to the caller under the Movimentacao
                    // class name. Otherwise the detail screen opens with request code 21, which
                    // onActivityResult handles.
                    if (selecionar) {
                        val retorno = Intent()
                        retorno.putExtra(Movimentacao::class.java.name, item.id)
                        setResult(RESULT_OK, retorno)
                        finish()
                    } else {
                        startActivityFicha(
                            Movimentacoes.criar(), 21,
                            Pair(Movimentacao::class.java.name, item.id)
                        )
                    }
                }

                // Carrega a próxima página quando faltam poucos itens para o fim da lista
                activityBinding.lvItens.setOnScrollListener(object : AbsListView.OnScrollListener {
                    override fun onScrollStateChanged(view: AbsListView, scrollState: Int) = Unit

                    override fun onScroll(view: AbsListView, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
                        // Skips empty lists and the cases where a page is already loading or none
                        // remain.
                        if (totalItemCount == 0 || carregandoPaginaMovimentacoes || acabouPaginacaoMovimentacoes) {
                            return
                        }

                        // With 30 rows, a first visible row of 20 and 6 visible rows give 26 >=
                        // 26, so the next page loads.
                        if (firstVisibleItem + visibleItemCount >= totalItemCount - 4) {
                            carregarPaginaMovimentacoes(reset = false)
                        }
                    }
                })
            }
        }
    }

    /**
     * Appends a fetched page. An empty page ends paging without touching the list. Otherwise the
     * offset and the list grow by the page size, and a short page ends paging. The view model then
     * receives the models of all displayed rows, and the adapter is refreshed last.
     */
    internal fun adicionarMovimentacoes(items: List<Movimentacao>?) {
        val novosItens = MovimentacaoProjection.projectedAsItemCollectionViewModel(items)
        if (novosItens.isEmpty()) {
            acabouPaginacaoMovimentacoes = true
            return
        }

        offsetMovimentacoes += novosItens.size
        movimentacoesExibidas.addAll(novosItens)
        acabouPaginacaoMovimentacoes = novosItens.size < pageSizeMovimentacoes
        binding?.viewModel?.setMovimenacoes(movimentacoesExibidas.mapNotNull { it.model })
        adapterMovimentacoes?.notifyDataSetChanged()
    }

    /**
     * Unpaged query that returns every movimentação matching the current filters, projected to row
     * view models.
     */
    internal fun obterItensMovimentacoesFiltradasCompletos(): List<ItemMovimentacaoViewModel> {
        return MovimentacaoProjection.projectedAsItemCollectionViewModel(obterMovimentacoesFiltradas(paginado = false))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The PDV build inflates its own menu; other builds get the standard list menu.
        if (HelperFlavor.isPdv) {
            menuInflater.inflate(R.menu.pdv_lista_menu, menu)
        } else {
            menuInflater.inflate(R.menu.movimentacoes_lista_menu, menu)
        }

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_importar_nfe) {
            importarNfe()
        } else if (item.itemId == R.id.action_imprimir_movimentacoes) {
            imprimirMovimentacoes()
        } else if (item.itemId == R.id.action_imprimir_produtos) {
            imprimirProdutosMovimentacoes()
        } else if (item.itemId == R.id.action_sync) {
            // Sync is refused with an alert when RELEASE_SERVIDOR is nonzero and lower than the
            // threshold; a value of zero skips the check.
            if (Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20250491) {
                this.showAlertDialog(getString(R.string.dialog_title_atencao), "Atualização necessária para a versão 2.0.25049.1 ou superior do servidor.", null)
            } else {
                // PDV builds use sincronizarPDV; others use sincronizar.
                if (HelperFlavor.isPdv) {
                    sincronizarPDV()
                } else {
                    this.sincronizar()
                }
            }
        }

        // Every item, whether handled here or not, still goes to the base implementation.
        return super.onOptionsItemSelected(item)
    }

    private fun importarNfe() {
        solicitarNumero()
    }

    /**
     * First step of the NF-e import asks for a number on the numeric keypad. A value of zero or
     * less shows a toast and ends the flow; otherwise the series prompt opens with that number.
     */
    private fun solicitarNumero() {
        val numerico = HelperTecladoNumerico.init(this)
        numerico.comCurrentValue("")
            .comTitle(getString(R.string.dialog_title_numero))
            .comCallback {
                val numero = HelperNumber.toInt(numerico.obterValor())
                if (numero <= 0) {
                    Toast.makeText(this, "Número não informado.", Toast.LENGTH_LONG).show()
                    return@comCallback
                } else {
                    solicitarSerie(numero)
                }
            }
        numerico.show()
    }

    /**
     * Second step asks for the series. An entry rejected by HelperString.isNullOrEmpty stops with
     * a toast, so serie!! below only runs on an accepted value.
     */
    private fun solicitarSerie(numero: Int) {
        val numerico = HelperTecladoNumerico.init(this)
        numerico.comCurrentValue("")
            .comTitle(getString(R.string.dialog_title_serie))
            .comCallback {
                val serie = numerico.obterValor()
                if (HelperString.isNullOrEmpty(serie)) {
                    Toast.makeText(this, "Série não informada.", Toast.LENGTH_LONG).show()
                    return@comCallback
                } else {
                    importarNfe(numero, serie!!)
                }
            }
        numerico.show()
    }

    /**
     * Does nothing without a binding and view model; otherwise it shows the progress dialog and
     * hands the import to an IO coroutine.
     */
    private fun importarNfe(numero: Int, serie: String) {
        if (binding == null || binding?.viewModel == null) {
            return
        }

        showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando))
        lifecycleScope.launch(Dispatchers.IO) {
            processarImportacaoNfe(numero, serie, this@MovimentacoesListaActivity)
        }
    }

    private fun getIntent(movimentacao: Movimentacao, files: ArrayList<Uri>): Intent {
        val emailIntent = Intent()
        emailIntent.action = Intent.ACTION_SEND_MULTIPLE
        emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        emailIntent.setType("message/rfc822")
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files)
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, movimentacao.origem?.descricao)

        val texto =  "Número: " + movimentacao.numero + "\n" +
                "Data de emissão: " + HelperDate.toStringDate(movimentacao.dataEmissao) + "\n" +
                "Valor total: " + HelperNumber.toCurrency(movimentacao.valorTotal)

        emailIntent.putExtra(Intent.EXTRA_TEXT, texto)
        return emailIntent
    }

    /**
     * Asks for confirmation first. Only a Yes shows the non-cancelable progress dialog and starts
     * printing the report on an IO coroutine, and a No leaves nothing running.
     */
    private fun imprimirMovimentacoes() {
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_relatorio_movimentacoes),
            { _, _ ->
                showProgressDialogNotCancelable(getString(R.string.dialog_title_aguarde), getString(R.string.imprimindo))
                lifecycleScope.launch(Dispatchers.IO) {
                    imprimirMovimentacoesEmSegundoPlano(this@MovimentacoesListaActivity)
                }
            },
            null
        )
    }

    /**
     * Same confirmation flow as imprimirMovimentacoes, for the products report.
     */
    private fun imprimirProdutosMovimentacoes() {
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_relatorio_produtos),
            { _, _ ->
                showProgressDialogNotCancelable(getString(R.string.dialog_title_aguarde), getString(R.string.imprimindo))
                lifecycleScope.launch(Dispatchers.IO) {
                    imprimirRelatorioProdutos(this@MovimentacoesListaActivity)
                }
            },
            null
        )
    }

    /**
     * Builds the printer from saved settings, reading each one with a default when it is unset.
     * Any exception is printed and printer stays null. The activity is passed as both context and
     * PrinterListener, so printer errors arrive in onErro.
     */
    private fun instanciarImpressora() {
        lifecycleScope.launch {
            try {
                val builder = PrinterFactory.init()
                    .comTipoImpressao(SettingHelper.getInstance(this@MovimentacoesListaActivity).getString("printerType", "nao_definido"))
                    .comDeviceName(SettingHelper.getInstance(this@MovimentacoesListaActivity)
                        .getString("printerName", "nao_definido"))
                    .comImpressaoGrafica(SettingHelper.getInstance(this@MovimentacoesListaActivity)
                        .getBoolean("impressaoGrafica", true))
                    .comLarguraBobinaImpressao(SettingHelper.getInstance(this@MovimentacoesListaActivity)
                        .getString("printWidth", "80mm"))
                    .comEnderecoServicoImpressao(SettingHelper.getInstance(this@MovimentacoesListaActivity)
                        .getString("enderecoServidorImpressao", "127.0.0.1"))

                printer = builder.criar(this@MovimentacoesListaActivity, this@MovimentacoesListaActivity)
            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }
    }

    /**
     * Refreshes every displayed row that has a server id. The ids are collected first, and an
     * empty set raises an error; one status request covers them all, and a null or empty answer
     * also raises. Each row is then fetched again and converted to a local model. It is given the
     * situation from its matching status, or null when the server sent none for that id, then
     * redrawn on the main thread and synchronized on IO. Errors go to mostrarErroSincronizacao,
     * and the finally block closes the sync in every case.
     */
    private fun sincronizar() {
        showCustomProgressDialogNotCancel(getString(R.string.sincronizando_movimentacoes))
        lifecycleScope.launch {
            try {
                val itens = this@MovimentacoesListaActivity.binding?.viewModel?.itens.orEmpty()
                // Rows whose idServidor is null or empty are left out here and skipped again in
                // the loop.
                val movimentacoesIds: List<String> = itens.mapNotNull { it.idServidor?.takeIf { id -> id.isNotEmpty() } }

                if(movimentacoesIds.isEmpty()) {
                    throw Exception("Não existem movimentações para sincronizar!")
                }

                val movimentacoesStatus: List<MoviementacaoMobileStatus?>? = withContext(Dispatchers.IO) {
                    obterStatusMovimentacoes(movimentacoesIds)
                }

                if(movimentacoesStatus == null || movimentacoesStatus.isEmpty()) {
                    throw Exception("Erro ao obter os status de movimentação!")
                }

                itens.forEach { item ->
                    val id = item.idServidor ?: return@forEach
                    if (id.isEmpty()) {
                        return@forEach
                    }

                    // Rows are fetched one at a time, so an exception on any row stops the
                    // remaining ones and jumps to the catch block.
                    val dto = withContext(Dispatchers.IO) {
                        obterMovimentacaoMobile(id)
                    }

                    // When no DTO comes back, movimentacao stays null, and that null is still
                    // passed to atualizarItemSincronizado.
                    val movimentacao = dto?.let { MovimentacaoProjection.morfar(it, null) }
                    val movimentacaoStatus = movimentacoesStatus.find { s -> s?.id == id }
                    movimentacao?.situacao =
                        if (movimentacaoStatus != null)
                            SituacaoMovimentacao.fromDescricao(movimentacaoStatus.situacao)
                        else
                            null

                    withContext(Dispatchers.Main) {
                        atualizarItemSincronizado(movimentacao, item)
                    }

                    withContext(Dispatchers.IO) {
                        sincronizarItem(item)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    mostrarErroSincronizacao(e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    finalizarSincronizacao(this@MovimentacoesListaActivity)
                }
            }
        }
    }

    /**
     * PDV variant with the same id collection and single status request. Each row keeps its local
     * model, only its situation is replaced from the status list, and no per-row fetch is made.
     */
    private fun sincronizarPDV() {
        showCustomProgressDialogNotCancel(
            getString(R.string.dialog_title_aguarde),
            getString(R.string.sincronizando_movimentacoes)
        )
        lifecycleScope.launch {
            try {
                val itens = this@MovimentacoesListaActivity.binding?.viewModel?.itens.orEmpty()
                val movimentacoesIds: List<String> = itens.mapNotNull { it.idServidor?.takeIf { id -> id.isNotEmpty() } }

                if(movimentacoesIds.isEmpty()) {
                    throw Exception("Não existem movimentações para sincronizar!")
                }

                val movimentacoesStatus: List<MoviementacaoMobileStatus?>? = withContext(Dispatchers.IO) {
                    obterStatusMovimentacoesPDV(movimentacoesIds)
                }

                if(movimentacoesStatus == null || movimentacoesStatus.isEmpty()) {
                    throw Exception("Erro ao obter os status de movimentação!")
                }

                // Reads the rows again from the view model after the status call instead of
                // reusing itens.
                val itensAtuais = binding?.viewModel?.itens.orEmpty()
                itensAtuais.forEach { item ->
                    val id = item.idServidor ?: return@forEach
                    if (id.isEmpty()) {
                        return@forEach
                    }

                    val status = movimentacoesStatus.firstOrNull { it?.id == id }
                    val movimentacao = item.model
                    // When no status matches the id, a null description is passed to
                    // fromDescricao.
                    movimentacao?.situacao = SituacaoMovimentacao.fromDescricao(status?.situacao)

                    withContext(Dispatchers.Main) {
                        atualizarItemPDV(movimentacao, item)
                    }

                    withContext(Dispatchers.IO) {
                        sincronizarItemPDV(item)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    mostrarErroSincronizacaoPDV(e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    finalizarSincronizacaoPDV(this@MovimentacoesListaActivity)
                }
            }
        }
    }

    /**
     * Handles results from client selection (request code 9) and from the detail screen opened
     * with 21. Both read an Int id from the extra named after the class and continue the update on
     * IO.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 9 && resultCode == RESULT_OK && data != null) {
            // An extra that is missing or not an Int ends the method here.
            val id = data.getSerializableExtra(Cliente::class.java.name) as? Int ?: return
            lifecycleScope.launch(Dispatchers.IO) {
                atualizarClienteSelecionado(id, this@MovimentacoesListaActivity)
            }
        }

        if (requestCode == 21 && resultCode == RESULT_OK && data != null) {
            val id = data.getSerializableExtra(Movimentacao::class.java.name) as? Int ?: return
            lifecycleScope.launch(Dispatchers.IO) {
                atualizarMovimentacaoSelecionada(id, this@MovimentacoesListaActivity)
            }
        }
    }

    /**
     * Replaces the row whose id matches the given movimentação, in the view model's list and in
     * the adapter, on the main thread. A null movimentação, or one not currently listed, changes
     * nothing.
     */
    internal suspend fun atualizarItemNaLista(movimentacao: Movimentacao?) {
        val item = movimentacao?.let(MovimentacaoProjection::projectedAsItemViewModel) ?: return

        withContext(Dispatchers.Main) {
            val itens = binding?.viewModel?.itensMutable
            val index = itens?.indexOfFirst { it.id == item.id } ?: -1
            if (index < 0) {
                return@withContext
            }

            itens?.set(index, item)
            val adapter = binding?.lvItens?.adapter as? MovimentacoesAdapter
            adapter?.atualizar(index, item)
        }
    }

    /**
     * PrinterListener callback; the alert is shown from a main-thread coroutine whatever thread
     * reported the error.
     */
    override fun onErro(erro: String?) {
        lifecycleScope.launch(Dispatchers.Main) {
            this@MovimentacoesListaActivity.showAlertDialog(getString(R.string.dialog_title_atencao), erro, null)
        }
    }

    override fun onPointerCaptureChanged(hasCapture: Boolean) {
        super.onPointerCaptureChanged(hasCapture)
    }
}
