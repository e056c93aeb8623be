/*
 * Lists, looks up and refreshes SubGrupo rows through Room. replaceAll deletes by server id and
 * then inserts, while replaceAllTodos empties the table first; each runs inside one transaction.
 */
package br.com.zendenex.mobile.data.local.daos.produstosservicos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo

@Dao
abstract class SubgrupoDao : BaseDao<SubGrupo>() {
    /**
     * Returns only rows with mostrar = 1, ordered by subgrupo and capped at 1000;
     * findAtivosMostrar runs the same query.
     */
    @Query("SELECT * FROM SubGrupo WHERE mostrar = 1 ORDER BY subgrupo ASC LIMIT 1000")
    abstract fun findAtivos(): Array<SubGrupo>

    @Query("SELECT * FROM SubGrupo WHERE mostrar = 1 ORDER BY subgrupo ASC LIMIT 1000")
    abstract fun findAtivosMostrar(): Array<SubGrupo>

    @Query("SELECT * FROM SubGrupo WHERE subgrupoReferencia = :subgrupoReferencia LIMIT 1")
    abstract fun findBySubgrupoReferencia(subgrupoReferencia: String): SubGrupo?

    @Query("SELECT * FROM SubGrupo WHERE id = :id LIMIT 1")
    abstract fun findById(id: Int): SubGrupo?

    @Query(
        "SELECT SubGrupo.* FROM SubGrupo LEFT OUTER JOIN ProdutoServico ON (" +
                "SubGrupo.subgrupoReferencia = ProdutoServico.subgrupoReferencia" +
                " AND SubGrupo.subgrupoEmpresaReferencia = ProdutoServico.produtoServicoEmpresaReferencia" +
                ") WHERE SubGrupo.mostrar = 1 AND ProdutoServico.id IS NOT NULL GROUP BY SubGrupo.subgrupo ORDER BY SubGrupo.subgrupo LIMIT :limit OFFSET :offset"
    )
    /**
     * The outer join plus ProdutoServico.id IS NOT NULL keeps only shown subgroups that have at
     * least one product of the same company. GROUP BY subgrupo returns one row per name, so
     * SubGrupo rows sharing a name come back once. limit and offset count these grouped rows; for
     * example, limit 20 with offset 20 gives names 21 to 40.
     */
    abstract fun findAtivosPaged(limit: Int, offset: Int): List<SubGrupo>

    /**
     * Has no mostrar filter and no ordering, so every row is paged.
     */
    @Query("SELECT * FROM SubGrupo LIMIT :limit OFFSET :offset")
    abstract fun findAtivosMostrarPaged(limit: Int, offset: Int): List<SubGrupo>

    @Transaction
    open fun replaceAll(vararg subGrupos: SubGrupo?) {
        delete(*getIdsServidor(*subGrupos))
        insertAll(*subGrupos)
    }

    @Transaction
    open fun replaceAllTodos(vararg subGrupos: SubGrupo?) {
        limparBancoDeDadosSubgrupo();
        insertAll(*subGrupos)
    }

    open fun limparBancoDeDadosSubgrupo() {
        limparBancoDeDadosSubgrupoInternal()
    }

    @Query("DELETE FROM SubGrupo")
    abstract fun limparBancoDeDadosSubgrupoInternal()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg subGrupos: SubGrupo?)

    @Query("DELETE FROM SubGrupo WHERE idServidor IN(:idsServidor)")
    abstract fun delete(vararg idsServidor: String?)
}
