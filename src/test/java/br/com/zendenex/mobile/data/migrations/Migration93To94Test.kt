/*
 * Builds an unnamed, in-memory SQLite database whose open helper reports version 93, and creates
 * the old Usuario table with one user in onCreate. It then calls Migration_93_94.migrate on it
 * directly and reads the new limiteDesconto column. Because the database is new, opening it runs
 * onCreate, and onUpgrade stays empty since the version never changes. Room is not involved, so
 * only the migration's own SQL is tested.
 */
package br.com.zendenex.mobile.data.migrations

import android.app.Application
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
// App opens the whole program; this step needs only a context.
@Config(application = Application::class)
class Migration93To94Test {

    @Test
    fun usuariosDeUmBancoNaVersao93GanhamLimiteDescontoZero() {
        val config = SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
            .name(null)
            .callback(object : SupportSQLiteOpenHelper.Callback(93) {
                override fun onCreate(db: SupportSQLiteDatabase) {
                    // The Usuario table as version 93 had it, before limiteDesconto.
                    db.execSQL(
                        "CREATE TABLE IF NOT EXISTS `Usuario` (`admin` INTEGER NOT NULL, `nome` TEXT, `senha` TEXT, " +
                            "`pessoaRereferencia` TEXT, `acessoAlternativo` TEXT, `idServidor` TEXT, " +
                            "`ativo` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)"
                    )
                    db.execSQL("INSERT INTO Usuario (admin, nome, ativo) VALUES (0, 'Maria', 1)")
                }

                override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {}
            })
            .build()
        // Asking for writableDatabase opens the database, and this is where onCreate runs and the
        // version 93 schema is created.
        val db = FrameworkSQLiteOpenHelperFactory().create(config).writableDatabase

        Migration_93_94().migrate(db)

        db.query("SELECT nome, limiteDesconto FROM Usuario").use { cursor ->
            cursor.moveToFirst()
            assertEquals("Maria", cursor.getString(0))
            assertEquals(0.0, cursor.getDouble(1), 0.0)
        }
    }
}
