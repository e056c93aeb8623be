/*
 * Searches and refreshes ProdutoServico rows, and every read filters by the
 * produtoServicoEmpresaReferencia the caller passes. Simple queries filter by code, subgroup or
 * the pesavel flag. The INNER JOIN queries also require a matching ItemTabelaPreco, with GROUP BY
 * ps.id keeping one row per product. find chains these queries: it tries a single code hit first,
 * may narrow to a type-1 price table's items through TabelaPrecoService, and otherwise picks a
 * query by which of informacao and subgrupoReferencia are filled. findPaged and findByCodigoLimit
 * put the same choices into SQL flags for paged lookups.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.services.digisatdesktop.TabelaPrecoService
import br.com.zendenex.mobile.utils.HelperString

@Dao
abstract class ProdutoServicoDao : BaseDao<ProdutoServico>() {

    /**
     * LIMIT 1 means the array holds zero or one product. find treats a size of 1 as a direct hit,
     * so any match here ends its search.
     */
    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoReferencia = :informacao AND produtoServicoEmpresaReferencia = :empresaReferencia LIMIT 1")
    abstract fun findByCodigo(informacao: String, empresaReferencia: String?): Array<ProdutoServico>

    /**
     * Uses LIKE instead of =, so % and _ in informacao act as wildcards and ASCII letters match
     * regardless of case. Only rows with produtoServicoPesavel = 1 are returned.
     */
    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoReferencia LIKE :informacao AND produtoServicoEmpresaReferencia = :empresaReferencia AND produtoServicoPesavel = 1 LIMIT 1")
    abstract fun findByCodigoPesavel(informacao: String, empresaReferencia: String?): Array<ProdutoServico>

    /**
     * Matches the exact code within one subgroup, capped at 1000 rows.
     */
    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoReferencia = :informacao AND subgrupoReferencia = :subgrupoReferencia AND produtoServicoEmpresaReferencia = :empresaReferencia LIMIT 1000")
    abstract fun findByInformacaoAndSubgrupo(
        informacao: String,
        subgrupoReferencia: String?,
        empresaReferencia: String?
    ): Array<ProdutoServico>

    /**
     * This is the pesavel counterpart of findByInformacaoAndSubgrupo, matching the code with LIKE.
     */
    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoReferencia LIKE :informacao AND subgrupoReferencia = :subgrupoReferencia AND produtoServicoEmpresaReferencia = :empresaReferencia AND produtoServicoPesavel = 1 LIMIT 1000")
    abstract fun findByInformacaoAndSubgrupoPesavel(
        informacao: String,
        subgrupoReferencia: String?,
        empresaReferencia: String?
    ): Array<ProdutoServico>

    /**
     * Uses the same filter as findByCodigo, but returns up to 1000 rows instead of one.
     */
    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoReferencia = :informacao AND produtoServicoEmpresaReferencia = :empresaReferencia LIMIT 1000")
    abstract fun findByInformacao(
        informacao: String,
        empresaReferencia: String?
    ): Array<ProdutoServico>

    /**
     * Uses the same LIKE filter as findByCodigoPesavel, with a 1000-row cap.
     */
    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoReferencia LIKE :informacao AND produtoServicoEmpresaReferencia = :empresaReferencia AND produtoServicoPesavel = 1 LIMIT 1000")
    abstract fun findByInformacaoPesavel(
        informacao: String,
        empresaReferencia: String?
    ): Array<ProdutoServico>

    /**
     * A null subGrupoReferencia compares as NULL and matches no row.
     */
    @Query("SELECT * FROM ProdutoServico WHERE subgrupoReferencia = :subGrupoReferencia AND produtoServicoEmpresaReferencia = :empresaReferencia LIMIT 1000")
    abstract fun findBySubGrupoReferencia(
        subGrupoReferencia: String?,
        empresaReferencia: String?
    ): Array<ProdutoServico>

    @Query("SELECT * FROM ProdutoServico WHERE subgrupoReferencia = :subGrupoReferencia AND produtoServicoEmpresaReferencia = :empresaReferencia AND produtoServicoPesavel = 1 LIMIT 1000")
    abstract fun findBySubGrupoReferenciaPesavel(
        subGrupoReferencia: String?,
        empresaReferencia: String?
    ): Array<ProdutoServico>

    /**
     * Returns any product of the company, up to 1000; rows beyond that are dropped with no signal.
     */
    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoEmpresaReferencia = :empresaReferencia LIMIT 1000")
    abstract fun findAll(empresaReferencia: String?): Array<ProdutoServico>

    /**
     * The INNER JOIN drops products with no item in the given price table. A product with several
     * such items comes back once.
     */
    @Query("SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.produtoServicoEmpresaReferencia = :empresaReferencia AND itp.precoReferencia = :tabelaPrecoReferencia GROUP BY ps.id LIMIT 1000")
    abstract fun findAllTabelaPrecoReferencia(
        empresaReferencia: String?,
        tabelaPrecoReferencia: String?
    ): Array<ProdutoServico>

    @Query("SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.produtoServicoReferencia = :informacao AND ps.produtoServicoEmpresaReferencia = :empresaReferencia AND itp.precoReferencia = :tabelaPrecoReferencia GROUP BY ps.id LIMIT 1000")
    abstract fun findByCodigoTabelaPrecoReferencia(
        informacao: String,
        empresaReferencia: String?,
        tabelaPrecoReferencia: String?
    ): Array<ProdutoServico>

    @Query("SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.produtoServicoReferencia = :informacao AND subgrupoReferencia = :subgrupoReferencia AND ps.produtoServicoEmpresaReferencia = :empresaReferencia AND itp.precoReferencia = :tabelaPrecoReferencia GROUP BY ps.id LIMIT 1000")
    abstract fun findByInformacaoAndSubgrupoTabelaPrecoReferencia(
        informacao: String,
        subgrupoReferencia: String?,
        empresaReferencia: String?,
        tabelaPrecoReferencia: String?
    ): Array<ProdutoServico>

    @Query("SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.produtoServicoReferencia = :informacao AND ps.produtoServicoEmpresaReferencia = :empresaReferencia AND itp.precoReferencia = :tabelaPrecoReferencia GROUP BY ps.id LIMIT 1000")
    abstract fun findByInformacaoTabelaPrecoReferencia(
        informacao: String,
        empresaReferencia: String?,
        tabelaPrecoReferencia: String?
    ): Array<ProdutoServico>

    @Query("SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia WHERE ps.subGrupoReferencia = :subGrupoReferencia AND ps.produtoServicoEmpresaReferencia = :empresaReferencia AND itp.precoReferencia = :tabelaPrecoReferencia GROUP BY ps.id LIMIT 1000")
    abstract fun findBySubGrupoReferenciaTabelaPrecoReferencia(
        subGrupoReferencia: String?,
        empresaReferencia: String?,
        tabelaPrecoReferencia: String?
    ): Array<ProdutoServico>

    /**
     * Looks up by local id but still requires the company to match, so an id belonging to another
     * company yields null.
     */
    @Query("SELECT * FROM ProdutoServico WHERE id = :id AND produtoServicoEmpresaReferencia = :empresaReferencia LIMIT 1")
    abstract fun findById(id: Int, empresaReferencia: String): ProdutoServico?

    @Query("SELECT * FROM ProdutoServico WHERE idServidor = :idServidor AND produtoServicoEmpresaReferencia = :empresaReferencia LIMIT 1")
    abstract fun findByIdServidor(idServidor: String, empresaReferencia: String): ProdutoServico?

    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoReferencia = :produtoServicoEmpresaReferencia AND produtoServicoEmpresaReferencia = :empresaReferencia LIMIT 1000")
    abstract fun findByProdutoServicoEmpresaReferencia(
        produtoServicoEmpresaReferencia: String?,
        empresaReferencia: String
    ): ProdutoServico?

    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoEmpresaReferencia = :empresaReferencia AND codigoInterno = :codigoInterno")
    abstract fun findByCodigoInterno(
        codigoInterno: String,
        empresaReferencia: String
    ): ProdutoServico?

    @Query(
        "SELECT ps.* FROM ProdutoServico ps LEFT JOIN ItemTabelaPreco itp" +
                " ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia" +
                " WHERE ps.produtoServicoReferencia = :informacao AND ps.produtoServicoEmpresaReferencia = :empresaReferencia" +
                " AND (:pesquisarSomentePesaveis = 0 OR ps.produtoServicoPesavel = 1)" +
                " AND (:filtrarPrecos = 0 OR itp.precoReferencia IN (:precosReferencia))" +
                " GROUP BY ps.id LIMIT :limit"
    )
    /**
     * Pass 0 in pesquisarSomentePesaveis or filtrarPrecos to turn that filter off, or any other
     * value to apply it. The LEFT JOIN keeps products without price items while filtrarPrecos is
     * 0. With filtrarPrecos on, such products have a NULL itp.precoReferencia and fail the IN
     * test. GROUP BY ps.id folds the join's repeats, so a product with three price items comes
     * back once, and limit counts products after that folding.
     */
    abstract fun findByCodigoLimit(
        informacao: String,
        empresaReferencia: String,
        pesquisarSomentePesaveis: Int,
        filtrarPrecos: Int,
        precosReferencia: List<String>,
        limit: Int
    ): Array<ProdutoServico>

    /**
     * offset counts skipped rows; for example, limit 50 with offset 100 returns the third block of
     * 50.
     */
    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoEmpresaReferencia = :empresaReferencia LIMIT :limit OFFSET :offset")
    abstract fun findAllPaged(empresaReferencia: String, limit: Int, offset: Int): Array<ProdutoServico>


    /**
     * Chooses one query from the inputs. With pesquisarSomentePesaveis, only the pesavel queries
     * run and the price table is ignored. Otherwise, a named price table whose
     * tipoItensTabelaPreco is 1 and that has items limits the search to those items; any other
     * table, or none, falls through to the plain queries. Each path picks by which of informacao
     * and subgrupoReferencia are non-empty, and ends in the company-wide query when both are
     * empty.
     */
    fun find(
        informacao: String,
        subgrupoReferencia: String?,
        empresaReferencia: String?,
        tabelaPrecoReferencia: String?,
        pesquisarSomentePesaveis: Boolean
    ): Array<ProdutoServico> {
        if (pesquisarSomentePesaveis) {
            // Skips the code lookup when informacao is empty; the empty array then fails the
            // single-hit test.
            var servicos = if (!HelperString.isNullOrEmpty(informacao)) findByCodigoPesavel(informacao, empresaReferencia) else arrayOf()
            if (servicos != null && servicos.size == 1) {
                return servicos
            }
            if (!HelperString.isNullOrEmpty(informacao) && !HelperString.isNullOrEmpty(subgrupoReferencia)) {
                return findByInformacaoAndSubgrupoPesavel(informacao, subgrupoReferencia, empresaReferencia)
            }
            if (!HelperString.isNullOrEmpty(informacao) && HelperString.isNullOrEmpty(subgrupoReferencia)) {
                return findByInformacaoPesavel(informacao, empresaReferencia)
            }
            if (HelperString.isNullOrEmpty(informacao) && !HelperString.isNullOrEmpty(subgrupoReferencia)) {
                return findBySubGrupoReferenciaPesavel(subgrupoReferencia, empresaReferencia)
            }
            // Reached only when informacao and subgrupoReferencia are both empty.
            return findAllPesavel(empresaReferencia)
        }

        // This lookup runs before the price-table check, but its result is used only if the table
        // branch does not return first.
        var servicos = if (!HelperString.isNullOrEmpty(informacao)) findByCodigo(informacao, empresaReferencia) else arrayOf()

        // A null, empty or "Não definido" reference skips the price-table step entirely.
        if (tabelaPrecoReferencia == null || tabelaPrecoReferencia.equals("Não definido") || tabelaPrecoReferencia.equals("")) {

        } else {
            val tabelaPrecoService = TabelaPrecoService
            // getInstance() is asserted non-null with !!, so a NullPointerException is thrown here
            // if it returns null.
            val tabelaPreco = tabelaPrecoService.getInstance()!!.obterPorTabelaPrecoReferencia(tabelaPrecoReferencia)
            // The result may be null; the safe calls below then make the type-1 test false, so the
            // restriction is skipped.
            val tabelaPrecoComItens = tabelaPrecoService.getInstance()!!.preencherItens(tabelaPreco, empresaReferencia)
            val itensPreco = if (tabelaPrecoComItens !== null) tabelaPrecoComItens?.itens else null

            // Tabela do tipo 1 restringe a busca aos produtos dos seus itens
            if (tabelaPrecoComItens?.tipoItensTabelaPreco == 1 && itensPreco != null && itensPreco.size != 0) {
                var servicosPorCodigoNaTabela = arrayOf<ProdutoServico>()
                for (itemTabela in itensPreco) {
                    servicosPorCodigoNaTabela = if (!HelperString.isNullOrEmpty(informacao)) {
                        findByCodigoTabelaPrecoReferencia(informacao, empresaReferencia, itemTabela?.precoReferencia)
                    } else {
                        arrayOf()
                    }
                }
                // Returning here needs a non-empty informacao and exactly one product, which is
                // returned as a direct hit.
                if (servicosPorCodigoNaTabela != null && !informacao.equals("") && servicosPorCodigoNaTabela.size == 1) {
                    return servicosPorCodigoNaTabela
                }
                // Results are gathered over all price items. mergeArrays only appends, so a
                // product found through two items appears twice.
                var servicosNaTabela = arrayOf<ProdutoServico>()
                for (itemTabela in itensPreco) {
                    servicosNaTabela = mergeArrays(servicosNaTabela, when {
                        !HelperString.isNullOrEmpty(informacao) && !HelperString.isNullOrEmpty(subgrupoReferencia) -> {

                            findByInformacaoAndSubgrupoTabelaPrecoReferencia(informacao, subgrupoReferencia, empresaReferencia, itemTabela?.precoReferencia)
                        }
                        !HelperString.isNullOrEmpty(informacao) && HelperString.isNullOrEmpty(subgrupoReferencia) -> {
                            findByInformacaoTabelaPrecoReferencia(informacao, empresaReferencia, itemTabela?.precoReferencia)
                        }
                        HelperString.isNullOrEmpty(informacao) && !HelperString.isNullOrEmpty(subgrupoReferencia) -> {
                            findBySubGrupoReferenciaTabelaPrecoReferencia(subgrupoReferencia, empresaReferencia, itemTabela?.precoReferencia)
                        }
                        else -> {
                            findAllTabelaPrecoReferencia(empresaReferencia, itemTabela?.precoReferencia)
                        }
                    })
                }
                // Returned even when empty, so inside a type-1 table the search never falls back
                // to the unrestricted queries below.
                return servicosNaTabela
            }
        }

        // A single code hit wins over the subgroup, so a product from another subgroup is still
        // returned.
        if (servicos != null && servicos.size == 1) {
            return servicos
        }
        if (!HelperString.isNullOrEmpty(informacao) && !HelperString.isNullOrEmpty(subgrupoReferencia)) {
            return findByInformacaoAndSubgrupo(informacao, subgrupoReferencia, empresaReferencia)
        }
        if (!HelperString.isNullOrEmpty(informacao) && HelperString.isNullOrEmpty(subgrupoReferencia)) {
            return findByInformacao(informacao, empresaReferencia)
        }
        if (HelperString.isNullOrEmpty(informacao) && !HelperString.isNullOrEmpty(subgrupoReferencia)) {
            return findBySubGrupoReferencia(subgrupoReferencia, empresaReferencia)
        }
        // With both inputs empty, this returns the first 1000 products of the company.
        return findAll(empresaReferencia)
    }

    /**
     * Null stands for an empty array, and the result keeps array1's order followed by array2's.
     * For example, [a, b] with null gives [a, b], and null with null gives an empty array.
     */
    fun mergeArrays(array1: Array<ProdutoServico>?, array2: Array<ProdutoServico>?): Array<ProdutoServico> {
        if (array1 == null && array2 == null) {
            return arrayOf()
        }
        return (array1 ?: arrayOf()) + (array2 ?: arrayOf())
    }

    @Query(
        "SELECT ps.* FROM ProdutoServico ps LEFT JOIN ItemTabelaPreco itp" +
                " ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia AND ps.produtoServicoReferencia = itp.precoReferencia" +
                " WHERE ps.produtoServicoEmpresaReferencia = :empresaReferencia" +
                " AND (:pesquisarSomentePesaveis = 0 OR ps.produtoServicoPesavel = 1)" +
                " AND (:filtrarPrecos = 0 OR itp.precoReferencia IN (:precosReferencia))" +
                " AND (TRIM(:informacao) = '' OR ps.informacao LIKE '%' || TRIM(:informacao) || '%'" +
                " OR ps.produtoServicoReferencia LIKE '%' || TRIM(:informacao) || '%'" +
                " OR ps.produtoServicoIdentificacao LIKE '%' || TRIM(:informacao) || '%')" +
                " AND (TRIM(:subgrupoReferencia) = '' OR ps.subgrupoReferencia = TRIM(:subgrupoReferencia))" +
                " GROUP BY ps.id ORDER BY CASE ps.linhaInferior WHEN 1 THEN 1 WHEN 2 THEN 2 ELSE 3 END, ps.informacao ASC" +
                " LIMIT :limit OFFSET :offset"
    )
    /**
     * An empty or blank informacao or subgrupoReferencia turns that filter off, since TRIM reduces
     * it to ''. Otherwise informacao is matched as a trimmed substring of informacao,
     * produtoServicoReferencia or produtoServicoIdentificacao; for example, " 12 " finds "A120".
     * Products with linhaInferior 1 come first, then 2, then all others including NULL, each group
     * sorted by informacao ascending. The flags work as in findByCodigoLimit, and limit and offset
     * count grouped products.
     */
    abstract fun findPaged(
        informacao: String,
        subgrupoReferencia: String,
        empresaReferencia: String,
        pesquisarSomentePesaveis: Int,
        filtrarPrecos: Int,
        precosReferencia: List<String>?,
        limit: Int,
        offset: Int,
    ): Array<ProdutoServico>

    /**
     * Only products with at least one price item are returned. GROUP BY ps.id removes the
     * duplicates the join creates.
     */
    @Query("SELECT ps.* FROM ProdutoServico ps INNER JOIN ItemTabelaPreco itp ON ps.produtoServicoEmpresaReferencia = itp.empresaReferencia WHERE produtoServicoEmpresaReferencia = :empresaReferencia AND produtoServicoPesavel = 1 GROUP BY ps.id LIMIT 1000")
    abstract fun findAllPesavel(empresaReferencia: String?): Array<ProdutoServico>

    /**
     * Deletes the rows whose idServidor is among those getIdsServidor returns for the given items,
     * then inserts the items, all in one transaction. Rows not passed in are kept, and the delete
     * spans every company.
     */
    @Transaction
    open fun replaceAll(vararg produtosServicos: ProdutoServico?) {
        delete(*getIdsServidor(*produtosServicos))
        insertAll(*produtosServicos)
    }

    @Transaction
    open fun replaceAllTodos(vararg produtosServicos: ProdutoServico?) {
        // Empties the table for every company, then inserts; if the insert throws, the wipe is
        // rolled back.
        limparBancoDeDadosProdutos();
        insertAll(*produtosServicos)
    }

    /**
     * Uses the same filter and single-row cap as findByCodigo, but requires a non-null
     * empresaReferencia.
     */
    @Query("SELECT * FROM ProdutoServico WHERE produtoServicoReferencia = :informacao AND produtoServicoEmpresaReferencia = :empresaReferencia LIMIT 1")
    abstract fun findByCodigoBarrasGrade(
        informacao: String,
        empresaReferencia: String
    ): Array<ProdutoServico>

    open fun limparBancoDeDadosProdutos() {
        limparBancoDeDadosProdutosInternal()
    }

    @Query("DELETE FROM ProdutoServico")
    abstract fun limparBancoDeDadosProdutosInternal()

    /**
     * With REPLACE, an incoming row that conflicts with a stored one overwrites it instead of
     * failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg produtosServicos: ProdutoServico?)

    @Query("DELETE FROM ProdutoServico WHERE idServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String?)


}
