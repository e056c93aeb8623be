/*
 * Fits the Printer interface onto a remote call. The builder and connection methods return the
 * same instance unchanged, and both bitmap methods turn the image into a base64 report sent down
 * the same imprimir path. Sending is asynchronous through Retrofit's enqueue. Success is silent,
 * and only a failure reaches the listener, posted to the main thread.
 */
package br.com.zendenex.mobile.printers.lan

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.utils.HelperImage
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The network printer (printerType lan_printer): each job goes to the print service on port 12229
 * of enderecoServidorImpressao (ApiService), which prints it; a job it refuses or can't be reached
 * for is told to the listener.
 */
class LanPrinter(private val enderecoServicoImpressao: String?, private val printerListener: PrinterListener) : Printer {

    /**
     * Nothing is configured or kept here. This and the next settings return the same instance, so
     * their call order does not matter.
     */
    override fun criar(): Printer = this

    override fun comImpressaoGrafica(impressaoGrafica: Boolean): Printer = this

    override fun comLarguraBobinaImpressao(larguraBobinaImpressao: LarguraBobinaImpressao?): Printer = this

    override fun conectar(nome: String?): Printer = this

    /**
     * This returns at once, with no network call.
     */
    override suspend fun conectarSafe(nome: String?): Printer = this

    override fun imprimir(dadosImpressao: DadosImpressao?) {
        // A null job is dropped with no listener call.
        dadosImpressao ?: return
        // The !! throws on the caller's thread if getInstance gives null. enqueue returns before
        // the request ends.
        ApiService.getInstance(enderecoServicoImpressao)!!.printApi.imprimir(dadosImpressao).enqueue(object : Callback<DataDto<Boolean>> {
            override fun onResponse(call: Call<DataDto<Boolean>>, response: Response<DataDto<Boolean>>) {
                // Only the HTTP status is checked. The Boolean inside the DataDto body is not
                // read.
                if (!response.isSuccessful) falhar()
            }

            // Network errors and replies that can't be processed come here.
            override fun onFailure(call: Call<DataDto<Boolean>>, t: Throwable) = falhar()
        })
    }

    private fun falhar() {
        // This posts to the main looper so the listener runs on the UI thread whichever thread
        // Retrofit calls back on. The message is the app's fixed print-failure string.
        Handler(Looper.getMainLooper()).post { printerListener.onErro(App.getContext().getString(R.string.falha_na_impressao)) }
    }

    /**
     * A fresh DadosImpressao carrying the image as a base64 report goes through the same request
     * as any other job.
     */
    override fun imprimir(bitmap: Bitmap) = imprimir(DadosImpressao.criar().comRelatorioBase64(HelperImage.bitmapToBase64(bitmap)))

    /**
     * There is no cut control here, so this prints exactly like imprimir(bitmap).
     */
    override fun imprimirSemCorte(bitmap: Bitmap) = imprimir(bitmap)

    /**
     * There is no drawer or open link to handle, so both are no-ops.
     */
    override fun abrirGaveta() {}

    override fun desconectar() {}
}
