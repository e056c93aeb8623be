// Stand-in for a posmp_api class the vendored tree lacks: one PAX print job and its content options.
package br.com.quaneren.posmp_api;

import android.graphics.Bitmap;

public class PrintJob {
    public static class Options {
        Bitmap bitmap;
        String text;
        int fontSize;

        public void setBitmap(Bitmap bitmap) { this.bitmap = bitmap; }

        public void setText(String text, int fontSize) {
            this.text = text;
            this.fontSize = fontSize;
        }
    }

    private final Options options = new Options();

    public Options getOptions() { return options; }
}
