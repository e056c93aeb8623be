/*
 * Adapts a Clover device printer to the Printer base class. The constructor resolves the Clover
 * account and a PrinterConnector, then looks up a printer on a background thread and stores it in
 * the printer field, so that field is filled asynchronously. Each eject and print call starts its
 * own thread, which builds a Clover text or image job and prints it against the stored account and
 * printer. Bitmaps larger than MAX_BYTE_COUNT are first cut into horizontal strips. A listener
 * gets onFinish after the job's print call returns, or onError(0) on any exception.
 */
package br.com.quaneren.posmp_api.printer;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.clover.sdk.util.CloverAccount;
import com.clover.sdk.v1.printer.PrinterConnector;
import com.clover.sdk.v1.printer.job.ImagePrintJob2;
import com.clover.sdk.v1.printer.job.TextPrintJob;

import java.util.ArrayList;
import java.util.List;

import br.com.quaneren.posmp_api.PrinterConfig;

class CloverPrinter extends Printer {
    private com.clover.sdk.v1.printer.Printer printer;
    private final Context context;
    private final Account account;
    private final PrinterConnector connector;

    /**
     * Largest byte count a single bitmap may have in an image job. For ARGB_8888 at 384 px wide, a
     * strip holds 608000 / 4 / 384 = 395 rows, with integer division dropping the fraction.
     */
    private static final int MAX_BYTE_COUNT = 608000;

    public CloverPrinter(Context context) {
        this.context = context;
        this.account = CloverAccount.getAccount(context);
        this.connector = new PrinterConnector(context, account, null);
        new Thread(() -> {
            try {
                // Only the first printer the connector returns is used. If the lookup throws,
                // including on an empty list, the exception is swallowed and printer keeps its
                // null default.
                printer = connector.getPrinters().get(0);
            } catch (final Exception e) {
            }
        }).start();
    }

    @Override
    public void eject() {
        // In demo mode eject does nothing.
        if (!PrinterConfig.DEMO_MODE) {
            new Thread(() -> {
                try {
                    // Three newlines sent as a text job advance the paper.
                    new TextPrintJob.Builder().text("\n\n\n").build().print(context, account, printer);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    /**
     * Cuts the bitmap into full-width horizontal strips of at most maxHeight rows each, copying
     * each source rectangle onto a new bitmap of the same config through a Canvas. For example,
     * 384×1000 ARGB_8888 gives maxHeight 395 and strips of 395, 395 and 210 rows.
     */
    private List<Bitmap> splitBitmap(Bitmap bitmap) {
        final ArrayList<Bitmap> splitBitmaps = new ArrayList<>();
        final int width = bitmap.getWidth();
        final int height = bitmap.getHeight();
        // Any config other than ARGB_8888 is estimated at 2 bytes per pixel.
        final int bytesPerPixel = bitmap.getConfig() == Bitmap.Config.ARGB_8888 ? 4 : 2;
        final int maxHeight = (MAX_BYTE_COUNT / bytesPerPixel) / width;

        int y = 0;
        while (y < height) {
            int currentHeight = Math.min(maxHeight, height - y);
            Rect src = new Rect(0, y, width, y + currentHeight);
            Bitmap subBitmap = Bitmap.createBitmap(width, currentHeight, bitmap.getConfig());
            Canvas canvas = new Canvas(subBitmap);
            canvas.drawBitmap(bitmap, src, new Rect(0, 0, width, currentHeight), null);
            // A strip whose real byte count still exceeds the ceiling, as when its config uses
            // more bytes per pixel than the estimate, is left out of the result.
            if (subBitmap.getByteCount() <= MAX_BYTE_COUNT) {
                splitBitmaps.add(subBitmap);
            }
            // Stepping by maxHeight matches currentHeight on every strip but the last, where it
            // pushes y past height and ends the loop.
            y += maxHeight;
        }
        return splitBitmaps;
    }

    @Override
    public void print(Bitmap bitmap) {
        print(bitmap, null);
    }

    @Override
    public void print(Bitmap bitmap, PrinterListener listener) {
        new Thread(() -> {
            try {
                List<Bitmap> bitmaps;
                // A bitmap at or under the ceiling is printed as the only entry.
                if (bitmap.getByteCount() > MAX_BYTE_COUNT) {
                    bitmaps = splitBitmap(bitmap);
                } else {
                    bitmaps = new ArrayList<>();
                    bitmaps.add(bitmap);
                }
                ImagePrintJob2.Builder builder = new ImagePrintJob2.Builder(context);
                // All strips go into one job, in top-to-bottom order.
                for (int i = 0; i < bitmaps.size(); i++) {
                    builder.bitmap(bitmaps.get(i));
                }
                builder.build().print(context, account, printer);
                if (listener != null) listener.onFinish();
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    try {
                        // 0 is the only error code this class reports, whatever the failure.
                        listener.onError(0);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }).start();

    }

    @Override
    public void print(String text) {
        print(text, null);
    }

    @Override
    public void print(String text, PrinterListener listener) {
        new Thread(() -> {
            try {
                new TextPrintJob.Builder().text(text).build().print(context, account, printer);
                if (listener != null) listener.onFinish();
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    try {
                        listener.onError(0);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }).start();
    }

    @Override
    public void print(Bitmap bitmap, String text, int cols) {

    }

    @Override
    public void open() {

    }

    @Override
    public void close() {

    }

    @Override
    public void printServiceConnection() {

    }
}
