/*
 * Turns server profile DTOs into local Perfil permission records. morfar first forces selected
 * permission flags to true on the incoming DTO, depending on whether the app runs on the web, on
 * the server release number in Constantes, and on whether the logged company uses the
 * administrator system. It then copies every flag into a Perfil through its builder.
 * morfarCollection applies morfar to each DTO of a list. The overrides only ever switch flags on,
 * so a flag left false by the server stays false unless a rule grants it.
 */
package br.com.zendenex.mobile.data.projections.usuarios

import br.com.zendenex.mobile.data.local.models.usuarios.Perfil
import br.com.zendenex.mobile.data.remote.dto.usuarios.PerfilDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperZendenexWeb

object PerfilProjection {

    @JvmStatic
    fun morfar(dto: PerfilDto): Perfil {
        // Falls back to false when no company is logged or the company has no value, which makes
        // the later check with !sistemaAdministrador grant the extra view permissions.
        val sistemaAdministrador = DadosUsuarioLogado.empresaLogada
            ?.sistemaAdministrador ?: false

        // On the web every one of these permissions is granted whatever the server sent; the DTO
        // passed in is changed in place, so the caller sees the altered flags too.
        if (HelperZendenexWeb.isWeb) {
            dto.permitirReimprimirTicket = true
            dto.pontoVendaVenderDinheiro = true
            dto.permitirInutilizar = true
            dto.permitirAprovarOrcamento = true
            dto.permitirAprovarOrcamentoAtrasado = true
            dto.permitirEntregarDavDavOs = true
        }

        // A release of zero skips every release check below, so only the web and administrator
        // rules can apply; for example a release of 20250000 is below 20260516 and grants both
        // flags here.
        if (Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20260516) {
            dto.permitirAprovarOrcamentoAtrasado = true
            dto.permitirEntregarDavDavOs = true
        }

        // The test is strict: a release of exactly 20242263 keeps the server value for selling
        // with cash, while 20242262 grants it.
        if (Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20242263) {
            dto.pontoVendaVenderDinheiro = true
        }

        // Unlike the neighbouring checks this one uses <=, so a release equal to 20250996 still
        // grants both sale-below-cost flags.
        if (Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR <= 20250996) {
            dto.permitirVenderAbaixoPrecoCusto = true
            dto.permitirVenderAbaixoPrecoCustoMovimentacaoSaida = true
        }

        // Se a empresa logada estiver com release anterior, libera por padrão
        if (Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20251222) {
            dto.permitirOptarPorNaoSomarComissao = true
        }

        // Se a empresa logada estiver com release anterior, libera por padrão
        if ((Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20252522)
            || HelperZendenexWeb.isWeb
            || !sistemaAdministrador
        ) {
            // Granted when any one of three conditions holds: an old nonzero release, the web, or
            // a company that is not using the administrator system, including when no company is
            // logged; only an administrator-system company on release 20252522 or later outside
            // the web keeps the server values.
            dto.pessoaVisualizarOutrasInformacoes = true
            dto.produtoServicoVisualizarOutrasInformacoes = true
        }

        // Se a empresa logada estiver com release anterior, libera por padrão
        if ((Constantes.RELEASE_SERVIDOR != 0 && Constantes.RELEASE_SERVIDOR < 20260781)
            || HelperZendenexWeb.isWeb
        ) {
            // The administrator status plays no part here, only the release threshold and the web.
            dto.etiquetasAdicionar = true
            dto.etiquetasAtualizar = true
        }

        // The builder receives ativo and the flags straight from the DTO after the overrides, and
        // the server id is stored as the profile reference.
        return Perfil.criar()
            .comAtivo(dto.ativo)
            .comDescricao(dto.descricao)
            .comPerfilReferencia(dto.id)
            .comPessoasVisualizar(dto.pessoasVisualizar)
            .comPessoasAdicionar(dto.pessoasAdicionar)
            .comPessoasEditar(dto.pessoasEditar)
            .comProdutoServicoVisualizar(dto.produtoServicoVisualizar)
            .comConfiguracoesVisualizar(dto.configuracoesVisualizar)
            .comConfiguracoesEditar(dto.configuracoesEditar)
            .comPontoVendaVisualizar(dto.pontoVendaVisualizar)
            .comPontoVendaCancelarItem(dto.pontoVendaCancelarItem)
            .comMovimentacaoSaidaCancelarItem(dto.movimentacaoSaidaCancelarItem)
            .comMovimentacaoSaidaAlterarDataHoraEmissao(dto.movimentacaoSaidaAlterarDataHoraEmissao)
            .comPontoVendaAplicarDescontoAcrescimo(dto.pontoVendaAplicarDescontoAcrescimo)
            .comPontoVendaAbrirGaveta(dto.pontoVendaAbrirGaveta)
            .comPontoVendaVenderPrazo(dto.pontoVendaVenderPrazo)
            .comPontoVendaVenderCheque(dto.pontoVendaVenderCheque)
            .comPontoVendaVenderDepositoBancario(dto.pontoVendaVenderDepositoBancario)
            .comPontoVendaUltrapassarLimiteCredito(dto.pontoVendaUltrapassarLimiteCredito)
            .comContasVisualizar(dto.contasVisualizar)
            .comPedidosVendaVisualizar(dto.pedidosVendaVisualizar)
            .comPedidosVendaAdicionar(dto.pedidosVendaAdicionar)
            .comPedidosVendaEditar(dto.pedidosVendaEditar)
            .comMovimentacaoSaidaPermitirDesconto(dto.movimentacaoSaidaPermitirDesconto)
            .comManterNotaFiscalEletronicaSaida(dto.manterNotaFiscalEletronicaSaida)
            .comOrcamentosVisualizar(dto.orcamentosVisualizar)
            .comOrcamentosAdicionar(dto.orcamentosAdicionar)
            .comOrcamentosEditar(dto.orcamentosEditar)
            .comAgendamentosVisualizar(dto.agendamentosVisualizar)
            .comAgendamentosAdicionar(dto.agendamentosAdicionar)
            .comAgendamentosEditar(dto.agendamentosEditar)
            .comOrdensServicoVisualizar(dto.ordensServicoVisualizar)
            .comOrdensServicoAdicionar(dto.ordensServicoAdicionar)
            .comOrdensServicoEditar(dto.ordensServicoEditar)
            .comProdutoServicoVisualizarPrecoCusto(dto.produtoServicoVisualizarPrecoCusto)
            .comRestaurantesAdicionar(dto.restaurantesAdicionar)
            .comRestaurantesCancelarItemMesaConta(dto.restaurantesCancelarItemMesaConta)
            .comRestaurantesEditar(dto.restaurantesEditar)
            .comRestaurantesIndicarGarcomNenhum(dto.restaurantesIndicarGarcomNenhum)
            .comRestaurantesReimprimirItensRestaurante(dto.restaurantesReimprimirItensRestaurante)
            .comRestaurantesVisualizar(dto.restaurantesVisualizar)
            .comRestaurantesTransferenciaMesaConta(dto.restaurantesTransferenciaMesaConta)
            .comPermitirReimprimirTicket(dto.permitirReimprimirTicket)
            .comPermitirVisualizarFluxoCaixa(dto.permitirVisualizarFluxoCaixa)
            .comPermitirVisualizarMovimentosConta(dto.permitirVisualizarMovimentosConta)
            .comObjetosAdicionar(dto.objetosAdicionar)
            .comObjetosEditar(dto.objetosEditar)
            .comPontoVendaVenderDinheiro(dto.pontoVendaVenderDinheiro)
            .comPermitirAlterarDavDavOsEntregue(dto.permitirAlterarDavDavOsEntregue)
            .comPermitirAlterarDavDavOsPronto(dto.permitirAlterarDavDavOsPronto)
            .comPermitirInutilizar(dto.permitirInutilizar)
            .comPermitirAprovarOrcamento(dto.permitirAprovarOrcamento)
            .comPermitirAprovarOrcamentoAtrasado(dto.permitirAprovarOrcamentoAtrasado)
            .comAnimalAdicionar(dto.animalAdicionar)
            .comAnimalEditar(dto.animalEditar)
            .comAnimalVisualizar(dto.animalVisualizar)
            .comPermitirVenderAbaixoPrecoCusto(dto.permitirVenderAbaixoPrecoCusto)
            .comPermitirVenderAbaixoPrecoCustoMovimentacaoSaida(dto.permitirVenderAbaixoPrecoCustoMovimentacaoSaida)
            .comPermitirOptarPorNaoSomarComissao(dto.permitirOptarPorNaoSomarComissao)
            .comPessoaVisualizarOutrasInformacoes(dto.pessoaVisualizarOutrasInformacoes)
            .comProdutoServicoVisualizarOutrasInformacoes(dto.produtoServicoVisualizarOutrasInformacoes)
            .comPermitirAdicionarTicket(dto.permitirAdicionarTicket)
            .comPermitirEntregarDavDavOs(dto.permitirEntregarDavDavOs)
            .comPermitirAtualizarPreco(dto.permitirAtualizarPreco)
            .comEtiquetasAdicionar(dto.etiquetasAdicionar)
            .comEtiquetasAtualizar(dto.etiquetasAtualizar)
    }

    @JvmStatic
    fun morfarCollection(dtos: List<PerfilDto>?): Array<Perfil> {
        // A null list gives an empty array, and each DTO in the list goes through the same
        // overrides in morfar.
        return dtos?.map { morfar(it) }?.toTypedArray() ?: arrayOf()
    }

}
