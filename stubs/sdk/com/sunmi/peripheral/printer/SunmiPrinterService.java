// Stand-in for the Sunmi inner-printer service (a device): keeps the buffered job in memory and reports
// each commit as printed.
package com.sunmi.peripheral.printer;

import android.graphics.Bitmap;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public class SunmiPrinterService {
    private final List<Object> buffer = new ArrayList<>();

    public void enterPrinterBuffer(boolean clean) throws RemoteException {
        if (clean) buffer.clear();
    }

    public void lineWrap(int n, InnerResultCallback callback) throws RemoteException {
        for (int i = 0; i < n; i++) buffer.add("\n");
    }

    public void printBitmap(Bitmap bitmap, InnerResultCallback callback) throws RemoteException {
        buffer.add(bitmap);
    }

    public void printTextWithFont(String text, String typeface, float fontSize, InnerResultCallback callback) throws RemoteException {
        buffer.add(text);
    }

    public void commitPrinterBufferWithCallback(InnerResultCallback callback) throws RemoteException {
        boolean ok = !buffer.isEmpty();
        buffer.clear();
        if (callback != null) callback.onPrintResult(ok ? 0 : 1, ok ? "" : "empty buffer");
    }

    /**
     * This stub always answers state 1 and never checks a device, while the real service reports
     * the printer's current state.
     */
    public int updatePrinterState() throws RemoteException {
        return 1;
    }
}
