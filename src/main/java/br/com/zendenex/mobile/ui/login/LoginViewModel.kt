/*
 * Backs the login screen with data-binding observables. The typed user and password decide
 * podeLogar, logar authenticates on a background thread against either the web or the desktop
 * service, and entrarOffline checks the same inputs against the local database instead. Results
 * come back through erroSenha, excecao and success, which the screen observes, and
 * isErroConexaoServidor reads those messages to decide whether offline entry is offered. The
 * company chosen through setEmpresa is needed on every path except the desktop demonstration
 * login.
 */
package br.com.zendenex.mobile.ui.login

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioDao
import br.com.zendenex.mobile.data.local.daos.usuarios.UsuarioPerfilEmpresaDao
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.exceptions.SenhaInvalidaException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.exceptions.UsuarioSemPerfilException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.UsuarioLogadoService
import br.com.zendenex.mobile.services.digisatdesktop.UsuarioService
import br.com.zendenex.mobile.services.digisatweb.UsuarioServiceWeb
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper

class LoginViewModel(enderecoServidor: String, demonstracao: Boolean) : ViewModel() {

  private val usuarioDao: UsuarioDao = App.database.usuarioDao
  private val usuarioPerfilEmpresaDao: UsuarioPerfilEmpresaDao = App.database.usuarioPerfilEmpresaDao
  private val usuarioService = UsuarioService.getInstance()
  private val usuarioLogadoService = UsuarioLogadoService.getInstance()
  private val usuarioServiceWeb = UsuarioServiceWeb.getInstance()

  /**
   * Read once from HelperZendenexWeb at construction; it picks the web or desktop logon in logar
   * and rules out offline entry.
   */
  private val isSistemaWeb: Boolean

  @JvmField
  var enderecoServidor: ObservableField<String> = ObservableField()
  @JvmField
  var usuario: ObservableField<String> = ObservableField()
  @JvmField
  var senha: ObservableField<String> = ObservableField()
  /**
   * logar never writes this field; isErroConexaoServidor falls back to it when erroSenha is null,
   * and entrarOffline clears it.
   */
  var excecao: ObservableField<String> = ObservableField()
  @JvmField
  var erroSenha: ObservableField<String> = ObservableField()
  @JvmField
  var empresa: ObservableField<Empresa> = ObservableField()
  val empresaNomeExibicao = ObservableField<String>()

  var demonstracao: ObservableBoolean = ObservableBoolean()
  @JvmField
  var podeLogar: ObservableBoolean = ObservableBoolean()
  var working: ObservableBoolean = ObservableBoolean()
  var success: ObservableBoolean = ObservableBoolean(false)
  /**
   * Assigning a list shows the company picker only when it holds more than one entry: two
   * companies set mostrarEmpresa true, one sets it false.
   */
  var empresas: List<Empresa>? = null
      set(value) {
          field = value
          mostrarEmpresa.set(value!!.size > 1)
      }
  @JvmField
  var mostrarEmpresa = ObservableBoolean(false)

  init {
    // From here on, every edit of the password or user name recomputes podeLogar, and editing the
    // password also clears its error.
    senha.addOnPropertyChangedCallback(getSenhaOnPropertyChangedCallback())
    usuario.addOnPropertyChangedCallback(getUsuarioOnPropertyChangedCallback())
    this.enderecoServidor.set(enderecoServidor)
    this.demonstracao.set(demonstracao)
    isSistemaWeb = HelperZendenexWeb.isWeb
  }

  private fun getSenhaOnPropertyChangedCallback(): Observable.OnPropertyChangedCallback {
    return object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        // Drops the previous failure as soon as the password changes, so an old message does not
        // stay on screen while the user retypes.
        erroSenha.set(null)
        setarPodeLogar()
      }
    }
  }

  private fun getUsuarioOnPropertyChangedCallback(): Observable.OnPropertyChangedCallback {
    return object : Observable.OnPropertyChangedCallback() {
      override fun onPropertyChanged(sender: Observable, propertyId: Int) {
        setarPodeLogar()
      }
    }
  }

  private fun setarPodeLogar() {
    val usuario = usuario.get()
    val senha = senha.get()
    // Both must be non-null and non-empty: user "ana" with password "" leaves podeLogar false.
    val preenchidos = usuario != null && !usuario.isEmpty() && senha != null && !senha.isEmpty()
    podeLogar.set(preenchidos)
  }

  fun logar() {
    // Runs on a new thread so the network logon does not block the caller; the observable fields
    // are set from that thread, and working stays true until finally clears it.
    Thread {
      working.set(true)
      try {
        // Read before the logon so the offline flag is reset only after a logon that succeeds
        // following an offline session.
        val offLine = DadosUsuarioLogado.isOffline
        val usuario = obterUsuario()
        val empresa = empresa.get()
        if (isSistemaWeb) {
          // The web logon always passes the selected company's reference, even in demonstration
          // mode.
          usuarioServiceWeb?.logOnUsuario(usuario, senha.get(), empresa!!.empresaReferencia)
        } else {
          // Em modo demonstração usa a empresa de demonstração fixa
          usuarioService?.logOn(usuario,
            senha.get(),
            if (demonstracao.get()) "6103f351c154702af085c8ed" else empresa!!.empresaReferencia)
        }
        if (offLine) {
          DadosUsuarioLogado.setOffLine(false)
        }
        success.set(true)
      } catch (e: SenhaInvalidaException) {
        erroSenha.set(App.getStringEx(R.string.exception_senha_incorreta))
      } catch (e: UsuarioSemPerfilException) {
        erroSenha.set(App.getStringEx(R.string.exception_usuario_sem_perfil))
      } catch (e: Exception) {
        erroSenha.set(e.message)
      } finally {
        working.set(false)
      }
    }.start()
  }

  /**
   * Synchronous alternative to logar that uses only local data: the user must exist, a company
   * must be selected, the password must pass validarSenha, and the user needs a profile for that
   * company; each failing step throws to the caller before any session is created.
   */
  @Throws(Exception::class)
  fun entrarOffline() {
    val usuario = obterUsuario()
    val empresa = empresa.get() ?: throw Exception("Empresa não selecionada.")
    usuario.validarSenha(senha.get())

    val usuarioPerfilEmpresa = usuarioPerfilEmpresaDao.obterUsuarioPerfilEmpresa(usuario.usuarioReferencia, empresa.empresaReferencia)
      ?: throw UsuarioSemPerfilException()

    usuarioLogadoService?.criar(
      usuario.admin,
      "",
      usuario.usuarioReferencia,
      usuarioPerfilEmpresa.empresaReferencia,
      usuarioPerfilEmpresa.perfilReferencia
    )

    // Keeps the typed password and marks the session offline, so the next successful logar resets
    // the flag.
    DadosUsuarioLogado.senhaDecifrada = senha.get()
    DadosUsuarioLogado.setOffLine(true)
    erroSenha.set(null)
    excecao.set(null)
    success.set(true)
  }

  /**
   * True only when the last message is a server connection error and the app is not the web
   * system.
   */
  fun podeEntrarOfflineNoLogin(): Boolean {
    if (!isErroConexaoServidor()) {
      return false
    }
    return !isSistemaWeb
  }

  fun isErroConexaoServidor(): Boolean {
    // erroSenha takes precedence over excecao; when both are null there is nothing to match.
    val mensagem = erroSenha.get() ?: excecao.get() ?: return false
    // Ignoring case, matches either the exact ServerConnectionException message or one of two
    // connection phrases inside a longer message.
    return (mensagem.equals(ServerConnectionException().message, true) || mensagem.contains("conectar ao Servidor", true)
      || mensagem.contains("sem conexão com o servidor", true))
  }

  @Throws(Exception::class)
  private fun obterUsuario(): Usuario {
    // Looks the typed name up in the local database and fails with a localized not-found message
    // when nothing matches.
    return usuarioDao.findByAcessos(usuario.get())
      ?: throw Exception(App.getStringEx(R.string.exception_usuario_nao_localizado))
  }

  /**
   * Setting both fields fires the change callbacks, so podeLogar becomes true.
   */
  fun loginDemo() {
    usuario.set("Usuário Administrador")
    senha.set("admin")
  }

  fun setNomeUsuario(nomeUsuario: String) {
    usuario.set(nomeUsuario)
  }

  fun setEmpresa(empresa: Empresa) {
    this.empresa.set(empresa)
    val mostrarCnpj = SettingHelper.getInstance(App.getContext()).getBoolean("mostrarcnpjlogin", false)
    // The name falls back from nome to nomeFantasia to empty; with mostrarcnpjlogin on and a
    // non-blank CNPJ, the CNPJ is appended, e.g. nome null, nomeFantasia "Loja", cnpj "123" gives
    // "Loja - 123".
    var nomeExibicao = if (mostrarCnpj && !empresa.cnpj.isNullOrBlank()) {
      (empresa.nome ?: empresa.nomeFantasia ?: "") + " - " + empresa.cnpj
    } else {
      empresa.nome ?: empresa.nomeFantasia ?: ""
    }
    empresaNomeExibicao.set(nomeExibicao)
  }
}
