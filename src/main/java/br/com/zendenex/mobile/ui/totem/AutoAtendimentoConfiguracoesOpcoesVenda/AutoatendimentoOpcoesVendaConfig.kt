package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda

/**
 * Enum defaults equal each fromKey fallback, so a missing stored key and a fresh config agree.
 * Keep the two aligned.
 */
data class AutoatendimentoOpcoesVendaConfig(
    val departamentoReferencia: String = "",
    val permitirEstoqueNegativo: Boolean = true,
    val imprimirTicketServidor: Boolean = false,
    val modoNome: AutoatendimentoModoCliente = AutoatendimentoModoCliente.SOLICITAR,
    val modoCpf: AutoatendimentoModoCliente = AutoatendimentoModoCliente.SOLICITAR,
    val codigoBarrasInfo: AutoatendimentoCodigoBarrasInfo = AutoatendimentoCodigoBarrasInfo.PESO_COM_3_DECIMAIS,
    val permitirPagarComDinheiro: Boolean = true,
    val efetivarPagamentoNoDinheiro: Boolean = false,
    // After a wallet payment, leave the payment screen at once (no setting stores it yet: the customer taps OK).
    val autoFinalizarPosVenda: Boolean = false
)
