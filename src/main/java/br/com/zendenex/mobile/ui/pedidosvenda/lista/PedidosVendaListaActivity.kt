package br.com.zendenex.mobile.ui.pedidosvenda.lista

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
import br.com.zendenex.mobile.models.modules.PedidosVenda
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.activities.ActivityDocumentoAuxiliarListaBase
import br.com.zendenex.mobile.ui.base.activities.DocumentoAuxiliarImportacaoActivity
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.ui.movimentacoes.FiltrosMovimentacoesListaViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.ui.movimentacoes.MovimentacoesListaViewModel
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The PedidosVenda module's list: the stored sales orders of the period, opened on their record,
 * shared, printed, e-mailed, sent (efetivados) or cancelled; a pending order of the server is
 * imported into the list.
 */
class PedidosVendaListaActivity : ActivityDocumentoAuxiliarListaBase() {
    internal var binding: ActivityMovimentacoesListaBinding? = null
    private var adapter: MovimentacaoEfetivarAdapterBase? = null
    private var itemMovimentacaoDtoListRetornar: List<ItemMovimentacaoDto> = emptyList()
    private var usouEstoqueLocal = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_movimentacoes_lista)
        binding?.viewModel = MovimentacoesListaViewModel(false)
        title = getString(R.string.pedidos_venda_titulo)
        setUpViews(binding!!.root)
        pesquisar()
    }

    override fun getViewModel(): MovimentacoesListaViewModel = binding!!.viewModel!!

    override fun getAdapter(): MovimentacaoEfetivarAdapterBase =
        adapter ?: MovimentacaoEfetivarAdapterBase(this, mutableListOf()).also { adapter = it }

    override val filtrosViewModel: FiltrosMovimentacoesListaViewModel?
        get() = binding?.viewModel?.filtrosViewModel

    override fun pesquisar() = pesquisar(OrigemMovimentacao.PedidoVenda)

    override fun updateView() {
        binding?.viewModel = binding?.viewModel
    }

    override fun list(viewModels: List<ItemMovimentacaoViewModel?>?) {
        listarPaginado(binding?.lvItens, null, viewModels?.filterNotNull(),
            { MovimentacaoEfetivarAdapterBase(this, it.toMutableList()).also { novo -> adapter = novo } },
            { itens -> AdapterView.OnItemClickListener { _, _, posicao, _ -> opcoes(itens[posicao].getModel()) } })
        binding?.lvItens?.setOnItemLongClickListener { _, _, posicao, _ -> getAdapter().alternarSelecao(posicao); true }
    }

    /** What can be done with an order, by the rules of the list's base. */
    private fun opcoes(movimentacao: Movimentacao) {
        val acoes = linkedMapOf<Int, () -> Unit>(
            R.string.opcao_abrir to { abrir(movimentacao) },
            R.string.compartilhar to {
                if (movimentacao.idServidor.isNullOrEmpty()) compartilharSemEfetivar(movimentacao)
                else {
                    showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))
                    lifecycleScope.launch { compartilharMovimentacao(movimentacao) }
                }
            },
            R.string.imprimir to { imprimir(movimentacao) },
            R.string.email to { enviarEmail(movimentacao) },
            R.string.action_efetivar to { efetivar(movimentacao) },
            R.string.cancelar to { cancelar(movimentacao) }
        )
        AlertDialog.Builder(this, R.style.DialogDefault)
            .setTitle(R.string.dialog_title_opcoes)
            .setItems(acoes.keys.map { getString(it) }.toTypedArray()) { _, i -> acoes.values.elementAt(i)() }
            .show()
    }

    private fun abrir(movimentacao: Movimentacao?) {
        startActivityFicha(PedidosVenda.criar(), 21, movimentacao?.let { Pair(Movimentacao::class.java.name, it.id) })
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.documentos_auxiliares_lista_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_novo -> abrir(null)
            R.id.action_importar -> startActivityForResult(
                Intent(this, DocumentoAuxiliarImportacaoActivity::class.java).putExtra(
                    DocumentoAuxiliarImportacaoActivity.EXTRA_ORIGEM_IMPORTACAO, DocumentoAuxiliarImportacaoActivity.ORIGEM_PEDIDO_VENDA
                ), REQUEST_IMPORTAR
            )
            R.id.action_efetivar -> efetivarMovimentacoes()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_IMPORTAR || resultCode != RESULT_OK || data == null) return
        val selecionado = ArquivosMovimentacaoDtoViewModel().apply {
            idServidor = data.getStringExtra(DocumentoAuxiliarImportacaoActivity.EXTRA_ID_SERVIDOR)
            tipo = data.getStringExtra(DocumentoAuxiliarImportacaoActivity.EXTRA_TIPO)
            numero = data.getStringExtra(DocumentoAuxiliarImportacaoActivity.EXTRA_NUMERO)
        }
        showProgressDialog(getString(R.string.dialog_title_aguarde), getString(R.string.aviso_carregando))
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                importarPedidoVendaSelecionado(selecionado)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    dismissProgressDialog()
                    showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
                }
            }
        }
    }

    /**
     * Keeps the order's items for the import; an item without the server's stock takes the stock
     * stored here (jsonEstoque), which is told to the user afterwards.
     */
    internal fun preencherDocumentos(itens: List<ItemMovimentacaoDto>) {
        usouEstoqueLocal = itens.any { it.estoqueString == null && it.jsonEstoque != null }
        itemMovimentacaoDtoListRetornar = itens
    }

    internal fun getItemMovimentacaoDtoListRetornar(): List<ItemMovimentacaoDto> = itemMovimentacaoDtoListRetornar

    /** When the local stock was used, asks whether to work offline from now on. */
    internal suspend fun perguntarModoOfflineSeUsouEstoqueLocal() {
        if (!usouEstoqueLocal || DadosUsuarioLogado.isOffline) return
        suspendCoroutine { continuacao ->
            showYesNoDialog(
                getString(R.string.dialog_title_atencao), getString(R.string.pergunta_modo_offline_estoque_local),
                OfflineConfirmListener(continuacao), { _, _ -> continuacao.resume(Unit) }
            )
        }
    }

    /** Stores the server's order in the local orders and lists them again. */
    internal fun importarPedidoVenda(selecionado: ArquivosMovimentacaoDtoViewModel, dto: ArquivosMovimentacaoDto) {
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance().importarPedidoVenda(selecionado.idServidor)
                    else MovimentacaoService.getInstance().importarPedidoVenda(dto, selecionado)
                }
                pesquisar()
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                dismissProgressDialog()
            }
        }
    }

    companion object {
        private const val REQUEST_IMPORTAR = 4105
    }
}
