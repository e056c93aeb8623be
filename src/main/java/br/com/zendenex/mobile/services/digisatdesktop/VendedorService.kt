/*
 * Copies the company's sellers from the desktop server into the local table page by page, then
 * moves the vendedores mark in the sync record. Each request sends that mark's prior value as the
 * version. limpar empties the table and resets the mark, and obterPorVendedorReferencia reads one
 * seller back.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.PessoaApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperString

import java.util.Date

/**
 * The sellers of the company, page by page.
 */
class VendedorService internal constructor(
    private val apiService: PessoaApiService = PessoaApiService.getInstance()
) : EntityVersaoService(App.database.sincronizacaoDao) {

    private val dao = App.database.vendedorDao

    fun sincronizar(registros: Short) {
        var pagina: Short = 1
        while (true) {
            val versao = HelperString.toDataHoraVersao(obterSincronizacao().vendedores)
            // apiService comes from the internal constructor, so code in the module can pass
            // another PessoaApiService, while getInstance takes the default one.
            val dtos = apiService.getVendedores(pagina, registros, versao)
            // Each seller is filed under the logged user's matrix company, not under a company
            // from the DTO.
            dao.replaceAll(*dtos.map { dto ->
                Vendedor.criar().comPessoaReferencia(dto.id).comAtivo(dto.ativo).comNome(dto.nome).comCpf(dto.cpf)
                    .comRg(dto.rg).comEmail(dto.email).comPercentualComissao(dto.percentualComissao)
                    .comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz)
            }.toTypedArray())
            // A short page, such as 20 of 50, is the last, and a full last page is followed by one
            // empty request.
            if (dtos.size < registros) break
            pagina++
        }
        atualizarDataHoraSincronizacao()
    }

    fun obterPorVendedorReferencia(vendedorReferencia: String?): Vendedor? = dao.findByReferencia(vendedorReferencia)

    fun limpar() {
        dao.limparBancoDeDadosVendedores()
        salvarSincronizacao(obterSincronizacao().comVendedores(Date(Long.MIN_VALUE)))
    }

    override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comVendedores(Date()))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: VendedorService? = null

        @JvmStatic
        fun getInstance(): VendedorService? {
            if (instance == null) instance = VendedorService()
            return instance
        }
    }
}
