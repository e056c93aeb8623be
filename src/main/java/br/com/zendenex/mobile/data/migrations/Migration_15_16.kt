package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 16 changed, so this step changes nothing.
 */
class Migration_15_16 : Migration(15, 16) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
