package br.com.quaneren.posmp_api.printer;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Cuts a bitmap into horizontal strips and encodes each strip as PNG bytes.
 */
class BitmapChunker {
    private final static int CHUNK_HEIGHT = 256;
    /**
     * With zero growth every strip is CHUNK_HEIGHT rows, except possibly the last.
     */
    private final static int SLICE_GROWTH = 0;

    /**
     * Throws for a null bitmap. The input is recycled, so the caller must not draw or read it
     * after this returns.
     */
    public static List<byte[]> encodeChunks(Bitmap bitmap) throws Exception {

        if (bitmap == null) throw new Exception("The printing bitmap is null");

        List<BitmapChunk> chunks = sliceBitmap(bitmap, CHUNK_HEIGHT, SLICE_GROWTH);

        List<byte[]> octetChunkList = new ArrayList<>();

        for (BitmapChunk chunk : chunks) {
            octetChunkList.add(encodeChunk(chunk));
        }

//      Attempt to recycle the input bitmap if needed, once encoded: a single strip may be the input itself
        recycleBitmap(bitmap);

        return octetChunkList;
    }

    /**
     * Attempts to call {@link Bitmap#recycle()} after checking {@link Bitmap#isRecycled()} is
     * {@code false}. Does nothing if bitmap is null.
     *
     * @param bitmap a potentially null bitmap
     */
    private static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * Recycles the chunk bitmap after encoding. PNG is lossless, so the quality value has no
     * effect.
     */
    private static byte[] encodeChunk(BitmapChunk chunk) {
        Bitmap bitmap = chunk.bitmap;
//      ARGB matrix
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] usablePixels = byteArrayOutputStream.toByteArray();

        recycleBitmap(bitmap);
        return usablePixels;
    }

    /**
     * Slices a bitmap with a marching chunk height, which increases by {@code sliceIncrement} after
     * each iteration.
     *
     * @param bitmap         - a bitmap to be sliced
     * @param sliceHeight    - initial height of the slice
     * @param sliceIncrement - growth in height of each done slice
     * @return - a list of slices in the bitmap divided by the parameters
     */
    private static List<BitmapChunk> sliceBitmap(Bitmap bitmap, int sliceHeight, int sliceIncrement) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int offset = 0;
        // Chunk indexes start at 1.
        int index = 1;
        List<BitmapChunk> chunks = new ArrayList<>();

        // Example: a height of 600 with slices of 256 gives 256, 256 and 88 rows, indexed 1 to 3.
        while (offset < height) {
            if ((offset + sliceHeight) >= height) {
//              If remaining height is less than slice height then make slice height is shorter since
//              we only have what's left anyways
                sliceHeight = height - offset;
            }

            Bitmap chunkBitmap = Bitmap.createBitmap(bitmap, 0, offset, width, sliceHeight);

            chunks.add(new BitmapChunk(index, chunkBitmap));

            offset += sliceHeight;
            sliceHeight += sliceIncrement;
            index++;
        }

        return chunks;
    }
}
