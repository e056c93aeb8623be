package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.AmbienteProducaoDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment

import java.text.DecimalFormat
import kotlin.math.ceil

class HelperDadosImpressao {

    companion object {
        /**
         * Shared by every call. While nonzero, each ticket prints the reprint count and an extra
         * separator.
         */
        var reimpressao = 0
    }

    /**
     * Builds one bitmap per unit of quantity for each item that is not a fueling item. Items come
     * out in list order, with an item's copies next to each other.
     */
    fun gerarTicketsSemQrcodePorItem(
        movimentacao: Movimentacao,
        itensVendaViewModel: List<ItemVendaViewModel>,
        movimentacaoMobileDto: MovimentacaoMobileDto?,
        larguraPx: Int,
        tipoImpressao: String?,
        espacamentoTicket: Int,
        ambientesProducao: List<AmbienteProducaoDto>? = null
    ): List<Bitmap> {
        val settingsHelper = SettingHelper.getInstance(App.context)
        val servicoImpressao = settingsHelper.getString("servicoImpressaoTicket", "")

        val listaFinal = mutableListOf<Bitmap>()
        val dadosEmpresa = DadosUsuarioLogado.empresaLogada
        var tipoDocumento = ""
        val cnpj = dadosEmpresa?.cnpj ?: ""
        // Label follows the document type. With no company logged in, an empty CNPJ is printed.
        if (isCpf(cnpj)) {
            val cnpj = dadosEmpresa?.cnpj ?: ""
            tipoDocumento = "CPF: ${documentoFormatado(cnpj)}"
        } else {
            val cnpj = dadosEmpresa?.cnpj ?: ""
            tipoDocumento = "CNPJ: ${documentoFormatado(cnpj)}"
        }
        val tamanhoFonteAumentado = SettingHelper.getInstance(App.context)
            .getBoolean("Aumentartamanhoticket", false)

        val observacaoTicket: String? =
            SettingHelper.getInstance(App.context).getString("observacaoTickets", "")
        val quantidadeReimpressoes =
            if (reimpressao != 0) "\n     \n     Quantidade de Reimpressões $reimpressao\n     ".trimIndent() else ""

        val exibirSenha =
            SettingHelper.getInstance(App.context).getBoolean("ImprimirSenhaticket", false)

        // Sizes are tuned for a 384 px wide ticket. At 576 px the factor is 1.5, turning the 20f
        // base into 30f and the enlarged 26f into 39f.
        val fatorEscala = larguraPx / 384f
        val tamanhoBaseEmpresa = if (tamanhoFonteAumentado) 24f * fatorEscala else 18f * fatorEscala

        val tamanhoBase = if (tamanhoFonteAumentado) 26f * fatorEscala else 20f * fatorEscala


        // The password is never printed on web, even with the setting on.
        val senha = if (exibirSenha && !HelperZendenexWeb.isWeb()) "Senha: ${PontoVendaPagamentoFragment.senha}\n" else ""


        // Fueling items never get a ticket.
        val itensFiltrados = itensVendaViewModel.filter { itemFilter -> !itemFilter.isAbastecimento }

        itensFiltrados.forEachIndexed { index, item ->
            val impressora =
                ambientesProducao?.find { ambienteProducao -> ambienteProducao.id == item.produtoServico?.impressoraReferencia }

            // The canvas is fixed at 5000 px tall. alturaExata must stay within it, or the crop
            // below throws.
            val bitmap = Bitmap.createBitmap(larguraPx, 5000, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawColor(Color.WHITE)

            if (tipoImpressao == "lan_printer") {
                canvas.scale(0.9f, 1f)
            } else {
                // && binds tighter than ||, so this reads as: print service set, OR web, OR (known
                // release below the threshold AND not web). A RELEASE_SERVIDOR of 0 never triggers
                // the release clause.
                if (!servicoImpressao.isNullOrEmpty()||HelperZendenexWeb.isWeb()||(if (Constantes.RELEASE_SERVIDOR!=0) (Constantes.RELEASE_SERVIDOR < 20252762) else  false)
                    &&  !HelperZendenexWeb.isWeb()) {
                    canvas.scale(0.9f, 1f)

                }
            }
            val paint = Paint()
            // Running vertical cursor shared by every draw on this ticket. The crop height is read
            // from it, so all drawing must go through it.
            val posY = HelperImpressao.RefFloat(20f)
            val espacamentoLinha = 0f
            val margemEsquerda = 0f
            val nomeVendedor = item.vendedor?.nome ?: "Sem Vendedor Indicado"


            if (!dadosEmpresa?.imagem.isNullOrEmpty() && SettingHelper.getInstance(App.context)
                    .getBoolean("Imprimirlogoticket", false)
            ) {
                // The logo replaces the name and document lines. If the image does not load, the
                // header stays empty.
                HelperImage.carregarImagem(DadosUsuarioLogado.empresaLogada?.imagem, larguraPx)?.let { logo ->
                    HelperImpressao.desenharVariosTextosNaMesmaLinha(
                        canvas, larguraPx, posY, listOf(
                            HelperImpressao.BlocoElemento.Imagem(
                                logo,
                                HelperImpressao.Alinhamento.CENTRO,
                                tamanhoFonte = 1.0
                            ),
                        ), paint, margemEsquerda, espacamentoLinha
                    )
                }
            } else {
                // The white "-" draws nothing visible and works as a blank spacer line.
                listOf(
                    linha(
                        tamanhoBaseEmpresa,
                        dadosEmpresa?.nome ?: "",
                        false,
                        tamanhoBase
                    ),
                    linha(
                        tamanhoBaseEmpresa,
                        tipoDocumento,
                        false,
                        tamanhoBase
                    ),
                    linha(
                        tamanhoBaseEmpresa,
                        "-",
                        false,
                        tamanhoBase,
                        null,
                        Color.WHITE
                    ),
                ).forEach {
                    HelperImpressao.desenharVariosTextosNaMesmaLinha(
                        canvas,
                        larguraPx,
                        posY,
                        listOf(it),
                        paint,
                        margemEsquerda,
                        espacamentoLinha
                    )
                }
            }
            gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)

            listOf(
                linha(
                    tamanhoBaseEmpresa,
                    "TICKET",
                    false,
                    tamanhoBase
                )
            ).forEach {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    posY,
                    listOf(it),
                    paint,
                    margemEsquerda,
                    espacamentoLinha
                )
            }
            gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)

            listOf(
                linha(
                    tamanhoBaseEmpresa,
                    "Vendedor: $nomeVendedor",
                    false,
                    tamanhoBaseEmpresa,
                    HelperImpressao.Alinhamento.CENTRO
                )
            ).forEach {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    posY,
                    listOf(it),
                    paint,
                    margemEsquerda,
                    espacamentoLinha
                )
            }

            val descricaoItem = item.descricao.get()
            // DecimalFormat uses the device's default locale for the grouping and decimal
            // separators.
            val valorUnitario =
                DecimalFormat("#,##0.00").format(HelperNumber.trunc(item.obterPrecoUnitario()))

            // White text on a black column makes the description print inverted.
            HelperImpressao.desenharVariosTextosNaMesmaLinha(
                canvas,
                larguraPx,
                posY,
                listOf(
                    linha(
                        tamanhoBaseEmpresa,
                        descricaoItem.orEmpty(),
                        false,
                        tamanhoBaseEmpresa,
                        HelperImpressao.Alinhamento.CENTRO,
                        Color.WHITE,
                        0.0,
                        2,
                        Color.BLACK,
                        HelperImpressao.FundoModo.COLUNA
                    )
                ),
                paint,
                margemEsquerda,
                espacamentoLinha
            )


            HelperImpressao.desenharVariosTextosNaMesmaLinha(
                canvas,
                larguraPx,
                posY,
                listOf(
                    linha(
                        tamanhoBaseEmpresa,
                        "R$ $valorUnitario",
                        false,
                        tamanhoBaseEmpresa,
                        HelperImpressao.Alinhamento.CENTRO,
                        Color.WHITE,
                        0.0,
                        0,
                        Color.BLACK,
                        HelperImpressao.FundoModo.COLUNA
                    )
                ),
                paint,
                margemEsquerda,
                espacamentoLinha
            )

            // Drawn even when the text is empty.
            HelperImpressao.desenharVariosTextosNaMesmaLinha(
                canvas, larguraPx, posY, listOf(
                    linha(
                        tamanhoBaseEmpresa, quantidadeReimpressoes, false, tamanhoBaseEmpresa,
                        HelperImpressao.Alinhamento.CENTRO
                    )
                ), paint, margemEsquerda, espacamentoLinha
            )
            if (quantidadeReimpressoes.isNotEmpty()) {
                gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)
            }

            val nomeOperador = DadosUsuarioLogado.usuario?.nome ?: ""
            // The document number is padded to nine characters with "0". A missing DTO passes
            // null.
            val numeroDoc = HelperString.formatar(
                movimentacaoMobileDto?.numero, 9, "0", false
            )
            listOf(
                linha(
                    tamanhoBaseEmpresa, senha, true, tamanhoBase, HelperImpressao.Alinhamento.CENTRO
                ),
                linha(
                    tamanhoBaseEmpresa,
                    "Operador: $nomeOperador",
                    false,
                    tamanhoBaseEmpresa,
                    HelperImpressao.Alinhamento.CENTRO
                ),
                linha(
                    tamanhoBaseEmpresa, "Documento: N°$numeroDoc", false,
                    tamanhoBaseEmpresa, HelperImpressao.Alinhamento.CENTRO
                ),
                linha(
                    tamanhoBaseEmpresa,
                    "Emissão: ${HelperDate.toStringDateTime(movimentacao.dataEmissao)}",
                    false,
                    tamanhoBaseEmpresa,
                    HelperImpressao.Alinhamento.CENTRO
                )
            ).forEach {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    posY,
                    listOf(it),
                    paint,
                    margemEsquerda,
                    espacamentoLinha
                )
            }


            gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)
            // The item note needs both a non-empty note and the setting enabled.
            if (!item.getObservacao().isNullOrEmpty() && SettingHelper.getInstance(App.context)
                    .getBoolean("observacaoProdutosTickets", false)
            ) {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas, larguraPx, posY, listOf(
                        linha(
                            tamanhoBaseEmpresa,
                            "Obs: " + item.getObservacao(),
                            false,
                            tamanhoBaseEmpresa,
                            HelperImpressao.Alinhamento.CENTRO
                        )
                    ), paint, margemEsquerda, espacamentoLinha
                )
                gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)
            }
            if (!observacaoTicket.isNullOrEmpty()) {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, posY, listOf(
                    linha(
                        tamanhoBaseEmpresa,
                        observacaoTicket,
                        false,
                        tamanhoBaseEmpresa,
                        HelperImpressao.Alinhamento.CENTRO
                    )
                ), paint, margemEsquerda, espacamentoLinha)
                gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)
            }

            if (!impressora?.mensagemRodapeEtiquetaConsumo.isNullOrEmpty()) {
                val mensagemImpressao = impressora?.mensagemRodapeEtiquetaConsumo ?: "Retire no balcão"

                listOf(
                    linha(tamanhoBaseEmpresa, "-", false, 0f, null, Color.WHITE),
                    linha(tamanhoBaseEmpresa, mensagemImpressao, false, tamanhoBase, HelperImpressao.Alinhamento.CENTRO),
                    linha(tamanhoBaseEmpresa, "-", false, 0f, null, Color.WHITE)
                ).forEach {
                    HelperImpressao.desenharVariosTextosNaMesmaLinha(canvas, larguraPx, posY, listOf(it), paint, margemEsquerda, espacamentoLinha)
                }
                gerarTicketsSemQrcodePorItemDesenharLinhaSeparadora(larguraPx, canvas, posY, paint)
            }

            listOf(
                linha(
                    tamanhoBaseEmpresa,
                    "Emitido por Empresa Exemplo",
                    false,
                    tamanhoBaseEmpresa
                ), linha(
                    tamanhoBaseEmpresa,
                    "www.empresa-exemplo.example",
                    false,
                    tamanhoBaseEmpresa
                )
            ).forEach {
                HelperImpressao.desenharVariosTextosNaMesmaLinha(
                    canvas,
                    larguraPx,
                    posY,
                    listOf(it),
                    paint,
                    margemEsquerda,
                    espacamentoLinha
                )
            }

            // Spacing goes after every item except the last of the unfiltered list.
            if (index < itensVendaViewModel.size - 1)
                for (i in 0 until espacamentoTicket) {
                    // pularLinha gets a fresh RefFloat, so it never moves posY. Only the += 6
                    // does, e.g. espacamentoTicket = 3 adds 18 px.
                    HelperImpressao.pularLinha(paint, HelperImpressao.RefFloat(posY.valor))
                    posY.valor += 6
                }
            // Crops to the drawn content plus a 20 px bottom margin.
            val alturaExata = posY.valor.toInt() + 20
            var ticketCortado =
                Bitmap.createBitmap(bitmap, 0, 0, larguraPx, alturaExata)
            // Copies per item follow the quantity rounded up: 2.5 gives 3 tickets, 0.2 gives 1,
            // and zero or negative gives none.
            val qtdPixelsVermelhos = ceil(item.quantidade.get()).toInt().coerceAtLeast(0)

            // A null config produces no ticket for this item.
            ticketCortado.config?.let { config ->
                // Cada cópia leva o seu índice no canal vermelho de um pixel da última linha
                for (i in 0 until qtdPixelsVermelhos) {
                    // Each copy is mutable and separate, so marking one copy's pixel leaves the
                    // cropped ticket and the other copies unmarked.
                    val ticketOtimizado = ticketCortado.copy(config, true)
                    val ultimaLinha = ticketOtimizado.height - 1
                    // "i and 255" keeps the index in one byte, so it wraps: copy 256 is tagged 0
                    // again, copy 257 is tagged 1.
                    val corVermelha = Color.argb(255, i and 255, 0, 0)
                    ticketOtimizado.setPixel(0, ultimaLinha, corVermelha)
                    listaFinal.add(ticketOtimizado)
                }
            }
        }
        return listaFinal
    }

}
