/*
 * Keeps a local product/service table in step with a remote API and answers product searches from
 * the local DAO. The sync methods page through the API from the stored sync timestamp. For each
 * page they save stock and images from the DTOs, then convert the DTOs and write them through the
 * DAO, and only after the last page do they stamp the sync time. The search methods normalize the
 * text and work out a price-table filter before calling the DAO's paged queries. getInstance
 * creates an instance wired to App.database on first use, and dispose clears it.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ProdutoServicoDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.projections.produtosservicos.ProdutoServicoProjection
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.ProdutoServicoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoViewModel
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperString

import java.util.Date

class ProdutoServicoService : EntityVersaoService {
    companion object {
        /**
         * Caps both the code lookup and the fallback search in pesquisarParaSelecaoDireta at two
         * rows.
         */
        private const val LIMITE_SELECAO_DIRETA = 2

        @JvmField var instance: ProdutoServicoService? = null

        @JvmStatic
        fun getInstance(): ProdutoServicoService? {
            // After dispose sets instance to null, the next call builds a fresh instance.
            if (this.instance == null)
                this.instance = ProdutoServicoService()
            return instance
        }
    }

    /**
     * Result of resolverFiltroTabelaPreco; whenever filtrarPorItens is false, precosReferencia is
     * listOf(""), so the DAO never receives an empty list.
     */
    private data class FiltroTabelaPreco(
        val filtrarPorItens: Boolean,
        val precosReferencia: List<String>,
    )

    private val dao: ProdutoServicoDao
    private val apiService: ProdutoServicoApiService

    /**
     * Takes its collaborators explicitly and does not register itself in instance.
     */
    constructor(
        sincronizacaoDao: SincronizacaoDao?,
        apiService: ProdutoServicoApiService,
        dao: ProdutoServicoDao,
    ) : super(sincronizacaoDao) {
        this.apiService = apiService
        this.dao = dao
    }

    private constructor() : super(App.database.sincronizacaoDao) {
        this.dao = App.database.produtoServicoDao
        this.apiService = ProdutoServicoApiService.getInstance()
    }

    /**
     * informacaoPesquisa!! throws on null, unlike the four-argument pesquisar, which substitutes
     * "". Rows are projected with the tabelaPreco exactly as passed.
     */
    fun pesquisar(
        informacaoPesquisa: String?,
        subgrupoReferencia: String?,
        empresaReferencia: String?,
        tabelaPrecoReferencia: String?,
        tabelaPreco: br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco?,
        pesquisarSomentePesaveis: Boolean
    ): List<ProdutoServicoViewModel> {
        return ProdutoServicoProjection.projectedAsCollectionViewModel(
            dao.find(
                informacaoPesquisa!!,
                subgrupoReferencia,
                empresaReferencia,
                tabelaPrecoReferencia,
                pesquisarSomentePesaveis
            ),
            tabelaPreco
        )
    }

    /**
     * The loop continues while a page is full. With registros 50 and pages of 50, 50 and 12, it
     * makes three requests and then stops. The timestamp is set to now only after the loop, so a
     * failure partway leaves the old timestamp and the next run repeats from it.
     */
    fun sincronizar(registros: Short) {
        var paginaAtual = 1
        Constantes.ATUALIZAR_CARDAPIOS = true
        Constantes.ATUALIZAR_CARDAPIOS_PDV = true

        do {
            // The timestamp is re-read on every page, but nothing inside the loop changes it.
            val data = HelperString.toDataHoraVersao(this.obterSincronizacao().produtosServicos)
            val dtos = this.apiService.get(paginaAtual, registros, data)
            // Stock and images come from the raw DTOs before they are converted to entities.
            salvarEstoques(dtos)
            salvarImagens(dtos)
            val itens = ProdutoServicoProjection.morfarCollection(dtos)
            itens?.also(this.dao::replaceAll)

            paginaAtual++
        } while (itens.size >= registros)

        this.atualizarDataHoraSincronizacao()
    }

    fun sincronizarTodos(registros: Short) {
        var paginaAtual = 1
        // The earliest possible date makes every page request all records, not only recent changes.
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
        Constantes.ATUALIZAR_CARDAPIOS = true
        Constantes.ATUALIZAR_CARDAPIOS_PDV = true

        do {
            val data = HelperString.toDataHoraVersao(this.obterSincronizacao().produtosServicos)
            val dtos = this.apiService.get(paginaAtual, registros, data)
            // Stock is cleared only after the first request returns, so a failed first request
            // leaves existing stock in place.
            if (paginaAtual == 1) {
                ProdutoServicoEstoqueService.getInstance()?.apply { limpar() }
            }
            salvarEstoques(dtos)
            salvarImagens(dtos)
            val itens = ProdutoServicoProjection.morfarCollection(dtos)
            itens?.also {
                if (paginaAtual == 1) {
                    // The first page goes through replaceAllTodos and every later page through
                    // replaceAll.
                    this.dao.replaceAllTodos(*it)
                } else {
                    this.dao.replaceAll(*it)
                }
            }

            paginaAtual++
        } while (itens.size >= registros)

        // Stamping now here makes later sincronizar calls fetch only changes after this full pass.
        this.atualizarDataHoraSincronizacao()
    }

    /**
     * Does nothing while offline. The product is fetched by its empresa reference, and comId puts
     * the local id on the converted entity so replaceAll writes to that row.
     */
    fun sincronizar(produtoServicoId: Int, produtoServicoEmpresaReferencia: String?) {
        if (!DadosUsuarioLogado.isOffline) {
            val dto =
                this.apiService.get(produtoServicoEmpresaReferencia)
            salvarEstoque(dto)
            salvarImagem(dto)
            val produtoServico =
                dto?.let(ProdutoServicoProjection::morfar)?.comId(produtoServicoId)
            produtoServico?.also { this.dao.replaceAll(it) }
        }
    }

    /**
     * Returns raw entities; a null text becomes "" and the weighable-only filter is always off.
     */
    fun pesquisar(
        informacao: String?,
        subGrupoReferencia: String?,
        empresaReferencia: String?,
        tabelaPrecoReferencia: String?,
    ): Array<ProdutoServico> =
        this.dao.find(
            informacao ?: "",
            subGrupoReferencia,
            empresaReferencia,
            tabelaPrecoReferencia,
            false
        )

    fun obterTodos(empresaReferencia: String): Array<ProdutoServico> =
        this.dao.findAll(empresaReferencia)

    /**
     * A null empresa reference becomes "" before querying.
     */
    fun obterPaginaTodos(
        empresaReferencia: String?,
        limit: Int,
        offset: Int,
    ): Array<ProdutoServico> =
        this.dao.findAllPaged(empresaReferencia.orEmpty(), limit, offset)

    fun pesquisarPaginado(
        informacaoPesquisa: String?,
        subgrupoReferencia: String?,
        empresaReferencia: String?,
        tabelaPrecoReferencia: String?,
        tabelaPreco: br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco?,
        pesquisarSomentePesaveis: Boolean,
        limit: Int,
        offset: Int,
    ): List<ProdutoServicoViewModel> {
        // The same normalize, uppercase and trim is applied in pesquisarParaSelecaoDireta, so both
        // searches compare the same form of the text.
        val criterioPesquisa = HelperString.normalize(informacaoPesquisa ?: "")
            .uppercase()
            .trim()

        // "Não definido" counts as no table selected, the same as null or blank.
        val possuiTabelaPrecoSelecionada = !tabelaPrecoReferencia.isNullOrBlank()
                && tabelaPrecoReferencia != "Não definido"

        // The table is reloaded only when one is selected and the given table is null or has no
        // items; otherwise the caller's table is reused.
        val tabelaPrecoAtualizada = if (
            possuiTabelaPrecoSelecionada
            && (tabelaPreco == null || tabelaPreco.itens.isNullOrEmpty())
        ) {
            val tabelaPrecoSelecionada = TabelaPrecoService.getInstance()
                ?.obterPorTabelaPrecoReferencia(tabelaPrecoReferencia)
            TabelaPrecoService.getInstance()
                ?.preencherItens(tabelaPrecoSelecionada, empresaReferencia)
        } else {
            tabelaPreco
        }

        // Collects distinct, non-blank precoReferencia codes; items ["A","A",""] give ["A"].
        val codigosProdutosPermitidos = tabelaPrecoAtualizada
            ?.itens
            ?.mapNotNull { item -> item?.precoReferencia?.takeUnless { it.isBlank() } }
            ?.distinct()
            ?: emptyList()

        // Item filtering needs tipoItensTabelaPreco 1 and at least one code. Tipo 1 with no codes
        // runs findPaged without the price filter.
        val usarFiltroPorItensTabelaPreco =
            possuiTabelaPrecoSelecionada
                    && tabelaPrecoAtualizada?.tipoItensTabelaPreco == 1
                    && codigosProdutosPermitidos.isNotEmpty()

        // Tabela selecionada sem restrição de itens e sem outros critérios: listagem completa paginada
        val semFiltrosAdicionais =
            possuiTabelaPrecoSelecionada
                    && tabelaPrecoAtualizada?.tipoItensTabelaPreco != 1
                    && criterioPesquisa.isBlank()
                    && subgrupoReferencia.isNullOrBlank()
                    && !pesquisarSomentePesaveis

        // With no extra criteria, findAllPaged ignores the text, subgroup and price codes
        // entirely.
        val entities = when {
            semFiltrosAdicionais -> this.dao.findAllPaged(
                empresaReferencia.orEmpty(),
                limit,
                offset
            )

            else -> this.dao.findPaged(
                informacao = criterioPesquisa,
                subgrupoReferencia = subgrupoReferencia.orEmpty(),
                empresaReferencia = empresaReferencia.orEmpty(),
                pesquisarSomentePesaveis = if (pesquisarSomentePesaveis) 1 else 0,
                filtrarPrecos = if (usarFiltroPorItensTabelaPreco) 1 else 0,
                precosReferencia = if (usarFiltroPorItensTabelaPreco) {
                    codigosProdutosPermitidos
                } else {
                    // A one-element placeholder list, passed while filtrarPrecos is 0.
                    listOf("")
                },
                limit = limit,
                offset = offset
            )
        }

        return ProdutoServicoProjection.projectedAsCollectionViewModel(
            entities,
            tabelaPrecoAtualizada
        )
    }

    /**
     * Tries a code match first. Only if that returns null or empty does it fall back to the
     * general search from offset 0, and only that fallback uses the subgroup.
     */
    fun pesquisarParaSelecaoDireta(
        informacaoPesquisa: String?,
        subgrupoReferencia: String?,
        empresaReferencia: String?,
        tabelaPrecoReferencia: String?,
        pesquisarSomentePesaveis: Boolean = false,
    ): Array<ProdutoServico> {
        val criterioPesquisa = HelperString.normalize(informacaoPesquisa ?: "")
            .uppercase()
            .trim()

        val filtroTabelaPreco = resolverFiltroTabelaPreco(
            tabelaPrecoReferencia = tabelaPrecoReferencia,
            empresaReferencia = empresaReferencia,
        )

        val resultadoPorCodigo = this.dao.findByCodigoLimit(
            informacao = criterioPesquisa,
            empresaReferencia = empresaReferencia.orEmpty(),
            pesquisarSomentePesaveis = if (pesquisarSomentePesaveis) 1 else 0,
            filtrarPrecos = if (filtroTabelaPreco.filtrarPorItens) 1 else 0,
            precosReferencia = filtroTabelaPreco.precosReferencia,
            limit = LIMITE_SELECAO_DIRETA,
        )

        if (!resultadoPorCodigo.isNullOrEmpty()) {
            return resultadoPorCodigo
        }

        return this.dao.findPaged(
            informacao = criterioPesquisa,
            subgrupoReferencia = subgrupoReferencia.orEmpty(),
            empresaReferencia = empresaReferencia.orEmpty(),
            pesquisarSomentePesaveis = if (pesquisarSomentePesaveis) 1 else 0,
            filtrarPrecos = if (filtroTabelaPreco.filtrarPorItens) 1 else 0,
            precosReferencia = filtroTabelaPreco.precosReferencia,
            limit = LIMITE_SELECAO_DIRETA,
            offset = 0,
        )
    }

    /**
     * Always reloads the table by reference, unlike pesquisarPaginado, which can reuse a table it
     * is given. If no table is selected, or the loaded table is not tipo 1 with codes, it returns
     * the unfiltered form.
     */
    private fun resolverFiltroTabelaPreco(
        tabelaPrecoReferencia: String?,
        empresaReferencia: String?,
    ): FiltroTabelaPreco {
        val possuiTabelaPreco = !tabelaPrecoReferencia.isNullOrBlank() &&
                tabelaPrecoReferencia != "Não definido"

        if (!possuiTabelaPreco) {
            return FiltroTabelaPreco(
                filtrarPorItens = false,
                precosReferencia = listOf(""),
            )
        }

        val tabelaPreco = TabelaPrecoService.getInstance()
            ?.obterPorTabelaPrecoReferencia(tabelaPrecoReferencia)
            .let { tabela ->
                TabelaPrecoService.getInstance()
                    ?.preencherItens(tabela, empresaReferencia)
            }

        val precosReferencia = tabelaPreco
            ?.itens
            ?.mapNotNull { item -> item?.precoReferencia?.takeUnless { it.isBlank() } }
            ?.distinct()
            ?: emptyList()

        // A null table, for example when TabelaPrecoService.getInstance returns null, gives false
        // here.
        val filtrarPorItens = tabelaPreco?.tipoItensTabelaPreco == 1 &&
                precosReferencia.isNotEmpty()

        return FiltroTabelaPreco(
            filtrarPorItens = filtrarPorItens,
            precosReferencia = if (filtrarPorItens) {
                precosReferencia
            } else {
                listOf("")
            },
        )
    }

    fun obterPorSubgrupoReferencia(
        empresaReferencia: String,
        subgrupoReferencia: String?,
    ) = this.dao.findBySubGrupoReferencia(subgrupoReferencia, empresaReferencia)

    /**
     * Scoped to the logged-in user's empresa reference rather than taking one as a parameter.
     */
    fun obterPorProdutoServicoEmpresaReferencia(produtoEmpresaReferencia: String?) =
        this.dao.findByProdutoServicoEmpresaReferencia(
            produtoEmpresaReferencia,
            DadosUsuarioLogado.empresaReferencia
        )

    /**
     * Null or blank codes return null without querying; other codes are trimmed first.
     */
    fun obterPorCodigoInterno(codigoInterno: String?) =
        codigoInterno?.trim()?.takeIf { it.isNotBlank() }?.let {
            this.dao.findByCodigoInterno(it, DadosUsuarioLogado.empresaReferencia)
        }

    fun obterPorId(produtoServicoId: Int) =
        this.dao.findById(produtoServicoId, DadosUsuarioLogado.empresaReferencia)

    /**
     * The remote update runs first, so if it throws, the local row keeps its old price.
     */
    fun atualizarPrecoVenda(produtoServico: ProdutoServico, precoVenda: Double) {
        this.apiService.atualizarPrecoVenda(produtoServico.produtoServicoEmpresaReferencia, precoVenda)
        this.dao.replaceAll(produtoServico.comPrecoVenda(precoVenda))
    }

    /**
     * Stamps the current time as the last product sync.
     */
    override fun atualizarDataHoraSincronizacao() =
        this.salvarSincronizacao(this.obterSincronizacao().comProdutosServicos(Date()))

    fun atualizarDataHoraSincronizacao(novaData: Date) =
        this.salvarSincronizacao(this.obterSincronizacao().comProdutosServicos(novaData))

    /**
     * Clears products and stock and resets the sync date to the earliest value, so the next
     * sincronizar downloads every record.
     */
    fun limpar() {
        this.dao.limparBancoDeDadosProdutos()
        ProdutoServicoEstoqueService.getInstance()?.limpar()
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
    }

    public override fun dispose() {
        instance = null

    }

    private fun salvarEstoques(dtos: List<ProdutoServicoDto>?) {
        dtos?.forEach(this::salvarEstoque)
    }

    /**
     * Skips DTOs that are null, have no stock, or have a blank stock reference.
     */
    private fun salvarEstoque(dto: ProdutoServicoDto?) {
        if (dto?.estoque == null || dto.estoqueReferencia.isNullOrBlank()) {
            return
        }

        ProdutoServicoEstoqueService.getInstance()?.salvar(dto.estoqueReferencia, dto.estoque)
    }

    private fun salvarImagens(dtos: List<ProdutoServicoDto>?) {
        ImagemProdutoService.getInstance()?.sincronizarProdutos(dtos)
    }

    private fun salvarImagem(dto: ProdutoServicoDto?) {
        ImagemProdutoService.getInstance()?.sincronizarProduto(dto)
    }

}
