/*
 * Shows the restaurant's tables or client accounts as a grid and lets the waiter filter, search,
 * reload, check a bill or see a reservation. obterMapaMesas fetches the list on an IO thread and
 * keeps it whole in viewModel.listaOriginal. listar, filtrar and pesquisar each hand their result
 * to the view model and then build a new MapaMesasAdapter over viewModel.itensLista. The activity
 * passes itself to each adapter and implements the two item events, onEmitirConferencia and
 * onExibirReservas. A result from AtendimentoActivity reloads the map, and a scanned code is fed
 * into the search.
 */
package br.com.zendenex.mobile.ui.restaurante.Comandas

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.MapaMesasAdapter
import br.com.zendenex.mobile.data.projections.events.EmitirConferenciaEvent
import br.com.zendenex.mobile.data.projections.events.ExibirReservasEvent
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMapaMesaDto
import br.com.zendenex.mobile.databinding.ActivityMapaMesasBinding
import br.com.zendenex.mobile.databinding.ConferenciaTotaisContentBinding
import br.com.zendenex.mobile.enums.Situacao
import br.com.zendenex.mobile.enums.TipoMesaContaCliente
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.services.digisatdesktop.SharedService
import br.com.zendenex.mobile.ui.barcode.BarcodeActivity
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.base.viewmodels.UpdateViewModel
import br.com.zendenex.mobile.ui.restaurante.AtendimentoActivity
import br.com.zendenex.mobile.ui.restaurante.NotificacaoActivity
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.MapaMesaService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.RestauranteService
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.zxing.integration.android.IntentIntegrator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The table map of the Comandas module: the tables / accounts of the restaurant server (or the demo
 * data), filtered by state, searched by number or client, and each one's bill (conferência) and
 * reservation.
 */
class MapaMesasActivity : ActivityBase(), SearchView.OnQueryTextListener, EmitirConferenciaEvent,
    ExibirReservasEvent {

    internal val viewModel = UpdateViewModel.MapaMesasViewModel()
    internal lateinit var binding: ActivityMapaMesasBinding
    private var menu: Menu? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The type is chosen by an exact match of the description with "Conta de cliente", and any
        // other text means Mesa. It is stored in SharedService only if init() returns an instance,
        // and it also picks the screen title.
        val tipo = if (DadosUsuarioLogado.tipoAtividadeRestaurante.descricao == "Conta de cliente")
            TipoMesaContaCliente.ContaCliente else TipoMesaContaCliente.Mesa
        SharedService.init()?.setTipoMesaConta(tipo)
        title = getString(if (tipo == TipoMesaContaCliente.Mesa) R.string.mapa_mesas else R.string.contas_cliente)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mapa_mesas)
        binding.viewModel = viewModel
        // Two columns in landscape and one in portrait, read once when the activity is created.
        val colunas = if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) 2 else 1
        binding.recyclerItens.layoutManager = GridLayoutManager(this, colunas)
        binding.swiperefresh.setOnRefreshListener { obterMapaMesas() }
        binding.fabAdd.setOnClickListener {
            startActivityForResult(Intent(this, AtendimentoActivity::class.java), REQUEST_ATENDIMENTO)
        }
        binding.fabScan.setOnClickListener {
            // With usarCameraComoLeitor on, a ZXing scan opens BarcodeActivity and its code comes
            // back through onActivityResult. Otherwise the search box is expanded for typing,
            // which does nothing until onCreateOptionsMenu has stored the menu.
            if (SettingHelper.getInstance(this).getBoolean("usarCameraComoLeitor", false)) {
                IntentIntegrator(this).setCaptureActivity(BarcodeActivity::class.java)
                    .setPrompt(getString(R.string.mensagem_instrucao_barcode)).setRequestCode(IntentIntegrator.REQUEST_CODE).initiateScan()
            } else {
                menu?.findItem(R.id.action_search)?.expandActionView()
            }
        }
        // Called only after binding is set, because the load's finally block turns off
        // binding.swiperefresh.
        obterMapaMesas()
    }

    /** The server's tables, in the server's order or, with the setting ordenarMapaMesa, by number. */
    internal fun obterMapaMesas() {
        val ordenar = SettingHelper.getInstance(this).getBoolean("ordenarMapaMesa", false)
        lifecycleScope.launch {
            try {
                // The fetch runs on IO, and a null result becomes an empty list with null entries
                // dropped. When sorting, a number that is not numeric sorts as Long.MAX_VALUE, and
                // the sort is stable. For example, "10", "2", "A" becomes 2, 10, A.
                val itens = withContext(Dispatchers.IO) {
                    MapaMesaService(applicationContext).obterWcf(DadosUsuarioLogado.empresaReferencia)
                }.orEmpty().filterNotNull()
                    .let { mesas -> if (ordenar) mesas.sortedBy { it.numeroMesaConta.toLongOrNull() ?: Long.MAX_VALUE } else mesas }
                viewModel.listaOriginal = itens
                listar(itens)
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                // Stops the pull-to-refresh spinner on both success and failure.
                binding.swiperefresh.isRefreshing = false
            }
        }
    }

    private fun listar(itens: List<ItemMapaMesaDto>) {
        viewModel.setItensLista(itens)
        // A new adapter replaces the old one on every change instead of the old one being
        // notified.
        binding.recyclerItens.adapter = MapaMesasAdapter(this, viewModel.itensLista)
    }

    private fun filtrar(situacao: Situacao) {
        viewModel.filtrar(situacao)
        binding.recyclerItens.adapter = MapaMesasAdapter(this, viewModel.itensLista)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.mapa_mesas_atualizacao_menu, menu)
        // Kept so the scan button can expand the search item. The SearchView in that item reports
        // its queries to this activity.
        this.menu = menu
        (menu.findItem(R.id.action_search).actionView as SearchView?)?.setOnQueryTextListener(this)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onSafeBackPressed()
            R.id.action_notificar -> startActivity(Intent(this, NotificacaoActivity::class.java))
            R.id.action_atualizar -> obterMapaMesas()
            R.id.action_consumindo -> filtrar(Situacao.Aberta)
            R.id.action_conta_bloqueada -> filtrar(Situacao.Bloqueada)
            R.id.action_conta_emitida -> filtrar(Situacao.ContaEmitida)
            R.id.action_sem_consumo -> filtrar(Situacao.SemConsumo)
            R.id.action_todos -> listar(viewModel.listaOriginal)
        }
        // Each item is handled here and then still passed to the base class, whose result is
        // returned.
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An order sent from the ordering screen changes the tables' totals.
        if (requestCode == REQUEST_ATENDIMENTO && resultCode == RESULT_OK) obterMapaMesas()
        // A cancelled scan does nothing. A scan that returns no contents shows the invalid-barcode
        // alert.
        if (requestCode == IntentIntegrator.REQUEST_CODE && resultCode == RESULT_OK) {
            val codigo = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)?.contents
            if (codigo != null) pesquisar(codigo)
            else showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.mensagem_codigo_barras_invalido), null)
        }
    }

    /**
     * Whatever viewModel.pesquisar returns becomes the view model's listed items through listar.
     */
    internal fun pesquisar(texto: String) = listar(viewModel.pesquisar(texto))

    override fun onQueryTextSubmit(query: String): Boolean {
        pesquisar(query)
        return true
    }

    override fun onQueryTextChange(newText: String): Boolean {
        // Clearing the box runs an empty search, which resets the listing. Other typing is left to
        // the SearchView, so the search runs only on submit.
        if (newText.isEmpty()) pesquisar("")
        return newText.isEmpty()
    }

    /** Fetches the table's bill, shows its totals and sends it to the print service when one is set. */
    override fun onEmitirConferencia(itemMapaMesa: ItemMapaMesaDto) {
        // A number that is not numeric ends the call silently, before any progress dialog opens.
        val numero = itemMapaMesa.numeroMesaConta.toLongOrNull() ?: return
        showCustomProgressDialog(getString(R.string.aviso_carregando_mesa_conta))
        lifecycleScope.launch {
            try {
                val conferencia = UpdateViewModel.ConferenciaMesaContaViewModel(numero)
                // A blank or missing print-service setting means the bill is only shown and not
                // printed.
                val servicoImpressao = SettingHelper.getInstance(this@MapaMesasActivity)
                    .getString("servicoImpressaoRestaurante", "")
                // The fetch and the print both run on IO. A print failure goes to the catch, so
                // the totals dialog is not shown.
                withContext(Dispatchers.IO) {
                    conferencia.setarItens(
                        RestauranteService.getInstance(applicationContext)
                            .obterConferencia(numero, DadosUsuarioLogado.empresaReferencia)
                    )
                    if (!servicoImpressao.isNullOrBlank()) {
                        MesaContaService.getInstance(applicationContext)
                            ?.imprimirConferencia(conferencia.obterItens(), servicoImpressao)
                    }
                }
                val totais = ConferenciaTotaisContentBinding.inflate(layoutInflater, null, false)
                // The item count leaves out cancelled items. For example, 5 items with 1 cancelled
                // shows 4.
                totais.setItens(conferencia.obterItens().count { !it.cancelado })
                totais.setSubTotal(conferencia.subTotal.get())
                totais.setAdicionais(conferencia.valorAdicionais.get())
                totais.setComissao(conferencia.valorComissao.get())
                totais.setTotal(conferencia.valorTotal.get())
                // Applies the bound values now, so the dialog opens already filled in.
                totais.executePendingBindings()
                AlertDialog.Builder(this@MapaMesasActivity)
                    .setTitle(conferencia.obterNumeroMesaContaToText())
                    .setView(totais.root)
                    .setPositiveButton(android.R.string.ok, null)
                    .show()
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                // The progress dialog closes on success, on failure and when the dialog is shown.
                dismissCustomProgressDialog()
            }
        }
    }

    /** Shows who holds the reserved table. */
    override fun onExibirReservas(itemMapaMesa: ItemMapaMesaDto) {
        // The reservation text takes the table or account number and the client's name as its two
        // arguments.
        showAlertDialog(
            getString(R.string.reservas),
            getString(R.string.reserva_mesa, itemMapaMesa.numeroMesaConta, itemMapaMesa.nomeCliente),
            null
        )
    }

    companion object {
        /**
         * Request code for AtendimentoActivity. onActivityResult tells it apart from
         * IntentIntegrator.REQUEST_CODE.
         */
        private const val REQUEST_ATENDIMENTO = 10
    }
}
