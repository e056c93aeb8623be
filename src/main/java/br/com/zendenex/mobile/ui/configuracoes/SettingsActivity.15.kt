package br.com.zendenex.mobile.ui.configuracoes

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos.SelecionarGruposActivity
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.HelperFlavor

// VendaFragment builds the sales screen, wires its click and change listeners,
// and sets which of its preferences are visible for the current flavor and mode.
class SettingsActivity : AppCompatActivity(),
        PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {

    class VendaFragment : PreferenceFragmentCompat() {

        private var gruposselecionados : Preference? = null
        private var manterDescricaoPesquisaProdutos : SwitchPreference? = null
        private var solicitarEmiteNfePdv : SwitchPreference? = null
        private var opcoesPagamento : PreferenceCategory? = null

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            // This must run before any findPreference call, or every lookup returns null and the
            // visibility rules below do nothing.
            setPreferencesFromResource(R.xml.venda_preferences, rootKey)

            val condicaoEspecial : SwitchPreference? = preferenceScreen.findPreference("condicaoEspecial")
            gruposselecionados = preferenceScreen.findPreference("gruposselecionados")

            (findPreference("gruposPreference") as PreferenceCategory?)?.isVisible = HelperFlavor.isPdv()

            // None of the keys handled there are touched by the condicaoEspecial block, so the two
            // steps can run in either order.
            updatePreferenceVisibility()

            //tratando visibilidade da opção acumular itens
            if(condicaoEspecial != null) {
                condicaoEspecial.onPreferenceChangeListener = onCondicaoEspecial()

                // In mobile payment mode the switch, acumularItens and its message are hidden
                // whatever the switch holds. The change listener is still attached, but a hidden
                // switch cannot be toggled.
                if(Constantes.MODO_PAGAMENTO_MOVEL) {
                    condicaoEspecial.isVisible = false
                    val ai = preferenceScreen.findPreference<Preference>("acumularItens")
                    ai?.isVisible = false
                    val cem = preferenceScreen.findPreference<Preference>("condicaoEspecialMensagem")
                    cem?.isVisible = false
                }else{
                    // On web the switch is hidden, but acumularItens keeps the visibility set by
                    // the XML.
                    if(HelperZendenexWeb.isWeb())
                        condicaoEspecial.isVisible = false
                    else{
                        // On load this matches the change listener, so acumularItens starts hidden
                        // when condicaoEspecial is already on.
                        if(condicaoEspecial != null && condicaoEspecial.isChecked) {
                            val ai = preferenceScreen.findPreference<Preference>("acumularItens")
                            ai?.isVisible = false
                        }
                    }
                }
            }

            gruposselecionados?.onPreferenceClickListener = object : Preference.OnPreferenceClickListener {
                override fun onPreferenceClick(preference: Preference): Boolean {
                        iniciarSelecionarGruposActivity()
                    // Returning true marks the click as handled, so no default preference action
                    // follows.
                    return true
                }
            }

            manterDescricaoPesquisaProdutos = findPreference("manterDescricaoPesquisaProdutos")

            opcoesPagamento = findPreference("opcoesPagamento")
            // Payment options appear only in the PDV flavor, and never in mobile payment mode.
            opcoesPagamento?.isVisible = HelperFlavor.isPdv() && !Constantes.MODO_PAGAMENTO_MOVEL

            // This preference is shown only in the Força de Vendas flavor.
            manterDescricaoPesquisaProdutos?.isVisible = HelperFlavor.isForcaVendas()
        }

        private fun updatePreferenceVisibility() {
                val list = listOf(
                    "solicitarClienteInicioVenda",
                    "solicitarVendedorInicioVenda",
                    "numeroCaixa",
                    "solicitarQuantidadeAntesDeLancarItem",
                    "permitirAlterarTabelaPreco",
                    "permitirAlterarTabelaPrecoMensagem",

                    "mostrarTecladoAlfanumericoCodigoAutorizacao",
                    "soVenderComTurnoAberto",
                    "venderParaSaldoUltrapassado",
                    "efetivarParaSaldoUltrapassado",
                    "solicitarAterarValorTabelaPrecoCliente",
                    "numeroMaximoParcelas",
                    "mostrarGruposPdv",
                    "barrasInformacao",
                    "digitosCodigoInformacaoCodigoBarras",
                    "permitirEstoqueNegativo",
                    "avisarItemDuplicado",
                    "venderParaInadimplente",
                    "solicitarEmiteNfePdv",
                    "voltarAoPdvAposConcluirVenda"
                )


                list.forEach {
                    val pref: Preference? = preferenceScreen.findPreference(it)
                    // Keys that are missing from venda_preferences are skipped rather than
                    // failing.
                    if (pref != null)
                        // Every key in the list needs a branch here, because a key with no branch
                        // falls to the else and is hidden in every flavor and mode.
                        pref.isVisible = when (it) {
                            "solicitarEmiteNfePdv" -> HelperFlavor.isPdv()
                            "solicitarVendedorInicioVenda" -> HelperFlavor.isPdv() && !Constantes.MODO_PAGAMENTO_MOVEL
                            "solicitarClienteInicioVenda" -> HelperFlavor.isPdv() && !Constantes.MODO_PAGAMENTO_MOVEL
                            "soVenderComTurnoAberto" -> HelperFlavor.isPdv() && !HelperZendenexWeb.isWeb()
                            "numeroCaixa" -> HelperFlavor.isPdv()
                            "solicitarQuantidadeAntesDeLancarItem" -> true
                            "permitirAlterarTabelaPreco" -> !HelperZendenexWeb.isWeb() && HelperFlavor.isForcaVendas()
                            "permitirAlterarTabelaPrecoMensagem" -> !HelperZendenexWeb.isWeb() && HelperFlavor.isForcaVendas()
                            "mostrarTecladoAlfanumericoCodigoAutorizacao" -> !HelperZendenexWeb.isWeb() && HelperFlavor.isForcaVendas()
                            "venderParaSaldoUltrapassado" -> !HelperZendenexWeb.isWeb() && HelperFlavor.isForcaVendas()
                            "efetivarParaSaldoUltrapassado" -> !HelperZendenexWeb.isWeb() && HelperFlavor.isForcaVendas()
                            "solicitarAterarValorTabelaPrecoCliente" -> HelperFlavor.isPdv() && !HelperZendenexWeb.isWeb() && !Constantes.MODO_PAGAMENTO_MOVEL
                            "numeroMaximoParcelas" -> !HelperZendenexWeb.isWeb() && HelperFlavor.isForcaVendas()
                            "mostrarGruposPdv" -> HelperFlavor.isPdv()
                            "barrasInformacao" -> !Constantes.MODO_PAGAMENTO_MOVEL
                            "digitosCodigoInformacaoCodigoBarras" -> !Constantes.MODO_PAGAMENTO_MOVEL
                            "permitirEstoqueNegativo" -> !Constantes.MODO_PAGAMENTO_MOVEL
                            "venderParaInadimplente" -> !Constantes.MODO_PAGAMENTO_MOVEL
                            "avisarItemDuplicado" -> !Constantes.MODO_PAGAMENTO_MOVEL
                            "voltarAoPdvAposConcluirVenda" -> HelperFlavor.isPdv() && !Constantes.MODO_PAGAMENTO_MOVEL
                            else -> false
                        }
                }

            }

        private fun iniciarSelecionarGruposActivity(){
            val iselecionarGrupos = Intent(activity, SelecionarGruposActivity::class.java)
            // Request code 63 identifies this launch when the result comes back to the fragment.
            startActivityForResult(iselecionarGrupos, 63)
        }

        private fun onCondicaoEspecial() : Preference.OnPreferenceChangeListener{
            return Preference.OnPreferenceChangeListener { preference, newValue ->
                val acumularItens = preferenceScreen.findPreference<Preference>("acumularItens")
                // While the special-condition switch is being turned on, acumularItens is hidden,
                // and it reappears when the switch is turned off. Returning true lets the new
                // value be saved.
                if(acumularItens != null) acumularItens.isVisible = newValue != true;
                true
            }
        }


    }
}
