package br.com.zendenex.mobile.ui.configuracoes

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper

class SettingsActivity : AppCompatActivity(), PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        var printer: AltaniaM8Printer? = null
    }

    class PagamentoMovelPdvFragment : PreferenceFragmentCompat() {
        private var pagamentoMovelTipoCapturaPdv: ListPreference? = null
        private var pagamentoMovelNumeroPdv: EditTextPreference? = null
        private var pagamentoMovelImpressora: ListPreference? = null
        private var pagamentoMovelBloqueioTela: SwitchPreference? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {

            setPreferencesFromResource(R.xml.pagamentomovel_preferences, rootKey)

            pagamentoMovelTipoCapturaPdv = preferenceScreen.findPreference("pagamentomovel_pdv")
            pagamentoMovelNumeroPdv = preferenceScreen.findPreference("pagamentomovel_pdv_escolha")
            pagamentoMovelImpressora =
                preferenceScreen.findPreference("pagamentomovel_impressora")
            pagamentoMovelBloqueioTela =
                preferenceScreen.findPreference("bloquearTelaPagamentoMovel")

            pagamentoMovelTipoCapturaPdv?.apply {
                entries = resources.getStringArray(R.array.pagamentomovel_pdv_entries)
                entryValues = resources.getStringArray(R.array.pagamentomovel_pdv_values)
                onPreferenceChangeListener = pagamentoMovelOnChangeListener()
                // Applies the stored value on open so the PDV number field starts with the right
                // visibility; a null value is passed as "".
                onTipoPagamentoMovel(value ?: "")
            }

            pagamentoMovelImpressora?.apply {
                entries = resources.getStringArray(R.array.pagamentomovel_impressao_entries)
                entryValues = resources.getStringArray(R.array.pagamentomovel_impressao_values)
            }
        }

        private fun pagamentoMovelOnChangeListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { preference, valor ->
                val index = pagamentoMovelTipoCapturaPdv?.findIndexOfValue(valor.toString())?.takeIf { it >= 0 }
                val entries = pagamentoMovelTipoCapturaPdv?.entryValues?.getOrNull(index ?: -1)
                onTipoPagamentoMovel(entries.toString())
                // The change is always accepted; this listener only adjusts the visibility of the
                // PDV number field.
                true
            }
        }

        private fun onTipoPagamentoMovel(valorAtual: String) {
            pagamentoMovelNumeroPdv?.isVisible =
                valorAtual.equals(getString(R.string.preference_value_pagamento_movel), true)
        }
    }

    class PrinterFragment : PreferenceFragmentCompat() {
        private var printerType: ListPreference? = null
        private var printerName: ListPreference? = null
        private var printWidth: ListPreference? = null
        private var priorizarImpressaoGrafica: SwitchPreference? = null
        private var abrirGavetaAutomaticamente: SwitchPreference? = null
        private var enderecoIpServicoImpressao: EditTextPreference? = null
        private var codigoImpressoNfe: ListPreference? = null
        private var espacamentoInicialImpressosEtiqueta: EditTextPreference? = null
        private var servicoImpressaoCaminho: EditTextPreference? = null
        private var utilizarCaminhoImpressao: SwitchPreference? = null
        private var utilizarUsuarioImpressaoDigiweb: SwitchPreference? = null
        private var usuarioImpressaoDigiweb: ListPreference? = null

        // Caminho UNC: \\host\compartilhamento[\resto]
        private val UNC_REGEX = Regex(
            pattern = """^\\\\([^\\\/\s]+)\\([^\\\/]+)(\\.*)?$""",
            options = setOf(RegexOption.IGNORE_CASE)
        )

        companion object {
            private const val TAG = "PrinterFragment"
        }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.printer_preferences, rootKey)

            initializePreferences()

            // The Digiweb users are loaded only on web, the only mode where their preferences can
            // become visible.
            if (HelperZendenexWeb.isWeb()) {
                carregarUsuariosImpressaoDigiweb()
            }

            setupListeners()

            // Runs last, after the listeners are set. It overrides the path visibility set in
            // updateCaminhoVisibility by also requiring a LAN printer and non-web mode.
            updateVisibility()
        }

        private fun initializePreferences() {
            printerType = preferenceScreen.findPreference("printerType")
            printerName = preferenceScreen.findPreference("printerName")
            printWidth = preferenceScreen.findPreference("printWidth")
            priorizarImpressaoGrafica = preferenceScreen.findPreference("impressaoGrafica")
            abrirGavetaAutomaticamente = preferenceScreen.findPreference("abrirGavetaAutomaticamente")
            enderecoIpServicoImpressao = preferenceScreen.findPreference("enderecoServidorImpressao")
            codigoImpressoNfe = preferenceScreen.findPreference("printerCodigoNfe")
            espacamentoInicialImpressosEtiqueta = findPreference("espacamentoInicialImpressosEtiqueta")
            servicoImpressaoCaminho = preferenceScreen.findPreference("servicoImpressaoCaminho")
            utilizarCaminhoImpressao = preferenceScreen.findPreference("utilizarCaminhoImpressao")
            utilizarUsuarioImpressaoDigiweb = preferenceScreen.findPreference("utilizarUsuarioImpressaoDigiweb")
            usuarioImpressaoDigiweb = preferenceScreen.findPreference("usuarioImpressaoDigiweb")
            // Hidden by default; updateVisibility shows them only on web with a LAN printer
            // selected.
            utilizarUsuarioImpressaoDigiweb?.isVisible = false
            usuarioImpressaoDigiweb?.isVisible = false
        }

        private fun setupListeners() {
            printerType?.onPreferenceChangeListener = impressorasOnChangeListener()

            utilizarUsuarioImpressaoDigiweb?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    val isChecked = newValue == true
                    // The user list is shown only when the switch is on and a LAN printer is
                    // selected.
                    usuarioImpressaoDigiweb?.isVisible = isChecked && isDigiwebLanPrinterSelected()
                    if (isChecked) {
                        selecionarUsuarioLogadoComoPadraoImpressao()
                    }
                    true
                }

            servicoImpressaoCaminho?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                val path = (newValue as? String)?.trim().orEmpty()
                // An empty or blank path is accepted so the field can be cleared without
                // validation.
                if (path.isEmpty()) return@OnPreferenceChangeListener true

                val check = validateUncFormat(path)
                if (!check.isValidFormat) {
                    Toast.makeText(requireContext(), check.error ?: "Caminho inválido", Toast.LENGTH_LONG).show()
                    // Returning false rejects the edit, so the invalid path is not saved.
                    return@OnPreferenceChangeListener false
                }

                return@OnPreferenceChangeListener true
            }

            // The path switch is wired only off web and when RELEASE_SERVIDOR is 0 or at least
            // 20252762. updateVisibility uses the same condition to show the switch.
            if (!HelperZendenexWeb.isWeb() && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762)) {
                utilizarCaminhoImpressao?.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, newValue ->
                    val isChecked = newValue == true

                    servicoImpressaoCaminho?.isVisible = isChecked

                    true
                }
                // Applies the switch's current state once, because the listener only fires on
                // later changes.
                updateCaminhoVisibility()
            }

            espacamentoInicialImpressosEtiqueta?.apply {
                isVisible = HelperFlavor.isPdv()
                        && SettingHelper.getInstance(requireContext())
                    .getString("printerType", "nao_definido") != getString(R.string.preference_value_lan_printer)
                        && !Constantes.MODO_PAGAMENTO_MOVEL
                onPreferenceChangeListener = Preference.OnPreferenceChangeListener { preference, newValue ->
                    val newValueStr = newValue.toString()
                    try {
                        val value = newValueStr.toDouble()
                        // A negative number goes through the same catch branch as text that is not
                        // a number.
                        if (value < 0) throw NumberFormatException()
                        true
                    } catch (e: NumberFormatException) {
                        // entrada inválida -> força padrão 3
                        preferenceScreen.sharedPreferences
                            ?.edit()
                            ?.putString("espacamentoInicialImpressosEtiqueta", "3")
                            ?.apply()
                        // The edit is rejected. The stored value is written as "3" directly
                        // instead.
                        false
                    }
                }

                // Se o valor salvo atual for inválido, substitui por "3"
                val prefs = preferenceScreen.sharedPreferences
                // Repairs the stored value on open. A missing key reads as "3" and is left alone.
                // "-1" or "abc" become "3", while "2.5" is kept.
                val currentValue = prefs?.getString("espacamentoInicialImpressosEtiqueta", "3")
                try {
                    val value = currentValue?.toDouble() ?: 3.0
                    if (value < 0) {
                        prefs?.edit()?.putString("espacamentoInicialImpressosEtiqueta", "3")?.apply()
                    }
                } catch (e: NumberFormatException) {
                    prefs?.edit()?.putString("espacamentoInicialImpressosEtiqueta", "3")?.apply()
                }
            }
        }

        /**
         * Matches \\host\share with an optional \rest. The host may not contain slashes,
         * backslashes or spaces, and the share may not contain slashes or backslashes. For
         * \\srv\impressao\fila this returns host "srv" and share "impressao"; the rest is not
         * returned.
         */
        fun validateUncFormat(path: String): TicketFragment.PathCheck {
            val m = UNC_REGEX.matchEntire(path.trim())
                ?: return TicketFragment.PathCheck(false, null, null,
                    "Caminho inválido. Use o formato \\\\host\\compartilhamento")

            val host = m.groupValues[1]
            val share = m.groupValues[2]

            return TicketFragment.PathCheck(true, host, share)
        }

        private fun impressorasOnChangeListener(): Preference.OnPreferenceChangeListener {
            return Preference.OnPreferenceChangeListener { _, newValue ->
                val valorAtual = newValue.toString()
                OnTipoImpressoraAlterada(valorAtual)
                // Always accepted; OnTipoImpressoraAlterada reacts to the new type before it is
                // stored.
                true
            }
        }

        private fun updateCaminhoVisibility() {
            val utilizarCaminho = utilizarCaminhoImpressao?.isChecked == true

            servicoImpressaoCaminho?.isVisible = utilizarCaminho
        }

        private fun updateVisibility() {
            // With no printer type set, visibility stays as the XML and initializePreferences left
            // it.
            val valorAtual = printerType?.value ?: return

            val padraoEscolhido = valorAtual.equals(getString(R.string.preference_value_bluetooth_mercadopago_printer), true)

            OnTipoImpressoraAlterada(valorAtual)

            enderecoIpServicoImpressao?.isVisible = !HelperZendenexWeb.isWeb() && valorAtual == getString(R.string.preference_value_lan_printer)

            // The printer type is read from SettingHelper here, not from valorAtual.
            espacamentoInicialImpressosEtiqueta?.isVisible = HelperFlavor.isPdv()
                    && SettingHelper.getInstance(requireContext())
                .getString("printerType", "nao_definido") != getString(R.string.preference_value_lan_printer)
                    && !Constantes.MODO_PAGAMENTO_MOVEL

            servicoImpressaoCaminho?.isVisible = (utilizarCaminhoImpressao?.isChecked == true)
                    && !HelperZendenexWeb.isWeb() && valorAtual == getString(R.string.preference_value_lan_printer)

            utilizarCaminhoImpressao?.isVisible = !HelperZendenexWeb.isWeb() &&
                    (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762) &&
                    valorAtual == getString(R.string.preference_value_lan_printer)

            // Must run before the next statement, which reads this switch's visibility.
            utilizarUsuarioImpressaoDigiweb?.isVisible =
                HelperZendenexWeb.isWeb() && valorAtual.equals(getString(R.string.preference_value_lan_printer), true)
            // The user list is shown only when its switch is both visible and checked.
            usuarioImpressaoDigiweb?.isVisible =
                utilizarUsuarioImpressaoDigiweb?.isVisible == true && utilizarUsuarioImpressaoDigiweb?.isChecked == true
        }
    }

}
