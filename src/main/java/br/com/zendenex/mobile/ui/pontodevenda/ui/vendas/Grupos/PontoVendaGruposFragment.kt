/*
 * Shows a point-of-sale screen with two lists: product groups, and the products of the selected
 * group. Tapping a product adds it to the order, and long-pressing reduces it. Products are also
 * found by text search or picked from the product list activity, and a scale or a numeric keypad
 * supplies weights. Both lists show the data in pages, by growing a visible prefix of a source
 * list when the user scrolls to the end. The first group is selected automatically. The count
 * shown on each product card is rebuilt from the activity's order items. Most selling steps run on
 * plain background threads, move back to the UI thread, and finish through the container
 * activity's venderProduto, venderProdutoPesavel or obterEstoque.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.GrupoProdutosCardapioAdapter
import br.com.zendenex.mobile.adapters.GruposCardapioAdapter
import br.com.zendenex.mobile.balancas.BalancaManager
import br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemGrupo
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemProduto
import br.com.zendenex.mobile.data.local.models.restaurante.MostrarCardapio
import br.com.zendenex.mobile.data.local.models.sincronizacoes.Sincronizacao
import br.com.zendenex.mobile.data.projections.events.GrupoCardapioOnItemClickListener
import br.com.zendenex.mobile.data.projections.events.ProdutosServicoListener
import br.com.zendenex.mobile.databinding.CardapioGruposFragmentBinding
import br.com.zendenex.mobile.exceptions.BalancaException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulo
import br.com.zendenex.mobile.models.modules.Produtos
import br.com.zendenex.mobile.services.digisatdesktop.ImagemGrupoService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatdesktop.SubGrupoService
import br.com.zendenex.mobile.services.digisatweb.ProdutoServicoServiceWeb
import br.com.zendenex.mobile.services.digisatweb.SubGrupoServiceWeb
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.GrupoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.ProdutoGrupoViewModel
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.HelperTecladoNumericoDecimal
import br.com.zendenex.mobile.utils.RecyclerAdicionaisCardapioLayoutManagerHelper
import br.com.zendenex.mobile.utils.RecyclerCardapiosLayoutManagerHelper
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.Date
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The class-level SearchView.OnQueryTextListener methods at the end return false. The search field
 * configured in onCreateOptionsMenu uses its own anonymous listener instead.
 */
class PontoVendaGruposFragment : FragmentBase<PontoVendaActivity>(), GrupoCardapioOnItemClickListener, ProdutosServicoListener, SearchView.OnQueryTextListener {
    /**
     * Group list the fragment works on. onCreateView takes the activity's list by reference.
     * listarGrupos and atualizarGrupos replace it with a shallow copy, so the GrupoViewModel and
     * product view models inside it are still the activity's objects, and quantities written here
     * show there too.
     */
    private var gruposViewModel: List<GrupoViewModel>?= null
    private var binding: CardapioGruposFragmentBinding? = null
    private var grupoSelecionadoAtual: GrupoViewModel? = null
    private var gruposAdapter: GruposCardapioAdapter? = null
    /**
     * Source list and visible count for group paging. Each page is
     * gruposFonte.take(gruposVisiveis). With 30 groups the visible count goes 12, 24, 30 and then
     * stops.
     */
    private var gruposFonte: List<GrupoViewModel> = emptyList()
    private var gruposVisiveis: Int = PAGE_SIZE_GRUPOS
    var searchView: SearchView? = null
    /**
     * Same paging pair for the selected group's products, reset on every group click. With 45
     * products it goes 20, 40, 45.
     */
    var produtosGrupoFonte: List<ProdutoGrupoViewModel> = emptyList()
    var produtosGrupoVisiveis: Int = PAGE_SIZE_PRODUTOS
    var itemCardapio: Collection<ItensMenu>? = null
    private var grupoDescricao: String? = null
    private var grupoQuantidade: String? = null
    companion object {
        /**
         * One unit. A tap sells this amount, and it is also the fallback when the keypad returns a
         * non-positive weight.
         */
        private const val QUANTIDADE_DEFAULT = 1
        private const val PAGE_SIZE_GRUPOS = 12
        private const val PAGE_SIZE_PRODUTOS = 20
        var grupos: List<GrupoViewModel> = ArrayList()
        private val mostrarCardapios = ArrayList<MostrarCardapio>()

        @JvmStatic
        fun NewInstance(): PontoVendaGruposFragment {
            return PontoVendaGruposFragment()
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflated binding is required: onCreateView ends with binding!!, and configureViews
        // and listarGrupoCardapio also use it with !!.
        binding = DataBindingUtil.inflate(inflater, R.layout.cardapio_grupos_fragment, container, false)
        val pontoVendaActivity = getContainerActivity()
        gruposViewModel = pontoVendaActivity?.gruposViewModel
        // This runs before listarGrupos makes its copy, so the quantities are written straight
        // into the activity's group list.
        atualizarQuantidadeNosGrupos()
        binding?.textviewGrupo?.visibility = View.VISIBLE
        binding?.textviewSubgrupo?.visibility = View.VISIBLE
        return binding!!.root
    }

    /**
     * configureViews must run before listarGrupos. The adapter attached by the first page needs
     * recyclerGrupos to already have its layout manager. With setHasOptionsMenu(false), the
     * framework does not call onCreateOptionsMenu for this fragment, so the search field there is
     * only set up when the menu is enabled for it.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setHasOptionsMenu(false)
        configureViews()
        listarGrupos()
    }



    /**
     * Atualiza o adapter de grupos na UI.
     * Usa uma cópia da lista recebida.
     */
    fun atualizarGrupos(lista: List<GrupoViewModel>) {
        // An empty list or a detached fragment leaves the current groups untouched. Otherwise
        // paging restarts at the first 12 groups. The first group is auto-selected only when no
        // adapter exists yet. An existing adapter only gets new data, and the product list stays
        // as it was.
        if (!isAdded || lista.isEmpty()) return
        gruposViewModel = lista.toMutableList()
        atualizarQuantidadeNosGrupos()
        gruposFonte = gruposViewModel ?: emptyList()
        gruposVisiveis = PAGE_SIZE_GRUPOS
        atualizarGruposPaginados(gruposAdapter == null)
    }

    private fun configureViews() {
        // setHasFixedSize(true) tells each RecyclerView that adapter content changes do not alter
        // its own size. Both layout managers come from the helper classes, built for the host
        // activity.
        binding!!.run {
            recyclerGrupos?.setItemAnimator(DefaultItemAnimator())
            recyclerGrupos?.setHasFixedSize(true)
            recyclerGrupos?.setLayoutManager(
                RecyclerCardapiosLayoutManagerHelper.getInstance(activity as Activity?).layoutManager
            )
            recyclerProdutos.itemAnimator = DefaultItemAnimator()
            recyclerProdutos.setHasFixedSize(true)
            recyclerProdutos.layoutManager = RecyclerAdicionaisCardapioLayoutManagerHelper.getInstance(activity as Activity?).layoutManager
        }
    }

    /**
     * Atualiza a quantidade em cada ProdutoGrupoViewModel com a soma das quantidades
     * daquele produto no pedido (não cancelados).
     */
    fun atualizarQuantidadeNosGrupos() {
        // Returns silently when the groups, activity, view model or order items are missing. For
        // each product with an idServidor, the card quantity becomes the sum over non-cancelled
        // order items with the same idServidor. For example, items of 2.0 and 0.5 plus a cancelled
        // 1.0 give 2.5. Products without produtoServico or idServidor keep their previous value.
        // The cost is products times order items.
        val grupos = gruposViewModel ?: return
        val pontoVendaActivity = getContainerActivity() ?: return
        val pontoVendaViewModel = pontoVendaActivity.viewModel ?: return
        val itensViewModel = pontoVendaViewModel.getItensViewModel() ?: return

        for (grupoViewModel in grupos) {
            val produtosGrupoViewModel = grupoViewModel.produtosGrupoViewModel ?: continue
            for (produtoGrupoViewModel in produtosGrupoViewModel) {
                val produto = produtoGrupoViewModel.produtoServico ?: continue
                val idServidor = produto.idServidor ?: continue
                val quantidadeTotal = itensViewModel
                    .filter { item ->
                        val prod = item.produtoServico
                        prod?.idServidor == idServidor && !item.cancelado.get()
                    }
                    .sumOf { it.quantidade.get() }
                produtoGrupoViewModel.setQuantidade(quantidadeTotal)
            }
        }
    }

    /**
     * Método responsável por recuperar os grupos da activity e exibir a primeira página deles
     */
    private fun listarGrupos() {
        // With no list on the activity, an empty list is used. atualizarGruposPaginados then
        // returns at its empty-page check, so no adapter is created and no group is selected.
        getContainerActivity()?.gruposViewModel?.let { lista ->
            gruposViewModel = lista.toMutableList()
        } ?: run {
            gruposViewModel = ArrayList()
        }
        atualizarQuantidadeNosGrupos()
        gruposFonte = gruposViewModel ?: emptyList()
        gruposVisiveis = PAGE_SIZE_GRUPOS
        // On the first call no adapter exists, so the first group is clicked automatically and its
        // products load.
        atualizarGruposPaginados(gruposAdapter == null)
    }

    private fun atualizarGruposPaginados(selecionarPrimeiro: Boolean) {
        // The page always starts from index 0. Each update therefore passes the whole visible
        // prefix, for example all 24 groups after the second page, not only the 12 new ones.
        val gruposPagina = gruposFonte.take(gruposVisiveis)
        if (gruposPagina.isEmpty()) return

        if (gruposAdapter == null) {
            // The adapter is created once. Later pages replace its data through atualizarDados,
            // which keeps the same adapter attached.
            gruposAdapter = GruposCardapioAdapter(requireContext(), this, gruposPagina)
            binding?.recyclerGrupos?.adapter = gruposAdapter
        } else {
            gruposAdapter?.atualizarDados(gruposPagina)
        }

        // Reinstalled on every page update. clearOnScrollListeners removes the previous listener,
        // so only one paging listener is active at a time.
        configurarPaginacaoGrupos()

        // The scroll listener passes false, so loading more groups never changes the group whose
        // products are shown.
        if (selecionarPrimeiro) {
            gruposPagina.firstOrNull()?.let { grupoOnItemClick(it) }
        }
    }

    private fun configurarPaginacaoGrupos() {
        binding?.recyclerGrupos?.apply {
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Being unable to scroll further in either axis counts as the end, so this
                    // works for horizontal and vertical layout managers. Requiring positive dx or
                    // dy ignores backward scrolls and the 0,0 onScrolled call that RecyclerView
                    // makes after a layout pass.
                    val scrollAtBottom = !recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollVertically(1)
                    if ((dx > 0 || dy > 0) && scrollAtBottom) {
                        if (gruposVisiveis >= gruposFonte.size) return
                        // The visible count is capped at the source size. With 30 groups, the
                        // second scroll to the end gives 30 rather than 36, and the check above
                        // stops any later growth.
                        gruposVisiveis = (gruposVisiveis + PAGE_SIZE_GRUPOS).coerceAtMost(gruposFonte.size)
                        atualizarGruposPaginados(false)
                    }
                }
            })
        }
    }

    /***
     * Evento de clique em algum item da lista de grupos
     * Quando o item for clicado, deverá popular o textview com as informações do grupo
     * e popular o recyclerview de produtos com a primeira página dos produtos do grupo selecionado
     */
    override fun grupoOnItemClick(grupo: GrupoViewModel) {
        // The progress dialog opens before loading and closes in finally, including on failure.
        // This runs from a click on the main thread, so runOnUiThread sets the two labels at once.
        // Both paging fields are reset inside the IO block, before the adapter for the first 20
        // products is built.
        grupoSelecionadoAtual = grupo
        showCustomProgressDialog(getString(R.string.aviso_carregando))
        requireActivity().runOnUiThread {
            binding?.textviewGrupo?.text = grupo.grupoDescricao
            binding?.textviewSubgrupo?.text = grupo.descricao
        }
        lifecycleScope.launch {
            try {
                // lifecycleScope.launch runs on the main thread. Only the adapter construction
                // moves to Dispatchers.IO, and listarGrupoCardapio runs back on the main thread.
                val adapterHandler = withContext(Dispatchers.IO) {
                    produtosGrupoFonte = grupo.produtosGrupoViewModel ?: emptyList()
                    produtosGrupoVisiveis = PAGE_SIZE_PRODUTOS
                    GrupoProdutosCardapioAdapter(
                        context,
                        produtosGrupoFonte.take(produtosGrupoVisiveis),
                        this@PontoVendaGruposFragment
                    )
                }
                listarGrupoCardapio(adapterHandler)
            } catch (ex: Exception) {
                // The error dialog is shown only while the fragment is still attached. The
                // progress dialog is closed either way.
                if (isAdded) showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            } finally {
                dismissCustomProgressDialog()
            }
        }
    }

    /**
     * Método responsável por popular o recycleview
     * com o adapter de produtos do grupo selecionado.
     */
    private fun listarGrupoCardapio(adapter: GrupoProdutosCardapioAdapter) {
        // Setting a new adapter resets the product list's scroll position. The paging listener is
        // then reinstalled against the freshly reset produtosGrupoVisiveis.
        requireActivity().runOnUiThread {
            try {
                binding!!.recyclerProdutos.adapter = adapter
                configurarPaginacaoProdutosGrupo()
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            }
        }
    }

    private fun configurarPaginacaoProdutosGrupo() {
        binding?.recyclerProdutos?.apply {
            clearOnScrollListeners()
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val scrollAtBottom = !recyclerView.canScrollHorizontally(1) && !recyclerView.canScrollVertically(1)
                    if ((dx > 0 || dy > 0) && scrollAtBottom) {
                        if (produtosGrupoVisiveis >= produtosGrupoFonte.size) return
                        // Index of the last item of the current page, kept so the view can return
                        // there. A new adapter replaces the old one, which resets the position.
                        // For 45 products with 20 visible, lastVisible is 19, the count becomes 40
                        // and the list scrolls to 19. On the next page, lastVisible is 39 and the
                        // count becomes 45.
                        val lastVisible = (produtosGrupoVisiveis.coerceAtMost(produtosGrupoFonte.size) - 1)
                            .coerceAtLeast(0)
                        produtosGrupoVisiveis +=PAGE_SIZE_PRODUTOS
                        produtosGrupoVisiveis = produtosGrupoVisiveis.coerceAtMost(produtosGrupoFonte.size)
                        recyclerView.adapter = GrupoProdutosCardapioAdapter(
                            this@PontoVendaGruposFragment.context,
                            produtosGrupoFonte.take(produtosGrupoVisiveis),
                            this@PontoVendaGruposFragment
                        )
                        // The scroll is posted so it runs after the new adapter has been laid out.
                        // An immediate scrollToPosition could be lost in that layout pass.
                        recyclerView.post { recyclerView.scrollToPosition(lastVisible) }
                    }
                }
            })
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Both the keyboard search action on the text field and a query submit lead to
        // processarInformacaoPesquisa. onQueryTextChange returns true without doing anything, so
        // typing never filters. The cast to EditText expects the search_src_text view to exist
        // inside the SearchView.
        inflater.inflate(R.menu.menu_atendimento_cardapios, menu)
        val searchItem = menu.findItem(R.id.action_search)
        if (searchItem != null) {
            searchView = searchItem.actionView as SearchView?
            if (searchView != null) {
                val searchPlate = searchView!!.findViewById<View>(R.id.search_src_text) as EditText
                searchPlate.setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        processarInformacaoPesquisa(searchView!!.query.toString())
                        return@setOnEditorActionListener true
                    }
                    false
                }
                searchView!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                    override fun onQueryTextSubmit(query: String): Boolean {
                        processarInformacaoPesquisa(query)
                        return true
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        return true
                    }
                })
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Lê o peso na balança, se houver uma marca de balança configurada, e chama o validarPeso().
     * Sem balança configurada, chama o validarPeso() com peso zero.
     * @param produtoServico
     */
    fun lerPeso(produtoServico: ProdutoServico) {
        // Runs on a new thread. Either of the two setting values "nao_definido" and "Não definido"
        // means no scale is configured, and then the weight is 0.0, which makes validarPeso open
        // the keypad. A missing BalancaManager also gives 0.0. On BalancaException, "Yes" restarts
        // the whole method, progress dialog included, and "No" continues with 0.0, which opens the
        // keypad.
        showCustomProgressDialog(getString(R.string.aguardando_balanca))
        Thread {
            try {
                val balancaMarca = SettingHelper.getInstance(getContainerActivity()).getString("balancaMarca", "nao_definido")
                if (balancaMarca != "nao_definido" && balancaMarca != "Não definido") {
                    val balancaManager = BalancaManager.getInstance(requireActivity())
                    val peso = balancaManager?.obterPeso(requireActivity()) ?: 0.0

                    dismissCustomProgressDialog()
                    validarPeso(produtoServico, peso)
                } else {
                    dismissCustomProgressDialog()
                    validarPeso(produtoServico, 0.0)
                }
            } catch (ex: BalancaException) {
                dismissCustomProgressDialog()
                showYesNoDialog(getString(R.string.dialog_title_atencao), String.format("%s\nTentar novamente?", ex.message), { _: DialogInterface?, _: Int -> lerPeso(produtoServico)},
                { _: DialogInterface?, _: Int -> validarPeso(produtoServico, 0.0)})
            }
        }.start()
    }

    /**
     * Same scale flow as lerPeso, but for a long press on a card. The result goes to
     * validarPesoPesquisaCliqueLongo, which replaces this product's order items instead of adding
     * to them.
     */
    fun lerPesoPesquisaCliqueLOngo(produtoGrupoViewModel: ProdutoGrupoViewModel){
        showCustomProgressDialog(getString(R.string.aguardando_balanca))
        Thread {
            try {
                val balancaMarca = SettingHelper.getInstance(getContainerActivity()).getString("balancaMarca", "nao_definido")
                if (balancaMarca != "nao_definido" && balancaMarca != "Não definido") {
                    val balancaManager = BalancaManager.getInstance(requireActivity())
                    val peso = balancaManager?.obterPeso(requireActivity()) ?: 0.0

                    dismissCustomProgressDialog()
                    validarPesoPesquisaCliqueLongo(produtoGrupoViewModel, peso)
                } else {
                    dismissCustomProgressDialog()
                    validarPesoPesquisaCliqueLongo(produtoGrupoViewModel, 0.0)
                }
            } catch (ex: BalancaException) {
                dismissCustomProgressDialog()
                showYesNoDialog(
                    getString(R.string.dialog_title_atencao),
                    String.format("%s\nTentar novamente?", ex.message),
                    { _: DialogInterface?, _: Int -> lerPesoPesquisaCliqueLOngo(produtoGrupoViewModel)}
                ) { _: DialogInterface?, _: Int -> validarPesoPesquisaCliqueLongo(produtoGrupoViewModel, 0.0) }
            }
        }.start()
    }

    /**
     * Same scale flow for a tap on a card. It ends in validarPesoPesquisa, which sells the weight
     * and updates the card.
     */
    fun lerPesoPesquisa(produtoGrupoViewModel: ProdutoGrupoViewModel){
        showCustomProgressDialog(getString(R.string.aguardando_balanca))
        Thread {
            try {
                val balancaMarca = SettingHelper.getInstance(getContainerActivity()).getString("balancaMarca", "nao_definido")
                if (balancaMarca != "nao_definido" && balancaMarca != "Não definido") {
                    val balancaManager = BalancaManager.getInstance(requireActivity())
                    val peso = balancaManager?.obterPeso(requireActivity()) ?: 0.0

                    dismissCustomProgressDialog()
                    validarPesoPesquisa(produtoGrupoViewModel, peso)
                } else {
                    dismissCustomProgressDialog()
                    validarPesoPesquisa(produtoGrupoViewModel, 0.0)
                }
            } catch (ex: BalancaException) {
                dismissCustomProgressDialog()
                showYesNoDialog(
                    getString(R.string.dialog_title_atencao),
                    String.format("%s\nTentar novamente?", ex.message),
                    { _: DialogInterface?, _: Int -> lerPesoPesquisa(produtoGrupoViewModel)}
                )
                { _: DialogInterface?, _: Int -> validarPesoPesquisa(produtoGrupoViewModel, 0.0) }
            }
        }.start()
    }

    /**
     * A positive weight is sold directly. Otherwise a three-decimal keypad accepts either a weight
     * or a price. A price becomes a weight by dividing by precoVenda and rounding up to 4 places:
     * 10.00 at 25.00 gives 0.4, and 7.00 at 3.00 gives 2.3334. The card quantity is overwritten
     * with the weight, not added to, and only when quantidadeSaldo is greater than it. The sale
     * itself happens either way.
     */
    private fun validarPesoPesquisa(produtoGrupoViewModel: ProdutoGrupoViewModel, peso: Double){
        getContainerActivity()!!.runOnUiThread {
            val produtoServico = produtoGrupoViewModel.produtoServico
            if (peso <= 0) {
                val decimal = HelperTecladoNumericoDecimal.init(getContainerActivity())
                decimal.comTitle(getString(R.string.informe_peso))
                    .comAllowZero(true)
                    .comCurrentValue(0.0)
                    .comDecimalPlaces(3)
                    .comTipoPesagemPreco(true)
                    .comCallback {
                        var quantidade = decimal.obterValor()

                        if (decimal.obterIsPreco()) {
                            quantidade = HelperNumber.arredondarParaCima(quantidade / (produtoServico?.precoVenda ?: 0.0), 4)
                            if ((produtoGrupoViewModel.produtoServico?.quantidadeSaldo ?: 0.0) > quantidade)
                                produtoGrupoViewModel.setQuantidade(quantidade)
                            val produtoServicoSelecionado = produtoGrupoViewModel.produtoServico
                            produtoServicoSelecionado?.let {
                                getContainerActivity()?.venderProdutoPesavel(it, produtoServico?.getEstoqueVenda(quantidade))
                            }
                        } else {
                            // In weight mode a zero or negative entry is sold as 1.0.
                            if (quantidade <= 0) quantidade = 1.0

                            if ((produtoGrupoViewModel.produtoServico?.quantidadeSaldo ?: 0.0) > quantidade)
                                produtoGrupoViewModel.setQuantidade(quantidade)
                            val produtoServicoSelecionado = produtoGrupoViewModel.produtoServico
                            produtoServicoSelecionado?.let { getContainerActivity()?.venderProdutoPesavel(it, produtoServico?.getEstoqueVenda(quantidade)) }
                        }
                    }
                decimal.show()
            } else {

                if ((produtoGrupoViewModel.produtoServico?.quantidadeSaldo ?: 0.0) > peso)
                    produtoGrupoViewModel.setQuantidade(peso)

                val produtoServicoSelecionado = produtoGrupoViewModel.produtoServico
                produtoServicoSelecionado?.let { getContainerActivity()?.venderProdutoPesavel(it, produtoServico?.getEstoqueVenda(peso)
                ) }
            }
        }
    }

    /**
     * Long-press path for weighable products. It exits when the product or its idServidor is
     * missing. The cancellations run before venderProdutoPesavel, so the new item is not among the
     * items cancelled.
     */
    private fun validarPesoPesquisaCliqueLongo(produtoGrupoViewModel: ProdutoGrupoViewModel, peso: Double) =
        getContainerActivity()?.runOnUiThread {
            val produtoServico = produtoGrupoViewModel.produtoServico ?: return@runOnUiThread
            val idServidor = produtoServico.idServidor ?: return@runOnUiThread

            // Loads the non-cancelled items of this product with quantity above zero.
            // restanteCancelar only stops the loop when the captured weight is zero or below. With
            // a positive weight, each of those items is marked cancelled and saved through
            // atualizarItemGrupo. Then the card is set to 0.0 and the order list is redrawn.
            fun lancarCancelamentoCatalogo(pesoCapturado: Double) {
                val itensDoGrupo = getContainerActivity()
                    ?.viewModel
                    ?.getItensViewModel()
                    ?.filter { itemGrupo ->
                        val prod = itemGrupo.produtoServico
                        prod?.idServidor == idServidor && !itemGrupo.cancelado.get() && itemGrupo.quantidade.get() > 0
                    }
                    ?: emptyList()

                var restanteCancelar = pesoCapturado
                for (itemGrupo in itensDoGrupo) {
                    if (restanteCancelar <= 0) break
                    val itemVenda = itemGrupo.getModel()
                    itemVenda.cancelado = true
                    getContainerActivity()?.viewModel?.atualizarItemGrupo(itemVenda, itemGrupo)
                }

                produtoGrupoViewModel.setQuantidade(0.0)
                getContainerActivity()?.listarItensVenda(getContainerActivity()?.viewModel?.getItensViewModel() ?: emptyList())
            }

            if (peso <= 0.0) {
                val decimal = HelperTecladoNumericoDecimal.init(getContainerActivity())
                decimal
                    .comTitle(getString(R.string.informe_peso))
                    .comAllowZero(true)
                    .comCurrentValue(0.0)
                    .comDecimalPlaces(3)
                    .comTipoPesagemPreco(true)
                    .comCallback {
                        var quantidade = decimal.obterValor()
                        if (decimal.obterIsPreco()) {
                            // A price entry becomes a weight as in validarPesoPesquisa. A
                            // non-positive weight entry becomes QUANTIDADE_DEFAULT, so weight mode
                            // always cancels the old items.
                            quantidade = HelperNumber.arredondarParaCima(
                                quantidade / (produtoServico.precoVenda),
                                4,
                            )
                        } else if (quantidade <= 0) {
                            quantidade = Companion.QUANTIDADE_DEFAULT.toDouble()
                        }

                        lancarCancelamentoCatalogo(quantidade)
                        getContainerActivity()?.venderProdutoPesavel(produtoServico, produtoServico.getEstoqueVenda(quantidade))
                    }
                decimal.show()
                // The keypad callback does the selling later, so the lines below must be skipped
                // when the keypad is shown.
                return@runOnUiThread
            }

            lancarCancelamentoCatalogo(peso)
            getContainerActivity()?.venderProdutoPesavel(produtoServico, produtoServico.getEstoqueVenda(peso))
        }


    /**
     * Vende o produto pesável com o peso informado; se o peso não for positivo,
     * solicita ao usuário o peso ou o preço.
     * @param produtoServico
     * @param peso
     */
    private fun validarPeso(produtoServico: ProdutoServico, peso: Double) {
        // Runs on the UI thread of the required container activity. It sells the given weight when
        // positive. Otherwise it opens the same weight-or-price keypad as validarPesoPesquisa.
        // Price is converted with the same round-up to 4 places, and a non-positive weight becomes
        // QUANTIDADE_DEFAULT. No card quantity is touched here.
        getContainerActivity()!!.runOnUiThread {
            if (peso <= 0) {
                val decimal = HelperTecladoNumericoDecimal.init(getContainerActivity())
                decimal.comTitle(getString(R.string.informe_peso))
                    .comAllowZero(true)
                    .comCurrentValue(0.0)
                    .comDecimalPlaces(3)
                    .comTipoPesagemPreco(true).comOnDismiss({ dialog: DialogInterface? ->

                    })
                    .comCallback {
                        var quantidade = decimal.obterValor()
                        if (decimal.obterIsPreco()) {
                            quantidade = HelperNumber.arredondarParaCima(quantidade / (produtoServico.precoVenda), 4)
                            getContainerActivity()?.venderProdutoPesavel(
                                produtoServico,
                                produtoServico.getEstoqueVenda(quantidade)
                            )
                        } else {
                            if (quantidade <= 0) {
                                quantidade = QUANTIDADE_DEFAULT.toDouble()
                            }
                            getContainerActivity()?.venderProdutoPesavel(
                                produtoServico,
                                produtoServico.getEstoqueVenda(quantidade)
                            )
                        }
                    }
                decimal.show()
            } else {
                getContainerActivity()?.venderProdutoPesavel(
                    produtoServico,
                    produtoServico.getEstoqueVenda(peso)
                )
            }
        }
    }

    /**
     * Chamado quando o produto selecionado não é encontrado localmente.
     * Zera as datas de sincronização de produtos e subgrupos e sincroniza novamente.
     */
    private fun sincronizarProdutos() {
        // Runs on a non-cancellable progress dialog and a background thread. It uses the one
        // stored synchronization record, or creates one, and sets both the product and subgroup
        // dates to the earliest instant a Date can hold. It stores the record, then synchronizes
        // subgroups before products, through the web or desktop services depending on
        // HelperZendenexWeb.isWeb. Nothing here retries the sale once the sync ends.
        showCustomProgressDialogNotCancel(getString(R.string.sincronizando_produtos_servicos))
        Thread {
            try {
                val sincronizacaoDao = App.getDatabase().sincronizacaoDao
                val sincronizacao = sincronizacaoDao.findOne()
                val sinc = if (sincronizacao != null) {
                    sincronizacao.comProdutosServicos(Date(Long.MIN_VALUE))
                        .comSubgrupos(Date(Long.MIN_VALUE))
                } else {
                    Sincronizacao.criar()
                        .comProdutosServicos(Date(Long.MIN_VALUE))
                        .comSubgrupos(Date(Long.MIN_VALUE))
                }
                sincronizacaoDao.insert(sinc)
                if (HelperZendenexWeb.isWeb) {
                    SubGrupoServiceWeb.getInstance()
                        .sincronizar(999.toShort())
                    ProdutoServicoServiceWeb.getInstance()
                        .sincronizar(999.toShort())
                } else {
                    SubGrupoService.getInstance()?.run { sincronizar(999.toShort()) }
                    ProdutoServicoService.getInstance()?.run { sincronizarTodos(999.toShort()) }
                }
            } catch (ex: Exception) {
                dismissCustomProgressDialog()
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            } finally {
                dismissCustomProgressDialog()
                dismissCustomProgressDialog()
            }
        }.start()
    }

    /**
     * Empty text opens the product list with no filter. Any other text goes to the direct search.
     */
    fun processarInformacaoPesquisa(informacao: String) {
        hideKeyboard()
        when {
            HelperString.isNullOrEmpty(informacao) -> startActivityProdutosServicosLista(informacao)
            else -> pesquisarProdutoServico(informacao)
        }
    }

    private fun pesquisarProdutoServico(informacao: String) {
        hideKeyboard()
        if (HelperString.isNullOrEmpty(informacao)) {
            return
        }
        // The progress dialog opened here is closed by Pesquisar on every path.
        showCustomProgressDialog(getString(R.string.aviso_carregando))
        Pesquisar(informacao)
    }

// Pesquisa o produto pelo texto informado; se não houver exatamente um resultado, abre a lista de produtos
    private fun Pesquisar(informacao: String) {
        Thread {
            try {
                // Searches with the price table stored under "tabelapreco". When the service is
                // unavailable, produtos is null and the list activity opens.
                val tabelaPreco = SettingHelper.getInstance(App.getContext()).getString("tabelapreco", "")
                val produtoServicoService = ProdutoServicoService.getInstance()
                val produtos = produtoServicoService?.pesquisarParaSelecaoDireta(
                    informacao, null, DadosUsuarioLogado.empresaReferencia, tabelaPreco)

                dismissCustomProgressDialog()
                // A single match is sold without opening the list. No match or several matches
                // open the product list filtered by the text.
                if (produtos != null && produtos.size == 1) {
                    venderProdutoEncontrado(produtos.first())
                    return@Thread
                }
                startActivityProdutosServicosLista(informacao)
            } catch (e: Exception) {
                dismissCustomProgressDialog()
                showAlertDialog(
                    getString(R.string.dialog_title_erro), e.message, null
                )
            }
        }.start()
    }

    /**
     * Entry point for a product tap. It passes capturouPeso = false, so weighable non-unit
     * products always go to the scale first.
     */
    fun validarProdutoServico(produtoServico: ProdutoGrupoViewModel, quantidade: Double) {
        validarEstoque(produtoServico, quantidade, false)
    }

    /**
     * A weighable non-unit product still without a weight goes to lerPesoPesquisa and returns, and
     * that path sells it. A product not marked weighable but passed with a weight is rejected with
     * a message. Otherwise the card quantity grows by quantidade, for example from 2.0 to 3.0.
     * That happens only when quantidadeSaldo exceeds quantidade and stock is not controlled, and a
     * null current value becomes 1.0. Products go through the activity's obterEstoque, others
     * through adicionarProduto. produtoServico must not be null here.
     */
    private fun validarEstoque(
        produtoGrupoViewModel: ProdutoGrupoViewModel, quantidade: Double,
        capturouPeso: Boolean
    ) {
        val isUnidade = produtoGrupoViewModel.produtoServico?.isUnidade == true
        val pesavel = produtoGrupoViewModel.produtoServico?.pesavel == true
        val produto = produtoGrupoViewModel.produtoServico?.produto == true
        val controlarEstoque = produtoGrupoViewModel.produtoServico?.estoqueControlado == true
        if (pesavel && !isUnidade && !capturouPeso) {
            getContainerActivity()!!.runOnUiThread { lerPesoPesquisa(produtoGrupoViewModel) }
            return
        } else if (!pesavel && capturouPeso) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                getString(R.string.erro_produto_nao_pesavel), null
            )
            return
        }
        if (produto) {
            if ((produtoGrupoViewModel.produtoServico?.quantidadeSaldo ?: 0.0) > quantidade
                && !controlarEstoque) produtoGrupoViewModel.setQuantidade(
                produtoGrupoViewModel.quantidade.get()?.plus(quantidade) ?: 1.0
            )
            getContainerActivity()?.obterEstoque(produtoGrupoViewModel.produtoServico!!, quantidade)
        }
        else {
            if ((produtoGrupoViewModel.produtoServico?.quantidadeSaldo ?: 0.0) > quantidade
                && !controlarEstoque) produtoGrupoViewModel.setQuantidade(
                produtoGrupoViewModel.quantidade.get()?.plus(quantidade) ?: 1.0
            )
            adicionarProduto(produtoGrupoViewModel.produtoServico!!, quantidade)
        }
    }

    private fun startActivityProdutosServicosLista(informacao: String) {
        try {
            val produtos = Produtos.criar() as Modulo
            // Throws when the logged user may not view products. The catch below turns that into
            // an alert.
            produtos.checkDireitoVisualizar(DadosUsuarioLogado.perfilUsuarioLogado)
            val intent = Intent(activity, produtos.activity)
            intent.putExtra("selecionar", true)
            intent.putExtra("informacaoPesquisa", informacao)
            // Request code 6 must match the check in onActivityResult.
            startActivityForResult(intent, 6)
        } catch (e: Exception) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                e.message, null
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The result intent must carry the chosen product's Int id under the ProdutoServico class
        // name.
        if (resultCode == Activity.RESULT_OK && requestCode == 6) {
            val produtoServicoId =
                data!!.getSerializableExtra(ProdutoServico::class.java.name) as Int
            obterProduto(produtoServicoId)
        }
    }

    /**
     * Looks up the id on a background thread. An id not found locally starts sincronizarProdutos
     * instead of a sale.
     */
    protected fun obterProduto(produtoServicoId: Int) {
        Thread {
            try {
                val produtoServicoService = ProdutoServicoService.getInstance()
                val produtoServico = produtoServicoService?.obterPorId(produtoServicoId)
                if (produtoServico == null) sincronizarProdutos() else venderProdutoEncontrado(produtoServico)
            } catch (e: Exception) {
                showAlertDialog(
                    getString(R.string.dialog_title_erro), e.message, null
                )
            }
        }.start()
    }

    /**
     * Runs on the UI thread. A weighable product that is not sold by unit is weighed by lerPeso. A
     * stock product goes through obterEstoque with one unit, and anything else is sold as one unit
     * directly. This path does not change any card quantity.
     */
    private fun venderProdutoEncontrado(produtoServico: ProdutoServico) {
        getContainerActivity()?.runOnUiThread {
            if (produtoServico.pesavel == true && produtoServico.isUnidade != true) lerPeso(produtoServico)
            else if (produtoServico.produto == true) getContainerActivity()?.obterEstoque(produtoServico, QUANTIDADE_DEFAULT.toDouble())
            else adicionarProduto(produtoServico, QUANTIDADE_DEFAULT.toDouble())
        }
    }

    /**
     * Sells on a new thread. A null product, or an activity that is no longer attached, does
     * nothing. Errors from venderProduto become an error dialog.
     */
    protected fun adicionarProduto(produtoServico: ProdutoServico?, quantidade: Double) {
        Thread {
            if (produtoServico != null) {
                try {
                    val pontoVendaActivity = getContainerActivity()
                    if (pontoVendaActivity != null) pontoVendaActivity.venderProduto(
                        produtoServico,
                        quantidade
                    )
                } catch (e: Exception) {
                    showAlertDialog(
                        getString(R.string.dialog_title_erro),
                        e.message, null
                    )
                }
            }
        }.start()
    }

    /**
     * Behaves like adicionarProduto: it calls venderProduto on a new thread and shows failures as
     * an error dialog.
     */
    protected fun adicionarProdutoQuantidade(produtoServico: ProdutoServico?, quantidade: Double) {
        Thread {
            if (produtoServico != null) {
                try {
                    getContainerActivity()?.venderProduto(produtoServico, quantidade)
                } catch (e: Exception) {
                    showAlertDialog(
                        getString(R.string.dialog_title_erro),
                        e.message, null
                    )
                }
            }
        }.start()
    }

    /**
     * Blocks the calling thread until the worker finishes. The one-count latch is always released
     * in finally. The one-slot array carries the worker's result back, and the latch makes that
     * write visible after await. It returns null when there is no image, the lookup throws or the
     * wait is interrupted first.
     */
    fun obterImagemCardapio(idServidor: String?): ImagemGrupo? {
        val countDownLatch = CountDownLatch(1)
        val imagemGrupo = arrayOfNulls<ImagemGrupo>(1)
        Thread {
            try {
                val imagemSubGrupoService = ImagemGrupoService.getInstance()
                imagemGrupo[0] = imagemSubGrupoService?.obterPoridServidor(idServidor)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                countDownLatch.countDown()
            }
        }.start()
        try {
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return imagemGrupo[0]
    }

    /**
     * Same blocking lookup as obterImagemCardapio, for product images.
     */
    fun obterImagemProduto(idServidor: String?): ImagemProduto? {
        val countDownLatch = CountDownLatch(1)
        val imagemProduto = arrayOfNulls<ImagemProduto>(1)
        Thread {
            try {
                val imagemProdutoServicoService = ImagemProdutoService.getInstance()
                imagemProduto[0] = imagemProdutoServicoService?.obterPoridServidor(idServidor)
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                countDownLatch.countDown()
            }
        }.start()
        try {
            countDownLatch.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        return imagemProduto[0]
    }

    override fun produtoOnClickListener(produtoEmpresa: ProdutoGrupoViewModel) {
        // A tap always adds QUANTIDADE_DEFAULT. Weighable products get their real weight from the
        // scale inside validarEstoque.
        lifecycleScope.launch { validarProdutoServico(produtoEmpresa, QUANTIDADE_DEFAULT.toDouble()) }
    }

    /**
     * Stock-controlled items cannot be reduced here. Weighable non-unit products are weighed
     * again, and their order items are replaced. All other items lose one unit both on the card,
     * floored at zero, and in the order. At 0.0 the card stays 0.0, and the debit finds no items
     * with positive quantity.
     */
    override fun produtoOnLongClickListener(produtoGrupoViewModel: ProdutoGrupoViewModel) {
        val isUnidade = produtoGrupoViewModel.produtoServico?.isUnidade == true
        val pesavel = produtoGrupoViewModel.produtoServico?.pesavel == true
        val produto = produtoGrupoViewModel.produtoServico?.produto == true
        val controlarEstoque = produtoGrupoViewModel.produtoServico?.estoqueControlado == true

        if (controlarEstoque) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                "A redução de itens com controle de estoque não é permitida por este atalho.",
                null
            )
            return
        }

        when {
            pesavel && !isUnidade -> {
                getContainerActivity()!!.runOnUiThread { lerPesoPesquisaCliqueLOngo(produtoGrupoViewModel) }
            }
            produto -> {
                val qtdAtual = produtoGrupoViewModel.quantidade.get() ?: 0.0
                val novaQtd = (qtdAtual - 1.0).coerceAtLeast(0.0)
                produtoGrupoViewModel.setQuantidade(novaQtd)
                val idServidor = produtoGrupoViewModel.produtoServico?.idServidor ?: ""
                debitarQuantidadeDoProduto(idServidor)
            }
            else -> {
                val qtdAtual = produtoGrupoViewModel.quantidade.get() ?: 0.0
                val novaQtd = (qtdAtual - 1.0).coerceAtLeast(0.0)
                produtoGrupoViewModel.setQuantidade(novaQtd)
                val idServidor = produtoGrupoViewModel.produtoServico?.idServidor ?: ""
                debitarQuantidadeDoProduto(idServidor)
            }
        }
    }

    /**
     * Debita 1 ou mais itens do produto no carrinho, correspondentes ao idServidor do produto informado.
     * Percorre os itens atuais do pedido (não cancelados) e vai subtraindo a quantidade
     * até atingir o total solicitado ou esgotar os itens. Itens com quantidade zerada são cancelados.
     * Quantidade nunca fica abaixo de zero.
     *
     * @param idServidor Identificador do produto no servidor.
     * @param quantidadeParaSubtrair Quantidade total a debitar (ex.: 1.0 para 1 unidade, 2.5 para 2,5 kg).
     * @return true se a operação foi executada (mesmo que nada tenha sido debitado porque não havia itens).
     */
    fun debitarQuantidadeDoProduto(
        idServidor: String,
        quantidadeParaSubtrair: Double = 1.0
    ): Boolean {
        // Returns false only when the activity, view model or order items are missing. Items are
        // consumed in list order. For example, taking 1.0 from items of 0.5 and 2.0 cancels the
        // first (restante 0.5) and leaves 1.5 in the second. Each changed item is saved and the
        // order list is redrawn right away.
        val pontoVendaActivity = getContainerActivity() ?: return false
        val viewModel = pontoVendaActivity.viewModel ?: return false
        val itensViewModel = viewModel.getItensViewModel() ?: return false

        var restante = quantidadeParaSubtrair
        val itensParaDebitar = itensViewModel
            .filter { item ->
                val prod = item.produtoServico
                prod?.idServidor == idServidor && !item.cancelado.get() && item.quantidade.get() > 0
            }

        for (itemGrupo in itensParaDebitar) {
            if (restante <= 0) break
            val itemVenda = itemGrupo.getModel()
            val qtdItem = itemVenda.quantidade
            if (qtdItem >= restante) {
                itemVenda.quantidade = qtdItem - restante
                // An item that reaches exactly zero is cancelled instead of staying in the order
                // with quantity 0.
                if (itemVenda.quantidade <= 0) itemVenda.cancelado = true
                restante = 0.0
            } else {
                restante -= qtdItem
                itemVenda.quantidade = 0.0
                itemVenda.cancelado = true
            }
            getContainerActivity()!!.viewModel!!.atualizarItemGrupo(itemVenda, itemGrupo)
            getContainerActivity()!!.listarItensVenda(getContainerActivity()!!.viewModel!!.getItensViewModel())
        }
        return true
    }

    /**
     * Returning false lets SearchView carry out its default action for the event.
     */
    override fun onQueryTextSubmit(s: String): Boolean {
        return false
    }

    override fun onQueryTextChange(s: String): Boolean {
        return false
    }
}
