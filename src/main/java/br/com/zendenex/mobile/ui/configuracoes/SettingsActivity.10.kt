package br.com.zendenex.mobile.ui.configuracoes

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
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
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.utils.HelperCnpj
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    companion object {
        /**
         * This field lives in the companion, so one printer reference is shared by every
         * SettingsActivity instance for the life of the process.
         */
        private var printer: AltaniaM8Printer? = null

        fun getPrinter(): AltaniaM8Printer? = printer

        fun setPrinter(newPrinter: AltaniaM8Printer?) { printer = newPrinter }
    }

    class TefFragment() : PreferenceFragmentCompat(), PrinterListener, TefListener {

        private var tef: ListPreference? = null
        private var credenciadoraSitef: ListPreference? = null
        private var administradora: ListPreference? = null
        private var listaCertificados: ListPreference? = null
        private var cnpjAutomacaoSitef: EditTextPreference? = null
        private var empresaSitef: EditTextPreference? = null
        private var enderecoSitef: EditTextPreference? = null
        private var operador: EditTextPreference? = null
        private var administradoraUnica: SwitchPreference? = null
        private var aguardarConfirmaVero: SwitchPreference? = null
        private var categoryPayGo: PreferenceCategory? = null
        private var reimprimirComprovante: Preference? = null
        private var envioTrace: Preference? = null
        private var cancelamentoVenda: Preference? = null
        private var cancelamentoVendaDigital: Preference? = null
        private var instalarCertificadoVero: Preference? = null
        private var limparDadosVero: Preference? = null
        private var categoria_vero_pix_api: PreferenceCategory? = null
        private var utilizarPixApiVero: SwitchPreference? = null
        private var clienteIdVero: EditTextPreference? = null
        private var clienteChaveSecretaVero: EditTextPreference? = null
        private var clienteChavePixVero: EditTextPreference? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.tef_preferences, rootKey)

            tef = findPreference<ListPreference>("tef")
            administradora = findPreference<ListPreference>("administradoraTef")
            administradoraUnica = findPreference<SwitchPreference>("administradoraUnica")
            categoryPayGo = findPreference<PreferenceCategory>("paygo")
            empresaSitef = findPreference<EditTextPreference>("empresaSitef")
            enderecoSitef = findPreference<EditTextPreference>("enderecoSitef")
            cnpjAutomacaoSitef = findPreference<EditTextPreference>("cnpjAutomacaoSitef")
            operador = findPreference<EditTextPreference>("operador")
            credenciadoraSitef = findPreference<ListPreference>("credenciadoraSitef")
            reimprimirComprovante = findPreference<Preference>("reimprimirComprovante")
            envioTrace = findPreference<Preference>("envioTrace")
            cancelamentoVenda = findPreference<Preference>("cancelamentoVenda")
            cancelamentoVendaDigital = findPreference<Preference>("cancelamentoVendaDigital")
            aguardarConfirmaVero = findPreference<SwitchPreference>("aguardarConfirmaVero")
            utilizarPixApiVero = findPreference<SwitchPreference>("utilizarPixApiVero")
            clienteIdVero = findPreference<EditTextPreference>("clienteIdVero")
            clienteChaveSecretaVero =
                findPreference<EditTextPreference>("clienteChaveSecretaVero")
            clienteChavePixVero = findPreference<EditTextPreference>("clienteChavePixVero")
            listaCertificados = findPreference<ListPreference>("certificadoSelecionado")
            limparDadosVero = findPreference<Preference>("limparDadosVero")
            categoria_vero_pix_api =
                findPreference<PreferenceCategory>("categoria_vero_pix_api")
            instalarCertificadoVero = findPreference<Preference>("intalarCertificadoVero")

            // With a null tef value, the nullable equals returns false, so every isXxx flag is
            // false when no TEF is chosen.
            val isVero = tef?.value.equals(
                getString(R.string.preference_value_tef_veroCarteiras),
                ignoreCase = true
            )

            // The certificate list is filled up front only when Pix API is already on. Otherwise
            // it is filled when clicked or when the switch is turned on.
            if (utilizarPixApiVero?.isChecked == true) {
                carregarCertificados()
            }

            // Returning false keeps the default handling, so the list dialog still opens after the
            // certificates are reloaded.
            listaCertificados?.setOnPreferenceClickListener {
                carregarCertificados()
                false
            }

            val isGetNetTef = tef?.value.equals(
                getString(R.string.preference_value_tef_getnet),
                ignoreCase = true
            )

            val isGetNetCarteira = tef?.value.equals(
                getString(R.string.preference_value_tef_getnet_carteiras),
                ignoreCase = true
            )

            //TefPremmia
            findPreference<Preference>("TefPremmia")?.isVisible = false

            instanciarImpressora()

            tef?.onPreferenceChangeListener = tefOnChangeListener()

            administradoraUnica?.onPreferenceChangeListener = administradoraUnicaOnChangeListener()

            // The administradora list ends up visible only when the callback reports usarUnica and
            // the switch is still checked. In every other case it is hidden.
            carregarAdministradoras(administradoraUnica?.isChecked == true) { usarUnica ->
                administradora?.let {
                    if (usarUnica && administradoraUnica?.isChecked == true) {
                        administradora?.isVisible = false
                        administradora?.isVisible = true
                    } else {
                        administradora?.isVisible = false
                    }
                } ?: run {
                    administradora?.isVisible = false
                }
            }

            cnpjAutomacaoSitef?.apply {
                // The summary shows the stored CNPJ with its mask, or the fallback notice when the
                // text is empty or blank.
                summaryProvider = Preference.SummaryProvider<EditTextPreference> { pref ->
                    val valor = pref.text.orEmpty()
                    if (valor.isBlank()) {
                        "Se vazio será usado o CNPJ da Empresa Exemplo (00.000.000/0001-00)"
                    } else HelperCnpj.formatCnpj(valor)
                }
            }

            cnpjAutomacaoSitef?.setOnBindEditTextListener { editText ->
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                // 18 characters is the full mask: 14 digits plus the two dots, the slash and the
                // hyphen.
                editText.filters = arrayOf(InputFilter.LengthFilter(18))

                // Aplica a máscara de CNPJ enquanto o usuário digita
                editText.addTextChangedListener(object : TextWatcher {
                    private var atualizando = false

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    // setText below fires this watcher again, so the atualizando flag makes that
                    // nested call return at once instead of recursing.
                    override fun afterTextChanged(s: Editable?) {
                        if (atualizando) return
                        val digitos = removerNaoNumericos(s?.toString().orEmpty())
                        val mascara = "##.###.###/####-##"
                        val formatado = StringBuilder()
                        var indice = 0
                        // The loop copies digits into the mask and stops when digits run out, so
                        // no trailing separator is added: "1122" becomes "11.22", and
                        // "11222333000181" becomes "11.222.333/0001-81".
                        for (c in mascara) {
                            if (indice >= digitos.length) break
                            if (c == '#') {
                                formatado.append(digitos[indice])
                                indice++
                            } else {
                                formatado.append(c)
                            }
                        }
                        atualizando = true
                        editText.setText(formatado)
                        // Rewriting the text resets the caret, so it is moved back to the end of
                        // the masked value.
                        editText.setSelection(formatado.length)
                        atualizando = false
                    }
                })
            }

            // Only the digits are stored under "cnpjAutomacaoSitef". Returning false rejects the
            // edit and keeps the previous value, while returning true lets the preference accept
            // newValue as entered.
            cnpjAutomacaoSitef?.setOnPreferenceChangeListener { _, newValue ->
                val nums = HelperCnpj.removerNaoNumericos(newValue.toString())

                // Se estiver vazio, limpa e deixa o fallback assumir
                if (nums.isBlank()) {
                    // A blank entry stores an empty string, so the summary and any caller fall
                    // back to the default CNPJ.
                    SettingHelper.getInstance(requireContext()).setString("cnpjAutomacaoSitef", "")
                    true
                } else if (!HelperCnpj.isValid(nums)) {
                    Toast.makeText(requireContext(), "CNPJ inválido ou incompleto", Toast.LENGTH_LONG)
                        .show()
                    false // impede o salvamento
                } else {
                    SettingHelper.getInstance(requireContext())
                        .setString("cnpjAutomacaoSitef", nums)
                    true
                }
            }

            // The TEF-specific setup only runs when a TEF value is already stored.
            tef?.value?.let { OnTefAlterado(it) }

            val isVeroAguardar = tef?.value.equals(
                getString(R.string.preference_value_tef_vero),
                ignoreCase = true
            )

            val isVeroPix = tef?.value.equals(
                getString(R.string.preference_value_tef_msitef),
                ignoreCase = true
            )

            val isVeroPixCarteiras = tef?.value.equals(
                getString(R.string.preference_value_tef_msitefCarteiras),
                ignoreCase = true
            )

            val isGetNet = tef?.value.equals(
                getString(R.string.preference_value_tef_clover),
                ignoreCase = true
            )

            val isGetNetCarteiras = tef?.value.equals(
                getString(R.string.preference_value_tef_clover_carteiras),
                ignoreCase = true
            )

            // The wait-for-confirmation option applies to both the vero and veroCarteiras TEF
            // values.
            aguardarConfirmaVero?.isVisible = isVeroAguardar || isVero
            categoria_vero_pix_api?.isVisible = false

            // Pix API da Vero fica desabilitada
            utilizarPixApiVero?.apply {
                // The switch is shown but cannot be toggled here, so the fields below depend on
                // its already stored state and the build flavor.
                this.isEnabled = false
                isVisible = HelperFlavor.isVero() || HelperFlavor.isPdvDefault()
            }

            clienteIdVero?.isVisible = (HelperFlavor.isVero() || HelperFlavor.isPdvDefault()) &&
                    utilizarPixApiVero?.isChecked == true

            clienteChaveSecretaVero?.isVisible = (HelperFlavor.isVero() || HelperFlavor.isPdvDefault()) &&
                    utilizarPixApiVero?.isChecked == true

            clienteChavePixVero?.isVisible = (HelperFlavor.isVero() || HelperFlavor.isPdvDefault()) &&
                    utilizarPixApiVero?.isChecked == true

            limparDadosVero?.isVisible = (HelperFlavor.isVero() || HelperFlavor.isPdvDefault()) &&
                    utilizarPixApiVero?.isChecked == true

            listaCertificados?.isVisible = (HelperFlavor.isVero() || HelperFlavor.isPdvDefault()) &&
                    utilizarPixApiVero?.isChecked == true

            instalarCertificadoVero?.isVisible = (HelperFlavor.isVero() || HelperFlavor.isPdvDefault()) &&
                    utilizarPixApiVero?.isChecked == true

            // SwitchPreference delivers newValue as a Boolean. Returning true lets the new state
            // be saved.
            utilizarPixApiVero?.onPreferenceChangeListener =
                Preference.OnPreferenceChangeListener { _, newValue ->
                    val habilitado = newValue as Boolean
                    val visibilidade = habilitado && (HelperFlavor.isVero() || HelperFlavor.isPdvDefault())

                    clienteIdVero?.isVisible = visibilidade
                    clienteChaveSecretaVero?.isVisible = visibilidade
                    clienteChavePixVero?.isVisible = visibilidade
                    limparDadosVero?.isVisible = visibilidade
                    listaCertificados?.isVisible = visibilidade
                    instalarCertificadoVero?.isVisible = visibilidade

                    // Certificates are reloaded each time the fields become visible.
                    if (visibilidade) carregarCertificados()
                    if (!visibilidade) {
                        Toast.makeText(context, "Pix API desativado", Toast.LENGTH_SHORT).show()
                    }

                    true
                }

            instalarCertificadoVero?.setOnPreferenceClickListener {
                // Certificate installation runs off the main thread. A true result from
                // instalarCertificados is reported as failure.
                lifecycleScope.launch(Dispatchers.IO) {
                    val error = HelperTef.getInstance(requireContext())
                        .tefInstaceVero
                        .instalarCertificados(requireContext())
                    if (!error) showToast("Certificado instalado com sucesso") else showToast("Erro ao instalar certificado")
                }
                true
            }

            // The Vero Pix data is cleared only from the dialog's confirm button. Returning false
            // leaves the click to default handling.
            limparDadosVero?.setOnPreferenceClickListener {
                Helper.getConfirmationAlert(
                    activity,
                    "Limpar dados de chaves/secrets _Vero_",
                    "Tem certeza de que deseja limpar todos os dados pix vero? \n\n ESTA AÇÃO NÃO PODE SER DESFEITA",
                    _listener = DialogInterface.OnClickListener { _, _ ->
                        val tefVeroInstance = HelperTef.getInstance(requireContext()).tefInstaceVero
                        tefVeroInstance.limparDadosPixVero()
                        showToast("Chaves/Secrets da vero limpas com sucesso")
                    }
                ).show()

                false
            }

            // dataFmt and the version are computed once, when the screen is built, so every action
            // below sends that same timestamp rather than the click time.
            if (isGetNet || isGetNetCarteiras) {

                val dataAtual = Date()
                // The pattern gives 14 digits, for example 20240131153000 for 31 Jan 2024 at
                // 15:30:00.
                val sdf = SimpleDateFormat("yyyyMMddHHmmss")
                val dataFmt = sdf.format(dataAtual)
                val context = context
                // If there is no context, the package name is empty and info is null, so the
                // version stays 0.
                val packageName = context?.packageName ?: ""
                val info = context?.packageManager?.getPackageInfo(packageName, 0)
                var version: Long = 0
                // longVersionCode exists from API 28. Older devices widen the int versionCode
                // instead.
                if (Build.VERSION.SDK_INT >= 28) {
                    version = info?.longVersionCode ?: 0
                } else {
                    version = info?.versionCode?.toLong() ?: 0
                }

                // This is the numeric version code as text, not the package's versionName.
                val version_name = version.toString()

                reimprimirComprovante?.setOnPreferenceClickListener {
                    OperacoesGetNetCloverHelper(this).reimprimirComprovante(
                        "",
                        dataFmt,
                        packageName,
                        version_name
                    )
                    false

                }

                envioTrace?.setOnPreferenceClickListener {
                    Helper.getConfirmationAlert(
                        activity,
                        "Envio TRACE",
                        "Essa opção serve para forçar o envio do TRACE, deseja continuar?",
                        _listener = DialogInterface.OnClickListener { _, _ ->
                            OperacoesGetNetCloverHelper(this).enviarTraceGetNet(
                                "",
                                dataFmt,
                                packageName,
                                version_name
                            )
                        }
                    ).show()
                    false

                }

                cancelamentoVenda?.setOnPreferenceClickListener {
                    OperacoesGetNetCloverHelper(this).cancelarVenda(
                        "",
                        dataFmt,
                        packageName,
                        version_name
                    )
                    false
                }

                cancelamentoVendaDigital?.setOnPreferenceClickListener {
                    OperacoesGetNetCloverHelper(this).cancelarVendaDigital(
                        "",
                        dataFmt,
                        packageName,
                        version_name
                    )
                    false
                }
            } else if (isVeroPix || isVeroPixCarteiras) {

                reimprimirComprovante?.setOnPreferenceClickListener {
                    OperacoesVeroSitefHelper(this).reimprimirComprovante()
                    false

                }

                envioTrace?.setOnPreferenceClickListener {
                    OperacoesVeroSitefHelper(this).enviarTraceSitef()
                    false

                }

                cancelamentoVenda?.setOnPreferenceClickListener {
                    OperacoesVeroSitefHelper(this).cancelarVenda()
                    false
                }

                cancelamentoVendaDigital?.setOnPreferenceClickListener {
                    OperacoesVeroSitefHelper(this).cancelarVendaDigital()
                    false
                }
            }

        }
    }
}
