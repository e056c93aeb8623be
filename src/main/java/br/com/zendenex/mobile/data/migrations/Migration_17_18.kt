package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 18 changed, so this step changes nothing.
 */
class Migration_17_18 : Migration(17, 18) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
