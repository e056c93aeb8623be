package br.com.zendenex.mobile.ui.configuracoes

import android.content.Intent
import android.security.KeyChain
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.payments.msitef.TefMSitef
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.utils.HelperCnpj
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsActivity : AppCompatActivity(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    companion object {
        private const val TEF_MODALIDADE_CREDITO_AVISTA = "112"
        private const val TEF_MODALIDADE_CREDITO_PARCELADO = "121"
        private const val TEF_MODALIDADE_DEBITO = "200"
        private const val TEF_MODALIDADE_PIX_DINAMICO = "123"

        var printer: AltaniaM8Printer? = null
    }

    class TefFragment : PreferenceFragmentCompat(), PrinterListener, TefListener {
        private var listaCertificados: ListPreference? = null


        fun onCreatePreferences8(
            it: Preference
        ): Boolean {
            // This runs on the IO dispatcher of the fragment's lifecycleScope, so it is cancelled
            // with the fragment. The method returns true at once, before the sync finishes, so the
            // click counts as handled.
            lifecycleScope.launch(Dispatchers.IO) {
                sincronizarTef()
            }
            return true
        }

        suspend fun sincronizarTef() {
        }

        fun iniciarTransacaoFiserv112(
            numeroFatura: String?,
            pacoteApp: String?,
            versaoApp: String?,
            it: Preference
        ): Boolean {
            // Every extra is sent as a String, the timeout included, under the key names the
            // receiving app reads.
            val transaction: Intent = Intent("com.fiserv.sitef.action.TRANSACTION")
            transaction.putExtra("functionId", TEF_MODALIDADE_CREDITO_AVISTA)
            transaction.putExtra("invoiceNumber", numeroFatura)
            transaction.putExtra(
                "isvAppId",
                "YOUR_ISV_APP_ID"
            )
            transaction.putExtra("isvAppPackageName", pacoteApp)
            transaction.putExtra("isvAppVersion", versaoApp)
            // empresa is null when no company is logged in, and a null cnpj is then passed to
            // removerNaoNumericos.
            val empresa: Empresa? = DadosUsuarioLogado.getEmpresaLogada()
            run {
                transaction.putExtra(
                    "merchantTaxId",
                    removerNaoNumericos(empresa?.cnpj)
                );
                transaction.putExtra(
                    "isvTaxId",
                    removerNaoNumericos("00.000.000/0000-00")
                );
            };
            transaction.putExtra("userInputTimeout", "30")
            // Request code 204 identifies this transaction's result in onActivityResult.
            startActivityForResult(transaction, 204)
            return true
        }

        /**
         * Same flow as iniciarTransacaoFiserv112, with the installment-credit function and request
         * code 205.
         */
        fun iniciarTransacaoFiserv121(
            numeroFatura: String?,
            pacoteApp: String?,
            versaoApp: String?,
            it: Preference
        ): Boolean {
            val transaction: Intent = Intent("com.fiserv.sitef.action.TRANSACTION")
            transaction.putExtra("functionId", TEF_MODALIDADE_CREDITO_PARCELADO)
            transaction.putExtra("invoiceNumber", numeroFatura)
            transaction.putExtra(
                "isvAppId",
                "YOUR_ISV_APP_ID"
            )
            transaction.putExtra("isvAppPackageName", pacoteApp)
            transaction.putExtra("isvAppVersion", versaoApp)
            val empresa: Empresa? = DadosUsuarioLogado.getEmpresaLogada()
            run {
                transaction.putExtra(
                    "merchantTaxId",
                    removerNaoNumericos(empresa?.cnpj)
                );
                transaction.putExtra(
                    "isvTaxId",
                    removerNaoNumericos("00.000.000/0000-00")
                );
            };
            transaction.putExtra("userInputTimeout", "30")
            startActivityForResult(transaction, 205)
            return true
        }

        /**
         * Same flow as iniciarTransacaoFiserv112, with the debit function and request code 203.
         */
        fun iniciarTransacaoFiserv200(
            numeroFatura: String?,
            pacoteApp: String?,
            versaoApp: String?,
            it: Preference
        ): Boolean {
            val transaction: Intent = Intent("com.fiserv.sitef.action.TRANSACTION")
            transaction.putExtra("functionId", TEF_MODALIDADE_DEBITO)
            transaction.putExtra("invoiceNumber", numeroFatura)
            transaction.putExtra(
                "isvAppId",
                "YOUR_ISV_APP_ID"
            )
            transaction.putExtra("isvAppPackageName", pacoteApp)
            transaction.putExtra("isvAppVersion", versaoApp)
            val empresa: Empresa? = DadosUsuarioLogado.getEmpresaLogada()
            run {
                transaction.putExtra(
                    "merchantTaxId",
                    removerNaoNumericos(empresa?.cnpj)
                );
                transaction.putExtra(
                    "isvTaxId",
                    removerNaoNumericos("00.000.000/0000-00")
                );
            };
            transaction.putExtra("userInputTimeout", "30")
            startActivityForResult(transaction, 203)
            return true
        }

        /**
         * Same flow as iniciarTransacaoFiserv112, with the PIX function, the extra restricoes
         * entry and request code 203.
         */
        fun iniciarTransacaoFiserv123(
            numeroFatura: String?,
            pacoteApp: String?,
            versaoApp: String?,
            it: Preference
        ): Boolean {
            val transaction: Intent = Intent("com.fiserv.sitef.action.TRANSACTION")
            transaction.putExtra("functionId", TEF_MODALIDADE_PIX_DINAMICO)
            transaction.putExtra("invoiceNumber", numeroFatura)
            transaction.putExtra(
                "isvAppId",
                "YOUR_ISV_APP_ID"
            )
            transaction.putExtra("isvAppPackageName", pacoteApp)
            transaction.putExtra("isvAppVersion", versaoApp)
            // Only the PIX transaction carries this restriction string, and it is sent exactly as
            // written.
            transaction.putExtra("restricoes", "TransacoesHabilitadas=7;8;");
            val empresa: Empresa? = DadosUsuarioLogado.getEmpresaLogada()
            run {
                transaction.putExtra(
                    "merchantTaxId",
                    removerNaoNumericos(empresa?.cnpj)
                );
                transaction.putExtra(
                    "isvTaxId",
                    removerNaoNumericos("00.000.000/0000-00")
                );
            };
            transaction.putExtra("userInputTimeout", "30")
            startActivityForResult(transaction, 203)
            return true
        }


        /**
         * Builds the CliSiTef debit request from the stored settings and the logged-in company,
         * then picks the endpoint and channel flag from the TLS check.
         */
        fun iniciarClisitefModalidade200(
            it: Preference
        ): Boolean {
            var enderecoSitef = ""
            // When the acquirer was never set it defaults to "bin". A value that matches no branch
            // below leaves enderecoSitef empty.
            val credenciadora =
                SettingHelper.getInstance(App.getContext()).getString(
                    "credenciadoraSitef",
                    "bin"
                )
            val transacao: Intent =
                Intent("br.com.softwareexpress.sitef.msitef.ACTIVITY_CLISITEF")
            // When empresaSitef is not configured, an empty string is sent.
            transacao.putExtra(
                "empresaSitef",
                SettingHelper.getInstance(App.getContext()).getString(
                    "empresaSitef",
                    ""
                )
            )
            transacao.putExtra(
                "modalidade",
                TEF_MODALIDADE_DEBITO
            )

            val empresa: Empresa? = DadosUsuarioLogado.getEmpresaLogada()
            transacao.putExtra(
                "CNPJ_CPF",
                removerNaoNumericos(empresa?.cnpj)
            )
            transacao.putExtra(
                "cnpj_automacao",
                HelperCnpj.obterCnpjAutomacaoFinalMSitef(App.getContext())
            )
            transacao.putExtra(
                "timeoutColeta",
                "30"
            )
            // When TLS is allowed, the acquirer's external host on port 443 is used with
            // comExterna "1". Otherwise a fixed local-network address is used with comExterna "0".
            // The context passed in is null once the fragment is detached.
            val compTls = TefMSitef.comunicacaoPermiteTls(activity?.applicationContext);
            if (compTls) {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "sicredi.softwareexpress.com.br:443"
                    "caixa" -> "caixapos.softwareexpress.com.br:443"
                    "bin" -> "binpos.softwareexpress.com.br:443"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "1"
                )
            } else {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "192.168.102.1:33121"
                    "caixa" -> "192.168.102.1:33124"
                    "bin" -> "192.168.102.1:33137"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "0"
                )
            }
            startActivityForResult(
                transacao,
                199
            )
            return true
        }

        /**
         * Same flow as iniciarClisitefModalidade200, with modalidade TEF_MODALIDADE_CREDITO_AVISTA
         * and request code 200.
         */
        fun iniciarClisitefModalidade112(
            it: Preference
        ): Boolean {
            var enderecoSitef = ""
            val credenciadora =
                SettingHelper.getInstance(App.getContext()).getString(
                    "credenciadoraSitef",
                    "bin"
                )
            val transacao: Intent =
                Intent("br.com.softwareexpress.sitef.msitef.ACTIVITY_CLISITEF")
            transacao.putExtra(
                "empresaSitef",
                SettingHelper.getInstance(App.getContext()).getString(
                    "empresaSitef",
                    ""
                )
            )
            transacao.putExtra(
                "modalidade",
                TEF_MODALIDADE_CREDITO_AVISTA
            )

            val empresa: Empresa? = DadosUsuarioLogado.getEmpresaLogada()
            transacao.putExtra(
                "CNPJ_CPF",
                removerNaoNumericos(empresa?.cnpj)
            )
            transacao.putExtra(
                "cnpj_automacao",
                HelperCnpj.obterCnpjAutomacaoFinalMSitef(App.getContext())
            )
            transacao.putExtra(
                "timeoutColeta",
                "30"
            )
            val compTls = TefMSitef.comunicacaoPermiteTls(activity?.applicationContext);
            if (compTls) {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "sicredi.softwareexpress.com.br:443"
                    "caixa" -> "caixapos.softwareexpress.com.br:443"
                    "bin" -> "binpos.softwareexpress.com.br:443"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "1"
                )
            } else {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "192.168.102.1:33121"
                    "caixa" -> "192.168.102.1:33124"
                    "bin" -> "192.168.102.1:33137"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "0"
                )
            }
            startActivityForResult(
                transacao,
                200
            )
            return true
        }

        /**
         * Same flow as iniciarClisitefModalidade200, with modalidade
         * TEF_MODALIDADE_CREDITO_PARCELADO and request code 201.
         */
        fun iniciarClisitefModalidade121(
            it: Preference
        ): Boolean {
            var enderecoSitef = ""
            val credenciadora =
                SettingHelper.getInstance(App.getContext()).getString(
                    "credenciadoraSitef",
                    "bin"
                )
            val transacao: Intent =
                Intent("br.com.softwareexpress.sitef.msitef.ACTIVITY_CLISITEF")
            transacao.putExtra(
                "empresaSitef",
                SettingHelper.getInstance(App.getContext()).getString(
                    "empresaSitef",
                    ""
                )
            )
            transacao.putExtra(
                "modalidade",
                TEF_MODALIDADE_CREDITO_PARCELADO
            )

            val empresa: Empresa? = DadosUsuarioLogado.getEmpresaLogada()

            transacao.putExtra(
                "CNPJ_CPF",
                removerNaoNumericos(empresa?.cnpj)
            )
            transacao.putExtra(
                "cnpj_automacao",
                HelperCnpj.obterCnpjAutomacaoFinalMSitef(App.getContext())
            )
            transacao.putExtra(
                "timeoutColeta",
                "30"
            )

            val compTls = TefMSitef.comunicacaoPermiteTls(activity?.applicationContext);
            if (compTls) {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "sicredi.softwareexpress.com.br:443"
                    "caixa" -> "caixapos.softwareexpress.com.br:443"
                    "bin" -> "binpos.softwareexpress.com.br:443"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "1"
                )
            } else {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "192.168.102.1:33121"
                    "caixa" -> "192.168.102.1:33124"
                    "bin" -> "192.168.102.1:33137"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "0"
                )
            }
            startActivityForResult(
                transacao,
                201
            )
            return true
        }

        /**
         * Same flow as iniciarClisitefModalidade200, with modalidade TEF_MODALIDADE_PIX_DINAMICO
         * and the extra restricoes entry. The request code is 199.
         */
        fun iniciarClisitefModalidade123(
            it: Preference
        ): Boolean {
            var enderecoSitef = ""
            val credenciadora =
                SettingHelper.getInstance(App.getContext()).getString(
                    "credenciadoraSitef",
                    "bin"
                )
            val transacao: Intent =
                Intent("br.com.softwareexpress.sitef.msitef.ACTIVITY_CLISITEF")
            transacao.putExtra(
                "empresaSitef",
                SettingHelper.getInstance(App.getContext()).getString(
                    "empresaSitef",
                    ""
                )
            )
            transacao.putExtra(
                "modalidade",
                TEF_MODALIDADE_PIX_DINAMICO
            )
            // As in iniciarTransacaoFiserv123, only PIX sends this restriction string.
            transacao.putExtra(
                "restricoes",
                "TransacoesHabilitadas=7;8;"
            );

            val empresa: Empresa? = DadosUsuarioLogado.getEmpresaLogada()

            transacao.putExtra(
                "CNPJ_CPF",
                removerNaoNumericos(empresa?.cnpj)
            )
            transacao.putExtra(
                "cnpj_automacao",
                HelperCnpj.obterCnpjAutomacaoFinalMSitef(App.getContext())
            )
            transacao.putExtra(
                "timeoutColeta",
                "30"
            )

            val compTls = TefMSitef.comunicacaoPermiteTls(activity?.applicationContext);
            if (compTls) {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "sicredi.softwareexpress.com.br:443"
                    "caixa" -> "caixapos.softwareexpress.com.br:443"
                    "bin" -> "binpos.softwareexpress.com.br:443"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "1"
                )
            } else {
                enderecoSitef = when (credenciadora) {
                    "sicredi" -> "192.168.102.1:33121"
                    "caixa" -> "192.168.102.1:33124"
                    "bin" -> "192.168.102.1:33137"
                    else -> ""
                }
                transacao.putExtra(
                    "enderecoSitef",
                    enderecoSitef
                )
                transacao.putExtra(
                    "comExterna",
                    "0"
                )
            }

            startActivityForResult(
                transacao,
                199
            )
            return true
        }

        /**
         * Separators are inserted only as far as the input reaches, so partial input gets a
         * partial mask: "12345" becomes "12.345". No character is removed, and anything past the
         * 14th character stays after the hyphen.
         */
        fun formatarCnpj(cnpj: String): String {
            var cnpjMascara = cnpj
            if (cnpj.length > 2)
                cnpjMascara = "${cnpj.substring(0, 2)}.${cnpj.substring(2)}"
            if (cnpj.length > 5)
                // The length tests read the raw input, but each substring indexes into the already
                // masked text, so offsets 6, 10 and 15 count the separators inserted before them.
                // For "11222333444455" the steps give "11.222333444455", then "11.222.333444455",
                // then "11.222.333/444455", and finally "11.222.333/4444-55".
                cnpjMascara = "${cnpjMascara.substring(0, 6)}.${cnpjMascara.substring(6)}"
            if (cnpj.length > 8)
                cnpjMascara = "${cnpjMascara.substring(0, 10)}/${cnpjMascara.substring(10)}"
            if (cnpj.length > 12)
                cnpjMascara = "${cnpjMascara.substring(0, 15)}-${cnpjMascara.substring(15)}"
            return cnpjMascara
        }

        // Dígito verificador por módulo 11
        fun calcularDigito(str: String, peso: IntArray): Int {
            // peso needs at least as many entries as str, or the loop throws
            // IndexOutOfBoundsException. Extra weights are ignored. Any non-digit character makes
            // digitToInt throw.
            var soma = 0
            for (index in str.indices) {
                soma += str[index].digitToInt() * peso[index]
            }
            val resto = soma % 11
            // A remainder of 0 or 1 gives digit 0, and any other remainder gives 11 minus it.
            // Example: "12" with peso [2, 3] sums 1*2 + 2*3 = 8, the remainder is 8, and the digit
            // is 3.
            return if (resto < 2) 0 else 11 - resto
        }


        /**
         * Rebuilds the certificate choices from the default arrays plus the stored selection.
         * While listaCertificados is null, every update below is skipped.
         */
        private fun carregarCertificados() {
            val context = requireActivity()
            val selecionado = SettingHelper.getInstance(context).getString(
                "certificadoSelecionado",
                getString(R.string.preference_value_nao_definido)
            )
            val entriesBase = resources.getStringArray(R.array.default_entries).toMutableList()
            val valoresBase = resources.getStringArray(R.array.default_values).toMutableList()

            // A stored alias that is missing from the default values is appended, so the
            // ListPreference has a matching entry to show as its current value.
            if (!selecionado.isNullOrBlank() && !valoresBase.contains(selecionado)) {
                entriesBase.add(selecionado)
                valoresBase.add(selecionado)
            }

            listaCertificados?.entries = entriesBase.toTypedArray()
            listaCertificados?.entryValues = valoresBase.toTypedArray()

            // A blank stored value leaves the preference's current value untouched.
            if (!selecionado.isNullOrBlank()) {
                listaCertificados?.value = selecionado
            }

            // Only a blank value or the "não definido" placeholder goes on to the chooser, and an
            // alias already stored ends here without a prompt. The chooser is opened with no key
            // type or issuer filter, no host, port -1 and no preselected alias.
            if (!selecionado.isNullOrBlank() &&
                selecionado != getString(R.string.preference_value_nao_definido)
            ) {
                return
            }

            // Sem certificado definido: o usuário escolhe um no KeyChain
            KeyChain.choosePrivateKeyAlias(
                context,
                { alias ->
                    if (alias != null) {
                        // alias is null when the user dismisses the chooser, and the list then
                        // stays as built above. The KeyChain callback is not guaranteed to run on
                        // the main thread, so the preference update is posted back to it.
                        context.runOnUiThread {
                            // Fresh copies of the base lists are extended, so a later callback
                            // starts from the same base and does not pile up earlier aliases.
                            val novasEntries = entriesBase.toMutableList()
                            val novosValores = valoresBase.toMutableList()
                            novasEntries.add(alias)
                            novosValores.add(alias)
                            listaCertificados?.entries = novasEntries.toTypedArray()
                            listaCertificados?.entryValues = novosValores.toTypedArray()
                            listaCertificados?.value = alias
                        }
                    }
                },
                null,
                null,
                null,
                -1,
                null
            )
        }

    }
}
