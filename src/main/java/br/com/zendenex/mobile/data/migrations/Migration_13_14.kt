package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 14 changed, so this step changes nothing.
 */
class Migration_13_14 : Migration(13, 14) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
