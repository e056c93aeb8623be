// Stand-in for the smartPOSService card-detection callback AIDL (not served by any registry).
package br.com.quaneren.smartPOSService.mifare;

import android.os.RemoteException;

public interface IOnMifareDetected {
    void onDetect(byte[] uid) throws RemoteException;
    void onFail(String message) throws RemoteException;
}
