/*
 * Upgrades from 91 to 92 by adding a nullable gateway text column to ItemPagamento.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_91_92 : Migration(91, 92) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `ItemPagamento` ADD COLUMN `gateway` TEXT")
    }
}
