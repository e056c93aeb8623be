package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 12 changed, so this step changes nothing.
 */
class Migration_11_12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
