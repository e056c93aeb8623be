package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 21 changed, so this step changes nothing.
 */
class Migration_20_21 : Migration(20, 21) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
