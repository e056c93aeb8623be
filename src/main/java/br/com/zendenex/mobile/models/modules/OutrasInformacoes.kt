package br.com.zendenex.mobile.models.modules

/** A client's other information, opened from the client list's options with the client id as a text extra. */
class OutrasInformacoes private constructor() : Modulo(
    "Outras informações",
    "br.com.zendenex.mobile.ui.clientes.outrasinformacoes.OutrasInformacoesActivity",
    null
) {
    companion object {
        @JvmStatic
        fun criar() = OutrasInformacoes()
    }
}
