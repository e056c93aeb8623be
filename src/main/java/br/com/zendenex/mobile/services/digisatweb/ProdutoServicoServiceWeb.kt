/*
 * Keeps local products and services, their stock and their images in step with the web API, and
 * runs product searches over the local table. sincronizar fetches pages changed since the stored
 * product timestamp, while sincronizarTodos rewinds that timestamp and fetches everything,
 * clearing stock on its first page. On each page the raw DTOs feed the stock and image services
 * before being mapped to models and written through the DAO. The timestamp moves to now only after
 * the last page. The single-product sincronizar refreshes one item by its company reference.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.projections.produtosservicos.ProdutoServicoProjection
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.ProdutoServicoDto
import br.com.zendenex.mobile.data.remote.services.digisatweb.produtosservicos.ProdutoServicoApiWebService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoEstoqueService
import br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoViewModel
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.utils.HelperString

import java.util.Date

class ProdutoServicoServiceWeb private constructor()
    : EntityVersaoService(App.Companion.database.sincronizacaoDao) {

    companion object {
        private var instance: ProdutoServicoServiceWeb?= null

        fun getInstance(): ProdutoServicoServiceWeb {
            if (instance == null)
                instance = ProdutoServicoServiceWeb()

            return instance!!
        }
    }

    public override fun dispose() {
        instance = null
    }

    /**
     * Needs ProdutoServicoApiWebService.instance to be set before this object is built, or
     * construction throws.
     */
    private val apiService = ProdutoServicoApiWebService.instance!!
    private val dao = App.database.produtoServicoDao

    /**
     * Same local search as the other pesquisar, with the hard-coded false argument. Here the
     * results are mapped to view models priced against the given table.
     */
    fun pesquisar(informacaoPesquisa: String, subgrupoReferencia: String?, empresaReferencia: String?, tabelaPrecoReferencia: String?, tabelaPreco: TabelaPreco?): List<ProdutoServicoViewModel> =
            ProdutoServicoProjection.projectedAsCollectionViewModel(dao.find(informacaoPesquisa, subgrupoReferencia, empresaReferencia, tabelaPrecoReferencia, false), tabelaPreco)

    fun sincronizar(registros: Short) {
        var pagina = 1

        // Stock and images are saved from each page's DTOs before the page is projected to models.
        // The loop stops at the first page with fewer than registros items, so a total that is an
        // exact multiple costs one extra, empty request.
        do {
            val dataHoraSync = obterSincronizacao().produtosServicos
            val dataHoraSyncFormatada = HelperString.toDataHoraVersao(dataHoraSync)

            val webResult = apiService.get(pagina, registros, dataHoraSyncFormatada)

            salvarEstoques(webResult)
            salvarImagens(webResult)

            val produtosServicos = ProdutoServicoProjection.morfarCollection(webResult)
            dao.replaceAll(*produtosServicos)

            pagina++
        } while (produtosServicos.size >= registros)

        atualizarDataHoraSincronizacao()
    }

    fun sincronizarTodos(registros: Short){
        var pagina = 1
        // The earliest possible date makes every page request all records, not only recent changes.
        salvarSincronizacao(obterSincronizacao().comProdutosServicos(Date(Long.MIN_VALUE)))

        do {
            val dataHoraSync = obterSincronizacao().produtosServicos
            val dataHoraSyncFormatada = HelperString.toDataHoraVersao(dataHoraSync)

            val webResult = apiService.get(pagina, registros, dataHoraSyncFormatada)

            // Stock is cleared only once, before the first page is stored, so later pages add to
            // it instead of wiping it.
            if(pagina == 1)
                ProdutoServicoEstoqueService.getInstance().limpar()

            salvarEstoques(webResult)
            salvarImagens(webResult)

            val produtosServicos = ProdutoServicoProjection.morfarCollection(webResult)
            // The first page goes through replaceAllTodos and the remaining pages through
            // replaceAll.
            if (pagina == 1)
                dao.replaceAllTodos(*produtosServicos)
            else
                dao.replaceAll(*produtosServicos)

            pagina++
        } while (produtosServicos.size >= registros)

        atualizarDataHoraSincronizacao()
    }

    /**
     * Does nothing while offline. Otherwise it fetches one DTO, saves its stock and image, and
     * stores the mapped product under the caller's local id. When the API returns null, no product
     * is written.
     */
    fun sincronizar(produtoServicoId: Int, produtoServicoEmpresaReferencia: String) {
        if (DadosUsuarioLogado.isOffline)
            return

        val webResult = apiService.get(produtoServicoEmpresaReferencia)

        salvarEstoque(webResult)
        salvarImagem(webResult)

        webResult?.let {
            val produtoServico = ProdutoServicoProjection.morfar(it).comId(produtoServicoId)
            produtoServico?.let { ps ->
                dao.replaceAll(ps)
            }
        }
    }

    fun pesquisar(informacao: String, subGrupoReferencia: String?, empresaReferencia: String?, tabelaPrecoReferencia: String?): Array<ProdutoServico> =
            dao.find(informacao, subGrupoReferencia, empresaReferencia, tabelaPrecoReferencia, false)

    fun obterPorProdutoServicoEmpresaReferencia(produtoEmpresaReferencia: String): ProdutoServico? =
            dao.findByProdutoServicoEmpresaReferencia(produtoEmpresaReferencia, DadosUsuarioLogado.empresaReferencia)

    fun obterPorCodigoInterno(codigoInterno: String?): ProdutoServico? {
        // Surrounding spaces are trimmed, and a null, empty or blank code returns null without
        // querying. For example, " 123 " is looked up as "123".
        return codigoInterno?.trim()?.let { if (it.isBlank()) null else it }?.let { dao.findByCodigoInterno(it, DadosUsuarioLogado.empresaReferencia) }
    }

    fun obterPorId(produtoServicoId: Int): ProdutoServico? =
            dao.findById(produtoServicoId, DadosUsuarioLogado.empresaReferencia)

    override fun atualizarDataHoraSincronizacao() {
        val sincro = obterSincronizacao().comProdutosServicos(Date())
        salvarSincronizacao(sincro)
    }

    private fun salvarEstoques(dtos: List<ProdutoServicoDto>?) {
        dtos?.forEach { salvarEstoque(it) }
    }

    private fun salvarEstoque(dto: ProdutoServicoDto?) {
        // Stock is saved only when the DTO has a stock value and a non-blank stock reference.
        dto?.estoque?.let {
            if (!dto.estoqueReferencia.isNullOrBlank())
                ProdutoServicoEstoqueService.getInstance().salvar(dto.estoqueReferencia!!, it)
        }
    }

    private fun salvarImagens(dtos: List<ProdutoServicoDto>?) {
        // Skipped when ImagemProdutoService.getInstance returns null.
        ImagemProdutoService.getInstance()?.sincronizarProdutos(dtos)
    }

    private fun salvarImagem(dto: ProdutoServicoDto?) {
        ImagemProdutoService.getInstance()?.sincronizarProduto(dto)
    }
}
