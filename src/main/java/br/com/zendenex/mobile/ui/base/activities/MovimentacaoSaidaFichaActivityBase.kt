/*
 * Runs the record screen for an outgoing document (movimentacao): it loads a stored document or
 * starts a new one, shows it one step fragment at a time, and saves it. The subclass supplies the
 * view model, the date field and the product search. carregarFicha must run first, because it sets
 * up the layout, the view model and the total label that the other methods read. salvar validates
 * the document, prepares order installments, sends a document that has already been sent to the
 * server again, and stores it locally. Once the user picks a customer or a scanner returns a code,
 * onActivityResult routes that result back into the same view model.
 */
package br.com.zendenex.mobile.ui.base.activities

import android.content.Intent
import android.util.Pair
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.services.digisatdesktop.ContaService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatweb.ContaServiceWeb
import br.com.zendenex.mobile.ui.base.fragments.MovimentacaoSaidaFichaItensFragmentBase
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.ordensservico.ficha.OrdemServicoViewModel
import br.com.zendenex.mobile.ui.pedidosvenda.PedidoVendaViewModel
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import java.util.Date
import com.google.zxing.integration.android.IntentIntegrator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class MovimentacaoSaidaFichaActivityBase : ActivityBase() {

    /**
     * Null until carregarFicha assigns it from abrir, and whenever a stored document is not found.
     * salvar checks it for null, while getViewModelOrdemServico casts it.
     */
    @JvmField
    var viewModel: MovimentacaoViewModel? = null

    /**
     * Totals the document before the swap. The swap itself waits until the activity is resumed and
     * is skipped if the activity is closing by then, so it is never committed on a stopped screen.
     * The fragment must not be null, because of the non-null assertion.
     */
    protected fun replaceFragment(fragment: Fragment?) {
        viewModel!!.totalizar()

        lifecycleScope.launchWhenResumed {
            if (isFinishing) return@launchWhenResumed
            fragmentAtual = fragment
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, fragment!!)
                .commitNow()
        }
    }
    /**
     * Set only when a swap is committed. venderPorCodigo reads it to decide whether a scanned code
     * goes to the items step.
     */
    protected var fragmentAtual: Fragment? = null

    protected abstract fun criarViewModel()
    abstract fun getViewModel(): MovimentacaoViewModel


    /**
     * The steps run on the IO dispatcher in a fixed order: validation, the credit limit,
     * installment generation, filling the account, sending again, and the local save. Any
     * exception stops the chain and is shown as an alert. The progress dialog is closed in finally
     * on every path.
     */
    protected fun salvar() {
        showCustomProgressDialog(getString(R.string.aviso_salvando))

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // A local copy keeps the rest of the save on one instance. The early return still
                // passes through finally, so the dialog closes.
                val viewModel = (viewModel ?: run {
                    withContext(Dispatchers.Main) { mostrarViewModelNulo() }
                    return@launch
                })

                viewModel.validar()
                viewModel.validarLimiteDeCreditoCliente()

                // Generation runs before filling, because generating installments already sets the
                // default account. Filling then covers only installments that were left without an
                // account.
                gerarParcelasPedidoVendaSeNecessario(viewModel)
                preencherLivroCaixaNasParcelasSemConta(viewModel)

                var movimentacao = viewModel.getModel()
                movimentacao = if (validarMovimentacaoEfetivadaActivity(movimentacao)) {
                    enviarMovimentacaoActivity(movimentacao)
                } else {
                    movimentacao
                }

                // Null when the service has no instance; concluirSalvar then sends 0.
                val novoId = MovimentacaoService
                    .getInstance()
                    ?.salvar(movimentacao)

                withContext(Dispatchers.Main) {
                    concluirSalvar(novoId)
                }
            } catch (exceptionGeral: Exception) {
                withContext(Dispatchers.Main) {
                    tratarErroSalvar(exceptionGeral)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    finalizarSalvar()
                }
            }
        }
    }

    /**
     * Applies only to a PedidoVendaViewModel whose installment version is on. The exception it
     * throws reaches salvar's catch, and its message becomes the alert.
     */
    private suspend fun preencherLivroCaixaNasParcelasSemConta(viewModel: MovimentacaoViewModel) {
        val movimentacaoPagamentoViewModel =
            (viewModel as? PedidoVendaViewModel)
                ?.takeIf { it.versaoComParcelas.get() == true }
                ?.movimentacaoPagamentoViewModel
                ?: return

        if (!movimentacaoPagamentoViewModel.possuiParcelaSemConta()) {
            return
        }

        val contaPadrao = withContext(Dispatchers.IO) {
            // The web or desktop account service is picked by HelperZendenexWeb.isWeb.
            if (HelperZendenexWeb.isWeb) {
                ContaServiceWeb.getInstance().obterLivroCaixa()
            } else {
                ContaService.getInstance()?.obterLivroCaixa()
            }
        }

        if (contaPadrao == null) {
            throw Exception("A conta Livro Caixa não foi encontrada na base. Selecione uma conta nas parcelas antes de salvar.")
        }

        withContext(Dispatchers.Main) {
            movimentacaoPagamentoViewModel.preencherParcelasSemConta(contaPadrao)
        }
    }

    /**
     * Leaves the document unchanged when it is not an order with installments, already has payment
     * items, has a net total of zero or less, or has no items.
     */
    private suspend fun gerarParcelasPedidoVendaSeNecessario(viewModel: MovimentacaoViewModel) {
        val pedidoVendaViewModel = viewModel as? PedidoVendaViewModel ?: return

        if (pedidoVendaViewModel.versaoComParcelas.get() != true) {
            return
        }

        val movimentacaoPagamentoViewModel = pedidoVendaViewModel.movimentacaoPagamentoViewModel

        if (movimentacaoPagamentoViewModel.itensPagamento.isNotEmpty()) {
            return
        }

        val valorTotal = pedidoVendaViewModel.totalLiquido.get()

        if (valorTotal <= 0.0 || pedidoVendaViewModel.itensViewModel.isEmpty()) {
            return
        }

        val contaPadrao = withContext(Dispatchers.IO) {
            if (HelperZendenexWeb.isWeb) {
                ContaServiceWeb.getInstance().obterLivroCaixa()
            } else {
                ContaService.getInstance()?.obterLivroCaixa()
            }
        }

        if (contaPadrao == null) {
            throw Exception("A conta Livro Caixa não foi encontrada na base. Selecione uma conta nas parcelas antes de salvar.")
        }

        withContext(Dispatchers.Main) {
            // Text that is empty, null or not a number (for example "abc" or "0") counts as 0, and
            // the count then becomes "1".
            val parcelas = movimentacaoPagamentoViewModel.parcelas.get()?.toIntOrNull() ?: 0

            if (parcelas <= 0) {
                movimentacaoPagamentoViewModel.parcelas.set("1")
            }

            movimentacaoPagamentoViewModel.valorTotal = valorTotal
            // 0 when the document has no customer or the customer has no day set.
            movimentacaoPagamentoViewModel.diaAcerto =
                pedidoVendaViewModel.consumidor.get()?.diaAcerto?.get() ?: 0
            movimentacaoPagamentoViewModel.setarContaPadrao(contaPadrao)
            movimentacaoPagamentoViewModel.gerarParcelas()
        }
    }

    /**
     * Confirming the alert closes the screen, since there is no document to save.
     */
    private fun mostrarViewModelNulo() =
        showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.erro_ficha_sem_documento)) { _, _ -> finish() }

    /** A document already sent (it has the server's id) goes to the server again when saved. */
    private fun validarMovimentacaoEfetivadaActivity(movimentacao: Movimentacao): Boolean = !movimentacao.idServidor.isNullOrEmpty()

    /** Sends the document by its kind; it takes the number, id and total the server answers. */
    private fun enviarMovimentacaoActivity(movimentacao: Movimentacao): Movimentacao {
        val servico = MovimentacaoService.getInstance()
        val resposta = when (movimentacao.origem) {
            OrigemMovimentacao.Orcamento -> servico.efetivarOrcamento(movimentacao)
            OrigemMovimentacao.OrdemServico -> servico.efetivarDavOs(movimentacao)
            else -> servico.efetivarDav(movimentacao)
        }
        resposta.validate()
        // With no data in the answer, the document is kept as it was; otherwise number, id and
        // total come from the answer.
        val enviada = resposta.data ?: return movimentacao
        return movimentacao.comNumero(enviada.numero).comIdServidor(enviada.id).comValorTotal(enviada.total)
    }

    /** The stored document's id goes back to the list, which lists it again. */
    private fun concluirSalvar(novoId: Int?) {
        setResult(RESULT_OK, Intent().putExtra(Movimentacao::class.java.name, novoId ?: 0))
        finish()
    }

    private fun tratarErroSalvar(e: Exception) = showAlertDialog(getString(R.string.dialog_title_atencao), e.message)

    private fun finalizarSalvar() = dismissCustomProgressDialog()

    /**
     * Asks before closing; "no" keeps the screen open without further action.
     */
    protected fun sair() {
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_sair_sem_salvar),
            { _, _ ->
                finish()
            },
            null)
    }

    /**
     * Null when viewModel is null. A view model of another type makes the cast throw.
     */
    fun getViewModelOrdemServico(): OrdemServicoViewModel? {
        return viewModel as OrdemServicoViewModel?
    }

    protected abstract fun pesquisarProduto(codigoBarras: String)

    /** The record's date field: a quote's validity, a service order's delivery forecast. */
    protected abstract var data: Date?

    /**
     * Shows the record: the stored document whose local id comes under Movimentacao's class name
     * (projected by [abrir]), or a new one (criarViewModel); the date typed is kept on saving.
     */
    protected fun carregarFicha(titulo: Int, dica: Int, abrir: (Movimentacao) -> MovimentacaoViewModel, etapa: (() -> Fragment)? = null) {
        setContentView(R.layout.activity_movimentacao_saida_ficha)
        title = getString(titulo)
        val campoData = findViewById<EditText>(R.id.etData).apply { setHint(dica) }
        findViewById<Button>(R.id.btnSalvar).setOnClickListener {
            data = HelperDate.toDate(campoData.text.toString())
            salvar()
        }
        val chave = Movimentacao::class.java.name
        // Accepts the id either as text or as an integer extra. For example, "42" gives 42, while
        // "abc" falls back to getIntExtra and gives 0, which starts a new document.
        val id = intent.getStringExtra(chave)?.toIntOrNull() ?: intent.getIntExtra(chave, 0)
        lifecycleScope.launch {
            try {
                val movimentacao = if (id > 0) withContext(Dispatchers.IO) { MovimentacaoService.getInstance()?.obterPorId(id) } else null
                // A found document is projected into its view model; otherwise criarViewModel
                // runs. The date field is filled only after this, because data depends on the view
                // model.
                if (movimentacao != null) viewModel = abrir(movimentacao).also { it.projectAsViewModel() } else criarViewModel()
                campoData.setText(HelperDate.toStringDate(data))
                mostrarSubtitulo()
                val total = findViewById<TextView>(R.id.tvTotal)
                // The label shows the total once, then the callback rewrites it on every change to
                // totalLiquido.
                total.text = HelperNumber.toCurrency(getViewModel().totalLiquido.get())
                getViewModel().totalLiquido.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        total.text = HelperNumber.toCurrency(getViewModel().totalLiquido.get())
                    }
                })
                // Without etapa, no fragment is shown here.
                etapa?.let { replaceFragment(it()) }
            } catch (e: Exception) {
                // A load failure shows the message, and confirming it closes the screen.
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message) { _, _ -> finish() }
            }
        }
    }

    /**
     * A code read by the camera is searched on the items step, when it is shown; otherwise it adds its
     * product (code or name match of the company) to the document.
     */
    protected fun venderPorCodigo(codigoBarras: String) {
        (fragmentAtual as? MovimentacaoSaidaFichaItensFragmentBase)?.let { return it.processarInformacaoPesquisa(codigoBarras) }
        lifecycleScope.launch {
            try {
                val produto = withContext(Dispatchers.IO) {
                    // Searches in the logged company's reference with the document's price table,
                    // if any. Only the first match is sold, with quantity 1.0 and no further
                    // options.
                    ProdutoServicoService.getInstance()?.pesquisarParaSelecaoDireta(codigoBarras, null,
                        DadosUsuarioLogado.empresaReferencia, getViewModel().tabelaPreco.get()?.idServidor)?.firstOrNull()
                } ?: throw Exception(getString(R.string.erro_produto_nao_encontrado))
                getViewModel().vender(produto, 1.0, null, false)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message)
            }
        }
    }

    /** Opens the clients list; the customer picked there becomes the document's (onActivityResult). */
    protected fun selecionarCliente() = startActivityForResult(Clientes.criar(), Pair("selecionar", true), SELECIONAR_CLIENTE)

    /** What the action bar's subtitle shows: the document's customer, and what a record adds (a service order's object). */
    protected open fun subtitulo(): List<String?> = listOf(getViewModel().consumidor.get()?.model?.nome)

    protected fun mostrarSubtitulo() {
        // Blank and null entries are dropped and the rest are joined with " · ". For example,
        // ["A", null, "B"] becomes "A · B", and an empty list clears the subtitle.
        supportActionBar?.subtitle = subtitulo().filterNot { it.isNullOrBlank() }.joinToString(" · ")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The customer id is read under Cliente's class name, with 0 as the default. The subtitle
        // is refreshed even when no customer is found.
        if (requestCode == SELECIONAR_CLIENTE && resultCode == RESULT_OK && data != null) lifecycleScope.launch {
            withContext(Dispatchers.IO) { ClienteService.getInstance()?.obterPorId(data.getIntExtra(Cliente::class.java.name, 0)) }
                ?.let { getViewModel().setarConsumidorViewModel(ConsumidorViewModel(it)) }
            mostrarSubtitulo()
        }
        // A scan result with no contents, such as a cancelled read, gives the invalid-code alert
        // instead of a search.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            if (result != null && result.contents != null) {
                pesquisarProduto(result.contents)
                return
            }
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.mensagem_codigo_barras_invalido),
                null
            )
        }
    }

    companion object {
        /** The request that picks the document's customer on the clients list; also the id of its options-menu entry. */
        const val SELECIONAR_CLIENTE = 9
    }
}
