/*
 * Upgrades from 92 to 93 by adding two NOT NULL columns to tabelapreco and matching prefixed
 * columns to itemmovimentacao.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_92_93 : Migration(92, 93) {

    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE tabelapreco ADD COLUMN tipoItensTabelaPreco INTEGER NOT NULL DEFAULT 0")
        db.execSQL("ALTER TABLE tabelapreco ADD COLUMN percentualComissao REAL NOT NULL DEFAULT 0.0")
        // These copies are nullable but default to 0, so existing items read 0 rather than null;
        // SQLite ignores case in table names, so itemmovimentacao is the ItemMovimentacao table.
        db.execSQL("ALTER TABLE itemmovimentacao ADD COLUMN tabelaPreco_tipoItensTabelaPreco INTEGER DEFAULT 0")
        db.execSQL("ALTER TABLE itemmovimentacao ADD COLUMN tabelaPreco_percentualComissao REAL DEFAULT 0.0")
    }

}
