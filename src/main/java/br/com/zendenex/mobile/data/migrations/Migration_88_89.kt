/*
 * Upgrades from 88 to 89 by creating ProdutoServicoEstoque and three child tables, Grades, Lotes
 * and Seriais, each with indexes on its lookup columns. Each child table carries
 * rootEstoqueReferencia and an integer estoquePaiLocalId, and Grades and Lotes also carry
 * estoqueFilhoLocalId. No foreign keys are declared, so these links hold only through the values
 * written. IF NOT EXISTS makes each statement a no-op when the table or index is already present.
 */
package br.com.zendenex.mobile.data.migrations

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration_88_89 : Migration(88, 89) {

    override fun migrate(database: SupportSQLiteDatabase) {
        // The column list, types, NOT NULL flags and index names follow Room's generated form.
        // Room compares them with the entities after migrating, so any drift makes opening the
        // database fail.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `ProdutoServicoEstoque` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `estoqueReferencia` TEXT, `rootEstoqueReferencia` TEXT, `parentLocalId` INTEGER, `idServidor` TEXT, `tipo` TEXT, `typeServidor` TEXT, `quantidade` REAL NOT NULL, `quantidadeSaldo` REAL NOT NULL, `quantidadeInformada` REAL NOT NULL, `permiteVendaFracionada` INTEGER NOT NULL, `json` TEXT, `dataAtualizacao` INTEGER)"
        )
        // This index is unique, so two rows cannot share an estoqueReferencia, though SQLite still
        // allows several rows where it is NULL.
        database.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `index_ProdutoServicoEstoque_estoqueReferencia` ON `ProdutoServicoEstoque` (`estoqueReferencia`)"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_ProdutoServicoEstoque_rootEstoqueReferencia` ON `ProdutoServicoEstoque` (`rootEstoqueReferencia`)"
        )
        // parentLocalId is a nullable integer, so a row without a parent is allowed.
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_ProdutoServicoEstoque_parentLocalId` ON `ProdutoServicoEstoque` (`parentLocalId`)"
        )

        // estoquePaiLocalId is NOT NULL, so every Grades row needs a parent id, while
        // estoqueFilhoLocalId may stay null.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Grades` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rootEstoqueReferencia` TEXT, `estoquePaiLocalId` INTEGER NOT NULL, `estoqueFilhoLocalId` INTEGER, `idServidor` TEXT, `codigoBarras` TEXT, `linhaId` TEXT, `linhaDescricao` TEXT, `colunaId` TEXT, `colunaDescricao` TEXT)"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_Grades_rootEstoqueReferencia` ON `Grades` (`rootEstoqueReferencia`)"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_Grades_estoquePaiLocalId` ON `Grades` (`estoquePaiLocalId`)"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_Grades_estoqueFilhoLocalId` ON `Grades` (`estoqueFilhoLocalId`)"
        )

        // dataFabricacao and dataValidade are stored as nullable INTEGER values; the bloqueado
        // column is added later, in the 89 to 90 step.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Lotes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rootEstoqueReferencia` TEXT, `estoquePaiLocalId` INTEGER NOT NULL, `estoqueFilhoLocalId` INTEGER, `idServidor` TEXT, `numero` TEXT, `dataFabricacao` INTEGER, `dataValidade` INTEGER)"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_Lotes_rootEstoqueReferencia` ON `Lotes` (`rootEstoqueReferencia`)"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_Lotes_estoquePaiLocalId` ON `Lotes` (`estoquePaiLocalId`)"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_Lotes_estoqueFilhoLocalId` ON `Lotes` (`estoqueFilhoLocalId`)"
        )

        // Unlike Grades and Lotes, Seriais has no estoqueFilhoLocalId, and selecionado is a NOT
        // NULL integer with no default.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `Seriais` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `rootEstoqueReferencia` TEXT, `estoquePaiLocalId` INTEGER NOT NULL, `idServidor` TEXT, `codigo` TEXT, `selecionado` INTEGER NOT NULL)"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_Seriais_rootEstoqueReferencia` ON `Seriais` (`rootEstoqueReferencia`)"
        )
        database.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_Seriais_estoquePaiLocalId` ON `Seriais` (`estoquePaiLocalId`)"
        )
    }
}
