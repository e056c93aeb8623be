package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 17 changed, so this step changes nothing.
 */
class Migration_16_17 : Migration(16, 17) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
