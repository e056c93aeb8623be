package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.movimentacoes.FiltrosMovimentacoesListaViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import java.text.DecimalFormat

/**
 * Renders the sold-products report into a single bitmap whose width is the printer's pixel width.
 */
object HelperDadosImpressao {

    /**
     * Gera um relatório de produtos vendidos agrupado por Origem e Situação.
     */
    fun gerarRelatorioProdutosVendidos(
        itemMovimentacaoViewModels: List<ItemMovimentacaoViewModel>,
        filtrosViewModel: FiltrosMovimentacoesListaViewModel?,
        larguraPx: Int,
        tipoImpressao: String?
    ): Bitmap {
        // 0) Filtra a lista para considerar apenas movimentações com itens
        val itemMovimentacaoViewModelsFiltrados = itemMovimentacaoViewModels.filter { it.itensMovimentacao.isNotEmpty() }

        // 1) prepara o Bitmap e o Canvas
        val alturaEstimativa = 5000
        // The working height is fixed at 5000 px, so anything drawn below that row is lost.
        // ARGB_8888 takes 4 bytes per pixel: at 384 px wide that is 384 × 5000 × 4 = 7,680,000
        // bytes.
        val bitmap = Bitmap.createBitmap(larguraPx, alturaEstimativa, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        // The match is case-sensitive, and a null tipoImpressao simply fails it, so only the exact
        // "lan_printer" value scales.
        if (tipoImpressao.equals("lan_printer", ignoreCase = false)) {
            val scale = 0.9f
            // Only the x axis shrinks, so content laid out for larguraPx fills 90% of the bitmap
            // width. Heights stay 1:1, which is why the final crop can use ref.valor directly as a
            // row count.
            canvas.scale(scale, 1.0f)
        }

        val paint = Paint()
        // This shared y position is passed to every draw call and read for the final crop.
        // Starting at 20 leaves a top margin.
        val ref = HelperImpressao.RefFloat(20f)

        // 2) cabeçalho com filtros
        val dataInicial = HelperDate.toStringDataHora(filtrosViewModel?.dataInicial?.get())
        val dataFinal = HelperDate.toStringDataHora(filtrosViewModel?.dataFinal?.get())
        val empresaLogada = DadosUsuarioLogado.getEmpresaLogada()
        val cabecalho1 = arrayOf(
            linha("Produtos Vendidos", negrito = true),
            linha("-", tamanhoEspacoDepois = -1),
            linha(empresaLogada?.nome ?: ""),
            linha(documentoFormatado(empresaLogada?.cnpj ?: "")),
            linha("-", tamanhoEspacoDepois = -1),
            linha("De $dataInicial até"),
            linha("$dataFinal.")
        )
        // Each header entry is drawn as its own line, one block per call.
        cabecalho1.forEach { bloco ->
            HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, listOf(bloco), paint)
        }
        desenharLinhaSeparadora(canvas, larguraPx, ref, paint)

        // Uses the default locale's separators with two fixed decimals, e.g. 1234.5 prints as
        // "1,234.50" in English and "1.234,50" in Brazilian Portuguese.
        val dff = DecimalFormat("#,##0.00")

        // 3) agrupar por Origem → Situação (usando lista filtrada)
        val porOrigem = itemMovimentacaoViewModelsFiltrados.groupBy { it.origem.get() }
            .mapValues { (_, listaOrigem) ->
                listaOrigem.groupBy { it.situacao.get() }
            }
        var totalGeral = 0.0

        // 4) para cada origem
        porOrigem.forEach { (origem, mapSituacao) ->
            HelperImpressao.desenharVariosTextosNaMesmaLinha(
                canvas, larguraPx, ref,
                listOf(linha("Origem: $origem", negrito = true, alinhamento = HelperImpressao.Alinhamento.CENTRO)),
                paint
            )
            // 5) para cada situação
            mapSituacao.forEach { (situacao, listaItemMovimentacao) ->
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas, larguraPx, ref,
                    listOf(linha("Situação: $situacao", negrito = true, alinhamento = HelperImpressao.Alinhamento.CENTRO)),
                    paint
                )

                // 6) cabeçalho colunas
                val cabecalho2 = arrayOf(
                    HelperImpressao.BlocoElemento.Texto(
                        listOf(HelperImpressao.LinhaTexto("Código", Color.BLACK, 20f)),
                        listOf(HelperImpressao.LinhaTexto("Código", Color.BLACK, 26f)),
                        alinhamento = HelperImpressao.Alinhamento.ESQUERDA,
                        percentualLargura = .30
                    ),
                    HelperImpressao.BlocoElemento.Texto(
                        listOf(HelperImpressao.LinhaTexto("Descrição", Color.BLACK, 20f)),
                        listOf(HelperImpressao.LinhaTexto("Descrição", Color.BLACK, 26f)),
                        alinhamento = HelperImpressao.Alinhamento.CENTRO,
                        percentualLargura = .40
                    ),
                    HelperImpressao.BlocoElemento.Texto(
                        listOf(HelperImpressao.LinhaTexto("Qtd", Color.BLACK, 20f)),
                        listOf(HelperImpressao.LinhaTexto("Quantidade", Color.BLACK, 26f)),
                        alinhamento = HelperImpressao.Alinhamento.DIREITA,
                        percentualLargura = .30
                    )
                )
                HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, cabecalho2.toList(), paint)

                // 7) acumulador de produtos
                val listaItemMovimentacaoTodos = listaItemMovimentacao.flatMap { it.itensMovimentacao }
                // Items for the same product reference are merged across all movimentações in this
                // origem and situação, and their quantities are summed: 2.0 and 3.5 print as one
                // line with 5.50.
                val acumPorProduto = listaItemMovimentacaoTodos
                    .groupBy { it.produtoServicoReferencia }
                    .mapValues { (_, itens) -> itens.sumOf { it.quantidade } }

                // This is reset for each situação, so each footer shows only its own group's sum.
                var totalSituacoes = 0.0

                // 8) ordena e desenha cada produto
                acumPorProduto.toList()
                    .sortedWith(
                        compareBy(
                            ::criterioOrdenacao1,
                            ::criterioOrdenacao2,
                            ::criterioOrdenacao3
                        )
                    )
                    .forEach { (produtoRef, total) ->
                        val serv = ProdutoServicoService.instance
                            ?.obterPorProdutoServicoEmpresaReferencia(produtoRef)
                        // Falls back to placeholder text when the service instance is null or the
                        // reference is not found. The line is still printed and still counted.
                        val codigoTexto = serv?.codigoInterno ?: "S/N"
                        val descricao = serv?.descricao ?: "Sem descrição"
                        val quantidadeTexto = dff.format(total)

                        // The description column may wrap to two lines, and a long description
                        // pushes the y position down further.
                        val linhaProduto = arrayOf(
                            HelperImpressao.BlocoElemento.Texto(
                                listOf(HelperImpressao.LinhaTexto(codigoTexto, Color.BLACK, 20f)),
                                listOf(HelperImpressao.LinhaTexto(codigoTexto, Color.BLACK, 26f)),
                                alinhamento = HelperImpressao.Alinhamento.ESQUERDA,
                                percentualLargura = 0.25
                            ),
                            HelperImpressao.BlocoElemento.Texto(
                                listOf(HelperImpressao.LinhaTexto(descricao, Color.BLACK, 20f)),
                                listOf(HelperImpressao.LinhaTexto(descricao, Color.BLACK, 26f)),
                                alinhamento = HelperImpressao.Alinhamento.CENTRO,
                                percentualLargura = 0.50,
                                linhas = 2
                            ),
                            HelperImpressao.BlocoElemento.Texto(
                                listOf(HelperImpressao.LinhaTexto(quantidadeTexto, Color.BLACK, 20f)),
                                listOf(HelperImpressao.LinhaTexto(quantidadeTexto, Color.BLACK, 26f)),
                                alinhamento = HelperImpressao.Alinhamento.DIREITA,
                                percentualLargura = 0.25
                            )
                        )
                        HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, linhaProduto.toList(), paint)
                        // These totals add quantities, not monetary values.
                        totalSituacoes += total
                    }

                // 9) total por situação
                val rodapeSituacao = arrayOf(
                    linha("", negrito = false, alinhamento = HelperImpressao.Alinhamento.ESQUERDA),
                    linha(dff.format(totalSituacoes), negrito = true, alinhamento = HelperImpressao.Alinhamento.DIREITA)
                )
                HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, rodapeSituacao.toList(), paint)
                desenharLinhaSeparadora(canvas, larguraPx, ref, paint)

                // The grand total is the sum of every situação subtotal across all origens.
                totalGeral += totalSituacoes
            }
        }

        // 10) rodapé final
        val totalGeralEl = arrayOf(
            HelperImpressao.BlocoElemento.Texto(
                listOf(HelperImpressao.LinhaTexto("Total Geral", Color.BLACK, 26f, 1)),
                listOf(HelperImpressao.LinhaTexto("Total Geral", Color.BLACK, 30f, 1)),
                alinhamento = HelperImpressao.Alinhamento.ESQUERDA,
                percentualLargura = 0.50
            ),
            HelperImpressao.BlocoElemento.Texto(
                listOf(HelperImpressao.LinhaTexto(dff.format(totalGeral), Color.BLACK, 26f, 1)),
                listOf(HelperImpressao.LinhaTexto(dff.format(totalGeral), Color.BLACK, 30f, 1)),
                alinhamento = HelperImpressao.Alinhamento.DIREITA,
                percentualLargura = 0.50
            )
        )
        HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, totalGeralEl.toList(), paint)
        desenharLinhaSeparadora(canvas, larguraPx, ref, paint)

        // 11) quantidade de movimentações
        val operador = HelperImpressao.Alinhamento.ESQUERDA.let { _ ->
            val blocos = arrayOf(
                linha("Operador: ${DadosUsuarioLogado.getUsuario()?.nome}"),
                linha("Total de movimentações: ${itemMovimentacaoViewModelsFiltrados.size}")
            )
            // The movimentação count uses the filtered list, so movimentações with no items are
            // excluded.
            blocos.forEach {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, listOf(it), paint)
            }
            desenharLinhaSeparadora(canvas, larguraPx, ref, paint)
            // The block's result is these issuer lines. They are drawn after the separator, below
            // the operator and count lines.
            arrayOf(
                linha("Emitido por Empresa Exemplo"),
                linha("www.empresa-exemplo.example")
            )
        }
        // The crop that follows adds a 20 px bottom margin after the last line and caps the height
        // at the 5000 px working height.
        operador.forEach {
            HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, listOf(it), paint)
        }

        // a altura final não pode passar da altura do bitmap de trabalho
        return Bitmap.createBitmap(bitmap, 0, 0, larguraPx, minOf(ref.valor.toInt() + 20, alturaEstimativa))
    }

}
