/*
 * Writes product images to one DAO from four sources: menu item DTOs, group images already built,
 * quick-menu DTOs and product DTOs. Each entry point turns its input into ImagemProduto rows and
 * passes the DAO a settings key naming the source. Only sincronizarTodos calls replaceAllTodos;
 * the others call replaceAllMantendo. None of the sync methods write the sync date, while limpar
 * and the two atualizarDataHoraSincronizacao overloads do. The singleton is built lazily from
 * App.database and cleared by dispose.
 */
package br.com.zendenex.mobile.ui.restaurante.serviceRestaurante

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.restaurante.ImagemProdutoDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemProduto
import br.com.zendenex.mobile.data.projections.menuRapido.MenuRapidoProjection
import br.com.zendenex.mobile.data.projections.restaurante.ItemCardapioProjection
import br.com.zendenex.mobile.data.remote.dto.menuRapido.MenuRapidoDto
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.ProdutoServicoDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemCardapioDto
import br.com.zendenex.mobile.services.EntityVersaoService

import java.util.Date

import kotlin.jvm.JvmStatic

class ImagemProdutoService : EntityVersaoService {

    private val dao: ImagemProdutoDao

    constructor(sincronizacaoDao: SincronizacaoDao?, dao: ImagemProdutoDao) : super(sincronizacaoDao) {
        this.dao = dao
    }

    private constructor() : super(App.database.sincronizacaoDao) {
        this.dao = App.database.imagemProdutoDao
    }

    /**
     * CardapioService calls this only for the first page of a full sync and calls sincronizar for
     * the later pages.
     */
    fun sincronizarTodos(registros: MutableCollection<ItemCardapioDto>?) {
        val produtos = ItemCardapioProjection.morfarCollectionImagem(registros)
        if (produtos != null) {
            dao.replaceAllTodos("carregarImagensCardapios", *produtos)
        }
    }

    /**
     * Takes rows already built, so this method has no projection step and no null check.
     */
    fun sincronizarGrupos(registros: Array<ImagemProduto>) {
        dao.replaceAllMantendo("carregarImagensGrupos", *registros)
    }

    fun sincronizar(registros: MutableCollection<ItemCardapioDto>?) {
        val produtos = ItemCardapioProjection.morfarCollectionImagem(registros)
        if (produtos != null) {
            dao.replaceAllMantendo("carregarImagensCardapios", *produtos)
        }
    }

    fun sincronizarProdutosMenuRapido(registros: MutableCollection<MenuRapidoDto>?) {
        val produtos = MenuRapidoProjection.morfarCollectionImagem(registros)
        if (produtos != null) {
            dao.replaceAllMantendo("carregarImagensMenu", *produtos)
        }
    }

    /**
     * Builds the rows by hand. A null DTO, a null or blank id, or a null or blank image is
     * skipped, and the image is trimmed while the id is not. For example, id "7" with image " abc
     * " yields a row with id "7" and image "abc", while the same image with id " " yields nothing.
     * A null from ImagemProduto.criar() is also dropped by mapNotNull.
     */
    fun sincronizarProdutos(registros: Collection<ProdutoServicoDto?>?) {
        var produtos = registros?.mapNotNull { dto ->
            dto?.id?.takeIf { it.isNotBlank() }
                ?.let { id ->
                    dto.imagem?.trim()?.takeIf { it.isNotBlank() }?.let { imagem ->
                        ImagemProduto.criar()
                            ?.comIdServidor(id)
                            ?.comImagemBase64(imagem)
                    }
                }
        }?.toTypedArray() ?: emptyArray()

        // A null or fully filtered input gives an empty array, and then the DAO is not called.
        if (produtos.isNotEmpty()) {
            dao.replaceAllMantendo("carregarImagensCardapios", *produtos)
        }
    }

    /**
     * A null registro becomes a list holding one null, which filters to nothing.
     */
    fun sincronizarProduto(registro: ProdutoServicoDto?) {
        sincronizarProdutos(listOf(registro))
    }

    fun limpar() {
        dao.limparBancoDeDadosImagemProdutos()
        atualizarDataHoraSincronizacao(Date(java.lang.Long.MIN_VALUE))
    }

    fun atualizarDataHoraSincronizacao(novaData: Date?) {
        salvarSincronizacao(obterSincronizacao().comImagemProdutos(novaData))
    }

    public override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comImagemProdutos(Date()))
    }

    fun obterPoridServidor(idServidor: String?): ImagemProduto? {
        return idServidor?.let { dao.findByIdServidor(it) }
    }

    public override fun dispose() {
        instance = null
    }

    companion object {

        @JvmField var instance: ImagemProdutoService? = null

        @JvmStatic
        fun getInstance(): ImagemProdutoService? {
            if (instance == null)
                instance = ImagemProdutoService()
            return instance
        }
    }
}
