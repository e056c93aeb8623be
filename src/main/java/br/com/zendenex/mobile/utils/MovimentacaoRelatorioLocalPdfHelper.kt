/*
 * Builds an HTML report for a movimentação and turns it into a Base64-encoded PDF through
 * HtmlToPdfBase64Helper. gerarPdfBase64 first resolves the payment list on the IO dispatcher.
 * construirHtml then computes the item rows and totals, and joins the title, document data,
 * customer, items, summary, payment and animal fragments in that fixed order. Each montar*
 * function returns a self-contained HTML fragment in which every dynamic value passes through
 * escapeHtml. The number formatters are shared fields of this singleton, and every use of them is
 * serialized with synchronized.
 */
package br.com.zendenex.mobile.utils

import android.app.Activity
import android.util.Base64

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ObjetoMovimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.local.models.pessoas.Empresa
import br.com.zendenex.mobile.enums.OrigemMovimentacao

import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MovimentacaoRelatorioLocalPdfHelper {

    /**
     * Entry point. Payments are resolved first because both the summary and the payment table read
     * movimentacao.pagamentos from the returned object, not from the argument.
     */
    suspend fun gerarPdfBase64(activity: Activity, movimentacao: Movimentacao): String {
        // Payment resolution may query App.database, so it runs on the IO dispatcher instead of
        // the caller's thread.
        val movimentacaoAtual = withContext(Dispatchers.IO) {
            preencherPagamentosRelatorio(movimentacao, movimentacao)
        }
        val html = construirHtml(activity, movimentacaoAtual)
        // Builds the file name as prefix, underscore, document number. For example, a quote
        // numbered " 123 " yields "Orçamento_123", because resolverNumeroDocumento trims the
        // number.
        val nomeArquivo = "${resolverPrefixoNomeArquivo(movimentacaoAtual.origem)}_${resolverNumeroDocumento(movimentacaoAtual)}"

        return HtmlToPdfBase64Helper.gerarBase64(activity, html, nomeArquivo)
    }

    /**
     * The whole assembly runs on the IO dispatcher because resolverAnimal can hit the animal DAO.
     */
    private suspend fun construirHtml(activity: Activity, movimentacao: Movimentacao): String {
        return withContext(Dispatchers.IO) {
            // Rows are computed once and shared. The summary counts and sums these same rows, so
            // item numbering and totals stay consistent with the table.
            val linhas = calcularLinhas(movimentacao.itens.orEmpty())
            val resumo = calcularResumo(movimentacao, linhas)
            // Section order here is the visual order in the PDF. Vendor, technician, carrier and
            // client are passed as null, so those fields print empty, or "Sem frete" for carrier,
            // and the customer block falls back to movimentacao.consumidor.
            listOf(
                "<html><body>",
                "<h1>${escapeHtml(resolverTitulo(movimentacao.origem))}</h1>",
                montarDadosDocumentoHtml(movimentacao, null, null, null),
                montarClienteHtml(null, movimentacao),
                montarItensHtml(linhas),
                montarResumoHtml(movimentacao, resumo),
                montarPagamentoHtml(movimentacao),
                montarAnimalHtml(resolverAnimal(movimentacao)),
                "</body></html>"
            ).joinToString("\n")
        }
    }

    /**
     * Picks the payment list to print and returns comPagamentos applied to it. Priority is:
     * payments stored under either reference, then the movimentação's own list, then the
     * original's list. An empty list results when none has entries.
     */
    internal fun preencherPagamentosRelatorio(
        movimentacao: Movimentacao,
        movimentacaoOriginal: Movimentacao
    ): Movimentacao {
        // References from both objects are collected, blanks are dropped and duplicates removed.
        // The sequence is lazy, so the database is queried for the second reference only when the
        // first returns no payments. The first non-empty result wins.
        val pagamentosPorReferencia = listOfNotNull(
            movimentacao.referencia?.takeIf { it.isNotBlank() },
            movimentacaoOriginal.referencia?.takeIf { it.isNotBlank() }
        )
            .distinct()
            .asSequence()
            .mapNotNull { referencia -> buscarPagamentosPorReferencia(referencia) }
            .firstOrNull { pagamentos -> pagamentos.isNotEmpty() }
            .orEmpty()

        val pagamentosNaMovimentacao = movimentacao.pagamentos.orEmpty()
            .takeIf { pagamentos -> pagamentos.isNotEmpty() }
            .orEmpty()

        val pagamentosNaOriginal = movimentacaoOriginal.pagamentos.orEmpty()
            .takeIf { pagamentos -> pagamentos.isNotEmpty() }
            .orEmpty()

        // The three sources are sorted differently. Stored payments are ordered by due date and
        // then installment order. In-memory lists are ordered by installment order and then
        // getNumeroSequencialUnico.
        val pagamentosResolvidos = when {
            pagamentosPorReferencia.isNotEmpty() -> {
                pagamentosPorReferencia.sortedWith(
                    compareBy<ItemPagamento> { pagamento -> pagamento.vencimento }
                        .thenBy { pagamento -> pagamento.ordem }
                )
            }

            pagamentosNaMovimentacao.isNotEmpty() -> {
                pagamentosNaMovimentacao.sortedWith(
                    compareBy<ItemPagamento> { pagamento -> pagamento.ordem }
                        .thenBy { pagamento -> pagamento.getNumeroSequencialUnico() }
                )
            }

            pagamentosNaOriginal.isNotEmpty() -> {
                pagamentosNaOriginal.sortedWith(
                    compareBy<ItemPagamento> { pagamento -> pagamento.ordem }
                        .thenBy { pagamento -> pagamento.getNumeroSequencialUnico() }
                )
            }

            else -> emptyList()
        }

        return movimentacao.comPagamentos(pagamentosResolvidos)
    }

    /**
     * A null from the DAO becomes an empty list, so the lookup in preencherPagamentosRelatorio
     * treats it like "no payments found".
     */
    private fun buscarPagamentosPorReferencia(referencia: String): List<ItemPagamento> {
        return App.database.itemPagamentoDao.find(referencia).orEmpty()
    }

    /**
     * Flattened view of an ObjetoMovimentacao for the "Objetos" section. resolverObjeto fills
     * every field with non-null text.
     */
    data class ObjetoRelatorio(
        val descricao: String,
        val placaSerial: String,
        val defeito: String,
        val diagnostico: String
    )

    /**
     * Animal name and service text for the "Animais" section, built by resolverAnimal.
     */
    data class AnimalRelatorio(
        val nome: String,
        val atendimento: String
    )

    /**
     * Totals shown in the summary block, computed by calcularResumo from non-cancelled items only.
     */
    data class ResumoRelatorio(
        val quantidadeItens: Int,
        val somaQuantidades: Double,
        val totalProdutos: Double,
        val totalDesconto: Double,
        val totalAcrescimo: Double,
        val totalPesoLiquido: Double,
        val totalPesoBruto: Double
    )

    /**
     * One printed item. ordem is the 1-based position among non-cancelled items. isServico
     * excludes the line from totalProdutos.
     */
    internal data class ItemLinhaRelatorio(
        val ordem: Int,
        val codigo: String,
        val descricao: String,
        val ncm: String,
        val quantidade: Double,
        val unidade: String,
        val valorUnitario: Double,
        val desconto: Double,
        val acrescimo: Double,
        val total: Double,
        val isServico: Boolean
    )

    /**
     * Money-style format with two fixed decimals. For example, 1234.5 prints as "1.234,50".
     */
    private val decimalRelatorio = DecimalFormat(
        "#,##0.00",
        DecimalFormatSymbols(Locale("pt", "BR")).apply {
            /**
             * The separators are pinned explicitly, so the output does not depend on the
             * platform's locale data for pt-BR.
             */
            decimalSeparator = ','
            groupingSeparator = '.'
        }
    )

    /**
     * Quantity format with up to three optional decimals, used only for non-integer quantities.
     * For example, 1234.5 prints as "1.234,5".
     */
    private val quantidadeRelatorio = DecimalFormat(
        "#,##0.###",
        DecimalFormatSymbols(Locale("pt", "BR")).apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
    )

    /**
     * Format for the summed quantity under the Qtd. column.
     */
    private val quantidadeResumo = DecimalFormat(
        "#,##0.000",
        DecimalFormatSymbols(Locale("pt", "BR")).apply {
            decimalSeparator = ','
            groupingSeparator = '.'
        }
    ).apply {
        // Overrides the pattern's three mandatory decimals. 3.0 prints as "3,00", 3.1 as "3,10"
        // and 3.1234 as "3,123".
        minimumFractionDigits = 2
        maximumFractionDigits = 3
    }

    /**
     * Currency formatter for the installment values. Its output is post-processed in
     * formatarMoeda.
     */
    private val currencyBr: NumberFormat = NumberFormat.getCurrencyInstance(Locale("pt", "BR"))

    /**
     * Header table with the emitter's name and document. Here the legal name nome is preferred
     * over nomeFantasia, the opposite of montarDadosEmitenteHtml. Only the CNPJ is considered,
     * since the CPF argument is an empty string.
     */
    internal fun montarCabecalhoEmitenteHtml(empresa: Empresa): String {
        val nomeEmpresa = empresa.nome ?: empresa.nomeFantasia ?: ""

        return """
            <table class="emitente-cabecalho">
              <colgroup>
                <col style="width: 67%" />
                <col style="width: 33%" />
              </colgroup>
              <tbody>
                <tr>
                  <td class="campo-segmento"><span class="campo-label-inline">Emitente:</span><strong>${escapeHtml(nomeEmpresa)}</strong></td>
                  <td class="campo-segmento"><span class="campo-label-inline">CPF/CNPJ:</span><strong>${escapeHtml(formatarDocumento("", empresa.cnpj))}</strong></td>
                </tr>
              </tbody>
            </table>
        """.trimIndent()
    }

    /**
     * Emitter box. With a logo, only the image is shown. Without one, the name and three address
     * lines are shown. logoBase64 is used directly as the img src, so it must already be a data
     * URI, such as the output of obterImagemBase64.
     */
    internal fun montarDadosEmitenteHtml(empresa: Empresa, logoBase64: String?): String {
        val enderecoLinha = listOf(empresa.logradouro, empresa.numero).filterNotNull().joinToString(", ")
        // A non-blank complement gets " -" appended to separate it from the neighbourhood. For
        // example, "Sala 2", "Centro", city and UF become "Sala 2 - Centro <city> <UF>".
        val complemento = empresa.complemento?.takeIf { it.isNotBlank() }?.let { "$it -" }.orEmpty()
        // Null parts are skipped by listOfNotNull, but blank bairro, municipio or uf strings still
        // take a slot in the join.
        val municipioUf = listOfNotNull(complemento.takeIf { it.isNotBlank() }, empresa.bairro, empresa.municipio, empresa.uf)
            .joinToString(" ")
        // The CEP line is empty text when the CEP is null or blank.
        val cepLinha = empresa.cep?.takeIf { it.isNotBlank() }?.let { "CEP ${HelperCep.formatarCep(it)}" }.orEmpty()

        return """
            <div class="emitente-box${if (logoBase64 != null) " emitente-box-com-logo" else ""}">
              <div class="emitente-linha">
                ${if (logoBase64 != null) {
                    """<div class="emitente-logo-box"><img class="logo" src="$logoBase64" /></div>"""
                } else {
                    """<div class="emitente-nome">${escapeHtml(empresa.nomeFantasia ?: empresa.nome ?: "")}</div>"""
                }}
              </div>
              ${if (logoBase64 == null) {
                    """
                      <div class="emitente-detalhes emitente-detalhes-centralizado">
                        <div class="emitente-texto">${escapeHtml(enderecoLinha)}</div>
                        <div class="emitente-texto">${escapeHtml(municipioUf)}</div>
                        <div class="emitente-texto">${escapeHtml(cepLinha)}</div>
                      </div>
                  """.trimIndent()
                } else {
                    ""
                }}
            </div>
        """.trimIndent()
    }

    /**
     * Document data block. The name parameters may be null. A null vendor or technician prints as
     * empty text, and a null or blank carrier prints "Sem frete".
     */
    internal fun montarDadosDocumentoHtml(
        movimentacao: Movimentacao,
        vendedorNome: String?,
        tecnicoNome: String?,
        transportadoraNome: String?
    ): String {
        // Quotes show their validity date, while every other origin shows the expected delivery
        // date under "Previsao:".
        val labelData = if (movimentacao.origem == OrigemMovimentacao.Orcamento) "Validade:" else "Previsao:"
        val valorData = if (movimentacao.origem == OrigemMovimentacao.Orcamento) movimentacao.validade else movimentacao.previsaoEntrega

        return """
            <div class="dados-doc">
              <div class="linha"><div class="dados-doc-segmento"><span class="campo-label-inline">Nº do documento:</span><strong>${escapeHtml(resolverNumeroDocumento(movimentacao))}</strong></div></div>
              <div class="linha linha-dupla">
                <div class="dados-doc-segmento"><span class="campo-label-inline">Data:</span><strong>${escapeHtml(HelperDate.toStringDateTime(movimentacao.dataEmissao))}</strong></div>
                <div class="dados-doc-segmento"><span class="campo-label-inline">$labelData</span><strong>${escapeHtml(HelperDate.toStringDateTime(valorData))}</strong></div>
              </div>
              <div class="linha"><div class="dados-doc-segmento"><span class="campo-label-inline">Vendedor:</span><strong>${escapeHtml(vendedorNome.orEmpty())}</strong></div></div>
              ${if (movimentacao.origem == OrigemMovimentacao.OrdemServico) {
                    """<div class="linha"><div class="dados-doc-segmento"><span class="campo-label-inline">Técnico responsável:</span><strong>${escapeHtml(tecnicoNome.orEmpty())}</strong></div></div>"""
                } else {
                    ""
                }}
              <div class="linha"><div class="dados-doc-segmento"><span class="campo-label-inline">Frete:</span><strong>${escapeHtml(transportadoraNome?.takeIf { it.isNotBlank() } ?: "Sem frete")}</strong></div></div>
            </div>
        """.trimIndent()
    }

    /**
     * Customer block. Name, document, phone and e-mail prefer the Cliente and fall back to
     * movimentacao.consumidor. Address fields come only from the Cliente, so they print empty when
     * cliente is null.
     */
    internal fun montarClienteHtml(cliente: Cliente?, movimentacao: Movimentacao): String {
        val pessoa = movimentacao.consumidor

        return """
            <div class="cliente-bloco">
              <table class="cliente-row">
                <colgroup>
                  <col style="width: 46.6%" />
                  <col style="width: 36.7%" />
                  <col style="width: 16.7%" />
                </colgroup>
                <tbody>
                  <tr>
                    <td class="campo-segmento"><span class="campo-label-inline">Cliente:</span><strong>${escapeHtml(cliente?.nome ?: pessoa?.nome.orEmpty())}</strong></td>
                    <td class="campo-segmento"><span class="campo-label-inline">CNPJ/CPF:</span><strong>${escapeHtml(formatarDocumento(cliente?.cpf, cliente?.cnpj, pessoa?.documento))}</strong></td>
                    <td class="campo-segmento"><span class="campo-label-inline">IE:</span><strong>${escapeHtml(cliente?.ie ?: "")}</strong></td>
                  </tr>
                </tbody>
              </table>
              <table class="cliente-row">
                <colgroup>
                  <col style="width: 28.6%" />
                  <col style="width: 71.4%" />
                </colgroup>
                <tbody>
                  <tr>
                    <td class="campo-segmento"><span class="campo-label-inline">Telefone:</span><strong>${escapeHtml(cliente?.telefone ?: cliente?.celular ?: pessoa?.celular ?: "")}</strong></td>
                    <td class="campo-segmento"><span class="campo-label-inline">E-mail:</span><strong>${escapeHtml(cliente?.email ?: pessoa?.email ?: "")}</strong></td>
                  </tr>
                </tbody>
              </table>
              <table class="cliente-row">
                <colgroup>
                  <col style="width: 64.8%" />
                  <col style="width: 16.9%" />
                  <col style="width: 18.3%" />
                </colgroup>
                <tbody>
                  <tr>
                    <td class="campo-segmento"><span class="campo-label-inline">Logradouro:</span><strong>${escapeHtml(listOfNotNull(cliente?.logradouro).joinToString(" "))}</strong></td>
                    <td class="campo-segmento"><span class="campo-label-inline">Número:</span><strong>${escapeHtml(cliente?.numero ?: "")}</strong></td>
                    <td class="campo-segmento"><span class="campo-label-inline">CEP:</span><strong>${escapeHtml(cliente?.cep?.takeIf { it.isNotBlank() }?.let(HelperCep::formatarCep) ?: "")}</strong></td>
                  </tr>
                </tbody>
              </table>
              <table class="cliente-row">
                <colgroup>
                  <col style="width: 27%" />
                  <col style="width: 31.5%" />
                  <col style="width: 33%" />
                  <col style="width: 8.5%" />
                </colgroup>
                <tbody>
                  <tr>
                    <td class="campo-segmento"><span class="campo-label-inline">Bairro:</span><strong>${escapeHtml(cliente?.bairro ?: "")}</strong></td>
                    <td class="campo-segmento"><span class="campo-label-inline">Complemento:</span><strong>${escapeHtml(cliente?.complemento ?: "")}</strong></td>
                    <td class="campo-segmento"><span class="campo-label-inline">Cidade:</span><strong>${escapeHtml(cliente?.municipio ?: "")}</strong></td>
                    <td class="campo-segmento"><span class="campo-label-inline">UF:</span><strong>${escapeHtml(cliente?.uf ?: "")}</strong></td>
                  </tr>
                </tbody>
              </table>
            </div>
        """.trimIndent()
    }

    /**
     * Items table with ten columns. Every item expands to two rows built by montarLinhaItemHtml.
     * An empty list yields a header with an empty tbody.
     */
    internal fun montarItensHtml(linhas: List<ItemLinhaRelatorio>): String {
        return """
            <table class="itens-table">
              <colgroup>
                <col style="width: 4.4%" />
                <col style="width: 8.3%" />
                <col style="width: 35.3%" />
                <col style="width: 9.6%" />
                <col style="width: 6.8%" />
                <col style="width: 5.1%" />
                <col style="width: 8.9%" />
                <col style="width: 6.3%" />
                <col style="width: 6.3%" />
                <col style="width: 9%" />
              </colgroup>
              <thead>
                <tr>
                  <th>Item</th>
                  <th class="center">Codigo</th>
                  <th class="descricao">Produto/Serviço</th>
                  <th class="center">NCM</th>
                  <th class="center">Qtd.</th>
                  <th class="center">Und.</th>
                  <th class="right">Valor Unit.</th>
                  <th class="right">Desc.</th>
                  <th class="right">Acre.</th>
                  <th class="right">Valor total</th>
                </tr>
              </thead>
              <tbody>${linhas.joinToString("") { montarLinhaItemHtml(it) }}</tbody>
            </table>
        """.trimIndent()
    }

    /**
     * Each row fills exactly ten columns to match the header. The first row holds the position,
     * the code and the description spanning 8 columns. The second row leaves 3 empty columns, then
     * gives NCM, quantity, unit, unit price, discount, surcharge and total.
     */
    private fun montarLinhaItemHtml(linha: ItemLinhaRelatorio): CharSequence {
        return """
            <tr class="item-detalhe-linha-1">
              <td>${linha.ordem}</td>
              <td>${escapeHtml(linha.codigo)}</td>
              <td class="descricao" colspan="8">${escapeHtml(linha.descricao)}</td>
            </tr>
            <tr class="item-detalhe-linha-2">
              <td colspan="3"></td>
              <td class="center">${escapeHtml(linha.ncm)}</td>
              <td class="right">${escapeHtml(formatarNumero(linha.quantidade))}</td>
              <td class="right">${escapeHtml(linha.unidade)}</td>
              <td class="right">${escapeHtml(formatarValor(linha.valorUnitario))}</td>
              <td class="right">${escapeHtml(formatarValor(linha.desconto))}</td>
              <td class="right">${escapeHtml(formatarValor(linha.acrescimo))}</td>
              <td class="right">${escapeHtml(formatarValor(linha.total))}</td>
            </tr>
        """.trimIndent()
    }

    /**
     * Summary block. The first div row mirrors the item table's column classes, so the summed
     * quantity sits under Qtd. IPI and insurance are always printed as zero.
     */
    internal fun montarResumoHtml(movimentacao: Movimentacao, resumo: ResumoRelatorio): String {
        val totalRelatorio = resolverValorTotalRelatorio(movimentacao)
        val formaPagamentoDescricao = resolverDescricaoFormaPagamento(movimentacao)
        // For quotes, the payment method line is shown, with the Total box spanning two rows
        // beside it and the observations. Other origins show observations and Total in a single
        // row, because their installments are listed by montarPagamentoHtml instead.
        val mostrarFormaPagamento = movimentacao.origem == OrigemMovimentacao.Orcamento

        return """
            <div class="resumo-layout">
              <div class="soma-quantidade-row">
                <div class="col-item"></div>
                <div class="col-codigo"></div>
                <div class="col-desc"></div>
                <div class="col-ncm"></div>
                <div class="col-qtd">${escapeHtml(formatarQuantidadeResumo(resumo.somaQuantidades))}</div>
                <div class="col-und"></div>
                <div class="col-vunit"></div>
                <div class="col-descv"></div>
                <div class="col-acres"></div>
                <div class="col-total"></div>
              </div>
              <div class="linha-qtd-itens">Quantidade de item(ns) nao cancelado(s): <strong>${resumo.quantidadeItens}</strong></div>
              <table class="resumo-main">
                <colgroup>
                  <col style="width: 33.3333%" />
                  <col style="width: 33.3333%" />
                  <col style="width: 33.3334%" />
                </colgroup>
                <tbody>
                  <tr>
                    ${montarCelulaResumo("Total peso bruto:", formatarValor(resumo.totalPesoBruto))}
                    ${montarCelulaResumo("Total peso liquido:", formatarValor(resumo.totalPesoLiquido))}
                    ${montarCelulaResumo("Total dos produtos:", formatarValor(resumo.totalProdutos))}
                  </tr>
                  <tr>
                    ${montarCelulaResumo("Total IPI:", formatarValor(0.0))}
                    ${montarCelulaResumo("Total frete:", formatarValor(movimentacao.totalFrete))}
                    ${montarCelulaResumo("Descontos:", formatarValor(resumo.totalDesconto))}
                  </tr>
                  <tr>
                    ${montarCelulaResumo("Total seguro:", formatarValor(0.0))}
                    ${montarCelulaResumo("Total outras despesas:", formatarValor(movimentacao.outrasDespesas))}
                    ${montarCelulaResumo("Acrescimos:", formatarValor(resumo.totalAcrescimo))}
                  </tr>
                  ${if (mostrarFormaPagamento) {
                        """
                          <tr>
                            <td class="campo-unico-celula" colspan="2">
                              <div class="campo-unico-linha">
                                <span class="campo-unico-titulo">Forma de pagamento:</span>
                                <strong class="campo-unico-valor">${escapeHtml(formaPagamentoDescricao)}</strong>
                              </div>
                            </td>
                            <td class="total-box total-box-rowspan" rowspan="2">
                              <div class="total-box-titulo">Total</div>
                              <div class="total-box-valor">${escapeHtml(formatarValor(totalRelatorio))}</div>
                            </td>
                          </tr>
                          <tr>
                            <td class="observacoes-celula" colspan="2">
                              <div class="observacoes-titulo">Observacoes:</div>
                              <div class="observacoes-texto">${escapeHtml(movimentacao.observacao.orEmpty())}</div>
                            </td>
                          </tr>
                        """.trimIndent()
                    } else {
                        """
                          <tr>
                            <td class="observacoes-celula" colspan="2">
                              <div class="observacoes-titulo">Observacoes:</div>
                              <div class="observacoes-texto">${escapeHtml(movimentacao.observacao.orEmpty())}</div>
                            </td>
                            <td class="total-box">
                              <div class="total-box-titulo">Total</div>
                              <div class="total-box-valor">${escapeHtml(formatarValor(totalRelatorio))}</div>
                            </td>
                          </tr>
                        """.trimIndent()
                    }}
                </tbody>
              </table>
            </div>
        """.trimIndent()
    }

    /**
     * Payment table. It returns an empty fragment for quotes, which show only the payment method
     * description in the summary.
     */
    internal fun montarPagamentoHtml(movimentacao: Movimentacao): String {
        if (movimentacao.origem == OrigemMovimentacao.Orcamento) {
            return ""
        }

        // This list has already been resolved and sorted by preencherPagamentosRelatorio when
        // called through gerarPdfBase64.
        val pagamentos = movimentacao.pagamentos.orEmpty()
        val totalRelatorio = resolverValorTotalRelatorio(movimentacao)
        // Keeps payments whose displayed value, valorDigitado when positive and otherwise valor,
        // is above zero, then re-sorts them by due date. If none qualify but the report total is
        // positive, a single installment is synthesized. For example, a total of 150.0 with no
        // payments gives one row with installment 1 and "R$ 150,00".
        val pagamentosResolvidos = pagamentos
            .filter { pagamento -> (pagamento.valorDigitado.takeIf { valor -> valor > 0 } ?: pagamento.valor) > 0 }
            .takeIf { lista -> lista.isNotEmpty() }
            ?.sortedBy { pagamento -> pagamento.vencimento }
            ?: if (totalRelatorio > 0.0) {
                listOf(ItemPagamento().comOrdem(1).comValorDigitado(totalRelatorio))
            } else {
                emptyList()
            }

        // This is reached only when no payment qualifies and the computed total is zero or
        // negative.
        if (pagamentosResolvidos.isEmpty()) {
            return """
                <div class="pagamento-bloco">
                  <div class="secao-titulo">Pagamento</div>
                  <div class="sem-dados">Nenhum pagamento informado.</div>
                </div>
            """.trimIndent()
        }

        return """
            <div class="pagamento-bloco">
              <div class="secao-titulo">Pagamento</div>
              <table class="simples-table simples-table-pagamento">
                <thead>
                  <tr>
                    <th class="center">Parcela</th>
                    <th class="center">Vencimento</th>
                    <th class="right">Valor</th>
                    <th>Espécie</th>
                  </tr>
                </thead>
                <tbody>${pagamentosResolvidos.joinToString("") { montarPagamentoLinhaHtml(it) }}</tbody>
              </table>
            </div>
        """.trimIndent()
    }

    /**
     * The value shown uses the same positive-valorDigitado-else-valor rule as the filter in
     * montarPagamentoHtml. A missing payment type prints as "Dinheiro".
     */
    private fun montarPagamentoLinhaHtml(pagamento: ItemPagamento): CharSequence {
        val valorExibicao = pagamento.valorDigitado.takeIf { valor -> valor > 0 } ?: pagamento.valor
        return """
            <tr>
              <td class="center">${escapeHtml(pagamento.ordem.toString())}</td>
              <td class="center">${escapeHtml(HelperDate.toStringDateTime(pagamento.vencimento))}</td>
              <td class="right">${escapeHtml(formatarMoeda(valorExibicao))}</td>
              <td>${escapeHtml(pagamento.especiePagamento?.descricao ?: "Dinheiro")}</td>
            </tr>
        """.trimIndent()
    }

    /**
     * Returns valorTotal when it is positive. Otherwise it rebuilds the total from non-cancelled
     * items plus freight and other expenses. For example, price 10 × qty 3 = 30, minus discount 2,
     * plus surcharge 1, gives 29, and adding freight 5 gives 34.
     */
    private fun resolverValorTotalRelatorio(movimentacao: Movimentacao): Double {
        val totalMovimentacao = movimentacao.valorTotal
        if (totalMovimentacao > 0) {
            return totalMovimentacao
        }

        val totalItens = movimentacao.itens.orEmpty()
            .filter { item -> !item.cancelado }
            .sumOf { item ->
                val totalBruto = HelperNumber.trunc(item.precoVenda * item.quantidade, 2)
                totalBruto - item.desconto - item.descontoProporcional + item.acrescimo + item.acrescimoProporcional - item.valorCondicaoEspecial
            }

        return HelperNumber.trunc(totalItens + movimentacao.totalFrete + movimentacao.outrasDespesas, 2)
    }

    /**
     * A non-blank payment method description wins. Otherwise the distinct payment-type
     * descriptions are joined, so "Dinheiro", "Cartão", "Dinheiro" gives "Dinheiro / Cartão". With
     * neither, it returns "Não informado".
     */
    private fun resolverDescricaoFormaPagamento(movimentacao: Movimentacao): String {
        val formaPagamento = movimentacao.formaPagamento?.descricao?.takeIf { descricao -> descricao.isNotBlank() }
        if (!formaPagamento.isNullOrBlank()) {
            return formaPagamento
        }

        val descricoesEspecies = movimentacao.pagamentos.orEmpty()
            .mapNotNull { pagamento ->
                pagamento.especiePagamento?.descricao?.takeIf { descricao -> descricao.isNotBlank() }
            }
            .distinct()

        return if (descricoesEspecies.isNotEmpty()) {
            descricoesEspecies.joinToString(" / ")
        } else {
            "Não informado"
        }
    }

    /**
     * A null object produces no fragment at all, so the section header also disappears.
     */
    internal fun montarObjetoHtml(objeto: ObjetoRelatorio?): String {
        if (objeto == null) {
            return ""
        }

        return """
            <div class="objeto-bloco">
              <div class="secao-titulo secao-titulo-centralizado secao-titulo-com-linha">Objetos</div>
              <div class="objeto-linha"><span>Descrição do objeto:</span><strong>${escapeHtml(objeto.descricao)}</strong></div>
              <div class="objeto-linha"><span>Placa/Serial:</span><strong>${escapeHtml(objeto.placaSerial)}</strong></div>
              <div class="objeto-linha"><span>Defeito/Serviço solicitado:</span><strong>${escapeHtml(objeto.defeito)}</strong></div>
              <div class="objeto-linha"><span>Diagnóstico:</span><strong>${escapeHtml(objeto.diagnostico)}</strong></div>
            </div>
        """.trimIndent()
    }

    /**
     * A null animal produces no fragment. resolverAnimal returns null when there is nothing to
     * print.
     */
    internal fun montarAnimalHtml(animal: AnimalRelatorio?): String {
        if (animal == null) {
            return ""
        }

        return """
            <div class="objeto-bloco">
              <div class="secao-titulo secao-titulo-centralizado secao-titulo-com-linha">Animais</div>
              <div class="objeto-linha"><span>Nome:</span><strong>${escapeHtml(animal.nome)}</strong></div>
              <div class="objeto-linha"><span>Atendimento:</span><strong>${escapeHtml(animal.atendimento)}</strong></div>
            </div>
        """.trimIndent()
    }

    /**
     * One labelled value cell of the summary table. The label is inserted unescaped, so callers
     * pass only fixed literal labels.
     */
    private fun montarCelulaResumo(label: String, valor: String): String {
        return """
            <td>
              <div class="resumo-celula-conteudo">
                <span>$label</span>
                <strong class="resumo-celula-valor">${escapeHtml(valor)}</strong>
              </div>
            </td>
        """.trimIndent()
    }

    /**
     * The description prefers the text stored on the movimentação over the catalogue object. The
     * plate/serial comes only from the catalogue lookup, which runs with an empty reference when
     * none is set. It returns null when all four fields are blank, which hides the section.
     */
    internal fun resolverObjeto(objetoMovimentacao: ObjetoMovimentacao?): ObjetoRelatorio? {
        if (objetoMovimentacao == null) {
            return null
        }

        val objetoBase = App.database.objetoDao.findByReferencia(objetoMovimentacao.objetoReferencia.orEmpty())
        val descricao = objetoMovimentacao.objetoDescricao ?: objetoBase?.descricao.orEmpty()
        val placaSerial = objetoBase?.placaSerial.orEmpty()
        val defeito = objetoMovimentacao.defeito.orEmpty()
        val diagnostico = objetoMovimentacao.diagnostico.orEmpty()

        if (descricao.isBlank() && placaSerial.isBlank() && defeito.isBlank() && diagnostico.isBlank()) {
            return null
        }

        return ObjetoRelatorio(
            descricao = descricao,
            placaSerial = placaSerial,
            defeito = defeito,
            diagnostico = diagnostico
        )
    }

    /**
     * The DAO is queried only when a reference exists. The name falls back from the movimentação's
     * own description to the catalogue's. The result is null when both the name and the service
     * text are blank.
     */
    internal fun resolverAnimal(movimentacao: Movimentacao): AnimalRelatorio? {
        val animalMovimentacao = movimentacao.animal ?: return null

        val animalBase = animalMovimentacao.animalReferencia?.let { referencia ->
            App.database.animalDao.findByReferencia(referencia)
        }

        val nome = animalMovimentacao.animalDescricao ?: animalBase?.descricaoAnimal.orEmpty()
        val atendimento = animalMovimentacao.atendimento.orEmpty()

        if (nome.isBlank() && atendimento.isBlank()) {
            return null
        }

        return AnimalRelatorio(nome = nome, atendimento = atendimento)
    }

    /**
     * Cancelled items are removed before indexing, so ordem runs 1, 2, 3… over printed rows only,
     * with no gaps. The description and unit prefer the values stored on the item over the
     * product's current ones.
     */
    internal fun calcularLinhas(itens: List<ItemMovimentacao>): List<ItemLinhaRelatorio> {
        return itens
            .filter { item -> !item.cancelado }
            .mapIndexed { index, item ->
                val produto = item.produtoServico
                ItemLinhaRelatorio(
                    ordem = index + 1,
                    codigo = item.produtoServico?.codigoInterno.orEmpty(),
                    descricao = item.produtoServicoDescricao ?: produto?.descricao.orEmpty(),
                    ncm = "00000000",
                    quantidade = item.quantidade,
                    unidade = item.produtoServicoUnidadeMedida ?: produto?.unidadeMedida.orEmpty(),
                    valorUnitario = item.precoVenda,
                    desconto = item.totalDesconto,
                    acrescimo = item.totalAcrescimo,
                    total = item.totalLiquido,
                    isServico = produto?.produto == false || (produto?.tipo ?: 1) == 2
                )
            }
    }

    /**
     * Monetary totals come from the printed rows, while weights are recomputed from the raw
     * non-cancelled items. Items without a product contribute zero weight.
     */
    internal fun calcularResumo(movimentacao: Movimentacao, linhas: List<ItemLinhaRelatorio>): ResumoRelatorio {
        // Only non-service lines count towards "Total dos produtos". Discounts and surcharges sum
        // over all lines, services included.
        val totalProdutos = linhas
            .filter { linha -> !linha.isServico }
            .sumOf { linha -> linha.total }
        val totalDesconto = linhas.sumOf { linha -> linha.desconto }
        val totalAcrescimo = linhas.sumOf { linha -> linha.acrescimo }
        val totalPesoBruto = movimentacao.itens.orEmpty()
            .filter { item -> !item.cancelado }
            .sumOf { item -> (item.produtoServico?.pesoBruto ?: 0.0) * item.quantidade }
        val totalPesoLiquido = movimentacao.itens.orEmpty()
            .filter { item -> !item.cancelado }
            .sumOf { item -> (item.produtoServico?.pesoLiquido ?: 0.0) * item.quantidade }

        return ResumoRelatorio(
            quantidadeItens = linhas.count(),
            somaQuantidades = linhas.sumOf { linha -> linha.quantidade },
            totalProdutos = totalProdutos,
            totalDesconto = totalDesconto,
            totalAcrescimo = totalAcrescimo,
            totalPesoLiquido = totalPesoLiquido,
            totalPesoBruto = totalPesoBruto
        )
    }

    /**
     * Known origins get fixed upper-case titles. Other origins use their own description
     * upper-cased with the default locale. A null origin gives "MOVIMENTAÇÃO".
     */
    internal fun resolverTitulo(origem: OrigemMovimentacao?): String {
        return when (origem) {
            OrigemMovimentacao.PedidoVenda -> "PEDIDO DE VENDA"
            OrigemMovimentacao.Orcamento -> "ORÇAMENTO"
            OrigemMovimentacao.OrdemServico -> "ORDEM DE SERVIÇO"
            else -> origem?.descricao?.uppercase(Locale.getDefault()) ?: "MOVIMENTAÇÃO"
        }
    }

    /**
     * File-name prefix, mirroring resolverTitulo's cases but in mixed case. Other origins use
     * their description, and a null origin gives "Movimentacao".
     */
    private fun resolverPrefixoNomeArquivo(origem: OrigemMovimentacao?): String {
        return when (origem) {
            OrigemMovimentacao.PedidoVenda -> "Pedido de venda"
            OrigemMovimentacao.Orcamento -> "Orçamento"
            OrigemMovimentacao.OrdemServico -> "DAV-OS"
            else -> origem?.descricao ?: "Movimentacao"
        }
    }

    /**
     * A null or blank number becomes a fixed string of zeros. The same value appears in the header
     * and in the file name.
     */
    private fun resolverNumeroDocumento(movimentacao: Movimentacao): String {
        return movimentacao.numero?.trim()?.takeIf { it.isNotBlank() } ?: "0000000000000"
    }

    /**
     * The ampersand is replaced first. Otherwise the entities produced by the later replacements
     * would be escaped a second time. Null becomes an empty string.
     */
    internal fun escapeHtml(value: String?): String {
        return value.orEmpty()
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#039;")
    }

    /**
     * Precedence is CNPJ, then CPF, then the fallback. The fallback is classified by length:
     * "12345678901" (11 characters) is formatted as a CPF, and anything longer as a CNPJ. It
     * returns an empty string when all three are blank.
     */
    private fun formatarDocumento(cpf: String?, cnpj: String?, fallback: String? = ""): String {
        val documentoCnpj = cnpj.orEmpty().trim()
        if (documentoCnpj.isNotBlank()) {
            return HelperCnpj.formatCnpj(documentoCnpj)
        }

        val documentoCpf = cpf.orEmpty().trim()
        if (documentoCpf.isNotBlank()) {
            return HelperCpf.formatCpf(documentoCpf)
        }

        val documentoFallback = fallback.orEmpty().trim()
        if (documentoFallback.isBlank()) {
            return ""
        }

        return if (documentoFallback.length > 11) {
            HelperCnpj.formatCnpj(documentoFallback)
        } else {
            HelperCpf.formatCpf(documentoFallback)
        }
    }

    /**
     * DecimalFormat instances are not thread-safe, and these are shared across calls running on IO
     * dispatcher threads, so each use locks the instance.
     */
    private fun formatarValor(value: Double): String = synchronized(decimalRelatorio) { decimalRelatorio.format(value) }

    /**
     * Any non-breaking space the currency format puts between "R$" and the amount is replaced with
     * a plain space.
     */
    private fun formatarMoeda(value: Double): String = synchronized(currencyBr) { currencyBr.format(value) }.replace("\u00A0", " ")

    /**
     * Whole quantities print through toInt, so 2.0 gives "2" and 1234.0 gives "1234" without
     * grouping. Fractional ones use quantidadeRelatorio, so 2.5 gives "2,5".
     */
    private fun formatarNumero(value: Double): String {
        return if (value == value.toInt().toDouble()) {
            value.toInt().toString()
        } else {
            synchronized(quantidadeRelatorio) { quantidadeRelatorio.format(value) }
        }
    }

    private fun formatarQuantidadeResumo(value: Double): String {
        return synchronized(quantidadeResumo) { quantidadeResumo.format(value) }
    }

    /**
     * Normalizes an image reference into a data URI, or returns null when blank or unusable. A
     * value that is already a data URI is returned unchanged.
     */
    internal fun obterImagemBase64(imagem: String?): String? {
        val valor = imagem?.trim().orEmpty()
        if (valor.isBlank()) {
            return null
        }

        if (valor.startsWith("data:image")) {
            return valor
        }

        // "/9j/" is the base64 signature of a JPEG, not a file path
        if (valor.startsWith("/") && !valor.startsWith("/9j/")) {
            val file = File(valor)
            // A missing file yields null rather than an exception, so the caller can render
            // without a logo.
            if (!file.exists()) {
                return null
            }

            val bytes = file.readBytes()
            val base64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
            // The MIME type is chosen from the file extension only. Anything other than png is
            // labelled as JPEG.
            val mime = when (file.extension.lowercase(Locale.getDefault())) {
                "png" -> "image/png"
                else -> "image/jpeg"
            }
            return "data:$mime;base64,$base64"
        }

        // Raw base64 without data URI: detect PNG or JPEG by its signature
        return if (valor.startsWith("iVBOR")) {
            "data:image/png;base64,$valor"
        } else if (valor.startsWith("/9j/")) {
            "data:image/jpeg;base64,$valor"
        } else {
            // Any other text is rejected.
            null
        }
    }
}
