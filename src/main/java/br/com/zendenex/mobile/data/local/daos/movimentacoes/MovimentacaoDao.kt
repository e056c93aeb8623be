/*
 * Persists Movimentacao rows and answers the listing queries built on them. Almost every list
 * query combines a closed dataEmissao range with a user filter that also admits rows whose
 * usuarioReferencia is NULL. Each query then narrows by origem, situacao and consumidorReferencia
 * in one combination, and each of these has a paged twin using LIMIT and OFFSET. Results come
 * newest id first, so paging walks from the latest rows back. The findOne variants use LIMIT 1 so
 * that only the newest match returns.
 */
package br.com.zendenex.mobile.data.local.daos.movimentacoes

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao

import java.util.Date

@Dao
abstract class MovimentacaoDao {

    //CREATE AND DELETE
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(movimentacao: Movimentacao): Long

    /**
     * Room matches the row by the primary key of the given object, so the argument's other fields
     * do not affect which row is removed.
     */
    @Delete
    abstract fun delete(movimentacao: Movimentacao)

    /**
     * Returns the number of rows changed, which is 0 when no row has that id. A null idServidor
     * sets the column to NULL.
     */
    @Query("UPDATE movimentacao SET consumidor_idServidor = :idServidor WHERE id = :id")
    abstract fun updatePessoaReferencia(id: Int, idServidor: String?): Int

    /**
     * Returns every row regardless of user, origem or date, oldest id first, unlike the
     * date-bounded queries below.
     */
    @Query("SELECT * FROM movimentacao ORDER BY id")
    abstract fun obterTodas(): List<Movimentacao>

    //FIND
    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC"
    )
    /**
     * BETWEEN includes both ends: if the bounds bind to 100 and 200, rows at exactly 100 and 200
     * are kept. If either bound binds as NULL, the test is never true and the list is empty. A
     * null usuarioReferencia matches only rows whose user column is NULL, because = NULL is never
     * true.
     */
    abstract fun findByOrigem(
        origemMovimentacao: OrigemMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?
    ): List<Movimentacao>

    /**
     * Works like findByOrigem, plus a consumer filter that also keeps rows whose
     * consumidorReferencia is NULL, so those rows appear in every consumer's list.
     */
    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (consumidorReferencia = :consumidorPessoaReferencia OR consumidorReferencia IS NULL)AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC"
    )
    abstract fun findByOrigemAndConsumidorReferencia(
        origemMovimentacao: OrigemMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        consumidorPessoaReferencia: String?
    ): List<Movimentacao>

    /**
     * Adds an exact situacao match to the origem and date filters. Situacao has no NULL fallback,
     * so rows with NULL situacao never match.
     */
    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND situacao = :situacaoMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC"
    )
    abstract fun findByOrigemAndSituacao(
        origemMovimentacao: OrigemMovimentacao,
        situacaoMovimentacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?
    ): List<Movimentacao>

    /**
     * This is the strictest unpaged filter: origem and situacao must match exactly, while consumer
     * and user each also accept NULL rows.
     */
    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND situacao = :situacaoMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (consumidorReferencia = :consumidorPessoaReferencia OR consumidorReferencia IS NULL)AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC"
    )
    abstract fun findByOrigemAndSituacaoAndConsumidorReferencia(
        origemMovimentacao: OrigemMovimentacao,
        situacaoMovimentacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        consumidorPessoaReferencia: String?
    ): List<Movimentacao>

    /**
     * Paged form of findByOrigem. The offset skips rows counted from the newest id, so limit 20
     * with offset 40 returns the 41st to 60th newest matches. A page past the end comes back
     * empty.
     */
    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT :limit OFFSET :offset"
    )
    abstract fun findByOrigemPaged(
        origemMovimentacao: OrigemMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        limit: Int,
        offset: Int
    ): List<Movimentacao>

    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND situacao = :situacaoMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT :limit OFFSET :offset"
    )
    abstract fun findByOrigemAndSituacaoPaged(
        origemMovimentacao: OrigemMovimentacao,
        situacaoMovimentacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        limit: Int,
        offset: Int
    ): List<Movimentacao>

    /**
     * Paged form of findByOrigemAndSituacaoAndConsumidorReferencia. In SQLite, limit 0 returns no
     * rows, and a negative limit removes the upper bound.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND situacao = :situacaoMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (consumidorReferencia = :consumidorPessoaReferencia OR consumidorReferencia IS NULL)AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT :limit OFFSET :offset"
    )
    abstract fun findByOrigemAndSituacaoAndConsumidorReferenciaPaged(
        origemMovimentacao: OrigemMovimentacao,
        situacaoMovimentacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        consumidorPessoaReferencia: String?,
        limit: Int,
        offset: Int
    ): List<Movimentacao>

    /**
     * Paged origem plus consumer query. The consumer test keeps NULL consumidorReferencia rows, as
     * the unpaged version does.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (consumidorReferencia = :consumidorPessoaReferencia OR consumidorReferencia IS NULL)AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT :limit OFFSET :offset"
    )
    abstract fun findByOrigemAndConsumidorReferenciaPaged(
        origemMovimentacao: OrigemMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        consumidorPessoaReferencia: String?,
        limit: Int,
        offset: Int
    ): List<Movimentacao>

    /**
     * Drops the origem and situacao tests entirely and pages through every row in the date range
     * that the user filter admits.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE dataEmissao BETWEEN :dataInicial AND :dataFinal AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT :limit OFFSET :offset"
    )
    abstract fun findPaged(
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        limit: Int,
        offset: Int
    ): List<Movimentacao>

    /**
     * Paged situacao filter with no origem test, so rows of every origem share one page sequence.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE situacao = :situacaoMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT :limit OFFSET :offset"
    )
    abstract fun findBySituacaoPaged(
        situacaoMovimentacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        limit: Int,
        offset: Int
    ): List<Movimentacao>

    /**
     * Unlike the other consumer filters, this one uses plain equality. Rows with NULL
     * consumidorReferencia are excluded, and a null argument returns an empty page.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE consumidorReferencia = :consumidorPessoaReferencia AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT :limit OFFSET :offset"
    )
    abstract fun findConsumidorReferenciaPaged(
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        consumidorPessoaReferencia: String?,
        limit: Int,
        offset: Int
    ): List<Movimentacao>

    /**
     * Paged situacao plus consumer query, where both consumer and user fall back to NULL rows.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE situacao = :situacaoMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (consumidorReferencia = :consumidorPessoaReferencia OR consumidorReferencia IS NULL)AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC LIMIT :limit OFFSET :offset"
    )
    abstract fun findBySituacaoAndConsumidorReferenciaPaged(
        situacaoMovimentacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        consumidorPessoaReferencia: String?,
        limit: Int,
        offset: Int
    ): List<Movimentacao>

    /**
     * Unpaged twin of findBySituacaoAndConsumidorReferenciaPaged, with the same NULL fallbacks.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE situacao = :situacaoMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (consumidorReferencia = :consumidorPessoaReferencia OR consumidorReferencia IS NULL)AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC"
    )
    abstract fun findBySituacaoAndConsumidorReferencia(
        situacaoMovimentacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        consumidorPessoaReferencia: String?
    ): List<Movimentacao>

    /**
     * Filters by situacao and the date range only, newest id first, with no cap on the number of
     * rows.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE situacao = :situacaoMovimentacao AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC"
    )
    abstract fun findBySituacao(
        situacaoMovimentacao: SituacaoMovimentacao,
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?
    ): List<Movimentacao>

    /**
     * This is the broadest date query: only the dataEmissao range and the user filter apply.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE dataEmissao BETWEEN :dataInicial AND :dataFinal AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC"
    )
    abstract fun find(
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?
    ): List<Movimentacao>

    /**
     * Uses strict consumer equality like findConsumidorReferenciaPaged, so rows with NULL
     * consumidorReferencia never appear.
     */
    @Transaction
    @Query(
        value = "SELECT * FROM movimentacao WHERE consumidorReferencia = :consumidorPessoaReferencia AND dataEmissao BETWEEN :dataInicial AND :dataFinal AND (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) ORDER BY id DESC"
    )
    abstract fun findConsumidorReferencia(
        dataInicial: Date?,
        dataFinal: Date?,
        usuarioReferencia: String?,
        consumidorPessoaReferencia: String?
    ): List<Movimentacao>

    /**
     * LIMIT 1 caps the result at one row, and the result is null when no row has this id.
     */
    @Query("SELECT * FROM movimentacao WHERE id = :id ORDER BY id DESC LIMIT 1")
    abstract fun findById(id: Int): Movimentacao?


    @Query("SELECT * FROM movimentacao WHERE referencia = :referencia")
    abstract fun findByReferencia(referencia: String): Movimentacao?

    @Query(
        value = "SELECT * FROM movimentacao WHERE (usuarioReferencia = :usuarioReferencia OR usuarioReferencia IS NULL) AND situacao = :situacaoMovimentacao ORDER BY id DESC LIMIT 1"
    )
    /**
     * Returns the newest row in the given situacao that belongs to the user or has a NULL user, or
     * null if there is none. With a null usuarioReferencia, only NULL-user rows qualify.
     */
    abstract fun findOne(
        usuarioReferencia: String?,
        situacaoMovimentacao: SituacaoMovimentacao
    ): Movimentacao?

    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND numero = :numero AND serie = :serie ORDER BY id DESC LIMIT 1"
    )
    /**
     * Returns the newest row with this origem, numero and serie. A null numero or serie never
     * matches under =, so the result is then null.
     */
    abstract fun findOneByOrigemAndNumeroAndSerie(
        origemMovimentacao: OrigemMovimentacao,
        numero: String?,
        serie: String?
    ): Movimentacao?

    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND numero = :numero AND usuarioReferencia = :usuarioReferencia ORDER BY id DESC LIMIT 1"
    )
    /**
     * The user match is strict here, so rows with NULL usuarioReferencia are not found, unlike in
     * the listing queries.
     */
    abstract fun findOneByOrigemAndNumeroUsuarioReferencia(
        origemMovimentacao: OrigemMovimentacao,
        numero: String,
        usuarioReferencia: String?
    ): Movimentacao?

    @Query(
        value = "SELECT * FROM movimentacao WHERE origem = :origemMovimentacao AND numero = :numero ORDER BY id DESC LIMIT 1"
    )
    /**
     * Ignores serie and user, so rows with equal numbers across different series resolve to the
     * newest id.
     */
    abstract fun findOneByOrigemAndNumero(
        origemMovimentacao: OrigemMovimentacao,
        numero: String?
    ): Movimentacao?

    @Query("SELECT * FROM movimentacao WHERE usuarioReferencia = :usuarioReferencia ORDER BY id")
    abstract fun findOneTodasUsuario(usuarioReferencia: String): List<Movimentacao?>

    /**
     * Although it returns a list, LIMIT 1 keeps it at zero or one element: the newest row of that
     * origem.
     */
    @Query("SELECT * FROM movimentacao WHERE origem = :origemMovimentacao ORDER BY id DESC LIMIT 1")
    abstract fun findOneByOrigem(origemMovimentacao: OrigemMovimentacao): List<Movimentacao?>

}
