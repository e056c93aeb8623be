/*
 * Keeps the local subgroup table in step with the web API and offers active and by-id lookups. The
 * shared instance is built on first getInstance and dropped by dispose. sincronizar pages through
 * subgroups changed since the stored subgroup timestamp, and merges each page with the groups from
 * MostrarGrupoService while mapping it to models. The timestamp moves to now only after the last
 * page is stored.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.produstosservicos.SubgrupoDao
import br.com.zendenex.mobile.data.projections.produtosservicos.SubGrupoProjection
import br.com.zendenex.mobile.data.remote.services.digisatweb.produtosservicos.SubgrupoApiWebService
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos.MostrarGrupoService
import br.com.zendenex.mobile.utils.HelperString

import java.util.Date

class SubGrupoServiceWeb private constructor() : EntityVersaoService(App.Companion.database.sincronizacaoDao){

    companion object {
        private var instance: SubGrupoServiceWeb? = null

        fun getInstance(): SubGrupoServiceWeb {
            if (instance == null)
                instance = SubGrupoServiceWeb()

            return instance!!
        }
    }
    public override fun dispose() {
        instance = null
    }

    private val mApiService: SubgrupoApiWebService = SubgrupoApiWebService.instance!!
    private val dao: SubgrupoDao = App.Companion.database.subgrupoDao

    fun obterAtivos() = dao.findAtivos()
    fun obterPorId(id: Int) = dao.findById(id)

    fun sincronizar(registros: Short) {
        var pagina = 1

        do {
            val dataHoraSync = obterSincronizacao().subgrupos
            val dataHoraSyncFormatada = HelperString.toDataHoraVersao(dataHoraSync)
            val dto = mApiService.get(pagina.toShort(), registros, dataHoraSyncFormatada)
            // The group list is null when MostrarGrupoService.getInstance returns null, and is
            // passed as null to the mapping.
            val grupos = SubGrupoProjection.morfarCollection(dto, MostrarGrupoService.getInstance()?.obterTodos())

            dao.replaceAll(*grupos)
            // A page shorter than registros ends the loop; the cutoff stays fixed for every page
            // because it is updated only afterwards.
            pagina++
        } while (grupos.size >= registros)

        atualizarDataHoraSincronizacao()
    }

    override fun atualizarDataHoraSincronizacao() {
        val sincro = obterSincronizacao().comSubgrupos(Date())
        salvarSincronizacao(sincro)
    }
}
