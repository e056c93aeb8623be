/*
 * Upgrades from 84 to 85 by adding pessoaVeiculo to transportadora, null for existing rows.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_84_85 : Migration(84, 85) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE transportadora ADD COLUMN pessoaVeiculo TEXT")
    }
}
