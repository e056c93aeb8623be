// Stand-in for the smartPOSService AIDL interface IMifareService (the vendor's POS service, a device; not served by
// any registry).
package br.com.quaneren.smartPOSService.mifare;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IMifareService extends IInterface {
    boolean isConnected() throws RemoteException;
    int authenticate(int sector, int key, byte[] password) throws RemoteException;
    int read(int block, byte[] dst) throws RemoteException;
    int write(int block, byte[] src) throws RemoteException;
    boolean detectCard(IOnMifareDetected callback, int timeout) throws RemoteException;
    abstract class Stub {
        /** Returns the service object living in this process, or null where the binder holds none. */
        public static IMifareService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("br.com.quaneren.smartPOSService.mifare.IMifareService");
            return local instanceof IMifareService ? (IMifareService) local : null;
        }
    }
}
