package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 11 changed, so this step changes nothing.
 */
class Migration_10_11 : Migration(10, 11) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
