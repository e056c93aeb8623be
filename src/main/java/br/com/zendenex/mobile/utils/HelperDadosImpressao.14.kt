package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AlignmentSpan
import android.text.style.StyleSpan
import android.util.Log
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import com.google.zxing.WriterException

/**
 * Builds the establishment and consumer copies of an installment (prazo) receipt as
 * DadosImpressao, and renders a DadosImpressao into a single base64 image.
 */
class HelperDadosImpressao {

    /**
     * Establishment copy. It has a debt acknowledgement and a signature area but no
     * per-installment list. Returns null when the movement has no prazo payment items.
     */
    fun obterDadosImpressaoPrazoViaEstabelecimento(movimentacao: Movimentacao, movimentacaoMobileDto: MovimentacaoMobileDto?): DadosImpressao? {
        val itensPagamento = obterItensPagamentoPrazo(movimentacao)
        val quantidadeParcelas = itensPagamento.size
        // With no prazo items there is nothing to acknowledge, so no receipt is produced.
        if (quantidadeParcelas == 0)
            return null

        // The number is formatted the same way as the consumer copy's "Documento" line, so both
        // copies show the same document reference.
        val documento = HelperString.formatar(movimentacaoMobileDto?.numero, 9, "0", false)
        // The total and the installment count both come from the same itensPagamento list, so the
        // printed amount matches the number of installments.
        val valorTotal = HelperNumber.toCurrency(getTotalPrazo(itensPagamento))
        val parcelas = itensPagamento.size
        return DadosImpressao.Companion.criar().apply {
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("PARCELAMENTO").centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Via Estabelecimento").centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(
                                "Data de emissão: %s".format(
                                    HelperDate.toStringDate(
                                        movimentacao.dataEmissao
                                    )
                                )
                            )
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Operador: %s".format(DadosUsuarioLogado.usuario!!.nome))
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Cliente: %s".format(movimentacao.consumidor!!.nome))
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar().comTexto(
                            "CPF/CNPJ: %s".format(
                                movimentacao.consumidor!!.documentoFormatado
                            )
                        )
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Reconheco a divida representada").centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("pelo documento %s".format(documento)).centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("no valor de %s".format(valorTotal)).centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("dividido em %s parcelas".format(parcelas)).centralizar()
                            .destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(Coluna.Companion.criar().comTexto("Assinatura:"))
            )
            // The "." lines add spacing around the underscore line where the customer signs.
            adicionarInformacao(InformacaoImpressao.Companion.criar().adicionarColuna(Coluna.Companion.criar().comTexto(".")))
            adicionarInformacao(InformacaoImpressao.Companion.criar().adicionarColuna(Coluna.Companion.criar().comTexto(".")))
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar().comTexto(HelperString.formatar("", 32, "_", false))
                    )
            )
            adicionarInformacao(InformacaoImpressao.Companion.criar().adicionarColuna(Coluna.Companion.criar().comTexto(".")))
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Desenvolvido por ZendeNex Tecnologia").centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
        }
    }

    /**
     * Consumer copy. It has a company header and one line per installment but no signature area.
     * Returns null when there are no prazo items.
     */
    fun obterDadosImpressaoPrazoViaConsumidor(movimentacao: Movimentacao, movimentacaoMobileDto: MovimentacaoMobileDto?): DadosImpressao? {
        val itensPagamento = obterItensPagamentoPrazo(movimentacao)
        val totalParcelas = itensPagamento.size
        if (totalParcelas == 0)
            return null

        return DadosImpressao.Companion.criar().apply {
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            // The logged-in company, its nome and its telefone must all be non-null, or these !!
            // calls throw.
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(DadosUsuarioLogado.empresaLogada!!.nome!!).centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(DadosUsuarioLogado.empresaLogada!!.telefone!!).centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(DadosUsuarioLogado.empresaLogada!!.getEnderecoToText()).centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("PARCELAMENTO").centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Via Consumidor").centralizar().destacar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(
                                "Data de emissão: %s".format(
                                    HelperDate.toStringDate(
                                        movimentacao.dataEmissao
                                    )
                                )
                            )
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Operador: %s".format(DadosUsuarioLogado.usuario!!.nome))
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Cliente: %s".format(movimentacao.consumidor!!.nome))
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar().comTexto(
                            "CPF/CNPJ: %s".format(
                                movimentacao.consumidor!!.documentoFormatado
                            )
                        )
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(
                                "Documento: %s".format(
                                    HelperString.formatar(
                                        movimentacaoMobileDto?.numero,
                                        9,
                                        "0",
                                        false
                                    )
                                )
                            )
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            // The header columns match the installment rows below. Key and due date go on the
            // left, and the amount is right-aligned.
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(Coluna.Companion.criar().comTexto("Parc Vencimento"))
                    .adicionarColuna(Coluna.Companion.criar().comTexto("Valor").alinharDireita())
            )
            // Installments print in the order returned by obterItensPagamentoPrazo.
            itensPagamento.forEach { itemPagamento ->
                val parcela = HelperString.formatar(itemPagamento.orderKey, 3, "0", false)
                val vencimento = HelperDate.toStringDate(itemPagamento.vencimento)
                adicionarInformacao(
                    InformacaoImpressao.Companion.criar()
                        .adicionarColuna(
                            Coluna.Companion.criar().comTexto("$parcela  $vencimento").destacar()
                        )
                        .adicionarColuna(
                            Coluna.Companion.criar()
                                .comTexto(HelperNumber.toCurrency(itemPagamento.valor)).alinharDireita().destacar()
                        )
                )
            }
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto("Desenvolvido por ZendeNex Tecnologia").centralizar()
                    )
            )
            adicionarInformacao(
                InformacaoImpressao.Companion.criar()
                    .adicionarColuna(
                        Coluna.Companion.criar()
                            .comTexto(HelperString.formatar("", 32, "-", false)).centralizar()
                    )
            )
        }
    }

    /**
     * Renders text rows and code images in their original order into bitmaps of the given width.
     * It then stacks them into one image and returns it as base64.
     */
    fun getBase64imagem(dadosImpressao: DadosImpressao, larguraBobinaImpressao: LarguraBobinaImpressao): String {
        val bitmapList = mutableListOf<Bitmap?>()
        // One builder collects text across all informacoes. Consecutive text rows end up in a
        // single bitmap until a QR code or barcode column forces the text out.
        val linhaSpannableStringBuilder = SpannableStringBuilder()
        // Any width other than Pequena uses 576. Every text bitmap is rendered at this width.
        val larguraBitmap = if (larguraBobinaImpressao == LarguraBobinaImpressao.Pequena) 384 else 576

        dadosImpressao.informacoes.forEach { informacao ->
            for (coluna in informacao.colunas) {
                // QR code and barcode columns become separate images, placed between the text
                // bitmaps.
                if (coluna.qrCode || coluna.codigoBarras) {
                    // Text accumulated so far is rendered before the code image to keep the order
                    if (linhaSpannableStringBuilder.isNotEmpty()) {
                        bitmapList.add(textoParaBitmapSpannableStringBuilder17(linhaSpannableStringBuilder, larguraBitmap))
                        linhaSpannableStringBuilder.clear()
                    }

                    if (coluna.qrCode) {
                        bitmapList.add(HelperImage.createQrCode(coluna.texto))
                    } else if (coluna.codigoBarras) {
                        // If barcode generation throws a WriterException, the error is logged and
                        // the barcode is skipped. The rest of the receipt still renders with no
                        // placeholder in its place.
                        try {
                            bitmapList.add(HelperBarcode.createBarCodeBitmap(coluna.texto))
                        } catch (writerException: WriterException) {
                            Log.e("dadosImpressão", "WriterException ao criar código de barras", writerException)
                        }
                    }
                    // A code column's texto appears only inside its image. It never gets added to
                    // the text block and gets no newline.
                    continue
                }
                // start and end are taken before the newline is appended, so the spans cover only
                // this column's own characters.
                val start = linhaSpannableStringBuilder.length
                linhaSpannableStringBuilder.append(coluna.texto)
                val end = linhaSpannableStringBuilder.length

                // The checks run in order, so a column that is both centralizado and
                // alinharDireita is centered.
                when {
                    coluna.centralizado -> linhaSpannableStringBuilder.setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    coluna.alinharDireita -> linhaSpannableStringBuilder.setSpan(
                        AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                if (coluna.destacado)
                    linhaSpannableStringBuilder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                // Each column ends with its own newline. The two columns of one informacao, such
                // as "Parc Vencimento" and "Valor", therefore come out on separate lines, one
                // under the other, not side by side.
                linhaSpannableStringBuilder.append("\n")
            }
        }

        // This renders any text left after the last code image. Without it, the tail of the
        // receipt would be lost.
        if (linhaSpannableStringBuilder.isNotEmpty())
            bitmapList.add(textoParaBitmapSpannableStringBuilder17(linhaSpannableStringBuilder, larguraBitmap))

        // Null entries, for example from code generation, are dropped, so they leave no gap or
        // blank strip in the final image.
        return combinadoBase64Imagem(bitmapList.filterNotNull())
    }

    /**
     * Stacks the bitmaps top to bottom into a single ARGB_8888 image and encodes it as base64.
     */
    private fun combinadoBase64Imagem(bitmaps: List<Bitmap>): String {
        // An empty list gives an empty string. This happens when there is no text and every code
        // image failed or was absent.
        if (bitmaps.isEmpty())
            return ""
        // The canvas width comes from the first bitmap only, not from the widest one. Every bitmap
        // is drawn at x = 0, so any part of a later, wider bitmap past that width is cut off.
        val larguraMaxima = bitmaps[0].width
        // The heights are summed so the bitmaps stack vertically. For example, heights 200, 150
        // and 300 give a 650-pixel-tall image.
        val alturaTotal = bitmaps.sumOf { it.height }
        val bitmapCombinado = Bitmap.createBitmap(larguraMaxima, alturaTotal, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmapCombinado)
        var alturaAtual = 0
        // Bitmaps are drawn in list order, each starting where the previous one ended. With the
        // heights above, they start at y = 0, 200 and 350.
        bitmaps.forEach { bitmap ->
            canvas.drawBitmap(bitmap, 0f, alturaAtual.toFloat(), null)
            alturaAtual += bitmap.height
        }
        return HelperImage.bitmapToBase64(bitmapCombinado)
    }
}
