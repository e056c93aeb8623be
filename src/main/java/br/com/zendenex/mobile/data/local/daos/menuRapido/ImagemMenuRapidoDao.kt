/*
 * Stores quick-menu images (imagens_menus) in Room and replaces them during sync, either by wiping
 * the table or by idServidor. Each replace method deletes and then inserts inside one transaction.
 * An out-of-space error goes to ImagemSyncFallbackHelper with the MENUS type and is not rethrown.
 * Any other exception propagates, which ends the transaction without a commit and restores the
 * deleted rows.
 */
package br.com.zendenex.mobile.data.local.daos.menuRapido

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemMenuRapido
import br.com.zendenex.mobile.utils.ImagemSyncFallbackHelper

@Dao
abstract class ImagemMenuRapidoDao : BaseDao<ImagemMenuRapido>() {

    @Query("SELECT * FROM imagens_menus")
    abstract fun findAllCardapios(): Array<ImagemMenuRapido>

    fun findCardapio(): Array<ImagemMenuRapido> {
        return findAllCardapios()
    }

    /**
     * There is no LIMIT, so if several rows share the idServidor, Room returns the first row of
     * the cursor. No match gives null.
     */
    @Query("SELECT * FROM imagens_menus WHERE idServidor = :idServidor")
    abstract fun findByIdServidor(idServidor: String): ImagemMenuRapido?

    @Insert
    abstract fun insertAll(vararg imagemMenuRapido: ImagemMenuRapido)

    @Delete
    abstract fun deleteCardapios(vararg imagemMenuRapido: ImagemMenuRapido)

    @Transaction
    @Query("DELETE FROM imagens_menus WHERE idServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String)

    /**
     * Clears every row before inserting, so images absent from the new set disappear. With no
     * arguments it only clears.
     */
    @Transaction
    open fun replaceAllTodos(vararg imagemMenuRapido: ImagemMenuRapido) {
        limparBancoDeDadosImagemMenuRapido()
        try {
            insertAll(*imagemMenuRapido)
        } catch (e: Exception) {
            // Only the out-of-space case recognised by isErroSemEspaco is handed to
            // tratarSemEspaco with this TAG and "carregarImagensMenu". Every other exception is
            // rethrown.
            if (ImagemSyncFallbackHelper.isErroSemEspaco(e)) {
                ImagemSyncFallbackHelper.tratarSemEspaco(
                    TAG,
                    ImagemSyncFallbackHelper.TipoImagem.MENUS,
                    "carregarImagensMenu",
                    e
                )
            } else {
                throw e
            }
        }
    }

    /**
     * Replaces just the rows whose idServidor is in the new set, and leaves the rest untouched.
     */
    @Transaction
    open fun replaceAll(vararg imagemMenuRapido: ImagemMenuRapido) {
        val idsServidor = getIdsServidor(*imagemMenuRapido)
        delete(*idsServidor)
        try {
            insertAll(*imagemMenuRapido)
        } catch (e: Exception) {
            if (ImagemSyncFallbackHelper.isErroSemEspaco(e)) {
                ImagemSyncFallbackHelper.tratarSemEspaco(
                    TAG,
                    ImagemSyncFallbackHelper.TipoImagem.MENUS,
                    "carregarImagensMenu",
                    e
                )
            } else {
                throw e
            }
        }
    }

    open fun limparBancoDeDadosImagemMenuRapido() {
        limparBancoDeDadosImagemMenuRapidoInternal()
    }

    @Transaction
    @Query("DELETE FROM imagens_menus")
    abstract fun limparBancoDeDadosImagemMenuRapidoInternal()

    /**
     * TAG identifies this DAO in calls to the fallback helper.
     */
    companion object {
        private const val TAG = "ImagemMenuRapidoDao"
    }
}
