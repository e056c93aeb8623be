// Stand-in for the smartPOSService AIDL interface IPrinterService (the vendor's POS service, a device; not served by
// any registry).
package br.com.quaneren.smartPOSService.printer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import android.graphics.Bitmap;
public interface IPrinterService extends IInterface {
    boolean isConnected() throws RemoteException;
    int getPrinterWidth() throws RemoteException;
    void setEnableAutoEject(boolean enable) throws RemoteException;
    void eject(IOnPrintFinished listener) throws RemoteException;
    void printImage(Bitmap bitmap, IOnPrintFinished listener) throws RemoteException;
    void printText(String text, IOnPrintFinished listener) throws RemoteException;
    abstract class Stub {
        /** Returns the service object living in this process, or null where the binder holds none. */
        public static IPrinterService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("br.com.quaneren.smartPOSService.printer.IPrinterService");
            return local instanceof IPrinterService ? (IPrinterService) local : null;
        }
    }
}
