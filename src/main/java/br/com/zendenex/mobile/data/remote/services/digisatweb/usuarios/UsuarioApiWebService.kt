/*
 * Reads users and the release number from the web API, and runs company and user log-ons through
 * one private helper.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.usuarios

import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsEmpresaWebDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsUsuarioWebDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.UsuarioDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The web API's users, release and log-ons. Its answers use the web API's status codes
 * (401 wrong key, 404 unknown company), which validateServidorWeb turns into their exceptions.
 */
class UsuarioApiWebService private constructor() : ApiServiceDataBase<DataDto<List<UsuarioDto>>>() {

    private val api get() = ApiZendenexWebService.instance.getUsuarioApi()

    fun get(): List<UsuarioDto> = executar(api.obter()).data.orEmpty()

    /**
     * Null data gives 0.
     */
    fun getVersao(): Int = executar(api.obterVersao()).data ?: 0

    /**
     * Both log-ons share the same handling; only the request body type and the endpoint differ.
     */
    fun logOnEmpresa(credenciais: CredentialsEmpresaWebDto): CredentialsDto? = logOn(api.logOnEmpresa(credenciais))

    fun logOnUsuario(credenciais: CredentialsUsuarioWebDto): CredentialsDto? = logOn(api.logOnUsuario(credenciais))

    /**
     * Executes the call itself instead of using executar, turning an IOException into
     * ServerConnectionException. Then validateServidorWeb sees the success flag, status code and
     * message before validateSingle checks the response, so its status-specific exceptions come
     * first.
     */
    private fun logOn(call: retrofit2.Call<DataDto<CredentialsDto>>): CredentialsDto? {
        val response = try {
            call.execute()
        } catch (e: java.io.IOException) {
            throw br.com.zendenex.mobile.exceptions.ServerConnectionException()
        }
        validateServidorWeb(response.isSuccessful, response.code(), response.message())
        return validateSingle(response).data
    }

    companion object {
        @JvmStatic
        fun getInstance(): UsuarioApiWebService = UsuarioApiWebService()
    }
}
