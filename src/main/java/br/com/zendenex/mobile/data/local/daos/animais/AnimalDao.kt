/*
 * Room DAO for AnimalMobile rows, with searches by local id, server id, owner reference and free
 * text, plus batch writes. replaceAll deletes existing rows that carry the batch's server ids,
 * then inserts the batch with REPLACE. limparBancoDeDadosAnimal empties the table.
 */
package br.com.zendenex.mobile.data.local.daos.animais

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.zendenex.mobile.data.local.daos.BaseDao
import br.com.zendenex.mobile.data.local.models.animais.AnimalMobile

@Dao
abstract class AnimalDao : BaseDao<AnimalMobile>() {
    @Query("SELECT * FROM AnimalMobile")
    abstract fun findAll(): MutableList<AnimalMobile?>?

    @Query("SELECT * FROM AnimalMobile where IdServidor = :idServidor")
    abstract fun findByReferencia(idServidor: String?): AnimalMobile?

    @Query("SELECT * FROM AnimalMobile where Id = :id")
    abstract fun findById(id: Int): AnimalMobile?

    @Query("SELECT * FROM AnimalMobile where Id = :id AND ProprietarioReferencia LIKE :proprietarioReferencia")
    abstract fun findByIdProprietario(id: Int, proprietarioReferencia: String?): AnimalMobile?

    @Query("SELECT * FROM AnimalMobile where (Id LIKE :informacao OR descricaoAnimal LIKE :informacao) AND ProprietarioReferencia LIKE :proprietarioReferencia ORDER BY Id ASC LIMIT 30")
    abstract fun findPorProprietario(informacao: String?, proprietarioReferencia: String?): Array<AnimalMobile?>?

    @Query("SELECT * FROM AnimalMobile where Id LIKE :informacao OR descricaoAnimal LIKE :informacao ORDER BY Id ASC LIMIT 30")
    abstract fun find(informacao: String?): Array<AnimalMobile?>?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    abstract fun insert(animalMobile: AnimalMobile): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(vararg animalMobile: AnimalMobile?)

    open fun replaceAll(vararg animalMobile: AnimalMobile?) {
        val ids: Array<String> = getIdsServidor(*animalMobile)
        delete(*ids)
        insertAll(*animalMobile)
    }

    open fun limparBancoDeDadosAnimal() {
        limparBancoDeDadosAnimalInternal()
    }

    @Query("DELETE FROM AnimalMobile")
    abstract fun limparBancoDeDadosAnimalInternal()

    @Query("DELETE FROM AnimalMobile WHERE IdServidor IN (:idsServidor)")
    abstract fun delete(vararg idsServidor: String?)
}
