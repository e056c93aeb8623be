/*
 * Room entity for one access profile: a nullable descricao plus one Boolean column per right, all
 * false by default except the two label rights, which start true. Objects are built with criar()
 * and then chained com* calls, each setting one property on the same instance and returning it. So
 * Perfil.criar().comIdServidor("p1").comPessoasVisualizar(true) yields a profile granting that
 * right and the label rights and nothing else. The server identifier lives in the inherited
 * idServidor, and perfilReferencia is only a view of it. The class is open, so subclasses inherit
 * every column and setter.
 */
package br.com.zendenex.mobile.data.local.models.usuarios

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * An access profile: what the logged-in user may see and do. perfilReferencia is idServidor.
 */
@Entity
open class Perfil : EntityServidorBase() {
    /**
     * Starts null and nothing here checks it, so a profile can be stored with no description; code
     * that shows it must handle null.
     */
    var descricao: String? = null
    /**
     * Each Boolean here maps to a Room column with the property's name, so renaming one renames
     * the column and needs a migration. The false initializer holds only for objects made in code:
     * when Room loads a row, it overwrites every flag with the stored value.
     */
    var pessoasVisualizar: Boolean = false
    var pessoasAdicionar: Boolean = false
    var pessoasEditar: Boolean = false
    var produtoServicoVisualizar: Boolean = false
    var configuracoesVisualizar: Boolean = false
    var configuracoesEditar: Boolean = false
    var pontoVendaVisualizar: Boolean = false
    var pontoVendaCancelarItem: Boolean = false
    var movimentacaoSaidaCancelarItem: Boolean = false
    var movimentacaoSaidaAlterarDataHoraEmissao: Boolean = false
    var pontoVendaAplicarDescontoAcrescimo: Boolean = false
    var pontoVendaAbrirGaveta: Boolean = false
    var pontoVendaVenderPrazo: Boolean = false
    var pontoVendaVenderCheque: Boolean = false
    var pontoVendaVenderDepositoBancario: Boolean = false
    var pontoVendaUltrapassarLimiteCredito: Boolean = false
    var contasVisualizar: Boolean = false
    var pedidosVendaVisualizar: Boolean = false
    var pedidosVendaAdicionar: Boolean = false
    var pedidosVendaEditar: Boolean = false
    var movimentacaoSaidaPermitirDesconto: Boolean = false
    var manterNotaFiscalEletronicaSaida: Boolean = false
    var orcamentosVisualizar: Boolean = false
    var orcamentosAdicionar: Boolean = false
    var orcamentosEditar: Boolean = false
    var agendamentosVisualizar: Boolean = false
    var agendamentosAdicionar: Boolean = false
    var agendamentosEditar: Boolean = false
    var ordensServicoVisualizar: Boolean = false
    var ordensServicoAdicionar: Boolean = false
    var ordensServicoEditar: Boolean = false
    var produtoServicoVisualizarPrecoCusto: Boolean = false
    var restaurantesAdicionar: Boolean = false
    var restaurantesCancelarItemMesaConta: Boolean = false
    /**
     * The flags are independent: nothing in this class makes restaurantesEditar imply
     * restaurantesVisualizar, or links any other pair. A check that needs two rights must read
     * both.
     */
    var restaurantesEditar: Boolean = false
    var restaurantesIndicarGarcomNenhum: Boolean = false
    var restaurantesReimprimirItensRestaurante: Boolean = false
    var restaurantesVisualizar: Boolean = false
    var restaurantesTransferenciaMesaConta: Boolean = false
    var permitirReimprimirTicket: Boolean = false
    var permitirVisualizarFluxoCaixa: Boolean = false
    var permitirVisualizarMovimentosConta: Boolean = false
    var objetosAdicionar: Boolean = false
    var objetosEditar: Boolean = false
    var pontoVendaVenderDinheiro: Boolean = false
    var permitirAlterarDavDavOsEntregue: Boolean = false
    var permitirAlterarDavDavOsPronto: Boolean = false
    var permitirInutilizar: Boolean = false
    var permitirAprovarOrcamento: Boolean = false
    var permitirAprovarOrcamentoAtrasado: Boolean = false
    var animalAdicionar: Boolean = false
    var animalEditar: Boolean = false
    var animalVisualizar: Boolean = false
    var permitirVenderAbaixoPrecoCusto: Boolean = false
    var permitirVenderAbaixoPrecoCustoMovimentacaoSaida: Boolean = false
    var permitirOptarPorNaoSomarComissao: Boolean = false
    var pessoaVisualizarOutrasInformacoes: Boolean = false
    var produtoServicoVisualizarOutrasInformacoes: Boolean = false
    var permitirAdicionarTicket: Boolean = false
    var permitirEntregarDavDavOs: Boolean = false
    /**
     * This is the last flag that starts false. The two below start true, and their migration
     * DEFAULT matches that initializer, which keeps rows already stored in step with new objects.
     */
    var permitirAtualizarPreco: Boolean = false
    // The label rights default to allowed, as the 87→88 migration (DEFAULT 1) and PerfilDto have them.
    var etiquetasAdicionar: Boolean = true
    /**
     * Like etiquetasAdicionar, this starts true, so a Perfil from criar() allows updating labels
     * until comEtiquetasAtualizar(false) is called or a loaded row says otherwise.
     */
    var etiquetasAtualizar: Boolean = true

    /**
     * comId, comIdServidor and comAtivo write fields inherited from EntityServidorBase, not
     * Perfil's own columns.
     */
    fun comId(id: Int) = apply { this.id = id }
    /**
     * Writes the same field that comPerfilReferencia writes, so of the two the last call wins.
     * comIdServidor("a").comPerfilReferencia("b") leaves both idServidor and perfilReferencia as
     * "b".
     */
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    /**
     * Accepts null, which clears any description set before.
     */
    fun comDescricao(descricao: String?) = apply { this.descricao = descricao }
    /**
     * Every setter from here on assigns its one property and returns this through apply. The
     * object is changed in place, not copied, so chaining on a Perfil that other code holds
     * changes it for that code too.
     */
    fun comPessoasVisualizar(pessoasVisualizar: Boolean) = apply { this.pessoasVisualizar = pessoasVisualizar }
    fun comPessoasAdicionar(pessoasAdicionar: Boolean) = apply { this.pessoasAdicionar = pessoasAdicionar }
    fun comPessoasEditar(pessoasEditar: Boolean) = apply { this.pessoasEditar = pessoasEditar }
    fun comProdutoServicoVisualizar(produtoServicoVisualizar: Boolean) = apply { this.produtoServicoVisualizar = produtoServicoVisualizar }
    fun comConfiguracoesVisualizar(configuracoesVisualizar: Boolean) = apply { this.configuracoesVisualizar = configuracoesVisualizar }
    fun comConfiguracoesEditar(configuracoesEditar: Boolean) = apply { this.configuracoesEditar = configuracoesEditar }
    fun comPontoVendaVisualizar(pontoVendaVisualizar: Boolean) = apply { this.pontoVendaVisualizar = pontoVendaVisualizar }
    fun comPontoVendaCancelarItem(pontoVendaCancelarItem: Boolean) = apply { this.pontoVendaCancelarItem = pontoVendaCancelarItem }
    fun comMovimentacaoSaidaCancelarItem(movimentacaoSaidaCancelarItem: Boolean) = apply { this.movimentacaoSaidaCancelarItem = movimentacaoSaidaCancelarItem }
    fun comMovimentacaoSaidaAlterarDataHoraEmissao(movimentacaoSaidaAlterarDataHoraEmissao: Boolean) = apply { this.movimentacaoSaidaAlterarDataHoraEmissao = movimentacaoSaidaAlterarDataHoraEmissao }
    fun comPontoVendaAplicarDescontoAcrescimo(pontoVendaAplicarDescontoAcrescimo: Boolean) = apply { this.pontoVendaAplicarDescontoAcrescimo = pontoVendaAplicarDescontoAcrescimo }
    fun comPontoVendaAbrirGaveta(pontoVendaAbrirGaveta: Boolean) = apply { this.pontoVendaAbrirGaveta = pontoVendaAbrirGaveta }
    fun comPontoVendaVenderPrazo(pontoVendaVenderPrazo: Boolean) = apply { this.pontoVendaVenderPrazo = pontoVendaVenderPrazo }
    fun comPontoVendaVenderCheque(pontoVendaVenderCheque: Boolean) = apply { this.pontoVendaVenderCheque = pontoVendaVenderCheque }
    fun comPontoVendaVenderDepositoBancario(pontoVendaVenderDepositoBancario: Boolean) = apply { this.pontoVendaVenderDepositoBancario = pontoVendaVenderDepositoBancario }
    fun comPontoVendaUltrapassarLimiteCredito(pontoVendaUltrapassarLimiteCredito: Boolean) = apply { this.pontoVendaUltrapassarLimiteCredito = pontoVendaUltrapassarLimiteCredito }
    fun comContasVisualizar(contasVisualizar: Boolean) = apply { this.contasVisualizar = contasVisualizar }
    fun comPedidosVendaVisualizar(pedidosVendaVisualizar: Boolean) = apply { this.pedidosVendaVisualizar = pedidosVendaVisualizar }
    fun comPedidosVendaAdicionar(pedidosVendaAdicionar: Boolean) = apply { this.pedidosVendaAdicionar = pedidosVendaAdicionar }
    fun comPedidosVendaEditar(pedidosVendaEditar: Boolean) = apply { this.pedidosVendaEditar = pedidosVendaEditar }
    fun comMovimentacaoSaidaPermitirDesconto(movimentacaoSaidaPermitirDesconto: Boolean) = apply { this.movimentacaoSaidaPermitirDesconto = movimentacaoSaidaPermitirDesconto }
    fun comManterNotaFiscalEletronicaSaida(manterNotaFiscalEletronicaSaida: Boolean) = apply { this.manterNotaFiscalEletronicaSaida = manterNotaFiscalEletronicaSaida }
    fun comOrcamentosVisualizar(orcamentosVisualizar: Boolean) = apply { this.orcamentosVisualizar = orcamentosVisualizar }
    fun comOrcamentosAdicionar(orcamentosAdicionar: Boolean) = apply { this.orcamentosAdicionar = orcamentosAdicionar }
    fun comOrcamentosEditar(orcamentosEditar: Boolean) = apply { this.orcamentosEditar = orcamentosEditar }
    fun comAgendamentosVisualizar(agendamentosVisualizar: Boolean) = apply { this.agendamentosVisualizar = agendamentosVisualizar }
    fun comAgendamentosAdicionar(agendamentosAdicionar: Boolean) = apply { this.agendamentosAdicionar = agendamentosAdicionar }
    fun comAgendamentosEditar(agendamentosEditar: Boolean) = apply { this.agendamentosEditar = agendamentosEditar }
    fun comOrdensServicoVisualizar(ordensServicoVisualizar: Boolean) = apply { this.ordensServicoVisualizar = ordensServicoVisualizar }
    fun comOrdensServicoAdicionar(ordensServicoAdicionar: Boolean) = apply { this.ordensServicoAdicionar = ordensServicoAdicionar }
    fun comOrdensServicoEditar(ordensServicoEditar: Boolean) = apply { this.ordensServicoEditar = ordensServicoEditar }
    fun comProdutoServicoVisualizarPrecoCusto(produtoServicoVisualizarPrecoCusto: Boolean) = apply { this.produtoServicoVisualizarPrecoCusto = produtoServicoVisualizarPrecoCusto }
    fun comRestaurantesAdicionar(restaurantesAdicionar: Boolean) = apply { this.restaurantesAdicionar = restaurantesAdicionar }
    fun comRestaurantesCancelarItemMesaConta(restaurantesCancelarItemMesaConta: Boolean) = apply { this.restaurantesCancelarItemMesaConta = restaurantesCancelarItemMesaConta }
    fun comRestaurantesEditar(restaurantesEditar: Boolean) = apply { this.restaurantesEditar = restaurantesEditar }
    fun comRestaurantesIndicarGarcomNenhum(restaurantesIndicarGarcomNenhum: Boolean) = apply { this.restaurantesIndicarGarcomNenhum = restaurantesIndicarGarcomNenhum }
    fun comRestaurantesReimprimirItensRestaurante(restaurantesReimprimirItensRestaurante: Boolean) = apply { this.restaurantesReimprimirItensRestaurante = restaurantesReimprimirItensRestaurante }
    fun comRestaurantesVisualizar(restaurantesVisualizar: Boolean) = apply { this.restaurantesVisualizar = restaurantesVisualizar }
    fun comRestaurantesTransferenciaMesaConta(restaurantesTransferenciaMesaConta: Boolean) = apply { this.restaurantesTransferenciaMesaConta = restaurantesTransferenciaMesaConta }
    fun comPermitirReimprimirTicket(permitirReimprimirTicket: Boolean) = apply { this.permitirReimprimirTicket = permitirReimprimirTicket }
    fun comPermitirVisualizarFluxoCaixa(permitirVisualizarFluxoCaixa: Boolean) = apply { this.permitirVisualizarFluxoCaixa = permitirVisualizarFluxoCaixa }
    fun comPermitirVisualizarMovimentosConta(permitirVisualizarMovimentosConta: Boolean) = apply { this.permitirVisualizarMovimentosConta = permitirVisualizarMovimentosConta }
    fun comObjetosAdicionar(objetosAdicionar: Boolean) = apply { this.objetosAdicionar = objetosAdicionar }
    fun comObjetosEditar(objetosEditar: Boolean) = apply { this.objetosEditar = objetosEditar }
    fun comPontoVendaVenderDinheiro(pontoVendaVenderDinheiro: Boolean) = apply { this.pontoVendaVenderDinheiro = pontoVendaVenderDinheiro }
    fun comPermitirAlterarDavDavOsEntregue(permitirAlterarDavDavOsEntregue: Boolean) = apply { this.permitirAlterarDavDavOsEntregue = permitirAlterarDavDavOsEntregue }
    fun comPermitirAlterarDavDavOsPronto(permitirAlterarDavDavOsPronto: Boolean) = apply { this.permitirAlterarDavDavOsPronto = permitirAlterarDavDavOsPronto }
    fun comPermitirInutilizar(permitirInutilizar: Boolean) = apply { this.permitirInutilizar = permitirInutilizar }
    fun comPermitirAprovarOrcamento(permitirAprovarOrcamento: Boolean) = apply { this.permitirAprovarOrcamento = permitirAprovarOrcamento }
    fun comPermitirAprovarOrcamentoAtrasado(permitirAprovarOrcamentoAtrasado: Boolean) = apply { this.permitirAprovarOrcamentoAtrasado = permitirAprovarOrcamentoAtrasado }
    fun comAnimalAdicionar(animalAdicionar: Boolean) = apply { this.animalAdicionar = animalAdicionar }
    fun comAnimalEditar(animalEditar: Boolean) = apply { this.animalEditar = animalEditar }
    fun comAnimalVisualizar(animalVisualizar: Boolean) = apply { this.animalVisualizar = animalVisualizar }
    fun comPermitirVenderAbaixoPrecoCusto(permitirVenderAbaixoPrecoCusto: Boolean) = apply { this.permitirVenderAbaixoPrecoCusto = permitirVenderAbaixoPrecoCusto }
    fun comPermitirVenderAbaixoPrecoCustoMovimentacaoSaida(permitirVenderAbaixoPrecoCustoMovimentacaoSaida: Boolean) = apply { this.permitirVenderAbaixoPrecoCustoMovimentacaoSaida = permitirVenderAbaixoPrecoCustoMovimentacaoSaida }
    fun comPermitirOptarPorNaoSomarComissao(permitirOptarPorNaoSomarComissao: Boolean) = apply { this.permitirOptarPorNaoSomarComissao = permitirOptarPorNaoSomarComissao }
    fun comPessoaVisualizarOutrasInformacoes(pessoaVisualizarOutrasInformacoes: Boolean) = apply { this.pessoaVisualizarOutrasInformacoes = pessoaVisualizarOutrasInformacoes }
    fun comProdutoServicoVisualizarOutrasInformacoes(produtoServicoVisualizarOutrasInformacoes: Boolean) = apply { this.produtoServicoVisualizarOutrasInformacoes = produtoServicoVisualizarOutrasInformacoes }
    fun comPermitirAdicionarTicket(permitirAdicionarTicket: Boolean) = apply { this.permitirAdicionarTicket = permitirAdicionarTicket }
    fun comPermitirEntregarDavDavOs(permitirEntregarDavDavOs: Boolean) = apply { this.permitirEntregarDavDavOs = permitirEntregarDavDavOs }
    fun comPermitirAtualizarPreco(permitirAtualizarPreco: Boolean) = apply { this.permitirAtualizarPreco = permitirAtualizarPreco }
    /**
     * Because this flag starts true, passing false is what denies adding labels; passing true on a
     * fresh profile changes nothing.
     */
    fun comEtiquetasAdicionar(etiquetasAdicionar: Boolean) = apply { this.etiquetasAdicionar = etiquetasAdicionar }
    fun comEtiquetasAtualizar(etiquetasAtualizar: Boolean) = apply { this.etiquetasAtualizar = etiquetasAtualizar }

    /**
     * Has no backing field, so it stores nothing of its own and adds no column. It reads
     * idServidor on each access and turns null into an empty string. For example, a null
     * idServidor gives "" and "p1" gives "p1", so a null and an empty idServidor look the same
     * here.
     */
    val perfilReferencia: String
        get() = idServidor ?: ""

    /**
     * Takes a nullable value although the getter never returns null. comPerfilReferencia(null)
     * sets idServidor to null, after which perfilReferencia reads "".
     */
    fun comPerfilReferencia(perfilReferencia: String?) = apply { this.idServidor = perfilReferencia }

    companion object {
        /**
         * Java serialization compares this value when reading an instance back, so changing it
         * makes copies written under 1 unreadable.
         */
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = Perfil()
    }
}
