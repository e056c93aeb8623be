package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

/**
 * Private at top level, so only code in this same file can use these values.
 */
private enum class BalancaDialog {
    TIPO_BALANCA,
    DISPOSITIVO_USB,
    DISPOSITIVO_BLUETOOTH,
    BAUD_RATE,
    PARITY,
    STOP_BITS,
    LENGTH,
    CASAS_DECIMAIS,
    MODELO_ALTANIA,
    PROTOCOLO_ALTANIA,
    COMANDO_PESO,
}
