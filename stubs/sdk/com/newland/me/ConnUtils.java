// Stand-in for the Newland ME SDK (not served by any registry): the device manager's entry point.
package com.newland.me;

public class ConnUtils {
    private static final DeviceManager MANAGER = new DeviceManager();

    public static DeviceManager getDeviceManager() { return MANAGER; }
}
