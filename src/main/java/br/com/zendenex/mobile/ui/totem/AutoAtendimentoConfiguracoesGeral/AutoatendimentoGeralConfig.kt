/*
 * Holds the general self-service settings as one immutable value. Every field has a default, so a
 * no-argument constructor yields a complete configuration, and a change is made by building a new
 * instance, such as with the generated copy function.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

/**
 * Numeric settings are kept as strings, so callers must parse them. By default the order
 * inactivity time is 0 hours, 10 minutes and 0 seconds, which is 600 seconds.
 */
data class AutoatendimentoGeralConfig(
    val modoFuncionamento: TotemModoFuncionamento = TotemModoFuncionamento.ALL,
    val mostrarCaracteristicasProdutosGrupos: Boolean = false,
    val modoMenuRapido: Boolean = true,
    val habilitarTempoInatividadePedido: Boolean = false,
    val tempoInatividadePedidoHoras: String = "0",
    val tempoInatividadePedidoMinutos: String = "10",
    val tempoInatividadePedidoSegundos: String = "0",
    val delivery : Boolean = false,
    val exibirDescricaoMesa : Boolean = true,
    val descricaoMesa : String = "mesa",
    val cameraDispositivoLeituraComanda : Boolean = true,
    val scanerGertecDispositivoLeituraComanda : Boolean = false,
    val scanearCodigoInternoAutoPagamento : Boolean = false,
    val imprimirTicketsModoMesa : Boolean = false,
    val imprimirProdutoCardapioAmbienteProducao : Boolean = false,
    val numeroMesa : String = "0",
    val numeroPdv : String = "1",
    val bloqueioSincronizar : Boolean = false,
    val numeroMaximoContasClientes : String = "0",
)
