/*
 * Stores group images (imagens_grupos) in Room and replaces them during sync, either all at once
 * or by idServidor. Each replace method runs in one transaction: it deletes, then inserts. An
 * out-of-space error goes to ImagemSyncFallbackHelper with the GRUPOS type instead of propagating.
 * Any other exception is rethrown, which ends the transaction without a commit and undoes the
 * delete.
 */
package br.com.zendenex.mobile.data.local.daos.menuRapido

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.menuRapido.Imagens.ImagemGrupo
import br.com.zendenex.mobile.utils.ImagemSyncFallbackHelper

@Dao
abstract class ImagemGrupoDao : BaseDao<ImagemGrupo>() {

    @Query("SELECT * FROM imagens_grupos")
    abstract fun findAllCardapios(): Array<ImagemGrupo>

    fun findCardapio(): Array<ImagemGrupo> {
        return findAllCardapios()
    }

    /**
     * There is no LIMIT, so with duplicate idServidor values Room returns the first row of the
     * cursor. No match gives null.
     */
    @Query("SELECT * FROM imagens_grupos WHERE idServidor = :idServidor")
    abstract fun findByIdServidor(idServidor: String): ImagemGrupo?

    @Insert
    abstract fun insertAll(vararg imagemGrupo: ImagemGrupo)

    @Delete
    abstract fun deleteCardapios(vararg imagemGrupo: ImagemGrupo)

    @Transaction
    @Query("DELETE FROM imagens_grupos WHERE idServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String)

    /**
     * Empties the whole table first, so images missing from the new set are dropped. Calling it
     * with no arguments just clears the table.
     */
    @Transaction
    open fun replaceAllTodos(vararg imagemGrupo: ImagemGrupo) {
        limparBancoDeDadosImagemGrupo()
        try {
            insertAll(*imagemGrupo)
        } catch (e: Exception) {
            // isErroSemEspaco decides whether the failure is the out-of-space case. Only that case
            // goes to tratarSemEspaco, with this TAG and "carregarImagensMenu", and is kept from
            // propagating.
            if (ImagemSyncFallbackHelper.isErroSemEspaco(e)) {
                ImagemSyncFallbackHelper.tratarSemEspaco(
                    TAG,
                    ImagemSyncFallbackHelper.TipoImagem.GRUPOS,
                    "carregarImagensMenu",
                    e
                )
            } else {
                throw e
            }
        }
    }

    /**
     * Deletes only rows whose idServidor appears in the new set, so every other row stays.
     */
    @Transaction
    open fun replaceAll(vararg imagemGrupo: ImagemGrupo) {
        val idsServidor = getIdsServidor(*imagemGrupo)
        delete(*idsServidor)
        try {
            insertAll(*imagemGrupo)
        } catch (e: Exception) {
            if (ImagemSyncFallbackHelper.isErroSemEspaco(e)) {
                ImagemSyncFallbackHelper.tratarSemEspaco(
                    TAG,
                    ImagemSyncFallbackHelper.TipoImagem.GRUPOS,
                    "carregarImagensMenu",
                    e
                )
            } else {
                throw e
            }
        }
    }

    open fun limparBancoDeDadosImagemGrupo() {
        limparBancoDeDadosImagemGrupoInternal()
    }

    @Transaction
    @Query("DELETE FROM imagens_grupos")
    abstract fun limparBancoDeDadosImagemGrupoInternal()

    /**
     * TAG identifies this DAO to the fallback helper.
     */
    companion object {
        private const val TAG = "ImagemGrupoDao"
    }
}
