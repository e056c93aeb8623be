/*
 * Upgrades from 87 to 88 with two NOT NULL perfil columns; every existing profile row gets 1 in
 * both.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_87_88 : Migration(87, 88) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE perfil ADD COLUMN etiquetasAdicionar INTEGER NOT NULL DEFAULT 1")
        database.execSQL("ALTER TABLE perfil ADD COLUMN etiquetasAtualizar INTEGER NOT NULL DEFAULT 1")
    }
}
