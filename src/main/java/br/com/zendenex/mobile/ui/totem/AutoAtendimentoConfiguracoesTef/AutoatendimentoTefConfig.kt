/*
 * Holds one snapshot of the totem's TEF settings as an immutable data class, with every field
 * defaulted so a blank instance can be built and then adjusted through the generated copy.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

/**
 * Ports and the terminal password stay raw strings, so parsing and validation fall to readers;
 * pagamentoMovelPdvEscolhido starts at 1.
 */
data class AutoatendimentoTefConfig(
    val opcao: AutoatendimentoTefOption = AutoatendimentoTefOption.NAO_DEFINIDO,
    val bridgeIp: String = "",
    val bridgePortaTransacao: String = "",
    val bridgePortaStatus: String = "",
    val bridgeSenhaTerminal: String = "",
    val sitefIp: String = "",
    val empresaSitef: String = "",
    val operador: String = "",
    val tls: AutoatendimentoTlsType = AutoatendimentoTlsType.SOFTWARE_EXPRESS,
    val tokenSitef: String = "",
    val otp: String = "",
    val pinpadConnectionType: AutoatendimentoPinpadConnectionType = AutoatendimentoPinpadConnectionType.USB,
    val pinpadBluetoothDevice: String = "",
    val pagamentoMovelCaptura: AutoatendimentoPagamentoMovelCaptura = AutoatendimentoPagamentoMovelCaptura.TODOS_PDVS,
    val pagamentoMovelPdvEscolhido: Int = 1,
    val pagamentoMovelImpressao: AutoatendimentoPagamentoMovelImpressao = AutoatendimentoPagamentoMovelImpressao.NA_POS
)
