// Stand-in for the posmp_api USDK device-service helper (missing from the vendored tree; the service is
// a device): binds com.usdk.apiservice and tells listeners when it is ready. No reader is found here.
package br.com.quaneren.posmp_api.mifare;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

import com.usdk.apiservice.aidl.rfreader.b;

/**
 * Singleton that binds the USDK service, keeps its binder and tells every registered listener when
 * it connects. It returns an RF reader only when the binder holds one in this process, and init
 * must run before bindService.
 */
public class DeviceServiceHelper {
    public interface ServiceListener {
        void onServiceReady(String serviceName);
    }

    private static final DeviceServiceHelper INSTANCE = new DeviceServiceHelper();
    private final List<ServiceListener> listeners = new ArrayList<>();
    private Context context;
    private IBinder binder;

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            binder = service;
            for (ServiceListener l : listeners) l.onServiceReady("USDK");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) { binder = null; }
    };

    public static DeviceServiceHelper getInstance() { return INSTANCE; }

    public void registerServiceListener(ServiceListener listener) { listeners.add(listener); }

    public void init(Context context) { this.context = context.getApplicationContext(); }

    public void bindService() {
        Intent intent = new Intent("com.usdk.apiservice").setPackage("com.usdk.apiservice");
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    public void unbindService() {
        if (binder != null) context.unbindService(connection);
        binder = null;
    }

    public b getRFReader(String name) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface("com.usdk.apiservice.aidl.rfreader.URFReader");
        return local instanceof b ? (b) local : null;
    }
}
