package br.com.zendenex.mobile.ui.configuracoes

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceManager

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.printers.gertecgs300.SegundoDisplayHelper
import br.com.zendenex.mobile.services.banners.BannerImageRefreshService
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.SettingHelper
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsActivity : AppCompatActivity(),
        PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        /**
         * A companion property, so one printer reference is shared by all SettingsActivity
         * instances.
         */
        var printer: AltaniaM8Printer? = null
    }

    class ServerFragment : PreferenceFragmentCompat() {

        companion object

        private var imagePreference: Preference? = null
        /**
         * Registered as a property initializer so it exists before the fragment is created, which
         * the Activity Result API requires. Only an OK result reaches updateIcon, and its data URI
         * may still be null.
         */
        private val syncLauncher: ActivityResultLauncher<Intent> =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        updateIcon(result.data?.data)
                    }
                }

        /**
         * Setup sync buttons for different data types.
         */
        private fun setupSyncButtons() {
            addSyncButton("Sincronização completa dos produtos", "Sincronizando produtos...") {
                performSync("Sincronizando produtos...") { sincronizeProducts() }
            }

            // Vitrine Digital gets the banner refresh button. Every other flavor gets the client
            // and vendor buttons instead.
            if (HelperFlavor.isVitrineDigital()) {
                addSyncButton("Atualizar imagens dos banners", "Atualizando imagens dos banners...") {
                    performSync("Atualizando imagens dos banners...") { sincronizeBannerImages() }
                }
            }

            if (!HelperFlavor.isVitrineDigital()) {
                addSyncButton("Sincronização completa dos clientes", "Sincronizando clientes...") {
                    performSync("Sincronizando clientes...") { sincronizeClients() }
                }

                addSyncButton("Sincronização completa dos vendedores", "Sincronizando vendedores...") {
                    performSync("Sincronizando vendedores...") { sincronizeVendors() }
                }
            }

            // The role-dependent buttons are added only while the fragment has a context, even
            // though the checks themselves read App.context.
            if (context != null) {
                val isRestaurante = DadosUsuarioLogado.isRestaurante(App.context)

                // Cardápio sync is offered only in the PDV flavor, and only for restaurant or
                // hotel users or when the "demo" setting is on.
                if ((isRestaurante || DadosUsuarioLogado.isHotel(App.context)
                                || SettingHelper.getInstance(App.context).getBoolean("demo", false))
                        && HelperFlavor.isPdv()) {
                    addSyncButton("Sincronização completa dos cardápios", "Sincronizando cardápios...") {
                        performSync("Sincronizando cardápios...") { sincronizeCardapios() }
                    }
                }

                // A RELEASE_SERVIDOR of 0 qualifies, as does any release at or above 20243375. The
                // button also needs the PDV flavor and an administrator flag on the logged-in
                // company.
                if (HelperFlavor.isPdv() && DadosUsuarioLogado.getEmpresaLogada()?.sistemaAdministrador == true && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20243375)) {
                    addSyncButton("Sincronização completa dos menus", "Sincronizando menus...") {
                        performSync("Sincronizando menus...") { sincronizeMenus() }
                    }
                }
            }
        }

        private fun performSync(progressMessage: String, syncAction: suspend () -> Unit) {
            showCustomProgressDialogNotCancel(progressMessage)
            // The coroutine is tied to the fragment's lifecycle and is cancelled when that
            // lifecycle is destroyed.
            lifecycleScope.launch {
                syncAction()
            }
        }

        /**
         * Helper method to add sync buttons.
         */
        private fun addSyncButton(title: String, progressMessage: String, onClick: suspend () -> Unit) {
            val preference = Preference(requireContext())
            preference.title = title
            preference.summary = "Toque para sincronizar"
            preference.setIcon(R.drawable.ic_sync_settings)
            preference.setOnPreferenceClickListener {
                performSync(progressMessage, onClick)
                true
            }
            // Each call appends a new preference, so buttons show up in the order setupSyncButtons
            // adds them.
            preferenceScreen.addPreference(preference)
        }

        /**
         * The Vitrine Digital flavor runs a synchronous product sync. Every other flavor calls
         * deletarBanco here instead.
         */
        private suspend fun sincronizeProducts(): Unit = withContext(Dispatchers.IO) {
            if (HelperFlavor.isVitrineDigital()) {
                Sincronizador.getInstance().sincronizarProdutosSincrono(
                        App.context,
                        Utilidades.INFORMACOES_VER_APPS.SINCRONIZACAO_PEDIDO_PEDIDOPAYMENT,
                        App.context.resources.getString(R.string.notificacao_servico_vendas),
                        false,
                        this
                )
            } else {
                Sincronizador.getInstance().deletarBanco(App.context)
            }
        }

        private suspend fun sincronizeClients(): Unit = withContext(Dispatchers.IO) {
            Sincronizador.getInstance()
                    .sincronizarClientes(App.context, null, null, false, true, this)
        }

        private suspend fun sincronizeVendors(): Unit = withContext(Dispatchers.IO) {
            Sincronizador.getInstance()
                    .sincronizarVendedoresSincrono(App.context, null, null, false, this)
        }

        private suspend fun sincronizeCardapios(): Unit = withContext(Dispatchers.IO) {
            Sincronizador.getInstance().sincronizarCardapio(
                    App.context,
                    App.context.getString(R.string.notificacao_servico_vendas),
                    true
            )
        }

        private suspend fun sincronizeMenus(): Unit = withContext(Dispatchers.IO) {
            Sincronizador.getInstance().sincronizarMenusSincrono(
                    App.context,
                    Utilidades.INFORMACOES_VER_APPS.SINCRONIZACAO_PEDIDOS,
                    "",
                    false,
                    this
            )
        }

        private suspend fun sincronizeBannerImages() {
            withContext(Dispatchers.IO) {
                val refreshAll = BannerImageRefreshService.refreshAll(requireContext())
                // Toasts must be shown on the main thread, so the count returned by refreshAll is
                // handed back to Main.
                withContext(Dispatchers.Main) {
                    Toast.makeText(
                            requireContext(),
                            "$refreshAll imagens atualizadas com sucesso",
                            Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

        /**
         * Load saved image preference, or restore default.
         */
        private fun loadImagePreference() {
            val imagePreferenceValue = SettingHelper.getInstance(App.context).getString(
                    "imagemPdv", ""
            )
            // An empty or missing "imagemPdv" value means no custom image is saved, so the default
            // icon is shown.
            if (!TextUtils.isEmpty(imagePreferenceValue)) {
                val bitmap = HelperImage.base64ToBitmap(imagePreferenceValue)
                val drawable = BitmapDrawable(resources, bitmap)
                imagePreference?.icon = drawable
            } else {
                restoreDefaultIcon()
            }
        }

        /**
         * Setup the image preference to allow user interactions.
         */
        private fun setupImagePreferenceClickListener() {
            imagePreference?.setOnPreferenceClickListener {
                val builder = AlertDialog.Builder(requireContext())
                with(builder) {
                    setTitle("Opções de imagem")
                    val options = arrayOf("Selecionar nova imagem", "Restaurar imagem padrão")
                    setItems(options) { _, which ->
                        when (which) {
                            // These cases follow the order of the options array: 0 picks a new
                            // image and 1 restores the default.
                            0 -> {
                                // Any image type is accepted. The chosen URI comes back through
                                // syncLauncher.
                                val intent = Intent(Intent.ACTION_GET_CONTENT)
                                intent.type = "image/*"
                                syncLauncher.launch(intent)
                            }
                            1 -> {
                                restoreDefaultIcon()
                                clearImageUri()
                            }
                        }
                    }
                    create().show()
                }
                true
            }
        }

        /**
         * Update the preference icon from the given URI.
         */
        private fun updateIcon(selectedImageUri: Uri?) {
            try {
                val contentResolver = requireContext().contentResolver
                val inputStream = contentResolver.openInputStream(selectedImageUri!!)
                val drawable = Drawable.createFromStream(inputStream, selectedImageUri.toString())
                // Only the displayed icon changes here; nothing is written to "imagemPdv".
                imagePreference?.icon = drawable
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // Helper functions for imagePreference
        private fun clearImageUri() {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
            sharedPreferences.edit {
                remove("imagemPdv")
            }
        }

        /**
         * Besides resetting the icon, this sends the default bitmap to the second display once it
         * becomes available.
         */
        private fun restoreDefaultIcon() {
            imagePreference?.setIcon(R.drawable.ic_registro_de_vendas)
            val bitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_registro_de_vendas)
            SegundoDisplayHelper.whenAvailable {
                SegundoDisplayHelper.sendBitmap(bitmap)
            }
        }
    }

}
