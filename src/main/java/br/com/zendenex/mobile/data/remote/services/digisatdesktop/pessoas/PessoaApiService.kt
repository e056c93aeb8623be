/*
 * Reads and saves people on the desktop server. Every method reaches pessoaApi through the api
 * getter. The paged lists go through the base class's listar, with the request given as a lambda.
 * The single-client read and the save go through executar and return its data as it stands, null
 * included. The class is open with a protected constructor so PessoaApiWebService can replace
 * methods.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.pessoas.PessoaDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The people of the desktop server: clients, sellers, technicians, carriers, fuel attendants and
 * prescribers, page by page, and the client that the app saves.
 */
open class PessoaApiService protected constructor() : ApiServiceDataBase<DataDto<List<PessoaDto>>>() {

    /**
     * This is a getter, not a stored field, so each access asks ApiZendenexService.getInstance()
     * again. Being private, it stays the desktop API even inside PessoaApiWebService.
     */
    private val api get() = ApiZendenexService.getInstance().pessoaApi

    open fun getClientes(pagina: Short, registros: Short, versao: String): List<PessoaDto> =
        listar { api.obterClientes(pagina, registros, versao) }

    /**
     * A null reference is sent as an empty string.
     */
    open fun getCliente(pessoaReferencia: String?): PessoaDto? = executar(api.obterCliente(pessoaReferencia.orEmpty())).data

    open fun postCliente(pessoaDto: PessoaDto?): PessoaDto? = executar(api.salvarCliente(pessoaDto)).data

    open fun getVendedores(pagina: Short, registros: Short, versao: String): List<PessoaDto> =
        listar { api.obterVendedores(pagina, registros, versao) }

    open fun getTecnicos(pagina: Short, registros: Short, versao: String): List<PessoaDto> =
        listar { api.obterTecnicos(pagina, registros, versao) }

    open fun getTransportadoras(pagina: Short, registros: Short, versao: String): List<PessoaDto> =
        listar { api.obterTransportadoras(pagina, registros, versao) }

    open fun getFrentistas(pagina: Short, registros: Short, versao: String): List<PessoaDto> =
        listar { api.obterFrentistas(pagina, registros, versao) }

    /**
     * PessoaApiWebService overrides neither this nor getFrentistas, so on that subclass both still
     * call the desktop server.
     */
    open fun getPrescritores(pagina: Short, registros: Short, versao: String): List<PessoaDto> =
        listar { api.obterPrescritores(pagina, registros, versao) }

    companion object {
        @JvmStatic
        fun getInstance(): PessoaApiService = PessoaApiService()
    }
}
