// Stand-in for the DantSu ESC/POS library (not served by any registry): a bitmap as the hexadecimal
// text of its GS v 0 raster command, for an <img> tag.
package com.dantsu.escposprinter.textparser;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.dantsu.escposprinter.EscPosPrinterSize;

public class PrinterTextParserImg {
    public static String bitmapToHexadecimalString(EscPosPrinterSize size, Bitmap bitmap) {
        int w = Math.min(bitmap.getWidth(), size.getPrinterWidthPx());
        int h = Math.max(1, bitmap.getHeight() * w / Math.max(1, bitmap.getWidth()));
        Bitmap b = w == bitmap.getWidth() ? bitmap : Bitmap.createScaledBitmap(bitmap, w, h, true);
        int bytesLinha = (w + 7) / 8;
        StringBuilder hex = new StringBuilder();
        for (int v : new int[]{0x1D, 0x76, 0x30, 0, bytesLinha & 0xFF, bytesLinha >> 8, h & 0xFF, h >> 8}) hex.append(String.format("%02X", v));
        for (int y = 0; y < h; y++) {
            for (int x0 = 0; x0 < w; x0 += 8) {
                int v = 0;
                for (int bit = 0; bit < 8 && x0 + bit < w; bit++) {
                    int p = b.getPixel(x0 + bit, y);
                    int luz = (Color.red(p) * 30 + Color.green(p) * 59 + Color.blue(p) * 11) / 100;
                    if (Color.alpha(p) > 127 && luz < 128) v |= 0x80 >> bit;
                }
                hex.append(String.format("%02X", v));
            }
        }
        return hex.toString();
    }
}
