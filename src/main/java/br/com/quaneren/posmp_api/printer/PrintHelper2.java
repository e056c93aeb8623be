package br.com.quaneren.posmp_api.printer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.RemoteException;

import java.io.ByteArrayInputStream;
import java.util.List;

public class PrintHelper2 {

    /**
     * If BitmapFactory cannot decode the bytes it returns null, and that null is passed on
     * unchanged.
     */
    public static UPrinter printBytes(UPrinter mPrinter, byte[] bitmapBytes) {
        Bitmap bitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(bitmapBytes));
        return printBitmap(mPrinter, bitmap);
    }

    public static UPrinter printBitmap(UPrinter mPrinter, Bitmap bitmap) {
        try {
            /* Chunks of printer data to send to the printer for rendering. */
            List<byte[]> printerChunkList = BitmapChunker.encodeChunks(bitmap);
            // Set the alignment used for all chunks
            mPrinter.setAlign(0);
            //Send each chunk to the printer for rendering
            for (byte[] c : printerChunkList) {
                // Chunks are sent in list order, all with the alignment set above.
                mPrinter.printImage(1, c);
            }
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return mPrinter;
    }
}
