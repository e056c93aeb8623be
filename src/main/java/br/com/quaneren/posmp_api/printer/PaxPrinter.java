/*
 * Prints through the package's PrinterDevice and DeviceManager2. Each print call first runs
 * initDevice on the calling thread, which builds and connects a device and fetches the manager. It
 * then copies both into locals so that its worker thread uses that pair. The worker creates a job,
 * sets the bitmap or the text, prepares and sends it, and feeds 4. Depending on the device status
 * afterwards, it either reports busy or starts printing. Listener codes are 0 for setup or device
 * exceptions and 1 for a busy printer.
 */
package br.com.quaneren.posmp_api.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.RemoteException;

import com.pax.dal.exceptions.PrinterDevException;

import br.com.quaneren.posmp_api.DeviceManager2;
import br.com.quaneren.posmp_api.PrintJob;
import br.com.quaneren.posmp_api.PrinterDevice;
import br.com.quaneren.posmp_api.PrinterDeviceBuilder;

class PaxPrinter extends Printer {
    private DeviceManager2 manager;
    private PrinterDevice device;
    private Context context;
    /**
     * Status value that, when read right after the job is queued, makes the call report onError(1)
     * instead of starting the job.
     */
    private static int STATUS_BUSY = 2;

    public PaxPrinter(Context context) {
        this.context = context;

    }

    /**
     * Builds and connects a new device on every call. If build or connect throws, the exception is
     * printed and each field keeps the last value assigned: device may already be the new
     * unconnected one, and manager keeps its earlier value. The null check in print therefore only
     * catches a pair that was never set.
     */
    private void initDevice() {
        try {
            device = PrinterDeviceBuilder.builder().setContext(context).build();
            device.connect();
            manager = DeviceManager2.getInstance(context);
        } catch (final Exception e) {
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
        initDevice();
        // Locals capture the fields now, so a later call that reassigns them does not change what
        // this worker uses.
        final DeviceManager2 manager = this.manager;
        final PrinterDevice device = this.device;
        // Reports the failure synchronously, before any thread starts.
        if (manager == null || device == null) {
            if (listener != null)
                try {
                    listener.onError(0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PrintJob job = manager.createJob();
                    job.getOptions().setBitmap(bitmap);
                    device.print(manager.prepare(job, 400));
                    device.feed(4);
                    // Status is read after the job and feed are queued. When it is busy, start is
                    // not called and the listener gets 1.
                    if (device.getStatus() == STATUS_BUSY) {
                        if (listener != null)
                            try {
                                listener.onError(1);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                    } else {
                        device.start();
                        if (listener != null)
                            try {
                                listener.onFinish();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                    }
                } catch (PrinterDevException e) {
                    // Only PrinterDevException is caught here; any other exception ends the worker
                    // thread without notifying the listener.
                    e.printStackTrace();
                    if (listener != null)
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
    public void print(String text) {
        print(text, null);
    }

    @Override
    public void print(String text, PrinterListener listener) {
        initDevice();
        final DeviceManager2 manager = this.manager;
        final PrinterDevice device = this.device;
        if (manager == null || device == null) {
            if (listener != null)
                try {
                    listener.onError(0);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    PrintJob job = manager.createJob();
                    // Same flow as the bitmap path, with the text passed to setText together with
                    // 18.
                    job.getOptions().setText(text, 18);
                    device.print(manager.prepare(job, 400));
                    device.feed(4);
                    if (device.getStatus() == STATUS_BUSY) {
                        if (listener != null)
                            try {
                                listener.onError(1);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                    } else {
                        device.start();
                        if (listener != null)
                            try {
                                listener.onFinish();
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                    }
                } catch (PrinterDevException e) {
                    e.printStackTrace();
                    if (listener != null)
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
