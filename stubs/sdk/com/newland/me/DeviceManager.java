// Stand-in for the Newland ME SDK device manager (a device, not served by any registry).
package com.newland.me;

import android.content.Context;

import com.newland.mtype.ConnectionCloseEvent;
import com.newland.mtype.Device;
import com.newland.mtype.event.DeviceEventListener;

public class DeviceManager {
    private DeviceEventListener<ConnectionCloseEvent> listener;
    private Device device;

    public void init(Context context, String driver, Object params, DeviceEventListener<ConnectionCloseEvent> listener) {
        this.listener = listener;
    }

    public void connect() throws Exception {
        if (listener == null) throw new IllegalStateException("not initialised");
        device = new Device();
    }

    public Device getDevice() { return device; }

    public void disconnect() {
        device = null;
        if (listener != null) listener.onEvent(new ConnectionCloseEvent(true), listener.getUIHandler());
    }
}
