/*
 * Builds the complete HTML text of a printable movement report, with A4 portrait page rules and a
 * 760px wide page block, and reloads a movement before it is printed. construirHtml first gathers
 * everything the page needs: the logged-in company, the client, seller, technician and carrier,
 * the resolved object or animal, the computed item lines and summary, and the logo as Base64. It
 * then places fragments built by MovimentacaoRelatorioLocalPdfHelper into one fixed layout: title,
 * notices, issuer header, issuer and document grid, client, items, summary, animal or object,
 * payments and footer. obterMovimentacaoAtual prepares the movement for that step by preferring
 * the stored copy and then having the helper fill in its payments. Both functions are private and
 * suspend, so they run only inside a coroutine in this file.
 */
package br.com.zendenex.mobile.utils

import android.app.Activity

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatdesktop.TecnicoService
import br.com.zendenex.mobile.services.digisatdesktop.TransportadoraService
import br.com.zendenex.mobile.services.digisatdesktop.VendedorService

import java.util.Date

/**
 * Produces the report as a single string in which every piece of dynamic data comes from a helper
 * fragment or an escaped value. Missing lookups do not stop generation; they reach the fragment
 * builders as null. The only hard failure is the missing company. The footer timestamp comes from
 * Date() at call time, so two runs on the same movement give different text. trimIndent runs on
 * the finished string, after interpolation, and removes the shared left margin from the template
 * lines.
 */
private suspend fun construirHtml(
    movimentacao: Movimentacao,
    activity: Activity
): String {
    // The company supplies the issuer header, the issuer details and the logo, so there is no
    // fallback. A plain Exception ends the function before any service lookup is made.
    val empresa = DadosUsuarioLogado.empresaLogada
        ?: throw Exception("Empresa não encontrada para montar o relatório.")

    // The client always comes from ClienteService and is never taken from the movement itself. The
    // key is the embedded consumer's pessoaReferencia, or consumidorReferencia when there is no
    // consumer or that field is null. If getInstance() returns null, cliente is null and
    // montarClienteHtml gets only the movement to work from.
    val cliente = ClienteService.getInstance()?.obterPorPessoaReferencia(
        movimentacao.consumidor?.pessoaReferencia ?: movimentacao.consumidorReferencia
    )
    // The seller already attached to the movement wins. The service is asked by vendedorReferencia
    // only when that attached seller is null. Only the name is used later, and it is passed on as
    // nullable.
    val vendedor = movimentacao.vendedor
        ?: VendedorService.getInstance()?.obterPorVendedorReferencia(movimentacao.vendedorReferencia)
    // The same pattern applies to the technician: the attached object is used first, and otherwise
    // the lookup goes by server id using tecnicoReferencia. Its name is passed on as nullable,
    // like the seller's.
    val tecnico = movimentacao.tecnico
        ?: TecnicoService.getInstance()?.obterPorIdServidor(movimentacao.tecnicoReferencia)
    // The carrier is resolved the same way by reference. Unlike seller and technician, its name is
    // turned into an empty string when absent before it reaches montarDadosDocumentoHtml.
    val transportadora = movimentacao.transportadora
        ?: TransportadoraService.getInstance()?.obterPorReferencia(movimentacao.transportadoraReferencia)

    // The object is resolved from movimentacao.objeto alone, while the animal resolution gets the
    // whole movement. Both results are nullable, and the choice between them below depends on
    // which ones are null.
    val objeto = MovimentacaoRelatorioLocalPdfHelper.resolverObjeto(movimentacao.objeto)
    // The animal value is only used when the movement origin is OrdemServico and exibirAnimal
    // selects it. Even then it may be null, because exibirAnimal can be true with both values
    // null.
    val animal = MovimentacaoRelatorioLocalPdfHelper.resolverAnimal(movimentacao)
    // A null item list is treated as empty, so a movement without items still gets an items
    // section built from an empty line list. The lines must be computed first because both the
    // item table and the summary read them.
    val linhas = MovimentacaoRelatorioLocalPdfHelper.calcularLinhas(movimentacao.itens ?: emptyList())
    // The summary is derived from the already computed lines together with the movement. That is
    // why this call has to stay after calcularLinhas and must receive the same linhas list that
    // montarItensHtml renders.
    val resumo = MovimentacaoRelatorioLocalPdfHelper.calcularResumo(movimentacao, linhas)
    // The company image is converted here, outside the HTML template, and then handed to
    // montarDadosEmitenteHtml together with the company.
    val logoBase64 = MovimentacaoRelatorioLocalPdfHelper.obterImagemBase64(empresa.imagem)

    // This is the only place the activity parameter is used. Worked cases for exibirAnimal on an
    // OrdemServico movement: in a pet shop with animal null and objeto null the result is true, so
    // the animal fragment is built with a null animal. In a pet shop with only objeto set it is
    // false. Outside a pet shop with both set it is false, so the object is shown. For any other
    // origin it is false, and the template inserts an empty string instead of either block.
    val isPetShop = DadosUsuarioLogado.isPetShop(activity)

    // Pet shops show the animal unless only an object is set; otherwise the animal needs to be the only one set
    val exibirAnimal = movimentacao.origem == OrigemMovimentacao.OrdemServico &&
            if (isPetShop) animal != null || objeto == null else animal != null && objeto == null

    //region[montar html]
    return """
            <html>
              <head>
                <meta charset="utf-8" />
                <meta name="viewport" content="width=803, initial-scale=1.0, maximum-scale=1.0, user-scalable=no" />
                <style>
                  @page {
                    size: A4 portrait;
                    margin: 10mm 8mm;
                  }
                  * {
                    box-sizing: border-box;
                  }
                  html, body {
                    margin: 0;
                    padding: 0;
                    background: #fff;
                    color: #111;
                    font-family: "Segoe UI", Arial, sans-serif;
                    font-size: 9.75pt;
                    -webkit-print-color-adjust: exact;
                    print-color-adjust: exact;
                  }
                  .pagina {
                    width: 760px;
                    max-width: 760px;
                    margin: 0 auto;
                    padding-top: 8px;
                  }
                  .titulo-box {
                    border: 1px solid #000;
                    text-align: center;
                    font-weight: 700;
                    font-size: 9pt;
                    padding: 4px 10px;
                    letter-spacing: 0.4px;
                  }
                  .alerta-box {
                    border: 1px solid #000;
                    border-top: 0;
                    text-align: center;
                    font-weight: 700;
                    font-size: 8pt;
                    padding: 4px 10px;
                    line-height: 1.35;
                  }
                  .emitente-cabecalho, .cliente-row, .simples-table, .itens-table, .resumo-main {
                    width: 100%;
                    border-collapse: collapse;
                    table-layout: fixed;
                  }
                  .emitente-cabecalho, .itens-table, .cliente-bloco, .resumo-layout, .pagamento-bloco .simples-table, .objeto-bloco {
                    border-left: 1px solid #000;
                    border-right: 1px solid #000;
                  }
                  .emitente-cabecalho td, .cliente-row td {
                    border-right: 1px solid #000;
                    border-bottom: 1px solid #000;
                    padding: 5px 8px;
                    font-size: 9pt;
                    line-height: 1.1;
                    vertical-align: middle;
                    overflow: hidden;
                    text-overflow: clip;
                  }
                  .emitente-cabecalho tr td:last-child,
                  .cliente-row tr td:last-child,
                  .resumo-main tr td:last-child {
                    border-right: 0;
                  }
                  .header-grid {
                    align-items: start !important;
                    display: grid;
                    grid-template-columns: 1.08fr 0.92fr;
                    border-left: 1px solid #000;
                    border-right: 1px solid #000;
                  }
                  .emitente-box {
                    height: 106px;
                    overflow: hidden;
                    border-right: 1px solid #000;
                    border-bottom: 1px solid #000;
                    padding: 0; 
                  }
                  .emitente-linha {
                      max-height: 106px;
                      height: 106px;
                      display: flex;
                      align-items: center;
                      justify-content: center;
                  }
                  .emitente-logo-box {
                    display: flex;
                    align-items: center;
                    justify-content: center;
                    padding: 6px;
                    width: 100%;
                    height: 100%;
                    overflow: hidden;
                  }
                    .logo {
                      width: 100%;
                      height: 100%;
                      object-fit: contain;
                    }
                  .emitente-nome {
                    display: flex;
                    align-items: center;
                    justify-content: center;
                    padding: 8px 10px;
                    font-size: 9.75pt;
                    font-weight: 700;
                    text-align: center;
                    line-height: 1.2;
                    overflow: hidden;
                    text-overflow: clip;
                    white-space: nowrap;
                  }
                  .emitente-detalhes {
                    border-top: 1px solid #000;
                    padding: 8px 10px 9px 10px;
                  }
                  .emitente-detalhes-centralizado {
                    display: flex;
                    flex-direction: column;
                    align-items: center;
                    justify-content: center;
                    text-align: center;
                    border-top: 0;
                  }
                  .emitente-texto {
                    margin-top: 2px;
                    line-height: 1.22;
                    font-size: 8.5pt;
                    white-space: nowrap;
                    overflow: hidden;
                    text-overflow: clip;
                  }
                  .campo-segmento {
                    padding: 4px 8px;
                    font-size: 8.6pt;
                    line-height: 1;
                  }
                    .dados-doc-segmento {
                      padding: 6px 8px;
                      font-size: 8.6pt;
                      white-space: nowrap;
                      overflow: hidden;
                      text-overflow: clip;
                    }
                  .campo-label-inline {
                    font-weight: 400;
                    margin-right: 4px;
                    flex: 0 0 auto;
                  }
                  .dados-doc {
                    border-bottom: 1px solid #000;
                  }
                  .dados-doc .linha {
                  align-items: center;
                  display: grid;
                  grid-template-columns: 100%;
                  border-bottom: 1px solid #000;
                }
                  .dados-doc .linha:last-child { border-bottom: 0; }
                  .dados-doc .linha-dupla { grid-template-columns: 50% 50%; }
                  .dados-doc-segmento strong {
                  display: inline;
                }
                  .dados-doc .linha-dupla .dados-doc-segmento:first-child {
                    border-right: 1px solid #000;
                  }
                  .itens-table th, .itens-table td, .simples-table th, .simples-table td {
                    border-bottom: 1px solid #000;
                    padding: 5px 6px;
                    vertical-align: middle;
                    white-space: nowrap;
                    font-size: 8.25pt;
                    overflow: hidden;
                    text-overflow: clip;
                  }
                  .itens-table th, .simples-table th, .secao-titulo {
                    background: #d9d9d9;
                    font-weight: 700;
                    font-size: 8pt;
                    -webkit-print-color-adjust: exact;
                    print-color-adjust: exact;
                  }
                  .itens-table th {
                    border-right: 1px solid #000;
                    text-align: left;
                  }
                  .itens-table thead tr th:last-child,
                  .simples-table-pagamento th:last-child { border-right: 0; }
                  .descricao { white-space: normal !important; }
                  .center { text-align: center; }
                  .right { text-align: right; }
                  .item-detalhe-linha-1 td { border-bottom: 0; padding-top: 4px; padding-bottom: 3px; }
                  .item-detalhe-linha-2 td { padding-top: 0; padding-bottom: 4px; border-right: 0; }
                  .resumo-layout {
                    border-bottom: 1px solid #000;
                  }
                  .soma-quantidade-row {
                    display: table;
                    width: 100%;
                    border-bottom: 1px solid #000;
                  }
                  .soma-quantidade-row > div {
                    display: table-cell;
                    font-size: 9pt;
                    padding: 4px 6px;
                  }
                  .col-item { width: 4.4%; }
                  .col-codigo { width: 8.3%; }
                  .col-desc { width: 35.3%; }
                  .col-ncm { width: 9.6%; }
                  .col-qtd { width: 6.8%; text-align: center; font-weight: bold; }
                  .col-und { width: 5.1%; }
                  .col-vunit { width: 8.9%; }
                  .col-descv { width: 6.3%; }
                  .col-acres { width: 6.3%; }
                  .col-total { width: 9%; }
                  .linha-qtd-itens {
                    text-align: right;
                    border-top: 1px solid #000;
                    border-bottom: 1px solid #000;
                    padding: 4px 8px;
                    font-size: 9pt;
                  }
                  .resumo-main td {
                    border-right: 1px solid #000;
                    border-bottom: 1px solid #000;
                    padding: 4px 8px;
                    font-size: 9pt;
                    vertical-align: middle;
                  }
                  .resumo-celula-conteudo {
                    display: flex;
                    width: 100%;
                    align-items: center;
                    justify-content: space-between;
                    gap: 8px;
                  }
                  .resumo-celula-valor {
                    font-weight: 700;
                    white-space: nowrap;
                  }
                  .observacoes-celula { vertical-align: top !important; }
                  .campo-unico-celula { vertical-align: middle !important; }
                  .campo-unico-linha { display: flex; align-items: center; gap: 6px; min-height: 18px; }
                  .campo-unico-titulo { font-weight: 700; }
                  .campo-unico-valor { font-weight: 400; }
                  .observacoes-titulo { font-weight: 700; margin-bottom: 4px; }
                  .observacoes-texto { min-height: 28px; white-space: pre-wrap; }
                  .total-box { text-align: center; vertical-align: middle !important; }
                  .total-box-rowspan { vertical-align: middle !important; }
                  .total-box-titulo { font-weight: 700; margin-bottom: 6px; }
                  .total-box-valor { font-size: 14pt; font-weight: bold; }
                  .secao-titulo {
                    border: 1px solid #000;
                    border-bottom: 0;
                    padding: 6px 8px;
                    margin-top: 0;
                  }
                  .secao-titulo-centralizado { text-align: center; }
                  .secao-titulo-com-linha { border-bottom: 1px solid #000; }
                  .simples-table-pagamento { border-top: 1px solid #000; }
                  .simples-table-pagamento th { border-right: 1px solid #000; }
                  .simples-table-pagamento td { border-right: 0; }
                  .objeto-bloco { border-bottom: 1px solid #000; padding: 0; }
                  .objeto-linha {
                    padding: 6px 8px;
                    font-size: 9pt;
                    white-space: nowrap;
                    overflow: hidden;
                    text-overflow: clip;
                  }
                  .objeto-linha span { font-weight: 400; margin-right: 4px; }
                  .rodape {
                    margin-top: 12px;
                    text-align: right;
                    color: #555;
                    font-size: 6.75pt;
                  }
                </style>
              </head>
              <body>
                <div class="pagina">
                  <div class="titulo-box">${MovimentacaoRelatorioLocalPdfHelper.escapeHtml(MovimentacaoRelatorioLocalPdfHelper.resolverTitulo(movimentacao.origem))}</div>
                  <div class="alerta-box">NAO E DOCUMENTO FISCAL - NAO E VALIDO COMO RECIBO E COMO GARANTIA DE MERCADORIA - NAO COMPROVA PAGAMENTO</div>
                  <div class="alerta-box alerta-secundario">
                    VALORES DE IMPOSTOS (IPI/SEGURO) NAO INCLUIDOS - TOTAIS PODEM DIVERGIR DO DOCUMENTO FISCAL
                  </div>
                  ${MovimentacaoRelatorioLocalPdfHelper.montarCabecalhoEmitenteHtml(empresa)}
                  <div class="header-grid">
                    ${MovimentacaoRelatorioLocalPdfHelper.montarDadosEmitenteHtml(empresa, logoBase64)}
                    ${MovimentacaoRelatorioLocalPdfHelper.montarDadosDocumentoHtml(movimentacao, vendedor?.nome, tecnico?.nome, transportadora?.nome ?: "")}
                  </div>
                  ${MovimentacaoRelatorioLocalPdfHelper.montarClienteHtml(cliente, movimentacao)}
                  ${MovimentacaoRelatorioLocalPdfHelper.montarItensHtml(linhas)}
                  ${MovimentacaoRelatorioLocalPdfHelper.montarResumoHtml(movimentacao, resumo)}
                  ${
                      if (movimentacao.origem == OrigemMovimentacao.OrdemServico) {
                          if (exibirAnimal) MovimentacaoRelatorioLocalPdfHelper.montarAnimalHtml(animal) else MovimentacaoRelatorioLocalPdfHelper.montarObjetoHtml(objeto)
                      } else ""
                  }
                  ${MovimentacaoRelatorioLocalPdfHelper.montarPagamentoHtml(movimentacao)}
                  <div class="rodape">Gerado localmente pelo aplicativo em ${MovimentacaoRelatorioLocalPdfHelper.escapeHtml(HelperDate.toStringDateTime(Date()))}</div>
                </div>
              </body>
            </html>
            """.trimIndent()
    //endregion
}

// Reloads the movement from the local database, falling back to the given one, and fills in its payments
private suspend fun obterMovimentacaoAtual(movimentacao: Movimentacao): Movimentacao {
    // If getInstance() returns null or obterPorId finds nothing, movimentacaoAtual is the very
    // same object that was passed in. Otherwise it is the freshly loaded copy with the same id.
    // Both the chosen movement and the caller's original are then handed to
    // preencherPagamentosRelatorio, so that step can draw on either.
    val movimentacaoAtual = MovimentacaoService.getInstance()?.obterPorId(movimentacao.id) ?: movimentacao
    // Whatever preencherPagamentosRelatorio returns is the movement the caller gets back. The
    // reloaded record itself is not returned directly.
    return MovimentacaoRelatorioLocalPdfHelper.preencherPagamentosRelatorio(movimentacaoAtual, movimentacao)
}
