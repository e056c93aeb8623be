// Stand-in for the USDK (Ingenico) printer AIDL, named after PrinterConfig.printerClassName (a device;
// not served by any registry). UsdkPrinter and PrintHelper2 talk to it.
package br.com.quaneren.posmp_api.printer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface UPrinter extends IInterface {
    void setAlign(int align) throws RemoteException;
    void setFontSize(int size) throws RemoteException;
    void addLine(int align, String text) throws RemoteException;
    void printImage(int align, byte[] jpeg) throws RemoteException;
    void feed(int lines) throws RemoteException;
    void setCallback(PrinterCallbacks.Listener listener) throws RemoteException;
    void start() throws RemoteException;
    int getStatus() throws RemoteException;
    void setBrightness(int value) throws RemoteException;
    void setGray(int value) throws RemoteException;
    void setDensity(int value) throws RemoteException;
    void setContrast(int value) throws RemoteException;

    abstract class Stub {
        /** Returns the printer object living in this process, or null where the binder holds none. */
        public static UPrinter asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("com.usdk.apiservice.aidl.printer.UPrinter");
            return local instanceof UPrinter ? (UPrinter) local : null;
        }
    }
}
