// Stand-in for the Gertec GS300 (AP80) printer helper SDK (a device, not served by any registry):
// queues the job's items and prints them on printStart.
package com.jalmetro.AP80.sdkhelper;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public class AP80PrintHelper {
    private static final AP80PrintHelper INSTANCE = new AP80PrintHelper();
    private final List<Object> fila = new ArrayList<>();
    /** What the device has printed (texts, codes and bitmaps), job after job. */
    public static final List<Object> impressos = new ArrayList<>();
    private boolean iniciada;

    public static AP80PrintHelper getInstance() { return INSTANCE; }

    public void initPrint(Context context) { iniciada = true; }

    public int getPrinterState(Context context) { return iniciada ? 0 : -1; }

    /** 1 when the cover is closed and paper is present. */
    public int isPrinterFilpOpen() { return iniciada ? 1 : 0; }

    public void printData(String text, int size, int align, boolean bold, int underline, int lineSpacing, int font) { fila.add(text); }
    public void printBitmap(Bitmap bitmap, int align, int size) { fila.add(bitmap); }
    public void printQRCode(String text, int size, int align) { fila.add(text); }
    public void printBarCode(String text, int type, int width, int height, int align, int textPosition) { fila.add(text); }

    public void printStart() {
        if (!iniciada) throw new IllegalStateException("printer not initialised");
        impressos.addAll(fila);
        fila.clear();
    }

    public void cutPaper(int mode) { }
}
