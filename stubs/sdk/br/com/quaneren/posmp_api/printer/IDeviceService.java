// Stand-in for the Verifone X990 device service AIDL (a device; not served by any registry).
package br.com.quaneren.posmp_api.printer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IDeviceService extends IInterface {
    IPrinter getPrinter() throws RemoteException;

    abstract class Stub {
        /** Returns the service object living in this process, or null where the binder holds none. */
        public static IDeviceService asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("com.vfi.smartpos.deviceservice.aidl.IDeviceService");
            return local instanceof IDeviceService ? (IDeviceService) local : null;
        }
    }
}
