// Stand-in for the AP80 printer library's text measuring helper (missing from the vendored tree).
package com.jalmetro.AP80.printerlibrary.text;

import android.text.TextPaint;

class ContentHelper {
    /** Width in pixels of the text drawn with the paint. */
    static float getTextPaintWidth(TextPaint paint, String text) {
        return text == null ? 0f : paint.measureText(text);
    }
}
