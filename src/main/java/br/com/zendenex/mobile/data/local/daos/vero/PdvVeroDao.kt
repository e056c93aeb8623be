/*
 * Keeps the Vero point-of-sale record of each company in pdvsVero; inserts skip rows that break a
 * constraint, delete matches by primary key, and the clear removes rows of all companies.
 */
package br.com.zendenex.mobile.data.local.daos.vero

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.zendenex.mobile.data.local.models.vero.PdvVero

@Dao
abstract class PdvVeroDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(vararg pdvVero: PdvVero)

    /**
     * Returns one arbitrary row if a company has several.
     */
    @Query("SELECT * FROM pdvsVero WHERE empresaReferencia = :empresaReferencia LIMIT 1")
    abstract fun findByEmpresaReferencia(empresaReferencia: String?): PdvVero?

    @Delete
    abstract fun delete(pdvVero: PdvVero)

    open fun limparBancoDeDadosPdvVero() {
        limparBancoDeDadosPdvVeroInternal()
    }

    @Query("DELETE FROM pdvsVero")
    abstract fun limparBancoDeDadosPdvVeroInternal()
}
