// Stand-in for the posmp_api service connector (missing from the vendored tree): binds the
// smartPOSService service named by an action and class and passes its binder on.
package br.com.quaneren.posmp_api.smartposservice;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;

/**
 * Binds the service once per callback and keeps the connection only if binding succeeds. The
 * package is the class name cut at its second-last dot, so a.b.c.D binds package a.b.
 */
public class ServiceConnector {
    public abstract static class ConnectionCallback {
        public abstract void onBinderChanged(IBinder binder);
    }

    private final String action;
    private final String className;
    private final Map<ConnectionCallback, ServiceConnection> connections = new HashMap<>();

    public ServiceConnector(String action, String className) {
        this.action = action;
        this.className = className;
    }

    public synchronized void bind(Context context, final ConnectionCallback callback) {
        if (connections.containsKey(callback)) return;
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) { callback.onBinderChanged(binder); }

            @Override
            public void onServiceDisconnected(ComponentName name) { callback.onBinderChanged(null); }
        };
        Intent intent = new Intent(action);
        intent.setComponent(new ComponentName(className.substring(0, className.lastIndexOf('.', className.lastIndexOf('.') - 1)), className));
        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) connections.put(callback, connection);
    }

    public synchronized void unbind(Context context, ConnectionCallback callback) {
        ServiceConnection connection = connections.remove(callback);
        if (connection == null) return;
        context.unbindService(connection);
        callback.onBinderChanged(null);
    }
}
