// Stand-in for the Tectoy SP built-in printer (a device): queues the job and reports it printed.
package br.com.tectoy.printer;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import br.com.tectoy.printer.enums.EPrinterReturnsSP;

/**
 * Content is only queued and then discarded: gray and size calls are ignored, and startSP prints
 * nothing, returning ERROR only when the queue is empty.
 */
public class SPIPrinter {
    private final List<Object> queue = new ArrayList<>();

    public void initSP() { queue.clear(); }
    public void setGraySP(int gray) { }
    public void setSizeSP(int size) { }
    public void printBitmapSP(Bitmap bitmap) { queue.add(bitmap); }
    public void printStrSP(String text, String charset) { queue.add(text); }
    public void lineWrapSP(int lines) { for (int i = 0; i < lines; i++) queue.add("\n"); }

    public EPrinterReturnsSP startSP() {
        boolean ok = !queue.isEmpty();
        queue.clear();
        return ok ? EPrinterReturnsSP.SUCCESS : EPrinterReturnsSP.ERROR;
    }
}
