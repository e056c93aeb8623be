/*
 * Appends a diagnostic entry to a text file in the app's private files directory, with one file
 * per day. It writes only when the "modo_dev" preference is on, or when
 * HelperFlavor.isAutoatendimento is set and the caller passes visivelCliente. Each entry holds the
 * time, type, company CNPJ and user name from DadosUsuarioLogado, the flavor, the device model and
 * the message. After each append, a file over the size limit is overwritten with a reset marker.
 */
package br.com.zendenex.mobile.utils

import android.content.Context
import android.os.Build

import br.com.zendenex.mobile.BuildConfig
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HelperDevLog {

    /**
     * Only labels entries; each value is written by its name.
     */
    enum class TipoLog { TEF, API, ERRO, SYNC, UI, OUTRO }

    companion object {

        fun isModoDev(context: Context): Boolean {
            // Reads the flag from the private "config" preferences; it is false when the flag was
            // never set.
            return context
                .getSharedPreferences("config", Context.MODE_PRIVATE)
                .getBoolean("modo_dev", false)
        }

        private fun getFileName(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // The name changes with the date, e.g. log_dev_2024-03-05.txt, so each day starts a
            // new file.
            return "log_dev_${sdf.format(Date())}.txt"
        }

        fun log(context: Context, tipo: TipoLog, mensagem: String, visivelCliente: Boolean = false) {

            if (!isModoDev(context) && !(HelperFlavor.isAutoatendimento && visivelCliente)) return

            try {
                val file = File(context.filesDir, getFileName())
                if (!file.exists()) {
                    file.createNewFile()
                }

                val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.getDefault())

                val timestamp = dateFormat.format(Date())

                val cnpj = getCnpj()
                val usuario = getUsuario()
                val modelo = "${Build.MANUFACTURER} ${Build.MODEL}"

                val texto =
                        "\n" +
                        "----------------------------------------\n" +
                        "[$timestamp]\n" +
                        "Tipo: $tipo\n" +
                        "VisivelCliente: $visivelCliente\n" +
                        "CNPJ: $cnpj\n" +
                        "Usuário: $usuario\n" +
                        "Flavor: ${BuildConfig.FLAVOR}\n" +
                        "Versão: 2.6.61 (240)\n" +
                        "Device: $modelo\n" +
                        "Mensagem: $mensagem\n"

                file.appendText(texto)

                // Runs after the append, so when the limit is passed the entry just written is
                // erased as well.
                limitarTamanho(file)

            } catch (e: Exception) {
                // Write failures are only printed, so logging never throws to the caller.
                e.printStackTrace()
            }
        }

        private fun getCnpj(): String {
            return try {
                // A missing company or CNPJ, or an exception while reading them, gives "N/A".
                DadosUsuarioLogado.empresaLogada?.cnpj ?: "N/A"
            } catch (e: Exception) {
                "N/A"
            }
        }

        private fun getUsuario(): String {
            return try {
                DadosUsuarioLogado.usuario?.nome ?: "N/A"
            } catch (e: Exception) {
                "N/A"
            }
        }

        private fun limitarTamanho(file: File) {

            // The limit is about 500 KB; when it is exceeded the whole file is replaced, not
            // trimmed.
            val maxBytes = 500_000L

            if (file.length() > maxBytes) {
                file.writeText("=== LOG RESETADO ===\n")
            }
        }
    }
}
