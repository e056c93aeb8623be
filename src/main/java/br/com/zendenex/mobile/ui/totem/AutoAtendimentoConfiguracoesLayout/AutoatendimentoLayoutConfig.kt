/*
 * Holds the self-service screen layout settings as one immutable value, so a screen can read every
 * option from a single object and change one by building a modified copy.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

/**
 * Every property has a default, so the no-argument constructor gives a complete config: accent
 * "#0066FF", portrait orientation, empty image lists and transition times of "0". The data class
 * supplies equals and copy, and transition times are strings that callers must parse before using
 * them as numbers.
 */
data class AutoatendimentoLayoutConfig(
    val corDeDestaque: String = "#0066FF",
    val abrirPersonalizacaoItem: Boolean = true,
    val mostrarTituloEBotaoStandBy: Boolean = true,
    val mostrarBotaoPedirAjuda: Boolean = true,
    val mostrarBotoesDeTraducao: Boolean = true,
    val exibirLogoEmitente: Boolean = false,
    val exibirComponentesRemovidos: Boolean = true,
    val observacoesPersonalizadas: Boolean = true,
    val observacoesPersonalizadasSeparadas: Boolean = false,
    val tipoListaCardapiosMenus: Boolean = false,
    val layoutCompactoCardapioMaquininha: Boolean = false,
    val usarOrientacaoTelaFixa: Boolean = false,
    val orientacaoTela: AutoatendimentoOrientacaoTela = AutoatendimentoOrientacaoTela.RETRATO,
    val imagensRotativasStandBy: List<String> = emptyList(),
    val tempoTransicaoStandBy: String = "0",
    val imagensRotativasCardapio: List<String> = emptyList(),
    val tempoTransicaoCardapio: String = "0",
)
