/*
 * Stores menu images in IMAGEM_CARDAPIO through Room, read through a shared join query or by
 * server id. Both replace paths delete rows first, either by matching server ids or the whole
 * table, then insert with REPLACE, all inside one transaction. An insert exception is checked with
 * ImagemSyncFallbackHelper.isErroSemEspaco. When accepted, it goes to tratarSemEspaco with TAG,
 * the CARDAPIOS type and the carregarImagensCardapios label, and it is not rethrown. Any other
 * exception propagates.
 */
package br.com.zendenex.mobile.data.local.daos.restaurante

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemCardapio
import br.com.zendenex.mobile.utils.ImagemSyncFallbackHelper
import br.com.zendenex.mobile.utils.ImagemSyncFallbackHelper.TipoImagem

@Dao
abstract class ImagemCardapioDao : BaseDao<ImagemCardapio>() {

    @Query(QueryJoins.itemImagemCardapio)
    abstract fun findAllCardapios(): Array<ImagemCardapio>

    fun findCardapio(): Array<ImagemCardapio> = findAllCardapios()

    @Query(
        "SELECT * " +
            "FROM ${Tb.TABELA.IMAGEM_CARDAPIO} " +
            "WHERE ${Tb.IMAGEM_CARDAPIO.ID_SERVIDOR} = :idServidor",
    )
    /**
     * Returns null when no row has that server id.
     */
    abstract fun findByIdServidor(idServidor: String): ImagemCardapio?

    @Delete
    abstract fun deleteCardapios(vararg imagemCardapios: ImagemCardapio)

    @Query("DELETE FROM ${Tb.TABELA.IMAGEM_CARDAPIO} WHERE ${Tb.TABELA.COLUNAS_COMUNS.ID_SERVIDOR} IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg imagemCardapios: ImagemCardapio)

    @Query("DELETE FROM ${Tb.TABELA.IMAGEM_CARDAPIO}")
    abstract fun limparBancoDeDadosImagemCardapioInternal()

    @Transaction
    open fun limparBancoDeDadosImagemCardapio() {
        limparBancoDeDadosImagemCardapioInternal()
    }

    @Transaction
    open fun replaceAll(vararg imagemCardapios: ImagemCardapio) {
        val idsServidor = getIdsServidor(*imagemCardapios)
        delete(*idsServidor)
        // Only the insert is guarded, so an error from the delete above propagates unchanged.
        try {
            insertAll(*imagemCardapios)
        } catch (e: Exception) {
            if (ImagemSyncFallbackHelper.isErroSemEspaco(e)) {
                ImagemSyncFallbackHelper.tratarSemEspaco(TAG, TipoImagem.CARDAPIOS, "carregarImagensCardapios", e)
            } else {
                throw e
            }
        }
    }

    @Transaction
    open fun replaceAllTodos(vararg imagemCardapios: ImagemCardapio) {
        // Wipes the table whatever ids the incoming array holds, so calling with no images leaves
        // it empty.
        limparBancoDeDadosImagemCardapio()
        try {
            insertAll(*imagemCardapios)
        } catch (e: Exception) {
            if (ImagemSyncFallbackHelper.isErroSemEspaco(e)) {
                ImagemSyncFallbackHelper.tratarSemEspaco(TAG, TipoImagem.CARDAPIOS, "carregarImagensCardapios", e)
            } else {
                throw e
            }
        }
    }

    companion object {
        /**
         * Identifies this DAO to the fallback helper.
         */
        private const val TAG = "ImagemCardapioDao"
    }
}
