package br.com.zendenex.mobile.ui.configuracoes

import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.preference.EditTextPreference
import androidx.preference.ListPreference
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceFragmentCompat.OnPreferenceStartFragmentCallback
import androidx.preference.SwitchPreference
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.listeners.TefListener
import br.com.zendenex.mobile.payments.Transacao
import br.com.zendenex.mobile.payments.TransacaoCarteiraDigital
import br.com.zendenex.mobile.printers.elginm8.AltaniaM8Printer
import br.com.zendenex.mobile.utils.HelperFlavor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SettingsActivity : AppCompatActivity(), OnPreferenceStartFragmentCallback {

    companion object {
        /**
         * Stored in the companion, so it is one shared value for every instance and stays null
         * until something assigns it.
         */
        var printer: AltaniaM8Printer? = null
    }

    class TefFragment : PreferenceFragmentCompat(), PrinterListener, TefListener {

        private var administradora: ListPreference? = null
        private var administradoraUnica: SwitchPreference? = null
        private var aguardarConfirmaVero: SwitchPreference? = null
        private var cancelamentoVenda: Preference? = null
        private var cancelamentoVendaDigital: Preference? = null
        private var categoryPayGo: PreferenceCategory? = null
        private var cnpjAutomacaoSitef: EditTextPreference? = null
        private var credenciadoraSitef: ListPreference? = null
        private var empresaSitef: EditTextPreference? = null
        private var enderecoSitef: EditTextPreference? = null
        private var envioTrace: Preference? = null
        private var operador: EditTextPreference? = null
        private var reimprimirComprovante: Preference? = null
        private var tef: ListPreference? = null
        private var utilizarPixApiVero: SwitchPreference? = null

        private fun OnTefAlterado(valorAtual: String) {
            // Each TEF value is compared ignoring case. The PayGo category stays visible only
            // while PayGo is selected.
            categoryPayGo?.isVisible = valorAtual.equals(getString(R.string.preference_value_tef_paygo), ignoreCase = true)
            val msitef = valorAtual.equals(getString(R.string.preference_value_tef_msitef), ignoreCase = true)
            val msiteCarteiras = valorAtual.equals(getString(R.string.preference_value_tef_msitefCarteiras), ignoreCase = true)
            val vero = valorAtual.equals(getString(R.string.preference_value_tef_vero), ignoreCase = true)
            val veroCarteiras = valorAtual.equals(getString(R.string.preference_value_tef_veroCarteiras), ignoreCase = true)
            val clover = valorAtual.equals(getString(R.string.preference_value_tef_clover), ignoreCase = true)
            val cloverCarteiras = valorAtual.equals(getString(R.string.preference_value_tef_clover_carteiras), ignoreCase = true)
            empresaSitef?.isVisible = msitef || msiteCarteiras
            // The SiTef address field is hidden for every TEF value, including the SiTef ones.
            enderecoSitef?.isVisible = false
            cnpjAutomacaoSitef?.isVisible = msitef || msiteCarteiras
            operador?.isVisible = msitef || msiteCarteiras
            reimprimirComprovante?.isVisible = msitef || msiteCarteiras || clover || cloverCarteiras
            envioTrace?.isVisible = clover || cloverCarteiras
            cancelamentoVenda?.isVisible = msitef || msiteCarteiras || clover || cloverCarteiras
            cancelamentoVendaDigital?.isVisible = msitef || msiteCarteiras || clover || cloverCarteiras
            credenciadoraSitef?.isVisible = msitef || msiteCarteiras
            aguardarConfirmaVero?.isVisible = vero || veroCarteiras
            // This switch follows the build flavor, not the selected TEF, so it can stay visible
            // while another TEF is chosen.
            utilizarPixApiVero?.isVisible = HelperFlavor.isVero() || HelperFlavor.isPdvDefault()

             // Atualiza o TEF padrão para Getnet Carteiras apenas se a configuração atual não estiver definida
            val naoDefinido = getString(R.string.preference_value_nao_definido)
            // Only an unset TEF on the Getnet flavor is switched to Getnet Carteiras. Assigning
            // tef.value stores the choice, so any other saved selection is left as it is.
            if(HelperFlavor.isGetnet() && valorAtual.equals(naoDefinido, ignoreCase = true)) {
                    tef?.value = getString(R.string.preference_value_tef_getnet_carteiras)
            }
        }

        private fun carregarAdministradoras(value: Boolean, completion: (Boolean) -> Unit) {
            // lifecycleScope cancels this work when the fragment is destroyed. The lookup runs on
            // IO, and the preference updates after withContext run back on the main thread.
            lifecycleScope.launch {
                try {
                    val lista = withContext(Dispatchers.IO) {
                        buscarAdministradoras()
                    }

                    // Names and ids come from the same list in the same order, so entry i is shown
                    // for stored value i.
                    val nomes = lista.map { it.nome }.toTypedArray()
                    val ids = lista.map { it.id }.toTypedArray()

                    administradora?.setEntries(nomes)
                    administradora?.setEntryValues(ids)
                    // The list shows only while administradoraUnica is checked. A missing switch
                    // counts as unchecked.
                    administradora?.isVisible = administradoraUnica?.isChecked ?: false

                } catch (e: Exception) {
                    Toast.makeText(requireContext(),"Erro ao obter as administradoras",Toast.LENGTH_LONG).show()
                    Log.e("SettingsActivity", e.message ?: "")
                    completion(false)
                } finally {
                    Log.d("SettingsActivity", "Finalizando a execução de carregarAdministradoras")
                    completion(true)
                }
            }

        }

        private fun tempoDeEspera() {
            lifecycleScope.launch {
                executarTempoDeEspera()
            }
        }

        override fun onErro(erro: String?) {
            // Launches on Main so exibirErro touches the UI on the main thread, whichever thread
            // reported the error.
            CoroutineScope(Dispatchers.Main).launch {
                exibirErro(erro, this@TefFragment)
            }
        }

        override fun onPagamentoErro(erro: String) {

        }

        override fun onCancelamentoErro(erro: String, itemPagamento: ItemPagamento?) {

        }

        override fun onConcluido(transacao: Transacao) {

        }

        override fun onConcluidoCarteiraDigital(transacao: TransacaoCarteiraDigital) {

        }

        override fun onCancelado(transacao: Transacao) {

        }

        override fun onOperacaoCancelada() {

        }
    }

    class TicketFragment : PreferenceFragmentCompat() {
        private var ImprimirSenhaticket: SwitchPreference? = null
        private var Imprimirticket: SwitchPreference? = null
        private var espacamentoEntreImpressosTickets: EditTextPreference? = null
        private var observacaoTickets: EditTextPreference? = null
        private var printWidthTicket: ListPreference? = null
        private var servicoImpressaoTicket: EditTextPreference? = null
        private var tempoImpressaoTickets: EditTextPreference? = null
        private var tempoMostrarTickets: EditTextPreference? = null
        /**
         * Matches a UNC path, ignoring case. Group 1 is the server (no slashes or whitespace),
         * group 2 is the share (no slashes), and group 3 is an optional remainder starting with a
         * backslash. For example, \\srv\fila and \\srv\fila\sub match, but \\srv alone does not.
         */
        private val UNC_REGEX = Regex("""^\\\\([^\\\/\s]+)\\([^\\\/]+)(\\.*)?$""", setOf(RegexOption.IGNORE_CASE))

        companion object {
            private const val DEFAULT_TEMPO_IMPRESSO_TICKETS = 1.5
            private const val DEFAULT_TEMPO_MOSTRAR_VALIDACAO_TICKETS = 0
            private const val DEFAULT_ESPACAMENTO_IMPRESSO_TICKETS = 3
        }
    }
}
