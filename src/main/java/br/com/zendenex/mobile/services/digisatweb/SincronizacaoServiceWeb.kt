/*
 * Updates individual timestamps in the stored synchronization record. Each method reads the record
 * with findOne and gets a record with one timestamp set to the given date from the matching com
 * call. It then passes that record to insert. Every method requires the record to exist, since
 * findOne's result is forced non-null and a missing record throws NullPointerException.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.services.BaseService

import java.util.Date

class SincronizacaoServiceWeb private constructor() : BaseService() {

    companion object {
        private var instance: SincronizacaoServiceWeb? = null

        fun getInstance(): SincronizacaoServiceWeb {
            if (instance == null)
                instance = SincronizacaoServiceWeb()

            return instance!!
        }
    }

    public override fun dispose() {
        instance = null
    }

    private val dao = App.database.sincronizacaoDao

    fun atualizarClientes(data: Date) {
        // Only the client timestamp is set here; the other timestamps come from the record
        // returned by findOne.
        dao.insert(dao.findOne()!!.comClientes(data))
    }

    fun atualizarTabelasPreco(data: Date) {
        dao.insert(dao.findOne()!!.comTabelasPreco(data))
    }

    fun atualizarVendedores(data: Date) {
        dao.insert(dao.findOne()!!.comVendedores(data))
    }

    fun atualizarTransportadoras(date: Date) {
        dao.insert(dao.findOne()!!.comTransportadoras(date))
    }

    fun atualizarTecnicos(date: Date) {
        dao.insert(dao.findOne()!!.comTecnicos(date))

    }

    fun atualizarObjetos(date: Date) {
        dao.insert(dao.findOne()!!.comObjetos(date))
    }

}
