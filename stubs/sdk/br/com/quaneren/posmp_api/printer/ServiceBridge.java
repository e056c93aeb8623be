// Stand-in for the USDK device service AIDL (named in PrinterConfig.serviceClassName; a device, not
// served by any registry): registers the client and hands out the printer binder.
package br.com.quaneren.posmp_api.printer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceBridge extends IInterface {
    void register(Bundle param, IBinder client) throws RemoteException;
    void unregister(Bundle param) throws RemoteException;
    IBinder getBinder() throws RemoteException;

    abstract class Stub {
        /** Returns the service object living in this process, or null where the binder holds none. */
        public static ServiceBridge asInterface(IBinder binder) {
            if (binder == null) return null;
            IInterface local = binder.queryLocalInterface("com.usdk.apiservice.aidl.UDeviceService");
            return local instanceof ServiceBridge ? (ServiceBridge) local : null;
        }
    }
}
