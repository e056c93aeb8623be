/*
 * Copies the clients' objects from the desktop server into the local table page by page through
 * ObjetoProjection, then moves the objetos mark in the sync record. Each request sends that mark's
 * prior value as the version. limpar empties the table and resets the mark.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.projections.objetos.ObjetoProjection
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.objetos.ObjetoApiService
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperString

import java.util.Date

/**
 * The clients' objects (vehicles, equipment) that service orders name, page by page.
 */
class ObjetoService private constructor() : EntityVersaoService(App.database.sincronizacaoDao) {

    private val dao = App.database.objetoDao

    fun sincronizar(registros: Short) {
        var pagina: Short = 1
        while (true) {
            val versao = HelperString.toDataHoraVersao(obterSincronizacao().objetos)
            val dtos = ObjetoApiService.getInstance().get(pagina, registros, versao)
            dao.replaceAll(*ObjetoProjection.morfarCollection(dtos))
            // With 100 per page, 250 records come as 100, 100 and 50, and the short page ends the
            // loop.
            if (dtos.size < registros) break
            pagina++
        }
        atualizarDataHoraSincronizacao()
    }

    fun limpar() {
        dao.limparBancoDeDadosObjeto()
        // The earliest Date a Long can hold, which the next sync reads as its version.
        salvarSincronizacao(obterSincronizacao().comObjetos(Date(Long.MIN_VALUE)))
    }

    override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comObjetos(Date()))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: ObjetoService? = null

        @JvmStatic
        fun getInstance(): ObjetoService? {
            if (instance == null) instance = ObjetoService()
            return instance
        }
    }
}
