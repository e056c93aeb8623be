package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.movimentacoes.FiltrosMovimentacoesListaViewModel
import br.com.zendenex.mobile.ui.movimentacoes.ItemMovimentacaoViewModel
import java.text.DecimalFormat

object HelperDadosImpressao {
    /**
     * Both resolutions get the same text, colour and weight. Only the font size differs: 20 for
     * 302 dpi, 26 for 203 dpi.
     */
    private fun gerarRelatorioMovimentacoesLinha(
        texto: String,
        bold: Boolean = false,
        tamanhoFonte_302Dpi: Float = 20f,
        tamanhoFonte_203Dpi: Float = 26f,
        alinhamento: HelperImpressao.Alinhamento = HelperImpressao.Alinhamento.CENTRO,
        cor: Int = Color.BLACK
    ): HelperImpressao.BlocoElemento.Texto = HelperImpressao.BlocoElemento.Texto(
        linhas_302Dpi = listOf(
            HelperImpressao.LinhaTexto(
                texto = texto,
                cor = cor,
                fonteSize = tamanhoFonte_302Dpi,
                fontStyle = if (bold) Typeface.BOLD else Typeface.NORMAL
            )
        ),
        linhas_203Dpi = listOf(
            HelperImpressao.LinhaTexto(
                texto = texto,
                cor = cor,
                fonteSize = tamanhoFonte_203Dpi,
                fontStyle = if (bold) Typeface.BOLD else Typeface.NORMAL
            )
        ),
        alinhamento = alinhamento
    )

    private fun gerarRelatorioMovimentacoesDesenharLinhaSeparadora(
        canvas: Canvas,
        larguraPapel: Int,
        yPos: HelperImpressao.RefFloat,
        paint: Paint
    ) {
        HelperImpressao.desenharLinhaHorizontal(canvas, larguraPapel, yPos.valor, paint)
        // Advances the shared y position past the stroke plus a 6px gap, so the next element does
        // not overlap the line.
        yPos.valor += paint.strokeWidth + 6f // Linha + pequeno gap abaixo
    }

    /**
     * Returns null, not false, when numero is null.
     */
    fun gerarRelatorioMovimentacoesNumeroVazio(item: ItemMovimentacaoViewModel): Comparable<*>? {
        return item.numero.get()?.isEmpty()
    }

    fun gerarRelatorioMovimentacoesNumero(item: ItemMovimentacaoViewModel): Comparable<*>? {
        return item.numero.get()
    }

    fun gerarRelatorioMovimentacoesDataEmissao(item: ItemMovimentacaoViewModel): Comparable<*>? {
        return item.dataEmissao.get()
    }

    /**
     * 11 characters is treated as CPF and 14 as CNPJ. Any other length, including already
     * punctuated input, is returned unchanged.
     */
    fun documentoFormatado(cnpj_cpf: String): String {
        return when (cnpj_cpf.length) {
            11 -> HelperCpf.formatCpf(cnpj_cpf)
            14 -> HelperCnpj.formatCnpj(cnpj_cpf)
            else -> cnpj_cpf
        }
    }

    fun obterMovimentacao(
        itemMovimentacaoViewModels: List<ItemMovimentacaoViewModel>,
        filtrosViewModel: FiltrosMovimentacoesListaViewModel?,
        largura: Int
    ): Bitmap {
        // Largura padrão para cupom, ajuste conforme necessário
        val usableCharsPerLine = if (largura == 576) 58 + 4 else 50 + 4
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(centralizarTexto("Lista de movimentações") + "\n\n")
        // Throws if no company is logged in or its nome or cnpj is null. The same applies to the
        // logged user below.
        spannableStringBuilder.append(centralizarTexto(DadosUsuarioLogado.getEmpresaLogada()!!.nome!!) + "\n")
        spannableStringBuilder.append(centralizarTexto(DadosUsuarioLogado.getEmpresaLogada()!!.cnpj!!) + "\n\n")
        spannableStringBuilder.append(
            StringBuilder()
                .append(
                    centralizarTexto(
                        StringBuilder()
                            .append("De ")
                            .append(HelperDate.toStringDataHora(filtrosViewModel?.dataInicial?.get()))
                            .append(" até ")
                            .append(HelperDate.toStringDataHora(filtrosViewModel?.dataFinal?.get()))
                            .append(".")
                            .toString()
                    )
                )
                .append('\n')
                .toString()
        )
        spannableStringBuilder.append(HelperString.formatar("", usableCharsPerLine, "-", false) + '\n')

        // Agrupa os dados por origem e situação
        val agrupados = hashMapOf<String?, MutableMap<String?, MutableList<ItemMovimentacaoViewModel>>>()
        // HashMap grouping, so origins and situations print in hash order, not input order or
        // sorted order.
        itemMovimentacaoViewModels.forEach { item ->
            agrupados.computeIfAbsent(item.origem.get()) { hashMapOf() }
                .computeIfAbsent(item.situacao.get()) { mutableListOf() }
                .add(item)
        }
        val movimentacoesPorOrigemESituacao = agrupados

        spannableStringBuilder.append(
            formatarMovimentacoesPorOrigemESituacao(
                movimentacoesPorOrigemESituacao,
                largura
            )
        )

        spannableStringBuilder.append(centralizarTexto("Operador: " + DadosUsuarioLogado.getUsuario()!!.nome) + "\n")

        // Counts every item, including those printed as "S/N".
        spannableStringBuilder.append(centralizarTexto("Total de movimentações: " + itemMovimentacaoViewModels.size) + "\n")
        spannableStringBuilder.append(HelperString.formatar("", usableCharsPerLine, "-", false) + '\n')
        spannableStringBuilder.append(centralizarTexto("Emitido por Exemplo Sistemas") + "\n")
        spannableStringBuilder.append(centralizarTexto("www.exemplo.example") + "\n\n")

        // Gera o bitmap da impressão
        return textoParaBitmapSpannableStringBuilder(
            spannableStringBuilder,
            largura
        )
    }


    private fun formatarMovimentacoesPorOrigemESituacao(
        movimentacoesPorOrigemESituacao: MutableMap<String?, MutableMap<String?, MutableList<ItemMovimentacaoViewModel>>>,
        larguraPapel: Int
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        // Grouping and decimal separators follow the default locale.
        val decimalFormat = DecimalFormat("#,##0.00")

        // Largura padrão para cupom, ajuste conforme necessário
        val col1Width = 10 // largura da coluna 1 (numero)
        val col2Width = 20 // largura da coluna 2 (data)
        var totalGeral = 0 + 0.0

        // Any width other than 576 uses the narrower character counts.
        val larguraDoPapel = if (larguraPapel == 576) 72 + 4 else 72
        val usableCharsPerLine = if (larguraPapel == 576) 58 + 4 else 50 + 4
        var subTotalGeral = 0.0

        for ((origem, situacoes) in movimentacoesPorOrigemESituacao) {
            // Título da origem
            val origemTitulo = SpannableString(centralizarTexto("Origem: $origem"))
            origemTitulo.setSpan(StyleSpan(Typeface.BOLD), 0, origemTitulo.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(origemTitulo).append("\n")
            // Puts a separator between situations of one origin, but not before the first.
            var isFirst = true
            // Percorre cada situação dentro da origem
            for ((situacao, movimentacoes) in situacoes) {
                if (!isFirst)
                    spannableStringBuilder.append(HelperString.formatar("", usableCharsPerLine, "-", false)
                        .toString()).append("\n")
                isFirst = false

                // Título da situação
                val situacaoTitulo = centralizarTexto("Situação: $situacao")
                spannableStringBuilder.append(situacaoTitulo).append("\n")

                // Cabeçalho da tabela de movimentações
                val header = String.format(
                    "%-${col1Width}s %-${col2Width}s %20s\n",
                    "Número",
                    "Emissão",
                    "Total"
                )
                spannableStringBuilder.append(header)

                val itensComNumero = mutableListOf<ItemMovimentacaoViewModel>()
                val itensSemNumero = mutableListOf<ItemMovimentacaoViewModel>()
                for (item in movimentacoes)
                    // numero must be non-null here, or !! throws. An empty string marks an item
                    // with no number.
                    if (item.numero.get()!!.isEmpty())
                        itensSemNumero.add(item)
                    else
                        itensComNumero.add(item)
                // Ordena por número, por inserção
                val sublista = mutableListOf<ItemMovimentacaoViewModel>()
                // Insertion sort on numero compared as strings, so "10" sorts before "9". The
                // strict < keeps equal numbers in their input order.
                sublistas@ for (item in itensComNumero) {
                    for (i in sublista.indices)
                        if (item.numero.get()!! < sublista[i].numero.get()!!) {
                            sublista.add(i, item)
                            continue@sublistas
                        }
                    sublista.add(item)
                }
                // Ordena os itens sem número pela data de emissão, por inserção
                val sublista1 = mutableListOf<ItemMovimentacaoViewModel>()
                // Same stable insertion sort for items without a number, ordered by emission date.
                // The new item's dataEmissao must not be null.
                sublistas1@ for (item in itensSemNumero) {
                    for (i in sublista1.indices)
                        if (item.dataEmissao.get()!! < sublista1[i].dataEmissao.get()) {
                            sublista1.add(i, item)
                            continue@sublistas1
                        }
                    sublista1.add(item)
                }
                // Numbered items always come first, followed by the "S/N" ones.
                val ordenadaMovimentacoes = sublista + sublista1

                // Adicionar os itens da lista de movimentações
                var subTotalSituacao = 0.0
                for (movimentacao in ordenadaMovimentacoes) {
                    var valor: Double = movimentacao.valorTotal.get()
                    subTotalSituacao += valor
                    val numero = if (movimentacao.numero.get()!!.isEmpty()) "S/N" else movimentacao.numero.get()
                    val data = HelperDate.toStringDataHora(movimentacao.dataEmissao.get())
                    val total = decimalFormat.format(movimentacao.valorTotal.get())
                    // The value column is right-aligned within 10 characters.
                    val totalFormatado = String.format("%10s", total) // Alinhado à direita
                    val item = String.format("%-${col1Width}s %-${col2Width}s %10s\n", numero, data, total)
                        .replace(total, totalFormatado, ignoreCase = false)
                    spannableStringBuilder.append(item)
                }

                subTotalGeral += subTotalSituacao
                totalGeral += subTotalSituacao
                val subTotalFormatado = decimalFormat.format(subTotalSituacao)
                // Right-aligns the bold subtotal so it ends at column 72 minus its own length.
                // Example: "150.00" (6 chars) gives a "%66s" field.
                var larguraTotalSituacao = 72
                larguraTotalSituacao -= subTotalFormatado.length
                val subTotalTamSF = String.format(
                    "%${larguraTotalSituacao}s\n",  // alinha ao fim
                    subTotalFormatado
                )
                val subTotalString = SpannableString(subTotalTamSF)
                subTotalString.setSpan(StyleSpan(Typeface.BOLD), 0, subTotalString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableStringBuilder.append(subTotalString)
            }
            // subTotalGeral is never reset between origins. Once any origin has a positive total,
            // every later origin also gets a closing separator.
            if (subTotalGeral > 0.0)
                spannableStringBuilder.append(HelperString.formatar("", usableCharsPerLine, "-", false).toString()).append("\n")
        }

        val totalFormatado = decimalFormat.format(totalGeral)
        val newTotalGeralTamSF = SpannableStringBuilder()
        // Pads the label so the value sits near the right edge. The value length is weighted by
        // 1.25 to match the RelativeSizeSpan below. Example: for 576 paper, 76 × 0.65 = 49; an
        // 8-character total takes 8 × 1.25 = 10, so the label is padded to 39. espacos must stay
        // at least 1, or the format string has no valid width.
        val espacos = (larguraDoPapel * 0.65).toInt() - (totalFormatado.length * 1.25).toInt() // total - tamanho do valor = espaços
        val totalGeralString = SpannableString(
            String.format(
                "%-${espacos}s %s\n",  // label alinhado à esquerda, valor ao fim com espaço fixo
                "Total Geral",
                totalFormatado
            )
        )
        totalGeralString.setSpan(ForegroundColorSpan(Color.BLACK), 0, totalGeralString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        totalGeralString.setSpan(StyleSpan(Typeface.BOLD), 0, totalGeralString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        totalGeralString.setSpan(RelativeSizeSpan(1.25f), 0, totalGeralString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        newTotalGeralTamSF.append(totalGeralString)
        spannableStringBuilder.append(newTotalGeralTamSF)
        spannableStringBuilder.append(HelperString.formatar("", usableCharsPerLine, "-", false)
            .toString()).append("\n")
        return spannableStringBuilder
    }

}
