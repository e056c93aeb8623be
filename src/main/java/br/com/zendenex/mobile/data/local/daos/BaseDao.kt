/*
 * Shared base for the Room DAOs that turns a vararg batch of entities into key arrays, which
 * subclasses pass to their delete queries before re-inserting the same batch.
 */
package br.com.zendenex.mobile.data.local.daos

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

open class BaseDao<T : EntityServidorBase> {
    /**
     * Null entities and null server ids are skipped, so the result can be shorter than the input
     * and is empty when none has one.
     */
    fun getIdsServidor(vararg entities: T?): Array<String> {
        val ids: MutableCollection<String> = ArrayList<String>()
        for (entity in entities) {
            if (entity != null) {
                val idServidor = entity.idServidor
                if (idServidor != null) {
                    ids.add(idServidor)
                }
            }
        }

        return ids.toTypedArray<String>()
    }

    /**
     * For (id 5, null, id 7) the result is [5, 0, 7].
     */
    fun getIds(vararg entities: T?): IntArray {
        val ids: MutableCollection<Int> = ArrayList<Int>(entities.size)
        for (entity in entities) {
            // Entidades nulas entram com id 0 para manter as posições
            if (entity != null) {
                ids.add(entity.id)
            } else {
                ids.add(0)
            }
        }

        return ids.toTypedArray<Int>().toIntArray()
    }
}
