/*
 * Names the preferences file and the keys under which each configuration field is saved, plus two
 * stored option values that the option enum reuses as its keys.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

object AutoatendimentoCarteirasDigitaisKeys {
    const val PREFS_NAME = "autoatendimento_totem_carteiras_digitais"
    const val KEY_INITIALIZED = "initialized"
    const val KEY_SELECTED_OPTION = "selectedOption"
    const val KEY_SHIPAY_NUMERO_CAIXA = "shipayNumeroCaixa"
    const val KEY_SHIPAY_CLIENT_ID = "shipayClientId"
    const val KEY_SHIPAY_PRODUCAO = "shipayProducao"
    const val KEY_ADMINISTRADORA_ID = "administradoraId"
    const val KEY_ADMINISTRADORA_DESCRICAO = "administradoraDescricao"

    /**
     * Renaming either value means saved selections no longer match their enum entry and resolve to
     * NAO_DEFINIDO.
     */
    const val VALUE_SHIPAY = "shipay"
    const val VALUE_PAGAMENTO_MOVEL_DIGITAL = "pagamento_movel_digital"
}
