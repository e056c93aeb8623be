package br.com.zendenex.mobile.models.modules

/** The screen of the card administrator of a card taken on a separate POS, chosen from the list (request 10; the amount goes as the extra valorPago). */
class AdministradorasCartao private constructor() : Modulo(
    "Administradoras de cartão",
    "br.com.zendenex.mobile.ui.administradorascartao.AdministradoraCartaoListaActivity",
    null
) {
    companion object {
        @JvmStatic
        fun criar() = AdministradorasCartao()
    }
}
