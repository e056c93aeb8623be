package br.com.zendenex.mobile.utils

/**
 * App-wide values and flags that screens hand to one another while the app runs.
 */
object Constantes {

    /** Release of the ERP server; 0 until the server's version has been read. */
    @JvmField
    var RELEASE_SERVIDOR: Int = 0

    /** Mirrors setting "modo_pagamento_movel". */
    @JvmField
    var MODO_PAGAMENTO_MOVEL: Boolean = false

    /** Mirrors setting "web_demonstracao". */
    @JvmField
    var WEB_DEMOSTRACAO: Boolean = false

    /** A table's details were asked for: the main screen opens the comandas module once. */
    @JvmField
    var DETALHESMESA: Boolean = false

    @JvmField
    var DETALHESIMPORTARMESA: Boolean = false

    // Menus changed by a sync: the lists reload them on their next show.
    @JvmField
    var ATUALIZAR_CARDAPIOS: Boolean = false

    @JvmField
    var ATUALIZAR_CARDAPIOS_PDV: Boolean = false

    @JvmField
    var ATUALIZAR_CARDAPIOS_SELECIONAR: Boolean = false

    @JvmField
    var ATUALIZAR_MENURAPIDO: Boolean = false

    @JvmField
    var ATUALIZAR_MENURAPIDO_PDV: Boolean = false

    @JvmField
    var ATUALIZAR_MENURAPIDO_SELECIONAR: Boolean = false

    @JvmField
    var EXCLUIR_ITEM_CARDAPIO: Boolean = false

    // Banner editing state shared by the banner screens.
    @JvmField
    var EDITAR_BANNER: Boolean = false

    @JvmField
    var SALVAR_BANNER: Boolean = false

    @JvmField
    var VOLTAR_TELA_PRINCIPAL_BANNER: Boolean = false

    @JvmField
    var IMAGEM_PAINEL: Boolean = false

    /** Which of a banner's buttons was pressed last (1 to 10), 0 for none. */
    @JvmField
    var BOTAO_BANNER_CLICADO: Int = 0

    @JvmField
    var ID_BASE_BANNER: Int = 0

    @JvmField
    var ID_PRODUTO_BANNER: Int = 0

    /** Values of setting SettingHelper.KEY_PRINTER_MODE. */
    const val PRINTER_ELGINM8_TIPO_CONEXAO_USB = "usb"
    const val PRINTER_ELGINM8_TIPO_CONEXAO_BLUETOOTH = "bluetooth"
}
