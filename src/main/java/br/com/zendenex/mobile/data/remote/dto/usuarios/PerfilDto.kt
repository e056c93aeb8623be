/*
 * Maps one nullable description and a long run of Boolean flags from JSON, each tied to its key by
 * @SerializedName and exposed to Java as a plain field through @JvmField. Gson first builds the
 * object through its no-argument constructor, so the field initializers set the starting values.
 * Only keys present in the JSON then overwrite those values. Most flags start false. The seven
 * after the control block comment start true, so a key missing from a response gives a different
 * result depending on which group the flag is in.
 */
package br.com.zendenex.mobile.data.remote.dto.usuarios

import br.com.zendenex.mobile.data.remote.dto.BaseDto
import com.google.gson.annotations.SerializedName

/**
 * Inherits from BaseDto, so fields declared there are mapped alongside these; the implicit
 * no-argument constructor is the one Gson calls before filling fields.
 */
class PerfilDto : BaseDto() {
    @JvmField
    @SerializedName(value = "AgendamentosAdicionar")
    var agendamentosAdicionar: Boolean = false

    @JvmField
    @SerializedName(value = "AgendamentosEditar")
    var agendamentosEditar: Boolean = false

    @JvmField
    @SerializedName(value = "AgendamentosVisualizar")
    var agendamentosVisualizar: Boolean = false

    @JvmField
    @SerializedName(value = "AnimalAdicionar")
    var animalAdicionar: Boolean = false

    @JvmField
    @SerializedName(value = "AnimalEditar")
    var animalEditar: Boolean = false

    @JvmField
    @SerializedName(value = "AnimalVisualizar")
    var animalVisualizar: Boolean = false

    @JvmField
    @SerializedName(value = "ConfiguracoesEditar")
    var configuracoesEditar: Boolean = false

    @JvmField
    @SerializedName(value = "ConfiguracoesVisualizar")
    var configuracoesVisualizar: Boolean = false

    @JvmField
    @SerializedName(value = "ContasVisualizar")
    var contasVisualizar: Boolean = false

    /**
     * The only non-Boolean property declared here; it stays null when Descricao is absent, and
     * toString prints it as is.
     */
    @JvmField
    @SerializedName(value = "Descricao")
    var descricao: String? = null

    @JvmField
    @SerializedName(value = "ManterNotaFiscalEletronicaSaida")
    var manterNotaFiscalEletronicaSaida: Boolean = false

    @JvmField
    @SerializedName(value = "MovimentacaoSaidaAlterarDataHoraEmissao")
    var movimentacaoSaidaAlterarDataHoraEmissao: Boolean = false

    @JvmField
    @SerializedName(value = "MovimentacaoSaidaCancelarItem")
    var movimentacaoSaidaCancelarItem: Boolean = false

    @JvmField
    @SerializedName(value = "MovimentacaoSaidaPermitirDesconto")
    var movimentacaoSaidaPermitirDesconto: Boolean = false

    @JvmField
    @SerializedName(value = "ObjetosAdicionar")
    var objetosAdicionar: Boolean = false

    @JvmField
    @SerializedName(value = "ObjetosEditar")
    var objetosEditar: Boolean = false

    @JvmField
    @SerializedName(value = "OrcamentosAdicionar")
    var orcamentosAdicionar: Boolean = false

    @JvmField
    @SerializedName(value = "OrcamentosEditar")
    var orcamentosEditar: Boolean = false

    @JvmField
    @SerializedName(value = "OrcamentosVisualizar")
    var orcamentosVisualizar: Boolean = false

    @JvmField
    @SerializedName(value = "OrdensServicoAdicionar")
    var ordensServicoAdicionar: Boolean = false

    @JvmField
    @SerializedName(value = "OrdensServicoEditar")
    var ordensServicoEditar: Boolean = false

    @JvmField
    @SerializedName(value = "OrdensServicoVisualizar")
    var ordensServicoVisualizar: Boolean = false

    @JvmField
    @SerializedName(value = "PedidosVendaAdicionar")
    var pedidosVendaAdicionar: Boolean = false

    @JvmField
    @SerializedName(value = "PedidosVendaEditar")
    var pedidosVendaEditar: Boolean = false

    @JvmField
    @SerializedName(value = "PedidosVendaVisualizar")
    var pedidosVendaVisualizar: Boolean = false

    @JvmField
    @SerializedName(value = "PermitirAdicionarTicket")
    var permitirAdicionarTicket: Boolean = false

    @JvmField
    @SerializedName(value = "PermitirAlterarDavDavOsEntregue")
    var permitirAlterarDavDavOsEntregue: Boolean = false

    @JvmField
    @SerializedName(value = "PermitirAlterarDavDavOsPronto")
    var permitirAlterarDavDavOsPronto: Boolean = false

    @JvmField
    @SerializedName(value = "PermitirAprovarOrcamento")
    var permitirAprovarOrcamento: Boolean = false

    /**
     * Read separately from PermitirAprovarOrcamento: JSON containing only
     * "PermitirAprovarOrcamento": true gives permitirAprovarOrcamento true and
     * permitirAprovarOrcamentoAtrasado false.
     */
    @JvmField
    @SerializedName(value = "PermitirAprovarOrcamentoAtrasado")
    var permitirAprovarOrcamentoAtrasado: Boolean = false

    @JvmField
    @SerializedName(value = "PermitirAtualizarPreco")
    var permitirAtualizarPreco: Boolean = false

    @JvmField
    @SerializedName(value = "PermitirEntregarDavDavOs")
    var permitirEntregarDavDavOs: Boolean = false

    @JvmField
    @SerializedName(value = "PermitirInutilizar")
    var permitirInutilizar: Boolean = false

    @JvmField
    @SerializedName(value = "PermitirReimprimirTicket")
    var permitirReimprimirTicket: Boolean = false

    @JvmField
    @SerializedName(value = "PermitirVisualizarFluxoCaixa")
    var permitirVisualizarFluxoCaixa: Boolean = false

    @JvmField
    @SerializedName(value = "PermitirVisualizarMovimentosConta")
    var permitirVisualizarMovimentosConta: Boolean = false

    @JvmField
    @SerializedName(value = "PessoasAdicionar")
    var pessoasAdicionar: Boolean = false

    @JvmField
    @SerializedName(value = "PessoasEditar")
    var pessoasEditar: Boolean = false

    @JvmField
    @SerializedName(value = "PessoasVisualizar")
    var pessoasVisualizar: Boolean = false

    @JvmField
    @SerializedName(value = "PontoVendaAbrirGaveta")
    var pontoVendaAbrirGaveta: Boolean = false

    @JvmField
    @SerializedName(value = "PontoVendaAplicarDescontoAcrescimo")
    var pontoVendaAplicarDescontoAcrescimo: Boolean = false

    @JvmField
    @SerializedName(value = "PontoVendaCancelarItem")
    var pontoVendaCancelarItem: Boolean = false

    @JvmField
    @SerializedName(value = "PontoVendaUltrapassarLimiteCredito")
    var pontoVendaUltrapassarLimiteCredito: Boolean = false

    @JvmField
    @SerializedName(value = "PontoVendaVenderCheque")
    var pontoVendaVenderCheque: Boolean = false

    @JvmField
    @SerializedName(value = "PontoVendaVenderDepositoBancario")
    var pontoVendaVenderDepositoBancario: Boolean = false

    @JvmField
    @SerializedName(value = "PontoVendaVenderDinheiro")
    var pontoVendaVenderDinheiro: Boolean = false

    @JvmField
    @SerializedName(value = "PontoVendaVenderPrazo")
    var pontoVendaVenderPrazo: Boolean = false

    @JvmField
    @SerializedName(value = "PontoVendaVisualizar")
    var pontoVendaVisualizar: Boolean = false

    @JvmField
    @SerializedName(value = "ProdutosServicosVisualizar")
    var produtoServicoVisualizar: Boolean = false

    @JvmField
    @SerializedName(value = "ProdutosServicosVisualizarPrecoCusto")
    var produtoServicoVisualizarPrecoCusto: Boolean = false

    @JvmField
    @SerializedName(value = "RestaurantesAdicionar")
    var restaurantesAdicionar: Boolean = false

    @JvmField
    @SerializedName(value = "RestaurantesCancelarItemMesaConta")
    var restaurantesCancelarItemMesaConta: Boolean = false

    @JvmField
    @SerializedName(value = "RestaurantesEditar")
    var restaurantesEditar: Boolean = false

    @JvmField
    @SerializedName(value = "RestaurantesIndicarGarcomNenhum")
    var restaurantesIndicarGarcomNenhum: Boolean = false

    @JvmField
    @SerializedName(value = "RestaurantesReimprimirItensRestaurante")
    var restaurantesReimprimirItensRestaurante: Boolean = false

    @JvmField
    @SerializedName(value = "RestaurantesTransferenciaMesaConta")
    var restaurantesTransferenciaMesaConta: Boolean = false

    /**
     * This is the last flag that starts false: parsing an empty JSON object gives false for every
     * flag from AgendamentosAdicionar down to this one.
     */
    @JvmField
    @SerializedName(value = "RestaurantesVisualizar")
    var restaurantesVisualizar: Boolean = false

    /**
     * Atributos de controle
     */

    @JvmField
    @SerializedName(value = "PermitirVenderAbaixoPrecoCusto")
    var permitirVenderAbaixoPrecoCusto: Boolean = true

    /**
     * This flag and the six that follow start true, unlike the flags above. JSON lacking these
     * keys leaves them true, so turning one off needs an explicit false.
     */
    @JvmField
    @SerializedName(value = "PermitirVenderAbaixoPrecoCustoMovimentacaoSaida")
    var permitirVenderAbaixoPrecoCustoMovimentacaoSaida: Boolean = true

    @JvmField
    @SerializedName(value = "PermitirOptarPorNaoSomarComissao")
    var permitirOptarPorNaoSomarComissao: Boolean = true

    /**
     * Uses the singular prefix Pessoa, while the flags above use Pessoas; each key has to be
     * matched exactly as written.
     */
    @JvmField
    @SerializedName(value = "PessoaVisualizarOutrasInformacoes")
    var pessoaVisualizarOutrasInformacoes: Boolean = true

    @JvmField
    @SerializedName(value = "ProdutoServicoVisualizarOutrasInformacoes")
    var produtoServicoVisualizarOutrasInformacoes: Boolean = true

    /**
     * A fresh PerfilDto() has etiquetasAdicionar true but pessoasAdicionar false, because the two
     * groups start from different defaults.
     */
    @JvmField
    @SerializedName(value = "EtiquetasAdicionar")
    var etiquetasAdicionar: Boolean = true

    @JvmField
    @SerializedName(value = "EtiquetasAtualizar")
    var etiquetasAtualizar: Boolean = true

    override fun toString(): String {
        // Shows only descricao, which prints as null when missing, and keeps every flag out of the
        // log text.
        return "PerfilDto Descrição: $descricao"
    }

    /**
     * A const inside a companion compiles to a private static field on PerfilDto itself, the place
     * where Java serialization looks for the version number.
     */
    companion object {

        /**
         * Constante de versão de serialização
         */
        private const val serialVersionUID = -2147925517016270768L
    }
}
