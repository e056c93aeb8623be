/*
 * Upgrades from 85 to 86 with a NOT NULL perfil column; SQLite needs the default 0 to fill
 * existing rows.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_85_86 : Migration(85, 86) {

    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE perfil ADD COLUMN permitirAtualizarPreco INTEGER NOT NULL DEFAULT 0")
    }

}
