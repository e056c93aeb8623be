package br.com.zendenex.mobile.ui.pontodevenda

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.databinding.PontoVendaVendaFragmentBinding
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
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
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaAdicionaisProdutoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaCardapiosFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaComponentesFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.ProntoVendaObservacoesProdutoFragment
import br.com.zendenex.mobile.ui.restaurante.viewmodels.PedidoViewModel
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.sync.Mutex

class PontoVendaActivity : ActivityMovimentacaoBase(),  PrinterListener {

    /**
     * Companion fields are static, so they are shared by every instance and outlive activity
     * recreation; onCreate resets only reeimpressaoticket and primeiraImpressao.
     */
    companion object {
        @JvmField
        var aguardarimpressao: Boolean = false
        private val TAG = "TefGetnet"
        private const val STATE_VENDEDOR_INICIO_VENDA_SOLICITADO =
            "state_vendedor_inicio_venda_solicitado"
        @JvmField
        var reeimpressaoticket = false
        @JvmField
        var primeiraImpressao = true
        var numeroguardar: String? = ""
        var tipoguardar: String? = ""
        var isProdutoServico = true
        private const val IMPORTAR_DAV_DAVOS_REQUEST = 4104
        @JvmField
        var i = 0
    }

    private lateinit var binding: PontoVendaVendaFragmentBinding
    var erro: String? = null
    var carregandoGrupos: Boolean = false
    private lateinit var fragmentContainer: Fragment
    lateinit var fragmentAtual: Fragment
    /**
     * Starts unlocked.
     */
    private val salvarMutex = Mutex(false)
    /**
     * Built during construction, before onCreate. If model is null, no app origin is set.
     */
    var viewModel: MovimentacaoViewModel = criarPontoVendaViewModel()
        private set
    val viewModelDocumentos = ArquivosMovimentacaoDtoViewModel()
    val turnoViewModel = TurnoViewModel()
    var vendedorInicioVendaSolicitado: Boolean = false
    // Controla se estamos apenas retornando de outra tela ou iniciando uma nova venda
    private val isReturningFromOtherScreen: Boolean = true
    var gruposViewModel: List<GrupoViewModel> = mutableListOf()
        private set
    var abastecimentosCancelados: List<String> = mutableListOf()
    /**
     * Settings are read once per instance, so a changed value applies only to activities created
     * afterwards.
     */
    var soVenderComTurnoAberto = SettingHelper.getInstance(App.context).getBoolean("soVenderComTurnoAberto", false)
    @JvmField
    val isDemonstracao = SettingHelper.getInstance(App.context).getBoolean("demo", false)
    private var turnoDto: TurnoDto? = null
    lateinit var menu: Menu
    var informacaoPesquisaDocumentos: String = ""
    var listaBase64: List<String>? = emptyList()
    var imprimirTicketServidor = false
    var importandodav = false
    @JvmField
    var printer: Printer? = null

    var pedidoViewModel: PedidoViewModel? = null
        private set

    /**
     * Each fragment is created once per activity instance and reused on every switch to it.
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
        // Restores the flag after recreation. A fresh start has no bundle and falls back to false.
        vendedorInicioVendaSolicitado = savedInstanceState?.getBoolean(STATE_VENDEDOR_INICIO_VENDA_SOLICITADO, false) ?: false

        val imageUri: Uri? = intent.data
        // Print state is reset before the early return, so even an activity that finishes at once
        // clears it.
        reeimpressaoticket = false
        primeiraImpressao = true
        HelperDadosImpressao.setReimpressao(0)
        // When launched with a data URI, the URI is handed back as the result and the activity
        // ends. This return must stay before setContentView, so binding is never initialized on
        // this path.
        if (imageUri != null) {
            val intent = Intent()
            intent.putExtra("imageUri", imageUri)
            setResult(RESULT_OK, intent)
            finish()
            return
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ponto_venda)
        pedidoViewModel = PedidoViewModel(SettingHelper.getInstance(applicationContext).getString("departamento", ""))
        // Runs only after the content view is set. This is the first point where binding is
        // usable.
        obterGrupos()
        verificarTurno()
        instanciarImpressora()

        // Without the NUMERO_MESA extra, the fragment receives null.
        if(Constantes.DETALHESMESA) {
            val numeroMesa = intent.getStringExtra("NUMERO_MESA")
            vendaFragment.setNumeroMesa(numeroMesa)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Written before super so the flag goes into the same bundle the framework saves.
        outState.putBoolean(STATE_VENDEDOR_INICIO_VENDA_SOLICITADO, vendedorInicioVendaSolicitado)
        super.onSaveInstanceState(outState)
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // findItem returns null when the menu has no such item, hence the check.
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
        // Returning true lets the menu be displayed.
        return true
    }
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // menu is lateinit, so reading it before this callback throws. Returning false tells the
        // framework not to show the options menu.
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
     * apply returns the view model itself after setting the app origin.
     */
    private fun criarPontoVendaViewModel() = MovimentacaoViewModel(OrigemMovimentacao.Pdv).apply {
        this.model?.comOrigemApp(OrigemAppMovimentacao.Pdv)
    }
}
