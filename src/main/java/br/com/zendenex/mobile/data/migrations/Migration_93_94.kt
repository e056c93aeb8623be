/*
 * Upgrades from 93 to 94 by adding NOT NULL limiteDesconto to Usuario, 0.0 for existing users.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_93_94 : Migration(93, 94) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE Usuario ADD COLUMN limiteDesconto REAL NOT NULL DEFAULT 0.0")
    }
}
