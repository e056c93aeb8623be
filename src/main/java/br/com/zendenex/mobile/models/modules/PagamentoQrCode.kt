package br.com.zendenex.mobile.models.modules

/** The screen of a wallet payment through Shipay's QR code: the order is shown and its status followed (request 11), or a paid order is cancelled (request 12). */
class PagamentoQrCode private constructor() : Modulo(
    "Pagamento por QR code",
    "br.com.zendenex.mobile.ui.pagamentoqrcode.PagamentoQrCodeActivity",
    null
) {
    companion object {
        @JvmStatic
        fun criar() = PagamentoQrCode()
    }
}
