/*
 * Keeps label configurations per company in the etiquetaConfiguracao table and replaces them in
 * bulk. The empresa column scopes rows. Several queries also accept legacy rows whose empresa is
 * NULL or blank after TRIM. The text flag offline = '1' separates rows kept for offline use from
 * the rest. Each replace method deletes a chosen set of rows and then calls insertAll inside one
 * transaction, so a failed insert also rolls back the deletion.
 */
package br.com.zendenex.mobile.data.local.daos.etiquetas

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.etiquetas.EtiquetaConfiguracao

@Dao
abstract class EtiquetaConfiguracaoDao : BaseDao<EtiquetaConfiguracao>() {

    /**
     * offline is compared as the text '1'. Unlike findByOfflineTrueOrLegacy, this leaves out rows
     * whose empresa is NULL or blank.
     */
    @Query("SELECT * FROM etiquetaConfiguracao WHERE offline = '1' AND empresa = :empresaRefencia ORDER BY descricao")
    abstract fun findByOfflineTrue(empresaRefencia: String): List<EtiquetaConfiguracao>

    /**
     * TRIM makes a whitespace-only empresa such as "  " count as missing, so that row is returned
     * for any company.
     */
    @Query("SELECT * FROM etiquetaConfiguracao WHERE offline = '1' AND (empresa = :empresaRefencia OR empresa IS NULL OR TRIM(empresa) = '') ORDER BY descricao")
    abstract fun findByOfflineTrueOrLegacy(empresaRefencia: String): List<EtiquetaConfiguracao>

    /**
     * LIKE uses the caller's pattern as is, so the caller must add wildcards such as "%abc%".
     * SQLite matches ASCII letters here without regard to case.
     */
    @Query("SELECT * FROM etiquetaConfiguracao WHERE descricao LIKE :descricao AND empresa = :empresaRefencia ORDER BY descricao")
    abstract fun findDescricao(descricao: String, empresaRefencia: String): List<EtiquetaConfiguracao>

    @Query("SELECT * FROM etiquetaConfiguracao WHERE id = :id")
    abstract fun findById(id: kotlin.Int): EtiquetaConfiguracao?

    @Query("SELECT * FROM etiquetaConfiguracao WHERE idServidor = :idServidor")
    abstract fun findByReferencia(idServidor: String): EtiquetaConfiguracao?

    @Query("SELECT * FROM etiquetaConfiguracao WHERE idServidor = :idServidor AND empresa = :empresaReferencia LIMIT 1")
    abstract fun findByReferencia(idServidor: String, empresaReferencia: String): EtiquetaConfiguracao?

    @Query("SELECT * FROM etiquetaConfiguracao WHERE idServidor = :idServidor LIMIT 1")
    abstract fun findByReferenciaLegacy(idServidor: String): EtiquetaConfiguracao?

    @Query(
        "SELECT CASE WHEN EXISTS (" +
            "SELECT 1 FROM etiquetaConfiguracao " +
            "WHERE idServidor = :idServidor " +
            "AND (empresa = :empresa OR empresa IS NULL OR TRIM(empresa) = '') " +
            "LIMIT 1" +
            ") THEN 1 ELSE 0 END"
    )
    /**
     * The CASE yields 1 or 0, which Room maps to true or false. Example: with a row whose
     * idServidor is "x" and empresa is " ", existe("x", "A") is true because TRIM turns the blank
     * into ''.
     */
    abstract fun existe(idServidor: String, empresa: String): Boolean

    @Query("SELECT * FROM etiquetaConfiguracao")
    abstract fun findAll(): List<EtiquetaConfiguracao>

    @Query("SELECT * FROM etiquetaConfiguracao WHERE empresa = :empresaRefencia ORDER BY descricao")
    abstract fun findAllByTodos(empresaRefencia: String): List<EtiquetaConfiguracao>

    @Query("SELECT MAX(id) FROM etiquetaConfiguracao")
    abstract fun getLastEtiquetaConfiguracaoId(): Int

    /**
     * Rows that clash on a key are skipped without error, and the rest are still written.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insertAllIgnore(vararg etiquetaConfiguracao: EtiquetaConfiguracao)

    /**
     * Uses Room's default ABORT strategy, so a key clash throws. Inside the replace methods, that
     * throw undoes their earlier delete.
     */
    @Insert
    abstract fun insertAll(vararg etiquetaConfiguracao: EtiquetaConfiguracao)

    @Insert
    abstract fun insert(etiquetaConfiguracao: EtiquetaConfiguracao): Long

    @Update
    abstract fun update(etiquetaConfiguracao: EtiquetaConfiguracao)

    /**
     * Wipes the whole table, every company included, before inserting.
     */
    @Transaction
    open fun replaceAll(vararg etiquetaConfiguracao: EtiquetaConfiguracao) {
        limparBancoDeDadosEtiquetaConfiguracao()
        insertAll(*etiquetaConfiguracao)
    }

    /**
     * Deletes only rows whose empresa equals the argument. Legacy rows with no empresa survive
     * alongside the new ones.
     */
    @Transaction
    open fun replaceAllByEmpresa(empresaReferencia: String, vararg etiquetaConfiguracao: EtiquetaConfiguracao) {
        deleteByEmpresa(empresaReferencia)
        insertAll(*etiquetaConfiguracao)
    }

    /**
     * Deletes this company's non-offline rows and non-offline legacy rows, then inserts. Rows with
     * offline '1' are kept, so an inserted row must not clash with them on a key, or insertAll
     * aborts the whole call.
     */
    @Transaction
    open fun replaceAllServidorByEmpresa(empresaReferencia: String, vararg etiquetaConfiguracao: EtiquetaConfiguracao) {
        deleteOnlineByEmpresa(empresaReferencia)
        insertAll(*etiquetaConfiguracao)
    }

    /**
     * Deletes by local id the rows about to be written, so records already stored under the same
     * id are replaced instead of raising a conflict in insertAll.
     */
    @Transaction
    open fun replaceAllDemonstracao(vararg etiquetaConfiguracao: EtiquetaConfiguracao) {
        val ids = getIds(*etiquetaConfiguracao)
        deleteid(*ids)
        insertAll(*etiquetaConfiguracao)
    }

    /**
     * Removal by idServidor spans every company, not only the one the new rows belong to.
     */
    @Transaction
    open fun replaceAllIdServidor(vararg etiquetaConfiguracao: EtiquetaConfiguracao) {
        val idsServidor = getIdsServidor(*etiquetaConfiguracao)
        delete(*idsServidor)
        insertAll(*etiquetaConfiguracao)
    }

    /**
     * This method is not annotated as a transaction. When replaceAll calls it, it runs inside that
     * method's transaction.
     */
    open fun limparBancoDeDadosEtiquetaConfiguracao() {
        limparBancoDeDadosEtiquetaConfiguracaoInternal()
    }

    @Transaction
    @Query(
        "DELETE FROM etiquetaConfiguracao " +
            "WHERE offline = '1' " +
            "AND (empresa IS NULL OR TRIM(empresa) = '') " +
            "AND idServidor IN (:idsServidor)"
    )
    /**
     * Removes only rows that have offline '1', no company and one of the given idServidor values.
     * An empty list matches nothing.
     */
    abstract fun deleteLegacyOnlineByIdsServidor(vararg idsServidor: String)


    @Transaction
    @Query("DELETE FROM etiquetaConfiguracao WHERE empresa = :empresaReferencia")
    abstract fun deleteByEmpresa(empresaReferencia: String)

    /**
     * IFNULL makes a NULL offline count as '0', so such rows are deleted as well.
     */
    @Transaction
    @Query("DELETE FROM etiquetaConfiguracao WHERE IFNULL(offline, '0') = '0' AND (empresa = :empresaReferencia OR empresa IS NULL OR TRIM(empresa) = '')")
    abstract fun deleteOnlineByEmpresa(empresaReferencia: String)

    @Transaction
    @Query("DELETE FROM etiquetaConfiguracao WHERE id IN (:id)")
    abstract fun deleteid(vararg id: kotlin.Int)

    @Transaction
    @Query("DELETE FROM etiquetaConfiguracao WHERE idServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String)

    @Transaction
    @Query("DELETE FROM etiquetaConfiguracao")
    abstract fun limparBancoDeDadosEtiquetaConfiguracaoInternal()
}
