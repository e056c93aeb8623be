package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 13 changed, so this step changes nothing.
 */
class Migration_12_13 : Migration(12, 13) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
