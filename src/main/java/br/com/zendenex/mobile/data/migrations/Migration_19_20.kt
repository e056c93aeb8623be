package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Nothing in the tree tells what version 20 changed, so this step changes nothing.
 */
class Migration_19_20 : Migration(19, 20) {
    override fun migrate(db: SupportSQLiteDatabase) {
    }
}
