/*
 * Stores product images in IMAGEM_PRODUTO through Room and offers three refreshes, each one
 * transaction ending in a REPLACE insert. replaceAll deletes by the incoming server ids.
 * replaceAllTodos clears the table. replaceAllMantendo first asks which incoming ids already exist
 * and deletes only those. Each refresh has an overload taking configuracaoImagem, and the
 * vararg-only forms forward with carregarImagensCardapios. Insert errors accepted by
 * ImagemSyncFallbackHelper.isErroSemEspaco go to tratarSemEspaco with the PRODUTOS type and are
 * not rethrown, while other errors propagate.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemProduto
import br.com.zendenex.mobile.utils.ImagemSyncFallbackHelper
import br.com.zendenex.mobile.utils.ImagemSyncFallbackHelper.TipoImagem

@Dao
abstract class ImagemProdutoDao : BaseDao<ImagemProduto>() {

    @Query(QueryJoins.itemImagemCardapio)
    abstract fun findAllCardapios(): Array<ImagemProduto>

    fun findCardapio(): Array<ImagemProduto> = findAllCardapios()

    @Query(
        "SELECT * " +
            "FROM ${Tb.TABELA.IMAGEM_PRODUTO} " +
            "WHERE ${Tb.IMAGEM_PRODUTO.ID_SERVIDOR} = :idServidor",
    )
    /**
     * Returns null when no row has that server id.
     */
    abstract fun findByIdServidor(idServidor: String): ImagemProduto?

    @Query(
        "SELECT ${Tb.TABELA.COLUNAS_COMUNS.ID_SERVIDOR} " +
            "FROM ${Tb.TABELA.IMAGEM_PRODUTO} " +
            "WHERE ${Tb.TABELA.COLUNAS_COMUNS.ID_SERVIDOR} IN (:idsServidor)",
    )
    /**
     * Returns the subset of the given ids that already have rows. For example, asking for [a, b,
     * c] when only b is stored yields [b].
     */
    abstract fun getExistingIds(idsServidor: Array<String>): Array<String>

    @Delete
    abstract fun deleteCardapios(vararg imagemProdutos: ImagemProduto)

    @Query("DELETE FROM ${Tb.TABELA.IMAGEM_PRODUTO} WHERE ${Tb.TABELA.COLUNAS_COMUNS.ID_SERVIDOR} IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg imagemProdutos: ImagemProduto)

    @Query("DELETE FROM ${Tb.TABELA.IMAGEM_PRODUTO}")
    abstract fun limparBancoDeDadosImagemProdutosInternal()

    @Transaction
    open fun limparBancoDeDadosImagemProdutos() {
        limparBancoDeDadosImagemProdutosInternal()
    }

    /**
     * Callers without a label get carregarImagensCardapios as configuracaoImagem.
     */
    @Transaction
    open fun replaceAll(vararg imagemProdutos: ImagemProduto) {
        replaceAll("carregarImagensCardapios", *imagemProdutos)
    }

    @Transaction
    open fun replaceAll(configuracaoImagem: String, vararg imagemProdutos: ImagemProduto) {
        val idsServidor = getIdsServidor(*imagemProdutos)
        delete(*idsServidor)
        try {
            insertAll(*imagemProdutos)
        } catch (e: Exception) {
            if (ImagemSyncFallbackHelper.isErroSemEspaco(e)) {
                ImagemSyncFallbackHelper.tratarSemEspaco(TAG, TipoImagem.PRODUTOS, configuracaoImagem, e)
            } else {
                throw e
            }
        }
    }

    @Transaction
    open fun replaceAllTodos(vararg imagemProdutos: ImagemProduto) {
        replaceAllTodos("carregarImagensCardapios", *imagemProdutos)
    }

    @Transaction
    open fun replaceAllTodos(configuracaoImagem: String, vararg imagemProdutos: ImagemProduto) {
        limparBancoDeDadosImagemProdutos()
        try {
            insertAll(*imagemProdutos)
        } catch (e: Exception) {
            if (ImagemSyncFallbackHelper.isErroSemEspaco(e)) {
                ImagemSyncFallbackHelper.tratarSemEspaco(TAG, TipoImagem.PRODUTOS, configuracaoImagem, e)
            } else {
                throw e
            }
        }
    }

    @Transaction
    open fun replaceAllMantendo(vararg imagemProdutos: ImagemProduto) {
        replaceAllMantendo("carregarImagensCardapios", *imagemProdutos)
    }

    @Transaction
    open fun replaceAllMantendo(configuracaoImagem: String, vararg imagemProdutos: ImagemProduto) {
        val idsServidor = getIdsServidor(*imagemProdutos)
        val idsJaExistentes = getExistingIds(idsServidor)
        // Skips the delete when none of the incoming ids is stored yet, for example when the table
        // is empty.
        if (idsJaExistentes.isNotEmpty()) {
            delete(*idsJaExistentes)
        }
        try {
            // Rows with ids outside the incoming set are kept, which separates this from
            // replaceAllTodos.
            insertAll(*imagemProdutos)
        } catch (e: Exception) {
            if (ImagemSyncFallbackHelper.isErroSemEspaco(e)) {
                ImagemSyncFallbackHelper.tratarSemEspaco(TAG, TipoImagem.PRODUTOS, configuracaoImagem, e)
            } else {
                throw e
            }
        }
    }

    companion object {
        private const val TAG = "ImagemProdutoDao"
    }
}
