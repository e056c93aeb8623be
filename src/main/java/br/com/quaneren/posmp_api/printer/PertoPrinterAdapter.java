/*
 * Wraps the Perto SDK's shared PertoPrinter instance; the constructor sets contrast 160. Each
 * print call starts a thread that spins with Thread.yield while the printer is processing, then
 * checks for paper. With paper present it submits the content, starts printing, micro-feeds 120,
 * and waits again before reporting. Images pass through a PNG file at a fixed external-storage
 * path, and image jobs from all instances are serialized by one static lock. Listener codes are 1
 * for no paper and 0 for any other failure.
 */
package br.com.quaneren.posmp_api.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.RemoteException;

import com.perto.pos.perto_sdk.PertoPrinter;

import java.io.FileOutputStream;
import java.io.IOException;

class PertoPrinterAdapter extends Printer {
    private Context context;
    PertoPrinter pertoPrinter;
    /**
     * Static, so every adapter instance shares it and image jobs never overlap in writing or
     * printing temp.png.
     */
    private static final Object imageLock = new Object();

    public PertoPrinterAdapter(Context context){
        this.context = context;
        pertoPrinter = PertoPrinter.getInstance();
        try {
            // A failure to set contrast is printed, and construction still completes.
            pertoPrinter.setContrast(160);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void eject() {

    }

    @Override
    public void print(Bitmap bitmap) {
        print(bitmap, null);
    }

    @Override
    public void print(Bitmap bitmap, PrinterListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The lock is held for the whole job, including both waits, so a second image job
                // starts only after the first has finished processing or failed.
                synchronized (imageLock) {
                try {
                    while(pertoPrinter.isProcessing())
                        Thread.yield();

                    if (pertoPrinter.isPaperPresent()) {
                        // The same file is overwritten for every image job.
                        String filePath = Environment.getExternalStorageDirectory().toString() + "/temp.png";
                        try (FileOutputStream out = new FileOutputStream(filePath)) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        } catch (IOException e) {
                            e.printStackTrace();
                            if(listener != null)
                            try {
                                listener.onError(0);
                            } catch (RemoteException e1) {
                                e1.printStackTrace();
                            }
                            // Returning here also releases imageLock.
                            return;
                        }
                        pertoPrinter.printImage(filePath);
                        pertoPrinter.startPrinting();
                        pertoPrinter.microFeed(120);
                        // Waiting for processing to stop before onFinish means the call reports
                        // finish only once the printer is idle again.
                        while(pertoPrinter.isProcessing())
                            Thread.yield();
                        if(listener != null)
                            try {
                                listener.onFinish();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                    } else {
                        if(listener != null)
                            try {
                                listener.onError(1);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                    }
                } catch (Exception e) {
                    // Any exception from the SDK calls, not only I/O, is reported as 0.
                    e.printStackTrace();
                    if(listener != null)
                        try {
                            listener.onError(0);
                        } catch (RemoteException e1) {
                            e1.printStackTrace();
                        }
                }
                }
            }
        }).start();
    }

    @Override
    public void print(String text) {
        print(text, null);
    }

    @Override
    public void print(String text, PrinterListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Unlike the image path this takes no lock, so its only coordination with
                    // other jobs is this isProcessing wait.
                    while(pertoPrinter.isProcessing())
                        Thread.yield();

                    if (pertoPrinter.isPaperPresent()) {
                        pertoPrinter.prepareText(text);
                        pertoPrinter.startPrinting();
                        pertoPrinter.microFeed(120);
                        while(pertoPrinter.isProcessing())
                            Thread.yield();
                        if(listener != null)
                            try {
                                listener.onFinish();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                    } else {
                        if(listener != null)
                            try {
                                listener.onError(1);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if(listener != null)
                        try {
                            listener.onError(0);
                        } catch (RemoteException e1) {
                            e1.printStackTrace();
                        }
                }
            }
        }).start();
    }

    @Override
    public void print(Bitmap bm, String s, int i) {

    }

    @Override
    public void open() {

    }

    @Override
    public void close() {

    }

    @Override
    public void printServiceConnection() {

    }
}
