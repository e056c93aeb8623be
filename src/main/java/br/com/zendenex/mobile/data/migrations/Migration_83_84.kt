/*
 * Upgrades from 83 to 84 by adding a nullable empresaReferencia text column, defaulting to an
 * empty string, to eight tables, plus prefixed copies in ItemMovimentacao and ItemPagamento. The
 * statements run in order, and a failing ALTER, such as one for a column that already exists,
 * aborts the whole step.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_83_84 : Migration(83, 84) {
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL("ALTER TABLE vendedor ADD COLUMN empresaReferencia TEXT DEFAULT ''")
        db.execSQL("ALTER TABLE frentista ADD COLUMN empresaReferencia TEXT DEFAULT ''")
        db.execSQL("ALTER TABLE tecnico ADD COLUMN empresaReferencia TEXT DEFAULT ''")
        db.execSQL("ALTER TABLE prescritor ADD COLUMN empresaReferencia TEXT DEFAULT ''")
        db.execSQL("ALTER TABLE conta ADD COLUMN empresaReferencia TEXT DEFAULT ''")
        db.execSQL("ALTER TABLE formapagamento ADD COLUMN empresaReferencia TEXT DEFAULT ''")
        db.execSQL("ALTER TABLE tabelapreco ADD COLUMN empresaReferencia TEXT DEFAULT ''")
        db.execSQL("ALTER TABLE transportadora ADD COLUMN empresaReferencia TEXT DEFAULT ''")
        // The prefixed names must match the columns Room expects for these entities, or Room's
        // post-migration schema check fails.
        db.execSQL("ALTER TABLE ItemMovimentacao ADD COLUMN tabelaPreco_empresaReferencia TEXT DEFAULT ''")
        db.execSQL("ALTER TABLE ItemPagamento ADD COLUMN conta_empresaReferencia TEXT DEFAULT ''")
    }
}
