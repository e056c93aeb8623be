/*
 * Keeps the local prescriber table in step with the remote person API. sincronizar fetches pages
 * changed since the date stored in the shared sincronizacao record and upserts them. It moves that
 * date forward only after the last, short page has been stored. limpar empties the table and
 * resets the date, and the service is a lazily created singleton that dispose discards.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.pessoas.PrescritorDao
import br.com.zendenex.mobile.data.local.models.pessoas.Prescritor
import br.com.zendenex.mobile.data.projections.pessoas.PrescritorProjection
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.PessoaApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperString

import java.util.Date

class PrescritoresService private constructor() : EntityVersaoService(App.database.sincronizacaoDao) {
    private val apiService: PessoaApiService = PessoaApiService.getInstance()
    private val dao: PrescritorDao = App.database.prescritorDao

    fun obterPorPessoaReferencia(pessoaReferencia: String): Prescritor? =
        dao.findByPessoaReferencia(pessoaReferencia)

    @Throws(Exception::class)
    fun sincronizar(registros: Short) {
        var i: Short = 1

        // Busca página a página até receber menos registros que o tamanho da página
        while (true) {
            // This is read again on every page, but the stored date only changes after the loop
            // ends, so every page of one run queries with the same version.
            val dataHoraVersao = HelperString.toDataHoraVersao(obterSincronizacao().prescritores)

            val projections = PrescritorProjection.morfarCollection(
                apiService.getPrescritores(i, registros, dataHoraVersao)
            )

            if (projections != null) {
                // Each record is tagged with the logged user's matrix company reference before it
                // is saved.
                projections.forEach { projection ->
                    projection.comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)
                }

                dao.replaceAll(*projections)
            }

            // A page shorter than registros is the last one. With registros 50, a page of 12 ends
            // the run, while a full page of 50 requests page i+1, which may come back with 0
            // records and then ends it.
            if (projections!!.size < registros) {
                // The date is written only after all pages are stored, so an exception midway
                // leaves the old version for the next run.
                this.atualizarDataHoraSincronizacao()
                return
            }

            i++
        }
    }

    override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comPrescritores(Date()))
    }

    fun atualizarDataHoraSincronizacao(novaData: Date) {
        salvarSincronizacao(obterSincronizacao().comPrescritores(novaData))
    }

    fun limpar() {
        dao.limparBancoDeDadosPrescritores()
        // The date is reset to the earliest Date value rather than cleared.
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: PrescritoresService? = null

        @JvmStatic
        fun getInstance(): PrescritoresService {
            if (instance == null) {
                instance = PrescritoresService()
            }
            return instance!!
        }
    }
}
