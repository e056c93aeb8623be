package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 64 changed, so this step changes nothing.
 */
class Migration_63_64 : Migration(63, 64) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
