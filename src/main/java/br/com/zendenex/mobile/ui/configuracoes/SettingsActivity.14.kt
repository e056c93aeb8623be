package br.com.zendenex.mobile.ui.configuracoes

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor

class SettingsActivity : AppCompatActivity(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    /**
     * printer belongs to the class rather than to any one activity instance, so it outlives
     * recreation of the activity.
     */
    companion object {
        var printer: AltaniaM8Printer? = null
    }

    /* ------------------------------------------------------------------------------------
     * TicketFragment
     * ------------------------------------------------------------------------------------ */
    class TicketFragment : PreferenceFragmentCompat() {

        private var Imprimirticket: SwitchPreference? = null
        private var servicoImpressaoTicket: EditTextPreference? = null
        private var printWidthTicket: ListPreference? = null
        private var observacaoTickets: EditTextPreference? = null
        private var ImprimirSenhaticket: SwitchPreference? = null
        private var tempoImpressaoTickets: EditTextPreference? = null
        private var tempoMostrarTickets: EditTextPreference? = null
        private var espacamentoEntreImpressosTickets: EditTextPreference? = null

        /**
         * Matches \\host\share with an optional trailing \path. The host may not contain a
         * backslash, a slash or whitespace. The share may contain spaces but no backslash or
         * slash. For example, "\\srv\tickets\sub" gives host "srv" and share "tickets".
         */
        private val UNC_REGEX =
            Regex("^\\\\\\\\([^\\\\\\/\\s]+)\\\\([^\\\\\\/]+)(\\\\.*)?$", setOf(RegexOption.IGNORE_CASE))

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.ticket_preferences, rootKey)

            tempoImpressaoTickets = findPreference("tempoEntreImpressosTickets")
            tempoMostrarTickets = findPreference("tempoMostrarTickets")
            observacaoTickets = findPreference("observacaoTickets")
            espacamentoEntreImpressosTickets = findPreference("espacamentoEntreImpressosTickets")
            ImprimirSenhaticket = findPreference("ImprimirSenhaticket")
            servicoImpressaoTicket = findPreference("servicoImpressaoTicket")
            Imprimirticket = findPreference("Imprimirticket")
            printWidthTicket = findPreference("printWidthTicket")

            val categoriaServidorTicket =
                preferenceScreen.findPreference<Preference>("ticketCategoriaServidor")
            // Shown only off web, when RELEASE_SERVIDOR is 0 or at least 20252522, and when the
            // logged company has sistemaAdministrador set. A null company hides it.
            categoriaServidorTicket?.isVisible =
                !HelperZendenexWeb.isWeb() && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252522) && DadosUsuarioLogado.empresaLogada?.sistemaAdministrador ?: false

            // On web, or when RELEASE_SERVIDOR is nonzero and below 20252762, the path and width
            // stay hidden whatever the switch says.
            if (HelperZendenexWeb.isWeb() || (Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20252762)) {
                servicoImpressaoTicket?.isVisible = false
                printWidthTicket?.isVisible = false
            } else {
                val switch = Imprimirticket
                // This reads newValue because the switch still reports its old state while the
                // change listener runs. Returning true lets the new state be stored.
                switch?.setOnPreferenceChangeListener { _, newValue ->
                    val isChecked = (newValue as? Boolean) == true
                    servicoImpressaoTicket?.isVisible = isChecked
                    printWidthTicket?.isVisible = isChecked
                    true
                }
                // The change listener fires only on later changes, so the initial visibility is
                // set here from the stored switch state.
                updateVisibility()
            }

            observacaoTickets?.isVisible = HelperFlavor.isPdv()
            ImprimirSenhaticket?.isVisible =
                HelperFlavor.isPdv() && (DadosUsuarioLogado.isRestaurante(App.context) || DadosUsuarioLogado.isHotel(
                    App.context
                ))

            // A blank or whitespace-only entry is accepted and clears the path. When the entry is
            // accepted, the untrimmed text is what gets stored. Returning false keeps the previous
            // value.
            servicoImpressaoTicket?.setOnPreferenceChangeListener { _, newValue ->
                val raw = (newValue as? String)?.trim().orEmpty()
                if (raw.isEmpty()) return@setOnPreferenceChangeListener true
                val check = validateUncFormat(raw)
                if (!check.isValidFormat) {
                    Toast.makeText(
                        requireContext(),
                        check.error ?: "Caminho inválido",
                        Toast.LENGTH_LONG
                    ).show()
                    return@setOnPreferenceChangeListener false
                }
                true
            }

            tempoMostrarTickets?.let { preference ->
                preference.isVisible = HelperFlavor.isPdv()
                // A non-numeric or negative entry is rejected, and "0" is written straight to the
                // stored preferences. Zero and fractions such as "2.5" are accepted.
                preference.setOnPreferenceChangeListener { _, newValue ->
                    val value = newValue.toString()
                    val valueAsDouble =
                        try {
                            value.toDouble()
                        } catch (e: NumberFormatException) {
                            preferenceScreen.sharedPreferences
                                ?.edit()
                                ?.putString("tempoMostrarTickets", "0")
                                ?.apply()
                            return@setOnPreferenceChangeListener false
                        }

                    if (valueAsDouble < 0.0) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("tempoMostrarTickets", "0")
                            ?.apply()
                        return@setOnPreferenceChangeListener false
                    }

                    true
                }

                // A missing key yields "0". The 1.5 fallback applies only when sharedPreferences
                // is null. The result is used only for this check and repair, and is never
                // assigned to the preference.
                val currentValue =
                    preferenceScreen.sharedPreferences?.getString("tempoMostrarTickets", "0")
                val currentValueAsDouble =
                    try {
                        currentValue?.toDouble() ?: 1.5
                    } catch (e: NumberFormatException) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("tempoMostrarTickets", "0")
                            ?.apply()
                        0.0
                    }
                if (currentValueAsDouble < 0.0) {
                    preferenceScreen.sharedPreferences
                        ?.edit()
                        ?.putString("tempoMostrarTickets", "0")
                        ?.apply()
                    return@let
                }
            }

            tempoImpressaoTickets?.let { preference ->
                preference.isVisible = HelperFlavor.isPdv()
                // The minimum is 1.5. For example, "1" or "abc" is rejected and "1.5" is stored,
                // while "1.5" itself is accepted.
                preference.setOnPreferenceChangeListener { _, newValue ->
                    val value = newValue.toString()
                    val valueAsDouble =
                        try {
                            value.toDouble()
                        } catch (e: NumberFormatException) {
                            preferenceScreen.sharedPreferences
                                ?.edit()
                                ?.putString("tempoEntreImpressosTickets", "1.5")
                                ?.apply()
                            return@setOnPreferenceChangeListener false
                        }

                    if (valueAsDouble < 1.5) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("tempoEntreImpressosTickets", "1.5")
                            ?.apply()
                        return@setOnPreferenceChangeListener false
                    }

                    true
                }

                val preferenceValue =
                    preferenceScreen.sharedPreferences?.getString("tempoEntreImpressosTickets", "1.5")
                val preferenceValueAsDouble =
                    try {
                        preferenceValue?.toDouble() ?: 1.5
                    } catch (e: NumberFormatException) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("tempoEntreImpressosTickets", "1.5")
                            ?.apply()
                        1.5
                    }
                if (preferenceValueAsDouble < 1.5) {
                    preferenceScreen.sharedPreferences
                        ?.edit()
                        ?.putString("tempoEntreImpressosTickets", "1.5")
                        ?.apply()
                    return@let
                }
            }

            espacamentoEntreImpressosTickets?.let { preference ->
                preference.isVisible = HelperFlavor.isPdv()
                // Only whole numbers pass. "2.5" fails toInt and resets to "3", as does any
                // negative number. Zero is accepted.
                preference.setOnPreferenceChangeListener { _, newValue ->
                    val value = newValue.toString()
                    val valueAsInt =
                        try {
                            value.toInt()
                        } catch (e: NumberFormatException) {
                            preferenceScreen.sharedPreferences
                                ?.edit()
                                ?.putString("espacamentoEntreImpressosTickets", "3")
                                ?.apply()
                            return@setOnPreferenceChangeListener false
                        }

                    if (valueAsInt < 0) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("espacamentoEntreImpressosTickets", "3")
                            ?.apply()
                        return@setOnPreferenceChangeListener false
                    }

                    true
                }

                val preferenceValue =
                    preferenceScreen.sharedPreferences?.getString(
                        "espacamentoEntreImpressosTickets",
                        "3"
                    )
                val preferenceValueAsInt =
                    try {
                        preferenceValue?.toInt() ?: 3
                    } catch (e: NumberFormatException) {
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("espacamentoEntreImpressosTickets", "3")
                            ?.apply()
                        0
                    }
                if (preferenceValueAsInt < 0) {
                    preferenceScreen.sharedPreferences
                        ?.edit()
                        ?.putString("espacamentoEntreImpressosTickets", "1.5")
                        ?.apply()
                    return@let
                }
            }

            // This runs last, so it overrides the ImprimirSenhaticket visibility set above. On web
            // it is hidden even in PDV, and in PDV off web it is shown whatever the restaurant or
            // hotel check gave.
            configureTicketPrintingPreferences()
        }

        /**
         * host and share are filled only when isValidFormat is true. error is filled only when it
         * is false.
         */
        data class PathCheck(
            val isValidFormat: Boolean,
            val host: String? = null,
            val share: String? = null,
            val error: String? = null
        )

        /**
         * Ties the path and width visibility to the switch's current checked state.
         */
        private fun updateVisibility() {
            val isChecked = Imprimirticket?.isChecked == true
            servicoImpressaoTicket?.isVisible = isChecked
            printWidthTicket?.isVisible = isChecked
        }

        companion object

        /**
         * Valida formato do caminho compartilhado.
         * Aceita apenas o formato UNC: \\HOST\SHARE
         */
        fun validateUncFormat(path: String): PathCheck {
            // Trimming here lets callers pass raw input. The change listener has already trimmed,
            // so this repeat has no effect there.
            val trimmed = path.trim()
            val unc = UNC_REGEX.matchEntire(trimmed)
                ?: return PathCheck(
                    isValidFormat = false,
                    error = "Caminho inválido. Use o formato \\\\host\\compartilhamento"
                )

            // Group 1 is the host and group 2 is the share. The trailing path in group 3 is not
            // returned.
            val host = unc.groupValues[1]
            val share = unc.groupValues[2]
            return PathCheck(isValidFormat = true, host = host, share = share)
        }

        private fun configureTicketPrintingPreferences() {
            val supportsTicket = HelperFlavor.isPdv() && !HelperZendenexWeb.isWeb()
            listOf("Imprimirlogoticket", "ImprimirSenhaticket").forEach { key ->
                preferenceScreen.findPreference<Preference>(key)?.isVisible = supportsTicket
            }
        }
    }
}
