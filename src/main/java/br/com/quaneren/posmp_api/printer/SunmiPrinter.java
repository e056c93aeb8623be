/*
 * Prints bitmaps and text through the Sunmi printer service, which is bound once in the
 * constructor. Each print job runs on a new thread, fills the printer buffer and commits it with a
 * result callback. That callback notifies the PrinterListener and recycles the printed bitmap.
 * Bitmaps with more pixels than MAX_CHUNK_PIXELS are cut into horizontal strips, and
 * PagedPrintCallback prints them one commit at a time, each started by the previous commit's
 * success. PrinterConfig.autoEject decides whether jobs feed 5 lines at the end or leave feeding
 * to eject().
 */
package br.com.quaneren.posmp_api.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import br.com.quaneren.posmp_api.PrinterConfig;

import com.sunmi.peripheral.printer.InnerPrinterCallback;
import com.sunmi.peripheral.printer.InnerPrinterException;
import com.sunmi.peripheral.printer.InnerPrinterManager;
import com.sunmi.peripheral.printer.InnerResultCallback;
import com.sunmi.peripheral.printer.SunmiPrinterService;

import java.util.ArrayList;
import java.util.List;

class SunmiPrinter extends Printer {

    private static final int PRINTER_STATE_1 = 1;
    private static final int PRINTER_STATE_2 = 2;
    private static final int PRINTER_STATE_3 = 3;
    private static final int PRINTER_STATE_4 = 4;
    private static final int PRINTER_STATE_5 = 5;
    private static final int PRINTER_STATE_6 = 6;
    private static final int PRINTER_STATE_7 = 7;
    private static final int PRINTER_STATE_8 = 8;
    private static final int PRINTER_STATE_9 = 9;

    private static final int PRINTER_CODE_505 = 505;
    private static final int PRINTER_CODE_507 = 507;

    /**
     * Pixel budget per committed strip; the strip height is derived from it and the bitmap width.
     */
    private static final int MAX_CHUNK_PIXELS = 2_000_000;

    private final Context context;

    /**
     * Set by the binding callback and cleared on disconnect. Print calls made while it is null
     * throw inside their worker thread, and this is reported as onError(0) when a listener was
     * given.
     */
    private SunmiPrinterService sunmiService;

    public SunmiPrinter(Context context) {
        this.context = context;

        if (sunmiService == null) {
            bindService();
        }
    }

    @Override
    public void open() {
    }

    @Override
    public void close() {
    }

    private void bindService() {
        try {
            // Binding is asynchronous, so sunmiService may still be null right after the
            // constructor returns.
            InnerPrinterManager.getInstance().bindService(context, new InnerPrinterCallback() {
                @Override
                protected void onConnected(SunmiPrinterService service) {
                    sunmiService = service;
                }

                @Override
                protected void onDisconnected() {
                    sunmiService = null;
                }
            });
        } catch (InnerPrinterException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void printServiceConnection() {
    }

    @Override
    public void eject() {
        // With autoEject, each bitmap job ends with 5 lines and text jobs feed 5 too, so this
        // extra feed is needed only when autoEject is off.
        if (!PrinterConfig.autoEject) {
            new Thread(() -> {
                try {
                    sunmiService.enterPrinterBuffer(true);
                    sunmiService.lineWrap(5, null);
                    // The callback has no listener and no bitmap, so the outcome of this feed is
                    // reported to no one.
                    sunmiService.commitPrinterBufferWithCallback(new PrintResultCallback(sunmiService));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).start();
        }
    }

    @Override
    public void print(Bitmap bitmap) {
        print(bitmap, null);
    }

    @Override
    public void print(Bitmap bitmap, String embeddedFixedCommand, int commandSize) {
    }

    @Override
    public void print(Bitmap bitmap, PrinterListener listener) {
        new Thread(() -> {
            try {

                sunmiService.enterPrinterBuffer(true);

                // Impressão do bitmap ocorre em partes caso bitmap passe dos
                // 2,000,000 de pixels
                if ((bitmap.getWidth() * bitmap.getHeight()) > MAX_CHUNK_PIXELS) {
                    // For example, a 384 x 10000 bitmap has 3,840,000 pixels and is cut into
                    // strips of 2,000,000 / 384 = 5208 rows, giving strips of 5208 and 4792 rows.
                    // Only the first strip is committed here, and PagedPrintCallback queues the
                    // rest.
                    List<Bitmap> bitmaps = splitBitmap(bitmap, MAX_CHUNK_PIXELS);
                    sunmiService.printBitmap(bitmaps.get(0), null);
                    // The first strip gets a single line feed; the final feed is decided in
                    // PagedPrintCallback when the last strip goes out.
                    sunmiService.lineWrap(1, null);
                    // null is passed in place of the original bitmap, so the callback recycles the
                    // strips and not the bitmap.
                    sunmiService.commitPrinterBufferWithCallback(new PagedPrintCallback(sunmiService, null, bitmaps, listener));
                } else {
                    sunmiService.printBitmap(bitmap, null);

                    if (PrinterConfig.autoEject) {
                        sunmiService.lineWrap(5, null);
                    } else {
                        sunmiService.lineWrap(1, null);
                    }

                    // This callback recycles bitmap after the job ends either way, so callers must
                    // not reuse the bitmap after print.
                    sunmiService.commitPrinterBufferWithCallback(new PrintResultCallback(sunmiService, bitmap, listener));
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    try {
                        listener.onError(0);
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }

            }
        }).start();
    }

    @Override
    public void print(String s) {
        print(s, null);
    }

    @Override
    public void print(String s, PrinterListener listener) {
        new Thread(() -> {
            try {
                sunmiService.enterPrinterBuffer(true);

                // Text is printed at size 17 with an empty typeface name; without autoEject, no
                // trailing feed is added at all.
                sunmiService.printTextWithFont(s, "", 17.0F, null);
                if (PrinterConfig.autoEject) {
                    sunmiService.lineWrap(5, null);
                }
                // No bitmap is passed, so nothing is recycled when the job ends.
                sunmiService.commitPrinterBufferWithCallback(new PrintResultCallback(sunmiService, null, listener));

            } catch (Exception e) {
                e.printStackTrace();

                if (listener != null) {
                    try {
                        listener.onError(0);
                    } catch (RemoteException e1) {
                        e1.printStackTrace();
                    }
                }

            }
        }).start();
    }

    /**
     * Cuts bitmap into full-width strips of max / width rows, with the last strip shorter. For
     * example, width 500 with max 2,000,000 gives 4000-row strips, so 9000 rows become strips of
     * 4000, 4000 and 1000.
     */
    private static List<Bitmap> splitBitmap(Bitmap bitmap, int max) {
        int height = max / bitmap.getWidth();
        int srcY = 0;
        List<Bitmap> bitmaps = new ArrayList<>();

        while (srcY < bitmap.getHeight()) {
            int h = Math.min(bitmap.getHeight() - srcY, height);
            bitmaps.add(Bitmap.createBitmap(bitmap, 0, srcY, bitmap.getWidth(), h));
            srcY += h;
        }

        return bitmaps;
    }

    /**
     * Handles the result of one committed buffer: it turns the printer's answer into a listener
     * call and recycles bitmap once the job ends, whether it succeeded or failed.
     */
    private static class PrintResultCallback extends InnerResultCallback {
        protected final SunmiPrinterService service;
        protected final Bitmap bitmap;
        protected final PrinterListener listener;

        PrintResultCallback(SunmiPrinterService service) {
            this(service, null, null);
        }

        PrintResultCallback(SunmiPrinterService service, Bitmap bitmap) {
            this(service, bitmap, null);
        }

        PrintResultCallback(SunmiPrinterService service, Bitmap bitmap, PrinterListener listener) {
            this.service = service;
            this.bitmap = bitmap;
            this.listener = listener;
        }

        @Override
        public void onReturnString(String result) throws RemoteException {

        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {
            // An exception from the service is reported to the listener as error 0.
            if (listener != null) {
                listener.onError(0);
            }

            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {
            // Code 0 counts as success and calls onFinish. Any other code queries the printer
            // state and reports 1 when that state equals PRINTER_STATE_4, otherwise 0.
            if (code == 0) {
                if (listener != null) {
                    listener.onFinish();
                }
            } else if (listener != null) {
                // The state query runs only when there is a listener to tell.
                int state = service.updatePrinterState();
                listener.onError(state == PRINTER_STATE_4 ? 1 : 0);

            }

            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        @Override
        public void onRunResult(boolean isSuccess) throws RemoteException {
        }

    }

    /**
     * Drives a multi-strip print: each successful commit queues the next strip with this same
     * callback, so strips go out strictly one after another. The listener is called once, at the
     * end or on the first failure.
     */
    private static final class PagedPrintCallback extends PrintResultCallback {
        private final List<Bitmap> bitmaps;
        /**
         * Index of the strip whose commit is awaited; it starts at 0 because print() commits strip
         * 0 itself.
         */
        private int pageIndex;

        PagedPrintCallback(SunmiPrinterService service, Bitmap bitmap, List<Bitmap> bitmaps, PrinterListener listener) {
            super(service, bitmap, listener);
            this.bitmaps = bitmaps;
            this.pageIndex = 0;
        }

        @Override
        public void onPrintResult(int code, String msg) throws RemoteException {
            if (code == 0) {
                pageIndex++;
                if (pageIndex < bitmaps.size()) {
                    service.enterPrinterBuffer(true);
                    service.printBitmap(bitmaps.get(pageIndex), null);

                    // Only the last strip gets the 5-line feed, and only with autoEject; with 3
                    // strips, for example, index 2 is the last.
                    if ((pageIndex + 1) == bitmaps.size() && PrinterConfig.autoEject) {
                        service.lineWrap(5, null);
                    } else {
                        service.lineWrap(1, null);
                    }

                    service.commitPrinterBufferWithCallback(this);
                } else {
                    // After the last strip, the parent reports onFinish, and then every strip is
                    // recycled.
                    super.onPrintResult(code, msg);

                    for (Bitmap bitmap : bitmaps) {
                        bitmap.recycle();
                    }
                }
            } else {
                // A failed strip ends the job: the remaining strips are never printed, and all
                // strips are recycled.
                super.onPrintResult(code, msg);

                for (Bitmap bitmap : bitmaps) {
                    bitmap.recycle();
                }
            }
        }

        @Override
        public void onRaiseException(int code, String msg) throws RemoteException {
            super.onRaiseException(code, msg);

            for (Bitmap bitmap : bitmaps) {
                bitmap.recycle();
            }
        }

    }

}
