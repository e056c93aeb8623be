/*
 * Lists users from the desktop server, or from R.raw.usuarios in demonstration mode, and sends
 * log-on and log-off through authApi.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.usuarios

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.UsuarioDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The users of the desktop server, and the log-on that opens a session (token) for one of them.
 */
class UsuarioApiService private constructor() : ApiServiceDataBase<DataDto<List<UsuarioDto>>>() {

    fun get(): List<UsuarioDto> {
        if (isDemonstracao) return lerDemonstracao(R.raw.usuarios, Array<UsuarioDto>::class.java)
        return executar(ApiZendenexService.getInstance().usuarioApi.obter()).data.orEmpty()
    }

    /**
     * Log-on has no demonstration branch here; it returns the credentials in the server's data, or
     * null.
     */
    fun logOn(credentials: CredentialsDto): CredentialsDto? =
        executar(ApiZendenexService.getInstance().authApi.logOn(credentials)).data

    /**
     * Sends a fresh CredentialsDto carrying only the token, null included, and ignores what the
     * server answers.
     */
    fun logOff(token: String?) {
        executar(ApiZendenexService.getInstance().authApi.logOff(CredentialsDto().apply { this.token = token }))
    }

    companion object {
        @JvmStatic
        fun getInstance(): UsuarioApiService = UsuarioApiService()
    }
}
