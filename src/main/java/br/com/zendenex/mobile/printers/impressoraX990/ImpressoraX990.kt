/*
 * Provides a Printer that takes the usual setup and connection calls but cannot print. Each print
 * request logs a warning and reports an error through the current PrinterListener. The setup
 * methods only store their values and return the same object so calls can chain. One shared
 * instance lives in the companion object, and each getInstance call swaps in a new listener.
 */
package br.com.zendenex.mobile.printers.impressoraX990

import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import br.com.zendenex.mobile.enums.LarguraBobinaImpressao
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer

class ImpressoraX990 private constructor(
    private val context: Context,
    private var printerListener: PrinterListener
) : Printer {
    
    private var impressaoGrafica: Boolean = false
    private var larguraBobinaImpressao: LarguraBobinaImpressao? = null
    
    override fun criar(): Printer = this
    
    /**
     * Returns this so setup calls chain; the flag is only stored here.
     */
    override fun comImpressaoGrafica(impressaoGrafica: Boolean): Printer {
        this.impressaoGrafica = impressaoGrafica
        return this
    }
    
    override fun comLarguraBobinaImpressao(larguraBobinaImpressao: LarguraBobinaImpressao?): Printer {
        this.larguraBobinaImpressao = larguraBobinaImpressao
        return this
    }
    
    /**
     * Both connect variants return the same object at once, so callers that chain after connecting
     * keep working.
     */
    override fun conectar(nome: String?): Printer {
        // Stub: não faz nada
        return this
    }
    
    override suspend fun conectarSafe(nome: String?): Printer {
        // Stub: não faz nada
        return this
    }
    
    /**
     * Printing fails through the listener instead of throwing, so the caller's onErro handler runs
     * once per request.
     */
    override fun imprimir(dadosImpressao: DadosImpressao?) {
        Log.w("ImpressoraX990-STUB", "Impressora X990 não disponível nesta flavor")
        printerListener.onErro("Impressora X990 não disponível")
    }
    
    override fun imprimir(bitmap: Bitmap) {
        Log.w("ImpressoraX990-STUB", "Impressora X990 não disponível nesta flavor")
        printerListener.onErro("Impressora X990 não disponível")
    }
    
    /**
     * Delegates to imprimir, so it gives the same warning and the same listener error.
     */
    override fun imprimirSemCorte(bitmap: Bitmap) {
        imprimir(bitmap)
    }
    
    /**
     * Only logs; unlike printing, it does not notify the listener.
     */
    override fun abrirGaveta() {
        Log.w("ImpressoraX990-STUB", "Abrir gaveta não suportado na X990 (stub)")
        // Stub: não suporta
    }
    
    override fun desconectar() {
        // Stub: não faz nada
    }
    
    companion object {
        private var instance: ImpressoraX990? = null
        
        /**
         * Only the first call builds the instance. Later calls return it and ignore their context;
         * their listener replaces the last one.
         */
        fun getInstance(context: Context, listener: PrinterListener): ImpressoraX990 {
            if (instance == null) {
                instance = ImpressoraX990(context, listener)
            }
            instance!!.printerListener = listener
            return instance!!
        }
    }
}
