// Stand-in for the posmp_api emulator printer (missing from the vendored tree): a device without paper
// that takes each job and reports it finished.
package br.com.quaneren.posmp_api.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;
import android.util.Log;

/**
 * Logs each job under the class name, a bitmap as its size or text as is, and reports finish; a
 * null job gets the unknown-error code.
 */
class EmulatorPrinter extends Printer {
    private final String name;

    EmulatorPrinter(Context context) {
        name = getClass().getSimpleName();
    }

    @Override public void open() { }
    @Override public void close() { }
    @Override public void printServiceConnection() { }
    @Override public void eject() { }
    @Override public void print(Bitmap bitmap, String text, int alignment) { print(bitmap); print(text); }
    @Override public void print(Bitmap bitmap) { print(bitmap, null); }
    @Override public void print(String text) { print(text, null); }

    @Override
    public void print(Bitmap bitmap, PrinterListener listener) {
        finish(bitmap != null ? bitmap.getWidth() + "x" + bitmap.getHeight() + " bitmap" : null, listener);
    }

    @Override
    public void print(String text, PrinterListener listener) {
        finish(text, listener);
    }

    private void finish(String job, PrinterListener listener) {
        try {
            if (job == null) {
                if (listener != null) listener.onError(ERRO_DESCONHECIDO);
                return;
            }
            Log.i(name, job);
            if (listener != null) listener.onFinish();
        } catch (RemoteException e) {
            Log.e(name, "listener", e);
        }
    }
}
