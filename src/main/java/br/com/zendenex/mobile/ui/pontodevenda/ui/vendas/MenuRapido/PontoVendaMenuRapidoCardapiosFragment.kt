/*
 * Shows the quick-menu groups of a point-of-sale screen as two lists: the menus and, for the
 * selected menu, its items, each grown twenty rows at a time as the user scrolls to the end. On
 * start it loads menus from a shared companion list or from MenuRapidoService on a background
 * thread, fills in their products, and selects the first menu, which in turn builds the item list.
 * When no products get filled in, it offers a product resync that ends by reloading products.
 * Other load failures fall back to a full sync of products, menus and promotions. Background
 * threads hand UI work back through runOnUiThread, and the companion list is shared by every
 * instance.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido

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
import br.com.zendenex.mobile.adapters.CardapioMenuRapidoAdapter
import br.com.zendenex.mobile.adapters.ItensMenuRapidoCardapioAdapter
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.local.models.sincronizacoes.Sincronizacao
import br.com.zendenex.mobile.data.projections.events.CardapiosListener
import br.com.zendenex.mobile.data.projections.events.ProdutosListener
import br.com.zendenex.mobile.databinding.PontoVendaMenuRapidoCardapiosFragmentBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.SubGrupoService
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.SubGrupoServiceWeb
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.menuRapido.fragment.MenuRapidoCardapiosFragment
import br.com.zendenex.mobile.ui.menuRapido.viewmodels.ItemPedidoGrupoMenuViewModel
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.restaurante.SettingsService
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

class PontoVendaMenuRapidoCardapiosFragment : FragmentBase<PontoVendaActivity>(), CardapiosListener,  ProdutosListener {
    @JvmField
    var pedidoViewModel: PedidoViewModel? = null
    /**
     * Each page size is the number of rows added per paging step; the visible counts below start
     * at one page and are reset to it whenever a new source list is shown.
     */
    private val PAGE_SIZE_CARDAPIOS = 20
    private val PAGE_SIZE_ITENS = 20
    /**
     * Full source lists; the adapters only ever receive the first cardapiosVisiveis or
     * itensVisiveis entries of these.
     */
    private var cardapiosFonte: List<MenuRapido> = emptyList()
    private var itensFonte: List<ItensMenu> = emptyList()
    private var cardapiosVisiveis = PAGE_SIZE_CARDAPIOS
    private var itensVisiveis = PAGE_SIZE_ITENS
    /**
     * Title of the first menu seen while filling products; obterCardapios resets it to null so the
     * first menu in its loop wins, while obterprodutos only sets it if it is still null.
     */
    private var cardapioDescricao: String? = null


    /**
     * Holds the item collection of the first loaded menu, written by obterCardapios directly and
     * by sincronizar through setItemCardapio.
     */
    private var itemCardapio: Collection<ItensMenu>? = null
    fun getItemCardapio(): Collection<ItensMenu>? {
        return itemCardapio
    }

    fun setItemCardapio(itemCardapio: Collection<ItensMenu>?) {
        this.itemCardapio = itemCardapio
    }

    /**
     * Set in onCreateView; later methods dereference it with !!, so they must run only while the
     * view exists.
     */
    private var binding: PontoVendaMenuRapidoCardapiosFragmentBinding? = null
    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.ponto_venda_menu_rapido_cardapios_fragment,
                container,
                false
        )
        // containerActivity is forced non-null, so the fragment must be attached to a
        // PontoVendaActivity before its view is created.
        pedidoViewModel = containerActivity!!.pedidoViewModel
        binding!!.textviewTitle.visibility = View.VISIBLE
        binding!!.viewModel = pedidoViewModel
        return binding!!.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(true)
        // Layout managers are installed before loading starts, because the adapters that
        // obterCardapios eventually sets need them to lay out any rows.
        configureViews()
        obterCardapios()
    }

    private fun configureViews() {

        binding!!.recyclerGrupos.itemAnimator = DefaultItemAnimator()
        binding!!.recyclerGrupos.setHasFixedSize(true)
        binding!!.recyclerGrupos.layoutManager = RecyclerCardapiosLayoutManagerHelper.getInstance(activity).layoutManager

        binding!!.recyclerProdutos.itemAnimator = DefaultItemAnimator()
        binding!!.recyclerProdutos.setHasFixedSize(true)
        binding!!.recyclerProdutos.layoutManager = activity?.let { RecyclerItensCardapioLayoutManagerHelper.getInstance(it).layoutManager }
    }

    override fun grupoOnItemClick(grupo: ItemPedidoGrupoMenuViewModel) {
        TODO("Not yet implemented")
    }
    override fun produtoOnClickListener(produtoViewModel: ProdutoViewModel) {
        // The product load runs in the fragment's lifecycle scope, so it is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch {

            carregarProdutoSelecionado(produtoViewModel, this@PontoVendaMenuRapidoCardapiosFragment)

        }
    }

    override fun itemCardapioOnItemClick(itemCardapio: ItemCardapio) {}
    override fun cardapioOnItemClick(cardapio: Cardapio) {
        TODO("Not yet implemented")
    }

    /**
     * Called from a worker thread by cardapioOnItemClick; it swaps the item adapter on the UI
     * thread, reinstalls the item scroll listener, and reports any failure in an alert.
     */
    private fun listarItensCardapio(adapter: ItensMenuRapidoCardapioAdapter?) {
        requireActivity().runOnUiThread{
            try {
                binding!!.recyclerProdutos.adapter = adapter
                configurarPaginacaoItens()
            } catch (e: Exception) {
                showAlertDialog(
                        getString(R.string.dialog_title_atencao),
                        e.message,
                        null
                )
            }
        }
    }
    /**
     * Selecting a menu restarts item paging: its items are copied into itensFonte, the visible
     * count goes back to one page, and an adapter over that page is built off the UI thread. For a
     * menu with 45 items, the list first shows items 0 to 19. A null itensMenu is treated as an
     * empty list. The progress dialog is dismissed in finally, whether or not the adapter was
     * built.
     */
    override fun cardapioOnItemClick(cardapio: MenuRapido) {
        showCustomProgressDialog(getString(R.string.aviso_carregando))
        requireActivity().runOnUiThread {
            binding!!.textviewTitle.text = cardapio.descricao
        }
        Thread {
            try {
                itensFonte = (cardapio.itensMenu ?: emptyList()).toList()
                itensVisiveis = PAGE_SIZE_ITENS
                listarItensCardapio(
                        ItensMenuRapidoCardapioAdapter(
                                context,
                                this,
                                ArrayList(itensFonte.take(itensVisiveis))
                        )
                )
            } catch (e: java.lang.Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                dismissCustomProgressDialog()
            }
        }.start()
    }


    /**
     * An empty list is ignored, leaving the menus already on screen; otherwise paging restarts at
     * one page and the first menu is selected, which fills the item list too.
     */
    private fun listarCardapios(cardapios: List<MenuRapido>) {
        requireActivity().runOnUiThread {
            if (cardapios.isEmpty()) {
                return@runOnUiThread
            }

            cardapiosFonte = cardapios
            cardapiosVisiveis = PAGE_SIZE_CARDAPIOS
            atualizarCardapiosPaginados(selecionarPrimeiro = true)
        }
    }

    /**
     * Rebuilds the menu adapter over the first cardapiosVisiveis menus and reinstalls the paging
     * listener. selecionarPrimeiro is true only when a new list arrives, so paging does not
     * reselect the first menu. The adapter stays unchanged if context is null.
     */
    private fun atualizarCardapiosPaginados(selecionarPrimeiro: Boolean) {
        val visiveis = cardapiosFonte.take(cardapiosVisiveis)
        if (visiveis.isEmpty()) {
            return
        }

        binding!!.recyclerGrupos.adapter = context?.let { CardapioMenuRapidoAdapter(it, this, visiveis) }
        configurarPaginacaoCardapios()

        if (selecionarPrimeiro) {
            cardapioOnItemClick(visiveis[0])
        }
    }

    private fun configurarPaginacaoCardapios() {
        val recycler = binding?.recyclerGrupos ?: return
        // Clearing first keeps a single paging listener, since this runs on every rebuild.
        recycler.clearOnScrollListeners()
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ao chegar ao fim da lista, exibe a próxima página de cardápios
                if ((dx > 0 || dy > 0) && !recyclerView.canScrollHorizontally(1) &&
                        !recyclerView.canScrollVertically(1)
                ) {
                    // Paging triggers only on forward movement once the list can go no further;
                    // once every menu is shown, further scrolling does nothing.
                    if (cardapiosVisiveis >= cardapiosFonte.size) {
                        return
                    }
                    // With 45 menus, the first trigger keeps ultimaPosicao 19 and shows 40 menus,
                    // the second keeps 39 and shows 45, and a third returns at the check above.
                    val ultimaPosicao = cardapiosVisiveis.coerceAtMost(cardapiosFonte.size) - 1
                    cardapiosVisiveis = (cardapiosVisiveis + PAGE_SIZE_CARDAPIOS)
                            .coerceAtMost(cardapiosFonte.size)
                    atualizarCardapiosPaginados(false)
                    // Replacing the adapter puts the list back at its start, so the scroll to the
                    // last previously visible row is posted to run after the new rows are laid
                    // out.
                    recyclerView.post {
                        recyclerView.scrollToPosition(ultimaPosicao.coerceAtLeast(0))
                    }
                }
            }
        })
    }

    private fun configurarPaginacaoItens() {
        val recycler = binding?.recyclerProdutos ?: return
        recycler.clearOnScrollListeners()
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Ao chegar ao fim da lista, exibe a próxima página de itens
                if ((dx > 0 || dy > 0) && !recyclerView.canScrollHorizontally(1) &&
                        !recyclerView.canScrollVertically(1)
                ) {
                    if (itensVisiveis >= itensFonte.size) {
                        return
                    }
                    val ultimaPosicao = itensVisiveis.coerceAtMost(itensFonte.size) - 1
                    itensVisiveis = (itensVisiveis + PAGE_SIZE_ITENS)
                            .coerceAtMost(itensFonte.size)
                    // Unlike the menu list, the new item adapter is set directly and the current
                    // listener is kept, so paging goes on without reinstalling it.
                    recyclerView.adapter = ItensMenuRapidoCardapioAdapter(
                            context,
                            this@PontoVendaMenuRapidoCardapiosFragment,
                            ArrayList(itensFonte.take(itensVisiveis))
                    )
                    recyclerView.post {
                        recyclerView.scrollToPosition(ultimaPosicao.coerceAtLeast(0))
                    }
                }
            }
        })
    }

    private fun obterCardapios() {
        showCustomProgressDialogNotCancel(getString(R.string.aviso_carregando))
        Thread {
            try {
                // Sem cardápios em memória ou com atualização pendente: recarrega do serviço
                if (cardapios.size == 0 || (Constantes.ATUALIZAR_MENURAPIDO_PDV && Constantes.ATUALIZAR_MENURAPIDO)) {
                    // The PDV flag is cleared before reloading, so the next call reuses the list
                    // unless the flag is set again.
                    Constantes.ATUALIZAR_MENURAPIDO_PDV = false
                    // The unqualified cardapios is the companion list, shared by all instances of
                    // this fragment.
                    cardapios = MenuRapidoService.getInstance()?.obterTodos(DadosUsuarioLogado.empresaReferencia)?.toMutableList() ?: mutableListOf()
                    // An empty result makes cardapios[0] throw, and the catch below answers that
                    // by calling sincronizar().
                    itemCardapio = cardapios[0].itensMenu
                    cardapioDescricao = null
                    var nenhumProdutoEncontrado = true
                    for (cardapio in cardapios) {
                        // preencherProdutos reports whether it filled anything; if it reports
                        // false for every menu, the flag stays true and the exception below leads
                        // to the resync prompt.
                        val alterouPreenchimento = MenuRapidoService.getInstance()?.preencherProdutos(cardapio?.itensMenu ?: emptyList()) ?: false
                        if (alterouPreenchimento) {
                            nenhumProdutoEncontrado = false
                        }
                        if (cardapioDescricao == null) {
                            cardapioDescricao = cardapio.descricao
                            requireActivity().runOnUiThread {
                                binding!!.textviewTitle.text = cardapioDescricao
                            }
                        }
                    }
                    if (nenhumProdutoEncontrado) {
                        throw Exception("Nenhum produto encontrado")
                    }
                } else if (Constantes.ATUALIZAR_MENURAPIDO_PDV) {
                    Constantes.ATUALIZAR_MENURAPIDO_PDV = false
                    // With only the PDV flag set, the list comes from
                    // MenuRapidoCardapiosFragment's companion instead of the service; with neither
                    // flag set and a non-empty list, the current list is shown unchanged.
                    cardapios = MenuRapidoCardapiosFragment.cardapios
                }
                dismissCustomProgressDialog()
                listarCardapios(cardapios)
            } catch (e: java.lang.Exception) {
                dismissCustomProgressDialog()
                // Only the "Nenhum produto encontrado" text leads to the yes/no prompt; any other
                // failure, including an empty service result, starts a full sync.
                if (e.message?.contains("Nenhum produto encontrado") == true) {
                    showYesNoDialog(
                            getString(R.string.dialog_title_atencao), getString(R.string.pergunta_sincronizar_produtos_novamente),
                            DialogInterface.OnClickListener { _, _ -> sincronizarProdutos() }, null)
                } else {
                    sincronizar()
                }
            } finally {
                dismissCustomProgressDialog()
            }
        }.start()
    }

    /**
     * Refills products for the menus already in the companion list without reloading the menus,
     * then shows them; it is the last step of sincronizarProdutos. Unlike obterCardapios, it
     * answers other failures with an alert rather than a sync, and all of its dialog work is
     * posted to the UI thread.
     */
    private fun obterprodutos() {
        showCustomProgressDialog(getString(R.string.aviso_carregando))
        Thread {
            try {
                var nenhumProdutoEncontrado = true
                for (cardapio in cardapios) {
                    val alterouPreenchimento = MenuRapidoService.getInstance()?.preencherProdutos(cardapio?.itensMenu ?: emptyList()) ?: false
                    if (alterouPreenchimento) {
                        nenhumProdutoEncontrado = false
                    }
                    if (cardapioDescricao == null) {
                        cardapioDescricao = cardapio.descricao
                        requireActivity().runOnUiThread {
                            binding!!.textviewTitle.text = cardapioDescricao
                        }
                    }
                }
                if (nenhumProdutoEncontrado) {
                    throw Exception("Nenhum produto encontrado")
                }
                requireActivity().runOnUiThread {
                    listarCardapios(cardapios)
                    dismissCustomProgressDialog()
                }
            } catch (e: java.lang.Exception) {
                activity?.runOnUiThread {
                    dismissCustomProgressDialog()
                    if (e.message?.contains("Nenhum produto encontrado") == true) {
                        showYesNoDialog(
                                getString(R.string.dialog_title_atencao), getString(R.string.pergunta_sincronizar_produtos_novamente),
                                DialogInterface.OnClickListener { _, _ -> sincronizarProdutos() }, null)
                    } else {
                        showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
                    }
                }
            }
        }.start()
    }

    /**
     * Resets the stored product and subgroup sync dates to the earliest Date a Long can hold,
     * creating the record if none exists, then runs the subgroup and product syncs.
     */
    private fun sincronizarProdutos() {
        showCustomProgressDialog(getString(R.string.sincronizando_produtos_servicos))
        Thread {
            try {
                val sincronizacaoDao = App.getDatabase().sincronizacaoDao
                val sincronizacao = sincronizacaoDao.findOne()
                sincronizacaoDao.insert(
                        (sincronizacao ?: Sincronizacao.criar())
                                .comProdutosServicos(Date(Long.MIN_VALUE))
                                .comSubgrupos(Date(Long.MIN_VALUE))
                )
                // The web or desktop services are chosen by HelperZendenexWeb.isWeb(). Subgroups
                // are synced before products in both cases.
                if (HelperZendenexWeb.isWeb) {
                    SubGrupoServiceWeb.getInstance().sincronizar(999)
                    ProdutoServicoServiceWeb.getInstance().sincronizar(999)
                } else {
                    SubGrupoService.getInstance()?.sincronizar(999)
                    ProdutoServicoService.getInstance()?.sincronizar(999)
                }
                dismissCustomProgressDialog()
            } catch (e: java.lang.Exception) {
                dismissCustomProgressDialog()
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            } finally {
                dismissCustomProgressDialog()
                // The finally block always runs obterprodutos, so the menus are refilled whether
                // the sync succeeded or failed; on failure the alert is shown before that reload
                // starts.
                obterprodutos()
                dismissCustomProgressDialog()
            }
        }.start()
    }


    private fun sincronizar() {
        showCustomProgressDialog(getString(R.string.action_sincronizar))
        // Runs on the IO dispatcher, so the blocking service calls and the join in
        // atualizarProdutos stay off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                val settingsService = context?.let { SettingsService.getInstance(it) }
                if (settingsService?.atualizarProdutosEmpresa() == true) {
                    // This waits for its thread to finish, so the menu sync below runs after the
                    // product sync ends. Failures there are rethrown here and reach this catch.
                    atualizarProdutos(DadosUsuarioLogado.empresaReferencia)
                    atualizarMenus()
                }
                dismissCustomProgressDialog()
                // Promotions are synced only when enabled in settings, whether or not products
                // were updated above.
                if (settingsService != null) {
                    if (settingsService.isSincronizarPromocoes()) {
                        atualizarPromocoes()
                    }
                }
                //Carrega todos os grupos
                cardapios = MenuRapidoService.getInstance()?.obterTodos(DadosUsuarioLogado.empresaReferencia)?.toMutableList() ?: mutableListOf()
                // As in obterCardapios, an empty list makes cardapios[0] throw; here that ends in
                // the fixed alert below.
                setItemCardapio(cardapios[0].itensMenu)
                //Carrega todos os produtos para cada item do grupo
                for (cardapio in cardapios) {
                    // preencherProdutosPrimeira is used here instead of preencherProdutos, and its
                    // result is not checked.
                    MenuRapidoService.getInstance()?.preencherProdutosPrimeira(cardapio?.itensMenu ?: emptyList())
                }
                // listarCardapios posts its work to the UI thread, which this IO coroutine needs.
                listarCardapios(cardapios)
                dismissCustomProgressDialog()
            } catch (e: java.lang.Exception) {
                dismissCustomProgressDialog()
                // A RuntimeException built from a cause takes cause.toString() as its message, so
                // the no-product text from atualizarProdutos still matches here.
                if (e.message?.contains("Nenhum produto encontrado") == true) {
                    showYesNoDialog(getString(R.string.dialog_title_atencao), getString(R.string.pergunta_sincronizar_produtos_novamente), DialogInterface.OnClickListener { _, _ -> sincronizarProdutos() }, null)
                } else {
                    showAlertDialog(getString(R.string.dialog_title_atencao), "Card\u00e1pio n\u00e3o encontrado, nenhum card\u00e1pio selecionado", null)
                }
            }
        }
    }

    /**
     * Runs synchronously on the caller's thread, between the product sync and the promotions step
     * of sincronizar.
     */
    private fun atualizarMenus() {
        showCustomProgressDialogNotCancel(getString(R.string.sincronizando_menu_rapido))
        MenuRapidoService.getInstance()?.sincronizarTodos((999).toShort())
        dismissCustomProgressDialog()
    }

    /**
     * Runs the product sync on its own thread and waits for it with join. join makes the error
     * written by that thread visible here, and the error is rethrown wrapped so the caller's catch
     * receives it.
     */
    private fun atualizarProdutos(codEmpresa: String) {
        var erro: Exception? = null
        Thread {
            try {
                ProdutoServicoService.getInstance()?.sincronizar((999).toShort())
            } catch (e: Exception) {
                erro = e
            }
        }.apply { start() }.join()
        erro?.let { throw RuntimeException(it) }
    }


    private fun atualizarPromocoes() {
        PromocaoService.getInstance().sincronizar((999).toShort())
    }

    companion object {
        /**
         * Held in the companion, so it is shared by all instances and outlives any one fragment; a
         * recreated fragment reuses the loaded menus unless a refresh flag is set.
         */
        var cardapios: List<MenuRapido> = mutableListOf()
        var produtoViewModelLocal: ProdutoViewModel? = null
        var produtoDescricao: String? = null

        @JvmStatic
        fun NewInstance(): PontoVendaMenuRapidoCardapiosFragment {
            return PontoVendaMenuRapidoCardapiosFragment()
        }
    }
}
