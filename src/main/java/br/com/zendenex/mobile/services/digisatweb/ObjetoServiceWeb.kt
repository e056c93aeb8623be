/*
 * Keeps a local table of objects in step with the web API and offers lookups over it. getInstance
 * builds one shared instance on first use, and dispose drops it so the next call builds a new one
 * with fresh API and DAO references. sincronizar pages through the server from the objects
 * timestamp in the shared synchronization record, and moves that timestamp to now only after the
 * last page. salvarServidor sends one object and stores the server's reply locally.
 */
package br.com.zendenex.mobile.services.digisatweb

import android.util.Log

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.objetos.ObjetoDao
import br.com.zendenex.mobile.data.local.models.objetos.Objeto
import br.com.zendenex.mobile.data.projections.objetos.ObjetoProjection
import br.com.zendenex.mobile.data.remote.dto.objetos.ObjetoDto
import br.com.zendenex.mobile.data.remote.services.digisatweb.objetos.ObjetoApiWebService
import br.com.zendenex.mobile.exceptions.DocumentoJaCadastradoException
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperString

import java.util.Date

class ObjetoServiceWeb private constructor()
    : EntityVersaoService(App.Companion.database.sincronizacaoDao) {

    companion object {
        private var instance: ObjetoServiceWeb? = null

        @JvmStatic
        fun getInstance(): ObjetoServiceWeb {
            if (instance == null)
                instance = ObjetoServiceWeb()

            return instance as ObjetoServiceWeb
        }
    }

    public override fun dispose() {
        instance = null
    }

    private val mApiService: ObjetoApiWebService = ObjetoApiWebService.getInstance()
    private val mDao: ObjetoDao = App.Companion.database.objetoDao

    fun obterAtivos(): List<Objeto?> = mDao.findAll()
    fun obterPorId(id: Int) = mDao.findById(id)

    /**
     * A positive id takes priority over the text. The result is then a one-element list holding
     * whatever findById returns, which may be null. Otherwise the text search result becomes a
     * list, or null when find gives null.
     */
    fun pesquisar(informacao: String, id: Int): List<Objeto?>? {
        return mDao.run { if (id > 0) listOf(findById(id)) else find(informacao)?.toList() }
    }

    fun sincronizar(registros: Short) {
        var pagina = 1

        // The timestamp is reread on each pass but changes only after the loop, so every page uses
        // the same cutoff. A page shorter than registros ends the loop: at 50 per page, pages of
        // 50, 50 and 12 make three requests.
        do {
            val dataHoraSync = obterSincronizacao().objetos
            val dataHoraSyncFormatada = HelperString.toDataHoraVersao(dataHoraSync)

            val webResult = mApiService.getClientes(pagina.toShort(), registros, dataHoraSyncFormatada)
            val objetos = ObjetoProjection.morfarCollection(webResult)

            mDao.replaceAll(*objetos)
            pagina++
        } while (objetos.size >= registros)

        atualizarDataHoraSincronizacao()
    }

    fun salvarServidor(objetoDto: ObjetoDto) {
        try {
            val objeto = mApiService.salvarObjeto(objetoDto)
            mDao.insert(ObjetoProjection.morfar(objeto))
        }
        catch(e: DocumentoJaCadastradoException){
            throw e
        }
        catch (e: Exception) {
            // Other failures are rethrown only when HelperFlavor.isForcaVendas is set. Otherwise
            // they are logged, and nothing is inserted locally.
            if (HelperFlavor.isForcaVendas)
                throw e

            Log.e("ObjetoService", "Erro ao salvar objeto no servidor", e)
        }
    }

    override fun atualizarDataHoraSincronizacao() {
        atualizarDataHoraSincronizacao(Date())
    }

    fun atualizarDataHoraSincronizacao(novaData: Date) {
        val sincro = obterSincronizacao().comObjetos(novaData)
        salvarSincronizacao(sincro)
    }

    fun limpar() {
        mDao.limparBancoDeDadosObjeto()

        // Rewinding to the earliest date makes the next sincronizar request every object, not just
        // recent changes.
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
    }
}
