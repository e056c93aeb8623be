package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 19 changed, so this step changes nothing.
 */
class Migration_18_19 : Migration(18, 19) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
