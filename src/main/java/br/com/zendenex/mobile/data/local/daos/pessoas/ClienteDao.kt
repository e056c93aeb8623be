/*
 * Room DAO for the Cliente table that limits most reads and sync deletes to the company in
 * DadosUsuarioLogado.empresaReferenciaMatriz, read at the moment of each call. The public search
 * methods normalize the typed text in Kotlin and pass it, with the company, to abstract queries.
 * Those queries compare it against accent-stripped, upper-cased columns built in SQL by the
 * companion constants. Sync goes through replaceAll, which deletes the incoming server ids for
 * that company and reinserts them, or replaceAllTodos, which wipes every row first. Each runs in
 * one Room transaction, so an exception rolls back the delete as well.
 */
package br.com.zendenex.mobile.data.local.daos.pessoas

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperString
import java.util.Locale

@Dao
abstract class ClienteDao : BaseDao<Cliente>() {

    private companion object {
        /**
         * Upper bound on server ids in each DELETE ... IN list issued by replaceAll. Every id is
         * one bound parameter, and 500 stays under the 999-parameter limit that older SQLite
         * builds set per statement.
         */
        const val DELETE_BATCH_SIZE = 500
        // Remove os acentos das colunas no próprio SQLite com REPLACE, para comparar
        // com o texto da pesquisa, que já chega sem acento e em maiúsculas.
        const val NOME_NORMALIZADO =
            "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(nome, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I')"
        const val FANTASIA_NORMALIZADA =
            "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(fantasia, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I')"
        const val MUNICIPIO_NORMALIZADO =
            "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(municipio, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I')"
        const val BAIRRO_NORMALIZADO =
            "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(bairro, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I')"
        /**
         * The COMPLETO variants repeat the A/E/I chain and add O, U, Ç and Ñ, and only these feed
         * FILTRO_PESQUISA_NORMALIZADA. COALESCE makes a null column compare as an empty string
         * rather than NULL. Example: a stored nome 'JOÃO DA SILVA' becomes 'JOAO DA SILVA' and
         * matches a search for 'joao', which arrives as 'JOAO'.
         */
        const val NOME_NORMALIZADO_COMPLETO =
            "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(nome, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N')"
        const val FANTASIA_NORMALIZADA_COMPLETA =
            "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(fantasia, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N')"
        const val BAIRRO_NORMALIZADO_COMPLETO =
            "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(bairro, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N')"
        const val MUNICIPIO_NORMALIZADO_COMPLETO =
            "REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(REPLACE(UPPER(COALESCE(municipio, '')), 'Á', 'A'), 'À', 'A'), 'Â', 'A'), 'Ã', 'A'), 'Ä', 'A'), 'É', 'E'), 'È', 'E'), 'Ê', 'E'), 'Ë', 'E'), 'Í', 'I'), 'Ì', 'I'), 'Î', 'I'), 'Ï', 'I'), 'Ó', 'O'), 'Ò', 'O'), 'Ô', 'O'), 'Õ', 'O'), 'Ö', 'O'), 'Ú', 'U'), 'Ù', 'U'), 'Û', 'U'), 'Ü', 'U'), 'Ç', 'C'), 'Ñ', 'N')"
        /**
         * Shared WHERE fragment bound to :informacao. Name, trade name, neighbourhood and city
         * match as substrings through the '%' || :informacao || '%' wrap. cpf and cnpj use the
         * bare parameter as the whole LIKE pattern, so they match only the full value unless the
         * text itself contains % or _. An empty search gives the pattern '%%', which matches every
         * row, so the company filter alone decides the result.
         */
        const val FILTRO_PESQUISA_NORMALIZADA =
            "($NOME_NORMALIZADO_COMPLETO LIKE '%' || :informacao || '%' OR $FANTASIA_NORMALIZADA_COMPLETA LIKE '%' || :informacao || '%' OR cpf LIKE :informacao OR $BAIRRO_NORMALIZADO_COMPLETO LIKE '%' || :informacao || '%' OR cnpj LIKE :informacao OR $MUNICIPIO_NORMALIZADO_COMPLETO LIKE '%' || :informacao || '%') "
    }

    /**
     * Exact lookup by pessoaReferencia within the current matrix company; returns null when no row
     * matches.
     */
    fun findByPessoaReferencia(pessoaReferencia: String?): Cliente? {
        return findByPessoaReferenciaInternal(
            pessoaReferencia, DadosUsuarioLogado.empresaReferenciaMatriz
        )
    }

    /**
     * Unpaged search: the normalized text feeds FILTRO_PESQUISA_NORMALIZADA and the results come
     * back in the query's ORDER BY.
     */
    fun find(informacao: String?): Array<Cliente> {
        return findInternal(
            normalizarInformacaoPesquisa(informacao), DadosUsuarioLogado.empresaReferenciaMatriz
        )
    }

    /**
     * Paged form of find, with the same filter and order; offset counts rows, so with limit 20 the
     * third page is offset 40.
     */
    fun findPaged(informacao: String?, limit: Int, offset: Int): Array<Cliente> {
        return findPagedInternal(
            normalizarInformacaoPesquisa(informacao),
            DadosUsuarioLogado.empresaReferenciaMatriz,
            limit,
            offset
        )
    }

    /**
     * Same search narrowed to one seller. A null vendedorReferencia binds as NULL, and
     * vendedorReferencia = NULL is never true in SQL, so that call returns an empty array.
     */
    fun findByVendedorReferencia(informacao: String?, vendedorReferencia: String?): Array<Cliente> {
        return findByVendedorReferenciaInternal(
            normalizarInformacaoPesquisa(informacao),
            DadosUsuarioLogado.empresaReferenciaMatriz,
            vendedorReferencia
        )
    }

    /**
     * Paged variant of findByVendedorReferencia. The id tie-break in the ORDER BY keeps rows from
     * moving between pages when several clients share a name.
     */
    fun findByVendedorReferenciaPaged(
        informacao: String?,
        vendedorReferencia: String?,
        limit: Int,
        offset: Int
    ): Array<Cliente> {
        return findByVendedorReferenciaPagedInternal(
            normalizarInformacaoPesquisa(informacao),
            DadosUsuarioLogado.empresaReferenciaMatriz,
            vendedorReferencia,
            limit,
            offset
        )
    }

    /**
     * Locale.ROOT keeps uppercasing independent of the device language, so 'i' always becomes 'I'
     * and never the Turkish 'İ', which the SQL side would not match. trim runs last, so spaces
     * typed around the text do not break the substring match.
     */
    private fun normalizarInformacaoPesquisa(informacao: String?): String {
        return HelperString.normalize(informacao).uppercase(Locale.ROOT).trim()
    }

    /**
     * Full resync: deletes the whole table across every company, then inserts the given list. Both
     * steps share one transaction, so a failed insert leaves the old rows in place.
     */
    @Transaction
    open fun replaceAllTodos(vararg clientes: Cliente) {
        limparBancoDeDadosClientes()
        insertAll(*clientes)
    }

    /**
     * Incremental sync for the current company: it collects the incoming server ids, drops blank
     * and duplicate ones, deletes the matching rows in chunks of DELETE_BATCH_SIZE, then inserts
     * everything. Example: 1,200 distinct ids give deletes of 500, 500 and 200. Rows of this
     * company whose ids are not in the list stay untouched.
     */
    @Transaction
    open fun replaceAll(vararg clientes: Cliente) {
        val idsServidor = getIdsServidor(*clientes)
            .filter { it.isNotBlank() }
            .distinct()
        idsServidor.chunked(DELETE_BATCH_SIZE).forEach { chunk ->
            delete(DadosUsuarioLogado.empresaReferenciaMatriz, *chunk.toTypedArray())
        }
        insertAll(*clientes)
    }

    /**
     * Deletes every Cliente row regardless of company; replaceAllTodos calls it within its own
     * transaction.
     */
    @Transaction
    open fun limparBancoDeDadosClientes() {
        limparBancoDeDadosClientesInternal()
    }

    /**
     * With REPLACE, a row that collides on a primary or unique key is removed and the new one
     * written; the returned Long is the SQLite rowid of the inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(cliente: Cliente): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg clientes: Cliente)

    /**
     * Both conditions must hold, so the same server id stored under another company is not
     * removed.
     */
    @Query("DELETE FROM Cliente WHERE empresaReferencia = :empresaReferencia AND idServidor IN(:idsServidor)")
    abstract fun delete(empresaReferencia: String?, vararg idsServidor: String?)

    @Query("DELETE FROM Cliente")
    abstract fun limparBancoDeDadosClientesInternal()

    @Query("DELETE FROM Cliente WHERE id = :id")
    abstract fun deleteById(id: Int)

    @Query("SELECT * FROM Cliente WHERE id = :id")
    abstract fun findById(id: Long): Cliente?

    @Query("UPDATE Cliente SET pessoaReferencia  = :idServidor WHERE id = :id")
    abstract fun updatePessoaReferencia(id: Int, idServidor: String?): Int

    /**
     * Returns the number of rows changed, 0 when no row has that id; this overload also writes
     * edicaoOffline in the same statement.
     */
    @Query(
        "UPDATE Cliente " +
            "SET pessoaReferencia = :idServidor, " +
            "edicaoOffline = :edicaoOffline " +
            "WHERE id = :id"
    )
    abstract fun updatePessoaReferencia(id: Int, idServidor: String?, edicaoOffline: Boolean): Int

    /**
     * Lists rows whose upper-cased pessoaReferencia matches the 'OFF_%' pattern, for the given
     * company and also for rows stored under empresaReferencia '0', newest local id first.
     */
    @Query(
        "SELECT * FROM Cliente " +
        "WHERE (empresaReferencia = :empresaReferencia OR empresaReferencia = '0') " +
        "AND UPPER(pessoaReferencia) LIKE 'OFF_%' " +
        "ORDER BY id DESC"
    )
    abstract fun findCadastrosOffline(empresaReferencia: String): Array<Cliente>

    /**
     * Rows whose cnpj or cpf equals the search text exactly sort ahead of all others. The rest
     * follow by nome ignoring ASCII case, then by id.
     */
    @Query(
        "SELECT * " +
        "FROM Cliente " +
        "WHERE empresaReferencia = :empresaReferencia " +
        "AND $FILTRO_PESQUISA_NORMALIZADA " +
        "ORDER BY CASE WHEN cnpj = :informacao OR cpf = :informacao THEN 0 ELSE 1 END, " +
        "nome COLLATE NOCASE ASC, id ASC"
    )
    abstract fun findInternal(informacao: String?, empresaReferencia: String?): Array<Cliente>

    @Query(
        "SELECT * " +
        "FROM Cliente " +
        "WHERE empresaReferencia = :empresaReferencia " +
        "AND $FILTRO_PESQUISA_NORMALIZADA " +
        "ORDER BY CASE WHEN cnpj = :informacao OR cpf = :informacao THEN 0 ELSE 1 END, " +
        "nome COLLATE NOCASE ASC, id ASC " +
        "LIMIT :limit OFFSET :offset"
    )
    abstract fun findPagedInternal(
        informacao: String?,
        empresaReferencia: String?,
        limit: Int,
        offset: Int
    ): Array<Cliente>

    @Query("SELECT * FROM Cliente WHERE pessoaReferencia = :pessoaReferencia AND empresaReferencia = :empresaReferencia")
    abstract fun findByPessoaReferenciaInternal(
        pessoaReferencia: String?,
        empresaReferencia: String
    ): Cliente?

    @Query(
        "SELECT * " +
        "FROM Cliente " +
        "WHERE empresaReferencia = :empresaReferencia " +
        "AND vendedorReferencia = :vendedorReferencia " +
        "AND $FILTRO_PESQUISA_NORMALIZADA " +
        "ORDER BY CASE WHEN cnpj = :informacao OR cpf = :informacao THEN 0 ELSE 1 END, " +
        "nome COLLATE NOCASE ASC, id ASC"
    )
    abstract fun findByVendedorReferenciaInternal(
        informacao: String?,
        empresaReferencia: String?,
        vendedorReferencia: String?
    ): Array<Cliente>

    @Query(
        "SELECT * " +
        "FROM Cliente " +
        "WHERE empresaReferencia = :empresaReferencia " +
        "AND vendedorReferencia = :vendedorReferencia " +
        "AND $FILTRO_PESQUISA_NORMALIZADA " +
        "ORDER BY CASE WHEN cnpj = :informacao OR cpf = :informacao THEN 0 ELSE 1 END, " +
        "nome COLLATE NOCASE ASC, id ASC " +
        "LIMIT :limit OFFSET :offset"
    )
    abstract fun findByVendedorReferenciaPagedInternal(
        informacao: String?,
        empresaReferencia: String?,
        vendedorReferencia: String?,
        limit: Int,
        offset: Int
    ): Array<Cliente>
}
