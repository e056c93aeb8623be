// Stand-in for the Sunmi inner-printer SDK (not served by any registry): the bind callback.
package com.sunmi.peripheral.printer;

public abstract class InnerPrinterCallback {
    protected abstract void onConnected(SunmiPrinterService service);
    protected abstract void onDisconnected();
}
