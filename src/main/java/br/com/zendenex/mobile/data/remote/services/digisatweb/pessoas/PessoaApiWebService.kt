/*
 * Overrides six of PessoaApiService's methods with web API calls, so code holding a
 * PessoaApiService can be given this subclass. Its paged overrides unwrap executar's data, with an
 * empty list for null, rather than going through listar. Single-client reads and saves return data
 * as it stands.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.pessoas

import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas.PessoaApiService

/**
 * The same people as PessoaApiService, read from the web API, so the desktop services can sync
 * them from there.
 */
class PessoaApiWebService private constructor() : PessoaApiService() {

    /**
     * This is private and separate from the parent's api, which stays the desktop pessoaApi.
     */
    private val api get() = ApiZendenexWebService.instance.getPessoaApi()

    override fun getClientes(pagina: Short, registros: Short, versao: String): List<PessoaDto> =
        executar(api.obterClientes(pagina, registros, versao)).data.orEmpty()

    override fun getCliente(pessoaReferencia: String?): PessoaDto? = executar(api.obterCliente(pessoaReferencia.orEmpty())).data

    override fun postCliente(pessoaDto: PessoaDto?): PessoaDto? = executar(api.salvarCliente(pessoaDto)).data

    override fun getVendedores(pagina: Short, registros: Short, versao: String): List<PessoaDto> =
        executar(api.obterVendedores(pagina, registros, versao)).data.orEmpty()

    override fun getTecnicos(pagina: Short, registros: Short, versao: String): List<PessoaDto> =
        executar(api.obterTecnicos(pagina, registros, versao)).data.orEmpty()

    /**
     * getFrentistas and getPrescritores are not overridden, so on this class they still run the
     * parent's listar against the desktop ApiZendenexService.
     */
    override fun getTransportadoras(pagina: Short, registros: Short, versao: String): List<PessoaDto> =
        executar(api.obterTransportadoras(pagina, registros, versao)).data.orEmpty()

    companion object {
        @JvmStatic
        fun getInstance(): PessoaApiWebService = PessoaApiWebService()
    }
}
