// Stand-in for the Verifone X990 printer AIDL (a device; not served by any registry).
package br.com.quaneren.posmp_api.printer;

import android.os.Bundle;
import android.os.RemoteException;

public interface IPrinter {
    void init(int density) throws RemoteException;
    void addData(Bundle format, byte[] image) throws RemoteException;
    void addData(Bundle format, String text) throws RemoteException;
    void setFeed(int lines) throws RemoteException;
    void start(PrinterListener listener) throws RemoteException;
}
