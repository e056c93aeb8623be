// Stand-in for the posmp_api image job of UsdkPrinter (missing from the vendored tree), the image twin
// of TextPrintTask: waits for the service, sends the bitmap as JPEG and starts the printer.
package br.com.quaneren.posmp_api.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

import java.io.ByteArrayOutputStream;

import br.com.quaneren.posmp_api.PrinterConfig;

/**
 * Waits up to two seconds (20 × 100 ms) for the connection, then sends the bitmap as quality-100
 * JPEG, sets the callback and starts printing. Any remote failure becomes the unknown-error code.
 */
class ImagePrintTask implements Runnable {
    final UsdkPrinter printer;
    final Bitmap bitmap;
    final PrinterListener listener;

    ImagePrintTask(UsdkPrinter printer, Bitmap bitmap, PrinterListener listener) {
        this.printer = printer;
        this.bitmap = bitmap;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            for (int count = 0; printer.disconnected && count < 20; count++) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
            if (printer.printerService == null)
                throw new RemoteException("printer service not connected");
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
            printer.printerService.printImage(1, jpeg.toByteArray());
            if (PrinterConfig.DEMO_MODE) printer.printerService.feed(5);
            printer.printerService.setCallback(new PrinterCallbacks.Listener() {
                @Override
                public void onFinish() throws RemoteException {
                    if (listener != null) listener.onFinish();
                }

                @Override
                public void onError(int error) throws RemoteException {
                    if (listener != null) listener.onError(error);
                }
            });
            printer.printerService.start();
        } catch (RemoteException e) {
            if (listener != null) {
                try {
                    listener.onError(Printer.ERRO_DESCONHECIDO);
                } catch (RemoteException ignored) {
                }
            }
        }
    }
}
