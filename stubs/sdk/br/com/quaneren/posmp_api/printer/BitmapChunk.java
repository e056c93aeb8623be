// Stand-in for a posmp_api class the vendored tree lacks: one horizontal strip of a bitmap and its
// position, as BitmapChunker slices them.
package br.com.quaneren.posmp_api.printer;

import android.graphics.Bitmap;

class BitmapChunk {
    final int index;
    final Bitmap bitmap;

    BitmapChunk(int index, Bitmap bitmap) {
        this.index = index;
        this.bitmap = bitmap;
    }
}
