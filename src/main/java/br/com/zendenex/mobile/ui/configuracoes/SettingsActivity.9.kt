package br.com.zendenex.mobile.ui.configuracoes

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Tef
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.printers.gertecgs300.SegundoDisplayHelper
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        /**
         * Kept in the companion, so every instance shares one value and it outlives any single
         * activity.
         */
        var printer: AltaniaM8Printer? = null
    }

    class ServerFragment : PreferenceFragmentCompat() {
        private var customProgressDialog: Dialog? = null

        private var selectedImageUri: Uri? = null

        fun showCustomProgressDialogNotCancel(message: String?) {
            // Launched on the fragment's lifecycleScope, so nothing runs once the fragment is
            // destroyed. requireContext throws if the fragment is no longer attached.
            lifecycleScope.launch {
                val context = requireContext()

                // The dialog is built once and reused by later calls, which only replace the
                // message text.
                if (customProgressDialog == null) {
                    customProgressDialog = Dialog(context, R.style.DialogDefault)
                    customProgressDialog!!.setCancelable(false)
                    customProgressDialog!!.setContentView(R.layout.progress_dialog_so_texto)
                }

                // A null message shows the default "Processando..." text.
                customProgressDialog!!.findViewById<TextView>(R.id.text_message).text =
                    message ?: "Processando..."

                customProgressDialog!!.show()
            }
        }

        // Oculta o Dialog personalizado.
        fun hideCustomProgressDialog() {
            customProgressDialog?.dismiss()
            // Clearing the reference makes the next show call build a new dialog instead of
            // reusing the dismissed one.
            customProgressDialog = null
        }

        fun showToast(message: String?) {
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }

        companion object {
            fun salvarImageUri(context: Context, selectedImageUri: Uri?) {
                // A null Uri returns without touching the second display or the stored "imagemPdv"
                // value.
                if (selectedImageUri != null) {
                    val bitmap: Bitmap? = lerBitmapDaUri(context, selectedImageUri)

                    // The bitmap is null when reading or decoding fails, and is passed on to the
                    // second display as it is.
                    SegundoDisplayHelper.whenAvailable {
                        SegundoDisplayHelper.sendBitmap(bitmap)
                    }

                    // A failed decode writes null under "imagemPdv" in place of a Base64 image.
                    val imagemPdv = if (bitmap != null) HelperImage.bitmapToBase64(bitmap) else null
                    SettingHelper.getInstance(context)
                        .setString("imagemPdv", imagemPdv)
                }
            }

            /**
             * Returns null when there is no context, no resolver, no stream, or the stream does
             * not decode to an image.
             */
            private fun lerBitmapDaUri(context: Context?, uri: Uri): Bitmap? {
                if (context == null)
                    return null

                val contentResolver = context.contentResolver ?: return null
                val inputStream = contentResolver.openInputStream(uri) ?: return null

                // use closes the stream after the decode returns or throws.
                inputStream.use { stream ->
                    return BitmapFactory.decodeStream(stream)
                }
            }
        }
    }

    class TefFragment : PreferenceFragmentCompat(), PrinterListener, TefListener {
        private var printer: Printer? = null
        private var tefPagamento: Tef? = null

        private var tef: ListPreference? = null
        private var operador: EditTextPreference? = null
        private var cancelamentoVenda: Preference? = null
        private var cancelamentoVendaDigital: Preference? = null
        private var reimprimirComprovante: Preference? = null
        private var envioTrace: Preference? = null

        private var enderecoSitef: EditTextPreference? = null
        private var empresaSitef: EditTextPreference? = null
        private var cnpjAutomacaoSitef: EditTextPreference? = null
        private var administradora: ListPreference? = null
        private var administradoraUnica: SwitchPreference? = null
        private var administradorasCarregadas = false
        private var credenciadoraSitef: ListPreference? = null
        private var dialog: ProgressDialog? = null

        private var instalarCertificadoVero: Preference? = null
        private var limparDadosVero: Preference? = null
        private var aguardarConfirmaVero: SwitchPreference? = null
        private var listaCertificados: ListPreference? = null
        private var clienteIdVero: EditTextPreference? = null
        private var clienteChavePixVero: EditTextPreference? = null
        private var utilizarPixApiVero: SwitchPreference? = null
        private var clienteChaveSecretaVero: EditTextPreference? = null
        private var categoria_vero_pix_api: PreferenceCategory? = null

        private var categoryPayGo: PreferenceCategory? = null

        override fun onStatus(status: String?) {
            // The super<TefListener> qualifier calls TefListener's own onStatus.
            super<TefListener>.onStatus(status)
        }

    }

}
