/*
 * Upgrades from 9 to 10 by adding a nullable administradoraCartaoReferencia text column to
 * ItemPagamento; existing rows hold null.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_9_10 : Migration(9, 10) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ItemPagamento ADD COLUMN administradoraCartaoReferencia TEXT")
    }
}
