/*
 * Twelve file-private constants name the text-entry dialog kinds, grouped by prefixes such as
 * BRIDGE_ and SITEF_.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

private enum class TefTextDialog {
    BRIDGE_IP,
    BRIDGE_PORTA_TRANSACAO,
    BRIDGE_PORTA_STATUS,
    BRIDGE_SENHA,
    BRIDGE_NOVA_SENHA,
    BRIDGE_TIMEOUT,
    SITEF_IP,
    EMPRESA_SITEF,
    OPERADOR,
    TOKEN_SITEF,
    OTP,
    PAGAMENTO_MOVEL_PDV
}
