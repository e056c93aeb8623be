package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

/**
 * The Altania defaults are the same values the fromKey fallbacks return, so an empty config and an
 * unreadable stored value behave alike.
 */
data class AutoatendimentoImpressaoConfig(
    val enderecoServidorImpressao: String = "",
    val imprimirDocumentoPeloEndereco: Boolean = false,
    val tamanhoBobina: AutoatendimentoTamanhoBobina = AutoatendimentoTamanhoBobina.MM80,
    val tipoImpressora: AutoatendimentoTipoImpressora = AutoatendimentoTipoImpressora.NAO_DEFINIDO,
    val bluetoothPrinterName: String = "",
    val enderecoServidorImpressaoRede: String = "",
    val utilizarCaminhoImpressao: Boolean = false,
    val servicoImpressaoCaminho: String = "",
    val altaniaConnectionType: AutoatendimentoAltaniaConnectionType = AutoatendimentoAltaniaConnectionType.USB,
    val altaniaUsbModel: AutoatendimentoAltaniaUsbModel = AutoatendimentoAltaniaUsbModel.I9,
    val usarImpressaoViaAplicativo: Boolean = false,
    val imprimirVendaAutoAtendimentoImediata: Boolean = false,
)
