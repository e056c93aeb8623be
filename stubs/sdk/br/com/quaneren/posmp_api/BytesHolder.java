// Stand-in for a posmp_api class the vendored tree lacks: holds the bytes a card reader returns.
package br.com.quaneren.posmp_api;

public class BytesHolder {
    private byte[] data = new byte[0];

    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
}
