// Stand-in for a posmp_api class the vendored tree lacks: a card's APDU answer (data + status word).
package br.com.quaneren.posmp_api;

public class ApduResponse {
    private final byte[] data;
    private final int statusWord;

    public ApduResponse(byte[] data, int statusWord) {
        this.data = data;
        this.statusWord = statusWord;
    }

    public byte[] getData() { return data; }
    public int getStatusWord() { return statusWord; }
}
