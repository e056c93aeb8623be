package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ReservaMesaDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.movimentacoes.FiltrosMovimentacoesListaViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import br.com.zendenex.mobile.utils.HelperImpressao.Alinhamento
import br.com.zendenex.mobile.utils.HelperImpressao.BlocoElemento
import br.com.zendenex.mobile.utils.HelperImpressao.LinhaTexto
import java.text.DecimalFormat

object HelperDadosImpressao {

    private var numero = ""

    fun obterReserva(reservaMesaDto: ReservaMesaDto, largura: Int): Bitmap {

        // Without an observation, an empty line stays in the printed text.
        val observacao = if (reservaMesaDto.temObservacao)
            "Observação: ${reservaMesaDto.observacao}"
        else
            ""

        // Each separator is this character repeated to 48 columns.
        val linhaSeparadora = "-"
        val texto =
            """
     ${HelperString.formatar("", 48, linhaSeparadora, false)}
     ${centralizarTexto("Reserva: ${reservaMesaDto.numeroMesa}")}
     ${centralizarTexto(HelperDate.toStringDateTime(reservaMesaDto.dataHora))}
     ${HelperString.formatar("", 48, linhaSeparadora, false)}
     Cliente: ${reservaMesaDto.pessoa}
     $observacao
     ${HelperString.formatar("", 48, linhaSeparadora, false)}
     ${centralizarTexto("Emitido por Sistema Exemplo")}
     ${centralizarTexto("www.sistema-exemplo.example")}
     
     
     """.trimIndent()
        // Only a width of exactly 576 selects the 35 variant; any other width uses the 25 one.
        if (largura == 576) {
            return textoParaBitmap35(texto, largura)
        }
        return textoParaBitmap25(texto, largura)
    }

    fun gerarRelatorioMovimentacoes(
        itemMovimentacaoViewModels: List<ItemMovimentacaoViewModel>,
        filtrosViewModel: FiltrosMovimentacoesListaViewModel?,
        larguraPx: Int,
        tipoImpressao: String?
    ): Bitmap {
        // The report is drawn on a fixed 5000 px canvas and cropped at the end to the height
        // actually used.
        val bitmapAltura = 5000
        val bitmap = Bitmap.createBitmap(larguraPx, bitmapAltura, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)

        // Only the x axis shrinks, while layout still uses larguraPx. For example, 576 px of
        // layout lands in about 518 px. A null tipoImpressao never matches.
        if (tipoImpressao.equals("lan_printer")) {
            canvas.scale(0.90f, 1.0f)
        }

        val paint = Paint()

        // Drawing starts 20 px from the top. The final crop reads this value, so it has to track
        // the bottom of the last drawn block.
        val currentY = HelperImpressao.RefFloat(20f)
        val small = 20f
        val big = 26f
        val bigBold = 30f

        val dataInicial = HelperDate.toStringDataHora(filtrosViewModel?.dataInicial?.get())
        val dataFinal = HelperDate.toStringDataHora(filtrosViewModel?.dataFinal?.get())

        // Monta um bloco de texto de uma coluna só, nos tamanhos pequeno e grande
        fun linha(
            texto: String,
            negrito: Boolean = false,
            tamanhoPequeno: Float = 20f,
            tamanhoGrande: Float = 26f,
            alinhamento: Alinhamento = Alinhamento.CENTRO,
            maxLinhas: Int = 0
        ): BlocoElemento.Texto {
            // The same weight is used for both the small and the large size.
            val estilo = if (negrito) Typeface.BOLD else Typeface.NORMAL
            return BlocoElemento.Texto(
                listOf(LinhaTexto(texto, Color.BLACK, tamanhoPequeno, estilo)),
                listOf(LinhaTexto(texto, Color.BLACK, tamanhoGrande, estilo)),
                alinhamento,
                1.0,
                maxLinhas
            )
        }

        // A single "-" at the bold size is limited to one line.
        fun desenharLinhaSeparadora() {
            HelperImpressao.desenharTextoMaxSizeCentralizadoComQuebra(
                canvas, "-", bigBold, Color.BLACK, paint, larguraPx.toFloat(),
                20f, currentY, numberOfLines = 1
            )
        }

        val cabecalho = listOf(
            linha("Lista de movimentações", true),
            linha("-", maxLinhas = -1),
            linha(DadosUsuarioLogado.empresaLogada?.nome ?: ""),
            linha(documentoFormatado(DadosUsuarioLogado.empresaLogada?.cnpj ?: "")),
            linha("-", maxLinhas = -1),
            linha("De $dataInicial até"),
            linha("$dataFinal.")
        )
        cabecalho.forEach {
            HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, currentY, listOf(it), paint)
        }

        desenharLinhaSeparadora()

        val formato = DecimalFormat("#,##0.00")

        // Header column fractions add up to 1.0, as do the row fractions below (0.28 + 0.44 +
        // 0.28). The two sets differ slightly, so columns do not line up exactly.
        val totalizacoesTitulo = listOf(
            BlocoElemento.Texto(
                listOf(LinhaTexto("Número", Color.BLACK, small)),
                listOf(LinhaTexto("Número", Color.BLACK, big)),
                Alinhamento.ESQUERDA,
                0.3
            ),
            BlocoElemento.Texto(
                listOf(LinhaTexto("Emissão", Color.BLACK, small)),
                listOf(LinhaTexto("Emissão", Color.BLACK, big)),
                Alinhamento.CENTRO,
                0.4
            ),
            BlocoElemento.Texto(
                listOf(LinhaTexto("Total", Color.BLACK, small)),
                listOf(LinhaTexto("Total", Color.BLACK, big)),
                Alinhamento.DIREITA,
                0.3
            )
        )

        // Sections appear in the order each origem first shows up in the input, and situacoes
        // likewise within each origem, because groupBy keeps first-appearance key order.
        val mapaPorOrigem = itemMovimentacaoViewModels.groupBy { it.origem.get() }
            .mapValues { origemGrupo -> origemGrupo.value.groupBy { it.situacao.get() } }
        var totalGeral = 0.0
        for ((origem, mapaPorSituacao) in mapaPorOrigem) {
            HelperImpressao.desenharVariosTextosNaMesmaLinha(
                canvas,
                larguraPx,
                currentY,
                listOf(
                    linha(
                        texto = "Origem: $origem",
                        negrito = true,
                        alinhamento = Alinhamento.CENTRO
                    )
                ),
                paint
            )
            for ((situacao, itensSituacao) in mapaPorSituacao) {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    currentY,
                    listOf(
                        linha(
                            texto = "Situação: $situacao",
                            negrito = true,
                            alinhamento = Alinhamento.CENTRO
                        )
                    ),
                    paint
                )
                // Desenha o cabeçalho da tabela
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    currentY,
                    totalizacoesTitulo,
                    paint
                )
                // Rows are sorted by emission date, then number, then total, with nulls first as
                // compareBy does. The map draws each row as it goes and yields its value, so the
                // sum below is this situacao's subtotal.
                val saida = itensSituacao.sortedWith(
                    compareBy(
                        { it.dataEmissao.get() },
                        { it.numero.get() },
                        { it.valorTotal.get() }
                    )
                ).map { item ->
                    val numero = item.numero.get().takeIf { !it.isNullOrEmpty() } ?: "S/N"
                    val emissao = HelperDate.toStringDataHora(item.dataEmissao.get())
                    val total = formato.format(item.valorTotal.get())
                    // Each row's larger size is one point under the header's, which gives long
                    // dates a little more room.
                    val textos = listOf(
                        BlocoElemento.Texto(
                            listOf(LinhaTexto("${numero}", Color.BLACK, small)),
                            listOf(LinhaTexto("${numero}", Color.BLACK, big - 1)),
                            Alinhamento.ESQUERDA,
                            0.28
                        ),
                        BlocoElemento.Texto(
                            listOf(LinhaTexto("$emissao", Color.BLACK, small)),
                            listOf(LinhaTexto("$emissao", Color.BLACK, big - 1)),
                            Alinhamento.CENTRO,
                            0.44
                        ),
                        BlocoElemento.Texto(
                            listOf(LinhaTexto("$total", Color.BLACK, small)),
                            listOf(LinhaTexto("$total", Color.BLACK, big - 1)),
                            Alinhamento.DIREITA,
                            0.28
                        )
                    )
                    HelperImpressao.desenharVariosTextosNaMesmaLinha(
                        canvas,
                        larguraPx,
                        currentY,
                        textos,
                        paint
                    )

                    // The row's value is the lambda result that feeds the subtotal; drawing is
                    // only a side effect.
                    item.valorTotal.get()
                }.sum()
                // The empty left block pushes the bold subtotal to the right edge.
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    currentY,
                    listOf(
                        linha(
                            texto = "",
                            negrito = false,
                            alinhamento = Alinhamento.ESQUERDA
                        ),
                        linha(
                            texto = "${formato.format(saida)}",
                            negrito = true,
                            alinhamento = Alinhamento.DIREITA,
                        )
                    ),
                    paint
                )

                desenharLinhaSeparadora()
                // The grand total is the sum of the subtotals, so every item is counted exactly
                // once, whatever its origem or situacao.
                totalGeral += saida
            }
        }

        HelperImpressao.desenharVariosTextosNaMesmaLinha(
            canvas,
            larguraPx,
            currentY,
            listOf(
                BlocoElemento.Texto(
                    listOf(LinhaTexto("Total Geral", Color.BLACK, big, Typeface.BOLD)),
                    listOf(LinhaTexto("Total Geral", Color.BLACK, bigBold, Typeface.BOLD)),
                    Alinhamento.ESQUERDA,
                    0.5
                ),
                BlocoElemento.Texto(
                    listOf(LinhaTexto("${formato.format(totalGeral)}", Color.BLACK, big, Typeface.BOLD)),
                    listOf(LinhaTexto("${formato.format(totalGeral)}", Color.BLACK, bigBold, Typeface.BOLD)),
                    Alinhamento.DIREITA,
                    0.5
                )
            ),
            paint
        )

        desenharLinhaSeparadora()

        val rodape = listOf(
            linha("Operador: ${DadosUsuarioLogado.usuario?.nome}"),
            linha("Total de movimentações: ${itemMovimentacaoViewModels.size}"),
        )
        rodape.forEach {
            HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, currentY, listOf(it), paint)
        }

        desenharLinhaSeparadora()

        // Desenhar rodapé
        val ultimo = listOf(
            linha("Emitido por Sistema Exemplo"),
            linha("www.sistema-exemplo.example")
        )
        ultimo.forEach {
            HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, currentY, listOf(it), paint)
        }

        // Recortar o bitmap final
        val bitmapCorrigido = Bitmap.createBitmap(bitmap, 0, 0, larguraPx, currentY.valor.toInt() + 20)

        return bitmapCorrigido
    }
}
