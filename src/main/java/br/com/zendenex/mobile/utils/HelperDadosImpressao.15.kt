package br.com.zendenex.mobile.utils

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.enums.SituacaoMovimentacao
import br.com.zendenex.mobile.models.dadosimpressao.Coluna
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.dadosimpressao.InformacaoImpressao
import br.com.zendenex.mobile.models.especiespagamento.EspeciesPagamento
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import java.util.Locale

/**
 * Turns a movimentacao into the printable columns used by the receipt printer, with helpers for
 * converting physical sizes to pixels.
 */
class HelperDadosImpressao {
    /**
     * Builds the line-by-line layout of a non-fiscal receipt. A null movimentacao yields an empty
     * DadosImpressao. Otherwise the logged-in company and its nome, the origem, every item's
     * produtoServico and the resolved nome must be non-null, or a !! throws. Optional sections are
     * omitted entirely, while fixed lines with empty text still occupy a line.
     */
    fun obterDadosImpressao(
        movimentacao: Movimentacao?,
        cliente: Cliente?,
        demontracao: Boolean,
        releaseApp: String,
        larguraBobinaImpressao: String,
        isPetShop: Boolean
    ): DadosImpressao {

        if (movimentacao == null)
            return DadosImpressao()

        // Only "80mm", in any letter case, selects Padrao. Any other text, including an empty
        // string, selects Pequena.
        val larguraBobina: LarguraBobinaImpressao = if (larguraBobinaImpressao.equals("80mm", true))
            LarguraBobinaImpressao.Padrao
        else
            LarguraBobinaImpressao.Pequena

        // Must be non-null with a non-null nome, because the first header line dereferences both
        // with !!.
        val empresaLogada = DadosUsuarioLogado.getEmpresaLogada()
        val formaPagamento = movimentacao.formaPagamento
        val pagamento = EspeciesPagamento.obterPorCodigo(movimentacao.especieCodigo)

        // A numbered movimentacao always shows "Enviado para o servidor", even when its situacao
        // is Cancelado. "Cancelado" appears only while numero is still null or empty.
        val situacao = if (!HelperString.isNullOrEmpty(movimentacao.numero)) "Enviado para o servidor" else if (movimentacao.situacao == SituacaoMovimentacao.Cancelado) "Cancelado" else "Aguardando"

        // A non-null cliente wins over the consumidor even when cliente.nome is null. In that case
        // the later nome!! throws. "Não informado" is used only when there is neither a cliente
        // nor a consumidor.
        val nome: String? = if (cliente != null) cliente.nome else if (movimentacao.consumidor == null) "Não informado" else movimentacao.consumidor!!.nome
        // Unlike nome, a cliente whose documentoFormatado is null falls through to the
        // consumidor's document. So nome and documento can come from different sources.
        val documento: String? = cliente?.documentoFormatado ?: if (movimentacao.consumidor != null) movimentacao.consumidor!!.documentoFormatado else "Não informado"

        // The cliente's telefone, celular and complemento must be non-null when a cliente is
        // given, or these !! checks throw. An empty value still adds a line with no text to the
        // layout.
        val telefone = if (cliente != null && cliente.telefone!!.isNotEmpty()) String.format("Telefone: %s", cliente.telefone) else ""
        val celular = if (cliente != null && cliente.celular!!.isNotEmpty()) String.format("Celular: %s", cliente.celular) else ""

        val endereco = cliente?.enderecoToText ?: ""
        val complemento = if (cliente != null && cliente.complemento!!.isNotEmpty()) String.format("Compl.: %s", cliente.complemento) else ""

        // Each adicionarInformacao adds one printed line in the order called. The dash separator
        // is always built with width 32, independent of larguraBobina.
        val dados = DadosImpressao.criar()
            // Empresa
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(empresaLogada!!.nome!!.uppercase(Locale.getDefault())).comPeso(1).centralizar().destacar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("CNPJ %s", HelperCnpj.formatCnpj(empresaLogada.cnpj))).comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(empresaLogada.enderecoToText).comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                )
            )
            // Origem
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(movimentacao.origem!!.descricao.uppercase(Locale.getDefault())).comPeso(1).centralizar().destacar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(if (demontracao) "DEMONSTRAÇÃO - SEM VALOR FISCAL" else "").comPeso(1).centralizar().destacar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("NÃO É DOCUMENTO FISCAL").comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("NÃO COMPROVA PAGAMENTO").comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("NAO E VALIDO COMO RECIBO NEM").comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("COMO GARANTIA DE MERCADORIA").comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                )
            )
            // Dados
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(if (HelperString.isNullOrEmpty(movimentacao.numero)) "" else String.format("Número: %s", movimentacao.numero)).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Situação: %s", situacao)).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Data de emissão: %s", HelperDate.toStringDate(movimentacao.dataEmissao))).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("Destinatário").comPeso(1).centralizar().destacar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(nome!!).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("CPF/CNPJ: %s", documento)).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(telefone).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(celular).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("Endereço").comPeso(1).centralizar().destacar()
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(endereco).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(complemento).comPeso(1)
                )
            )
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                )
            )

            // Itens Movimento
            .adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto("CÓDIGO DESCRIÇÃO").comPeso(1)
                ).adicionarColuna(
                    Coluna.criar().comTexto("QTD   UNIT  DESC  TOTAL").comPeso(1).alinharDireita()
                )
            )


        // Each item prints two lines, plus a third when it is cancelled. Cancelled items stay in
        // the list, so the per-item order must be kept. In demonstration mode the description is
        // replaced, but the internal code is still printed.
        for (movimentacao2 in movimentacao.itens) {
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(
                        String.format(
                            "%s %s",
                            movimentacao2.produtoServico!!.codigoInterno,
                            if (demontracao) "Item Demonstracao" else movimentacao2.produtoServico!!.descricao

                        ).uppercase(Locale.getDefault())
                    ).comPeso(1)
                )
            )
            // Quantity and unit are joined with no space, and the discount is prefixed with a
            // minus sign. For quantity 2, unit UN, price 5, discount 1 and net 9, the line reads
            // "2UN x 5 -1 = 9", with each number in its helper's format.
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(
                        String.format(
                            "%s%s x %s -%s = %s",
                            HelperNumber.toQuantity(movimentacao2.quantidade),
                            movimentacao2.produtoServico!!.unidadeMedida,
                            HelperNumber.toCurrency(movimentacao2.precoVenda),
                            HelperNumber.toString(movimentacao2.totalDesconto),
                            HelperNumber.toString(movimentacao2.totalLiquido)

                        )
                    ).comPeso(1).alinharDireita()
                )
            )
            // The cancelled amount is shown as the item's net total prefixed with "- ". The item's
            // own line above is kept.
            if (movimentacao2.isCancelado()) {
                dados.adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(
                            "item cancelado"
                        ).comPeso(1)
                    ).adicionarColuna(
                        Coluna.criar().comTexto(
                            String.format(
                                "- %s",
                                HelperNumber.toCurrency(movimentacao2.totalLiquido)
                            )
                        ).comPeso(1).alinharDireita()
                    )
                )
            }
        }
        // QTD TOTAL DE ITENS is itens.size, so it counts cancelled items too. The value lines come
        // from the movimentacao's own totals and are not summed from the items listed above.
        dados.adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("QTD TOTAL DE ITENS").comPeso(3)
            ).adicionarColuna(
                Coluna.criar().comTexto(movimentacao.itens.size.toString()).comPeso(1).alinharDireita()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("VALOR PRODUTOS").comPeso(3)
            ).adicionarColuna(
                Coluna.criar().comTexto(HelperNumber.toCurrency(movimentacao.totalProdutos)).comPeso(1).alinharDireita()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("VALOR DESCONTO").comPeso(3)
            ).adicionarColuna(
                Coluna.criar().comTexto(HelperNumber.toCurrency(movimentacao.totalDesconto)).comPeso(1).alinharDireita()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("VALOR TOTAL").comPeso(3)
            ).adicionarColuna(
                Coluna.criar().comTexto(HelperNumber.toCurrency(movimentacao.totalLiquido)).comPeso(1).alinharDireita()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
            )
        )

        // Printed only when a payment method is set. The separator belongs to the section and is
        // skipped with it.
        if (formaPagamento != null) {
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Forma de pagamento: %s", formaPagamento.descricao)).comPeso(1)
                )
            )
                .adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
        }

        // The payment species is printed unconditionally, unlike the payment method, vendor and
        // technician sections.
        dados.adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(String.format("Espécie de pagamento: %s", pagamento.descricao)).comPeso(1)
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
            )
        )

        if (movimentacao.vendedor != null) {
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Vendedor: %s", movimentacao.vendedor!!.nome)).comPeso(1)
                )
            )
                .adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
        }

        if (movimentacao.tecnico != null) {
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Técnico: %s", movimentacao.tecnico!!.nome)).comPeso(1)
                )
            )
                .adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
        }

        val animal = movimentacao.animal
        val objeto = movimentacao.objeto

        // Only one of animal or objeto is ever printed. A pet shop prefers animal and falls back
        // to objeto. Other businesses prefer objeto and fall back to animal.
        if (isPetShop) {
            if (animal != null) {
                dados.adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Animal: " + animal.animalDescricao).comPeso(1)
                    )
                )
                    .adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto("Atendimento: " + animal.atendimento).comPeso(1)
                        )
                    )
                    .adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                        )
                    )
            } else if (objeto != null) {
                dados.adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Objeto: " + objeto.objetoDescricao).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Defeito: " + objeto.defeito).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Diagnóstico: " + objeto.diagnostico).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
            }
        } else {
            if (objeto != null) {
                dados.adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Objeto: " + objeto.objetoDescricao).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Defeito: " + objeto.defeito).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Diagnóstico: " + objeto.diagnostico).comPeso(1)
                    )
                ).adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
            } else if (animal != null) {
                dados.adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto("Animal: " + animal.animalDescricao).comPeso(1)
                    )
                )
                    .adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto("Atendimento: " + animal.atendimento).comPeso(1)
                        )
                    )
                    .adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                        )
                    )
            }
        }

        // Printed only for a non-null, non-empty observation.
        if (movimentacao.observacao != null && movimentacao.observacao!!.isNotEmpty()) {
            dados.adicionarInformacao(
                InformacaoImpressao.criar().adicionarColuna(
                    Coluna.criar().comTexto(String.format("Observação: %s", movimentacao.observacao)).comPeso(1)
                )
            )
                .adicionarInformacao(
                    InformacaoImpressao.criar().adicionarColuna(
                        Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                    )
                )
        }

        // The dates are compared as formatted date strings, so a validade on the same day as
        // dataEmissao is treated as equal. The line is then omitted, whatever the time of day.
        if (movimentacao.origem == OrigemMovimentacao.Orcamento && HelperDate.toStringDate(movimentacao.dataEmissao) != HelperDate.toStringDate(movimentacao.validade)) {
            dados.adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto(String.format("Oferta válida até: %s", HelperDate.toStringDate(movimentacao.validade))).comPeso(1)
                        )
                    ).adicionarInformacao(
                        InformacaoImpressao.criar().adicionarColuna(
                            Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
                        )
                    )
        }

        dados.adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("É VEDADA A AUTENTICAÇÃO DESTE DOCUMENTO").comPeso(1).centralizar()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto("NÃO É DOCUMENTO FISCAL").comPeso(1).centralizar()
            )
        )

        // Footer. releaseApp is appended as given, so an empty value leaves only the fixed label.
        dados.adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comPeso(1).comTexto("Desenvolvido por Acme Software").centralizar()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comPeso(1).comTexto("Força de Vendas $releaseApp").centralizar()
            )
        ).adicionarInformacao(
            InformacaoImpressao.criar().adicionarColuna(
                Coluna.criar().comTexto(HelperString.preencher("", 32, "-", true)).comPeso(1).centralizar()
            )
        )

        // The Base64 image is built only for the web build, after every line has been added, so it
        // reflects the complete layout. larguraBobina is used only here.
        if (HelperZendenexWeb.isWeb())
            dados.relatorioBase64 = getBase64imagem(dados, larguraBobina)

        return dados
    }

    /**
     * There are 2.54 cm per inch. For example, 8 cm at 203 dpi is 8 × 203 / 2.54 ≈ 639.37 px.
     */
    fun cmToPxFloat(cm: Double, dpi: Float): Float {
        return ((cm * dpi) / 2.54).toFloat()
    }

    /**
     * fatorAjuste scales the length before conversion. For example, 8 cm with factor 0.9 at 203
     * dpi is 7.2 × 203 / 2.54 ≈ 575.43 px.
     */
    fun cmToPxFloat(cm: Double, dpi: Float, fatorAjuste: Float): Float {
        return (cm * fatorAjuste * dpi / 2.54f).toFloat()
    }

    /**
     * There are 72 points per inch. For example, 12 pt at 203 dpi is 12 / 72 × 203 ≈ 33.83 px.
     */
    fun ptToPx(pt: Double, dpi: Float): Float {
        return ((pt / 72) * dpi).toFloat()
    }
}
