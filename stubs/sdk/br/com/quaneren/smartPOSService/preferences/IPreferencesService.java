// Stand-in for the smartPOSService AIDL interface IPreferencesService (the vendor's POS service, a device; not served by
// any registry).
package br.com.quaneren.smartPOSService.preferences;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPreferencesService extends IInterface {
    boolean isConnected() throws RemoteException;
    IProxy getProxy() throws RemoteException;
    IProxy getProxyByType(String type) throws RemoteException;
    abstract class Stub {
        /** Returns the service object living in this process, or null where the binder holds none. */
        public static IPreferencesService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("br.com.quaneren.smartPOSService.preferences.IPreferencesService");
            return local instanceof IPreferencesService ? (IPreferencesService) local : null;
        }
    }
}
