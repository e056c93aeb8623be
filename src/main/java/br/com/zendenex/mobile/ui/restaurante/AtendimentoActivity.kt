package br.com.zendenex.mobile.ui.restaurante

import android.os.Bundle
import android.text.InputType
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ItensPedidoAdapter
import br.com.zendenex.mobile.apiRestaurante.HttpWebServiceRestaurante
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaConta
import br.com.zendenex.mobile.data.local.models.restaurante.Pedido
import br.com.zendenex.mobile.data.projections.events.RemoveuItemEvent
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemAdicionalDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaComponenteDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.restaurante.fragment.AtendimentoCardapiosFragment
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItemPedidoViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ItensViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.PedidoViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The waiter's ordering screen, opened from the table map: the menus (AtendimentoCardapiosFragment)
 * above, the order being taken below. A product is chosen with its add-ons, components and note;
 * Enviar asks the table, saves the order on the restaurant server (Salvar) and sends it to the
 * production printers through the print service. Its menu fragments set its title and leave it
 * through sair().
 */
class AtendimentoActivity : ActivityBase(), RemoveuItemEvent {

    internal lateinit var pedidoViewModel: PedidoViewModel
    internal val itensViewModel = ItensViewModel()
    private lateinit var recyclerItensPedido: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_atendimento)
        pedidoViewModel = (lastCustomNonConfigurationInstance as? PedidoViewModel)
            ?: PedidoViewModel(SettingHelper.getInstance(this).getString("departamento", ""))
        numeroMesa = savedInstanceState?.getInt("numeroMesa")?.takeIf { it > 0 }
        recyclerItensPedido = findViewById(R.id.recyclerItensPedido)
        recyclerItensPedido.layoutManager = LinearLayoutManager(this)
        recyclerItensPedido.adapter = ItensPedidoAdapter(this, pedidoViewModel.itens, this)
        findViewById<Button>(R.id.btnEnviar).setOnClickListener { solicitarMesa() }
        totalizar()
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AtendimentoCardapiosFragment.NewInstance()).commit()
            // solicitarMesa asks the table as the order starts; with solicitarMesaFim it is asked at Enviar.
            val settings = SettingHelper.getInstance(this)
            if (settings.getBoolean("solicitarMesa", false) && !settings.getBoolean("solicitarMesaFim", false))
                pedirMesa { numeroMesa = it }
        }
    }

    /** The table given when the order started (setting solicitarMesa), else asked at Enviar. */
    private var numeroMesa: Int? = null

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        numeroMesa?.let { outState.putInt("numeroMesa", it) }
    }

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onRetainCustomNonConfigurationInstance(): Any? = pedidoViewModel

    /**
     * A product tapped on a menu: with add-ons or components it is first chosen in a dialog (add-ons
     * to tick, optional components to take out, a note); then it becomes a line of the order.
     */
    fun adicionar(produto: ProdutoViewModel) {
        if (produto.adicionais.isEmpty() && produto.componentes.isEmpty()) {
            adicionarLinha(produto)
            return
        }
        // The menu keeps one ProdutoViewModel a product, so each order of it starts from a clean choice.
        produto.adicionaisSelecionados.clear()
        produto.componentes.forEach { it.setSelecionado(true) }
        val opcoes = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 16, 32, 0) }
        produto.adicionais.forEach { adicional ->
            opcoes.addView(CheckBox(this).apply {
                text = "+ ${adicional.descricaoTela ?: adicional.produtoServico?.descricao}"
                setOnCheckedChangeListener { _, marcado ->
                    if (marcado) produto.adicionaisSelecionados.add(adicional) else produto.adicionaisSelecionados.remove(adicional)
                }
            })
        }
        produto.componentes.forEach { componente ->
            opcoes.addView(CheckBox(this).apply {
                text = componente.descricao
                isChecked = componente.selecionado.get()
                isEnabled = componente.isOpcional
                setOnCheckedChangeListener { _, marcado -> componente.setSelecionado(marcado) }
            })
        }
        val observacao = EditText(this).apply { hint = getString(R.string.cardapio_observacao_hint) }
        opcoes.addView(observacao)
        AlertDialog.Builder(this)
            .setTitle(produto.descricao)
            .setView(opcoes)
            .setPositiveButton(R.string.cardapio_confirmar) { _, _ ->
                produto.observacao.set(observacao.text.toString())
                adicionarLinha(produto)
            }
            .setNegativeButton(R.string.cancelar, null)
            .show()
    }

    private fun adicionarLinha(produto: ProdutoViewModel) {
        pedidoViewModel.adicionar(produto)
        recyclerItensPedido.adapter?.notifyItemInserted(pedidoViewModel.itens.size - 1)
        totalizar()
    }

    override fun onRemoveuItem(itens: MutableList<ItemPedidoViewModel>) = totalizar()

    /** The order's lines as they will be sent, counted ("2 ITENS"), and its total with the add-ons. */
    private fun totalizar() {
        itensViewModel.atualizarItens(pedidoViewModel.itens.map { criarItemMesaConta(it) })
        findViewById<TextView>(R.id.txtTotal).text =
            "${itensViewModel.getInformacaoNumeroItens()} - ${HelperNumber.toCurrency(pedidoViewModel.itens.sumOf { it.total })}"
    }

    /** Enviar: the order needs a line, then the table / account it goes to (asked now unless given at the start). */
    private fun solicitarMesa() {
        if (pedidoViewModel.itens.isEmpty()) {
            showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.atendimento_pedido_vazio), null)
            return
        }
        numeroMesa?.let { enviar(it) } ?: pedirMesa { enviar(it) }
    }

    private fun pedirMesa(escolhida: (Int) -> Unit) {
        val campo = EditText(this).apply { inputType = InputType.TYPE_CLASS_NUMBER }
        AlertDialog.Builder(this)
            .setTitle(R.string.atendimento_numero_mesa)
            .setView(campo)
            .setPositiveButton(R.string.atendimento_enviar) { _, _ ->
                campo.text.toString().toIntOrNull()?.takeIf { it > 0 }?.let(escolhida)
                    ?: showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.atendimento_numero_mesa), null)
            }
            .setNegativeButton(R.string.cancelar, null)
            .show()
    }

    /**
     * Saves the order's lines on the table (Salvar); when a print service is set, the lines not yet
     * printed (add-ons on another printer split off, with abrirmesaimprimiradicional) go to the
     * production printers. The screen closes once the order is saved.
     */
    internal fun enviar(numeroMesa: Int) {
        itensViewModel.atualizarItens(pedidoViewModel.itens.map { criarItemMesaConta(it) })
        itensViewModel.setarNumeroMesa(numeroMesa)
        itensViewModel.obterItens().forEach { it.setNumeroMesaConta(numeroMesa.toString()) }
        showCustomProgressDialogNotCancel(getString(R.string.atendimento_enviando))
        val settings = SettingHelper.getInstance(this)
        val servicoImpressao = settings.getString("servicoImpressaoRestaurante", "")
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val restaurante = SettingsService.getInstance(applicationContext)
                    HttpWebServiceRestaurante(settings.getString("enderecoServidor", "127.0.0.1"),
                        restaurante!!.timeOut, restaurante.registrosPorPagina)
                        .salvarDto(itensViewModel.obterItens(), DadosUsuarioLogado.empresaReferencia)
                }
                if (!servicoImpressao.isNullOrBlank()) {
                    try {
                        val imprimir = itensViewModel.obterItensImprimir(settings.getBoolean("abrirmesaimprimiradicional", false))
                        withContext(Dispatchers.IO) {
                            MesaContaService.getInstance(applicationContext)?.imprimir(
                                Pedido(DadosUsuarioLogado.usuario?.nome ?: "", imprimir.map { criarItemImpressao(it) }), servicoImpressao)
                        }
                    } catch (e: Exception) {
                        Toast.makeText(applicationContext,
                            "${getString(R.string.dialog_title_atencao)}: ${e.message}", Toast.LENGTH_LONG).show()
                    }
                }
                setResult(RESULT_OK)
                finish()
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }

    /** An order line as the restaurant server stores it on the table. */
    private fun criarItemMesaConta(item: ItemPedidoViewModel) = ItemMesaContaDto().apply {
        dataHora = Date()
        descricao = item.descricao
        produtoServicoEmpresaReferencia = item.produtoServico?.produtoServicoReferencia
        impressoraReferencia = item.produtoServico?.impressoraReferencia
        caminhoImpressora = item.produtoServico?.caminhoImpressora
        departamentoReferencia = pedidoViewModel.departamento
        quantidade = item.quantidade
        valorUnitario = item.precoUnitario
        unidade = item.produtoServico?.unidadeMedida
        garcomReferencia = DadosUsuarioLogado.usuario?.idServidor
        nomeGarcom = DadosUsuarioLogado.usuario?.nome
        itemBase = true
        observacoes = listOfNotNull(item.observacao)
        componentesRemovidos = item.componentesRemovidos.map { ItemMesaContaComponenteDto().apply { descricao = it.descricao } }
        adicionais = item.adicionaisSelecionados.map {
            ItemAdicionalDto().apply {
                descricaoTela = it.descricaoTela ?: it.produtoServico?.descricao
                produtoEmpresaReferencia = it.produtoEmpresaReferencia
                precoUnitario = it.precoUnitario ?: 0.0
                quantidade = it.quantidade ?: 1.0
            }
        }
    }

    /** A line of the order as the production print takes it. */
    private fun criarItemImpressao(item: ItemMesaContaDto) = ItemMesaConta().apply {
        numeroMesaConta = item.numeroMesaConta?.toLongOrNull() ?: item.numeroMesa.toLong()
        dataHora = item.dataHora
        descricao = listOfNotNull(item.descricao, item.observacoes?.joinToString(" / ")?.takeIf { it.isNotBlank() })
            .joinToString(" - ")
        produtoServicoEmpresaReferencia = item.produtoServicoEmpresaReferencia
        quantidade = item.quantidade
        valorUnitario = item.valorUnitario
        totalAdicionais = item.valorTotalComAdicionais - item.valorTotal
        impressoraReferencia = item.impressoraReferencia
        caminhoImpressora = item.caminhoImpressora
    }

    fun sair() {
        finish()
    }
}
