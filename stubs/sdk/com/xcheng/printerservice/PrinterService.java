// Stand-in for the Positivo L300's printer service (the device's own app, bound by the action
// com.xcheng.printerservice.IPrinterService; not served by any registry): answers the handshake and
// keeps what it is given to print, in order, in impressos.
package com.xcheng.printerservice;

import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PrinterService extends Service {

    /** What was printed: each Bitmap and text, and the lines fed ("\n" each) after them. */
    public static final List<Object> impressos = Collections.synchronizedList(new ArrayList<>());

    private final b.a binder = new b.a() {
        @Override
        public void d(com.xcheng.printerservice.a callback) throws RemoteException { callback.m(); }

        /** The paper is in. */
        @Override
        public boolean a(com.xcheng.printerservice.a callback) { return true; }

        @Override
        public void a(Bitmap bitmap, com.xcheng.printerservice.a callback) throws RemoteException {
            impressos.add(bitmap);
            callback.m();
        }

        @Override
        public void a(String text, com.xcheng.printerservice.a callback) throws RemoteException {
            impressos.add(text);
            callback.m();
        }

        /** The print density: nothing to print. */
        @Override
        public void b(int value, com.xcheng.printerservice.a callback) { }

        /** Feeds the paper by the lines given; the feed reports its progress done. */
        @Override
        public void c(int lines, com.xcheng.printerservice.a callback) throws RemoteException {
            impressos.add("\n".repeat(lines));
            callback.a(1.0, 1.0);
        }
    };

    @Override
    public IBinder onBind(Intent intent) { return binder; }
}
