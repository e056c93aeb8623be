package br.com.zendenex.mobile.data.local.daos.sincronizacoes

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.zendenex.mobile.data.local.models.sincronizacoes.Sincronizacao

/**
 * The one row that holds the date of the last synchronisation of each kind of data.
 */
@Dao
abstract class SincronizacaoDao {
    @Query("SELECT * FROM Sincronizacao ORDER BY id LIMIT 1")
    abstract fun findOne(): Sincronizacao?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(sincronizacao: Sincronizacao): Long
}
