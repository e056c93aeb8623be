// Stand-in for the PAX built-in printer (a device, missing from the vendored tree): takes the prepared
// bitmaps and prints them when started.
package br.com.quaneren.posmp_api;

import android.graphics.Bitmap;

import com.pax.dal.exceptions.PrinterDevException;

import java.util.ArrayList;
import java.util.List;

public class PrinterDevice {
    public static final int STATUS_OK = 0;
    private final List<Bitmap> queue = new ArrayList<>();
    private boolean connected;

    public void connect() throws PrinterDevException { connected = true; }

    public void print(Bitmap bitmap) throws PrinterDevException {
        if (!connected) throw new PrinterDevException("printer not connected");
        queue.add(bitmap);
    }

    public void feed(int lines) throws PrinterDevException {
        if (!connected) throw new PrinterDevException("printer not connected");
    }

    public int getStatus() throws PrinterDevException { return STATUS_OK; }

    public void start() throws PrinterDevException {
        if (queue.isEmpty()) throw new PrinterDevException("nothing to print");
        queue.clear();
    }
}
