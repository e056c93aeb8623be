/*
 * Manages the logged-in user session, keeping one copy in the local database through
 * UsuarioLogadoDao and one in memory in DadosUsuarioLogado. Both criar overloads build a
 * UsuarioLogado, persist it and only then publish it in memory, so the stored row exists before
 * the session is exposed. logOff notifies the server when online, then resets the offline flag and
 * deletes the stored row. The public constructor takes a DAO and an API service, while getInstance
 * uses the private one wired to the app database.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioLogadoDao
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.usuarios.UsuarioApiService
import br.com.zendenex.mobile.exceptions.ConfiguracaoNaoEncontradaException
import br.com.zendenex.mobile.exceptions.EmpresaNaoEncontradaException
import br.com.zendenex.mobile.exceptions.UsuarioNaoEncontradoException
import br.com.zendenex.mobile.exceptions.UsuarioSemPerfilException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.BaseService

class UsuarioLogadoService(
    private val dao: UsuarioLogadoDao,
    private val usuarioApiService: UsuarioApiService
) : BaseService() {
    companion object {
        @JvmField var instance: UsuarioLogadoService? = null
        @JvmStatic
        fun getInstance(): UsuarioLogadoService? {
            if (instance == null) {
                instance = UsuarioLogadoService()
            }
            return instance
        }
    }

    private constructor() : this(App.database.usuarioLogadoDao, UsuarioApiService.getInstance())

    fun logOff() {
        try {
            if (!DadosUsuarioLogado.isOffline) {
                // findOne()!! throws when no user is stored. That exception, like any server
                // error, is caught below, so the local clean-up still runs.
                usuarioApiService.logOff(dao.findOne()!!.token)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Runs whether or not the server call succeeded, resetting the offline flag and removing
        // the stored user.
        DadosUsuarioLogado.setOffLine(false)
        dao.delete()
    }

    @Throws(
        UsuarioSemPerfilException::class,
        EmpresaNaoEncontradaException::class,
        UsuarioNaoEncontradoException::class,
        ConfiguracaoNaoEncontradaException::class
    )
    fun criar(
        admin: Boolean,
        token: String?,
        usuarioReferencia: String?,
        empresaReferencia: String?,
        perfilReferencia: String?
    ) {
        val logado = UsuarioLogado.Companion.criar()
            .comAdmin(admin)
            .comToken(token)
            .comUsuarioReferencia(usuarioReferencia)
            .comEmpresaReferencia(empresaReferencia)
            .comPerfilReferencia(perfilReferencia)
        dao.create(logado)
        DadosUsuarioLogado.setUsuarioLogado(logado)
    }

    @Throws(
        UsuarioNaoEncontradoException::class,
        UsuarioSemPerfilException::class,
        EmpresaNaoEncontradaException::class,
        ConfiguracaoNaoEncontradaException::class
    )
    fun criar(empresaReferencia: String?) {
        // Builds a session without user credentials: not an admin, with empty token, user and
        // profile references, and only the company reference set.
        val logado = UsuarioLogado.Companion.criar()
            .comAdmin(false)
            .comToken("")
            .comUsuarioReferencia("")
            .comEmpresaReferencia(empresaReferencia)
            .comPerfilReferencia("")
        dao.create(logado)
        DadosUsuarioLogado.setUsuarioLogado(logado)
    }

    public override fun dispose() {
        UsuarioLogadoService.Companion.instance = null
    }
}
