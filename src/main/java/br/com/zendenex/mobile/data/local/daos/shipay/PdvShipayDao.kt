/*
 * Keeps the Shipay point-of-sale record of each company in the pdvsshipay table, read back by
 * company reference.
 */
package br.com.zendenex.mobile.data.local.daos.shipay

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.zendenex.mobile.data.local.models.shipay.PdvShipay

@Dao
abstract class PdvShipayDao {
    /**
     * A row that breaks a table constraint is skipped without error, so an existing record stays
     * unchanged.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(vararg pdvsShipay: PdvShipay)

    @Query("SELECT * FROM pdvsshipay WHERE empresaReferencia = :empresaReferencia LIMIT 1")
    abstract fun findByEmpresaReferencia(empresaReferencia: String?): PdvShipay?

    @Delete
    abstract fun delete(pdvShipay: PdvShipay)
}
