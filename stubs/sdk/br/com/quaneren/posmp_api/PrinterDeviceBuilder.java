// Stand-in for a posmp_api class the vendored tree lacks: builds the PAX printer device.
package br.com.quaneren.posmp_api;

import android.content.Context;

public class PrinterDeviceBuilder {
    private Context context;

    public static PrinterDeviceBuilder builder() { return new PrinterDeviceBuilder(); }

    public PrinterDeviceBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public PrinterDevice build() {
        if (context == null) throw new IllegalStateException("no context");
        return new PrinterDevice();
    }
}
