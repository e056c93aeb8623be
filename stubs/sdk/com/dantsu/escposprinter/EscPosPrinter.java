// Stand-in for the DantSu ESC/POS library (not served by any registry): prints its formatted text
// ([L]/[C]/[R] alignment, <b>, <img>hex</img>, <qrcode>, <barcode>) as ESC/POS and cuts.
package com.dantsu.escposprinter;

import com.dantsu.escposprinter.connection.DeviceConnection;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EscPosPrinter extends EscPosPrinterSize {
    private static final Pattern TAG = Pattern.compile("<(img|qrcode|barcode)[^>]*>(.*?)</\\1>|<b>(.*?)</b>");
    private final DeviceConnection connection;

    public EscPosPrinter(DeviceConnection connection, int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) throws IOException {
        super(printerDpi, printerWidthMM, printerNbrCharactersPerLine);
        if (connection == null) throw new IOException("Impressora não conectada.");
        this.connection = connection.connect();
        connection.write(new byte[]{0x1B, 0x40});
    }

    public EscPosPrinter printFormattedTextAndCut(String text) throws IOException {
        for (String linha : text.split("\n", -1)) {
            int align = linha.startsWith("[C]") ? 1 : linha.startsWith("[R]") ? 2 : 0;
            if (linha.matches("^\\[[LCR]].*")) linha = linha.substring(3);
            connection.write(new byte[]{0x1B, 0x61, (byte) align});
            Matcher m = TAG.matcher(linha);
            int inicio = 0;
            while (m.find()) {
                texto(linha.substring(inicio, m.start()));
                if ("img".equals(m.group(1))) connection.write(hex(m.group(2)));
                else if ("qrcode".equals(m.group(1))) qrcode(m.group(2));
                else if ("barcode".equals(m.group(1))) barcode(m.group(2));
                else {
                    connection.write(new byte[]{0x1B, 0x45, 1});
                    texto(m.group(3));
                    connection.write(new byte[]{0x1B, 0x45, 0});
                }
                inicio = m.end();
            }
            texto(linha.substring(inicio));
            connection.write(new byte[]{0x0A});
        }
        connection.write(new byte[]{0x1D, 0x56, 1});
        connection.send();
        return this;
    }

    private void texto(String s) { connection.write(s.getBytes(StandardCharsets.ISO_8859_1)); }

    private static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        return b;
    }

    private void qrcode(String s) {
        byte[] d = s.getBytes(StandardCharsets.ISO_8859_1);
        int n = d.length + 3;
        connection.write(new byte[]{0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x43, 6, 0x1D, 0x28, 0x6B, (byte) n, (byte) (n >> 8), 0x31, 0x50, 0x30});
        connection.write(d);
        connection.write(new byte[]{0x1D, 0x28, 0x6B, 3, 0, 0x31, 0x51, 0x30});
    }

    private void barcode(String s) {
        byte[] d = ("{B" + s).getBytes(StandardCharsets.US_ASCII);
        connection.write(new byte[]{0x1D, 0x68, 80, 0x1D, 0x6B, 73, (byte) d.length});
        connection.write(d);
    }
}
