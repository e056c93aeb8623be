package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 54 changed, so this step changes nothing.
 */
class Migration_53_54 : Migration(53, 54) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
