package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.ui.movimentacoes.FiltrosMovimentacoesListaViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.floor

class HelperDadosImpressao {

    fun obterProdutosMovimentacao(
        itemMovimentacaoViewModels: List<ItemMovimentacaoViewModel>,
        filtrosViewModel: FiltrosMovimentacoesListaViewModel?,
        largura: Int
    ): Bitmap {
        // Number of dash characters in separator lines. It must match the mediaMax chosen in the
        // formatting method for the same width.
        val mediaMax = if (largura == 576) 62 else 54

        val textoSpannableFinal = SpannableStringBuilder()

        textoSpannableFinal.append(centralizarTexto("Produtos vendidos") + "\n\n")
        // Throws if no company is logged in or it lacks a name or CNPJ.
        textoSpannableFinal.append(centralizarTexto(DadosUsuarioLogado.empresaLogada!!.nome!!) + "\n")
        textoSpannableFinal.append(centralizarTexto(DadosUsuarioLogado.empresaLogada!!.cnpj!!) + "\n\n")

        textoSpannableFinal.append("${centralizarTexto("De ${HelperDate.toStringDataHora(filtrosViewModel?.dataInicial?.get())} até ${HelperDate.toStringDataHora(filtrosViewModel?.dataFinal?.get())}.")}\n")

        textoSpannableFinal.append(HelperString.formatar("", mediaMax, "-", false) + "\n")

        // Criando um mapa para agrupar as movimentações por origem e situação
        val movimentacoesPorOrigemESituacao = HashMap<String?, HashMap<String?, MutableList<ItemMovimentacaoViewModel>>>()
        // Null origins and situations are valid HashMap keys. Iteration order is not defined, so
        // groups print in hash order.
        for (item in itemMovimentacaoViewModels) {
            val origem = item.origem.get()
            val situacao = item.situacao.get()

            // Adiciona ao mapa aninhado
            movimentacoesPorOrigemESituacao
                .computeIfAbsent(origem) { HashMap() }
                .computeIfAbsent(situacao) { ArrayList() }
                .add(item)
        }

        // Itera sobre as entradas do mapa para montar a string final
        textoSpannableFinal.append(
            formatarProdutosMovimentacoesPorOrigemESituacao(movimentacoesPorOrigemESituacao, largura)
        )

        // Throws if no user is logged in.
        textoSpannableFinal.append(centralizarTexto("Operador: ${DadosUsuarioLogado.usuario!!.nome}") + "\n")
            .append(centralizarTexto("Total de movimentações: ${itemMovimentacaoViewModels.size}") + "\n")
            .append(HelperString.formatar("", mediaMax, "-", false) + "\n")
            .append(centralizarTexto("Emitido por Empresa Exemplo") + "\n")
            .append(centralizarTexto("www.empresa-exemplo.example") + "\n\n")

        // largura is the bitmap width in pixels.
        val bitmap = textoParaBitmapSpannableStringBuilder(
            texto = textoSpannableFinal,
            largura = largura
        )

        return bitmap
    }

    private fun formatarProdutosMovimentacoesPorOrigemESituacao(
        movimentacoesPorOrigemESituacao: Map<String?, Map<String?, List<ItemMovimentacaoViewModel>>>,
        largura: Int,
    ): SpannableStringBuilder {
        val stringBuilder = SpannableStringBuilder()
        val decimalFormat = DecimalFormat("#,##0.00")

        var tamanhoFonte: Int
        var larguraTotal: Int
        var mediaMax: Int
        var larguraLimiteTexto: Float

        // Layout parameters are tied to paper width. Exactly 576 gets the larger font and limits,
        // and any other width gets the narrow set.
        if (largura == 576) {
            tamanhoFonte = 27
            larguraTotal = 76
            mediaMax = 62
            larguraLimiteTexto = 290f
        } else {
            tamanhoFonte = 20
            larguraTotal = 72
            mediaMax = 54
            larguraLimiteTexto = 215f
        }

        val textPaint = TextPaint()
        textPaint.textSize = tamanhoFonte.toFloat()

        var totalValorGeralEspecial = 0.0
        // Mantém o total da última situação processada
        var totalSomaSituacao = 0.0
        for ((origem, movimentacoesPorSituacao) in movimentacoesPorOrigemESituacao) {
            // Adiciona a linha com a origem
            val origemCentralizada = centralizarTexto("Origem: $origem")
            val textoOrigem = SpannableString(origemCentralizada)
            textoOrigem.setSpan(StyleSpan(Typeface.BOLD), 0, origemCentralizada.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            stringBuilder.append(textoOrigem).append("\n")

            // Separators go between situations only, never before the first one of an origin.
            var entrouNaSituacao = true

            for ((situacao, movimentacoes) in movimentacoesPorSituacao) {
                if (!entrouNaSituacao){
                    stringBuilder.append(HelperString.formatar("", mediaMax, "-", false).toString()).append("\n")
                }else{
                    entrouNaSituacao = false
                }

                // Adiciona a linha com a situação
                stringBuilder.append(centralizarTexto("Situação: $situacao")).append("\n")

                stringBuilder.append(
                    String.format(
                        "%-12s %-18s %18s\n",
                        "Código", "Descrição", "Quantidade"
                    )
                )

                // Agrupar produtos dentro de cada situação
                val produtosQuantidades = HashMap<String?, Double>()
                val produtosMovimentacoes = HashMap<String?, ItemMovimentacaoViewModel>()

                for (movimentacao in movimentacoes) {
                    for (item in movimentacao.itensMovimentacao) {
                        val produto = item.produtoServicoReferencia
                        // Quantities of the same product reference are summed across every
                        // movement of this situation.
                        if (!produtosQuantidades.containsKey(produto)) {
                            produtosQuantidades[produto] = 0.0
                            produtosMovimentacoes[produto] = movimentacao // Salva a primeira movimentação
                        }
                        produtosQuantidades[produto] = produtosQuantidades[produto]!! + item.quantidade
                    }
                }

                // Consolida os produtos dentro da situação
                totalSomaSituacao = 0.0
                for (produtoReferencia in produtosQuantidades.keys) {
                    // Both the service instance and the product lookup are forced non-null, so an
                    // unknown reference throws here.
                    val produto = ProdutoServicoService.getInstance()!!.obterPorProdutoServicoEmpresaReferencia(produtoReferencia)
                    val descricao = produto!!.descricao
                    val quantidade = produtosQuantidades[produtoReferencia]!!
                    val valorFormatado = decimalFormat.format(quantidade)

                    // The code column shrinks by one for each code character past the first. For
                    // example, a 5-char code gives a width of 12 - 4 = 8.
                    var nrEspacosFixos = 12
                    if (produto.codigoInterno!!.length > 1) {
                        nrEspacosFixos = nrEspacosFixos - (produto.codigoInterno!!.length - 1)
                    }

                    // Preparação dos textos para caber em 2 colunas
                    var textoComprido = descricao

                    // Descriptions wider than the pixel limit (290 or 215) are cut with an
                    // ellipsis. Narrower ones are padded with spaces so the quantity starts near
                    // the same pixel position.
                    if (textPaint.measureText(textoComprido) > larguraLimiteTexto) {
                        textoComprido =
                            TextUtils.ellipsize(textoComprido, textPaint, larguraLimiteTexto, TextUtils.TruncateAt.END).toString()
                    }

                    if (textPaint.measureText(textoComprido) < larguraLimiteTexto) {
                        textoComprido = ajustarTextoParaLarguraDireita(textoComprido, larguraLimiteTexto, tamanhoFonte)
                    }

                    val textoEnvio = String.format(
                        "%-" + nrEspacosFixos + "s %-19s %9s\n",
                        produto.codigoInterno,
                        textoComprido,
                        valorFormatado
                    )

                    stringBuilder.append(textoEnvio.replace(valorFormatado, String.format("%9s", valorFormatado)))
                    totalSomaSituacao += quantidade
                }

                val totalBoldSituacao = decimalFormat.format(totalSomaSituacao)
                // Right-aligns the bold situation total. With "12,50" (5 chars) the line is padded
                // to 70 characters.
                val totalSituacao = SpannableString(String.format(
                    "%${75 - totalBoldSituacao.length}s\n", totalBoldSituacao))
                // Aplica negrito ao total da situação
                val boldSpan = StyleSpan(Typeface.BOLD)
                totalSituacao.setSpan(boldSpan, 0, totalSituacao.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringBuilder.append(totalSituacao)

                // Accumulates every situation of every origin into the grand total.
                totalValorGeralEspecial += totalSomaSituacao
            }

            // Only the total of the last situation read for this origin decides whether a closing
            // separator is drawn after the origin block.
            if (totalSomaSituacao > 0) {
                stringBuilder.append(HelperString.formatar("", mediaMax, "-", false).toString()).append("\n")
            }
        }

        val totalGeralBolEspecial = decimalFormat.format(totalValorGeralEspecial)
        var textSpanFinalEspecial = SpannableStringBuilder()
        // Places the grand total after a label padded to a width that shrinks as the total gets
        // longer, which offsets the 1.25 text scale applied below. With larguraTotal 76 and
        // "1.234,56" (8 chars): 49 - 10 = 39.
        var posicao = (larguraTotal * 0.65).toInt() - (totalGeralBolEspecial.length * 1.25).toInt()
        val finalGeralEspecial = SpannableString(String.format("%-${posicao}s %s\n", "Total Geral", totalGeralBolEspecial))
        finalGeralEspecial.setSpan(ForegroundColorSpan(Color.BLACK), 0, finalGeralEspecial.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        finalGeralEspecial.setSpan(StyleSpan(Typeface.BOLD), 0, finalGeralEspecial.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        finalGeralEspecial.setSpan(RelativeSizeSpan(1.25f), 0, finalGeralEspecial.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textSpanFinalEspecial.append(finalGeralEspecial)
        stringBuilder.append(textSpanFinalEspecial)

        stringBuilder.append(HelperString.formatar("", mediaMax, "-", false).toString()).append("\n")

        return stringBuilder
    }

    /**
     * Pads with spaces until the text's measured width is within one space of the target, or
     * truncates with an ellipsis when it is already too wide.
     */
    fun ajustarTextoParaLarguraEsquerda(texto: String, larguraTotalDesejada: Float, tamanhoFonte: Int): String {
        var texto = texto
        val paint = TextPaint()
        paint.textSize = tamanhoFonte.toFloat()
        // Calcula a largura do texto atual
        val larguraAtualTexto = paint.measureText(texto)
        // Caso o texto já seja maior que a largura desejada, faz truncamento
        if (larguraAtualTexto >= larguraTotalDesejada) {
            return TextUtils.ellipsize(texto, paint, larguraTotalDesejada, TextUtils.TruncateAt.END).toString()
        }
        // Calcula a largura de um espaço na fonte padrão
        val larguraEspaco = paint.measureText(" ")
        // Calcula quantos espaços são necessários para atingir a largura desejada
        val numEspacos = Math.floor(((larguraTotalDesejada - larguraAtualTexto) / larguraEspaco).toDouble()).toInt()

        // Adiciona os espaços com repeat e verifica se a largura calculada excede o limite
        var textoFormatado = texto + " ".repeat(numEspacos)
        var larguraCalculada = paint.measureText(textoFormatado)

        // Loop para confirmar que o texto final tem a largura correta
        while (abs(larguraCalculada - larguraTotalDesejada) > larguraEspaco) {
            if (larguraCalculada > larguraTotalDesejada) {
                // Remove um espaço do final se ultrapassou a largura
                textoFormatado = textoFormatado.substring(0, textoFormatado.length - 1)
            } else if (larguraCalculada < larguraTotalDesejada) {
                // Adiciona um espaço se ficou menor que o desejado
                textoFormatado += " "
            }
            larguraCalculada = paint.measureText(textoFormatado)
        }

        // Se ainda ultrapassar, remove caracteres até a largura desejada
        while (paint.measureText(texto) > larguraTotalDesejada && texto.isNotEmpty()) {
            texto = texto.substring(0, texto.length - 1)
        }

        // Retorna a versão cuja largura fica mais próxima da desejada
        val distanciaMinima1 = abs(larguraCalculada - larguraTotalDesejada)
        val distanciaMinima2 = abs(paint.measureText(texto) - larguraTotalDesejada)

        // On a tie, the padded version wins.
        if (distanciaMinima1 <= distanciaMinima2) {
            return textoFormatado
        } else {
            return texto
        }
    }

    fun ajustarTextoParaLarguraDireita(texto: String?, larguraTotalDesejada: Float, tamanhoFonte: Int): String {
        var texto = texto
        val paint = TextPaint()
        paint.setTextSize(tamanhoFonte.toFloat())
        var larguraAtualTexto = paint.measureText(texto)

        if (larguraAtualTexto >= larguraTotalDesejada) {
            return TextUtils.ellipsize(texto, paint, larguraTotalDesejada, TextUtils.TruncateAt.END).toString()
        }

        val larguraEspaco = paint.measureText(" ")
        // Number of whole spaces that fit in the remaining width. For example, 90px left with a
        // 7.5px space gives 12.
        val numEspacos = floor(((larguraTotalDesejada - larguraAtualTexto) / larguraEspaco).toDouble()).toInt()

        // Adiciona os espaços depois do texto
        val espacos = " ".repeat(numEspacos)
        texto += espacos

        // Calcula a largura final após adicionar os espaços
        larguraAtualTexto = paint.measureText(texto)

        // Ajuste final com mais um espaço
        if (larguraTotalDesejada - larguraAtualTexto > larguraTotalDesejada - (larguraEspaco + larguraAtualTexto)) {
            texto += " "
        }

        return texto
    }

    /**
     * Steps the font size up by 0.1 from 1 until a non-breaking space is at least espacoRestante
     * wide. Returns 1 when that size already suffices.
     */
    fun calcularTamanhoFonteParaEspacoRestante(espacoRestante: Float): Float {
        val paint = TextPaint()
        var tamanhoFonte = 1f

        paint.textSize = tamanhoFonte
        var larguraEspaco = paint.measureText("\u00A0") // Espaço não quebrável

        // Aumenta o tamanho da fonte até a largura do espaço ser maior ou igual ao espaço restante
        while (larguraEspaco < espacoRestante) {
            tamanhoFonte += 0.1f // Incremento gradual para maior precisão
            paint.textSize = tamanhoFonte
            larguraEspaco = paint.measureText("\u00A0")
        }

        return tamanhoFonte // Retorna o menor tamanho que garante o espaçamento desejado
    }
}
