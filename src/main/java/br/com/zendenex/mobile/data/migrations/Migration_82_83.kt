/*
 * Upgrades the Room database from version 82 to 83; existing cliente rows get empresaReferencia as
 * an empty string.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_82_83 : Migration(82, 83) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE cliente ADD COLUMN empresaReferencia TEXT DEFAULT ''")
    }
}
