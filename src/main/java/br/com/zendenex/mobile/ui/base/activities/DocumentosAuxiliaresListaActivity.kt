/*
 * Lists the stored documents of one origin and opens a dialog of actions when one is tapped; a
 * long press toggles its selection in the adapter. Importing is a round trip: the menu starts the
 * import screen with REQUEST_IMPORTAR, onActivityResult rebuilds the picked document from the
 * result extras, and the subclass's importarSelecionado runs on the IO dispatcher.
 * preencherDocumentos sets itensRetornar and usouEstoqueLocal together, and the getters and
 * perguntarModoOfflineSeUsouEstoqueLocal read them. importarDocumento saves the document, lists
 * again and closes the progress dialog that onActivityResult opened.
 */
package br.com.zendenex.mobile.ui.base.activities

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.MovimentacaoEfetivarAdapterBase
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.databinding.ActivityMovimentacoesListaBinding
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.NotasFiscaisEletronicasSaida
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.ui.movimentacoes.FiltrosMovimentacoesListaViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The list of one kind of sales document (orders, quotes, service orders): the stored documents of
 * the period, each opened on its module's record, shared, printed, e-mailed, sent (efetivado) or
 * cancelled; a pending document of the server is picked on the import screen and stored here.
 */
abstract class DocumentosAuxiliaresListaActivity : ActivityDocumentoAuxiliarListaBase() {
    /**
     * Set in onCreate; getViewModel dereferences it with !!, so calling it before onCreate throws.
     */
    internal var binding: ActivityMovimentacoesListaBinding? = null
    /**
     * Built by getAdapter when first needed and replaced on every list call, so getAdapter and the
     * long press always act on the adapter being shown.
     */
    private var adapter: MovimentacaoEfetivarAdapterBase? = null
    private var itensRetornar: List<ItemMovimentacaoDto> = emptyList()
    /**
     * True when an imported item took the locally stored stock; it decides whether the offline
     * question is asked.
     */
    private var usouEstoqueLocal = false

    protected abstract val origem: OrigemMovimentacao
    protected abstract val modulo: Modulo
    protected abstract val titulo: Int
    /** The import screen's kind (DocumentoAuxiliarImportacaoActivity.ORIGEM_*). */
    protected abstract val origemImportacao: String

    /** Loads the picked server document in full and imports it. */
    protected abstract suspend fun importarSelecionado(selecionado: ArquivosMovimentacaoDtoViewModel)

    /** Shares a sent document's files. */
    protected abstract suspend fun compartilharEnviado(movimentacao: Movimentacao)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be set before setUpViews and pesquisar, because both may reach
        // getViewModel.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimentacoes_lista)
        binding?.viewModel = MovimentacoesListaViewModel(false)
        title = getString(titulo)
        setUpViews(binding!!.root)
        pesquisar()
    }

    override fun getViewModel(): MovimentacoesListaViewModel = binding!!.viewModel!!

    /**
     * Creates an empty adapter when none exists yet and keeps it, so the same instance is returned
     * on later calls.
     */
    override fun getAdapter(): MovimentacaoEfetivarAdapterBase =
        adapter ?: MovimentacaoEfetivarAdapterBase(this, mutableListOf()).also { adapter = it }

    override val filtrosViewModel: FiltrosMovimentacoesListaViewModel?
        get() = binding?.viewModel?.filtrosViewModel

    /**
     * Passes this list's origin to the base search, so each subclass lists only its own kind of
     * document.
     */
    override fun pesquisar() = pesquisar(origem)

    override fun updateView() {
        binding?.viewModel = binding?.viewModel
    }

    override fun list(viewModels: List<ItemMovimentacaoViewModel?>?) {
        // Null entries are dropped. The factory stores each new adapter, and the click listener
        // maps the tapped position to the same item list it was built with.
        listarPaginado(binding?.lvItens, null, viewModels?.filterNotNull(),
            { MovimentacaoEfetivarAdapterBase(this, it.toMutableList()).also { novo -> adapter = novo } },
            { itens -> AdapterView.OnItemClickListener { _, _, posicao, _ -> opcoes(itens[posicao].getModel()) } })
        // Returning true consumes the long press, so the same touch does not also open the options
        // dialog.
        binding?.lvItens?.setOnItemLongClickListener { _, _, posicao, _ -> getAdapter().alternarSelecao(posicao); true }
    }

    /** What can be done with a document, by the rules of the list's base. */
    private fun opcoes(movimentacao: Movimentacao) {
        // A linked map keeps insertion order, so the dialog row at index i runs the action at
        // values().elementAt(i).
        val acoes = linkedMapOf<Int, () -> Unit>(
            R.string.opcao_abrir to { abrir(movimentacao) },
            R.string.compartilhar to {
                // A blank idServidor means the server has never received the document, so its PDF
                // is built without sending it. Otherwise the progress dialog is opened here and
                // left for the subclass's share to close.
                if (movimentacao.idServidor.isNullOrEmpty()) compartilharSemEfetivar(movimentacao)
                else {
                    showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))
                    lifecycleScope.launch { compartilharEnviado(movimentacao) }
                }
            },
            R.string.imprimir to { imprimir(movimentacao) },
            R.string.email to { enviarEmail(movimentacao) },
            R.string.action_efetivar to { efetivar(movimentacao) },
            R.string.cancelar to { cancelar(movimentacao) }
        )
        // Only sales orders get the NF-e option, and it is added as the last row.
        if (origem == OrigemMovimentacao.PedidoVenda) acoes[R.string.emitir_nfe] = { emitirNfe(movimentacao) }
        AlertDialog.Builder(this, R.style.DialogDefault)
            .setTitle(R.string.dialog_title_opcoes)
            .setItems(acoes.keys.map { getString(it) }.toTypedArray()) { _, i -> acoes.values.elementAt(i)() }
            .show()
    }

    /**
     * A sales order sent to the server, neither cancelled, voided nor concluded, is invoiced on the
     * NF-e form; the list is read again when the form closes.
     */
    private fun emitirNfe(movimentacao: Movimentacao) {
        try {
            // Each check throws with its own message. The first that fails stops the chain, so
            // this order decides which message appears when several apply.
            validarMovimentacaoEfetivada(movimentacao)
            validarMovimentacaoCancelada(movimentacao)
            validarMovimentacaoInutilizada(movimentacao)
            validarMovimentacaoConcluida(movimentacao)
            // Uses request code 21, the code that processarActivityResult answers by listing
            // again. The id is passed as text here, unlike in abrir.
            startActivityFicha(NotasFiscaisEletronicasSaida.criar(), 21, Pair(Movimentacao::class.java.name, movimentacao.id.toString()))
        } catch (ex: Exception) {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
        }
    }

    private fun abrir(movimentacao: Movimentacao?) {
        // A null document opens an empty record, which is how the menu's new-document action
        // works.
        startActivityFicha(modulo, 21, movimentacao?.let { Pair(Movimentacao::class.java.name, it.id) })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.documentos_auxiliares_lista_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_novo -> abrir(null)
            R.id.action_importar -> startActivityForResult(
                Intent(this, DocumentoAuxiliarImportacaoActivity::class.java)
                    .putExtra(DocumentoAuxiliarImportacaoActivity.EXTRA_ORIGEM_IMPORTACAO, origemImportacao),
                REQUEST_IMPORTAR
            )
            R.id.action_efetivar -> efetivarMovimentacoes()
        }
        // Always defers to the base as well, so menu items handled there still run.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful import result carrying data continues; anything else stops after the
        // base handling.
        if (requestCode != REQUEST_IMPORTAR || resultCode != RESULT_OK || data == null) return
        val selecionado = ArquivosMovimentacaoDtoViewModel().apply {
            idServidor = data.getStringExtra(DocumentoAuxiliarImportacaoActivity.EXTRA_ID_SERVIDOR)
            tipo = data.getStringExtra(DocumentoAuxiliarImportacaoActivity.EXTRA_TIPO)
            numero = data.getStringExtra(DocumentoAuxiliarImportacaoActivity.EXTRA_NUMERO)
        }
        showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando))
        // The import runs off the main thread. On success the progress dialog is left open for
        // importarDocumento to close; on failure it is closed on the main thread before the error
        // is shown.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                importarSelecionado(selecionado)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
                }
            }
        }
    }

    /**
     * Keeps the document's items for the import; an item without the server's stock takes the
     * stock stored here (jsonEstoque), which is told to the user afterwards.
     */
    fun preencherDocumentos(itens: List<ItemMovimentacaoDto>) {
        // Recomputed on each call, so a later import whose items all carry server stock clears the
        // flag. For example, one item with a null estoqueString and a non-null jsonEstoque makes
        // it true.
        usouEstoqueLocal = itens.any { it.estoqueString == null && it.jsonEstoque != null }
        itensRetornar = itens
    }

    fun getItemMovimentacaoDtoListRetornar(): List<ItemMovimentacaoDto> = itensRetornar

    val itemMovimentacaoDtoListRetornar: List<ItemMovimentacaoDto>
        /**
         * The JVM name differs from the explicit getter function above; without it both would
         * compile to the same method signature.
         */
        @JvmName("itensRetornar") get() = itensRetornar

    /** When the local stock was used, asks whether to work offline from now on (the listener sets it). */
    suspend fun perguntarModoOfflineSeUsouEstoqueLocal(aoConfirmar: (Continuation<Unit>) -> android.content.DialogInterface.OnClickListener) {
        // Nothing is asked when the local stock was not used or the user is already offline.
        if (!usouEstoqueLocal || DadosUsuarioLogado.isOffline) return
        // Suspends until a button is pressed. The No button resumes directly, but the Yes listener
        // that aoConfirmar returns must resume the continuation itself, or the caller stays
        // suspended.
        suspendCoroutine { continuacao ->
            showYesNoDialog(
                getString(R.string.dialog_title_atencao), getString(R.string.pergunta_modo_offline_estoque_local),
                aoConfirmar(continuacao), { _, _ -> continuacao.resume(Unit) }
            )
        }
    }

    /** Stores the server's document among the local ones and lists them again. */
    protected fun importarDocumento(salvar: () -> Movimentacao?) {
        lifecycleScope.launch {
            try {
                // Only the save runs on IO; pesquisar and the dialogs run on the coroutine's main
                // context after it.
                withContext(Dispatchers.IO) { salvar() }
                pesquisar()
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                // Closes the progress dialog whether the save succeeded or failed.
                dismissProgressDialog()
            }
        }
    }

    companion object {
        private const val REQUEST_IMPORTAR = 4105
    }
}
