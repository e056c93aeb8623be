package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.data.projections.usuarios.UsuarioPerfilEmpresaProjection
import br.com.zendenex.mobile.data.projections.usuarios.UsuarioProjection
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsEmpresaWebDto
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsUsuarioWebDto
import br.com.zendenex.mobile.data.remote.services.digisatweb.usuarios.UsuarioApiWebService
import br.com.zendenex.mobile.exceptions.UsuarioNaoEncontradoException
import br.com.zendenex.mobile.exceptions.UsuarioSemPerfilException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.UsuarioLogadoService
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * The web API's log-ons: the company's (serial/CNPJ and master key), whose token every later call
 * sends, then the user's; and the web API's users.
 */
class UsuarioServiceWeb private constructor() {

    private val apiService = UsuarioApiWebService.getInstance()
    private val settings get() = SettingHelper.getInstance(App.getContext())

    fun logOn(serialCnpj: String?, chaveMestra: String?) {
        val sessao = apiService.logOnEmpresa(CredentialsEmpresaWebDto().apply {
            this.serialCnpj = serialCnpj
            this.chaveMestra = chaveMestra
        })
        settings.setString("serialCnpj", serialCnpj)
        settings.setString("chaveMestra", chaveMestra)
        settings.setString("WEB_TOKEN_EMPRESA", sessao?.token)
        // A new company ends the user's session. No company-only session is made: with no profile
        // it can't be put in memory (UsuarioSemPerfilException), and the login screen makes the user's.
        App.database.usuarioLogadoDao.delete()
    }

    fun logOnUsuario(usuario: Usuario, senha: String?, empresaReferencia: String?) {
        usuario.validarSenha(senha)
        val perfil = App.database.usuarioPerfilEmpresaDao
            .obterUsuarioPerfilEmpresa(usuario.usuarioReferencia, empresaReferencia) ?: throw UsuarioSemPerfilException()
        val token = token(usuario, empresaReferencia)
        App.database.usuarioLogadoDao.delete()
        UsuarioLogadoService.getInstance()?.criar(usuario.admin, token, usuario.usuarioReferencia, empresaReferencia, perfil.perfilReferencia)
        DadosUsuarioLogado.senhaDecifrada = senha
    }

    /** The user's session token from the web API (kept for the later calls). */
    private fun token(usuario: Usuario, empresaReferencia: String?): String? {
        val sessao = apiService.logOnUsuario(CredentialsUsuarioWebDto().apply {
            this.usuario = usuario.usuarioReferencia
            this.senha = usuario.getSecretKey(empresaReferencia)
            empresa = empresaReferencia
        })
        settings.setString("WEB_TOKEN_USUARIO", sessao?.token)
        return sessao?.token
    }

    fun sincronizar() {
        val dtos = apiService.get()
        App.database.usuarioDao.replaceAll(*UsuarioProjection.morfarCollection(dtos))
        App.database.usuarioPerfilEmpresaDao.replaceAll(*UsuarioPerfilEmpresaProjection.morfarCollection(dtos))
    }

    /** As the desktop's: the stored session is the logged user again once the web API gives it a new token (it throws when down). */
    fun revalidar(usuarioLogado: UsuarioLogado) {
        val usuario = App.database.usuarioDao.findByUsuarioReferencia(usuarioLogado.getUsuarioReferencia()) ?: throw UsuarioNaoEncontradoException()
        App.database.usuarioLogadoDao.create(usuarioLogado.comToken(token(usuario, usuarioLogado.empresaReferencia)))
        DadosUsuarioLogado.setUsuarioLogado(usuarioLogado)
    }

    companion object {
        @JvmStatic
        fun getInstance(): UsuarioServiceWeb? = UsuarioServiceWeb()
    }
}
