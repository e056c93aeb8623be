/*
 * Drives a printer reached through a bound device service. The constructor binds using the action
 * and package in PrinterConfig and, once connected, obtains and initialises the IPrinter. Until
 * then printer is null, and print calls fail into their catch blocks. Bitmap printing scales the
 * image to 380 pixels wide and splits it into pieces that fit MAX_BUFFER_SIZE. Each piece is
 * JPEG-encoded and queued with addData, then start runs the job with a listener stub that maps
 * device error codes to the Printer constants. Text printing queues the text, sets a feed and
 * starts the job the same way.
 */
package br.com.quaneren.posmp_api.printer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import br.com.quaneren.posmp_api.PrinterConfig;

class ServicePrinter extends Printer {

    private static final String TAG = "PRINTER";
    private IPrinter printer;

    /**
     * Upper limit, in raw bitmap bytes, for one piece passed to addData.
     */
    private static final int MAX_BUFFER_SIZE = 2415716;
    private IDeviceService deviceService;

    private ServicePrinter(){}

    @Override
    public void print(Bitmap bitmap) {
        print(bitmap, null);
    }

    public ServicePrinter(Context context) {
        ServiceConnection printerServiceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                Log.i(TAG, "onServiceConnected");
                try {
                    deviceService = IDeviceService.Stub.asInterface(iBinder);
                    printer = deviceService.getPrinter();
                    printer.init(7);
                } catch (RemoteException e) {
                    Log.e(TAG, "onServiceConnected: failed to obtain or initialise printer", e);
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                Log.i(TAG, "onServiceDisconnected");
            }
        };
        Intent intent = new Intent();
        intent.setAction(PrinterConfig.action);
        intent.setPackage(PrinterConfig.packageName);
        context.bindService(intent, printerServiceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Rows per piece are the buffer size divided by bytes per pixel and by width, and any config
     * other than ARGB_8888 counts as 2 bytes per pixel. A 380-wide ARGB_8888 image gives 2415716 /
     * 4 / 380 = 1589 rows, so a 4000-row image becomes pieces of 1589, 1589 and 822 rows. Each
     * piece is copied through a Canvas into a new bitmap of the same config.
     */
    public static List<Bitmap> splitBitmap(Bitmap bitmap) {
        List<Bitmap> bitmapList = new ArrayList<>();
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        int bytesPerPixel = (bitmap.getConfig() == Bitmap.Config.ARGB_8888) ? 4 : 2;
        int totalChunkPerWidth = MAX_BUFFER_SIZE / bytesPerPixel / bitmapWidth;
        for (int y = 0; y < bitmapHeight; y += totalChunkPerWidth) {
            int chunkHeight = Math.min(totalChunkPerWidth, bitmapHeight - y);
            Rect chunkRect = new Rect(0, y, bitmapWidth, y + chunkHeight);
            Bitmap chunk = Bitmap.createBitmap(bitmapWidth, chunkHeight, bitmap.getConfig());
            Canvas canvas = new Canvas(chunk);
            canvas.drawBitmap(bitmap, chunkRect, new Rect(0, 0, bitmapWidth, chunkHeight), null);
            // A piece whose byte count is still above the limit is not added to the list.
            if(chunk.getByteCount() <= MAX_BUFFER_SIZE) {
                bitmapList.add(chunk);
            }
        }
        return bitmapList;
    }

    @Override
    public void print(Bitmap bitmap, final PrinterListener callback)
    {
        try{
            // Only the width changes, to 380 pixels, while the height stays as given, so a tall
            // image is what pushes the byte count past the limit and into splitBitmap.
            Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, 380, bitmap.getHeight(), false);
            List<Bitmap> listBmpPrint;
            if (resizedBitmap.getByteCount() > MAX_BUFFER_SIZE) {
                listBmpPrint = splitBitmap(resizedBitmap);
            } else {
                listBmpPrint = new ArrayList<>();
                listBmpPrint.add(resizedBitmap);
            }
            for (int i = 0; i < listBmpPrint.size(); i++) {
                Bitmap part = listBmpPrint.get(i);
                byte[] arrayBuffer = null;
                try{
                    InputStream imageStream = toJpegStream(part);
                    // available() on the in-memory ByteArrayInputStream returns the full encoded
                    // length, so a single read fills the buffer.
                    arrayBuffer = new byte[ imageStream.available() ];
                    try {
                        imageStream.read(arrayBuffer);
                        imageStream.close();
                    } catch (Exception e) {
                        if(callback != null) callback.onError(-1);
                    }
                }catch(Exception e) {
                    if(callback != null) callback.onError(-1);
                }
                // Each piece is queued in order with offset 0 and its own pixel size, and start is
                // called once afterwards for the whole job.
                Bundle param = new Bundle();
                param.putInt("offset", 0);
                param.putInt("width", part.getWidth());
                param.putInt("height", part.getHeight());
                printer.addData(param, arrayBuffer);
            }
            printer.start(new PrinterListener.Stub(){
                @Override
                public void onError(int i) throws RemoteException {
                    // Device code 1 becomes ERRO_SEM_PAPEL and any other code becomes
                    // ERRO_DESCONHECIDO; failures caught in the outer block below are reported as
                    // -1 instead.
                    if(callback != null) {
                        if(i == 1) callback.onError(ERRO_SEM_PAPEL);
                        else callback.onError(ERRO_DESCONHECIDO);
                    }
                }
                @Override
                public void onFinish() throws RemoteException { if(callback != null) callback.onFinish(); }
            });
        }catch(Exception e) {
            e.printStackTrace();
            if(callback != null) try { callback.onError(-1); } catch(Exception ex) { }
        }
    }

    /**
     * Encodes at JPEG quality 100 into memory and returns a stream over the finished bytes.
     */
    public static InputStream toJpegStream(Bitmap inputBitmap) {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        inputBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
        return new ByteArrayInputStream(outStream.toByteArray());
    }

    @Override
    public void print(String text) {
        print(text, null);
    }

    @Override
    public void print(String text, final PrinterListener callback)
    {
        Bundle format = new Bundle();
        // Font size 0 is passed as given; after the text, setFeed(5) is queued before start runs
        // the job.
        format.putInt("fontSize", 0);
        try
        {
            printer.addData(format, text);
            printer.setFeed(5);
            printer.start(new PrinterListener.Stub(){
                @Override
                public void onError(int i) throws RemoteException {
                    if(callback != null)
                    {
                        if(i == 1) callback.onError(ERRO_SEM_PAPEL);
                        else callback.onError(ERRO_DESCONHECIDO);
                    }
                }
                @Override
                public void onFinish() throws RemoteException {
                    if(callback != null) callback.onFinish();
                }
            });
        }
        catch (Exception e)
        {
            // Failures on this path are logged and reported to the callback as -1.
            e.printStackTrace();
            if(callback != null) try { callback.onError(-1); } catch(Exception ex) { }
        }
    }

    @Override
    public void open() { /* nao implementado */ }

    @Override
    public void close() { /* nao implementado */ }

    @Override
    public void printServiceConnection() { /* nao implementado */ }

    @Override
    public void eject() { /* nao implementado */ }

    @Override
    public void print(Bitmap bitmap, String text, int lineHeight) { /* nao implementado */ }
}
