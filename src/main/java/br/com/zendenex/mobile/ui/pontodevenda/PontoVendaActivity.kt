/*
 * Runs the point-of-sale screen as one activity that swaps a fixed set of fragment instances:
 * customer, sale, payment, finalization, shift screens, and restaurant or quick-menu panes. The
 * main area is tracked by fragmentAtual and a secondary container by fragmentContainer. A single
 * MovimentacaoViewModel holds the current sale; service calls run on Dispatchers.IO or on plain
 * threads, and their results come back to the main thread before views change. onCreate starts the
 * group loading, the shift check and the printer setup as separate coroutines that do not wait for
 * one another. Payment apps answer through onActivityResult and onNewIntent, which route each
 * request code or deep link to a Tef handler or to pagamentoFragment. Imported documents pass a
 * stock check in VerificadorSaldoTask before a callback adds their items to the sale.
 */
package br.com.zendenex.mobile.ui.pontodevenda

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.util.TypedValue
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ArquivosMovimentacaoDtoAdapter
import br.com.zendenex.mobile.data.local.models.documentos.Documentos
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.MovimentacaoReferenciadas
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tickets.Ticket
import br.com.zendenex.mobile.data.local.models.usuarios.Perfil
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.projections.documentos.documentosProjection
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueGradeDto
import br.com.zendenex.mobile.data.remote.dto.estoques.GradeDto
import br.com.zendenex.mobile.data.remote.dto.estoques.LoteDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.ticket.TicketCriarDto
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.data.remote.services.digisatweb.produtosservicos.ProdutoServicoApiWebService
import br.com.zendenex.mobile.databinding.PontoVendaVendaFragmentBinding
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.exceptions.PrintingException
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.payments.clover.TefClover
import br.com.zendenex.mobile.payments.elginhub.AltaniaConstants
import br.com.zendenex.mobile.payments.elginhub.TefAltaniaHub
import br.com.zendenex.mobile.payments.getcardpay.TefGetCardPay
import br.com.zendenex.mobile.payments.getnet.TefGetnet
import br.com.zendenex.mobile.payments.infinitepay.TefInfinitePay
import br.com.zendenex.mobile.payments.msitef.TefMSitef
import br.com.zendenex.mobile.payments.pagsegurotapon.TefPagSeguroTapOn
import br.com.zendenex.mobile.payments.rede.TefRede
import br.com.zendenex.mobile.payments.sipag.TefSipag
import br.com.zendenex.mobile.payments.stone.TefStone
import br.com.zendenex.mobile.payments.vero.TefVero
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.DocumentosServicoService
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.SubGrupoService
import br.com.zendenex.mobile.services.digisatdesktop.TicketService
import br.com.zendenex.mobile.services.digisatdesktop.TurnoService
import br.com.zendenex.mobile.services.digisatdesktop.VendedorService
import br.com.zendenex.mobile.services.digisatweb.DocumentosServicoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.TurnoServiceWeb
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.activities.DocumentoAuxiliarImportacaoActivity
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.consumidores.PontoVendaConsumidorFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.efetivacao.PontoVendaFinalizacaoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoAberturaFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoFechamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoSangriaFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoSuprimentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.turnos.TurnoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.GrupoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos.PontoVendaGruposFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido.PontoVendaMenuRapidoCardapiosFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido.PontoVendaMenuRapidoComponentesFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido.PontoVendaMenuRapidoGruposFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.listarItensVenda
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaAdicionaisProdutoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaCardapiosFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaComponentesFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.ProntoVendaObservacoesProdutoFragment
import br.com.zendenex.mobile.ui.restaurante.viewmodels.PedidoViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperDevLog
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.zxing.integration.android.IntentIntegrator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * instanciarImpressora hands this activity to the printer factory, and the activity overrides
 * getPrinter, imprimir and onErro, so printing code outside this class reaches the printer and
 * reports failures through these members.
 */
class PontoVendaActivity : ActivityMovimentacaoBase(),  PrinterListener {
        /**
         * Companion values are shared by every instance of this activity and outlive a recreated
         * activity.
         */
        // Companion fields are shared by every instance of this activity.
    companion object {
        @JvmField
        var aguardarimpressao: Boolean = false
        private val TAG = "TefGetnet"
        /**
         * Bundle key used by onSaveInstanceState to store vendedorInicioVendaSolicitado, so that
         * onCreate can read the flag back when the activity is recreated; a fresh start has no
         * bundle and the flag falls back to false.
         */
        private const val STATE_VENDEDOR_INICIO_VENDA_SOLICITADO =
            "state_vendedor_inicio_venda_solicitado"
        /**
         * Reset to false in onCreate. After tickets are printed, imprimirticket and
         * imprimirticketServidor set it to true when the logged-in profile may not reprint tickets
         * and the user is not an admin.
         */
        @JvmField
        var reeimpressaoticket = false
        /**
         * onCreate sets this back to true each time the activity is created, together with the
         * reprint counter in HelperDadosImpressao.
         */
        @JvmField
        var primeiraImpressao = true
        /**
         * onPrepareOptionsMenu copies the DAV number and type from the view model into these two
         * fields when the sale already carries a DAV number; until then they hold empty strings.
         */
        var numeroguardar: String? = ""
        var tipoguardar: String? = ""
        var isProdutoServico = true
        /**
         * Request code that abrirImportacaoDavDavos passes to startActivityForResult;
         * onActivityResult matches it to read the chosen document's id, type and number from the
         * result extras.
         */
        private const val IMPORTAR_DAV_DAVOS_REQUEST = 4104
        @JvmField
        var i = 0
    }

    /**
     * Assigned only in onCreate, and only when the launching intent carries no data URI; on that
     * early-finish path the field stays uninitialised.
     */
    private lateinit var binding: PontoVendaVendaFragmentBinding
    var erro: String? = null
    /**
     * While true, obterGrupos returns at once without loading, so repeated calls do not start a
     * second concurrent load that would append duplicate groups to gruposViewModel.
     */
    var carregandoGrupos: Boolean = false
    /**
     * Holds the last fragment sent to the secondary container by replaceFragmentContainer or
     * reloadFragment; it is separate from fragmentAtual, which follows the main area.
     */
    private lateinit var fragmentContainer: Fragment
    //region VARIABLES
    var fragmentAtual: Fragment? = null
    /**
     * Lock for salvarSincrono: a second save waits until the first has rebuilt the references,
     * updated the model and stored the returned id, so two saves never work on the same model at
     * once.
     */
    private val salvarMutex = Mutex(false)
    /**
     * Built during construction, before onCreate. If model is null, no app origin is set.
     */
    //region VARS
    var viewModel: MovimentacaoViewModel = criarPontoVendaViewModel()
        /**
         * verificarVendaIniciada replaces this with a view model built from a pending sale, and
         * fecharFinalizacaoOuRetornarAoPdv replaces it with a fresh one from
         * criarPontoVendaViewModel; a reference captured earlier keeps pointing at the previous
         * sale.
         */
        private set
    val viewModelDocumentos = ArquivosMovimentacaoDtoViewModel()
    /**
     * reimprimirUltimoFechamentoTurno reads idTurnoFechamento from this view model to reprint the
     * last shift closing.
     */
    val turnoViewModel = TurnoViewModel()
    /**
     * Restored from the saved state in onCreate and written back in onSaveInstanceState;
     * fecharFinalizacaoOuRetornarAoPdv clears it before a new sale starts.
     */
    var vendedorInicioVendaSolicitado: Boolean = false
    // Controla se estamos apenas retornando de outra tela ou iniciando uma nova venda
    private val isReturningFromOtherScreen: Boolean = true
    /**
     * Cleared and refilled by obterGrupos with one GrupoViewModel per subgroup that has listable
     * products; atualizarQuantidadeNosGrupos walks it to show how many units of each product are
     * in the sale.
     */
    var gruposViewModel: MutableList<GrupoViewModel> = mutableListOf()
        private set
    var abastecimentosCancelados: List<String> = mutableListOf()
    /**
     * Read once when the activity is constructed. onSafeBackPressed uses it on the shift-opening
     * screen: when it is true and the loaded shift is not active, back leaves the activity instead
     * of returning to the sale screen.
     */
    var soVenderComTurnoAberto = SettingHelper.getInstance(App.context).getBoolean("soVenderComTurnoAberto", false)
    @JvmField
    val isDemonstracao = SettingHelper.getInstance(App.context).getBoolean("demo", false)
    /**
     * Written by verificarTurno through setTurnoDto; a null answer from the service is stored as
     * an empty TurnoDto. If the check throws, the field keeps its previous value, which is null on
     * first use.
     */
    private var turnoDto: TurnoDto? = null
    /**
     * Assigned in onCreateOptionsMenu; configurarListViewItemClick and importarDavDavosSelecionado
     * change the visibility of its items after a document is chosen.
     */
    lateinit var menu: Menu
    var informacaoPesquisaDocumentos: String = ""
    /**
     * Cache of the ticket ids returned by enviarTicketsEmLotes. imprimirticketServidor sends
     * tickets to the service only while this is null or empty, so later calls print the same ids
     * again without creating new tickets.
     */
    var listaBase64: List<String>? = emptyList()
    /**
     * gerarTickets only ever turns this on: once any item's production environment asks for
     * consumption-label format, it stays true for the rest of this activity's life.
     */
    var imprimirTicketServidor = false
    var importandodav = false
    @JvmField
    var printer: Printer? = null

    /**
     * Created in onCreate from the "departamento" setting, with an empty string when the setting
     * is missing.
     */
    var pedidoViewModel: PedidoViewModel? = null
        private set

    /**
     * Each screen fragment is created once, together with the activity, and reused on every
     * switch, so returning to a screen shows the same instance with whatever state it kept.
     */
    private val consumidorFragment = PontoVendaConsumidorFragment.newInstance()


    private val vendaFragment = PontoVendaVendaFragment.newInstance()

    private val pagamentoFragment = PontoVendaPagamentoFragment.newInstance()
    private val finalizacaoFragment = PontoVendaFinalizacaoFragment.newInstance()
    @JvmField
    val aberturaFragment = TurnoAberturaFragment.newInstance()
    private val fechamentoFragment = TurnoFechamentoFragment.newInstance()
    private val turnoSangriaFragment = TurnoSangriaFragment.newInstance()
    private val turnoSuprimentoFragment = TurnoSuprimentoFragment.newInstance()
    /**
     * Restaurant panes shown in the secondary container; limparFragmentosRestaurante removes all
     * four before a menu reload.
     */
    private  val fragmentAdicionaisProduto = PontoVendaAdicionaisProdutoFragment.NewInstance()
    private  val fragmentComponentes = PontoVendaComponentesFragment.NewInstance()
    private  val fragmentObservacoesProduto = ProntoVendaObservacoesProdutoFragment.NewInstance()
    private  val fragmentCardapios = PontoVendaCardapiosFragment.NewInstance()

    // Menu Rápido Fragments
    private  val fragmentMenuRapidoCardapios = PontoVendaMenuRapidoCardapiosFragment.NewInstance()
    private  val fragmentMenuRapidoComponentes = PontoVendaMenuRapidoComponentesFragment.NewInstance()
    private  val fragmentMenuRapidoGrupos = PontoVendaMenuRapidoGruposFragment.NewInstance()
    @JvmField
    val fragmentGrupos = PontoVendaGruposFragment.NewInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without saved state, or without the key in it, the flag starts as false.
        vendedorInicioVendaSolicitado = savedInstanceState?.getBoolean(STATE_VENDEDOR_INICIO_VENDA_SOLICITADO, false) ?: false

        // A launch that carries a data URI does not open the sale screen: the URI is returned to
        // the caller as the "imageUri" extra with RESULT_OK, and the activity finishes before the
        // layout is set or any loading starts.
        val imageUri: Uri? = intent.data
        // These printing flags live in the companion object and would otherwise carry over from a
        // previous instance, so each new activity resets them.
        reeimpressaoticket = false
        primeiraImpressao = true
        HelperDadosImpressao.reimpressao = 0
        if (imageUri != null) {
            val intent = Intent()
            intent.putExtra("imageUri", imageUri)
            setResult(RESULT_OK, intent)
            finish()
            return
        }
        // The layout must be set before the loaders start, because their main-thread follow-ups
        // change views. The group load, shift check and printer setup then run as independent
        // coroutines, in no fixed order of completion.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ponto_venda)
        pedidoViewModel = PedidoViewModel(SettingHelper.getInstance(applicationContext).getString("departamento", ""))
        obterGrupos()
        verificarTurno()
        instanciarImpressora()

        // In table-details mode, the sale fragment receives the table number from the
        // "NUMERO_MESA" extra, which may be null if the caller did not send it.
        if(Constantes.DETALHESMESA) {
            val numeroMesa = intent.getStringExtra("NUMERO_MESA")
            vendaFragment.setNumeroMesa(numeroMesa)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(STATE_VENDEDOR_INICIO_VENDA_SOLICITADO, vendedorInicioVendaSolicitado)
        super.onSaveInstanceState(outState)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null when the current menu has no such item.
        var importardavtouchstar = menu.findItem(R.id.action_importar_dav_davos)
        // Verifica se importardavtouchstar não é nulo antes de tentar usá-lo
        if (importardavtouchstar != null) {
            // Com um DAV já importado, esconde a opção de importar e guarda número e tipo
            if (this.viewModel.numeroDav.get()!=null && !this.viewModel.numeroDav.get()!!.isEmpty()) {
                importardavtouchstar.isVisible = false
                numeroguardar = this.viewModel.numeroDav.get()
                tipoguardar = this.viewModel.tipoDav.get()
                i = 0
            }
        }
        // Returning true keeps the menu displayable; the item stays hidden once a DAV number is
        // present.
        return true
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The menu is kept for later visibility changes, but returning false means the system does
        // not display it.
        this.menu = menu
        return false
    }

    fun setTurnoDto(turnoDto: TurnoDto?) {
        this.turnoDto = turnoDto
    }

    fun getTurnoDto(): TurnoDto? {
        return turnoDto
    }

    /**
     * Used for the initial field value and again by fecharFinalizacaoOuRetornarAoPdv, so every
     * sale started in this activity is tagged with the Pdv origin in the same way.
     */
    private fun criarPontoVendaViewModel() = MovimentacaoViewModel(OrigemMovimentacao.Pdv).apply {
        this.model?.comOrigemApp(OrigemAppMovimentacao.Pdv)
    }

    private fun obterGrupos() {
        if(carregandoGrupos){
            return
        }

        carregandoGrupos = true

        // The progress dialog cannot be dismissed by the user and stays up until the final
        // main-thread step of the load.
        showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))

        // Clearing before the load means groups from an earlier call are not kept alongside the
        // new ones.
        gruposViewModel.clear()

        val activity = this

            // The queries run on the IO dispatcher; each group that has listable products is
            // handed to adicionarGrupo on the main thread as soon as it is ready, so the list
            // grows one group at a time instead of appearing all at once.
            lifecycleScope.launch(Dispatchers.IO) {
                try {

                    // A missing service or a null answer gives an empty list, so the loop does
                    // nothing and concluirCarregamento still runs.
                    val gruposObtidos = SubGrupoService.getInstance()
                        ?.obterAtivosMostrar()?.toList() ?: emptyList()

                    var carregarGruposTemp = false

                    for (g in gruposObtidos) {

                        val servicos = ProdutoServicoService.getInstance()
                            ?.obterPorSubgrupoReferencia(DadosUsuarioLogado.empresaReferencia, g.subgrupoReferencia)

                        val servicosPesquisa = servicos?.filterNotNull() ?: emptyList()
                        // Products of type 5 are not listed in the groups
                        val servicosFiltrados = servicosPesquisa.filter { it.tipo != 5 }

                        // Subgroups left with no products after filtering get no GrupoViewModel
                        // and are not shown.
                        if(servicosFiltrados.isNotEmpty()) {
                            val pvm = GrupoViewModel(servicosFiltrados, g)
                            withContext(Dispatchers.Main) {adicionarGrupo(activity, pvm, carregarGruposTemp)}
                        }
                    }

                    // concluirCarregamento runs only when every group was read without an
                    // exception; any failure goes to mostrarErro instead.
                    withContext(Dispatchers.Main) {concluirCarregamento(carregarGruposTemp, activity)}

                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {mostrarErro(e)}

                } finally {
                    // Runs on the main thread after either the success or the error path,
                    // including when the coroutine is cancelled.
                    withContext(Dispatchers.Main) {finalizarCarregamento()}
                }
            }
    }


    fun atualizarQuantidadeNosGrupos(){
        // Every product of every group gets the total quantity of the non-cancelled sale items
        // with the same server id. For example, items of 2 and 1.5 units plus a cancelled item of
        // 3 units give 3.5. A product without a server id is left unchanged, and one with no
        // matching items gets 0.
        gruposViewModel?.let{ gruposVm ->
            viewModel?.let{ vm ->
                vm.getItensViewModel()?.let{ itens ->
                    gruposVm.forEach { grupo ->
                        grupo.produtosGrupoViewModel?.forEach { prod ->
                            prod.produtoServico?.let{serv ->
                                serv.idServidor?.let{ id ->
                                    val itensProduto = itens.filter { it.produtoServico?.idServidor == id && !it.cancelado.get()}
                                    var qtdTotal = 0.0
                                    itensProduto.forEach {it ->
                                        qtdTotal += it.quantidade.get()
                                    }

                                    prod.setQuantidade(qtdTotal)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    fun verificarTurno() {

        // The shift is read from the web service or the desktop service depending on
        // HelperZendenexWeb.isWeb; the field is stored on the IO thread and only the screen
        // refresh moves to the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                var turnoDto: TurnoDto? = null

                if (HelperZendenexWeb.isWeb) {
                    turnoDto = TurnoServiceWeb.getInstance().obterTurno()
                } else {
                    turnoDto = TurnoService.getInstance()?.obterTurno()
                }

                setTurnoDto(turnoDto ?: TurnoDto())

                withContext(Dispatchers.Main){atualizarTela()}

            } catch (e : Exception) {
                // On failure the screen is not refreshed and turnoDto keeps its previous value.
                withContext(Dispatchers.Main){mostrarErroTurno()}
                e.printStackTrace()
            }
        }
    }


    internal fun verificarVendaIniciada() {
        // Looks up the logged-in user's pending sale. If one exists, it replaces the view model,
        // projects it and goes through the customer check; otherwise the initial data is prepared
        // for a new sale. Exceptions are only printed, so the user sees no message.
        lifecycleScope.launch(Dispatchers.IO){

            try {
                val movimentacao = MovimentacaoService.instance?.obterPendentePorUsuario(DadosUsuarioLogado.usuarioReferencia)

                try {
                    if (movimentacao != null) {
                        // From here on, every member that reads viewModel works with the pending
                        // sale.
                        this@PontoVendaActivity.viewModel = MovimentacaoViewModel(movimentacao)

                        viewModel.projectAsViewModel()

                        validarConsumidor()
                    }
                    else
                        validadarDadosIniciais()

                } catch (e : Exception) {e.printStackTrace()}

            } catch (e : Exception){e.printStackTrace()}
        }
    }


    internal fun replaceFragment(fragment: Fragment) {
        // The launch lets callers on any thread request a switch. Nothing happens once the
        // activity is finishing or destroyed, and a failure during the switch is shown in an alert
        // instead of being thrown to the caller.
        lifecycleScope.launch {
            try {
                if (!isFinishing && !isDestroyed) {
                    fragmentAtual = fragment
                    withContext(Dispatchers.Main) {
                        replaceFragmentOnMain(fragment)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    ex.message,
                    null,
                )
            }
        }
    }


    private fun replaceFragmentContainer(fragment: Fragment) {
        // Same flow as replaceFragment, but for the secondary container; it records the fragment
        // in fragmentContainer and leaves fragmentAtual untouched.
        lifecycleScope.launch {
            try {
                if (!isFinishing && !isDestroyed) {
                    fragmentContainer = fragment
                    withContext(Dispatchers.Main) {
                        replaceFragmentContainerOnMain(fragment)
                    }
                }
            }
            catch (ex: Exception) {
                ex.printStackTrace()
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    ex.message,
                    null,
                )
            }
        }
    }


    private fun reloadFragment(fragment: Fragment) {
        // Used by the *reload methods after they have removed the pane fragments; it records the
        // fragment as the container's content and delegates to reloadFragmentOnMain.
        lifecycleScope.launch {
            try {
                if (!isFinishing && !isDestroyed) {
                    fragmentContainer = fragment
                    withContext(Dispatchers.Main) {
                        reloadFragmentOnMain(fragment)
                    }
                }
            }
            catch (ex: Exception) {
                ex.printStackTrace()
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    ex.message,
                    null,
                )
            }
        }
    }


    private fun validadarDadosIniciais() {
        // definirVendedor starts its own coroutine and returns at once, so mostrarDadosIniciais
        // can run on the main thread before the seller has been set; the inner catch only covers
        // the launch itself.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                try {
                    definirVendedor(DadosUsuarioLogado.usuarioReferencia)
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } finally {
                withContext(Dispatchers.Main) {
                    mostrarDadosIniciais()
                }
            }
        }
    }


    internal fun validarConsumidor() {
        // When the "solicitarClienteInicioVenda" setting is on and the sale has no customer yet,
        // the customer screen opens first; in every other case the sale screen opens.
        if (SettingHelper.getInstance(this)
                .getBoolean(
                    "solicitarClienteInicioVenda",
                    false
                )
            && !viewModel.hasCliente()
        ) {
            selecionarConsumidorFragment()
        } else {
            replaceFragment(vendaFragment)
        }
    }


    fun validarClienteCadastrado(cliente: Cliente, callback: Runnable?) {
        // A customer with an overdue amount gets an alert showing that amount; the customer is set
        // from the alert only if the "venderParaInadimplente" setting allows it. A customer with
        // nothing overdue is set straight away.
        if (cliente.valorAtraso > 0) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.aviso_valor_atraso),
                    HelperNumber.toCurrency(cliente.valorAtraso)
                ),
                getAvisoInadimplenteCallback(cliente, callback)
            )
        } else {
            definirConsumidorCadastrado(cliente, callback)
        }
    }


    fun validarClienteCadastradoPrazo(cliente: Cliente, callback: Runnable?) {
        // Checks run in order. An overdue amount with selling to defaulters disabled shows the
        // overdue alert, and its callback then finds the setting off and sets nothing. With the
        // setting on, the overdue check is skipped and the credit check runs. The credit check
        // applies only when limiteCredito is positive: a limit of 1000 with a remaining balance of
        // 200 and a net total of 350 shows the limit alert, while a limit of 0 never does.
        if (cliente.valorAtraso > 0
            && !SettingHelper.getInstance(App.getContext())
                .getBoolean("venderParaInadimplente", false)
        ) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.aviso_valor_atraso),
                    HelperNumber.toCurrency(cliente.valorAtraso)
                ),
                getAvisoInadimplenteCallback(cliente, callback)
            )
        } else if (cliente.saldoLimiteCredito < viewModel.totalLiquido.get() && cliente.limiteCredito > 0) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.aviso_valor_saldo_atual),
                    HelperNumber.toCurrency(cliente.saldoLimiteCredito)
                ),
                getAvisoLimiteUltrapassadoCallback(cliente, callback)
            )
        } else {
            definirConsumidorCadastrado(cliente, callback)
        }
    }


    private fun getAvisoInadimplenteCallback(cliente: Cliente, callback: Runnable?): DialogInterface.OnClickListener {
        // When the setting is off, pressing the button just closes the dialog and the customer is
        // not set.
        return DialogInterface.OnClickListener { _, _ ->
            if (SettingHelper.getInstance(App.getContext())
                    .getBoolean("venderParaInadimplente", false)
            ) {
                definirConsumidorCadastrado(cliente, callback)
            }
        }
    }


    private fun getAvisoLimiteUltrapassadoCallback(
        cliente: Cliente,
        callback: Runnable?
    ): DialogInterface.OnClickListener {
        // When neither permission holds, pressing the button just closes the dialog and the
        // customer is not set.
        return DialogInterface.OnClickListener { _, _ ->
            // Only a profile allowed to exceed the credit limit, or an admin user, may go on
            val perfilUsuarioLogado: Perfil? = DadosUsuarioLogado.perfilUsuarioLogado
            if (perfilUsuarioLogado != null && perfilUsuarioLogado.pontoVendaUltrapassarLimiteCredito) {
                definirConsumidorCadastrado(cliente, callback)
            } else {
                val usuario: Usuario? = DadosUsuarioLogado.usuario
                if (usuario != null && usuario.admin) {
                    definirConsumidorCadastrado(cliente, callback)
                }
            }
        }
    }


    fun retornarAbastecimentosCancelados() {
        // The work runs on the IO dispatcher; any exception comes back to the launching coroutine
        // on the main thread and is shown in an alert.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    retornarAbastecimentosCanceladosEmBackground()
                }
            }
            catch (ex: Exception) {
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    ex.message,
                    null,
                )
            }
        }
    }


    private fun definirConsumidorCadastrado(cliente: Cliente, callback: Runnable) {
        // The worker runs on the main-thread scope of the activity and receives this activity to
        // apply the customer to the sale.
        lifecycleScope.launch {
            executarDefinirConsumidorCadastrado(cliente, this@PontoVendaActivity, callback)
        }
    }


    fun definirConsumidorInformado(consumidor: Consumidor) {
        lifecycleScope.launch {
            executarDefinirConsumidorInformado(consumidor, this@PontoVendaActivity)
        }
    }


    fun definirVendedor(vendedorReferencia: String?) {
        // These setters start their worker on the IO dispatcher and return at once; callers cannot
        // tell when the change has been applied.
        lifecycleScope.launch(Dispatchers.IO) {
            executarDefinirVendedor(vendedorReferencia, this@PontoVendaActivity)
        }
    }


    fun definirTabelaPreco(tabelaPrecoReferencia: String, avisarAlteracaoTabelaPreco: Boolean) {
        lifecycleScope.launch(Dispatchers.IO) {
            executarDefinirTabelaPreco(tabelaPrecoReferencia, this@PontoVendaActivity, avisarAlteracaoTabelaPreco)
        }
    }


    internal fun definirTabelaPreco(
        tabelaPrecoReferencia: String,
        avisarAlteracaoTabelaPreco: Boolean,
        latch: CountDownLatch
    ) {
        // Same as the two-argument overload, but the caller's CountDownLatch is handed to the
        // worker, so whoever awaits that latch depends on that routine's progress.
        lifecycleScope.launch(Dispatchers.IO) {
            executarDefinirTabelaPrecoComLatch(tabelaPrecoReferencia, latch, this@PontoVendaActivity, avisarAlteracaoTabelaPreco)
        }
    }


    fun definirTabelaPrecoDocumento(tabelaPrecoReferencia: String) {
        lifecycleScope.launch(Dispatchers.IO) {
            executarDefinirTabelaPrecoDocumento(tabelaPrecoReferencia, this@PontoVendaActivity)
        }
    }


    fun selecionarConsumidorFragment() = replaceFragment(consumidorFragment)


    fun selecionarVendaFragment() = replaceFragment(vendaFragment)


    fun selecionarPagamentoFragment() {
        // The steps run in order: credits of an imported table or account are refreshed, the sale
        // is totalled, and only then does the payment screen open. A failure at any step shows an
        // alert and leaves the current screen in place; the progress dialog is closed in either
        // case.
        lifecycleScope.launch {
            showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))
            try {
                atualizarCreditosMesaContaImportada()
                viewModel.totalizar()
                replaceFragment(pagamentoFragment)
            } catch (e: java.lang.Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }


    private suspend fun atualizarCreditosMesaContaImportada() {
        // Runs only when the view model reports that the credits need refreshing. The query runs
        // on IO, and a missing service gives an empty list, so the credit items are replaced by
        // none.
        if (!viewModel.deveAtualizarCreditosMesaConta()) return
        val numerosMesaConta = viewModel.obterNumerosMesaContaImportada()
        val creditos = withContext(Dispatchers.IO) {
            MesaContaService.getInstance(this@PontoVendaActivity)
                ?.obterCreditosNaoUtilizados(
                    DadosUsuarioLogado.empresaReferencia,
                    numerosMesaConta
                ).orEmpty()
        }
        viewModel.substituirItensCreditoMesaConta(creditos)
    }


    suspend fun estornarCreditosMesaConta(referencias: Collection<String>) {
        // References marked as having no id are not sent for reversal
        val ids = referencias.filter { it.isNotBlank() }
            .filterNot { it.startsWith("credito-mesa-sem-id:") }
            .distinct()
        if (ids.isEmpty()) return
        withContext(Dispatchers.IO) {
            MesaContaService.getInstance(this@PontoVendaActivity)?.estornarCreditos(ids)
        }
        viewModel.marcarCreditosMesaContaParaAtualizar()
    }


    fun selecionarFinalizacaoFragment() = replaceFragment(finalizacaoFragment)


    /**
     * True only outside table-details mode and when the "voltarAoPdvAposConcluirVenda" setting is
     * on.
     */
    fun deveRetornarAoModuloPdvAposConcluirVenda(): Boolean {
        return !Constantes.DETALHESMESA &&
            SettingHelper.getInstance(this).getBoolean("voltarAoPdvAposConcluirVenda", false)
    }


    fun fecharFinalizacaoOuRetornarAoPdv() {
        // Returning to the module starts a new sale in the same activity: the seller flag is
        // cleared, a fresh view model replaces the finished one, and the initial data is set up
        // again; otherwise the activity closes.
        if (deveRetornarAoModuloPdvAposConcluirVenda()) {
            vendedorInicioVendaSolicitado = false
            viewModel = criarPontoVendaViewModel()
            validadarDadosIniciais()
        } else {
            finish()
        }
    }


    fun selecionarAberturaTurnoFragment() = replaceFragment(aberturaFragment)


    fun selecionarFechamentoTurnoFragment() = replaceFragment(fechamentoFragment)


    fun selecionarSangriaTurnoFragment() = replaceFragment(turnoSangriaFragment)


    fun selecionarSuprimentoTurnoFragment() = replaceFragment(turnoSuprimentoFragment)


    fun salvar() {
        // Fire-and-forget wrapper: the launch returns at once, and a failure of salvarSincrono is
        // shown by salvarErro on the main thread.
        lifecycleScope.launch {
            try {
                salvarSincrono()
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    salvarErro(e)
                }
            }
        }
    }


    // The first item that references another document adds that reference and
    // prefixes the observation with its type and number.
    // The sale is read and written back on the main thread, where the screen changes it, so a change
    // made while a save runs (a payment or the sale cancelled) is not overwritten; only the service call runs on IO.
    suspend fun salvarSincrono() = withContext(Dispatchers.Main) {
        // Only one save runs at a time; a second call suspends here until the first has stored the
        // id.
        salvarMutex.withLock {
            val movimentacao: Movimentacao = viewModel.getModel()

            val movimentacaoReferenciadas = ArrayList<MovimentacaoReferenciadas>()

            // A null observation is replaced with an empty string on the model before any prefix
            // is added.
            var observacao = movimentacao.observacao ?: ""
            movimentacao.comObservacao(observacao)
            for (item: ItemMovimentacao in movimentacao.itens) {
                synchronized(movimentacaoReferenciadas) {
                    if (movimentacaoReferenciadas.isEmpty() && item.referenciaDocumento != null) {
                        movimentacaoReferenciadas.add(
                            MovimentacaoReferenciadas(
                                item.referenciaDocumento ?: "",
                                item.tipoDocumentoReferencia ?: "",
                                item.numeroMovimentacaoReferenciada?.toLong() ?: 0L
                            )
                        )
                        // For example, type "NFe", number 123 and observation "obs" give "NFe 123
                        // obs"; a sale saved again keeps the one prefix it already has.
                        val prefixo = "${item.tipoDocumentoReferencia} ${item.numeroMovimentacaoReferenciada} "
                        if (!observacao.startsWith(prefixo)) observacao = prefixo + observacao
                    }
                }
            }

            // Only when a referencing item was found is the prefixed observation written back to
            // the model.
            if (movimentacaoReferenciadas.isNotEmpty()) {
                movimentacao.comObservacao(observacao)
            } else {
                // When no item references a document, the model still receives a list with one
                // entry holding an empty reference, an empty type and the number -1.
                movimentacaoReferenciadas.add(MovimentacaoReferenciadas("", "", -1))
            }

            movimentacao.comMovimentacaoReferenciadas(movimentacaoReferenciadas)

            viewModel.updateModel(movimentacao)

            // Only the service call leaves the main thread. A null result, from a missing service
            // or a null answer, leaves the stored id unchanged.
            withContext(Dispatchers.IO) { MovimentacaoService.instance?.salvar(movimentacao) }?.let {
                viewModel.setarId(it)
            }
        }
    }


    private fun sair() {
        // Confirming closes the activity without saving the sale; declining only closes the
        // dialog.
        showYesNoDialog(
            getString(R.string.dialog_title_atencao), getString(R.string.pergunta_sair_sem_salvar),
            { _, _ ->
                finish()
            },
            null
        )
    }


    private fun instanciarImpressora() {
        // Each printer setting is read with its default: printer type and device name
        // "nao_definido", graphic printing on, 80mm paper and a local print-service address. Any
        // failure is only printed, so printer stays null and the print methods that check it do
        // nothing.
        lifecycleScope.launch {
            try {
                printer = PrinterFactory.init()
                    .comTipoImpressao(
                        SettingHelper.getInstance(this@PontoVendaActivity)
                            .getString("printerType", "nao_definido")
                    )
                    .comDeviceName(
                        SettingHelper.getInstance(this@PontoVendaActivity)
                            .getString("printerName", "nao_definido")
                    )
                    .comImpressaoGrafica(
                        SettingHelper.getInstance(this@PontoVendaActivity)
                            .getBoolean("impressaoGrafica", true)
                    )
                    .comLarguraBobinaImpressao(
                        SettingHelper.getInstance(this@PontoVendaActivity)
                            .getString("printWidth", "80mm")
                    )
                    .comEnderecoServicoImpressao(
                        SettingHelper.getInstance(this@PontoVendaActivity)
                            .getString("enderecoServidorImpressao", "127.0.0.1")
                    )
                    .criar(this@PontoVendaActivity, this@PontoVendaActivity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @Throws(PrintingException::class)
    override suspend fun getPrinter(): Printer? {
        // Returns whatever instanciarImpressora has stored so far, which is null before the build
        // finishes or after it fails.
        return printer
    }


    fun enviarEmail() {
        // Sending needs the finalization data and its id; without either, an alert is shown and
        // nothing is sent. The address comes from the document's pessoaEmail, and the final send
        // goes to the three-argument enviarEmail overload with the sale's reference.
        val finalizacaoViewModel = viewModel.obterFinalizacaoViewModel()

        val dados: MovimentacaoMobileDto? = finalizacaoViewModel?.dadosDocumentoFiscalEletronico

        if (dados == null) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.dados_documento_fiscal_nulo_exception),
                null
            )

            return
        }

        val id = dados.id
        val referencia = viewModel.getReferencia()

        val email: String = HelperString.toStringEmptyWhenNull(dados.pessoaEmail)

        if (id == null) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.id_nulo_exception),
                null
            )
            return
        }

        this.enviarEmail(id, referencia, email)
    }


    fun imprimir() {
        // The print runs on IO; imprimirSucesso runs only when it did not throw, otherwise
        // imprimirErro gets the exception, and the progress dialog is closed in both cases.
        lifecycleScope.launch {
            showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
            try {
                withContext(Dispatchers.IO) {
                    imprimirDocumentoFiscal()
                }
                withContext(Dispatchers.Main) {
                    imprimirSucesso()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    imprimirErro(e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    fecharProgresso()
                }
            }
        }
    }


    fun imprimirtickets(){
        // The alert appears when every item is a fueling item; all returns true for an empty list,
        // so a sale with no items also gets it. A null item view model skips the check and goes to
        // the question.
        if (viewModel.itensVendaViewModel?.getItens()?.all { it.isAbastecimento } == true){
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.mensagem_ticket_nao_impresso_abastecimento),
                null
            )
            return
        }


        // Ticket printing starts only after the user confirms, and then runs on IO through
        // imprimirTicketsEmSegundoPlano.
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_ticket),
            { _, _ ->
                lifecycleScope.launch(Dispatchers.IO) { imprimirTicketsEmSegundoPlano(this@PontoVendaActivity) }
            },
            null)

    }


     fun enviarTicketsEmLotes(
        tickets: List<TicketCriarDto>,
        tamanhoLote: Int = 5
    ): List<String> {
        // Sends the tickets in chunks, one service call per chunk, and joins the returned ids in
        // order. For example, 12 tickets with the default size of 5 give chunks of 5, 5 and 2.
        // Empty or null answers and null ids are skipped, so the result can be shorter than the
        // input. The calls are blocking, so the caller must be off the main thread, and exceptions
        // reach the caller.
        val idsTickets = mutableListOf<String>()

        tickets.chunked(tamanhoLote).forEach { lote ->
            val idsLote = TicketService.getInstance().adicionar(lote.toMutableList())
            if (!idsLote.isNullOrEmpty()) {
                idsTickets.addAll(idsLote.filterNotNull())
            }
        }

        return idsTickets
    }


    suspend fun gerarTickets(
        itens: List<ItemVendaViewModel>?,
        dadosDocumento: MovimentacaoMobileDto? = null,
        senhaInterna: String? = null
    ): MutableList<TicketCriarDto>?  {
        // Builds one TicketCriarDto per unit of each item, filled with the item's production
        // environment, paper width, document number and optional password.
        val listaTicket = mutableListOf<TicketCriarDto>()

        val servicoImpressao = SettingHelper.getInstance(App.getContext()).getString("servicoImpressaoTicket", "")
        val listaImpressaoAmbienteProducao = withContext(Dispatchers.IO) { gerarTicketsAmbientesProducao() }
        // The ticket print service is used only when its setting is filled, the app is not in web
        // mode, and the release condition on RELEASE_SERVIDOR holds. This decides which width
        // setting is read below.
        val usarServicoImpressaoTicket = !servicoImpressao.isNullOrEmpty()
                && !HelperZendenexWeb.isWeb
                && (Constantes.RELEASE_SERVIDOR == 0
                || Constantes.RELEASE_SERVIDOR >= 20252762
                || HelperZendenexWeb.isWeb)

        val printWidth = SettingHelper.getInstance(applicationContext).run {
            if (usarServicoImpressaoTicket) {
                getString("printWidthTicket", "80mm")
            } else {
                getString("printWidth", "80mm")
            }
        }
        // Only the exact value "80mm" gives "2"; any other width, such as "58mm", gives "1".
        val larguraBobinaImpressao: String = if (printWidth != "80mm") "1" else "2"

        // A null item list returns an empty list, after the production environments have already
        // been loaded.
        if (itens == null) {
            return listaTicket
        }

        for (itemViewModel in itens) {
            val listaTicketProduto = withContext(Dispatchers.IO) { gerarTicketsListaTicket(itemViewModel) }
            var ticket: Ticket? = null

            // With ticket validation on, a product with one valid ticket uses it, several tickets
            // open a selection dialog on the main thread, and none leaves the reference empty.
            // With validation off, no ticket is looked up.
            if (DadosUsuarioLogado.empresaLogada?.utilizarValidacaoTicketConsumo == true) {
                when {
                    listaTicketProduto?.size == 1 -> ticket = listaTicketProduto.first()

                    !listaTicketProduto.isNullOrEmpty() -> {
                        ticket = withContext(Dispatchers.Main) {
                            val descricao = itemViewModel.produtoServico?.descricao ?: ""
                            selecionarTicketDaLista(this@PontoVendaActivity, listaTicketProduto, descricao)
                        }
                    }
                }
            }
            //geto a impressora que vai ser utilizada para imprimir o ticket
            val impressoraReferencia = itemViewModel.produtoServico?.impressoraReferencia
            // The production environment is the one whose id equals the product's printer
            // reference; without a match, the environment fields stay null or false.
            val ambienteProducao = listaImpressaoAmbienteProducao?.firstOrNull { it.id == impressoraReferencia }

            //se só uma das impressoras tiver de ver imprimido vai impirmir em formato ticket
            if (!imprimirTicketServidor) {
                imprimirTicketServidor = ambienteProducao?.imprimirEmFormadoDeEtiquetaDeConsumo ?: false
            }

            val ticketBase = TicketCriarDto().apply {
                ativo = true
                descricao = itemViewModel.descricao.get()
                valor = itemViewModel.produtoServico?.precoVenda
                referenciaAmbienteProducao = impressoraReferencia
                descricaoAmbienteProducao = ambienteProducao?.descricao
                senha = senhaInterna
                imprimirSenhaEtiquetaConsumo = ambienteProducao?.imprimirSenhaEtiquetaConsumo ?: false
                this.larguraBobinaImpressao = larguraBobinaImpressao
                numeroDocumento = dadosDocumento?.numero ?: ""
                referencia = ticket?.referencia ?: ""
                origemReferencia = dadosDocumento?.id ?: ""
            }

            // The quantity is rounded up, so 2.3 units give 3 tickets, while 0 or a negative
            // quantity gives none. The same TicketCriarDto object is added for every unit, so a
            // later change to one entry shows in all of them.
            val quantidadeTickets = Math.ceil(itemViewModel.quantidade.get()).toInt().coerceAtLeast(0)
            repeat(quantidadeTickets) { listaTicket.add(ticketBase) }
        }

        return listaTicket
    }



    internal fun imprimirticketServidor(listatickets: List<TicketCriarDto>?) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                // Waits 1.5 seconds before starting; the thread is not blocked, because delay only
                // suspends the coroutine.
                delay(1500)
                val servicotickets =
                    SettingHelper.getInstance(App.context).getString("servicoImpressaoTicket", "")
                // Com o serviço de impressão de tickets configurado, a impressão é feita sem impressora local
                val printer: Printer?
                if (servicotickets.isNullOrEmpty() == false && !HelperZendenexWeb.isWeb && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762 || HelperZendenexWeb.isWeb)) {
                    printer = null
                } else {
                    printer = getPrinter()
                }
                if (listaBase64.isNullOrEmpty()) {
                    // Tickets are created on the server only on the first call; the cached ids are
                    // reused afterwards.
                    listaBase64 = listatickets?.let { enviarTicketsEmLotes(it) }
                }
                val lista = listaBase64
                if (lista != null) {
                    HelperDadosImpressao.processarEImprimirTickets(
                        applicationContext,
                        lista,
                        printer,
                        SettingHelper.getInstance(applicationContext)
                            .getString("tempoEntreImpressosTickets", "1.5")!!.toDouble(),
                        SettingHelper.getInstance(applicationContext)
                            .getString("espacamentoEntreImpressosTickets", "3")!!.toInt()
                    )
                }
                // A missing profile or user makes these !! throw, which also ends in
                // tratarErroImpressao; finalizarImpressao runs on the main thread in every case.
                val permitir_reimprimir_ticket = DadosUsuarioLogado.perfilUsuarioLogado!!
                    .permitirReimprimirTicket
                if (!permitir_reimprimir_ticket && !DadosUsuarioLogado.usuario!!.admin) {
                    reeimpressaoticket = true
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    this@PontoVendaActivity.tratarErroImpressao(e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    this@PontoVendaActivity.finalizarImpressao()
                }
            }
        }
    }


    /**
     * Exibe um diálogo para que o usuário escolha um ticket de uma lista
     * @param activity Contexto da atividade
     * @param lista Lista de tickets a serem exibidos
     * @param descricaoProduto Descrição do produto relacionado ao ticket
     * @return O ticket selecionado ou null se o usuário cancelar
     */
    suspend fun selecionarTicketDaLista(
        activity: Activity,
        lista: List<Ticket>,
        descricaoProduto: String,
    ): Ticket? {
        // Must run on the main thread, because it builds and shows a dialog; gerarTickets switches
        // to Dispatchers.Main for that. Each entry shows the ticket description with its validity
        // period in dd/MM/yy HH:mm, and a missing start or end date prints as the current time.
        return suspendCancellableCoroutine { continuation ->
            if (lista.isEmpty()) {
                continuation.resume(null) {}
                return@suspendCancellableCoroutine
            }
            val items = lista.map { ticket ->
                val sdf = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())
                val inicio = sdf.format(ticket.periodoVigenciaInicial ?: Date())
                val fim = sdf.format(ticket.periodoVigenciaFinal ?: Date())
                "${ticket.descricao} ($inicio à $fim)"
            }.toTypedArray()
            var selectedItem: Ticket? = null
            // The first entry is preselected, so confirming without touching the list returns the
            // first ticket.
            var selectedIndex = 0
            AlertDialog.Builder(activity)
                .setCustomTitle(TextView(activity).apply {
                    text = "Selecione o ticket desejado do produto:\n$descricaoProduto"
                    setPadding(32, 32, 32, 16)
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    setTypeface(null, android.graphics.Typeface.BOLD)
                    setLineSpacing(4f, 1f)
                })
                .setSingleChoiceItems(items, 0) { _, which ->
                    selectedIndex = which
                    selectedItem = lista[which]
                }
                .setPositiveButton("Confirmar") { _, _ ->
                    if (selectedItem == null) {
                        selectedItem = lista[selectedIndex]
                    }
                    // The dialog cannot be dismissed outside its buttons, so only Confirmar or
                    // Cancelar resumes the caller; the isActive check stops a resume after the
                    // waiting coroutine has been cancelled.
                    if (continuation.isActive) continuation.resume(selectedItem)
                }
                .setNegativeButton("Cancelar", { _, _ -> if (continuation.isActive) continuation.resume(null) })
                .setCancelable(false)
                .show()
        }
    }

    fun imprimirticket(movimentacaoMobileDto: MovimentacaoMobileDto?) {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                delay(1500)

                val printerTypeTicket = SettingHelper.getInstance(App.context).getString("servicoImpressaoTicket", "")

                // Here the local printer is skipped whenever the ticket service is set outside web
                // mode, without the release condition used for the width below.
                val printer = if (!printerTypeTicket.isNullOrEmpty() && !HelperZendenexWeb.isWeb) {
                    null
                } else {
                    getPrinter()
                }

                // Print width in dots: 576 for 80mm paper, 384 otherwise
                var indiceDav = 576

                // The width setting matches the printing route: printWidthTicket when the service
                // prints, printWidth otherwise; only the exact value "80mm" keeps 576.
                if (!printerTypeTicket.isNullOrEmpty() && !HelperZendenexWeb.isWeb && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762 || HelperZendenexWeb.isWeb)) {
                    val printWidthTicket = SettingHelper.getInstance(applicationContext).getString("printWidthTicket", "80mm")
                    if (printWidthTicket != "80mm") {
                        indiceDav = 384
                    }
                } else {
                    val printWidth = SettingHelper
                        .getInstance(applicationContext)
                        .getString("printWidth", "80mm")

                    if (printWidth != "80mm") {
                        indiceDav = 384
                    }
                }

                val printerType = SettingHelper
                    .getInstance(App.context)
                    .getString("printerType", "nao_definido")

                // Only items whose product is flagged as a product get tickets; services and items
                // without a product are left out.
                val produtosSelecionados = viewModel.itensVendaViewModel?.getItens()?.filter {
                    it.produtoServico?.produto == true
                } ?: emptyList()

                val tempoEntreImpressos = SettingHelper
                    .getInstance(applicationContext)
                    .getString("tempoEntreImpressosTickets", "1.5")!!.toDouble()

                val espacamentoEntreTickets = SettingHelper
                    .getInstance(applicationContext)
                    .getString("espacamentoEntreImpressosTickets", "3")!!.toInt()

                with(HelperDadosImpressao) {
                    imprimirTicketsPorItem(
                        viewModel.model,
                        produtosSelecionados,
                        movimentacaoMobileDto,
                        printer,
                        tempoEntreImpressos,
                        espacamentoEntreTickets,
                        indiceDav,
                        printerType
                    )
                }

                // For the printer type checked here, two blank lines are printed as a bitmap after
                // the tickets, and only when a local printer is used.
                if(printerType == "impressora_l400" && printer != null) {
                    printer.imprimir(HelperDadosImpressao.textoParaBitmap("\n\n", indiceDav))
                }

                // Users without reprint permission who are not admins get the reprint flag set
                val permitir = DadosUsuarioLogado.perfilUsuarioLogado?.permitirReimprimirTicket!! || DadosUsuarioLogado.usuario?.admin!!
                if(!permitir){
                    reeimpressaoticket = true
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    mostrarErroImpressaoTicket(this@PontoVendaActivity, e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    finalizarImpressaoTicket(this@PontoVendaActivity)
                }
            }
        }
    }


    /**
     * These four methods delegate straight to vendaFragment, whichever screen is currently shown.
     */
    fun venderProduto(produtoServico: ProdutoServico, quantidade: Double) {
        vendaFragment.vender(produtoServico, quantidade)
    }


    fun obterEstoque(produtoServico: ProdutoServico, quantidade: Double){
        vendaFragment.obterEstoque(produtoServico, quantidade)
    }


    fun venderProdutoPesavel(produtoServico: ProdutoServico, estoque: EstoqueDto?) {
        vendaFragment.vender(produtoServico, estoque)
    }


    fun listarItensVenda(itens: List<ItemVendaViewModel>?) {
        vendaFragment.listarItensVenda(itens)
    }


    fun imprimircomprovanteEstabelecimentoGetCardPay(texto: String?) {
        // Receipt printing asks first; after a yes, the progress dialog opens on the main thread
        // and the printing runs on IO. Declining does nothing.
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_comprovantes_estabelecimento),
            { _, _ ->
                showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
                lifecycleScope.launch(Dispatchers.IO) {
                    imprimircomprovanteEstabelecimentoGetCardPayAsync(this@PontoVendaActivity, texto)
                }
            },
            null
        )
    }


    fun imprimircomprovanteClienteGetCardPay(texto: String?){
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_comprovantes_cliente),
            { _, _ ->
                showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
                lifecycleScope.launch(Dispatchers.IO) {
                    imprimircomprovanteClienteGetCardPayAsync(this@PontoVendaActivity, texto)
                }
            },
            null
        )
    }


    fun imprimircomprovanteEstabelecimento(texto: String?){
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_comprovantes_estabelecimento),
            { _, _ ->
                showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
                lifecycleScope.launch(Dispatchers.IO) {
                    imprimircomprovanteEstabelecimentoAsync(this@PontoVendaActivity, texto)
                }
            },
            null
        )
    }


    fun imprimircomprovanteCliente(texto: String?){
        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_comprovantes_cliente),
            { _, _ ->
                showCustomProgressDialogNotCancel(getString(R.string.imprimindo))
                lifecycleScope.launch(Dispatchers.IO) {
                    imprimircomprovanteClienteAsync(this@PontoVendaActivity, texto)
                }
            },
            null
        )
    }

    //endregion



    //#########################################################################################################
    //#   PRINTERS
    //#########################################################################################################
    //region ↪ PRINTERS
    fun imprimirTexto(texto: String) {
        // The progress dialog opens before the 1.5-second delay. The text is rendered at a fixed
        // width of 384 whatever the paper setting, a null printer prints nothing, and
        // finalizarImpressaoTexto still runs.
        showCustomProgressDialogNotCancel(getString(R.string.imprimindo))

        lifecycleScope.launch(Dispatchers.IO) {
            try {
                delay(1500)

                val printer = getPrinter()

                val bitmap = HelperDadosImpressao.textoParaBitmap(texto, 384)

                printer?.imprimir(bitmap)
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    erroImpressaoTexto(e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    finalizarImpressaoTexto()
                }
            }
        }
    }


    override fun imprimir(dadosImpressao: DadosImpressao) {
        // Without a printer, the call returns silently, with no dialog and no error.
        if(printer != null){
            showCustomProgressDialogNotCancel(getString(R.string.imprimindo))

            lifecycleScope.launch(Dispatchers.IO) {
                imprimirDadosEmSegundoPlano(dadosImpressao)
            }
        }
    }


    internal fun imprimirComprovantesPrazo(movimentacaoMobileDto: MovimentacaoMobileDto) {
        // Returns at once when the sale has no deferred payment; otherwise any open progress
        // dialog is closed before the question is shown.
        if (!viewModel.hasPrazo()) {
            return
        }

        dismissCustomProgressDialog()

        showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_imprimir_comprovantes_prazo),
            { _, _ ->
                showCustomProgressDialogNotCancel(getString(R.string.imprimindo))

                lifecycleScope.launch(Dispatchers.IO) {
                    imprimirComprovantesPrazoEmSegundoPlano(movimentacaoMobileDto)
                }
            },
            null
        )
    }


    fun imprimirRelatoFechamento(turnoReferencia: String){
        // As with imprimir, nothing happens while no printer has been built.
        if(printer != null){
            showCustomProgressDialogNotCancel(getString(R.string.imprimindo))

            lifecycleScope.launch(Dispatchers.IO) {
                imprimirRelatoFechamentoEmSegundoPlano(turnoReferencia)
            }
        }
    }

    //endregion

    //#########################################################################################################
    //#   COMPARTILHAMENTO
    //#########################################################################################################
    //region ↪ COMPARTILHAMENTO
    fun compartilharArquivos(){
        // The local name shadows the field, so this.viewModel is needed to reach the sale's
        // reference; a missing finalization passes a null id.
        val viewModel = viewModel.obterFinalizacaoViewModel()

        compartilharArquivos(viewModel?.dadosDocumentoFiscalEletronico?.id, this.viewModel.getReferencia())
    }

    //endregion

    //#########################################################################################################
    //#   CICLO DE VIDA / LISTENERS
    //#########################################################################################################
    //region ↪ CICLO DE VIDA / LISTENERS
    override fun onDestroy() {
        super.onDestroy()
        try {
            // Disconnects after the base teardown; failures are only printed so destruction can
            // finish.
            printer?.desconectar()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onErro(erro: String) {
        // Posted to the UI thread, so printer code may call it from a background thread.
        runOnUiThread {
            showAlertDialog(getString(R.string.dialog_title_atencao), erro, null)
        }
    }


    override fun onSafeBackPressed() {
        // Back depends on the current screen. On the sale screen, an open menu returns inside the
        // fragment, and a started sale asks before leaving. From the payment screen, leaving is
        // blocked while an authorised transaction or table credit items exist. The shift, sangria,
        // suprimento and customer screens return to the sale screen.
        when (fragmentAtual) {
            is PontoVendaVendaFragment -> {
                val mostrarCardapio = viewModel.mostrarCardapioMenu?.get() ?: false
                if (mostrarCardapio){
                    (fragmentAtual as PontoVendaVendaFragment).onBackPressedBeforeNavigating()
                } else if (viewModel.vendaIniciada.get()) {
                    sair()
                } else {
                    super.onSafeBackPressed()
                }
            }
            is PontoVendaConsumidorFragment ->
                selecionarVendaFragment()
            is TurnoAberturaFragment -> {
                if (soVenderComTurnoAberto && !turnoDto!!.ativo) {
                    super.onSafeBackPressed()
                } else {
                    selecionarVendaFragment()
                }
            }
            is TurnoFechamentoFragment,
            is TurnoSuprimentoFragment,
            is TurnoSangriaFragment ->
                selecionarVendaFragment()
            is PontoVendaPagamentoFragment -> {
                if (viewModel.obterPagamentoViewModel()!!.hasTransacaoAutorizada() || viewModel.hasItensCreditoMesaContaDto()) {
                    showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.aviso_concluir_venda), null)
                } else {
                    selecionarVendaFragment()
                }
            }
            else ->
                super.onSafeBackPressed()
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // An InfinitePay deep link is fully handled by onInfinitePayResult; any other intent is
        // offered to the Stone handler.
        if (onInfinitePayResult(intent)) {
            return
        }

        onStoneResult(intent)
    }


    private fun onInfinitePayResult(data: Intent?): Boolean {
        if (data == null) {
            return false
        }

        return try {
            // A missing URI, scheme or host means the intent is not an InfinitePay return, and
            // false lets onNewIntent try the Stone handler.
            val uri = data.data ?: return false
            val scheme = uri.scheme ?: return false
            val host = uri.host ?: return false

            if (
                !scheme.equals("appdigisatpagamentopdv", ignoreCase = true) ||
                !host.equals("infinitepay", ignoreCase = true)
            ) {
                return false
            }

            logInfinitePayRetorno(uri)
            TefInfinitePay
                .getInstance(this, pagamentoFragment, false)
                .tratarRetorno(uri)

            // Returns true even when handling throws, because the error has already been reported
            // to the payment fragment and the intent must not also reach the Stone handler.
            true
        } catch (e: Exception) {
            e.printStackTrace()
            pagamentoFragment.onPagamentoErro(e.message ?: "Erro ao tratar retorno InfinitePay.")
            true
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every result is logged first in dev mode. The blocks below are independent ifs rather
        // than else branches, and the four calls at the end run for every result, each one
        // filtering its own request code.
        logTef(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && requestCode == IMPORTAR_DAV_DAVOS_REQUEST) {
            val idDocumento = data?.getStringExtra("extra_documento_id_servidor")
            val tipoDocumento = data?.getStringExtra("extra_documento_tipo")
            val numeroDocumento = data?.getStringExtra("extra_documento_numero")

            // A result without a document id imports nothing.
            if (!idDocumento.isNullOrEmpty()) {
                importarDavDavosSelecionado(
                    ArquivosMovimentacaoDtoViewModel().apply {
                        this.idServidor = idDocumento
                        this.tipo = tipoDocumento
                        this.numero = numeroDocumento
                    }
                )
            }
        }

        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
            // Null contents show the invalid barcode alert; a cancelled scan does nothing, because
            // this block requires RESULT_OK.
            if (result != null && result.contents != null) {
                (fragmentAtual as? PontoVendaVendaFragment)?.processarInformacaoPesquisa(result.contents)
            } else {
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    getString(R.string.mensagem_codigo_barras_invalido),
                    null
                )
            }
        }

        if (requestCode == 206 ||
            requestCode == 207) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onGetCardPayResult(requestCode, resultCode, data)
            }
        }

        if (requestCode == 198 ||
            requestCode == 199) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onMSitefResult(requestCode, resultCode, data)
            }
        }

        if (requestCode == 28) {
            // A result code of 2 with data means the scanner answered; any other outcome returns
            // focus to the sale fragment's input field.
            if (resultCode == 2 && data != null) {
                processarRetornoScannerAltania(data)
            } else {
                (fragmentAtual as? PontoVendaVendaFragment)?.focoNaInformacao()
            }
        }

        if (requestCode == 202 ||
            requestCode == 203) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onCloverResult(requestCode, resultCode, data)
            }
        }

        if (requestCode == AltaniaConstants.INTENT_REQUEST_CODE ||
            requestCode == AltaniaConstants.CANCEL_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onAltaniaHubResult(requestCode, resultCode, data)
            }
        }

        if (requestCode == 294) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                onTefPagSeguroTapOnResult(requestCode, resultCode, data)
            }
        }

        onTefRedeResult(requestCode, resultCode, data)
        onTefVeroResult(requestCode, resultCode, data)
        onTefGetnetResult(requestCode, resultCode, data)
        onTefPagseguroResult(requestCode, resultCode, data)
    }

    //endregion

    private fun processarRetornoScannerAltania(intent: Intent) {
        // The first array element is a status: "1" means the second element is the scanned code,
        // and any other value is shown as the error number in the toast.
        val info: Array<out String> = intent.getStringArrayExtra("result")!!
        if (info[0] == "1") {
            val frag = fragmentAtual
            if (frag is PontoVendaVendaFragment){
                frag.processarInformacaoPesquisa(info[1])
            }
        } else {
            Toast.makeText(this, "Erro #%s na leitura do código.".format(info[0]), Toast.LENGTH_LONG).show()
            val frag = fragmentAtual
            if (frag is PontoVendaVendaFragment){
                frag.focoNaInformacao()
            }
        }
    }


    /**
     * Reimprime o relato de fechamento do último turno fechado.
     */
    fun reimprimirUltimoFechamentoTurno() {
        // Prints only if the printer has been built, and uses the closing id kept by
        // turnoViewModel.
        imprimirRelatoFechamento(turnoViewModel.idTurnoFechamento)
    }


    fun confirmarCancelamentoPagamento(itemPagamento: ItemPagamento){
        pagamentoFragment.confirmarCancelamentoPagamento(itemPagamento)
        // The totals are recalculated after the cancellation so the screen reflects the removed
        // payment.
        viewModel.totalizar()
    }


    private fun logTef(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only in dev mode, and only for the request codes mapped below; any other code returns
        // without logging. Each extra is written as "key: value", and errors while building the
        // log are logged instead of thrown.
        if (!HelperDevLog.isModoDev(this)) return
        
        val tefName = when (requestCode) {
            17 -> "REDE"
            123 -> "VERO"
            198 -> "MSITEF"
            206 -> "GETCARD"
            291 -> "GETNET"
            else -> return
        }
        
        try {
            if (data == null) {
                HelperDevLog.log(this, HelperDevLog.TipoLog.TEF, "[$tefName] Intent null (sem retorno)")
                return
            }
            
            val extras = data.extras
            if (extras == null) {
                HelperDevLog.log(this, HelperDevLog.TipoLog.TEF, "[$tefName] extras null")
                return
            }
            
            val sb = StringBuilder()
            for (key in extras.keySet()) {
                val v = extras[key]
                sb.append("$key: ${v ?: "null"}\n")
            }
            HelperDevLog.log(
                this,
                HelperDevLog.TipoLog.TEF,
                "[$tefName] requestCode=$requestCode resultCode=$resultCode\n\n${sb}"
            )
        } catch (e: Exception) {
            HelperDevLog.log(this, HelperDevLog.TipoLog.TEF, "[$tefName] erro: ${e.message}")
        }
    }


    private fun logInfinitePayRetorno(uri: Uri) {
        // Query parameters are sorted by name, so logs of two returns can be compared line by
        // line.
        if (!HelperDevLog.isModoDev(this)) return
        try {
            val sb = StringBuilder()
            val names = uri.queryParameterNames.sorted()
            for (name in names) {
                sb.append("$name: ${uri.getQueryParameter(name) ?: "null"}\n")
            }
            HelperDevLog.log(
                this,
                HelperDevLog.TipoLog.TEF,
                "[INFINITEPAY] deeplink=$uri\n\n${sb}"
            )
        } catch (e: Exception) {
            HelperDevLog.log(this, HelperDevLog.TipoLog.TEF, "[INFINITEPAY] erro ao montar log: ${e.message}")
        }
    }


    fun abrirImportacaoDavDavos() {
        val intent = Intent(this, DocumentoAuxiliarImportacaoActivity::class.java)
        // The "pdv" origin extra tells the import screen where the request comes from; its result
        // comes back through IMPORTAR_DAV_DAVOS_REQUEST.
        intent.putExtra("extra_origem_importacao", "pdv")
        startActivityForResult(intent, IMPORTAR_DAV_DAVOS_REQUEST)
    }
    

    fun onTefGetnetResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A "result" of "0" with a "type" extra counts as success; a missing "result", another
        // value or a missing type counts as cancelled. Result codes other than OK or CANCELED are
        // ignored.
        if (requestCode != 291) return
        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                if(data.getStringExtra("result").contentEquals("0")){
                    val tipo = data.getStringExtra("type")
                    if(tipo != null) {
                        TefGetnet.processarRetorno(data)
                    } else {
                        pagamentoFragment.onOperacaoCancelada()
                    }
                }else{
                    pagamentoFragment.onOperacaoCancelada()
                }
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }
    

    fun onTefPagSeguroTapOnResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A non-empty success JSON extra is passed to TefPagSeguroTapOn; an empty or missing one
        // counts as cancelled.
        if (requestCode != 294) return
        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                if(data.getStringExtra("resultTapOnSuccessJson").isNullOrEmpty() )
                    pagamentoFragment.onOperacaoCancelada()
                else
                    TefPagSeguroTapOn.TratarRetornoPagamento(data)
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }
    

    fun onTefPagseguroResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Success needs a "result" of 0 and a non-empty transacaoId; a missing "result" defaults
        // to -1 and takes the error path. The transaction is recorded as one debit-free
        // installment with a masked card number and the transaction id as its NSU.
        if (requestCode != 351) return

        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                val value = data.getDoubleExtra("valor", 0.0)
                val administradoraCartaoReferencia = data.getStringExtra("administradoraCartaoReferencia")
                val transacaoId = data.getStringExtra("transacaoId")
                val transacaoCode = data.getStringExtra("transacaoCode")
                val message = data.getStringExtra("message")
                val errorCode = data.getIntExtra("result", -1)

                if(errorCode == 0 && !transacaoId.isNullOrEmpty()) {
                    val transacaoCarteiraDigital = TransacaoCarteiraDigital.criar()
                        .comId(transacaoId)
                        .comNsu(transacaoId)
                        .comAutorizacao(transacaoCode)
                        .comNomeCartao("")
                        .comNumeroCartao("***")
                        .comBandeira("PIX")
                        .comDataHora(Date())
                        .comValor(value)
                        .comDebito(false)
                        .comParcelas(1)
                        .comAdministradoraCartaoReferencia(administradoraCartaoReferencia)
                        .comTransacaoId(transacaoId)
                        .comTransacaoCode(transacaoCode)
                    pagamentoFragment.onConcluidoCarteiraDigital(transacaoCarteiraDigital)
                } else {
                    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
                    pagamentoFragment.onPagamentoErro(message!!)
                }
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }


    fun onTefRedeResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Code 17 carries payment returns and 18 carries cancellation returns; a cancelled
        // activity result cancels the operation in both cases.
        when (requestCode) {
            17 -> {
                when {
                    resultCode == Activity.RESULT_OK && data != null -> {
                        TefRede.TratarRetornoPagamento(data)
                    }

                    resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
                }
            }

            18 -> {
                when {
                    resultCode == Activity.RESULT_OK && data != null -> {
                        TefRede.TratarRetornoCancelamento(data)
                    }

                    resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
                }
            }
        }
    }


    fun onTefVeroResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 123) return

        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                // A return missing either the brand or the authorisation extra counts as
                // cancelled, even when the result code is OK.
                if(data.getStringExtra("BANDEIRA") == null || data.getStringExtra("AUTORIZACAO") == null)
                    pagamentoFragment.onOperacaoCancelada()
                else
                    TefVero.TratarRetornoPagamento(data)
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }


    fun onStoneResult(data: Intent?) {
        if(data != null){
            try {
                // The intent scheme tells a payment return apart from a cancellation return. On a
                // payment return, a "reason" parameter means failure: the wallet flag is cleared
                // and the message is shown. On a cancellation, only a "success" value of "true",
                // in any case, proceeds.
                var uri = data.scheme.orEmpty()
                var sData : Uri? = data.data

                if(sData != null) {
                    if (uri.contentEquals("appdigisatpagamentopdv")) {
                        if (sData.getQueryParameter("reason") == null) {
                            TefStone.TratarRetornoPagamento(sData)
                        } else {
                            TefStone.setIsCarteiraDigital(false)
                            pagamentoFragment.onOperacaoCanceladaStone(sData.getQueryParameter("message"))
                        }
                    } else if (uri.contentEquals("appdigisatcancelamento")) {
                        val pagamentoViewModel = viewModel.obterPagamentoViewModel()
                        val code = sData.getQueryParameter("success")
                        if(!code.equals("true", ignoreCase = true)){
                            pagamentoFragment.onOperacaoCancelada()
                        }else{
                            // Without a payment view model, a successful cancellation return is
                            // not processed and no screen change follows.
                            if (pagamentoViewModel != null)
                                TefStone.TratarRetornoCancelamento(sData, pagamentoViewModel)
                        }
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }


    fun onGetCardPayResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 206 && requestCode != 207) return

        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                val status = data.getStringExtra("RESULT_OPERATION_STATUS_EXTRA")
                // Only SUCCESS proceeds, as a payment for 206 and as a cancellation for 207; every
                // other status, including unknown ones, cancels.
                when (status) {
                    "SUCCESS" -> if(requestCode != 207) TefGetCardPay.TratarRetornoPagamento(data) else TefGetCardPay.TratarRetornoCancelamento(data)
                    "UNAUTHORIZED" -> pagamentoFragment.onOperacaoCancelada()
                    "CANCELLED" -> pagamentoFragment.onOperacaoCancelada()
                    "UNKNOWN" -> pagamentoFragment.onOperacaoCancelada()
                    "DECLINED" -> pagamentoFragment.onOperacaoCancelada()
                    "FAILED" -> pagamentoFragment.onOperacaoCancelada()
                    else -> pagamentoFragment.onOperacaoCancelada()
                }
            }

            else -> pagamentoFragment.onOperacaoCancelada()
        }
        
    }


    fun onMSitefResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 198 && requestCode != 199) return

        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                // Both the brand and the authorisation code are required; 199 handles
                // cancellations and 198 payments.
                if(data.getStringExtra("BANDEIRA") == null || data.getStringExtra("COD_AUTORIZACAO") == null)
                    pagamentoFragment.onOperacaoCancelada()
                else
                    if(requestCode != 199) TefMSitef.TratarRetornoPagamento(data) else TefMSitef.TratarRetornoCancelamento(data)
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }


    fun onSipagResult(
        response: Int,
        cancelamento: Boolean,
        itemPagamento: ItemPagamento?
    ) {
        // The response is stored on the fragment first. A zero response completes a payment, or
        // confirms the cancelled item when one is given; any other response, or a cancellation
        // without an item, cancels the operation.
        pagamentoFragment.setResponse(response)
        if (response == 0) {
            if (!cancelamento) {
                TefSipag.TratarRetornoPagamento()
            } else {
                if (itemPagamento != null) {
                    pagamentoFragment.confirmarCancelamentoPagamento(itemPagamento)
                } else {
                    pagamentoFragment.onOperacaoCancelada()
                }
            }
        } else {
            pagamentoFragment.onOperacaoCancelada()
        }
    }


    fun onCloverResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        if (requestCode != 202 && requestCode != 203) return
        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                // Both cardBrand and authCode must be present; 203 handles cancellations and 202
                // payments.
                if(data.getStringExtra("cardBrand") == null || data.getStringExtra("authCode") == null)
                    pagamentoFragment.onOperacaoCancelada()
                else
                    if(requestCode != 203) TefClover.TratarRetornoPagamento(data) else TefClover.TratarRetornoCancelamento(data)
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }


    fun onAltaniaHubResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // The brand must be present and CODRESP must be exactly "0", otherwise the operation is
        // cancelled; 209 handles cancellations and 208 payments.
        if (requestCode != 208 && requestCode != 209) return
        when {
            resultCode == Activity.RESULT_OK && data != null -> {
                val responseCodeAltaniaHub = data.getStringExtra("BANDEIRA")

                if (responseCodeAltaniaHub == null || !data.getStringExtra("CODRESP").contentEquals("0"))
                    pagamentoFragment.onOperacaoCancelada()
                else
                    if(requestCode != 209) TefAltaniaHub.TratarRetornoPagamento(data) else TefAltaniaHub.TratarRetornoCancelamento(
                        data
                    )
            }
            resultCode == Activity.RESULT_CANCELED -> pagamentoFragment.onOperacaoCancelada()
        }
    }


    @Throws(Exception::class)
    fun sincronizarDocumentos( ) {
        lifecycleScope.launch(Dispatchers.IO) {
        }
    }

    fun obterArquivoDavDavosIncompletaSuspend(onComplete: () -> Unit) {
        showCustomProgressDialog(getString(R.string.aviso_carregando))

        lifecycleScope.launch(Dispatchers.IO) {
            // The sync uses the web or desktop service, but the documents are then always read
            // from DocumentosServicoService. Each DTO is wrapped in a view model, and a null DTO
            // makes !! throw, which goes to the error handler. onComplete is passed on to
            // atualizarArquivosDav.
            try {
                if(HelperZendenexWeb.isWeb){
                    DocumentosServicoServiceWeb.getInstance()?.sincronizar(999.toShort())
                }else{
                    DocumentosServicoService.getInstance()?.sincronizar(999.toShort())
                }

                val list: Array<Documentos>? =
                    DocumentosServicoService.getInstance()?.obterTodas()

                val paramRelatoriosDto:List<ArquivosMovimentacaoDto?> = documentosProjection.morfarCollection(list)

                // Executar em uma coroutine para não bloquear a thread principal
                val listArquivos: MutableList<ArquivosMovimentacaoDtoViewModel> = mutableListOf()
                for (dto in paramRelatoriosDto) {
                    val viewModel = ArquivosMovimentacaoDtoViewModel()
                    viewModel.updateFromDto(dto!!)
                    listArquivos.add(viewModel)
                }
                withContext(Dispatchers.Main) {
                    atualizarArquivosDav(listArquivos, onComplete)

                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    tratarErroObterArquivos(e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    fecharProgressDialog()
                }
            }
        }
    }


    fun obterArquivoDavDavosIncompleta() {
        showCustomProgressDialog(getString(R.string.aviso_carregando))

        lifecycleScope.launch(Dispatchers.IO) {
            // Same flow as obterArquivoDavDavosIncompletaSuspend, without a completion callback.
            try {
                if(HelperZendenexWeb.isWeb){
                    DocumentosServicoServiceWeb.getInstance()?.sincronizar(999.toShort())
                }else{
                    DocumentosServicoService.getInstance()?.sincronizar(999.toShort())
                }


                val list: Array<Documentos>? =
                    DocumentosServicoService.getInstance()?.obterTodas()

                val paramRelatoriosDto:List<ArquivosMovimentacaoDto?> = documentosProjection.morfarCollection(list)

                // Executar em uma coroutine para não bloquear a thread principal
                val listArquivos: MutableList<ArquivosMovimentacaoDtoViewModel> = mutableListOf()
                for (dto in paramRelatoriosDto) {
                    val viewModel = ArquivosMovimentacaoDtoViewModel()
                    viewModel.updateFromDto(dto!!)
                    listArquivos.add(viewModel)
                }
                withContext(Dispatchers.Main) {
                    atualizarArquivosDav(listArquivos)

                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    tratarErroObterArquivos(e)
                }
            } finally {
                withContext(Dispatchers.Main) {
                    fecharProgressDialog()
                }
            }
        }
    }


    fun obterArquivoDavDavosPesquisaIncompleta(documentos: Array<Documentos>?) {
        showCustomProgressDialog(getString(R.string.aviso_carregando))
        lifecycleScope.launch(Dispatchers.IO) {
            // The search runs on IO; the progress dialog opened above is left for that routine to
            // close.
            pesquisarArquivosDavIncompleta(documentos!!)
        }
    }


    fun configurarListViewArquivosMovimentacaoDtoViewModel(arquivosBaixados: List<ArquivosMovimentacaoDtoViewModel>?) {
        // Newest documents first; a null list gives an empty adapter. Tapping an entry that is not
        // an ArquivosMovimentacaoDtoViewModel does nothing.
        val arquivosBaixadosSorted = arquivosBaixados?.sortedByDescending { it.dataCriacao }
        val lvDavs = findViewById<ListView>(R.id.lvIdocumentos)
        val adapter = ArquivosMovimentacaoDtoAdapter(this, arquivosBaixadosSorted ?: emptyList())
        lvDavs.adapter = adapter
        lvDavs.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->

                // RECUPERA O REGISTRO DO ARQUIVO
                val arquivosMovimentacaoDto = parent.getItemAtPosition(position) as? ArquivosMovimentacaoDtoViewModel

                if (arquivosMovimentacaoDto != null) {
                    obterArquivoDavSuspend(arquivosMovimentacaoDto)
                }
            }
    }

    fun preencherDocumentos(itemMovimentacaoDtoList: List<ItemMovimentacaoDto>, arquivosMovimentacaoDtoList: ArquivosMovimentacaoDto, cliente: Cliente?) {
        var id = ""
        for (itemMovimentacaoDto in itemMovimentacaoDtoList) {
            // Each item's stock JSON is parsed; items whose JSON is not an object are skipped, and
            // a missing "Quantidade" counts as 0.
            val jsonElement = JsonParser.parseString(itemMovimentacaoDto.estoqueString)
            val jsonObject = if (jsonElement.isJsonObject) {
                jsonElement.asJsonObject
            } else {
                println("A string JSON não representa um objeto JSON válido.")
                continue; // Passe para a próxima iteração do loop se a string não for um objeto JSON
            }
            val count = if (jsonObject.has("Quantidade")) {
                jsonObject.getAsJsonPrimitive("Quantidade").asDouble
            } else {
                0.0
            }
            when {
                jsonObject.has("Lotes") -> {
                    jsonObject.addProperty("_type", "EstoqueLote")
                    id = jsonObject.getAsJsonPrimitive("Id").asString
                    println("Id: $id")
                }
                jsonObject.has("Grades") -> {
                    jsonObject.addProperty("_type", "EstoqueGrade")
                    id = jsonObject.getAsJsonPrimitive("Id").asString
                    println("Id: $id")
                }
                jsonObject.has("Seriais") -> {
                    jsonObject.addProperty("_type", "EstoqueSerial")
                    id = jsonObject.getAsJsonPrimitive("Id").asString
                    println("Id: $id")
                }
                else -> {
                    jsonObject.addProperty("_type", "Estoque")
                    id = jsonObject.getAsJsonPrimitive("Id").asString
                    println("Id: $id")
                }
            }
            val finalJsonObject = jsonObject
            // Copies taken per iteration, because id is declared outside the loop and each thread
            // must see its own item's values.
            val finalId = id
            val finalCount = count

            // Each item gets its own thread, so items can reach the sale fragment in any order.
            // Every item applies the document's price table, customer and seller again before
            // selling.
            val thread = Thread {
                try {
                    val instance = ProdutoServicoService.getInstance()
                    val produtoServico = if (instance != null) {
                            instance.obterPorProdutoServicoEmpresaReferencia(itemMovimentacaoDto.produtoServicoId)
                    } else {
                                null
                    }
                    // The item's price is truncated to two decimals before it becomes the
                    // product's sale price; for example, 10.499 becomes 10.49.
                    produtoServico?.comPrecoVenda(HelperNumber.trunc(itemMovimentacaoDto.precoVenda, 2))

                    val vendedorService = VendedorService.getInstance()
                    val vendedor = if (vendedorService != null) {
                                vendedorService.obterPorVendedorReferencia(itemMovimentacaoDto.vendedorReferencia)
                    } else {
                                null
                    }
                    vendedor?.comPercentualComissao(itemMovimentacaoDto.percentualComissao)

                    val estoqueString = finalJsonObject.toString()
                    // The tagged JSON is written back into the item, so the sale receives the
                    // stock string with its "_type".
                    itemMovimentacaoDto.setarEstoqueString(estoqueString)

                    val finalProdutoServico = produtoServico
                    val finalVendedor = vendedor
                    val finalFinalId = finalId
                    val finalFinalCount = finalCount

                    runOnUiThread {
                        if (arquivosMovimentacaoDtoList.tabelaPrecoReferencia != null) {
                            definirTabelaPrecoDocumento(arquivosMovimentacaoDtoList.tabelaPrecoReferencia!!)
                        }
                        cliente?.let { definirConsumidorCadastrado(it, null) }
                        if (arquivosMovimentacaoDtoList.vendedorReferencia != null) {
                            definirVendedor(arquivosMovimentacaoDtoList.vendedorReferencia)
                        }
                        finalProdutoServico?.let {
                            vendaFragment.venderDocumento(
                                it,
                                finalFinalId,
                                finalFinalCount,
                                arquivosMovimentacaoDtoList,
                                itemMovimentacaoDto.cancelado,
                                estoqueString,
                                itemMovimentacaoDto,
                                finalVendedor
                            )
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            thread.start()
        }
    }


    // Retorno da verificação de saldo dos itens
        interface SaldoVerificadoCallback {
                /**
                 * Called from onPostExecute, on the main thread, with false when any item's stock
                 * falls short or the check fails.
                 */
                fun onSaldoVerificado(saldoSuficiente: Boolean)
    }


    /**
     * Posted to the UI thread, so it can be called from a background thread.
     */
    override fun mostrarMensagem(mensagem: String) =
        runOnUiThread { mostrarDialogoMensagem(this, mensagem) }


    private fun configurarListViewItemClick(activity: PontoVendaActivity, adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
        // Switches the screen from the document list back to the sale layout before the document
        // is loaded.
        activity.runOnUiThread {
            val lvItens = activity.findViewById<ListView>(R.id.lvItens)
            val caixa = activity.findViewById<View>(R.id.caixa)
            val textViewtitle = activity.findViewById<TextView>(R.id.textview_title)
            val latoutPesquisaTodosProdutos = activity.findViewById<LinearLayout>(R.id.latoutPesquisaTodosProdutos)
            lvItens.visibility = View.VISIBLE
            caixa.visibility = View.GONE
            textViewtitle?.visibility = View.VISIBLE
            latoutPesquisaTodosProdutos.visibility = View.VISIBLE
            // The third test is true only when a company is logged in and its sistemaAdministrador
            // flag is true; with no company, let gives null, which is not equal to false.
            if (DadosUsuarioLogado.isRestaurante(activity.applicationContext) || DadosUsuarioLogado.isHotel(activity.applicationContext)
                    || DadosUsuarioLogado.empresaLogada?.let { !it.sistemaAdministrador } == false) {
                if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    val frameLayoutCardapios = activity.findViewById<FrameLayout>(R.id.frameLayoutCardapios)
                    frameLayoutCardapios?.visibility = View.VISIBLE
                }
            } else {
                val imagemPdv = activity.findViewById<ImageView>(R.id.imagempdv)
                imagemPdv?.visibility = View.VISIBLE
            }
            // The portrait header exists only in one layout; when it is missing, the full
            // landscape block is shown instead.
            val layoutVendedorConsumidorHeader = activity.findViewById<LinearLayout>(R.id.latoutVendedorConsumidorHeader)
            if (layoutVendedorConsumidorHeader != null) {
                layoutVendedorConsumidorHeader.visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.pdvfooterTotais).visibility = View.VISIBLE
                activity.findViewById<LinearLayout>(R.id.lvIButtonFinalizar).visibility = View.VISIBLE
            } else {
                activity.findViewById<LinearLayout>(R.id.latoutVendedorConsumidorInteiroLand).visibility = View.VISIBLE
            }
            activity.findViewById<LinearLayout>(R.id.layoutPesquisarTodosDocumentos).visibility = View.GONE
            val lvIdocumentos = activity.findViewById<ListView>(R.id.lvIdocumentos)
            lvIdocumentos.visibility = View.GONE
        }
        // Lógica para obter os dados completos do arquivoDAV
        val adapter = adapterView.getItemAtPosition(i)
        val selectedItem = (adapter as ArquivosMovimentacaoDtoViewModel)
        val david = selectedItem.idServidor
        val davtipo = selectedItem.tipo
        val thread = Thread {
            try {
                val arquivosMovimentacaoDto = if (HelperZendenexWeb.isWeb) {
                    val instance = MovimentacaoServiceWeb.getInstance()
                    instance?.obterArquivoDavCompleta(david)
                } else {
                    val instance = MovimentacaoService.instance
                    instance?.obterArquivoDavDavosCompleta(david)
                }
                arquivosMovimentacaoDto?.comTipo(davtipo)
                val cliente = ClienteService.getInstance()?.obterPorPessoaReferencia(arquivosMovimentacaoDto?.pessoareferencia)
                activity.runOnUiThread {
                    val itensMovimentacao = arquivosMovimentacaoDto?.itens ?: emptyList()
                    // An overdue customer, with selling to defaulters off, goes through
                    // validarClienteCadastrado. The layout then keeps the item list when the sale
                    // already has items, or shows the empty cash view and hides totals and the
                    // finish button. Any other customer, or none, goes on to the stock check.
                    if (cliente != null && cliente.valorAtraso > 0 && !SettingHelper
                                    .getInstance(App.getContext())
                                    .getBoolean("venderParaInadimplente", false)) {
                        val vendaIniciada = activity.viewModel.vendaIniciada
                        val lvItens = activity.findViewById<ListView>(R.id.lvItens)
                        val adapter = lvItens.adapter
                        val textViewtitle = activity.findViewById<TextView>(R.id.textview_title)
                        if (adapter != null && adapter.count != 0 && vendaIniciada.get()) {
                            activity.validarClienteCadastrado(cliente, null)
                            lvItens.visibility = View.VISIBLE
                            textViewtitle.visibility = View.VISIBLE
                            activity.findViewById<View>(R.id.caixa).visibility = View.GONE
                            if (activity.menu != null) {
                                if (!HelperZendenexWeb.isWeb) {
                                    activity.menu?.findItem(R.id.action_tabela_preco)?.isVisible = true
                                    activity.menu?.findItem(R.id.action_turnos)?.isVisible = true
                                }
                                activity.menu?.findItem(R.id.action_observacao)?.isVisible = true
                            }
                        } else {
                            activity.validarClienteCadastrado(cliente, null)
                            lvItens.visibility = View.GONE
                            activity.findViewById<View>(R.id.caixa).visibility = View.VISIBLE
                            if (activity.menu != null) {
                                if (!HelperZendenexWeb.isWeb) {
                                    activity.menu?.findItem(R.id.action_tabela_preco)?.isVisible = true
                                    activity.menu?.findItem(R.id.action_turnos)?.isVisible = true
                                }
                                activity.menu?.findItem(R.id.action_observacao)?.isVisible = true
                            }
                            activity.findViewById<LinearLayout>(R.id.pdvfooterTotais).visibility = View.GONE
                            activity.findViewById<LinearLayout>(R.id.lvIButtonFinalizar).visibility = View.GONE
                        }
                    } else {
                        // The items are spread as varargs into the stock check, and the callback
                        // receives the document, customer and type to continue the import.
                        activity.VerificadorSaldoTask(ConfigurarListViewSaldoCallback(arquivosMovimentacaoDto, activity, selectedItem, davtipo, itensMovimentacao, cliente))
                                        .execute(*itensMovimentacao.toTypedArray<ItemMovimentacaoDto>())
                    }
                }
            } catch (e: Exception) {
                activity.dismissCustomProgressDialog()
                activity.runOnUiThread { activity.showAlertDialog(activity.getString(R.string.dialog_title_erro), e.message, null) }
            }
        }
        thread.start()
    }


    internal fun importarDavDavosSelecionado(selectedItem: ArquivosMovimentacaoDtoViewModel) {
        // Same flow as configurarListViewItemClick, but it starts from a view model, such as the
        // one built in onActivityResult, closes the progress dialog once the data arrives, and
        // continues through ImportarDavDavosSaldoCallback.
        showCustomProgressDialog(getString(R.string.aviso_carregando))
        val thread = Thread {
            try {
                val david = selectedItem.idServidor
                val davtipo = selectedItem.tipo
                val arquivosMovimentacaoDto = if (HelperZendenexWeb.isWeb) {
                    val instance = MovimentacaoServiceWeb.getInstance()
                    instance?.obterArquivoDavCompleta(david)
                } else {
                    val instance = MovimentacaoService.instance
                    instance?.obterArquivoDavDavosCompleta(david)
                }
                arquivosMovimentacaoDto?.comTipo(davtipo)
                val cliente = ClienteService.getInstance()?.obterPorPessoaReferencia(arquivosMovimentacaoDto?.pessoareferencia)
                runOnUiThread {
                    dismissCustomProgressDialog()
                    val itensMovimentacao = arquivosMovimentacaoDto?.itens ?: emptyList()
                    if (cliente != null && cliente.valorAtraso > 0 && !SettingHelper
                                    .getInstance(App.getContext())
                                    .getBoolean("venderParaInadimplente", false)) {
                        val vendaIniciada = viewModel.vendaIniciada
                        val lvItens = findViewById<ListView>(R.id.lvItens)
                        val adapter = lvItens.adapter
                        val textViewtitle = findViewById<TextView>(R.id.textview_title)
                        if (adapter != null && adapter.count != 0 && vendaIniciada.get()) {
                            validarClienteCadastrado(cliente, null)
                            lvItens.visibility = View.VISIBLE
                            textViewtitle.visibility = View.VISIBLE
                            findViewById<View>(R.id.caixa).visibility = View.GONE
                            if (menu != null) {
                                if (!HelperZendenexWeb.isWeb) {
                                    menu?.findItem(R.id.action_tabela_preco)?.isVisible = true
                                    menu?.findItem(R.id.action_turnos)?.isVisible = true
                                }
                                menu?.findItem(R.id.action_observacao)?.isVisible = true
                            }
                        } else {
                            validarClienteCadastrado(cliente, null)
                            lvItens.visibility = View.GONE
                            findViewById<View>(R.id.caixa).visibility = View.VISIBLE
                            if (menu != null) {
                                if (!HelperZendenexWeb.isWeb) {
                                    menu?.findItem(R.id.action_tabela_preco)?.isVisible = true
                                    menu?.findItem(R.id.action_turnos)?.isVisible = true
                                }
                                menu?.findItem(R.id.action_observacao)?.isVisible = true
                            }
                            findViewById<LinearLayout>(R.id.pdvfooterTotais).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.lvIButtonFinalizar).visibility = View.GONE
                        }
                    } else {
                        VerificadorSaldoTask(ImportarDavDavosSaldoCallback(arquivosMovimentacaoDto, this, selectedItem, davtipo, itensMovimentacao, cliente))
                                        .execute(*itensMovimentacao.toTypedArray<ItemMovimentacaoDto>())
                    }
                }
            } catch (e: Exception) {
                dismissCustomProgressDialog()
                runOnUiThread { showAlertDialog(getString(R.string.dialog_title_erro), e.message, null) }
            }
        }
        thread.start()
    }

    fun posicionarProdutoObservacoesFragment() {
        // These methods show one pane in the secondary container. posicionarProdutoGruposFragment
        // and posicionarGruposFragment show fragmentAdicionaisProduto, the same pane as
        // posicionarProdutoAdicionaisFragment.
        replaceFragmentContainer(fragmentObservacoesProduto)
    }


    fun posicionarProdutoAdicionaisFragment() {
        replaceFragmentContainer(fragmentAdicionaisProduto)
    }


    fun posicionarProdutoGruposFragment() {
        replaceFragmentContainer(fragmentAdicionaisProduto)
    }


    fun posicionarGruposFragment() {
        replaceFragmentContainer(fragmentAdicionaisProduto)
    }


    fun posicionarComponentesFragment() {
        replaceFragmentContainer(fragmentComponentes)
    }


    fun posicionarCardapiosFragment() {
        replaceFragmentContainer(fragmentCardapios)
    }


    fun posicionarSubGruposFragment() {
        replaceFragmentContainer(fragmentGrupos)
    }


    fun posicionarGruposFragmentreload() {
        // All restaurant, quick-menu and group panes are removed synchronously before the reload,
        // so the reloaded fragment is attached again from scratch.
        limparFragmentosRestaurante()
        limparFragmentosMenuRapido()
        limparFragmentosGrupos()
        reloadFragment(fragmentGrupos)
    }


    fun posicionarCardapiosFragmentreload() {
        limparFragmentosRestaurante()
        limparFragmentosMenuRapido()
        limparFragmentosGrupos()
        reloadFragment(fragmentCardapios)
    }


    fun posicionarMenuRapidoFragment() {
        replaceFragmentContainer(fragmentMenuRapidoCardapios)
    }


    fun posicionarMenuRapidoFragmentreload() {
        limparFragmentosRestaurante()
        limparFragmentosMenuRapido()
        limparFragmentosGrupos()
        reloadFragment(fragmentMenuRapidoCardapios)
    }


    fun posicionarMenuRapidoGruposFragment() {
        replaceFragmentContainer(fragmentMenuRapidoGrupos)
    }


    fun posicionarMenuRapidoComponentesFragment() {
        replaceFragmentContainer(fragmentMenuRapidoComponentes)
    }


    // Método para limpar fragments
    private fun limparFragmentosGrupos() {
        // commitNowAllowingStateLoss applies the removal at once and does not throw once state has
        // been saved; nothing is done while the activity is finishing or destroyed.
        try {
            if (!isFinishing && !isDestroyed) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragmentGrupos)
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun limparFragmentosRestaurante() {
        try {
            if (!isFinishing && !isDestroyed) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragmentAdicionaisProduto)
                transaction.remove(fragmentObservacoesProduto)
                transaction.remove(fragmentComponentes)
                transaction.remove(fragmentCardapios)
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun limparFragmentosMenuRapido() {
        try {
            if (!isFinishing && !isDestroyed) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragmentMenuRapidoGrupos)
                transaction.remove(fragmentMenuRapidoComponentes)
                transaction.remove(fragmentMenuRapidoCardapios)
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun venderProdutoCardapio(
        produtoViewModel: ProdutoViewModel,
        pedidoViewModel: PedidoViewModel,
    ) {
        // Selling from a menu is accepted only while the sale fragment is the current screen;
        // otherwise the call is ignored.
        if (fragmentAtual is PontoVendaVendaFragment) {
            lifecycleScope.launch(Dispatchers.IO) {
                venderProdutoCardapioEmSegundoPlano(produtoViewModel, pedidoViewModel,this@PontoVendaActivity)
            }
        }
    }


    fun onOperacaoCancelada() {
        pagamentoFragment.onOperacaoCancelada()
    }


    fun venderProdutoMenuRapido(
        produtoViewModel: ProdutoViewModel,
        pedidoViewModel: PedidoViewModel
    ) {
        if (fragmentAtual is PontoVendaVendaFragment) {
            lifecycleScope.launch(Dispatchers.IO) {
                venderProdutoMenuRapidoEmSegundoPlano(produtoViewModel, pedidoViewModel, this@PontoVendaActivity)
            }
        }
    }


    fun venderProdutoCardapios(produtoViewModel: ProdutoViewModel?, pedidoViewModel: PedidoViewModel?) {
        // The fragment type is checked on the caller's thread and again inside the coroutine,
        // since fragmentAtual can change in between. A null fragment or view model raises
        // IllegalArgumentException, which goes to the error handler on the main thread.
        if (fragmentAtual is PontoVendaVendaFragment) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val fragment = fragmentAtual as? PontoVendaVendaFragment
                    if (fragment == null || produtoViewModel == null || pedidoViewModel == null) {
                        throw IllegalArgumentException("ProdutoViewModel ou PedidoViewModel não pode ser nulo.")
                    }
                    fragment.importaItemCardapioPontoVenda(produtoViewModel, pedidoViewModel)
                } catch (e: Exception) {
                    withContext(Dispatchers.Main) {
                        venderProdutoCardapiosErro(this@PontoVendaActivity, e)
                    }
                }
            }
        }
    }


    // Checks in the background whether the stock (including lots and grades) covers the items
    inner class VerificadorSaldoTask(private val callback: SaldoVerificadoCallback) :
        AsyncTask<ItemMovimentacaoDto?, Void?, Boolean>() {
        /**
         * Stops at the first item whose stock falls short and returns false; it returns true when
         * every item passes.
         */
        protected override fun doInBackground(vararg itens: ItemMovimentacaoDto?): Boolean {
            try {
                for (dtoItem in itens) {
                    val jsonElement: JsonElement = JsonParser.parseString(dtoItem?.estoqueString)
                    if (jsonElement.isJsonObject) {
                        val jsonObject = jsonElement.getAsJsonObject()
                        // Agora você pode acessar os membros do JSON
                        val quantidade = jsonObject.getAsJsonPrimitive("Quantidade")?.asDouble ?: 0.0
                        val produtoServico: ProdutoServico? = ProdutoServicoService.getInstance()
                            ?.obterPorProdutoServicoEmpresaReferencia(dtoItem?.produtoServicoId)
                        val permitirEstoqueNegativo = SettingHelper.getInstance(App.getContext())
                            .getBoolean("permitirEstoqueNegativo", false)
                        // This total check applies only when negative stock is not allowed and the
                        // item is not cancelled; for example, 3 units in stock against 5 requested
                        // fails. The lot and grade checks below run either way.
                        if (!permitirEstoqueNegativo && !dtoItem!!.cancelado!!) {
                            if (produtoServico!!.quantidade!! < quantidade) {
                                return false
                            }
                        }
                        val id: String? = jsonObject.getAsJsonPrimitive("Id").asString
                        // The tag is added only to this parsed object; the item's stock string is
                        // not changed here.
                        jsonObject.addProperty(
                            "_type", if (jsonObject.has("Lotes")) "EstoqueLote" else if (jsonObject.has(
                                    "Grades")) "EstoqueGrade" else if (jsonObject.has("Seriais")) "EstoqueSerial" else "Estoque")
                        // Current stock is fetched from the web service or the desktop service,
                        // depending on HelperZendenexWeb.isWeb.
                        val estoqueDto: EstoqueDto? =
                            if (HelperZendenexWeb.isWeb) ProdutoServicoApiWebService.instance!!.getEstoque(
                                id
                            ) else ProdutoServicoApiService.getInstance().getEstoque(id)
                        if (jsonObject.has("Lotes")) {
                            val lotesEstoque: List<LoteDto>? = estoqueDto?.lotes
                            for (itemJsonElement in jsonObject.getAsJsonArray("Lotes")) {
                                val itemJsonObject = itemJsonElement.asJsonObject
                                val idLoteItem = itemJsonObject.getAsJsonPrimitive("Id").asString
                                val quantidadeLote = itemJsonObject.getAsJsonObject(
                                    "Estoque").getAsJsonPrimitive(
                                    "Quantidade").asDouble
                                // Blocked lots do not match, so a lot that is blocked or absent
                                // from the current stock skips the quantity check. A matching lot
                                // fails when the requested quantity is higher: 4 requested against
                                // 3 in stock returns false, and a missing lot quantity counts as
                                // 0.
                                val loteDto = lotesEstoque?.stream()
                                    ?.filter { lote -> lote.id == idLoteItem && !lote.bloqueado }
                                    ?.findFirst() // Encontra o primeiro elemento que atende às condições, se houver
                                    ?.orElse(null)
                                if (loteDto != null && quantidadeLote > (loteDto.estoque?.quantidade ?: 0.0)) {
                                    return false
                                }
                                // Grades inside a lot are checked only when that lot's stock is a
                                // grade stock.
                                if (loteDto != null && loteDto.estoque is EstoqueGradeDto) {
                                    for (itemGradeJsonElement in itemJsonObject.getAsJsonObject(
                                        "Estoque").getAsJsonArray("Grades")) {
                                        val itemGradeJsonObject = itemGradeJsonElement.asJsonObject
                                        val idGradeItem =
                                            itemGradeJsonObject.getAsJsonPrimitive("Id").asString
                                        val quantidadeGrade = itemGradeJsonObject.getAsJsonObject(
                                            "Estoque").getAsJsonPrimitive(
                                            "Quantidade").asDouble
                                        val gradeDto: GradeDto? =
                                            loteDto.estoque?.grades?.stream()?.filter { grade -> grade.id == idGradeItem }
                                                ?.findFirst()?.orElse(null)
                                        if (gradeDto != null && quantidadeGrade > (gradeDto.estoque?.quantidade ?: 0.0)) {
                                            return false // Quantidade da grade não é suficiente
                                        }
                                    }
                                }
                            }
                        }
                        else if (jsonObject.has("Grades")) {
                            val gradesEstoque: List<GradeDto>? = estoqueDto?.grades
                            for (itemJsonElement in jsonObject.getAsJsonArray("Grades")) {
                                val itemJsonObject = itemJsonElement.asJsonObject
                                val idGradeItem = itemJsonObject.getAsJsonPrimitive("Id").asString
                                val quantidadeGrade = itemJsonObject.getAsJsonObject(
                                    "Estoque").getAsJsonPrimitive("Quantidade").asDouble
                                val gradeDto = gradesEstoque?.stream()
                                    ?.filter { grade -> grade.id == idGradeItem }?.findFirst()
                                    ?.orElse(null)
                                if (gradeDto != null && quantidadeGrade > (gradeDto.estoque?.quantidade ?: 0.0)) {
                                    return false
                                }
                            }
                        }
                    } else {
                        // An item whose JSON is not an object is skipped and does not make the
                        // check fail.
                        println("A string JSON não representa um objeto JSON válido.")
                    }
                }
            }
            catch (e: Exception) {
                e.printStackTrace()
                // Any exception, such as a missing product record when the total check runs,
                // counts as insufficient stock.
                return false
            }
            return true
        }

        protected override fun onPostExecute(result: Boolean) {
            super.onPostExecute(result)
            // onPostExecute runs on the main thread, so the callback may update views directly.
            callback.onSaldoVerificado(result)
        }
    }
}
