// Stand-in for the DantSu ESC/POS library (not served by any registry): finds a paired printer.
package com.dantsu.escposprinter.connection.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;

public class BluetoothPrintersConnections {
    /** The first paired device that is an imaging (printer) device or has no class, or null. */
    @SuppressLint("MissingPermission")
    public static BluetoothConnection selectFirstPaired() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) return null;
        for (BluetoothDevice device : adapter.getBondedDevices()) {
            BluetoothClass c = device.getBluetoothClass();
            if (c == null || c.getMajorDeviceClass() == BluetoothClass.Device.Major.IMAGING) return new BluetoothConnection(device);
        }
        return null;
    }
}
