/*
 * Downloads the quick menu from the remote API in pages, keyed by the last stored menu sync time.
 * Each page can drive product, menu and group image downloads, depending on a user setting. It is
 * then projected against the list returned by MostrarMenuService and written through the DAO, and
 * the sync time is stamped after it. Menu items are filled with products from the local product
 * table, matched by server id first and by trimmed internal code second, within the logged-in
 * company. One shared instance is built lazily by getInstance and cleared by dispose.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.menuRapido.MenuRapidoDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.projections.menuRapido.MenuRapidoProjection
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.menuRapido.MenuRapidoApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.ui.menuRapido.serviceMenuRapido.MostrarMenuService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.Date

class MenuRapidoService : EntityVersaoService {
    private val dao: MenuRapidoDao
    private val apiService: MenuRapidoApiService

    constructor(
        sincronizacaoDao: SincronizacaoDao?,
        apiService: MenuRapidoApiService,
        dao: MenuRapidoDao,
    ) : super(sincronizacaoDao) {
        this.apiService = apiService
        this.dao = dao
    }

    /**
     * Used only by getInstance; it wires the application database DAOs and the shared API service
     * instead of injected ones.
     */
    private constructor() : super(App.database.sincronizacaoDao) {
        dao = App.database.menuRapidoDao
        apiService = MenuRapidoApiService.instance
    }

    @Throws(Exception::class)
    fun sincronizar(registros: Short) {
        // These flags are raised before the first request, so they stay set even when a later step
        // throws.
        Constantes.ATUALIZAR_MENURAPIDO = true
        Constantes.ATUALIZAR_MENURAPIDO_PDV = true
        Constantes.ATUALIZAR_MENURAPIDO_SELECIONAR = true

        // The setting is read again at each check and counts as true when it was never saved.
        fun deveSincronizarImagens() : Boolean {
            return SettingHelper.getInstance(App.getContext()).getBoolean("carregarImagensMenu", true)
        }
        // Each pass fetches one page; the loop repeats only while a full page comes back, so with
        // registros 100 a page of 100 asks again and a page of 40 ends it.
        do {
            val version = HelperString.toDataHoraVersao(obterSincronizacao().menuRapido)
            val json = apiService.obterMenuRapido(version)

            // Each image service may be missing, and then its step is skipped silently.
            if (deveSincronizarImagens()) {
                ImagemProdutoService.getInstance()?.sincronizarProdutosMenuRapido(json)
            }
            if (deveSincronizarImagens()) {
                ImagemMenuRapidoService.getInstance()?.sincronizar(json)
            }
            if (deveSincronizarImagens()) {
                    ImagemGrupoService.getInstance()?.sincronizar(json)
            }
            //Se o pdv está selecionado exibir no cardapio
            val rapidos = MenuRapidoProjection.morfarCollection(json?.filterNotNull(),
                    MostrarMenuService.getInstance()?.obterTodos())

            rapidos?.let {
                dao.replaceAll(*it)
            }
            // The sync time is stamped after each page, so the next page asks only what changed
            // since. An exception leaves the time of the last stored page in place.
            atualizarDataHoraSincronizacao()
        } while (rapidos.size >= registros)
    }

    @Throws(Exception::class)
    fun sincronizarTodos(registros: Short) {
        Constantes.ATUALIZAR_MENURAPIDO = true
        Constantes.ATUALIZAR_MENURAPIDO_PDV = true
        Constantes.ATUALIZAR_MENURAPIDO_SELECIONAR = true

        fun deveSincronizarImagens() : Boolean {
            return SettingHelper.getInstance(App.getContext()).getBoolean("carregarImagensMenu", true)
        }

        // The upper bound only keeps the loop open; it ends at the break once a short page
        // arrives.
        for (c in 1..Int.MAX_VALUE) {
            // The earliest possible date is sent as the version to ask for the full menu; the next
            // pages ask what changed since the sync time stamped after the page before.
            val version = HelperString.toDataHoraVersao(if (c.equals(1)) Date(Long.MIN_VALUE) else obterSincronizacao().menuRapido)
            val json = apiService.obterMenuRapido(version)

            if (deveSincronizarImagens()) {
                ImagemProdutoService.getInstance()?.sincronizarProdutosMenuRapido(json)
            }
            if (deveSincronizarImagens()) {
                ImagemMenuRapidoService.getInstance()?.sincronizar(json)
            }
            if (deveSincronizarImagens()) {
                ImagemGrupoService.getInstance()?.sincronizar(json)
            }

            //Se o pdv está selecionado exibir no cardapio
            val rapidos = MenuRapidoProjection.morfarCollection(json?.filterNotNull(),
                    MostrarMenuService.getInstance()?.obterTodos())

            rapidos?.let {
                // Only the first page is stored with replaceAllTodos, the same call salvar makes;
                // the later pages use replaceAll, as sincronizar does.
                if (c.equals(1))
                    dao.replaceAllTodos(*it)
                else
                    dao.replaceAll(*it)
            }

            atualizarDataHoraSincronizacao()
            if (rapidos.size < registros) break
        }
    }

    /**
     * A null company id is queried as an empty string, and the DAO array is wrapped as a list.
     */
    @Throws(Exception::class)
    fun obterTodos(idEmpresa: String?): List<MenuRapido> = dao.findCardapio(idEmpresa.orEmpty()).asList()

    @Throws(Exception::class)
    fun obterTodosSemMostrarCardapio(idEmpresa: String?): List<MenuRapido> = dao.findTodos(idEmpresa.orEmpty()).asList()

    /**
     * Stops at the first item whose product is missing or has no description and returns false.
     * Items handled before it keep the products already set, so a false result can leave the
     * collection partly filled. Only adicionais are filled here, not bonificacoes.
     */
    @Throws(Exception::class)
    fun preencherProdutosPrimeira(itens: Collection<ItensMenu>): Boolean {
        for (menu in itens) {
            val referencia: String? = menu.produtoEmpresaReferencia
            val produtoMenuRapido = obterProdutoMenuRapido(referencia)
            if (produtoMenuRapido?.descricao == null || produtoMenuRapido.descricao?.isEmpty() == true) {
                return false
            }
            menu.produtoServico = produtoMenuRapido
            if (menu.gruposMenuRapido != null) {
                for (grupo in menu.gruposMenuRapido) {
                    for (adicionais in grupo.adicionais) {
                        // An additional whose reference matches no product gets null here.
                        adicionais.produtoServico = obterProdutoMenuRapido(adicionais.produtoEmpresaReferencia)
                    }
                }
            }
        }
        return true
    }

    /**
     * Items without a product that has a description are skipped rather than ending the loop. The
     * result is true when at least one item was filled, so with three items of which only the
     * second resolves, it returns true.
     */
    @Throws(Exception::class)
    fun preencherProdutos(itens: Collection<ItensMenu>): Boolean {
        var preencheu = false
        for (menu in itens) {
            val referencia: String? = menu.produtoEmpresaReferencia
            val produtoMenuRapido = obterProdutoMenuRapido(referencia)
            if (produtoMenuRapido?.descricao != null && !produtoMenuRapido.descricao.isNullOrEmpty()) {
                preencheu = true

                menu.produtoServico = produtoMenuRapido

                if (menu.gruposMenuRapido != null) {
                    for (grupo in menu.gruposMenuRapido) {
                        for (adicionais in grupo.adicionais) {
                            adicionais.produtoServico = obterProdutoMenuRapido(adicionais.produtoEmpresaReferencia)
                        }
                        for (bonificacoes in grupo.bonificacoes) {
                            bonificacoes.produtoServico = obterProdutoMenuRapido(bonificacoes.produtoEmpresaReferencia)
                        }
                    }
                }
            }
        }
        return preencheu
    }

    private fun obterProdutoMenuRapido(referencia: String?): ProdutoServico? {
        // The server id lookup uses the reference as given; only the fallback lookup by internal
        // code trims it.
        var produto = App.database.produtoServicoDao.findByIdServidor(referencia.orEmpty(), DadosUsuarioLogado.empresaReferencia)
        if (produto == null) {
            produto = App.database.produtoServicoDao.findByCodigoInterno(referencia?.trim().orEmpty(),
                    DadosUsuarioLogado.empresaReferencia)
        }
        return produto
    }

    @Throws(Exception::class)
    fun salvar(vararg cardapios: MenuRapido) {
        // Saved menus are written with replaceAllTodos, and the sync time is then moved to now.
        dao.replaceAllTodos(*cardapios)
        atualizarDataHoraSincronizacao()
    }

    fun limpar() {
        dao.limparBancoDeDadosMenuRapido()
        // Resetting to the earliest date makes the next sincronizar ask with the same version that
        // sincronizarTodos sends for its first page.
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
    }

    /**
     * Stores an explicit date, while the override below always stores the current time.
     */
    fun atualizarDataHoraSincronizacao(novaData: Date) {
        salvarSincronizacao(obterSincronizacao().comMenuRapido(novaData))
    }

    override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comMenuRapido(Date()))
    }


    public override fun dispose() {
        // The next getInstance call builds a new instance from the current application database.
        instance = null
    }

    companion object {
        @JvmField var instance: MenuRapidoService? = null
        @JvmStatic
        fun getInstance(): MenuRapidoService? {
            if (instance == null) instance = MenuRapidoService()
            return instance
        }
    }
}
