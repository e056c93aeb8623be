package br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos

import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.restaurante.Pedido
import br.com.zendenex.mobile.data.projections.restaurante.ItemMesaContaProjection
import br.com.zendenex.mobile.data.remote.dto.pagamentomovel.PagamentoMovelAdicionarDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pagamentomovel.PagamentoMovelTransacaoApiService
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaPagamentoFragment : FragmentBase<PontoVendaActivity>(), TefListener {
    companion object {
        @JvmStatic
        var senha: String = ""

        @JvmField
        var HANDLER_PAGAMENTO_CANCELADO: HandlerPagamentoListener? = null

        fun newInstance(): PontoVendaPagamentoFragment {
            val fragment = PontoVendaPagamentoFragment()
            // Each call replaces the shared handler, so it always refers to the most recently
            // created fragment.
            HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(fragment)
            return fragment
        }
    }

    /**
     * Starts as "" rather than null. cancelarOperacao treats null and "" alike as "no active
     * transaction", while consultarTransacaoAteEstarConcluido only skips null.
     */
    private var idTransacao: String? = ""
    private var consultaJob: Job? = null
    private var progressDialogAberto = false

    fun enviarTransacao(valor: Double) {
        // Monta o DTO com os dados da transação
        val dto = PagamentoMovelAdicionarDto(
            SettingHelper.getInstance(this.context).getInt("numeroCaixa", 0),
            valor
        )

        // Lança a corrotina no escopo do lifecycle do fragment
        lifecycleScope.launch {
            try {
                idTransacao = withContext(Dispatchers.IO) {
                    PagamentoMovelTransacaoApiService.getInstance().adicionarTransacao(dto)
                }
                // Reset so that consultarTransacaoAteEstarConcluido shows the waiting dialog again
                // for this new transaction.
                progressDialogAberto = false
                consultarTransacaoAteEstarConcluido()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun consultarTransacaoAteEstarConcluido() {
        val numeroCaixa =
            SettingHelper.getInstance(this.context).getInt("numeroCaixa", 0)

        // Compartilhado com a consulta em andamento, que para quando o valor passa a false
        val loop = Ref.BooleanRef()
        loop.element = true

        // With a null id no dialog is shown and no polling starts.
        if (idTransacao != null) {
            val progressDialog = AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.aguardando_pagamento))
                .setMessage("Aguardando a conclusão da transação...")
                .setCancelable(false)
                .setNegativeButton("Cancelar") { dialog, _ ->
                    loop.element = false
                    // Stops polling before dismissing and asking the server to cancel, so the loop
                    // cannot act on the transaction while it is being cancelled.
                    consultaJob?.cancel()
                    dialog.dismiss()
                    cancelarOperacao()
                }
                .create()
            // The flag keeps a second dialog from being shown while one is already open for the
            // same flow.
            if (!progressDialogAberto) {
                progressDialog.show()
                progressDialogAberto = true
            }
            // The polling receives the shared flag and the dialog, so it can close the dialog
            // itself when the transaction finishes.
            consultaJob = lifecycleScope.launch {consultarTransacaoEmLoop(loop, this@PontoVendaPagamentoFragment,progressDialog)}
        }
    }

    private fun cancelarOperacao() {
        // With no id, nothing is sent to the server and the user only gets a message.
        if (!idTransacao.isNullOrEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    val response = PagamentoMovelTransacaoApiService.getInstance()
                        .cancelarTransacao(idTransacao)

                    // The server call runs on IO, and the result is handled back on Main because
                    // it touches the UI.
                    withContext(Dispatchers.Main) {
                        atualizarCancelamento(response)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    withContext(Dispatchers.Main) {
                        tratarErroCancelamento()
                    }
                }
            }
        } else {
            context?.let {
                Toast.makeText(it, "Nenhuma transação ativa para cancelar", Toast.LENGTH_LONG).show()
            }
        }
    }

    fun converterStringParaDate(dataString: String): Date? {
        // A chave está na regex que captura os números
        val regex = """/Date\((\d+)([+-]\d{4})\)/""".toRegex()
        val matchResult = regex.find(dataString)

        return if (matchResult != null) {
            // Pega o primeiro grupo capturado (o primeiro grupo de números ou seja os milisegundos)
            val milissegundos = matchResult.groupValues[1].toLong()
            Date(milissegundos)
        } else {
            null // Se não encontrar, retorna null
        }
    }

    /**
     * This parameter shadows the companion's senha, so the value passed in is the one printed.
     */
    fun imprimir(senha: String) {
        // Pega IP para impressão definido em App Settings
        val settingHelper = SettingHelper.getInstance(App.getContext())
        val ipServicoImpressao = settingHelper.getString("servicoImpressaoRestaurante", "")

        // An empty or missing IP setting does nothing at all, with no message.
        if (!ipServicoImpressao.isNullOrEmpty()) {
            if (ipImpressaoValido(ipServicoImpressao)) {
                // Envia itens para serem impressos
                try {
                    val nomeGarcom = DadosUsuarioLogado.getUsuario()?.nome ?: ""
                    val viewModels = containerActivity?.viewModel?.itensViewModel ?: emptyList()
                    // Only items whose itemMesaContareferencia is null or empty are printed.
                    val itensImpressao = viewModels.filter { it.itemMesaContareferencia.isNullOrEmpty() }

                    // Agrupa produtos por referência do item e separa os adicionais
                    val adicionaisBase = mutableListOf<ItemVendaViewModel>()
                    val produtos = HashMap<Int, MutableList<ItemVendaViewModel>>()

                    var indiceAdicional = 0
                    itensImpressao.forEach { item ->
                        val itemReferencia = item.itemMesareferencia
                        // Separa os produtos e itens adicionais
                        if(!item.isAdicional) {
                            produtos.computeIfAbsent(itemReferencia) { mutableListOf() }.add(item)
                        }
                        else {
                            if (indiceAdicional >= adicionaisBase.size) adicionaisBase.add(item)
                            else adicionaisBase[indiceAdicional] = item
                            indiceAdicional++
                        }
                    }

                    // Marca os adicionais de cada item
                    adicionaisBase.forEach { adicional ->
                        var adicionalConsumido = false
                        produtos.forEach {
                            val produtoReferencia = it.key
                            val consumidos = it.value
                            // Products grouped under -1 never receive additionals.
                            if(produtoReferencia != -1 && produtoReferencia == adicional.itemMesareferencia) {
                                adicional.adicionais.forEach { itemBase ->
                                    var quantidadeConsumida = 0.0
                                    var encontrado = false
                                    // If several products share the same reference, the last match
                                    // sets the quantity.
                                    consumidos.forEach { consumido ->
                                        if(consumido.produtoServico?.produtoServicoEmpresaReferencia == itemBase.produtoEmpresaReferencia) {
                                            quantidadeConsumida = consumido.obterQuantidade()
                                            encontrado = true
                                        }
                                    }
                                    if(encontrado) {
                                        itemBase.quantidadeItemPedido = 1.0
                                        itemBase.quantidade.set(quantidadeConsumida)
                                    } else itemBase.quantidade.set(0.0)
                                }
                                adicionalConsumido = true
                            }
                        }
                        // An additional with no matching product has every quantity set to zero.
                        if(!adicionalConsumido) {
                            adicional.adicionais.forEach { itemBase ->
                                itemBase.quantidadeItemPedido = 0.0
                                itemBase.quantidade.set(0.0)
                            }
                        }
                    }

                    // Converte para o formato utilizado na impressão
                    val itensMesaContaItem = adicionaisBase.map { item ->
                        ItemMesaContaProjection.criarItensMesaContaItem(item)
                    }
                    // Monta o objeto Pedido que será enviado para impressão
                    val pedido : Pedido =
                        if(Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20242552)
                            // toInt throws on an empty or non-numeric senha. The outer catch turns
                            // that into the "could not print" dialog.
                            Pedido(nomeGarcom,itensMesaContaItem,senha.toInt())
                        else Pedido(nomeGarcom,itensMesaContaItem)

                    // Printing runs on IO and is tied to the view's lifecycle, so it is cancelled
                    // if the view is destroyed.
                    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                        try {
                            context?.let { context ->
                                val mesaContaService = MesaContaService.getInstance(context)
                                mesaContaService?.imprimir(pedido, ipServicoImpressao)
                            }
                        } catch (ex: Exception) {
                            containerActivity?.setErro("""
                            Não foi possível imprimir o pedido.
                            ${ex.message}
                        """.trimIndent())
                        }
                    }
                } catch (ex: Exception) {
                    // The alert is shown only while the activity is alive and the fragment is
                    // still attached.
                    if (!containerActivity!!.isFinishing && !containerActivity!!.isDestroyed && isAdded) {
                        val msg = """
                         Não foi possível imprimir o pedido.
                            ${ex.message}
                 """.trimIndent()
                        showAlertDialog(getString(R.string.dialog_title_atencao), msg, null)
                    }
                }
            } else {
                showAlertDialog(getString(R.string.dialog_title_atencao), "Configuração de IP inválida para impressão.", null)
            }
        }
    }

    fun ipImpressaoValido(ipServicoImpressao : String?) : Boolean {
        // Loopback is rejected along with null and empty values.
        return ipServicoImpressao != null && ipServicoImpressao != "" && ipServicoImpressao != "127.0.0.1"
    }
}
