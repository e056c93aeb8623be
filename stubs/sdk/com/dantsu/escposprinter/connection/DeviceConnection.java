// Stand-in for the DantSu ESC/POS library (not served by any registry): a printer link that buffers
// bytes and sends them.
package com.dantsu.escposprinter.connection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public abstract class DeviceConnection {
    protected OutputStream outputStream;
    private final ByteArrayOutputStream data = new ByteArrayOutputStream();

    public abstract DeviceConnection connect() throws IOException;

    public abstract DeviceConnection disconnect();

    public boolean isConnected() { return outputStream != null; }

    public void write(byte[] bytes) { data.write(bytes, 0, bytes.length); }

    public void send() throws IOException {
        if (!isConnected()) throw new IOException("Impressora não conectada.");
        data.writeTo(outputStream);
        outputStream.flush();
        data.reset();
    }
}
