package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

/**
 * Each entry names a dialog for one field of the printing configuration.
 */
enum class ImpressaoDialog {
    TIPO_IMPRESSORA,
    TAMANHO_BOBINA,
    BLUETOOTH,
    ALTANIA_CONNECTION,
    ALTANIA_MODEL,
    ENDERECO_SERVIDOR,
    ENDERECO_REDE,
    CAMINHO_IMPRESSAO
}
