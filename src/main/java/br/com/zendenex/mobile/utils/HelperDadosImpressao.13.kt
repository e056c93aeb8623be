package br.com.zendenex.mobile.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.exceptions.PrintingException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment

import java.text.DecimalFormat

/**
 * Both fields live in the singleton and persist across calls, so the reprint count follows the
 * last document printed by any caller.
 */
object HelperDadosImpressao {

    /**
     * Holds the padded number of the last document printed; compared against each new call to
     * detect a reprint.
     */
    private var numero = ""
    /**
     * Counts the calls already made for the document in numero. It is 0 on the first print and 1
     * on the first reprint.
     */
    private var reimpressao = 0

    fun obterticket(movimentacao: Movimentacao, itensVendaViewModel: MutableList<ItemVendaViewModel>,
        movimentacaoMobileDto: MovimentacaoMobileDto?, printer: Printer?, tempoEspera: Double, espacamentoTicket: Int, largura: Int) {

        var aviso1 : String
        var aviso2 : String

        obterItensPagamentoPrazo(movimentacao)

        var mensagem = ""

        val cliente = DadosUsuarioLogado.empresaLogada

        val imprimirSenhaNoTicket = SettingHelper.getInstance(App.context).getBoolean("ImprimirSenhaticket", false)

        var senhaTicket = if(imprimirSenhaNoTicket) "Senha: ${PontoVendaPagamentoFragment.senha}\n" else ""

        var divisao1 = ""
        val divisao = "\n".repeat(espacamentoTicket)
        var larguraImpressao = 32
        var larguraQuebrada = 54
        val imprimirAumentarTickets = SettingHelper.getInstance(App.context).getBoolean("Aumentartamanhoticket",false)

        var observacaoTickets = SettingHelper.getInstance(App.context).getString("observacaoTickets","")

        // The document number padded with "0" to 9 characters; this padded form is both compared
        // with numero and printed as "Documento".
        val impresso = HelperString.formatar(movimentacaoMobileDto?.numero, 9, "0", false)

        // Um novo documento zera a contagem de reimpressões
        if(impresso != numero) {
            numero = impresso
            reimpressao = 0
        }

        // Line widths in characters. A 576 px head fits 42 centred columns and a 72 dash divider;
        // any other width uses 32 and 54.
        if(largura == 576){
            larguraQuebrada = 72
            larguraImpressao = 42
        }

        // Seconds to milliseconds, e.g. 1.5 becomes 1500 ms between tickets.
        val tempoDemoraImpressao = (tempoEspera * 1000).toLong()

        // Throws if no company is logged in; the header cannot be built without it.
        var clienteticket = "CNPJ ${cliente!!.cnpj}"

        // A value with 11 digits once non-digits are stripped is labelled CPF, e.g.
        // "123.456.789-01". Any other digit count keeps the CNPJ label.
        if(isCpf(cliente.cnpj!!)){
            clienteticket = "CPF ${cliente.cnpj}"
        }

        var textoEstornado = ""

        // The reprint line appears only from the second call for the same document onward.
        if(reimpressao != 0)
            textoEstornado = "\n     \n     Quantidade de Reimpressões $reimpressao\n     ".trimIndent()

        var uni1 = ""

        var parte1 = ""
        var parte2 = ""

        // Enlarged text overrides the widths set for 576 px. The warning and footer are split in
        // two, with divisao1 as the line break between the halves.
        if(imprimirAumentarTickets){
           larguraQuebrada =  if (largura == 576)  62 else 48
           larguraImpressao = 32

           parte1 = "Desenvolvido por Acme"
           parte2 = "Sistemas"

           aviso1 = "NÃO É DOCUMENTO"
           aviso2 = "FISCAL"

           divisao1 = "\n"
        } else {
            parte1 = "Desenvolvido por Acme Sistemas"
            aviso1 = "NÃO É DOCUMENTO FISCAL"
            aviso2 = ""
        }

        // The ticket observation and its divider are added only when the setting holds text.
        if(observacaoTickets != ""){
            uni1 = HelperString.formatar("", larguraQuebrada, "-", false) + "\n"
            observacaoTickets += "\n"
        }

        var observacaoProdutosTickets = ""
        var unidividir2 = ""

        var textoTicket: Bitmap? = null

        // The logo replaces the name and document header only when the company has an image and
        // the logo setting is on. Otherwise the header is printed as text.
        if(cliente.imagem != null && cliente.imagem != ""){

        if(SettingHelper.getInstance(App.context).getBoolean("Imprimirlogoticket",false)) {
            textoTicket = HelperImage.carregarImagem(DadosUsuarioLogado.empresaLogada?.imagem, largura)
                ?.let { HelperImage.addWhiteBackgroundIfNeeded(it) }
        } else {
            mensagem  = """
    ${centralizarTexto(cliente.nome!!, larguraImpressao)}
    ${centralizarTexto(clienteticket, larguraImpressao)}


    """.trimIndent()
        }

        } else {
            mensagem  = """
    ${centralizarTexto(cliente.nome!!, larguraImpressao)}
    ${centralizarTexto(clienteticket, larguraImpressao)}


    """.trimIndent()
        }

        val fomatterNumero = DecimalFormat("#,##0.00")

        var open = true

        // One ticket is printed per unit: a quantity of 3 gives three identical "1 X" tickets.
        itensVendaViewModel.forEach { produter ->

            repeat(produter.obterQuantidade()) {
            // The item's seller takes precedence over the movement's seller, then a fixed
            // fallback.
            val vendedor = if(produter.vendedor?.nome != null)  "Vendedor: ${produter.vendedor?.nome}" else if(movimentacao.vendedor?.nome != null) "Vendedor: ${movimentacao.vendedor?.nome}" else "Vendedor: Sem Vendedor Indicado"

            if(SettingHelper.getInstance(App.context).
                getBoolean("observacaoProdutosTickets",false)
                && produter.observacao.isNotEmpty()) {

                unidividir2 =  HelperString.formatar("", larguraQuebrada, "-", false) + "\n"

                observacaoProdutosTickets = "Obs: ${produter.observacao}"

                observacaoProdutosTickets += "\n"
            } else {
                unidividir2 = ""
                observacaoProdutosTickets = ""
            }

            // The unit price is passed through HelperNumber.trunc before formatting to two
            // decimals with grouping.
            val preco = fomatterNumero.format(HelperNumber.trunc(produter.obterPrecoUnitario()))

            if(textoTicket == null) {
             val mensagemGerada = ("\n    $mensagem${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n    ${centralizarTexto(aviso1)}$divisao1${centralizarTexto(aviso2, larguraImpressao)}" +
                     "\n    ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n    $vendedor" +
                     "\n    ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n    1 X ${produter.descricao.get()}" +
                     "\n    Valor: $preco$textoEstornado" +
                     "\n    ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n    \n    ").trimIndent()

             val dataHoraOperador = ("\n                            ${HelperDate.toStringDateTime(movimentacao.dataEmissao)}" +
                     "\n                            Operador: ${DadosUsuarioLogado.usuario!!.nome}" +
                     "\n                            ").trimIndent()

             val textoAdicionar = mensagemGerada + "Data de emissão: $dataHoraOperador\n" +
                     "Documento: $impresso\n" +
                     senhaTicket + HelperString.formatar("", larguraQuebrada, "-", false) + "\n" +
                     observacaoProdutosTickets + unidividir2 + observacaoTickets + uni1 +
                     centralizarTexto(parte1, larguraImpressao) + divisao1 + centralizarTexto(parte2, larguraImpressao) + "\n" +
                     HelperString.formatar("", larguraQuebrada, "-", false) + divisao

                try {
                    // Items where isAbastecimento() is true get no ticket. open stays true, so the
                    // next printed ticket still gets the first-ticket delay.
                    if(!produter.isAbastecimento()) {

                        // The first ticket waits a fixed 1500 ms; every later one waits
                        // tempoEspera.
                        if(open) {
                            Thread.sleep(1500)
                            printer?.imprimir(textoParaBitmapTicket(textoAdicionar, largura = largura))

                            open  = false
                        }  else {
                            Thread.sleep(tempoDemoraImpressao)

                            printer?.imprimir(textoParaBitmapTicket(textoAdicionar, largura = largura))
                        }
                    }
                } catch (e: InterruptedException) {
                    // A failure stops the remaining tickets and skips the reprint increment at the
                    // end.
                    throw RuntimeException(e)
                } catch (e: PrintingException) {
                    throw RuntimeException(e)
                }

            } else {

             val mensagemGerada = ("\n                    $mensagem${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n                    ${centralizarTexto(aviso1)}$divisao1${centralizarTexto(aviso2, larguraImpressao)}" +
                     "\n                    ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n                     $vendedor" +
                     "\n                     ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n                     1 X ${produter.descricao.get()}" +
                     "\n                     Valor: $preco$textoEstornado" +
                     "\n                     ${HelperString.formatar("", larguraQuebrada, "-", false)}" +
                     "\n    \n                     ").trimIndent()

             val dataHoraOperador = ("\n                            ${HelperDate.toStringDateTime(movimentacao.dataEmissao)}" +
                     "\n                            Operador: ${DadosUsuarioLogado.usuario!!.nome}" +
                     "\n                            ").trimIndent()

             val textoAdicionar = mensagemGerada + "Data de emissão: $dataHoraOperador\n" +
                     "Documento: $impresso\n" +
                     senhaTicket + HelperString.formatar("", larguraQuebrada, "-", false) + "\n" +
                     observacaoProdutosTickets + unidividir2 + observacaoTickets + uni1 +
                     centralizarTexto(parte1, larguraImpressao) + divisao1 + centralizarTexto(parte2, larguraImpressao) + "\n" +
                     HelperString.formatar("", larguraQuebrada, "-", false) + divisao

             // Logo da empresa acima do texto do ticket
             val ticketComLogo = combinarBitmap(textoTicket, textoParaBitmapTicket(textoAdicionar, largura = largura))

               try {

                if(!produter.isAbastecimento()) {

                        if(open) {
                            Thread.sleep(1500)

                            printer?.imprimir(ticketComLogo!!)

                            open  = false
                        }  else {
                            Thread.sleep(tempoDemoraImpressao)
                            printer?.imprimir(ticketComLogo!!)
                        }
                    }

            } catch (e: PrintingException) {
                throw RuntimeException(e)
            } catch (e: InterruptedException) {
                throw RuntimeException(e)
            }

        }
            }
        }

        // Incremented once per call, not per ticket, so all tickets of one call show the same
        // reprint count.
        reimpressao = reimpressao + 1
    }

    fun isCpf(document: String): Boolean {
        return Regex("\\D").replace(document, "").length == 11
    }

    /**
     * Each spacing unit is 25 px of gap, e.g. 2 gives 50 px. A one-element list returns that
     * bitmap itself.
     */
    fun combinarBitmapsEmLista(bitmaps: List<Bitmap>, espacamento : Int): Bitmap? {
        if (bitmaps.isEmpty()) return null

        val divididorEspaco = espacamento * 25

        // A null from any step makes the whole result null.
        return bitmaps.reduce { acumulado, bitmap ->
            combinarBitmapComGap(acumulado, bitmap, divididorEspaco) ?: return null
        }
    }

    /**
     * Returns null if either bitmap is null.
     */
    fun combinarBitmapComGap(
        bitmap1: Bitmap?,
        bitmap2: Bitmap?,
        gapHeight: Int = 100 // Define a distância entre as imagens
    ): Bitmap? {

        // Certificar que os bitmaps não são nulos
        if (bitmap1 == null || bitmap2 == null) return null

        // Calcula a largura máxima entre os dois bitmaps
        val maxWidth = maxOf(bitmap1.width, bitmap2.width)

        // Calcula a altura total do novo bitmap (altura de bitmap1 + altura de gap + altura de bitmap2)
        val totalHeight = bitmap1.height + gapHeight + bitmap2.height

        // Criar um novo bitmap combinado
        val combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)

        // Criar um objeto Canvas para desenhar os bitmaps e o espaço em branco
        val canvas = Canvas(combinedBitmap)

        // Desenhar o primeiro bitmap no topo
        canvas.drawBitmap(bitmap1, 0f, 0f, null)

        // Desenhar um retângulo branco para preencher o espaço entre bitmap1 e bitmap2
        val paint = Paint()
        // Only the gap is painted white. Where one bitmap is narrower than maxWidth, its side area
        // stays transparent in the new ARGB_8888 bitmap.
        paint.color = Color.WHITE
        canvas.drawRect(0f, bitmap1.height.toFloat(), maxWidth.toFloat(), (bitmap1.height + gapHeight).toFloat(), paint)

        // Desenhar o segundo bitmap abaixo do primeiro bitmap e do espaço em branco
        canvas.drawBitmap(bitmap2, 0f, (bitmap1.height + gapHeight).toFloat(), null)

        // Retorna o bitmap combinado com o espaço em branco
        return combinedBitmap
    }

    /**
     * Stacks bitmap2 directly under bitmap1 with no gap and no background fill. Returns null if
     * either bitmap is null.
     */
    fun combinarBitmap(bitmap1: Bitmap?, bitmap2: Bitmap?): Bitmap? {
        // Certificar que os bitmaps não são nulos
        val mergedBitmap: Bitmap? = if (bitmap1 == null || bitmap2 == null) {
            null
        } else {
            // Calcula a largura máxima entre os dois bitmaps
            val maxWidth = bitmap1.width.coerceAtLeast(bitmap2.width)

            // Calcula a altura total do novo bitmap (altura de bitmap1 + altura de bitmap2)
            val totalHeight = bitmap1.height + bitmap2.height

            //Criar um novo bitmap com essas dimensões
            val combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.ARGB_8888)


            // Criar um objeto Canvas para desenhar os bitmaps
            val canvas = Canvas(combinedBitmap)

            // Desenhar o primeiro bitmap no topo
            canvas.drawBitmap(bitmap1, 0f, 0f, null)

            // Desenhar o segundo bitmap abaixo do primeiro
            canvas.drawBitmap(bitmap2, 0f, bitmap1.height.toFloat(), null)

            // Retorna o bitmap combinado
            combinedBitmap
        }
        return mergedBitmap
    }
}
