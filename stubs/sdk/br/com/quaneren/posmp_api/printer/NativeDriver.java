// Stand-in for the Positivo L3/L400 native printer driver (a device, missing from the vendored tree):
// ready as soon as it is opened; prints by accepting the data.
package br.com.quaneren.posmp_api.printer;

import android.content.Context;
import android.graphics.Bitmap;

public class NativeDriver {
    public interface DriverCallback {
        void release();
    }

    private final DriverCallback callback;
    private boolean open;

    public NativeDriver(Context context, DriverCallback callback) {
        this.callback = callback;
    }

    public void open() {
        open = true;
        callback.release();
    }

    public void shutdown() { open = false; }

    public boolean isReady() { return open; }

    public void feed(int lines) { }

    public void printBitmap(Bitmap bitmap) {
        if (!open || bitmap == null) throw new IllegalStateException("driver not ready");
    }

    public void printText(String text) {
        if (!open || text == null) throw new IllegalStateException("driver not ready");
    }
}
