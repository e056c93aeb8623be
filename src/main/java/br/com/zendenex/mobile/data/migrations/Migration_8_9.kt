/*
 * Upgrades from 8 to 9 by adding valorCondicaoEspecial to ItemMovimentacao; existing items get 0
 * because the column is NOT NULL.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_8_9 : Migration(8, 9) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE ItemMovimentacao ADD COLUMN valorCondicaoEspecial REAL NOT NULL DEFAULT 0")
    }
}
