/*
 * Runs the app's startup checks and then sends the user to the right first screen. On create it
 * restores the saved offline mode, keeps the screen on, shows an image on the secondary display
 * and asks for runtime permissions, or lets TefSipag show its own prompt. Every permission outcome
 * ends in processPermissions, which reads stored settings to choose system selection, server
 * address setup, or the view model's work. The end of that work then leads to login, sync or the
 * post-login screen. Two flags, set in requestPermissions and onPause and read in onResume, carry
 * the flow across TefSipag's prompt.
 */
package br.com.zendenex.mobile.ui.splash

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.ActivitySplashBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.payments.sipag.TefSipag
import br.com.zendenex.mobile.printers.gertecgs300.SegundoDisplayHelper
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.enderecoservidor.EnderecoServidorActivity
import br.com.zendenex.mobile.ui.entry.FlavorActivityResolver
import br.com.zendenex.mobile.ui.login.LoginActivity
import br.com.zendenex.mobile.ui.selecaosistema.SelecaoSistemaActivity
import br.com.zendenex.mobile.ui.sync.SyncActivity
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : ActivityBase() {

	private var binding:ActivitySplashBinding? = null
	/**
	 * True from the moment TefSipag starts its own permission prompt until onResume continues the
	 * flow.
	 */
	private var solicitouPermissaoArquivosSipag = false
	/**
	 * Copied from the flag above on each pause, so it is true only for a pause that came after the
	 * TefSipag prompt started.
	 */
	private var pausouNaPermissaoArquivosSipag = false


	/**
	 * A denied permission does not stop startup: a toast is shown and the flow goes on with fewer
	 * features. An empty result map also goes on.
	 */
	private val requestPermissionLauncher = registerForActivityResult(
		ActivityResultContracts.RequestMultiplePermissions()
	) { results ->

		if (results.isNotEmpty()) {
			// The loop stops at the first denial, so the toast shows once however many permissions
			// were refused.
			for (result in results) {
				if (!result.value) {
					Toast.makeText(this, "Algumas permissões foram negadas. Continuando com limitações.", Toast.LENGTH_SHORT).show()

					processPermissions()

					return@registerForActivityResult
				}
			}
		}

		processPermissions()
	}


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Restored first because the work callback later reads DadosUsuarioLogado.isOffline to
		// pick the next screen.
		DadosUsuarioLogado.restaurarModoOfflinePersistido()
		addFlagKeepScreenOn()

		binding = DataBindingUtil.setContentView<ActivitySplashBinding>(this, R.layout.activity_splash)
		// The view model lives only on the binding, so every later step reads it through binding.
		binding?.viewModel = SplashViewModel()

		incializarDisplay()
		requestPermissions()
	}

	override fun onResume() {
		super.onResume()

		// Set only when TefSipag asked for its own permission, so the flow resumes here once the
		// user returns: the resume right after onCreate comes before the prompt, which pauses the
		// screen, so only a resume after that pause goes on. It is cleared first so later resumes
		// don't start navigation again.
		if (solicitouPermissaoArquivosSipag && pausouNaPermissaoArquivosSipag) {
			solicitouPermissaoArquivosSipag = false
			processPermissions()
		}
	}

	override fun onPause() {
		super.onPause()
		pausouNaPermissaoArquivosSipag = solicitouPermissaoArquivosSipag
	}

	private fun incializarDisplay(){
		SegundoDisplayHelper.init(this)

		SegundoDisplayHelper.whenAvailable{
			// A missing or empty "imagemPdv" setting falls back to the bundled sales drawable.
			val base64 = SettingHelper.getInstance(applicationContext).getString("imagemPdv", "")

			val bitmap =
				if (!base64.isNullOrEmpty())
					HelperImage.base64ToBitmap(base64)
				else
					HelperImage.drawableToBitmap(ContextCompat.getDrawable(applicationContext, R.drawable.ic_registro_de_vendas))

			SegundoDisplayHelper.sendBitmap(bitmap)
		}
	}

	private fun requestPermissions(){
		val permissions: MutableList<String> = mutableListOf<String>()

		// Each permission is added only when it is not yet granted, so an empty list means there
		// is nothing to ask.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
			PackageManager.PERMISSION_GRANTED) {
			permissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
		}

		if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) !=
			PackageManager.PERMISSION_GRANTED) {
			permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION)
		}

		// The Mercado Pago flavor never asks for camera or storage access.
		if (!HelperFlavor.isMercadoPago &&
			ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
			PackageManager.PERMISSION_GRANTED) {
			permissions.add(Manifest.permission.CAMERA)
		}

		// Read access is asked up to and including Android 12 (S).
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S && !HelperFlavor.isMercadoPago &&
			ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) !=
			PackageManager.PERMISSION_GRANTED) {
			permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
		}

		// Write access is asked only below Android 10 (Q), so it cannot overlap the Q-only Sipag
		// check below.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && !HelperFlavor.isMercadoPago &&
			ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
			PackageManager.PERMISSION_GRANTED) {
			permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
		}

		// On exactly Android 10 only the Sipag flavor asks for write access. For example, on API
		// 29 a Sipag build gets WRITE from this block and not from the one above.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q &&
			HelperFlavor.isSipag &&
			ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
			PackageManager.PERMISSION_GRANTED
		) {
			permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
		}

		// Se o TEF Sipag solicitou permissão, o fluxo continua em onResume.
		if (TefSipag.solicitarPermissaoInicialSeNecessario(this)) {
			solicitouPermissaoArquivosSipag = true
			return
		}

		if (permissions.isNotEmpty()) {
			requestPermissionLauncher.launch(permissions.toTypedArray())
		} else {
			processPermissions()
		}
	}

	private fun processPermissions(){
		// Exceptions from the checks are printed and swallowed, so a failure leaves the splash
		// screen showing.
		this.lifecycleScope.launch (Dispatchers.Main) {
			try{
				validarTipoDoSistema()
			}
			catch (e: Exception) {
				e.printStackTrace()
			}
		}


	}

	private fun validarTipoDoSistema() {
		// Self-service builds always store "desktop" and skip system selection.
		if (HelperFlavor.isAutoatendimento) {
			SettingHelper.getInstance(this).setString("tipoSistema", "desktop")
			validarEnderecoServidor()
			return
		}

		val tipoSistemaPreferencia = SettingHelper.getInstance(this).getString("tipoSistema", null)

		// A null value means no system type was ever chosen. Any value other than "desktop" takes
		// the web path.
		if (tipoSistemaPreferencia == null) {
			replaceActivity(SelecaoSistemaActivity::class.java)
			return
		}

		if (tipoSistemaPreferencia == "desktop") {
			validarEnderecoServidor()
			return
		}

		validarEmpresaWeb()
	}


	private fun validarEnderecoServidor() {
		val enderecoServidorPreferencia = SettingHelper.getInstance(this).getString("enderecoServidor", null)
		if (enderecoServidorPreferencia == null) {
			replaceActivity(EnderecoServidorActivity::class.java)
		} else {
			addViewModelPropertiesChangedCallback()
		}

	}

	private fun validarEmpresaWeb(){
		val cnpjPreferencia = SettingHelper.getInstance(this).getString("serialCnpj", null)
		val keyPreferencia = SettingHelper.getInstance(this).getString("chaveMestra", null)
		val tokenPreferencia = SettingHelper.getInstance(this).getString("WEB_TOKEN_EMPRESA", null)

		// All three stored values are needed. If any one is missing, the user goes back to server
		// setup.
		if (cnpjPreferencia == null || keyPreferencia == null || tokenPreferencia == null) {
			replaceActivity(EnderecoServidorActivity::class.java)
		} else {
			addViewModelPropertiesChangedCallback()
		}

	}

	private fun addViewModelPropertiesChangedCallback() {
		// Pending bindings are flushed before the callback is attached and the work starts.
		binding?.executePendingBindings()
		// The callback is added before doWork so the change of working to false is not missed.
		// Each call adds another callback.
		binding?.viewModel?.working?.addOnPropertyChangedCallback(getWorkingPropertyChangedCallback())
		binding?.viewModel?.doWork()

	}

	private fun getWorkingPropertyChangedCallback() = (object : Observable.OnPropertyChangedCallback() {
		override fun onPropertyChanged(sender: Observable, propertyId: Int) {
			// Only the change of working to false is handled, which marks the end of the view
			// model's work.
			if (binding?.viewModel?.working?.get() == false) {
				val errorMessage = binding?.viewModel?.error?.get()

				if (!errorMessage.isNullOrEmpty()) {
					// On dismiss, an unsupported release closes the app. A lost connection in
					// Força Vendas offers offline mode. Any other error goes to login.
					showAlertDialog(getString(R.string.dialog_title_erro), errorMessage) { dialog: DialogInterface?, which: Int ->
						if (binding?.viewModel == null) return@showAlertDialog
						if(binding?.viewModel?.isReleaseNaoSuportada() == true){
							finish()
						} else {
							if (binding?.viewModel?.isSemComunicacao() == true && HelperFlavor.isForcaVendas) {
								this@SplashActivity.showYesNoDialog(this@SplashActivity.getString(R.string.dialog_title_atencao),
									this@SplashActivity.getString(R.string.pergunta_modo_offline),
									{ dialog, which ->
										DadosUsuarioLogado.setOffLine(true)
										replaceActivity(LoginActivity::class.java)
									},
									{ dialog, which -> this@SplashActivity.finish() })
							} else {
								replaceActivity(LoginActivity::class.java)
							}
						}
					}
				} else {
					// On success, a returned user goes to sync, or to the post-login screen when
					// offline. With no user it goes to login.
					if (binding?.viewModel?.usuarioLogado != null) {
						if (DadosUsuarioLogado.isOffline) {
							replaceActivity(FlavorActivityResolver.resolvePostAuthActivity())
						} else {
							replaceActivity(SyncActivity::class.java)
						}
					} else {
						replaceActivity(LoginActivity::class.java)
					}
				}
			}
		}
	})

}
