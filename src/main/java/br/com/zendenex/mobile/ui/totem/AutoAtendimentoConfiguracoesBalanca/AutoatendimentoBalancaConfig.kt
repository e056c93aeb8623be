/*
 * Bundles one scale setup as an immutable value: scale type, USB and Bluetooth selections, serial
 * framing (baud rate, parity, stop bits, data length), decimal places, Altania model and protocol,
 * and comandoPeso. Each enum field starts at its NAO_DEFINIDO entry and both flags start false.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

/**
 * balancaUsb and balancaBluetooth are plain strings whose default is the same text as the enums'
 * fallback key, and comandoPeso is kept as the text "0x05" rather than a byte.
 */
data class AutoatendimentoBalancaConfig(
    val usarModalPesagemSemBalanca: Boolean = false,
    val balancaVendaMobile: Boolean = false,

    val tipoBalanca: AutoatendimentoTipoBalanca =
        AutoatendimentoTipoBalanca.NAO_DEFINIDO,

    val balancaUsb: String = "nao_definido",

    val balancaBluetooth: String = "nao_definido",

    val baudRate: AutoatendimentoBalancaBaudRate =
        AutoatendimentoBalancaBaudRate.NAO_DEFINIDO,

    val parity: AutoatendimentoBalancaParity =
        AutoatendimentoBalancaParity.NAO_DEFINIDO,

    val stopBits: AutoatendimentoBalancaStopBits =
        AutoatendimentoBalancaStopBits.NAO_DEFINIDO,

    val length: AutoatendimentoBalancaLength =
        AutoatendimentoBalancaLength.NAO_DEFINIDO,

    val casasDecimais: AutoatendimentoBalancaCasasDecimais =
        AutoatendimentoBalancaCasasDecimais.NAO_DEFINIDO,

    val modeloAltania: AutoatendimentoBalancaModeloAltania =
        AutoatendimentoBalancaModeloAltania.NAO_DEFINIDO,

    val protocoloAltania: AutoatendimentoBalancaProtocoloAltania =
        AutoatendimentoBalancaProtocoloAltania.NAO_DEFINIDO,

    val comandoPeso: String = "0x05"
)
