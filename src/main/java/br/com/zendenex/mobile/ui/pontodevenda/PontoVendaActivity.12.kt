package br.com.zendenex.mobile.ui.pontodevenda

import android.content.res.Configuration
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.VendedorService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.SettingHelper
import com.google.gson.JsonParser

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {
  internal var menu: Menu? = null
  private val vendaFragment: PontoVendaVendaFragment = PontoVendaVendaFragment.newInstance()
  private var viewModel: MovimentacaoViewModel = criarPontoVendaViewModel()

  companion object {
    // Companion fields are shared by every instance of this activity.
    var numeroguardar: String? = null
    var tipoguardar: String? = null
    var isProdutoServico: Boolean = false
  }

  /**
   * Sells every item of a fetched document. Items whose estoqueString is not a JSON object are
   * skipped, and a missing Quantidade counts as 0.0.
   */
  fun preencherDocumentos(itemMovimentacaoDtoList: List<ItemMovimentacaoDto>, arquivosMovimentacaoDtoList: ArquivosMovimentacaoDto, cliente: Cliente?) {
    var id = ""
    for (itemMovimentacaoDto in itemMovimentacaoDtoList) {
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
          // Id is required in every branch; a missing key throws here, outside the worker's try,
          // and stops the loop for the remaining items.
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
      // id is a var shared across iterations; copying it here gives each worker thread its own
      // value, so a later item cannot overwrite the Id an earlier thread still has to use.
      val finalId = id
      val finalCount = count

      // One thread per item, each posting its own UI block, so venderDocumento calls are not
      // guaranteed to run in list order.
      val thread = Thread {
        try {
          val instance = ProdutoServicoService.getInstance()
          val produtoServico = if (instance != null) {
              instance.obterPorProdutoServicoEmpresaReferencia(itemMovimentacaoDto.produtoServicoId)
          } else {
                null
          }
          produtoServico?.comPrecoVenda(HelperNumber.trunc(itemMovimentacaoDto.precoVenda, 2))

          val instance1 = VendedorService.getInstance()
          val vendedor = if (instance1 != null) {
                instance1.obterPorVendedorReferencia(itemMovimentacaoDto.vendedorReferencia)
          } else {
                null
          }
          vendedor?.comPercentualComissao(itemMovimentacaoDto.percentualComissao)

          // The item's stock string is replaced with the tagged JSON, and the same string goes to
          // venderDocumento, so both see the _type property.
          val estoqueString = finalJsonObject.toString()
          itemMovimentacaoDto.setarEstoqueString(estoqueString)

          val finalProdutoServico = produtoServico
          val finalVendedor = vendedor
          val finalFinalId = finalId
          val finalFinalCount = finalCount

          runOnUiThread {
            // Price table, consumer and seller are reapplied once per item, not once per document.
            if (arquivosMovimentacaoDtoList.tabelaPrecoReferencia != null) {
              definirTabelaPrecoDocumento(arquivosMovimentacaoDtoList.tabelaPrecoReferencia)
            }
            cliente?.let { definirConsumidorCadastrado(it, null) }
            if (arquivosMovimentacaoDtoList.vendedorReferencia != null) {
              definirVendedor(arquivosMovimentacaoDtoList.vendedorReferencia)
            }
            // If the product is not found or the service instance is null, the item is dropped
            // with no message.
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
        fun onSaldoVerificado(saldoSuficiente: Boolean)
  }

  /**
   * Posted to the UI thread so worker threads can call it.
   */
  override fun mostrarMensagem(mensagem: String) =
    runOnUiThread { mostrarMensagemLambda(this, mensagem) }

  /**
   * Switches the screen back to the sale view first, then loads the selected document on a worker
   * thread.
   */
  private fun configurarListViewItemClick(activity: PontoVendaActivity, adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
    activity.runOnUiThread {
      val lvItens = activity.findViewById<ListView>(R.id.lvItens)
      val caixa = activity.findViewById<View>(R.id.caixa)
      val textViewtitle = activity.findViewById<TextView>(R.id.textview_title)
      val latoutPesquisaTodosProdutos = activity.findViewById<LinearLayout>(R.id.latoutPesquisaTodosProdutos)
      lvItens.visibility = View.VISIBLE
      caixa.visibility = View.GONE
      textViewtitle?.visibility = View.VISIBLE
      latoutPesquisaTodosProdutos.visibility = View.VISIBLE
      // True for restaurant or hotel, or when a logged company exists with sistemaAdministrador
      // set; a null company makes the last test null == false, which is false.
      if (DadosUsuarioLogado.isRestaurante(activity.applicationContext) || DadosUsuarioLogado.isHotel(activity.applicationContext)
          || DadosUsuarioLogado.getEmpresaLogada()?.let { !it.sistemaAdministrador } == false) {
        // The menu frame is shown only in landscape.
        if (activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
          val frameLayoutCardapios = activity.findViewById<FrameLayout>(R.id.frameLayoutCardapios)
          frameLayoutCardapios?.visibility = View.VISIBLE
        }
      } else {
        val imagemPdv = activity.findViewById<ImageView>(R.id.imagempdv)
        imagemPdv?.visibility = View.VISIBLE
      }
      val layoutVendedorConsumidorHeader = activity.findViewById<LinearLayout>(R.id.latoutVendedorConsumidorHeader)
      // When the separate header is absent, the single combined header layout is shown instead.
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
    // The adapter must hold ArquivosMovimentacaoDtoViewModel; this cast runs before the worker's
    // try, so another type throws to the caller.
    val selectedItem = (adapter as ArquivosMovimentacaoDtoViewModel)
    val david = selectedItem.idServidor
    val davtipo = selectedItem.tipo
    val thread = Thread {
      try {
        // Web mode loads the document through the web service; otherwise the desktop service is
        // used.
        val arquivosMovimentacaoDto = if (HelperZendenexWeb.isWeb()) {
          val instance = MovimentacaoServiceWeb.getInstance()
          instance?.obterArquivoDavCompleta(david)
        } else {
          val instance = MovimentacaoService.getInstance()
          instance?.obterArquivoDavDavosCompleta(david)
        }
        arquivosMovimentacaoDto?.comTipo(davtipo)
        // pessoareferencia may be null here when the document could not be loaded.
        val cliente = ClienteService.getInstance()?.obterPorPessoaReferencia(arquivosMovimentacaoDto?.pessoareferencia)
        activity.runOnUiThread {
          val itensMovimentacao = arquivosMovimentacaoDto?.itens ?: emptyList()
          // A client with overdue value blocks the stock check unless venderParaInadimplente is
          // on, which defaults to false.
          if (cliente != null && cliente.valorAtraso > 0 && !SettingHelper
                  .getInstance(App.getContext())
                  .getBoolean("venderParaInadimplente", false)) {
            val vendaIniciada = activity.viewModel.vendaIniciada
            val lvItens = activity.findViewById<ListView>(R.id.lvItens)
            val adapter = lvItens.adapter
            val textViewtitle = activity.findViewById<TextView>(R.id.textview_title)
            // A sale already started with items keeps its list visible; otherwise the screen
            // returns to caixa and totals and the finish button are hidden.
            if (adapter != null && adapter.count != 0 && vendaIniciada.get()) {
              activity.validarClienteCadastrado(cliente, null)
              lvItens.visibility = View.VISIBLE
              textViewtitle.visibility = View.VISIBLE
              activity.findViewById<View>(R.id.caixa).visibility = View.GONE
              if (activity.menu != null) {
                if (!HelperZendenexWeb.isWeb()) {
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
                if (!HelperZendenexWeb.isWeb()) {
                  activity.menu?.findItem(R.id.action_tabela_preco)?.isVisible = true
                  activity.menu?.findItem(R.id.action_turnos)?.isVisible = true
                }
                activity.menu?.findItem(R.id.action_observacao)?.isVisible = true
              }
              activity.findViewById<LinearLayout>(R.id.pdvfooterTotais).visibility = View.GONE
              activity.findViewById<LinearLayout>(R.id.lvIButtonFinalizar).visibility = View.GONE
            }
          } else {
            // Every other case checks stock for all items first; the callback continues the
            // import. An empty document still runs with an empty array.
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

  /**
   * Same flow as the list click, but with a progress dialog and no initial screen switch; the
   * dialog is closed on the UI thread before any branch.
   */
  private fun importarDavDavosSelecionado(selectedItem: ArquivosMovimentacaoDtoViewModel) {
    showCustomProgressDialog(getString(R.string.aviso_carregando))
    val thread = Thread {
      try {
        val david = selectedItem.idServidor
        val davtipo = selectedItem.tipo
        val arquivosMovimentacaoDto = if (HelperZendenexWeb.isWeb()) {
          val instance = MovimentacaoServiceWeb.getInstance()
          instance?.obterArquivoDavCompleta(david)
        } else {
          val instance = MovimentacaoService.getInstance()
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
                if (!HelperZendenexWeb.isWeb()) {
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
                if (!HelperZendenexWeb.isWeb()) {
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
}
