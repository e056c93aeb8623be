/*
 * Records when each kind of data was last synchronized, all on one stored sync record. Each
 * atualizar* method reads that record, asks it for a copy carrying the given date for one entity
 * kind, and writes the copy back. If no record exists, or the record returns null for the update,
 * nothing is written. The class is a lazy singleton, and dispose clears it.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.services.BaseService
import java.util.Date

class SincronizacaoService private constructor(): BaseService() {
    companion object
    {
        @JvmField var instance: SincronizacaoService? = null

        // Builds the instance on first use. After dispose, the next call builds a new one, which
        // reads the DAO from App.database again.
        fun getInstance(): SincronizacaoService {
            if (null == instance)
                instance = SincronizacaoService()
            return instance!!
        }
    }

    /**
     * Read once per instance, when the instance is constructed.
     */
    private val dao = App.database.sincronizacaoDao

    fun atualizarClientes(data: Date?)
    {
        // When no sync record is stored yet, the method returns without creating one, so the date
        // is silently dropped.
        val sincronizacao = dao.findOne() ?: return
        val sincronizacaoAtualizado = sincronizacao.comClientes(data) ?: return
        dao.insert(sincronizacaoAtualizado)
    }

    fun atualizarTabelasPreco(data: Date?)
    {
        val sincronizacao = dao.findOne() ?: return
        val sincronizacaoAtualizado = sincronizacao.comTabelasPreco(data) ?: return
        dao.insert(sincronizacaoAtualizado)
    }

    fun atualizarVendedores(data: Date?)
    {
        val sincronizacao = dao.findOne() ?: return
        val sincronizacaoAtualizado = sincronizacao.comVendedores(data) ?: return
        dao.insert(sincronizacaoAtualizado)
    }

    fun atualizarTransportadoras(date: Date?)
    {
        val sincronizacao = dao.findOne() ?: return
        val sincronizacaoAtualizado = sincronizacao.comTransportadoras(date) ?: return
        dao.insert(sincronizacaoAtualizado)
    }

    fun atualizarTecnicos(date: Date?)
    {
        val sincronizacao = dao.findOne() ?: return
        val sincronizacaoAtualizado = sincronizacao.comTecnicos(date) ?: return
        dao.insert(sincronizacaoAtualizado)
    }

    fun atualizarObjetos(date: Date?)
    {
        val sincronizacao = dao.findOne() ?: return
        val sincronizacaoAtualizado = sincronizacao.comObjetos(date) ?: return
        dao.insert(sincronizacaoAtualizado)
    }

    fun atualizarAnimais(date: Date?)
    {
        val sincronizacao = dao.findOne() ?: return
        val sincronizacaoAtualizado = sincronizacao.comAnimalMobile(date) ?: return
        dao.insert(sincronizacaoAtualizado)
    }

    fun atualizarPrescritores(date: Date?)
    {
        val sincronizacao = dao.findOne() ?: return
        val sincronizacaoAtualizado = sincronizacao.comPrescritores(date) ?: return
        dao.insert(sincronizacaoAtualizado)
    }

    fun atualizarDocumentos(date: Date?)
    {
        val sincronizacao = dao.findOne() ?: return
        val sincronizacaoAtualizado = sincronizacao.comDocumentos(date) ?: return
        dao.insert(sincronizacaoAtualizado)
    }

    public override fun dispose()
    {
        // Clearing the reference makes the next getInstance call construct a fresh service.
        instance = null
    }
}
