/*
 * Gives AsyncEscPosPrint its Bluetooth link for jobs whose printerConnection is null.
 */
package br.com.zendenex.mobile.printers.gertecgpos

import android.content.Context
import com.dantsu.escposprinter.connection.DeviceConnection
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections

/** AsyncEscPosPrint through the first paired Bluetooth printer. */
class AsyncBluetoothEscPosPrint(context: Context, onPrintFinished: OnPrintFinished?) :
    AsyncEscPosPrint(context, onPrintFinished) {

    /**
     * A null result here makes execute report FINISH_NO_PRINTER.
     */
    override fun conexao(printer: AsyncEscPosPrinter): DeviceConnection? = BluetoothPrintersConnections.selectFirstPaired()
}
