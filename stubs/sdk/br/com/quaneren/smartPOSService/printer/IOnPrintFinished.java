// Stand-in for the smartPOSService print-finished callback AIDL (not served by any registry).
package br.com.quaneren.smartPOSService.printer;

import android.os.RemoteException;

public interface IOnPrintFinished {
    void onSuccess() throws RemoteException;
    void onFailed(int error) throws RemoteException;
}
