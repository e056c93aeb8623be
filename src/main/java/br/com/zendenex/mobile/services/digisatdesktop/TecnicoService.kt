/*
 * Synchronizes technicians from the people API, page by page. Each page is tagged with the
 * head-office company reference and replaced in the local DAO. The sync date is stamped only when
 * a page returns fewer rows than requested. Read methods delegate to the DAO. The internal
 * constructor allows another API service to be supplied, but the DAOs always come from
 * App.database.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.pessoas.TecnicoDao
import br.com.zendenex.mobile.data.local.models.pessoas.Tecnico
import br.com.zendenex.mobile.data.projections.pessoas.TecnicoProjection
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.PessoaApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperString
import java.util.Date

class TecnicoService internal constructor(
    private val apiService: PessoaApiService = PessoaApiService.getInstance()
) : EntityVersaoService(App.database.sincronizacaoDao) {

    private val dao: TecnicoDao = App.database.tecnicoDao

    fun sincronizar(registros: Short) {
        var pagina: Short = 1
        while (true) {
            // The version is read again for each page. It does not change within a run, since the
            // date is saved only at the final page.
            val versao = HelperString.toDataHoraVersao(obterSincronizacao().tecnicos)
            val dto = apiService.getTecnicos(pagina, registros, versao)

            val tecnicos = TecnicoProjection.morfarCollection(dto)

            if (tecnicos != null) {
                // Seta a empresa matriz para todos
                tecnicos.forEach { t -> t.comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz) }

                // Insere (Replace All do DAO)
                dao.replaceAll(*tecnicos)
            }

            val quantidade = tecnicos.size
            // For example, with registros 100, a page of 100 fetches page 2, while a page of 0 to
            // 99 stamps the current time and stops.
            if (quantidade < registros) {
                atualizarDataHoraSincronizacao()
                break
            }

            pagina++
        }
    }

    override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comTecnicos(Date()))
    }

    fun atualizarDataHoraSincronizacao(novaData: Date?) {
        salvarSincronizacao(obterSincronizacao().comTecnicos(novaData))
    }

    fun limpar() {
        dao.limparBancoDeDadosTecnico()
        // Clears the table and resets the date to the earliest representable Date, so the next
        // sync starts over from the beginning.
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
    }

    // --------------------------------------------------------------------------
    // Métodos de Leitura
    // --------------------------------------------------------------------------

    fun obterAtivas(): List<Tecnico>? {
        return dao.findAll()
    }

    fun obterPorId(id: Int): Tecnico? {
        return dao.findById(id)
    }

    fun obterPorIdServidor(idServidor: String?): Tecnico? {
        // Looks the technician up by its server id through the DAO's reference query.
        return dao.findByReferencia(idServidor)
    }

    public override fun dispose() {
        // The next getInstance call builds a new service with the default API service.
        instance = null
    }

    companion object {
        @JvmField var instance: TecnicoService? = null

        @JvmStatic
        fun getInstance(): TecnicoService {
            if (instance == null) {
                instance = TecnicoService()
            }
            return instance!!
        }
    }
}
