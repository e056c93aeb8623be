/*
 * Base activity that prints DadosImpressao through a Printer built from stored settings. imprimir
 * launches on lifecycleScope, gets the printer from getPrinter, runs printer.imprimir on the IO
 * dispatcher, and shows any exception in an alert. getPrinter reads the printer type, device name,
 * graphic flag, paper width and print service address from SettingHelper, using defaults where
 * unset. Errors the printer reports through its listener reach PrinterListenerImpl.onErro, which
 * also shows an alert.
 */
package br.com.zendenex.mobile.ui.base.activities

import androidx.lifecycle.lifecycleScope

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.exceptions.PrintingException
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.utils.SettingHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class PrinterActivity : ActivityBase() {
    /**
     * Exceptions raised inside the launched coroutine are caught and shown there, so they don't
     * reach the caller of imprimir.
     */
    @Throws(PrintingException::class)
    open fun imprimir(dadosImpressao: DadosImpressao) {
        lifecycleScope.launch {
            try {
                // lifecycleScope runs on the main dispatcher, so getPrinter is called there; only
                // the print itself moves to IO.
                val printer = getPrinter()
                    ?: throw PrintingException("Não foi possível instanciar a impressora.")

                withContext(Dispatchers.IO) {
                    printer.imprimir(dadosImpressao)
                }
            } catch (ex: Exception) {
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    ex.message ?: getString(R.string.falha_na_impressao),
                    null
                )
            }
        }
    }

    @Throws(PrintingException::class)
    open suspend fun getPrinter(): Printer? {
        return try {
            val factory : PrinterFactory = PrinterFactory.init()
                .comTipoImpressao(SettingHelper.getInstance(applicationContext).getString("printerType", "nao_definido"))
                .comDeviceName(SettingHelper.getInstance(applicationContext).getString("printerName", "nao_definido"))
                .comImpressaoGrafica(SettingHelper.getInstance(applicationContext).getBoolean("impressaoGrafica", true))
                .comLarguraBobinaImpressao(SettingHelper.getInstance(applicationContext).getString("printWidth", "80mm"))
                .comEnderecoServicoImpressao(SettingHelper.getInstance(applicationContext).getString("enderecoServidorImpressao", "127.0.0.1"))

            val listener : PrinterListener = PrinterListenerImpl()

            factory.criar(this, listener)

        } catch (ex: Exception) {
            // Any failure while building is rethrown as PrintingException, with a fixed text when
            // the message is null.
            throw PrintingException(ex.message ?: "Erro desconhecido")
        }
    }
    /**
     * Declared inner so onErro can call this activity's showAlertDialog.
     */
    inner class PrinterListenerImpl : PrinterListener {
        override fun onErro(erro: String) {
            showAlertDialog(getString(R.string.dialog_title_atencao), erro, null)
        }
    }
}
