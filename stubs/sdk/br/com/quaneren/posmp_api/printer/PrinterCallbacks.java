// Stand-in for the USDK print listener AIDL (named in PrinterConfig.listenerClassName; not served by
// any registry).
package br.com.quaneren.posmp_api.printer;

import android.os.RemoteException;

public interface PrinterCallbacks {
    abstract class Listener {
        public abstract void onFinish() throws RemoteException;
        public abstract void onError(int error) throws RemoteException;
    }
}
