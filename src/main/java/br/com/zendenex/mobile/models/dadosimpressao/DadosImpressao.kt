package br.com.zendenex.mobile.models.dadosimpressao

import java.io.Serializable

/**
 * A document to print, as the server prepares it or the app builds it: lines of columns (text,
 * barcode or QR code), or a ready image (relatorioBase64); impressaoListaBase64 carries a batch of
 * images for the network print service.
 */
class DadosImpressao : Serializable {
    var informacoes: MutableList<InformacaoImpressao> = mutableListOf()
    var relatorioBase64: String? = null
    var obedecerLargura: Boolean = false
    var impressaoListaBase64: ImpressaoListaBase64 = ImpressaoListaBase64()

    fun adicionarInformacao(informacao: InformacaoImpressao) = apply { informacoes.add(informacao) }

    fun comRelatorioBase64(relatorioBase64: String?) = apply { this.relatorioBase64 = relatorioBase64 }

    class ImpressaoListaBase64 : Serializable {
        var caminhoImpressora: String? = null
        var relatoriosBase64: List<String> = emptyList()

        fun comCaminhoImpressora(caminhoImpressora: String?) = apply { this.caminhoImpressora = caminhoImpressora }

        fun comRelatoriosBase64(relatoriosBase64: List<String>) = apply { this.relatoriosBase64 = relatoriosBase64 }
    }

    companion object {
        @JvmStatic
        fun criar() = DadosImpressao()
    }
}
