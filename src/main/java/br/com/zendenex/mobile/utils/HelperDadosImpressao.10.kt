package br.com.zendenex.mobile.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.lanApiService.LanApiService
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HelperDadosImpressao {

    // Altera alguns pixels para que cada impressão tenha um bitmap ligeiramente diferente
    private fun uniquifyBitmapForPrinter(src: Bitmap, seq: Int): Bitmap {
        var bmp = src
        val cfg = bmp.config ?: Bitmap.Config.ARGB_8888
        // setPixel throws on an immutable bitmap, so only then is a copy made; a mutable src is
        // changed in place and returned as the same instance.
        if (!bmp.isMutable) bmp = bmp.copy(cfg, true) // garante ser mutável

        // Modifica só 4 pixels em uma zona pequena (bem discreta), para não alterar o layout
        val margemX = (bmp.width * 0.03f).toInt().coerceAtLeast(2)
        val margemY = (bmp.height * 0.02f).toInt().coerceAtLeast(2)
        // The modulus keeps x between the side margins. For example, width 576 gives margemX 17
        // and a span of 540, so seq 0..539 maps to x 17..556.
        val x = (margemX + seq % (bmp.width - margemX * 2 - 2)).coerceIn(1, bmp.width - 3)
        // The upper bound of width-3 / height-3 keeps x+1 and y+1 inside the bitmap.
        val y = (bmp.height - margemY - 2).coerceIn(1, bmp.height - 3)

        // Alterna para preto/branco quatro pixels vizinhos, bem sutil
        val bitA = (seq and 1)
        // bitA is 0 or 1 and bitB is 0 or 2, so the four pixels encode seq mod 4.
        val bitB = (seq and 2)
        val preto = 0xFF000000.toInt()
        val branco = 0xFFFFFFFF.toInt()
        bmp.setPixel(x, y,     if (bitA == 1) preto else branco)
        bmp.setPixel(x + 1, y, if (bitB == 2) preto else branco)
        bmp.setPixel(x,     y + 1, if (bitB == 2) preto else branco)
        // This is the same test as bitA == 1, written the other way round.
        bmp.setPixel(x + 1, y + 1, if (bitA == 0) branco else preto)
        return bmp
    }
    fun aplicarEscalaSeNecessario(
        bitmap: Bitmap,
        larguraBobina: Int,
        lanprinter: Boolean
    ): Bitmap {
        // Scaling happens only for a 576 px roll on a LAN printer. For example, 576 x 1000 becomes
        // 276 x 480 without filtering.
        return if (larguraBobina == 576 && lanprinter) {
            val novaLargura = (bitmap.width * 0.48).toInt()
            val novaAltura = (bitmap.height * 0.48).toInt()

            Bitmap.createScaledBitmap(bitmap, novaLargura, novaAltura, false)
        } else {
            bitmap
        }
    }

    /** Acrescenta branco embaixo do bitmap (gap entre relatórios) */
    fun adicionarGapInferior(bitmap: Bitmap, gapHeightPx: Int): Bitmap {
        // A zero or negative gap returns the same instance, with no copy.
        if (gapHeightPx <= 0) return bitmap

        val w = bitmap.width
        val h = bitmap.height + gapHeightPx
        // A new ARGB_8888 bitmap starts transparent, so the gap has to be painted white
        // explicitly.
        val out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)

        val canvas = Canvas(out)
        canvas.drawBitmap(bitmap, 0f, 0f, null)

        // Preenche o gap com branco
        val paint = Paint().apply { color = Color.WHITE }
        canvas.drawRect(
            /* left   = */ 0f,
            /* top    = */ bitmap.height.toFloat(),
            /* right  = */ w.toFloat(),
            /* bottom = */ h.toFloat(),
            /* paint  = */ paint
        )
        return out
    }

    fun processarEImprimirTickets(
        context: Context,
        listaBase64: List<String>?,
        printer: Printer?,
        tempoEspera: Double,
        espacamento: Int
    ) {
        if (listaBase64.isNullOrEmpty()) return

        // Fractions below a millisecond are truncated. For example, 1.5 s becomes 1500 ms.
        val tempoEsperaMs = (tempoEspera * 1000.0).toLong()
        val servicoImpressao: String? =
            SettingHelper.getInstance(App.getContext())
                .getString("servicoImpressaoTicket", "")

        val usaLarguraTicket = !servicoImpressao.isNullOrEmpty()
                && !HelperZendenexWeb.isWeb()
                && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762 || HelperZendenexWeb.isWeb())

        val larguraAlterada = if (usaLarguraTicket) {
            SettingHelper.getInstance(context)
                .getString("printWidthTicket", "80mm") != "80mm"
        } else {
            SettingHelper.getInstance(context)
                .getString("printWidth", "80mm") != "80mm"
        }

        // "80mm" gives 576 px; any other saved width gives 384 px.
        val larguraTicket = if (larguraAlterada) 384 else 576

        val tipoImpressora: String? =
            SettingHelper.getInstance(App.getContext()).getString("printerType", "nao_definido")

        if (!servicoImpressao.isNullOrEmpty()
            && !HelperZendenexWeb.isWeb()
            && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762)
        ) {
            // impressao no zendenex desktop, em lotes de 5
            val chunks: List<List<String>> = listaBase64.chunked(5)
            // 12 tickets become three requests of 5, 5 and 2, sent in order.
            for (chunk in chunks) {
                val dadosImpressao = DadosImpressao().apply {
                    this.impressaoListaBase64
                        .comCaminhoImpressora(servicoImpressao)
                        .comRelatoriosBase64(chunk)
                }
                LanApiService.getInstance().imprimir(dadosImpressao)
            }
        } else {
            // web/mobile: monta "tickets" base64 e seu próprio controle de gap
            if (!tipoImpressora.equals("lan_printer", true)) {
                // Web/mobile: converte todos e envia de uma vez
                val bitmapsPreparados = listaBase64
                    .mapNotNull { base64 ->
                        aplicarEscalaSeNecessario(
                            HelperImage.base64ToBitmap(base64, larguraTicket),
                            larguraTicket,
                            tipoImpressora.equals("lan_printer", true)
                        )
                    }

                if (bitmapsPreparados.isEmpty()) throw Exception("Não foi possível converter os tickets para impressão.")

                // Aplica gap inferior entre relatórios (exceto após o último) e L400 ganha sempre 180px no final
                val bitmapsComGap = bitmapsPreparados.mapIndexed { idx, bmp ->
                    when {
                        // Every ticket except the last gets espacamento * 25 px (4 gives 100 px).
                        // Only the last ticket on an L400 gets the fixed 180 px.
                        idx < bitmapsPreparados.lastIndex -> adicionarGapInferior(bmp, espacamento * 25)
                        tipoImpressora.equals("impressora_l400", true) -> adicionarGapInferior(bmp, 180)
                        else -> bmp
                    }
                }

                // Sending runs on IO in its own scope, so this function returns before printing
                // ends, and failures there do not reach the caller.
                CoroutineScope(Dispatchers.IO).launch {
                    enviarTicketsEmLote(bitmapsComGap, printer, tempoEsperaMs)
                }
            } else {
                // LAN printer: "tickets" separados, com controle individual
                for (base64 in listaBase64) {
                    val dados = DadosImpressao.criar()
                        .comRelatorioBase64(base64)
                    // When printer is null, nothing is printed and no error is raised.
                    printer?.imprimir(dados)
                }
            }
        }
    }

    suspend fun imprimirTicketsPorItem(
        movimentacao: Movimentacao?,
        itensVendaViewModel: List<ItemVendaViewModel>?,
        movimentacaoMobileDto: MovimentacaoMobileDto?,
        printer: Printer?,
        tempoEspera: Double,
        espacamentoTicket: Int,
        largura: Int,
        tipoImpressao: String?
    ) {
        // The caller suspends until the whole per-item printing has finished on IO.
        withContext(Dispatchers.IO) {
            executarImpressaoPorItem(
                movimentacao,
                itensVendaViewModel,
                movimentacaoMobileDto,
                largura,
                tipoImpressao,
                espacamentoTicket,
                tempoEspera,
                printer
            )
        }
    }
}
