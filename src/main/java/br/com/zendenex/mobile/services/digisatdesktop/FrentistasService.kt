/*
 * Copies the fuel attendants from the desktop server into the local table page by page with
 * replaceAll, then moves the frentistas mark in the sync record. Each request sends that mark's
 * prior value as the version. limpar empties the table and sets the mark to the earliest Date a
 * Long can hold.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.pessoas.Frentista
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.PessoaApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperString

import java.util.Date

/**
 * The fuel attendants of a gas station, page by page.
 */
class FrentistasService private constructor() : EntityVersaoService(App.database.sincronizacaoDao) {

    private val dao = App.database.frentistaDao

    fun sincronizar(registros: Short) {
        var pagina: Short = 1
        while (true) {
            val versao = HelperString.toDataHoraVersao(obterSincronizacao().frentistas)
            val dtos = PessoaApiService.getInstance().getFrentistas(pagina, registros, versao)
            dao.replaceAll(*dtos.map { dto ->
                Frentista.criar().comPessoaReferencia(dto.id).comAtivo(dto.ativo).comNome(dto.nome).comCodigo(dto.codigo)
                    .comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)
            }.toTypedArray())
            // A page shorter than registros is the last. With 50 per page, 120 records come as 50,
            // 50 and 20, and an exact multiple ends on an empty page.
            if (dtos.size < registros) break
            pagina++
        }
        // Reached only when every page was stored, so an exception from a request keeps the old
        // mark.
        atualizarDataHoraSincronizacao()
    }

    fun limpar() {
        dao.limparBancoDeDadosFrentistas()
        salvarSincronizacao(obterSincronizacao().comFrentistas(Date(Long.MIN_VALUE)))
    }

    override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comFrentistas(Date()))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: FrentistasService? = null

        @JvmStatic
        fun getInstance(): FrentistasService? {
            if (instance == null) instance = FrentistasService()
            return instance
        }
    }
}
