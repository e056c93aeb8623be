// Stand-in for the Cielo LIO SDK printer (a device, not served by any registry): takes each job and
// reports it printed.
package cielo.sdk.printer;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.List;
import java.util.Map;

import cielo.sdk.order.PrinterListener;

/**
 * Nothing is printed: each call checks its arguments and answers the listener at once on the
 * calling thread, and styles are ignored.
 */
public class PrinterManager {
    public PrinterManager(Context context) {
        if (context == null) throw new IllegalArgumentException("context");
    }

    public void printText(String text, Map<String, Integer> style, PrinterListener listener) {
        if (text == null) listener.onError(new IllegalArgumentException("text"));
        else listener.onPrintSuccess();
    }

    public void printImage(Bitmap bitmap, Map<String, Integer> style, PrinterListener listener) {
        if (bitmap == null) listener.onError(new IllegalArgumentException("bitmap"));
        else listener.onPrintSuccess();
    }

    public void printMultipleColumnText(String[] columns, List<Map<String, Integer>> styles, PrinterListener listener) {
        if (columns == null || styles == null || columns.length != styles.size()) listener.onError(new IllegalArgumentException("columns"));
        else listener.onPrintSuccess();
    }
}
