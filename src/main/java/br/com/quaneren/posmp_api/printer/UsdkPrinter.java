/*
 * Binds on construction to the service with action and package "com.usdk.apiservice". The
 * connection callback obtains a ServiceBridge, registers, stores a UPrinter from its binder in
 * printerService, applies the mid settings level and clears disconnected. Text and image jobs go
 * to TextPrintTask and ImagePrintTask on new threads, which read printerService and disconnected
 * directly. The image-plus-text overload runs its own thread, synchronized on this instance. eject
 * feeds only once a service exists, and disconnect unbinds only when the printer status is 100.
 */
package br.com.quaneren.posmp_api.printer;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.os.Binder;
import android.os.IBinder;
import android.os.RemoteException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import br.com.quaneren.posmp_api.PrinterConfig;

class UsdkPrinter extends Printer {
    @Override
    public void print(Bitmap bm, String s, int i) {
        // Waits up to 2 s for the service like the task classes, but returns silently with no
        // listener if none is present.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Locking on this instance serializes calls to this overload with each other only;
                // the task classes do not take this lock.
                synchronized (UsdkPrinter.this) {
                try {
                    // Wait up to about two seconds for the service to connect
                    int count = 0;
                    while (disconnected && count < 20) {
                        count++;
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    if (printerService == null) {
                        return;
                    }

                    String[] message = s.split("\n");
                    if (bm != null) {
                        // Only the width is forced to 380 and the height is kept, so 760×500
                        // becomes 380×500 and the image is squeezed horizontally.
                        Bitmap scaled = Bitmap.createScaledBitmap(bm, 380, bm.getHeight(), false);
                        try {
                            InputStream stream = toJpegStream(scaled);
                            // For a ByteArrayInputStream, available equals the remaining length,
                            // so one read copies the whole JPEG.
                            byte[] bytes = new byte[stream.available()];
                            stream.read(bytes);
                            stream.close();
                            printerService.printImage(1, bytes);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    }
                    // Font size 6 applies to the lines added after it.
                    printerService.setFontSize(6);
                    for (String line : message) {
                        printerService.addLine(0, line);
                    }
                    if (PrinterConfig.DEMO_MODE)
                        printerService.feed(7);
                    printerService.setCallback(new PrinterCallbacks.Listener() {
                        @Override
                        public void onFinish() {
                        }

                        @Override
                        public void onError(int error) {
                        }
                    });
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
                }
            }
        }).start();
    }

    public interface CommandSet {
        int VALUE_1 = 0x01;
        int VALUE_2 = 0x02;
        int VALUE_3 = 0x03;
        int VALUE_4 = 0x04;
        int VALUE_5 = 0x05;
        int VALUE_6 = 0x06;
        int VALUE_7 = 0x07;
        int VALUE_8 = 0x08;
        int VALUE_9 = 0x09;
        int VALUE_10 = 0x0A;
    }

    public interface AlignModes {
        int VALUE_1 = 0x01;
        int VALUE_2 = 0x02;
        int VALUE_3 = 0x03;
        int VALUE_4 = 0x04;
    }

    public interface PrintOptions {
        int VALUE_1 = 0x01;
        int VALUE_2 = 0x02;
        int VALUE_4 = 0x04;
        int VALUE_5 = 0x05;
        int VALUE_6 = 0x06;
        int VALUE_7 = 0x07;
        int VALUE_8 = 0x08;
        int VALUE_9 = 0x09;
        int VALUE_10 = 0x0A;
    }

    public interface StatusCodes {
        int VALUE_1 = 0x01;
        int VALUE_2 = 0x02;
        int VALUE_3 = 0x03;
        int VALUE_4 = 0x04;
        int VALUE_5 = 0x05;
        int VALUE_6 = 0x06;
    }

    /**
     * Volatile because it is written on the binder callback and read on print threads.
     */
    volatile UPrinter printerService;
    private ServiceBridge service;
    private Context context;
    /**
     * true from construction until onServiceConnected completes, and true again after disconnect
     * or onServiceDisconnected.
     */
    volatile boolean disconnected;

    private final ServiceConnection serviceConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            try {
                // If any step throws, the exception is printed and disconnected stays true, so
                // waiting jobs time out after about 2 s.
                service = ServiceBridge.Stub.asInterface(binder);
                service.register(null, new Binder());
                printerService = UPrinter.Stub.asInterface(service.getBinder());
                // Must follow the assignment above, because configureLevel calls printerService.
                configureLevel(LEVEL_MID);
                disconnected = false;
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Only the flag changes; printerService keeps its last reference.
            disconnected = true;
        }
    };

    public UsdkPrinter(Context context) {
        this.context = context;
        disconnected = true;
        printServiceConnection();
    }

    @Override
    public void eject() {
        // Before the service connects, eject does nothing.
        if (!PrinterConfig.DEMO_MODE && printerService != null) {
            try {
                printerService.feed(5);
                printerService.setCallback(new PrinterCallbacks.Listener() {
                    @Override
                    public void onFinish() throws RemoteException {
                    }

                    @Override
                    public void onError(int error) throws RemoteException {
                    }
                });
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void print(Bitmap bitmap) {
        print(bitmap, null);
    }


    @Override
    public void printServiceConnection() {
        Intent i = new Intent();
        i.setAction("com.usdk.apiservice");
        i.setPackage("com.usdk.apiservice");
        context.bindService(i, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Returns the flag's current value, which stays false when the status is anything but 100 and
     * nothing is unbound.
     */
    public boolean disconnect() {
        try {
            if (printerService.getStatus() == 100) {
                service.unregister(null);
                context.unbindService(serviceConnection);
                disconnected = true;
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return disconnected;
    }

    @Override
    public void print(Bitmap bitmap, PrinterListener listener) {
        new Thread(new ImagePrintTask(this, bitmap, listener)).start();
    }

    /**
     * Holds the whole JPEG in memory, once in the output buffer and again in the returned stream.
     */
    public static InputStream toJpegStream(Bitmap b) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
    }

    /**
     * Sets brightness, gray, density and contrast as a group; a level outside the three constants
     * changes nothing.
     */
    private void configureLevel(int level) throws RemoteException {
        switch (level) {
            case LEVEL_LOW:
                printerService.setBrightness(1);
                printerService.setGray(1);
                printerService.setDensity(3);
                printerService.setContrast(1);
                break;
            case LEVEL_MID:
                printerService.setBrightness(2);
                printerService.setGray(1);
                printerService.setDensity(4);
                printerService.setContrast(1);
                break;
            case LEVEL_HIGH:
                printerService.setBrightness(2);
                printerService.setGray(4);
                printerService.setDensity(4);
                printerService.setContrast(4);
                break;
        }
    }

    @Override
    public void print(String text) {
        print(text, null);
    }

    @Override
    public void print(String text, PrinterListener listener) {
        new Thread(new TextPrintTask(this, text, listener)).start();
    }

    private final static int DEFAULT_LEVEL = 240;
    /**
     * Level selectors for configureLevel; the connection callback passes LEVEL_MID.
     */
    private final static int LEVEL_LOW = 0x00;
    private final static int LEVEL_MID = 0x01;
    private final static int LEVEL_HIGH = 0x02;

    @Override
    public void open() {

    }

    @Override
    public void close() {

    }
}
