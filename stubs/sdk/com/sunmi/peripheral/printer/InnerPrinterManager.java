// Stand-in for the Sunmi inner-printer SDK (not served by any registry): binds to a stand-in printer
// service at once, in this process.
package com.sunmi.peripheral.printer;

import android.content.Context;

public class InnerPrinterManager {
    private static final InnerPrinterManager INSTANCE = new InnerPrinterManager();

    public static InnerPrinterManager getInstance() { return INSTANCE; }

    public boolean bindService(Context context, InnerPrinterCallback callback) throws InnerPrinterException {
        if (context == null) throw new InnerPrinterException("no context");
        callback.onConnected(new SunmiPrinterService());
        return true;
    }
}
