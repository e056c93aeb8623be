package br.com.zendenex.mobile.data.local.models.restaurante

object DireitoRestaurante {
    /** Atribui permissão para visualizar cadastros */
    const val bVisualizar = "1"

    /** Atribui permissão para atualizar cadastros */
    const val bAtualizar = "4"

    /**
     * These values are decimal strings rather than numbers. This one exceeds Long.MAX_VALUE.
     */
    const val bPermitirCancelarItemMesaConta = "67108864"

    const val bPermitirReimprimirItensMesaConta = "73786976294838206464"
}
