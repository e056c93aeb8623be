/*
 * Keeps local subgroups in step with the server. Subgroups are pulled page by page, starting from
 * the last recorded subgroup version. Product images for those subgroups are optionally
 * downloaded, local visibility settings are merged in, and the result is written to the DAO. The
 * sync date lives on the shared sync record, read and saved through the EntityVersaoService
 * helpers. The date is written only after the last page, by salvar, or by limpar. Read methods go
 * straight to the DAO.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import android.content.Context
import android.util.Base64
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.produstosservicos.SubgrupoDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemProduto
import br.com.zendenex.mobile.data.projections.produtosservicos.SubGrupoProjection
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.SubgrupoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.SubgrupoApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos.MostrarGrupoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperString
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.Date

class SubGrupoService(sincronizacaoDao: SincronizacaoDao?, private val mApiService: SubgrupoApiService, private val dao: SubgrupoDao):
    EntityVersaoService(sincronizacaoDao)
{
    companion object
    {
        @JvmField var instance: SubGrupoService? = null

        @JvmStatic
        fun getInstance(): SubGrupoService
        {
            if (null == instance)
                instance = SubGrupoService()
            return instance!!
        }
    }
    /**
     * Wires the singleton to the app database and the shared API service instance, while the
     * public constructor lets callers pass their own.
     */
    private constructor(): this(
        App.database.sincronizacaoDao,
        SubgrupoApiService.getInstance(),
        App.database.subgrupoDao,
    )

    // region Obter
    fun obterAtivos() = dao.findAtivos()
    fun obterAtivosPaginado(limit: Int, offset: Int): Array<SubGrupo> = dao.findAtivosPaged(limit, offset).toTypedArray()
    fun obterAtivosMostrarPaginado(limit: Int, offset: Int): Array<SubGrupo> = dao.findAtivosMostrarPaged(limit, offset).toTypedArray()
    fun obterAtivosMostrar() = dao.findAtivosMostrar()
    fun obterPorId(id: Int): SubGrupo? = dao.findById(id)

    /**
     * Indica se deve sincronizar imagens de grupos/produtos.
     * Por padrão, sincroniza quando não é autoatendimento.
     */
    private fun deveSincronizarImagens(): Boolean
    {
        val context: Context? = App.getContext()
        // A stored setting overrides the flavor-based default.
        return SettingHelper.getInstance(context).getBoolean(
            "carregarImagensGrupos",
            !HelperFlavor.isAutoatendimento
        )
    }
    // endregion

    // region Sincronizar
    fun sincronizar(registros: Short)
    {
        // Server pages are numbered from 1.
        var pagina: Short = 1
        do
        {
            // The version is reread on every page. It stays the same within one run, because the
            // date is only rewritten once the last page has been processed.
            val versao = HelperString.toDataHoraVersao(obterSincronizacao().subgrupos)
            val subgrupos = mApiService.get(pagina, registros, versao)

            // Imagens só são baixadas quando habilitado, fora do Força de Vendas e da versão web.
            if (deveSincronizarImagens() && !HelperFlavor.isForcaVendas && !HelperZendenexWeb.isWeb)
            {
                val imagemService = ImagemProdutoService.getInstance()
                // Images for the products of this page's subgroups are fetched before the
                // subgroups themselves are saved. If the image service is unavailable, this step
                // is skipped.
                imagemService?.sincronizarGrupos(obterProdutos(subgrupos))
            }

            val visibilidadeService = MostrarGrupoService.getInstance()
            val visibilidades = visibilidadeService?.obterTodos()
            // Combines each DTO with the locally stored visibility settings, so they survive the
            // replace below.
            val collectionSubgrupos = SubGrupoProjection.morfarCollection(subgrupos, visibilidades)
            if (collectionSubgrupos != null)
            {
                dao.replaceAll(*collectionSubgrupos)
            }

            // A short page ends the run. For example, with registros 50, a page of 37 stamps the
            // current time and stops, while a page of exactly 50 requests the next page.
            if (collectionSubgrupos.size < registros)
            {
                atualizarDataHoraSincronizacao()
                break
            }

            pagina = (pagina + 1).toShort()
        } while (true)
    }

    /**
     * Collects images for products that belong to the given subgroups. For each non-null subgroup,
     * it looks up the local products for the logged-in company and that subgroup id. Only products
     * marked as having an image are kept, and one API call is made per such product. Images that
     * fail validation are dropped, so the result may be empty.
     */
    fun obterProdutos(subgrupos: Collection<SubgrupoDto?>?): Array<ImagemProduto>
    {
        val result = mutableListOf<ImagemProduto>()
        subgrupos?.forEach { subgrupo ->
            if (subgrupo == null) return@forEach

            val produtoService = ProdutoServicoService.getInstance()
            val produtos = produtoService?.obterPorSubgrupoReferencia(
                DadosUsuarioLogado.empresaReferencia,
                subgrupo.id
            )?.filterNotNull() ?: emptyList()

            produtos.forEach { produto ->
                if (!produto.temImagem) return@forEach

                val imagemBase64 = ProdutoServicoApiService.getInstance().getImagem(produto.idServidor)
                // Skips null, blank or undecodable payloads, so the non-null assertion below
                // cannot fail.
                if (!base64Valido(imagemBase64)) return@forEach

                result.add(
                    ImagemProduto.criar()
                        .comIdServidor(produto.idServidor)
                        .comImagemBase64(imagemBase64!!)
                )
            }
        }
        return result.toTypedArray()
    }

    /**
     * Returns false for null or blank text, for input that Base64 decoding rejects by throwing,
     * and for input that decodes to zero bytes.
     */
    private fun base64Valido(base64: String?): Boolean
    {
        if (base64.isNullOrBlank()) return false
        return try
        {
            val bytes = android.util.Base64.decode(base64, android.util.Base64.DEFAULT)
            bytes != null && bytes.isNotEmpty()
        }
        catch (e: Exception)
        {
            false
        }
    }
    // endregion

    // region Database
    override fun atualizarDataHoraSincronizacao()
    {
        // Stamps the current time, so the next sync only asks for changes after this moment.
        val sincronizacao = obterSincronizacao().comSubgrupos(Date())
        salvarSincronizacao(sincronizacao)
    }

    fun atualizarDataHoraSincronizacao(novaData: Date?)
    {
        val sincronizacao = obterSincronizacao().comSubgrupos(novaData)
        salvarSincronizacao(sincronizacao)
    }

    fun limpar()
    {
        dao.limparBancoDeDadosSubgrupo()
        // The earliest representable Date, so the next sync requests subgroups from the very
        // beginning.
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
    }
    // endregion

    fun salvar(vararg subGrupo: SubGrupo)
    {
        // Writes local subgroups and then stamps the current time, which moves the sync version
        // forward past this write.
        dao.replaceAllTodos(*subGrupo)
        atualizarDataHoraSincronizacao()
    }

    public override fun dispose()
    {
        instance = null
    }
}
