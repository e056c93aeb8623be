/*
 * Shows the restaurant menus in one paged list and the selected menu's items in a second paged
 * list, and hands tapped products to the order through the activity's PedidoViewModel. After the
 * view is created, onActivityCreated sets up both lists and calls obterCardapios, which fills the
 * menus' products on a background thread and passes them to listarCardapios. That stores the full
 * list, shows its first page and selects the first menu, whose items then fill the item list. When
 * no products are found the user may resync products (sincronizarProdutos, then obterprodutos);
 * other load failures run the full sincronizar. The shared companion list cardapios caches menus
 * between instances.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.CardapioAdapter
import br.com.zendenex.mobile.adapters.ItensCardapioAdapter
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.local.models.sincronizacoes.Sincronizacao
import br.com.zendenex.mobile.data.projections.events.CardapiosListener
import br.com.zendenex.mobile.data.projections.events.ProdutosListener
import br.com.zendenex.mobile.databinding.PontoVendaCardapiosFragmentBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.SubGrupoService
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.SubGrupoServiceWeb
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.menuRapido.viewmodels.ItemPedidoGrupoMenuViewModel
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.restaurante.SettingsService
import br.com.zendenex.mobile.ui.restaurante.fragment.AtendimentoCardapiosFragment
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.PromocaoService
import br.com.zendenex.mobile.ui.restaurante.viewmodels.PedidoViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.RecyclerCardapiosLayoutManagerHelper
import br.com.zendenex.mobile.utils.RecyclerItensCardapioLayoutManagerHelper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaCardapiosFragment : FragmentBase<PontoVendaActivity>(), CardapiosListener,
  ProdutosListener {
  /**
   * Set in onCreateView and read with !! elsewhere, so every method touching views must run while
   * the fragment's view exists.
   */
  private var binding: PontoVendaCardapiosFragmentBinding? = null
  var pedidoViewModel: PedidoViewModel? = null
  /**
   * Holds the description of the first menu met in a product-filling loop, which becomes the
   * title; obterCardapios resets it so a reload shows the new first menu, while obterprodutos
   * keeps any earlier value.
   */
  private var cardapioDescricao: String? = null
  var itemCardapio: Collection<ItemCardapio>? = null
  /**
   * Full menu list; cardapiosVisiveis counts how many of its entries the current adapter holds,
   * growing by PAGE_SIZE_CARDAPIOS per page.
   */
  private var cardapiosFonte: List<Cardapio> = emptyList()
  private var cardapiosVisiveis = PAGE_SIZE_CARDAPIOS

  /**
   * Same pairing for the selected menu's items: itensFonte is the full list, itensVisiveis the
   * count shown.
   */
  private var itensFonte: List<ItemCardapio> = emptyList()
  private var itensVisiveis = PAGE_SIZE_ITENS

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding =
      DataBindingUtil.inflate(
        inflater,
        R.layout.ponto_venda_cardapios_fragment,
        container,
        false
      )
    // Shares the activity's order view model, so products added here land in the same order the
    // activity shows.
    pedidoViewModel = (containerActivity as PontoVendaActivity).pedidoViewModel
    binding!!.textviewTitle.visibility = View.VISIBLE
    binding!!.viewModel = pedidoViewModel

    return binding!!.root
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    setHasOptionsMenu(true)

    // Layout managers must be set before obterCardapios can attach adapters to the lists.
    configureViews()
    obterCardapios()
  }

  private fun configureViews() {
    binding!!.recyclerCardapios!!.itemAnimator = DefaultItemAnimator()
    binding!!.recyclerCardapios!!.setHasFixedSize(true)
    binding!!.recyclerCardapios!!.layoutManager =
      RecyclerCardapiosLayoutManagerHelper.getInstance(activity).layoutManager
    binding!!.recyclerItens!!.itemAnimator = DefaultItemAnimator()
    binding!!.recyclerItens!!.setHasFixedSize(true)
    // If the fragment has no activity, the item list gets a null layout manager.
    binding!!.recyclerItens!!.layoutManager =
      activity?.let { RecyclerItensCardapioLayoutManagerHelper.getInstance(it).layoutManager }
  }

  override fun produtoOnClickListener(produtoViewModel: ProdutoViewModel) {
    lifecycleScope.launch {
      // The click runs in a coroutine tied to the fragment's lifecycle, so it is cancelled once
      // the fragment is destroyed.
      carregarProdutoSelecionado(produtoViewModel, this@PontoVendaCardapiosFragment)
    }
  }

  private fun listarItensCardapio(adapter: ItensCardapioAdapter?) {
    // Adapters may only be set on the main thread; the paging listener is set again after the
    // adapter so it reads the new itensFonte.
    requireActivity().runOnUiThread {
      try {
        binding!!.recyclerItens!!.adapter = adapter
        configurarPaginacaoItens()
      } catch (ex: Exception) {
        showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
      }
    }
  }


  /**
   * Sets the title, then builds the item adapter off the main thread with only the first page; a
   * menu with 45 items starts with 20 shown, and itensVisiveis resets so each newly chosen menu
   * starts at its first page.
   */
  override fun cardapioOnItemClick(cardapio: Cardapio) {
    showCustomProgressDialog(getString(R.string.aviso_carregando))

    requireActivity().runOnUiThread {
      binding!!.textviewTitle.text = cardapio.descricao
    }

    lifecycleScope.launch {
      try {
        val adapterFinal: ItensCardapioAdapter = withContext(Dispatchers.IO) {
          // A menu whose item collection is null is treated as having no items.
          itensFonte = cardapio.itemCardapio.orEmpty().toList()
          itensVisiveis = PAGE_SIZE_ITENS

          return@withContext ItensCardapioAdapter(
            context,
            this@PontoVendaCardapiosFragment,
            ArrayList(itensFonte.take(itensVisiveis))
          )
        }
        listarItensCardapio(adapterFinal)
      } catch (e: Exception) {
        // getString needs the fragment attached, so the error is shown only while it still is.
        if (isAdded) {
          showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
        }
      } finally {
        // Runs on success and failure, so the progress dialog never stays open after a menu tap.
        dismissCustomProgressDialog()
      }
    }
  }

  override fun itemCardapioOnItemClick(itemCardapio: ItemCardapio) {
  }

  override fun cardapioOnItemClick(cardapio: MenuRapido) {
    TODO("Not yet implemented")
  }

  /**
   * Does nothing once the view is gone or the fragment detached; an empty list leaves the current
   * menu adapter and items unchanged.
   */
  private fun listarCardapios(cardapios: List<Cardapio>) {
    if (binding != null && isAdded) {
      requireActivity().runOnUiThread {
        if (cardapios != null && cardapios.isNotEmpty()) {
          // Em vez de setar o adapter aqui, guardamos a lista total
          cardapiosFonte = cardapios
          cardapiosVisiveis = PAGE_SIZE_CARDAPIOS
          atualizarCardapiosPaginados(selecionarPrimeiro = true)
        }
      }
    }
  }

  /**
   * Rebuilds the menu adapter from the first cardapiosVisiveis menus rather than appending;
   * selecionarPrimeiro is true only for a fresh list, so loading another page never replaces the
   * items of the menu the user picked.
   */
  private fun atualizarCardapiosPaginados(selecionarPrimeiro: Boolean) {
    val listaPaginada = cardapiosFonte.take(cardapiosVisiveis)

    if (listaPaginada.isNotEmpty()) {
      // With no context the menu list gets a null adapter.
      binding!!.recyclerCardapios!!.adapter = context?.let {
        CardapioAdapter(it, this, listaPaginada)
      }

      configurarPaginacaoCardapios()

      // Seleciona o primeiro item inicial por padrão
      if (selecionarPrimeiro) {
        cardapioOnItemClick(listaPaginada[0])
      }
    }
  }


  private fun configurarPaginacaoCardapios() {
    binding?.recyclerCardapios?.let { recycler ->
      recycler.clearOnScrollListeners()
      recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)

          val isScrollingForward = dx > 0 || dy > 0
          // Both checks are needed because the layout may scroll either horizontally or
          // vertically; the end is reached only when neither direction can move forward.
          val chegouNoFim = !recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollVertically(1)

          if (isScrollingForward && chegouNoFim) {
            if (cardapiosVisiveis < cardapiosFonte.size) {
              // Index of the last menu shown before growing: with 45 menus and 20 visible,
              // position is 19 and visible becomes 40; the next page gives position 39 and visible
              // 45.
              var position = cardapiosVisiveis.coerceAtMost(cardapiosFonte.size) - 1

              // Aumenta a quantidade de itens visíveis
              cardapiosVisiveis = (cardapiosVisiveis + PAGE_SIZE_CARDAPIOS).coerceAtMost(cardapiosFonte.size)

              atualizarCardapiosPaginados(selecionarPrimeiro = false)

              // A new adapter starts at the top, so the scroll is posted to run after the new
              // layout and return the user to the menu they had reached.
              recyclerView.post { recyclerView.scrollToPosition(position.coerceAtLeast(0)) }
            }
          }
        }
      })
    }
  }

  /**
   * Implementa "scroll infinito" na lista de itens.
   */
  private fun configurarPaginacaoItens() {
    // Same paging rules as the menu list, applied to itensFonte with its own page size.
    binding?.recyclerItens?.let { recycler ->
      recycler.clearOnScrollListeners()
      recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
          super.onScrolled(recyclerView, dx, dy)

          val isScrollingForward = dx > 0 || dy > 0
          val chegouNoFim = !recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollVertically(1)

          if (isScrollingForward && chegouNoFim) {
            if (itensVisiveis < itensFonte.size) {
              val position = itensVisiveis.coerceAtMost(itensFonte.size) - 1
              itensVisiveis = (itensVisiveis + PAGE_SIZE_ITENS).coerceAtMost(itensFonte.size)

              // A new adapter replaces the old one with the larger first slice of itensFonte
              // instead of appending items.
              recyclerView.adapter = ItensCardapioAdapter(this@PontoVendaCardapiosFragment.context, this@PontoVendaCardapiosFragment, ArrayList(itensFonte.take(itensVisiveis))
              )

              recyclerView.post { recyclerView.scrollToPosition(position.coerceAtLeast(0)) }
            }
          }
        }
      })
    }
  }

  //  INICIO FUNCOES RESPONSAVEIS POR BUSCAR CARDAPIO
  private fun obterCardapios() {
    // The dialog cannot be cancelled, so the user waits for the background thread to finish.
    showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))

    val handler = Thread {
      try {
        // Menus are reloaded from CardapioService only when the shared cache is empty or both
        // refresh flags are set; clearing the PDV flag makes the next open reuse the cache.
        if (cardapios.isEmpty() || (Constantes.ATUALIZAR_CARDAPIOS_PDV && Constantes.ATUALIZAR_CARDAPIOS)) {
          Constantes.ATUALIZAR_CARDAPIOS_PDV = false

          cardapios = CardapioService.getInstance()?.obterTodos(DadosUsuarioLogado.empresaReferencia)
            ?.toMutableList() ?: mutableListOf()

          itemCardapio = cardapios[0].itemCardapio
          var itensPreenchidos = false

          cardapioDescricao = null
          for (cardapio in cardapios) {
            // Any single menu whose products get filled counts as success; failure is declared
            // only when none do.
            if (CardapioService.getInstance()?.preencherProdutos(cardapio.itemCardapio ?: emptyList()) == true) {
              itensPreenchidos = true
            }

            // Only the first menu's description becomes the title, posted to the main thread
            // because this loop runs on a background thread.
            if (cardapioDescricao == null) {
              cardapioDescricao = cardapio.descricao
              requireActivity().runOnUiThread {
                binding!!.textviewTitle.text = cardapioDescricao
              }
            }
          }

          if (!itensPreenchidos) {
            // The message doubles as a marker that the catch block matches to offer a product
            // resync.
            throw Exception("Nenhum produto encontrado")
          }
        } else {
          // With only the PDV flag set, the list held by AtendimentoCardapiosFragment is adopted
          // and the cache is not reloaded.
          if (Constantes.ATUALIZAR_CARDAPIOS_PDV) {
            Constantes.ATUALIZAR_CARDAPIOS_PDV = false
            cardapios = AtendimentoCardapiosFragment.cardapios
          }
        }


        dismissCustomProgressDialog()
        listarCardapios(cardapios)
      } catch (ex: Exception) {
        dismissCustomProgressDialog()

        // A missing-products error asks whether to resync products; any other failure starts the
        // full sincronizar.
        if (ex.message?.contains("Nenhum produto encontrado") == true) {
          showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_sincronizar_produtos_novamente),
            { _: DialogInterface?, _: Int -> sincronizarProdutos() },
            null
          )
        } else {
          sincronizar()
        }
      } finally {
        dismissCustomProgressDialog()
      }
    }
    handler.start()
  }

  /**
   * Repeats the product-filling step on the cached menus without reloading them; after a product
   * sync this rebuilds the lists from the existing menus.
   */
  private fun obterprodutos() {
    showCustomProgressDialog(getString(R.string.aviso_carregando))

    val handler = Thread {
      try {
        var itensPreenchidos = false
        for (cardapio in cardapios) {
          if (CardapioService.getInstance()?.preencherProdutos(cardapio.itemCardapio ?: emptyList()) == true) {
            itensPreenchidos = true
          }

          if (cardapioDescricao == null) {
            cardapioDescricao = cardapio.descricao
            requireActivity().runOnUiThread {
              binding!!.textviewTitle.text = cardapioDescricao
            }
          }
        }
        if (!itensPreenchidos) {
          throw Exception("Nenhum produto encontrado")
        }
        // Listing and dialog dismissal are posted together to the main thread.
        requireActivity().runOnUiThread {
          listarCardapios(cardapios)
          dismissCustomProgressDialog()
        }
      } catch (ex: Exception) {
        activity?.runOnUiThread {
          dismissCustomProgressDialog()

          // Unlike obterCardapios, other errors here only show an alert instead of starting a full
          // sync.
          if (ex.message?.contains("Nenhum produto encontrado") == true) {
            showYesNoDialog(
              getString(R.string.dialog_title_atencao),
              getString(R.string.pergunta_sincronizar_produtos_novamente),
              { _: DialogInterface?, _: Int -> sincronizarProdutos() },
              null
            )
          } else {
            showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
          }
        }
      }
    }
    handler.start()
  }


  private fun sincronizarProdutos() {
    showCustomProgressDialog(getString(R.string.sincronizando_produtos_servicos))

    val handler = Thread {
      try {
        val sincronizacaoDao = App.getDatabase().sincronizacaoDao

        // Sets the stored sync record's product/service and subgroup dates to the earliest
        // representable Date, creating the record when none exists, before the sync services run.
        val sincronizacao = sincronizacaoDao.findOne()
        sincronizacaoDao.insert(
          (sincronizacao ?: Sincronizacao.criar()).comProdutosServicos(
            Date(Long.MIN_VALUE)
          ).comSubgrupos(
            Date(Long.MIN_VALUE)
          )
        )
        // The web services are used under HelperZendenexWeb.isWeb(), otherwise the desktop ones.
        // The desktop getInstance calls may return null, in which case that sync is skipped.
        if (HelperZendenexWeb.isWeb) {
          SubGrupoServiceWeb.getInstance().sincronizar(999.toShort())
          ProdutoServicoServiceWeb.getInstance().sincronizar(999.toShort())
        } else {
          val subgrupoService = SubGrupoService.getInstance()
          subgrupoService?.sincronizar(999.toShort())
          val produtoServicoService = ProdutoServicoService.getInstance()
          produtoServicoService?.sincronizar(999.toShort())
        }
        dismissCustomProgressDialog()
      } catch (e: Exception) {
        dismissCustomProgressDialog()
        showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
      } finally {
        dismissCustomProgressDialog()
        obterprodutos()
        dismissCustomProgressDialog()
      }
    }
    handler.start()
  }

  private fun sincronizar() {
    showCustomProgressDialog(getString(R.string.action_sincronizar))

    // The whole refresh runs on the IO dispatcher; listarCardapios posts its own UI work to the
    // main thread.
    lifecycleScope.launch(Dispatchers.IO) {
      try {
        // With no context s is null, so the product, menu and promotion syncs are all skipped and
        // only the reload runs.
        val s = context?.let { SettingsService.getInstance(it) }
        // atualizarProdutos runs its sync on its own thread and waits for it, while
        // atualizarCardapios runs inside this coroutine.
        if (s?.atualizarProdutosEmpresa() == true) {
          atualizarProdutos(DadosUsuarioLogado.empresaReferencia)
          atualizarCardapios()
        }
        dismissCustomProgressDialog()

        if (s?.isSincronizarPromocoes() == true) {
          atualizarPromocoes()
        }

        cardapios = CardapioService.getInstance()
          ?.obterTodos(DadosUsuarioLogado.empresaReferencia)
          ?.toMutableList() ?: mutableListOf()
        itemCardapio = cardapios[0].itemCardapio
        var existeProdutos = false
        for (cardapio in cardapios) {
          // Uses preencherProdutosPrimeira rather than preencherProdutos; as elsewhere, one menu
          // with products is enough.
          if (CardapioService.getInstance()?.preencherProdutosPrimeira(cardapio?.itemCardapio ?: emptyList()) == true) {
            existeProdutos = true
          }
        }
        if (!existeProdutos) {
          throw Exception("Nenhum produto encontrado")
        }
        listarCardapios(cardapios)
        dismissCustomProgressDialog()
      } catch (ex: Exception) {
        dismissCustomProgressDialog()
        if (ex.message?.contains("Nenhum produto encontrado") == true) {
          showYesNoDialog(
            getString(R.string.dialog_title_atencao),
            getString(R.string.pergunta_sincronizar_produtos_novamente),
            { _: DialogInterface?, _: Int -> sincronizarProdutos() },
            null
          )
        } else {
          // Any error other than missing products shows a fixed menu-not-found message.
          showAlertDialog(
            getString(R.string.dialog_title_atencao),
            "Cardápio não encontrado, nenhum cardápio selecionado",
            null
          )
        }
      }
    }
  }

  private fun atualizarCardapios() {
    showCustomProgressDialog(getString(R.string.sincronizando_cardapios))

    // Runs on the caller's thread, here the IO coroutine of sincronizar.
    CardapioService.getInstance()?.sincronizarTodos(999.toShort())
  }

  private fun atualizarProdutos(idEmpresa: String) {
    var erro: Exception? = null
    // The sync runs on its own thread and join blocks the caller until it ends; an exception saved
    // in erro is rethrown wrapped in RuntimeException so it reaches the caller's catch block.
    val thread = Thread {
      try {
        ProdutoServicoService.getInstance()?.sincronizar(999.toShort())
      } catch (e: Exception) {
        erro = e
      }
    }
    thread.start()
    thread.join()
    erro?.let { throw RuntimeException(it) }
  }


  private fun atualizarPromocoes() {
    PromocaoService.getInstance().sincronizar(999.toShort())
  }
  //  FIM FUNCOES RESPONSAVEIS POR BUSCAR CARDAPIO

  companion object {
    /**
     * Number of entries added to each list per page; both lists start with one page.
     */
    private const val PAGE_SIZE_CARDAPIOS = 20
    private const val PAGE_SIZE_ITENS = 20

    var produtoDescricao: String? = null
    var produtoViewModelLocal: ProdutoViewModel? = null

    /**
     * Companion state shared by every instance, so loaded menus outlive a recreated fragment and
     * are reused by obterCardapios.
     */
    var cardapios: MutableList<Cardapio> = ArrayList()
    var cardapiosMenu: List<MenuRapido?> = ArrayList()

    @JvmStatic fun NewInstance(): PontoVendaCardapiosFragment {
      return PontoVendaCardapiosFragment()
    }
  }

  override fun grupoOnItemClick(grupo: ItemPedidoGrupoMenuViewModel) {
    TODO("Not yet implemented")
  }
}
