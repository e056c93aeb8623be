/*
 * Holds the logged-in session in a process-wide singleton, filled from a stored login by
 * setUsuarioLogado. It looks up the profile, company and user record in the local database, then
 * the configuration, and throws a specific exception whenever a lookup returns null. Most
 * properties have private setters and change only through that method, logout and the offline
 * setters. Derived getters return empty strings or false instead of null. The offline flag is also
 * saved under "offlineForcado" so restaurarModoOfflinePersistido can reload it.
 */
package br.com.zendenex.mobile.models.identities

import android.content.Context
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.data.local.models.usuarios.Configuracao
import br.com.zendenex.mobile.data.local.models.usuarios.Perfil
import br.com.zendenex.mobile.data.local.models.usuarios.PerfilAdmin
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.data.local.models.usuarios.UsuarioLogado
import br.com.zendenex.mobile.enums.AtividadeRestaurante
import br.com.zendenex.mobile.exceptions.ConfiguracaoNaoEncontradaException
import br.com.zendenex.mobile.exceptions.EmpresaNaoEncontradaException
import br.com.zendenex.mobile.exceptions.UsuarioNaoEncontradoException
import br.com.zendenex.mobile.exceptions.UsuarioSemPerfilException
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoEstoqueService
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper

object DadosUsuarioLogado {
	@JvmField
	var senhaDecifrada: String? = null

	@JvmStatic
	var configuracao: Configuracao? = null
		private set

	@JvmStatic
	var empresaLogada: Empresa? = null
		private set

	@Volatile
	@JvmStatic
	var isOffline: Boolean = false
		private set

	@JvmStatic
	var perfilUsuarioLogado: Perfil? = null
		private set

	@JvmStatic
	var usuario: Usuario? = null
		private set

	private var usuarioLogado: UsuarioLogado? = null

	/** Referência da empresa matriz; sem matriz cadastrada, a da empresa logada (ou vazio). */
	@JvmStatic
	var empresaReferenciaMatriz: String = ""
		private set

	@Throws(
		UsuarioSemPerfilException::class,
		EmpresaNaoEncontradaException::class,
		UsuarioNaoEncontradoException::class,
		ConfiguracaoNaoEncontradaException::class
	)
	/**
	 * Steps run in order: profile, company (which also resolves the matrix reference), user, then
	 * configuration. A throw stops the chain, so earlier fields are already updated while later
	 * ones keep their previous values. The login itself is stored before any lookup.
	 */
	fun setUsuarioLogado(usuarioLogado: UsuarioLogado) {
		this.usuarioLogado = usuarioLogado

		setPerfilUsuarioLogado(usuarioLogado)
		setEmpresaLogada(usuarioLogado)
		setUsuario(usuarioLogado)

		// On web, or when the release check below applies, configuracao is left as it was,
		// possibly null.
		if (HelperZendenexWeb.isWeb) return
		// A RELEASE_SERVIDOR of 0 does not skip loading; only a nonzero value below the threshold
		// does.
		if (Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20260332) return
		setConfiguracao()
	}

	@Throws(UsuarioSemPerfilException::class)
	private fun setPerfilUsuarioLogado(usuarioLogado: UsuarioLogado) {
		// Admins get a built profile, so perfilReferencia is never consulted for them.
		if (usuarioLogado.admin) {
			perfilUsuarioLogado = PerfilAdmin.criar()
		} else {
			perfilUsuarioLogado = App.database.perfilDao.findByPerfilReferencia(usuarioLogado.perfilReferencia)
			if (perfilUsuarioLogado == null) throw UsuarioSemPerfilException()
		}
	}

	@Throws(EmpresaNaoEncontradaException::class)
	private fun setEmpresaLogada(usuarioLogado: UsuarioLogado) {
		// A null empresaReferencia is looked up as an empty string instead of being skipped.
		empresaLogada = App.database.empresaDao.findByEmpresaReferencia(usuarioLogado.empresaReferencia.orEmpty())
		if (empresaLogada == null) throw EmpresaNaoEncontradaException()
		setEmpresaReferenciaMatriz()
	}

	private fun setEmpresaReferenciaMatriz() {
		// Example: if the logged company is a matrix with reference "A", the result is "A".
		// Otherwise it is the first matrix in findAll. Failing that (or if findAll is null), it is
		// the logged company's own reference, and then "".
		val matriz = empresaLogada?.takeIf { it.matriz }
		empresaReferenciaMatriz = when {
			matriz != null -> matriz.empresaReferencia ?: ""
			else -> App.database.empresaDao.findAll()?.find { it.matriz }?.empresaReferencia
				?: empresaLogada?.empresaReferencia
				?: ""
		}
	}

	@Throws(UsuarioNaoEncontradoException::class)
	private fun setUsuario(usuarioLogado: UsuarioLogado) {
		usuario = App.database.usuarioDao.findByUsuarioReferencia(usuarioLogado.getUsuarioReferencia())
		if (usuario == null) throw UsuarioNaoEncontradoException()
	}

	@Throws(ConfiguracaoNaoEncontradaException::class)
	private fun setConfiguracao() {
		configuracao = App.database.configuracaoDao.find()
		if (configuracao == null) throw ConfiguracaoNaoEncontradaException()
	}

	/**
	 * Each helper compares against a single code, so at most one of them is true at a time.
	 */
	fun isPostoCombustivel(context: Context): Boolean = getRamoAtividadeCodigo(context) == 2

	@JvmStatic
	fun isRestaurante(context: Context): Boolean = getRamoAtividadeCodigo(context) == 3

	@JvmStatic
	fun isHotel(context: Context): Boolean = getRamoAtividadeCodigo(context) == 5

	@JvmStatic
	fun isPetShop(context: Context): Boolean = getRamoAtividadeCodigo(context) == 4

	/** No modo demo usa o ramo salvo nas configurações; senão, o da empresa logada. */
	private fun getRamoAtividadeCodigo(context: Context): Int {
		// Both settings are read on every call rather than cached here, so changing the demo
		// switch takes effect at once.
		val demoAtivado = SettingHelper.getInstance(context).getBoolean("demo", false)
		// The settings screen's list stores the code as text ("0", "2", "3"…).
		val ramoSalvo = SettingHelper.getInstance(context).getString("ramoAtividade", "0")?.toIntOrNull() ?: 0

		return if (demoAtivado) {
			ramoSalvo
		} else {
			// With no company logged in this gives 0, which matches none of the helpers.
			empresaLogada?.codigoRamoAtividade ?: 0
		}
	}

	fun getPessoaReferencia(): String? {
		// Null until setUsuario succeeds, and again after logout.
		return usuario?.pessoaRereferencia
	}

	@JvmStatic
	val empresaReferencia: String
		get() {
			return empresaLogada?.empresaReferencia ?: ""
		}

	@JvmStatic
	val usuarioReferencia: String
		get() {
			// Comes from the stored login rather than the user record, so it is set even when a
			// later lookup threw.
			return usuarioLogado?.getUsuarioReferencia() ?: ""
		}

	fun isMei(): Boolean {
		return empresaLogada?.mei ?: false
	}

	@JvmStatic
	val tipoAtividadeRestaurante: AtividadeRestaurante
		get() {
			// Any other code, including having no company, gives Mesa.
			return if (empresaLogada?.codigoAtividadeRestaurante == 2) AtividadeRestaurante.ContaCliente else AtividadeRestaurante.Mesa
		}

	/** Ends the session: the stored login is deleted and the logged-in user's data cleared. */
	@JvmStatic
	fun logout() {
		// The stored row is deleted before the fields are cleared; isOffline and senhaDecifrada
		// are not reset here.
		App.database.usuarioLogadoDao.delete()
		usuarioLogado = null
		perfilUsuarioLogado = null
		empresaLogada = null
		usuario = null
		configuracao = null
		empresaReferenciaMatriz = ""
	}

	fun setOffLine(offline: Boolean) {
		isOffline = offline
		// Leaving offline mode also clears the stock service's local-use state.
		SettingHelper.getInstance(App.context).setBoolean("offlineForcado", offline)
		if (!offline)
			ProdutoServicoEstoqueService.getInstance().limparUsoLocalPorFalhaConexao()
	}

	/** Restaura o modo offline conforme preferência salva. */
	@JvmStatic
	fun restaurarModoOfflinePersistido() {
		// Defaults to false when the preference was never saved.
		isOffline = SettingHelper.getInstance(App.context).getBoolean("offlineForcado", false)
	}
}
