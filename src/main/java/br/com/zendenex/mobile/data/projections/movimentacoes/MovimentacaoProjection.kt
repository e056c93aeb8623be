/*
 * Converts sales documents in both directions. Outbound, projectedAsDto flattens a Movimentacao
 * with its items and payments into a MovimentacaoDto, formatting dates as text through HelperDate
 * and splitting payments into immediate payments and installments. Inbound, morfar turns a server
 * NF-e into a Movimentacao and can carry over the items and payments of the sales order it came
 * from. morfarDav rebuilds a stored document, parsing the numbers, dates and codes that arrive as
 * text, with defaults where they are missing. Items and payments built here are tied to the new
 * document through the referencia it has right after criar().
 */
package br.com.zendenex.mobile.data.projections.movimentacoes

import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.local.models.pessoas.Tecnico
import br.com.zendenex.mobile.data.local.models.pessoas.Vendedor
import br.com.zendenex.mobile.data.remote.dto.administradorascartao.TaxaDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ArquivosMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemPagamentoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoReferenciadaMobileDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ObjetoMovimentacaoDto
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.enums.OrigemAppMovimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.especiespagamento.EspeciesPagamento
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.base.viewmodels.ArquivosMovimentacaoDtoViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.utils.HelperDate
import com.google.gson.Gson
import java.util.Date

/**
 * A sale or sales document as the app keeps it (Movimentacao with its items and payments), as it
 * is sent to the server to be carried out (MovimentacaoDto), and as the server sends back an NF-e
 * (MovimentacaoMobileDto) or a stored DAV, service order or quote (ArquivosMovimentacaoDto).
 */
object MovimentacaoProjection {

    /** What the server carries out: the document, its items not cancelled and its payments. */
    @JvmStatic
    fun projectedAsDto(
        movimentacao: Movimentacao,
        widthPrint: LarguraBobinaImpressao,
        numeroCaixa: Int,
        codigoNfe: Int
    ): MovimentacaoDto = MovimentacaoDto().apply {
        referencia = movimentacao.referencia
        // A document not yet known to the server sends an empty idServidor instead of null.
        idServidor = movimentacao.idServidor.orEmpty()
        // With no consumer attached, the sale is sent as a final-consumer sale (true).
        consumidorFinal = movimentacao.consumidor?.consumidorFinal ?: true
        this.numeroCaixa = numeroCaixa
        // Only Pequena maps to 1. Every other width maps to 2.
        larguraBobinaImpressao = if (widthPrint == LarguraBobinaImpressao.Pequena) 1 else 2
        // A missing emission date is sent as the moment of projection. The optional dates below
        // stay null instead.
        dataEmissao = HelperDate.toStringDataHora(movimentacao.dataEmissao ?: Date())
        dataValidade = movimentacao.validade?.let { HelperDate.toStringDataHora(it) }
        dataPrevisaoEntrega = movimentacao.previsaoEntrega?.let { HelperDate.toStringDataHora(it) }
        formaPagamentoReferencia = movimentacao.formaPagamentoReferencia
        especiePagamentoCodigo = movimentacao.especieCodigo
        emitirNfe = movimentacao.emitirNfe
        comissaoSubsidiada = movimentacao.comissaoSubsidiada
        frete = movimentacao.totalFrete
        outrasDespesas = movimentacao.outrasDespesas
        modalidadeFreteCodigo = movimentacao.modalidadeFreteCodigo
        transportadoraReferencia = movimentacao.transportadoraReferencia
        contaReferencia = movimentacao.contaReferencia
        observacao = movimentacao.observacao.orEmpty()
        tabelaPrecoReferencia = movimentacao.tabelaPrecoReferencia
        // Sent by enum constant name, so renaming a constant changes what the server receives.
        origemApp = movimentacao.origemApp?.name
        // The consumer's own reference comes first, then the stored consumidorReferencia, then an
        // empty string when both are null.
        pessoaReferencia = movimentacao.consumidor?.pessoaReferencia ?: movimentacao.consumidorReferencia.orEmpty()
        pessoaNome = movimentacao.consumidor?.nome.orEmpty()
        pessoaDocumento = movimentacao.consumidor?.documento.orEmpty()
        codigoIndicadorDanfe = codigoNfe
        vendedorReferencia = movimentacao.vendedorReferencia.orEmpty()
        tecnicoReferencia = movimentacao.tecnicoReferencia.orEmpty()
        objetoMovimentacaoDto = movimentacao.objeto?.let {
            ObjetoMovimentacaoDto().apply {
                objetoReferencia = it.objetoReferencia; objetoDescricao = it.objetoDescricao; defeito = it.defeito
                // comGarantia is true only when the stored flag is exactly true; null counts as no
                // warranty.
                diagnostico = it.diagnostico; comGarantia = it.comGarantia == true; dataGarantia = it.dataGarantia?.let(HelperDate::toStringDataHora)
            }
        }
        movimentacoesReferenciadas = movimentacao.movimentacoesReferenciadas?.map {
            MovimentacaoReferenciadaMobileDto(it.movimentacaoReferencia, it.tipo, it.numero)
        }
        // Cancelled items are never sent, so comCancelado in the item mapping below always
        // receives false from here.
        itens = movimentacao.itens.filter { !it.cancelado }.map { projectedAsDto(it) }
        val pagos = movimentacao.pagamentos.filter { !it.cancelado }
        // a sales order's payments are all its installments (its payment terms, of any kind)
        val parcela = { p: ItemPagamento -> movimentacao.origem == OrigemMovimentacao.PedidoVenda || p.especiePagamento == EspeciePagamento.Prazo }
        // Each payment that is not cancelled lands in exactly one list. For example, a sale (not a
        // sales order) paid with Dinheiro 50 and Prazo 100 sends pagamentos [50] and parcelas
        // [100]. A sales order sends an empty pagamentos.
        pagamentos = pagos.filterNot(parcela).map { projectedAsDto(it) }
        parcelas = pagos.filter(parcela).map { projectedAsDto(it) }
    }

    /**
     * desconto maps to descontoDigitado and descontoProporcional to descontoCalculado, and the
     * same holds for acrescimo. morfarDav reads these pairs back the other way, so both mappings
     * must change together.
     */
    private fun projectedAsDto(item: ItemMovimentacao): ItemMovimentacaoDto = ItemMovimentacaoDto().apply {
        idAbastecimento = item.abastecimentoReferencia
        idItemMesaConta = item.itemMesaContaReferencia
        produtoServicoId = item.produtoServicoReferencia
        departamentoReferencia = item.departamentoReferencia
        observacao = item.produtoServicoObservacao
        // A null price table goes out as an empty string.
        tabelaPrecoReferencia = item.tabelaPrecoReferencia.orEmpty()
        quantidade = item.quantidade
        precoVenda = item.precoVenda
        descontoDigitado = item.desconto
        descontoCalculado = item.descontoProporcional
        acrescimoDigitado = item.acrescimo
        acrescimoCalculado = item.acrescimoProporcional
        vendedorReferencia = item.vendedorReferencia
        tecnicoReferencia = item.tecnicoReferencia
        comCancelado(item.cancelado)
        comProdutoDescricao(item.produtoServicoDescricao)
        comUnidadeMedida(item.produtoServicoUnidadeMedida)
        // Stock is sent twice: the stored estoque text as jsonEstoque and estoqueDto through
        // comEstoqueDto.
        jsonEstoque = item.estoque
        comEstoqueDto(item.estoqueDto)
        itemBase = item.itemBase
        adicionalRestaurante = item.adicionalRestaurante
    }

    /**
     * The flags cartaoPos, prazo, dinheiro and carteiraDigital are each a test against the single
     * kind, so at most one of them is true.
     */
    private fun projectedAsDto(pagamento: ItemPagamento): ItemPagamentoDto = ItemPagamentoDto().apply {
        val especie = pagamento.especiePagamento
        // The server code is found by the kind's descricao in EspeciesPagamento, which is the
        // reverse of especie below. A payment with no kind is sent with the cash code.
        especiePagamentoCodigo = especie?.let { EspeciesPagamento.obterPorDescricao(it.descricao).codigo } ?: EspeciesPagamento.dinheiro
        contaReferencia = pagamento.conta?.idServidor
        valor = pagamento.valor
        valorDigitado = pagamento.valorDigitado
        // Without card network data the payment counts as a single installment.
        qtdParcelas = pagamento.rede?.parcelas ?: 1
        autorizacao = pagamento.getCodigoAutorizacao()
        vencimento = pagamento.vencimento?.let { HelperDate.toStringDataHora(it) }
        taxa = pagamento.rede?.taxa?.let {
            TaxaDto(it.numeroParcelas, it.percentualTaxa, it.diasRecebimento, it.debito, it.creditoAVista, it.recebimentoParcelado, it.descricao.orEmpty())
        }
        ordem = pagamento.ordem
        transacaoIntegrada = pagamento.transacaoIntegrada
        cartaoPos = especie == EspeciePagamento.CartaoPos
        // debito is true only when card data exists and is not credit; with no card data it is
        // false.
        debito = pagamento.rede?.let { !it.credito } ?: false
        prazo = especie == EspeciePagamento.Prazo
        dinheiro = especie == EspeciePagamento.Dinheiro
        carteiraDigital = especie == EspeciePagamento.CarteiraDigital
        gateway = pagamento.gateway
        itemCreditoMesaContaReferencia = pagamento.itemCreditoMesaReferencia
        administradoraCartaoReferencia = pagamento.administradoraCartaoReferencia
        // With no rede, NSU, network, card number and cardholder name all go out as empty strings.
        nsu = pagamento.rede?.nsu.orEmpty()
        rede = pagamento.rede?.rede.orEmpty()
        numeroCartao = pagamento.rede?.numeroCartao.orEmpty()
        nomeCliente = pagamento.rede?.nomeCliente.orEmpty()
        gerarBoleto = pagamento.gerarBoleto
    }

    /**
     * Prefers the stored Cliente over the loose values for reference and name. The document is the
     * CNPJ when it is not blank, otherwise the CPF, otherwise the passed document. For example, a
     * client with a blank CNPJ and a CPF set gives the CPF. E-mail and mobile come only from the
     * Cliente.
     */
    private fun consumidor(cliente: Cliente?, pessoaReferencia: String?, nome: String?, documento: String?, consumidorFinal: Boolean) =
        Consumidor()
            .comPessoaReferencia(cliente?.pessoaReferencia ?: pessoaReferencia)
            .comNome(cliente?.nome ?: nome)
            .comDocumento(cliente?.cnpj?.takeIf { it.isNotBlank() } ?: cliente?.cpf ?: documento)
            .comEmail(cliente?.email)
            .comCelular(cliente?.celular)
            .comConsumidorFinal(consumidorFinal)

    /**
     * Checks run in this order, so a document flagged both cancelled and authorized is Cancelado
     * and a rejected one beats concluded. With no flag set the result is Pendente.
     */
    private fun situacao(dto: MovimentacaoMobileDto): SituacaoMovimentacao = when {
        dto.cancelada -> SituacaoMovimentacao.Cancelado
        dto.rejeitada -> SituacaoMovimentacao.Rejeitado
        dto.autorizada || dto.concluido -> SituacaoMovimentacao.Concluido
        else -> SituacaoMovimentacao.Pendente
    }

    /**
     * An NF-e as the server sends it. Made from a sales order, it takes the order's items, payments,
     * seller and price table (under its own new referencia).
     */
    @JvmStatic
    @JvmOverloads
    fun morfar(dto: MovimentacaoMobileDto, destinatario: Cliente?, movimentacaoPedidoVenda: Movimentacao? = null): Movimentacao {
        // The company falls back to the logged-in one when the DTO has none. The user is always
        // the logged-in user.
        val movimentacao = Movimentacao.criar()
            .comIdServidor(dto.id)
            .comModelo(dto.modelo)
            .comNumero(dto.numero)
            .comSerie(dto.serie)
            .comChaveAcesso(dto.chaveAcesso)
            .comEmpresaReferencia(dto.empresaReferencia ?: DadosUsuarioLogado.empresaReferencia)
            .comUsuarioReferencia(DadosUsuarioLogado.usuarioReferencia)
            .comDataEmissao(dto.dataHoraEmissao)
            .comMotivoRejeicao(dto.motivoRejeicao)
            .comMotivoCancelamento(dto.motivoCancelamento)
            .comValorTotal(dto.total)
            .comSituacao(situacao(dto))
            .comOrigemApp(OrigemAppMovimentacao.fromDescricao(dto.origemApp))
            .comConsumidorReferencia(dto.pessoaReferencia)
            .comConsumidor(consumidor(destinatario, dto.pessoaReferencia, dto.pessoaNome, null, dto.consumidorFinal))
            .apply { pedidosReferencia = dto.pedidosReferencia }
        // Only when a sales order is given do seller, price table, items and payments come from
        // it, each item and payment being given the NF-e's referencia. Otherwise they stay as
        // criar() set them.
        movimentacaoPedidoVenda?.let { pedido ->
            movimentacao.comVendedor(pedido.vendedor).comTabelaPreco(pedido.tabelaPreco)
                .comItens(pedido.itens.map { it.comMovimentacaoReferencia(movimentacao.referencia) })
                .comPagamentos(pedido.pagamentos.map { it.comMovimentacaoReferencia(movimentacao.referencia) })
        }
        return movimentacao
    }

    /**
     * Accepts a decimal comma, so "12,50" gives 12.5. Null or unparseable text gives 0.0.
     */
    private fun numero(texto: String?): Double = texto?.replace(",", ".")?.toDoubleOrNull() ?: 0.0

    /** A DAV, service order or quote stored on the server, brought in to be carried on here. */
    @JvmStatic
    fun morfarDav(
        dto: ArquivosMovimentacaoDto?,
        destinatario: Cliente?,
        vendedor: Vendedor?,
        selectedItem: ArquivosMovimentacaoDtoViewModel?,
        origem: OrigemMovimentacao,
        tecnico: Tecnico?
    ): Movimentacao {
        // Every read of dto is null-safe, so a null dto still gives a document with zero freight,
        // other expenses and total, especie 0, modalidade -1 and no items or payments. The
        // emission date is tried under both spellings the DTO carries before falling back to now.
        val movimentacao = Movimentacao.criar()
            .comIdServidor(dto?.idServidor)
            .comNumero(dto?.numero)
            .comOrigem(origem)
            .comSituacao(SituacaoMovimentacao.fromDescricao(dto?.situacao) ?: SituacaoMovimentacao.Pendente)
            .comEmpresaReferencia(dto?.empresareferencia ?: DadosUsuarioLogado.empresaReferencia)
            .comUsuarioReferencia(DadosUsuarioLogado.usuarioReferencia)
            .comDataEmissao(HelperDate.parseDateFlexible(dto?.dataEmissao ?: dto?.dataemissao) ?: Date())
            .comValidade(HelperDate.parseDateFlexible(dto?.datavalidade))
            .comObservacao(dto?.observacao)
            .comTotalFrete(numero(dto?.frete))
            .comOutrasDespesas(numero(dto?.outrasDespesas))
            .comValorTotal(numero(dto?.total))
            .comEspecieCodigo(dto?.especiepagamentocodigo?.toIntOrNull() ?: 0)
            .comModalidadeFreteCodigo(dto?.modalidadefretecodigo?.toIntOrNull() ?: -1)
            .comVendedor(vendedor)
            .comTecnico(tecnico)
            .comConsumidorReferencia(dto?.pessoareferencia)
            .comConsumidor(consumidor(destinatario, dto?.pessoareferencia, dto?.pessoanome, dto?.pessoaDocumento, dto?.consumidorFinal ?: false))
            .apply {
                tabelaPrecoReferencia = dto?.tabelaPrecoReferencia
                formaPagamentoReferencia = dto?.formaPagamentoReferencia
                transportadoraReferencia = dto?.transportadoraReferencia
                contaReferencia = dto?.contaReferencia
                // A seller or technician passed in overrides the reference stored on the document.
                vendedorReferencia = vendedor?.idServidor ?: dto?.vendedorReferencia
                tecnicoReferencia = tecnico?.idServidor ?: dto?.tecnicoReferencia
            }
        // One Gson instance serializes the stock object of every item.
        val gson = Gson()
        movimentacao.comItens(dto?.itens.orEmpty().map { item ->
            ItemMovimentacao.criar().comMovimentacaoReferencia(movimentacao.referencia).apply {
                produtoServicoReferencia = item.produtoServicoId
                produtoServicoDescricao = item.produtodescricao
                produtoServicoUnidadeMedida = item.unidademedida
                produtoServicoObservacao = item.observacao
                abastecimentoReferencia = item.idAbastecimento
                itemMesaContaReferencia = item.idItemMesaConta
                departamentoReferencia = item.departamentoReferencia
                // A blank item price table falls back to the document's, already set above.
                tabelaPrecoReferencia = item.tabelaPrecoReferencia.ifBlank { dto?.tabelaPrecoReferencia }
                // An item with no seller takes the document's seller reference, already resolved
                // just above.
                vendedorReferencia = item.vendedorReferencia ?: movimentacao.vendedorReferencia
                tecnicoReferencia = item.tecnicoReferencia
                quantidade = item.quantidade
                precoVenda = item.precoVenda
                // These pairs are the reverse of the outbound item mapping: typed values go to
                // desconto and acrescimo, calculated ones to their proportional fields.
                desconto = item.descontoDigitado
                descontoProporcional = item.descontoCalculado
                acrescimo = item.acrescimoDigitado
                acrescimoProporcional = item.acrescimoCalculado
                // Missing flags read as false.
                cancelado = item.cancelado ?: false
                itemBase = item.itemBase ?: false
                adicionalRestaurante = item.adicionalRestaurante ?: false
                // The stock text prefers jsonEstoque, then estoqueString, and only when both are
                // null serializes the estoque object to JSON.
                estoque = item.jsonEstoque ?: item.estoqueString ?: item.estoque?.let { gson.toJson(it) }
            }
        })
        // Each payment's kind comes from its server code through especie, and its due date is
        // parsed from text.
        movimentacao.comPagamentos(dto?.pagamentos.orEmpty().map { pagamento ->
            ItemPagamento()
                .comMovimentacaoReferencia(movimentacao.referencia)
                .comEspeciePagamento(especie(pagamento.especiePagamentoCodigo))
                .comOrdem(pagamento.ordem)
                .comValor(pagamento.valor)
                .comValorDigitado(pagamento.valorDigitado)
                .comVencimento(HelperDate.parseDateFlexible(pagamento.vencimento))
                .comAdministradoraCartaoReferencia(pagamento.administradoraCartaoReferencia)
                .comTransacaoIntegrada(pagamento.transacaoIntegrada)
                .comGateway(pagamento.gateway)
                .comGerarBoleto(pagamento.gerarBoleto)
                .comItemCreditoMesaReferencia(pagamento.itemCreditoMesaContaReferencia)
        })
        return movimentacao
    }

    /** The kind of payment of a server code (EspeciesPagamento's codes); an unknown code is cash. */
    private fun especie(codigo: Int): EspeciePagamento {
        // Matches the code's EspeciesPagamento description against the enum entries ignoring case;
        // when nothing matches the result is Dinheiro.
        val descricao = EspeciesPagamento.obterPorCodigo(codigo).descricao
        return EspeciePagamento.entries.firstOrNull { it.descricao.equals(descricao, ignoreCase = true) } ?: EspeciePagamento.Dinheiro
    }

    /**
     * Each view model is projected at once. A null list gives an empty one.
     */
    @JvmStatic
    fun projectedAsItemCollectionViewModel(movimentacoes: List<Movimentacao>?): List<ItemMovimentacaoViewModel> =
        movimentacoes.orEmpty().map { ItemMovimentacaoViewModel(it).apply { projectAsViewModel() } }

    /**
     * Unlike the collection form above, this does not call projectAsViewModel.
     */
    @JvmStatic
    fun projectedAsItemViewModel(movimentacao: Movimentacao): ItemMovimentacaoViewModel = ItemMovimentacaoViewModel(movimentacao)
}
