package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment
import br.com.zendenex.mobile.utils.HelperImpressao.Alinhamento
import br.com.zendenex.mobile.utils.HelperImpressao.BlocoElemento
import br.com.zendenex.mobile.utils.HelperImpressao.FundoModo
import br.com.zendenex.mobile.utils.HelperImpressao.LinhaTexto
import br.com.zendenex.mobile.utils.HelperImpressao.desenharVariosTextosNaMesmaLinha
import br.com.zendenex.mobile.utils.HelperImpressao.pularLinha
import java.text.DecimalFormat
import kotlin.math.ceil

object HelperDadosImpressao {

    /**
     * Shared across calls. Any nonzero value adds the reprint count to every ticket generated
     * until it is reset.
     */
    var reimpressao = 0

    fun gerarTicketsPorItem(
        movimentacao: Movimentacao,
        itensVendaViewModel: List<ItemVendaViewModel>,
        movimentacaoMobileDto: MovimentacaoMobileDto?,
        larguraPx: Int,
        tipoImpressao: String?,
        espacamentoTicket: Int
    ): List<Bitmap> {
        val tickets = mutableListOf<Bitmap>()
        val empresa = DadosUsuarioLogado.empresaLogada
        val rawDoc = empresa?.cnpj.orEmpty()
        val docFormatted = if (isCpf(rawDoc)) {
            "CPF: %s".format(documentoFormatado(rawDoc))
        } else {
            "CNPJ: %s".format(documentoFormatado(rawDoc))
        }
        val aumentarFonte = SettingHelper.getInstance(App.context)
            .getBoolean("Aumentartamanhoticket", false)
        val observacaoTicket = SettingHelper
            .getInstance(App.context)
            .getString("observacaoTickets", "")
        // The text starts with a line break, so the count prints one line below the price.
        val textoReimpressao = if (reimpressao != 0) {
            """
     
     Quantidade de Reimpressões $reimpressao
     """.trimIndent()
        } else {
            ""
        }
        // Scale factor against a 384 px reference width, so fonts grow with the paper. For
        // example, 576 px gives 1.5, so text is 27 px (36 px when enlarged).
        val escala = larguraPx / 384f
        val fontSize = (if (aumentarFonte) 24f else 18f) * escala
        val espacamentoLinha = if (aumentarFonte) 26f * escala else 20f * escala
        val passwordText = if (SettingHelper.getInstance(App.context).getBoolean("ImprimirSenhaticket", false))
            "Senha: ${PontoVendaPagamentoFragment.senha}\n" else ""
        // Items flagged as abastecimento never get a ticket.
        val itens = itensVendaViewModel.filterNot { it.isAbastecimento }
        itens.forEachIndexed { index, item ->
            val altura = 5000
            val bitmap = Bitmap.createBitmap(larguraPx, altura, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)
            if (tipoImpressao == "lan_printer") {
                // Horizontal-only scale: content laid out for larguraPx fills 90% of the width on
                // this printer type. Vertical positions in ref are unaffected.
                canvas.scale(0.9f, 1f)
            }
            val paint = Paint()
            // Vertical cursor starting 20 px below the top. Every draw call and separator advances
            // it, so the order of the calls below is the order on paper.
            val ref = HelperImpressao.RefFloat(20f)
            val nomeVendedor = item.vendedor?.nome ?: "Sem Vendedor Indicado"
            // The logo replaces the name and document header only when an image exists and the
            // setting is on. If loading returns null, the header area stays empty rather than
            // falling back to text.
            if (!empresa?.imagem.isNullOrEmpty() &&
                SettingHelper.getInstance(App.context).getBoolean("Imprimirlogoticket", false)
            ) {
                val logo = HelperImage.carregarImagem(DadosUsuarioLogado.empresaLogada?.imagem, larguraPx)
                if (logo != null) {
                    desenharVariosTextosNaMesmaLinha(
                        canvas, larguraPx, ref,
                        listOf(
                            BlocoElemento.Imagem(logo, Alinhamento.CENTRO, 1.0)
                        ),
                        paint
                    )
                }
            } else {
                val nomeEmpresa = empresa?.nome ?: ""
                // Header lines pass espacamentoLinha as tamanho. That makes them 20/26 px scaled,
                // slightly larger than the 18/24 px used below.
                val linhasCabecalho = listOf(
                    gerarTicketsPorItemLinha(fontSize, nomeEmpresa, tamanho = espacamentoLinha),
                    gerarTicketsPorItemLinha(fontSize, docFormatted, tamanho = espacamentoLinha),
                    gerarTicketsPorItemLinha(fontSize, "-", tamanho = espacamentoLinha, cor = Color.WHITE)
                )
                linhasCabecalho.forEach { bloco ->
                    desenharVariosTextosNaMesmaLinha(
                        canvas, larguraPx, ref,
                        listOf(bloco),
                        paint
                    )
                }
            }
            gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            val disclaimer = gerarTicketsPorItemLinha(
                fontSize,
                "NÃO É DOCUMENTO FISCAL",
                tamanho = espacamentoLinha
            )
            desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, listOf(disclaimer), paint)
            gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            val vendedorLinha = gerarTicketsPorItemLinha(
                fontSize,
                "Vendedor: $nomeVendedor",
                tamanho = fontSize,
                alinhamento = Alinhamento.ESQUERDA
            )
            desenharVariosTextosNaMesmaLinha(canvas, larguraPx, ref, listOf(vendedorLinha), paint)
            gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            val descricaoProduto = item.descricao.get()
            // Truncated first and then shown with two decimals and locale grouping. Under pt-BR,
            // 1234.5 prints as "1.234,50".
            val preco = DecimalFormat("#,##0.00").format(HelperNumber.trunc(item.obterPrecoUnitario()))
            desenharVariosTextosNaMesmaLinha(
                canvas, larguraPx, ref,
                listOf(
                    gerarTicketsPorItemLinha(
                        fontSize,
                        "1 X $descricaoProduto",
                        tamanho = fontSize,
                        alinhamento = Alinhamento.ESQUERDA,
                        limiteLinhas = 2
                    )
                ),
                paint
            )
            desenharVariosTextosNaMesmaLinha(
                canvas, larguraPx, ref,
                listOf(
                    gerarTicketsPorItemLinha(
                        fontSize,
                        "Valor: $preco",
                        tamanho = fontSize,
                        alinhamento = Alinhamento.ESQUERDA
                    )
                ),
                paint
            )
            desenharVariosTextosNaMesmaLinha(
                canvas, larguraPx, ref,
                listOf(
                    gerarTicketsPorItemLinha(
                        fontSize,
                        textoReimpressao,
                        tamanho = fontSize,
                        alinhamento = Alinhamento.ESQUERDA
                    )
                ),
                paint
            )
            gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            val usuario = DadosUsuarioLogado.usuario
            val operador = usuario?.nome ?: ""
            val statusLinha = listOf(
                gerarTicketsPorItemLinha(
                    fontSize,
                    "Data de emissão: ${HelperDate.toStringDateTime(movimentacao.dataEmissao)}",
                    tamanho = fontSize,
                    alinhamento = Alinhamento.ESQUERDA
                ),
                gerarTicketsPorItemLinha(
                    fontSize,
                    "Operador: $operador",
                    tamanho = fontSize,
                    alinhamento = Alinhamento.ESQUERDA
                ),
                gerarTicketsPorItemLinha(
                    fontSize,
                    "Documento: ${HelperString.formatar(movimentacaoMobileDto?.numero, 9, "0", false)}",
                    tamanho = fontSize,
                    alinhamento = Alinhamento.ESQUERDA
                ),
                gerarTicketsPorItemLinha(
                    fontSize,
                    passwordText,
                    tamanho = fontSize,
                    alinhamento = Alinhamento.ESQUERDA
                )
            )
            statusLinha.forEach { bloco ->
                desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    ref,
                    listOf(bloco),
                    paint
                )
            }
            gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            val observacaoProduto = item.observacao
            // The product note prints only when the item has one and the setting is enabled. It is
            // followed by its own separator.
            if (!observacaoProduto.isNullOrEmpty() &&
                SettingHelper.getInstance(App.context).getBoolean("observacaoProdutosTickets", false)
            ) {
                desenharVariosTextosNaMesmaLinha(
                    canvas, larguraPx, ref,
                    listOf(
                        gerarTicketsPorItemLinha(
                            fontSize,
                            "Obs: ${item.observacao}",
                            tamanho = fontSize,
                            alinhamento = Alinhamento.ESQUERDA
                        )
                    ),
                    paint
                )
                gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            }
            // The global ticket note comes from settings and is printed on every ticket when
            // non-empty.
            if (!observacaoTicket.isNullOrEmpty()) {
                desenharVariosTextosNaMesmaLinha(
                    canvas, larguraPx, ref,
                    listOf(
                        gerarTicketsPorItemLinha(
                            fontSize,
                            observacaoTicket,
                            tamanho = fontSize,
                            alinhamento = Alinhamento.ESQUERDA
                        )
                    ),
                    paint
                )
                gerarTicketsPorItemDesenharLinhaSeparadora(larguraPx, canvas, ref, paint)
            }
            val linhasFinais = listOf(
                gerarTicketsPorItemLinha(fontSize, "Desenvolvido por Acme Softwares", tamanho = fontSize),
                gerarTicketsPorItemLinha(fontSize, "www.acme-softwares.example", tamanho = fontSize)
            )
            linhasFinais.forEach { bloco ->
                desenharVariosTextosNaMesmaLinha(
                    canvas, larguraPx, ref,
                    listOf(bloco),
                    paint
                )
            }
            if (index < itensVendaViewModel.size - 1) {
                repeat(espacamentoTicket) {
                    // A fresh RefFloat is passed, so pularLinha cannot move ref. Only the 6 px
                    // added below advances it, so espacamentoTicket = 3 adds 18 px.
                    pularLinha(paint, HelperImpressao.RefFloat(ref.valor))
                    ref.valor += 6f
                }
            }
            // Crop to the last drawn position plus a 20 px margin. ref.valor + 20 must stay within
            // the 5000 px source height, or createBitmap throws IllegalArgumentException.
            val inkyPixelImage = Bitmap.createBitmap(
                bitmap,
                0,
                0,
                larguraPx,
                ref.valor.toInt() + 20
            )
            // Quantity is rounded up to whole copies, so 2.3 prints 3 tickets. Zero or negative
            // quantities print none.
            val quantidadeCopias = ceil(item.quantidade.get().toDouble()).toInt().coerceAtLeast(0)
            // copy() needs a non-null config. When the cropped bitmap has none, this item adds no
            // tickets at all.
            if (inkyPixelImage.config != null) {
                repeat(quantidadeCopias) { copiaIndex ->
                    val copiaBitmap = inkyPixelImage.copy(inkyPixelImage.config!!, true)
                    // Each copy carries its index in the red channel of the bottom-left pixel
                    copiaBitmap.setPixel(0, copiaBitmap.height - 1, Color.argb(255, copiaIndex and 255, 0, 0))
                    tickets.add(copiaBitmap)
                }
            }
        }
        return tickets
    }

    /**
     * Builds a single-line text block with identical print and preview lines. The fontSize
     * argument only supplies the default for tamanho, which is what sets the drawn size.
     */
    private fun gerarTicketsPorItemLinha(
        fontSize: Float,
        texto: String,
        negrito: Boolean = false,
        tamanho: Float = fontSize,
        alinhamento: Alinhamento = Alinhamento.CENTRO,
        cor: Int = Color.BLACK,
        escalaLargura: Double = 1.0,
        limiteLinhas: Int = Int.MAX_VALUE
    ): BlocoElemento.Texto {
        val linha = LinhaTexto(
            linha = texto,
            cor = cor,
            fontSize = tamanho,
            tipoFonte = Typeface.BOLD.takeIf {
                // Bold applies when requested or when the global setting is on. The setting is
                // read again for every line built.
                negrito || SettingHelper.getInstance(App.context).getBoolean("ImprimirticketNegrito", false)
            } ?: Typeface.NORMAL
        )
        return BlocoElemento.Texto(
            linhas = listOf(linha),
            linhasPreview = listOf(
                LinhaTexto(
                    linha = texto,
                    cor = cor,
                    fontSize = tamanho,
                    tipoFonte = Typeface.BOLD.takeIf {
                        negrito || SettingHelper.getInstance(App.context).getBoolean("ImprimirticketNegrito", false)
                    } ?: Typeface.NORMAL
                )
            ),
            alinhamento = alinhamento,
            escalaLargura = escalaLargura,
            limiteLinhas = limiteLinhas
        )
    }

    private fun gerarTicketsPorItemDesenharLinhaSeparadora(
        larguraImpressaoPx: Int,
        canvas: Canvas,
        ref: HelperImpressao.RefFloat,
        paint: Paint
    ) {
        // The shared paint is reset to black because earlier text blocks may have changed its
        // color.
        paint.color = Color.BLACK
        HelperImpressao.desenharLinhaHorizontal(canvas, larguraImpressaoPx, ref.valor, paint)
        // Advances past the stroke plus a 6 px gap so the next line does not overlap the rule.
        ref.valor += paint.strokeWidth + 6f
    }

    private fun gerarTicketsSemQrcodePorItemLinha(
        fontSize: Float,
        texto: String,
        negrito: Boolean = false,
        tamanho: Float = fontSize,
        alinhamento: Alinhamento = Alinhamento.CENTRO,
        cor: Int = Color.BLACK,
        escalaLargura: Double = 1.0,
        limiteLinhas: Int = Int.MAX_VALUE,
        corFundo: Int = Color.WHITE,
        modo: FundoModo = FundoModo.SOMENTE_TEXTO
    ): BlocoElemento.Texto {
        return BlocoElemento.Texto(
            linhas = listOf(
                LinhaTexto(
                    linha = texto,
                    cor = cor,
                    fontSize = tamanho,
                    tipoFonte = Typeface.BOLD.takeIf {
                        negrito || SettingHelper.getInstance(App.context).getBoolean("ImprimirticketNegrito", false)
                    } ?: Typeface.NORMAL,
                    corFundo = corFundo,
                    modo = modo
                )
            ),
            linhasPreview = listOf(
                LinhaTexto(
                    linha = texto,
                    cor = cor,
                    fontSize = tamanho,
                    tipoFonte = Typeface.BOLD.takeIf {
                        negrito || SettingHelper.getInstance(App.context).getBoolean("ImprimirticketNegrito", false)
                    } ?: Typeface.NORMAL,
                    corFundo = corFundo,
                    modo = modo
                )
            ),
            alinhamento = alinhamento,
            escalaLargura = escalaLargura,
            limiteLinhas = limiteLinhas
        )
    }

    private fun gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(
        larguraImpressaoPx: Int,
        canvas: Canvas,
        ref: HelperImpressao.RefFloat,
        paint: Paint
    ) {
        paint.color = Color.BLACK
        HelperImpressao.desenharLinhaHorizontal(canvas, larguraImpressaoPx, ref.valor, paint)
        ref.valor += paint.strokeWidth + 6f
    }

}
