/*
 * Text-entry dialogs: caixa number, client id, SiTef IP, company, operator, token, OTP.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

private enum class CarteiraDigitalTextDialog {
    NUMERO_CAIXA,
    CLIENT_ID,
    SITEF_IP,
    EMPRESA_SITEF,
    OPERADOR,
    TOKEN_SITEF,
    OTP
}
