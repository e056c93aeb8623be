/*
 * Downloads carriers page by page into the local table and returns them by id or reference.
 * sincronizar reads the stored carrier version and requests each page with it. It stamps every
 * carrier with the logged-in head-office company reference, saves each page through the DAO and
 * records the sync time once the last page arrives. limpar empties the table and rewinds that time
 * to the earliest possible date. The shared instance is created lazily and cleared by dispose.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.transportadoras.TransportadoraDao
import br.com.zendenex.mobile.data.local.models.transportadoras.Transportadora
import br.com.zendenex.mobile.data.projections.transportadoras.TransportadoraProjection
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.PessoaApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperString
import java.util.Date

class TransportadoraService internal constructor(
    private val apiService: PessoaApiService = PessoaApiService.getInstance()
) : EntityVersaoService(App.database.sincronizacaoDao) {
    companion object {
        @JvmField var instance: TransportadoraService? = null
        @JvmStatic
        fun getInstance(): TransportadoraService? {
            if (instance == null) {
                instance = TransportadoraService()
            }
            return instance
        }
    }

    private val dao: TransportadoraDao

    init {
        this.dao = App.database.transportadoraDao
    }

    // Busca página a página até receber menos registros que o tamanho da página
    @Throws(Exception::class)
    fun sincronizar(registros: Short) {
        var numeroPagina: Short = 1
        do {
            val sincronizacao = obterSincronizacao()
            // The sync time changes only after the loop ends, so every page is requested with the
            // same version.
            val versao = HelperString.toDataHoraVersao(sincronizacao.transportadoras)
            val dadosTransportadoraDto = apiService.getTransportadoras(numeroPagina, registros, versao)
            val dados = TransportadoraProjection.morfarCollection(dadosTransportadoraDto)
            dados.forEach { transportadora ->
                transportadora.comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)
            }
            dao.replaceAll(*dados)
            // A short page ends the loop: with registros 50 and pages of 50, 50 and 12 rows, three
            // requests are made.
            if (dados.size < registros) {
                break
            }
            numeroPagina++
        } while (true)
        atualizarDataHoraSincronizacao()
    }

    public override fun atualizarDataHoraSincronizacao() {
        val s = obterSincronizacao()
        salvarSincronizacao(s.comTransportadoras(Date()))
    }

    fun atualizarDataHoraSincronizacao(novaData: Date) {
        val s = obterSincronizacao()
        salvarSincronizacao(s.comTransportadoras(novaData))
    }

    fun limpar() {
        dao.limparBancoDeDadosTransportadora()
        // Date(Long.MIN_VALUE) is the earliest value a Date can hold.
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
    }

    fun obterAtivas(): MutableList<Transportadora?>? {
        // Returns every row that findAll gives, copied into a mutable list.
        return dao.findAll().toMutableList<Transportadora?>()
    }

    fun obterPorId(id: Int): Transportadora? {
        return dao.findById(id)
    }

    fun obterPorReferencia(transportadoraReferencia: String?): Transportadora? {
        return dao.findByReferencia(transportadoraReferencia)
    }

    public override fun dispose() {
        instance = null
    }
}
