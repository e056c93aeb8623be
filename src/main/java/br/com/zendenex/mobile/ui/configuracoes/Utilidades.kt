package br.com.zendenex.mobile.ui.configuracoes

/**
 * Which job asked Sincronizador for a sync: orders (the menus of the quick menu) or the order
 * payment flow (the products of the digital signage).
 */
object Utilidades {
    enum class INFORMACOES_VER_APPS {
        SINCRONIZACAO_PEDIDOS,
        SINCRONIZACAO_PEDIDO_PEDIDOPAYMENT
    }
}
