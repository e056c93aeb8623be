/*
 * Drives a Newland terminal printer by two routes. eject works on the calling thread. It
 * initialises a DeviceManager with the K21 driver class, retries connect, feeds paper through a
 * print script and disconnects. print(Bitmap, listener) saves a JPEG copy to external storage. It
 * then builds a text script that refers to the bitmap by the key "receipt" and passes both to
 * MEPrinter, which reports back through a PrintListener mapped onto the caller's listener. The
 * other print overloads and the lifecycle methods do nothing.
 */
package br.com.quaneren.posmp_api.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;

import br.com.avatek.bc.printer.MEPrinter;

import com.newland.me.ConnUtils;
import com.newland.me.DeviceManager;
import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.ModuleType;
import com.newland.mtype.event.DeviceEventListener;
import com.newland.mtype.module.common.printer.ErrorCode;
import com.newland.mtype.module.common.printer.PrintListener;
import com.newland.mtype.module.common.printer.PrintScriptUtil;
import com.newland.mtypex.nseries3.NS3ConnParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import br.com.quaneren.posmp_api.PrinterConfig;

public class NewlandPrinter extends Printer {
    MEPrinter mePrinter;
    Context context;

    public NewlandPrinter(Context context) {
        mePrinter = new MEPrinter(context);
        this.context = context;
    }

    private boolean saveBitmapToFile(Bitmap bitmap) {
        // Fixed path, so each call deletes and replaces the previous copy.
        String file_path = Environment.getExternalStorageDirectory().toString() + "/print.jpeg";
        File file = new File(file_path);
        if (file.exists())
            file.delete();
        try {
            try (FileOutputStream out = new FileOutputStream(file_path)) {
                // Returns true once the stream closes without an IOException; the boolean that
                // compress returns is not checked.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void eject() {
        // In demo mode eject does nothing.
        if (!PrinterConfig.DEMO_MODE) {
            DeviceManager manager = ConnUtils.getDeviceManager();
            // The close-event listener only calls isSuccess and isFailed and discards both
            // results, and it supplies no UI handler.
            manager.init(context, "com.newland.me.K21Driver", new NS3ConnParams(), new DeviceEventListener<ConnectionCloseEvent>() {
                @Override
                public void onEvent(ConnectionCloseEvent connectionCloseEvent, Handler handler) {
                    connectionCloseEvent.isSuccess();
                    connectionCloseEvent.isFailed();
                }

                @Override
                public Handler getUIHandler() {
                    return null;
                }
            });

            // Retry for up to about two seconds until the connection succeeds
            Exception e = null;
            int count = 0;
            // count is pre-incremented in the condition, so connect is tried at most 20 times.
            // Clearing e on success ends the loop. After the 20th failure e is still set, and the
            // method returns without feeding or disconnecting.
            do {
                try {
                    manager.connect();
                    e = null;
                } catch (Exception ex) {
                    e = ex;
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException ie) {
                        ie.printStackTrace();
                    }
                }
            } while (e != null && ++count < 20);
            if (e != null) return;

            com.newland.mtype.module.common.printer.Printer printer =
                    (com.newland.mtype.module.common.printer.Printer) manager.getDevice().getStandardModule(ModuleType.COMMON_PRINTER);
            PrintScriptUtil printScriptUtil = printer.getPrintScriptUtil(context);
            // Feeds 5 through a script whose callbacks ignore the outcome; disconnect follows as
            // soon as print returns.
            printScriptUtil.addPaperFeed(5);
            printScriptUtil.print(new PrintListener() {
                @Override
                public void onError(ErrorCode errorCode, String errorMsg) {

                }

                @Override
                public void onSuccess() {

                }
            });
            manager.disconnect();
        }
    }

    @Override
    public void print(Bitmap bitmap, PrinterListener listener) {
        // The saved file is not used for printing, so a failed write does not stop the job.
        saveBitmapToFile(bitmap);

        // The map key must match "path:receipt" in the script, which is how the script finds this
        // bitmap.
        Map<String, Bitmap> maps = new HashMap<>();
        maps.put("receipt", bitmap);
        // For a 384×600 bitmap the script reads "!gray 6\n*image l 384*600 path:receipt\n", with
        // the size taken from the bitmap itself.
        StringBuffer script = new StringBuffer("!gray 6\n*image l ");
        script.append(bitmap.getWidth()).append("*").append(bitmap.getHeight()).append(" path:receipt\n");
        // Feed lines are appended only in demo mode.
        if (PrinterConfig.DEMO_MODE) {
            script.append("*feedline 3\n");
        }
        mePrinter.printScriptByNDK(script.toString(),
                maps,
                new PrintListener() {
                    @Override
                    public void onError(ErrorCode error, String message) {
                        try {
                            // Out of paper is reported as 1, and every other error as its enum
                            // ordinal, so those codes follow the declaration order of ErrorCode.
                            if (error == ErrorCode.OUTOF_PAPER)
                                listener.onError(1);
                            else
                                listener.onError(error.ordinal());
                        } catch (RemoteException e) {
                            // A RemoteException thrown by the caller's listener is rethrown
                            // unchecked on the thread that delivers this callback.
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            listener.onFinish();
                        } catch (RemoteException e) {
                            throw new RuntimeException(e);
                        }
                    }
                });
    }

    @Override
    public void print(Bitmap bitmap) {

    }

    @Override
    public void print(Bitmap bm, String s, int i) {

    }

    @Override
    public void print(String s) {

    }

    @Override
    public void print(String text, PrinterListener listener) {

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
