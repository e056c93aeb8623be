/*
 * Binds to the preferences service through ServiceConnector and exposes its proxy lookups. open()
 * starts the binding, and the callback fills or clears preferencesService, so callers must wait
 * for isConnected() before asking for a proxy. Both lookups throw IllegalStateException when the
 * binding is absent or the remote call fails.
 */
package br.com.quaneren.posmp_api.preferences;

import android.content.Context;
import android.os.IBinder;
import android.os.RemoteException;

import br.com.quaneren.posmp_api.smartposservice.ServiceConnector;
import br.com.quaneren.smartPOSService.preferences.IPreferencesService;
import br.com.quaneren.smartPOSService.preferences.IProxy;

public class PreferencesService {

    private static final String TAG = "PreferencesService";

    /**
     * Intent action and component class that ServiceConnector uses to locate the service.
     */
    private static final String SERVICE_ACTION = "br.com.quaneren.smartPOSService.action.PREFERENCES_SERVICE";
    private static final String SERVICE_CLASS = "br.com.quaneren.smartPOSService.preferences.PreferencesService";

    private final Context context;

    private final ServiceConnector serviceConnector;
    private final ServiceConnector.ConnectionCallback connectionCallback;

    /**
     * Null until the binder arrives and again after it is lost.
     */
    private IPreferencesService preferencesService;

    public PreferencesService(Context context) {
        this.context = context;
        serviceConnector = new ServiceConnector(SERVICE_ACTION, SERVICE_CLASS);
        connectionCallback = new ServiceConnector.ConnectionCallback() {

            @Override
            public void onBinderChanged(IBinder service) {
                // A null binder signals disconnection and drops the proxy.
                preferencesService = service != null ? IPreferencesService.Stub.asInterface(service) : null;
            }
        };
    }

    public void open() {
        serviceConnector.bind(context, connectionCallback);
    }

    public void close() {
        serviceConnector.unbind(context, connectionCallback);
    }

    public boolean isConnected() {
        try {
            // Requires both a bound proxy and a true answer from the service; a RemoteException
            // counts as disconnected.
            return preferencesService != null && preferencesService.isConnected();
        } catch (RemoteException e) {
            return false;
        }
    }

    public IProxy getProxy() throws IllegalStateException {
        if (isConnected()) {
            try {
                return preferencesService.getProxy();
            } catch (RemoteException e) {
                throw new IllegalStateException("Preferences is not connected!");
            }
        } else {
            throw new IllegalStateException("Preferences is not connected!");
        }
    }

    /**
     * type is forwarded unchanged; a failed remote call is reported with the same not-connected
     * message as a missing binding.
     */
    public IProxy getProxyByType(String type) throws IllegalStateException {
        if (isConnected()) {
            try {
                return preferencesService.getProxyByType(type);
            } catch (RemoteException e) {
                throw new IllegalStateException("Preferences is not connected!");
            }
        } else {
            throw new IllegalStateException("Preferences is not connected!");
        }
    }
}
