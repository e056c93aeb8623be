/*
 * Upgrades from 89 to 90 by adding NOT NULL bloqueado to Lotes, 0 for existing lots; it needs the
 * Lotes table from the 88 to 89 step.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_89_90 : Migration(89, 90) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Lotes` ADD COLUMN `bloqueado` INTEGER NOT NULL DEFAULT 0")
    }
}
