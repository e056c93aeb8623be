/*
 * Room DAO for the Banner table, with lookups by local id, server id and the Demonstracao and
 * ExibirPainel flags, plus bulk writes. replaceAll empties the whole table before inserting the
 * batch. replaceAllDemonstracao deletes only the rows whose local ids appear in the batch, then
 * re-inserts them with REPLACE, so other banners stay.
 */
package br.com.zendenex.mobile.data.local.daos.Banners

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.Banners.Banner

@Dao
abstract class BannerDao : BaseDao<Banner>() {
    @Query("SELECT MAX(id) FROM Banner")
    abstract fun getLastBannerId(): Int

    @Query("SELECT * FROM Banner")
    abstract fun findAll(): MutableList<Banner?>?

    @Query("SELECT * FROM Banner WHERE Id = :id LIMIT 1")
    abstract fun findById(id: Int): Banner?

    @Query("SELECT * FROM Banner WHERE IdServidor = :idServidor")
    abstract fun findByReferencia(idServidor: String?): Banner?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg banner: Banner?)

    @Query("DELETE FROM Banner")
    abstract fun limparBancoDeDadosBannerInternal()

    open fun replaceAll(vararg banner: Banner?) {
        limparBancoDeDadosBanners()
        insertAll(*banner)
    }

    open fun limparBancoDeDadosBanners() {
        limparBancoDeDadosBannerInternal()
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAllIgnore(vararg banner: Banner?)

    @Update
    abstract fun update(banner: Banner)

    @Query("DELETE FROM Banner WHERE Id IN (:id)")
    abstract fun deleteid(vararg id: Int)

    @Query("SELECT * FROM Banner WHERE Demonstracao = :isDemonstracao")
    abstract fun findAllByDemonstracao(isDemonstracao: Boolean): MutableList<Banner?>?

    @Query("SELECT * FROM Banner where Demonstracao = :isDemonstracao AND ExibirPainel = 1")
    abstract fun findAllByDemonstracaoPainel(isDemonstracao: Boolean): MutableList<Banner?>?

    @Query("SELECT * FROM Banner where Demonstracao = :isDemonstracao AND (ExibirPainel = 0 OR ExibirPainel = 1)")
    abstract fun findAllByDemonstracaoTodos(isDemonstracao: Boolean): MutableList<Banner?>?

    open fun replaceAllDemonstracao(vararg banner: Banner?) {
        // getIds yields one id per argument, with a null banner giving 0, so batch ids 3 and 8
        // delete rows 3 and 8 before both are inserted again.
        val ids: IntArray = getIds(*banner)
        deleteid(*ids)
        insertAll(*banner)
    }

    @Query("DELETE FROM Banner WHERE IdServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String?)
}
