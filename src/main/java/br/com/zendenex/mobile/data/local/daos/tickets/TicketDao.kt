/*
 * Caches tickets and finds them by barcode, company or id. Batch writes either replace the rows
 * with the batch's server ids or wipe the table first, each in one Room transaction so the delete
 * and insert commit together.
 */
package br.com.zendenex.mobile.data.local.daos.tickets

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.tickets.Ticket

@Dao
abstract class TicketDao : BaseDao<Ticket>() {
    /**
     * Returns the new row id; with the default abort strategy a duplicate primary key throws.
     */
    @Insert
    public abstract fun insert(animalMobile: Ticket): Long

    @Insert
    public abstract fun insertAll(vararg ticket: Ticket?)

    @Query("DELETE FROM tickets WHERE idServidor IN (:idsServidor)")
    public abstract fun delete(vararg idsServidor: String?)

    @Transaction
    open fun replaceAll(vararg ticket: Ticket?) {
        // getIdsServidor comes from BaseDao; its result becomes the IN list of the delete below.
        val idsServidor = getIdsServidor(*ticket)
        // Deleting first makes the insert replace existing copies instead of adding duplicates;
        // tickets not in the batch are kept.
        delete(*idsServidor)
        insertAll(*ticket)
    }

    @Transaction
    open fun replaceAllTodos(vararg ticket: Ticket?) {
        limparBancoDeDadosTicketInternal()
        insertAll(*ticket)
    }

    open fun limparBancoDeDadosTicket() {
        limparBancoDeDadosTicketInternal()
    }

    /**
     * Matches when the given text contains the stored barcode, e.g. informacao "AB12345CD" finds
     * codigoBarras "12345"; LIKE ignores ASCII case, any % or _ in a barcode acts as a wildcard,
     * and at most one ticket comes back.
     */
    @Query(
        "SELECT * FROM tickets WHERE " +
                "(:informacao like '%' || codigoBarras || '%' OR :informacao like codigoBarras || '%' OR :informacao like '%' || codigoBarras) " +
                "ORDER BY CASE WHEN :informacao like '%' || codigoBarras || '%' THEN 0 ELSE 1 END LIMIT 1"
    )
    public abstract fun find(informacao: String?): Array<Ticket?>?

    @Query(
        "SELECT * FROM tickets WHERE " +
                "(:informacao like '%' || codigoBarras || '%' OR :informacao like codigoBarras || '%' OR :informacao like '%' || codigoBarras) " +
                "and empresaReferencia = :idServidor " +
                "ORDER BY CASE WHEN :informacao like '%' || codigoBarras || '%' THEN 0 ELSE 1 END"
    )
    /**
     * Same barcode match limited to one company, returning every match rather than one.
     */
    public abstract fun findPorProprietario(
        informacao: String?,
        idServidor: String?
    ): Array<Ticket?>?

    @Query("SELECT * FROM tickets")
    public abstract fun findAll(): MutableList<Ticket?>

    @Query(
        "SELECT * FROM tickets WHERE " +
                "empresaReferencia = :idServidor LIMIT 1"
    )
    public abstract fun findByReferencia(idServidor: String?): Ticket?

    @Query("SELECT * FROM tickets WHERE id = :id or idServidor = :id LIMIT 1")
    public abstract fun findById(id: Int): Ticket?

    @Query(
        "SELECT * FROM tickets WHERE " +
                "(id = :id OR idServidor = :id) " +
                "AND empresaReferencia = :idServidor LIMIT 1"
    )
    public abstract fun findByIdServidor(id: Int, idServidor: String?): Ticket?

    @Query("DELETE FROM tickets")
    public abstract fun limparBancoDeDadosTicketInternal()
}
