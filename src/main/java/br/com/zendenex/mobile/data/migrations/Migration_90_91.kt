/*
 * Upgrades from 90 to 91 by adding a nullable origemApp text column to Movimentacao; existing rows
 * get null.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_90_91 : Migration(90, 91) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE `Movimentacao` ADD COLUMN `origemApp` TEXT")
    }
}
