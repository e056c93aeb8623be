package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_86_87 : Migration(86, 87) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // Adds the column only if it is not there yet, then fills it from empresaReferencia
        val hasColumn = database
            .query("PRAGMA table_info(`Banner`)")
            .use { cursor ->
                val nameIndex = cursor.getColumnIndex("name")
                var found = false
                while (cursor.moveToNext()) {
                    // getColumnIndex gives -1 when the cursor lacks a name column; in that case
                    // the loop never matches.
                    if (nameIndex >= 0 && cursor.getString(nameIndex) == "empresaReferenciaOrigem") {
                        found = true
                        break
                    }
                }
                found
            }

        if (!hasColumn) {
            database.execSQL("ALTER TABLE Banner ADD COLUMN empresaReferenciaOrigem TEXT DEFAULT ''")
        }

        // A non-empty value is kept; an empty or null one takes empresaReferencia, or '' when that
        // is null too. For example, ('', 'X') becomes 'X' and ('Y', 'X') stays 'Y'.
        database.execSQL(
            "UPDATE Banner SET empresaReferenciaOrigem = COALESCE(NULLIF(empresaReferenciaOrigem, ''), empresaReferencia, '')"
        )
    }
}
