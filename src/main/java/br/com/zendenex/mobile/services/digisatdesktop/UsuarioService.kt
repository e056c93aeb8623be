package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.data.projections.usuarios.UsuarioPerfilEmpresaProjection
import br.com.zendenex.mobile.data.projections.usuarios.UsuarioProjection
import br.com.zendenex.mobile.data.remote.dto.usuarios.CredentialsDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.usuarios.UsuarioApiService
import br.com.zendenex.mobile.exceptions.UsuarioNaoEncontradoException
import br.com.zendenex.mobile.exceptions.UsuarioSemPerfilException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.BaseService
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * The users of the desktop server, their log-on and the restoring of a stored session.
 */
class UsuarioService private constructor() : BaseService() {

    private val apiService = UsuarioApiService.getInstance()

    fun sincronizar() {
        val dtos = apiService.get()
        App.database.usuarioDao.replaceAll(*UsuarioProjection.morfarCollection(dtos))
        App.database.usuarioPerfilEmpresaDao.replaceAll(*UsuarioPerfilEmpresaProjection.morfarCollection(dtos))
    }

    /**
     * The password is checked against the stored user; the server then checks the user's secret
     * key (see Usuario.getSecretKey) and answers the session token, which demonstration mode does
     * without. The session is stored as the logged user.
     */
    fun logOn(usuario: Usuario, senha: String?, empresaReferencia: String?) {
        usuario.validarSenha(senha)
        val perfil = App.database.usuarioPerfilEmpresaDao
            .obterUsuarioPerfilEmpresa(usuario.usuarioReferencia, empresaReferencia) ?: throw UsuarioSemPerfilException()
        UsuarioLogadoService.getInstance()?.criar(usuario.admin, token(usuario, empresaReferencia), usuario.usuarioReferencia, empresaReferencia, perfil.perfilReferencia)
        DadosUsuarioLogado.senhaDecifrada = senha
    }

    /** The server's session token for the user's secret key; demonstration mode has no server (""). */
    private fun token(usuario: Usuario, empresaReferencia: String?): String? =
        if (SettingHelper.getInstance(App.getContext()).getBoolean("demo", false)) ""
        else apiService.logOn(CredentialsDto().apply {
            usuarioReferencia = usuario.usuarioReferencia
            secretKey = usuario.getSecretKey(empresaReferencia)
            this.empresaReferencia = empresaReferencia
        })?.token

    /**
     * A session stored by an earlier log-on (or an offline entry) becomes the logged user again once the
     * server gives it a new token: it throws when the server can't be reached or no longer knows the user.
     */
    fun revalidar(usuarioLogado: UsuarioLogado) {
        val usuario = App.database.usuarioDao.findByUsuarioReferencia(usuarioLogado.getUsuarioReferencia()) ?: throw UsuarioNaoEncontradoException()
        App.database.usuarioLogadoDao.create(usuarioLogado.comToken(token(usuario, usuarioLogado.empresaReferencia)))
        DadosUsuarioLogado.setUsuarioLogado(usuarioLogado)
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: UsuarioService? = null

        @JvmStatic
        fun getInstance(): UsuarioService? {
            if (instance == null) instance = UsuarioService()
            return instance
        }
    }
}
