// Stand-in for the Positivo L300 printer service AIDL (a device; obfuscated names as the caller uses
// them; not served by any registry).
package com.xcheng.printerservice;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface b extends IInterface {
    String DESCRIPTOR = "com.xcheng.printerservice.IPrinterService";

    void d(com.xcheng.printerservice.a callback) throws RemoteException;
    boolean a(com.xcheng.printerservice.a callback) throws RemoteException;
    void a(Bitmap bitmap, com.xcheng.printerservice.a callback) throws RemoteException;
    void a(String text, com.xcheng.printerservice.a callback) throws RemoteException;
    void b(int lines, com.xcheng.printerservice.a callback) throws RemoteException;
    void c(int value, com.xcheng.printerservice.a callback) throws RemoteException;

    /** The service side (the AIDL stub): a Binder that hands itself to the callers in its process. */
    abstract class a extends android.os.Binder implements b {
        public a() { attachInterface(this, DESCRIPTOR); }

        @Override
        public IBinder asBinder() { return this; }

        /** Returns the service object living in this process, or null where no such binder is found. */
        public static b a(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof b ? (b) local : null;
        }
    }
}
