/*
 * Groups the SiTef connection and pinpad settings in one immutable value. Every field has a
 * default, so it can be built with no arguments and then changed through copy().
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

data class AutoatendimentoSitefSharedConfig(
    val sitefIp: String = "",
    val empresaSitef: String = "",
    val operador: String = "",
    val tls: AutoatendimentoTlsType = AutoatendimentoTlsType.SOFTWARE_EXPRESS,
    val tokenSitef: String = "",
    val otp: String = "",
    val pinpadConnectionType: AutoatendimentoPinpadConnectionType = AutoatendimentoPinpadConnectionType.USB,
    val pinpadBluetoothDevice: String = "",
)
