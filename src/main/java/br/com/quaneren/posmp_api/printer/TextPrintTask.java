/*
 * Carries one text job for a UsdkPrinter and runs it on whatever thread executes it, reading the
 * printer's volatile service fields directly.
 */
package br.com.quaneren.posmp_api.printer;

import android.os.RemoteException;

import br.com.quaneren.posmp_api.PrinterConfig;

/**
 * Runs one text job on a UsdkPrinter. It waits up to 20 × 100 ms = 2 s for the service to connect,
 * then goes ahead whether or not it connected; with no service at all the listener gets onError(0).
 */
class TextPrintTask implements Runnable {

    final UsdkPrinter printer;
    final String text;
    final PrinterListener listener;

    TextPrintTask(UsdkPrinter printer, String text, PrinterListener listener) {
        this.printer = printer;
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            int count = 0;
            // disconnected is cleared by the printer's service-connection callback on another
            // thread.
            while (printer.disconnected && count < 20) {
                count++;
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            // printerService is checked rather than disconnected, so after the wait times out the
            // job still proceeds whenever a service reference exists.
            if (printer.printerService == null)
                throw new RemoteException("printer service not connected");

            // Each line becomes one addLine call at density 15. "A\nB\n" gives two lines, because
            // split drops trailing empty strings.
            String[] message = text.split("\n");
            printer.printerService.setDensity(15);
            for (String s : message) {
                printer.printerService.addLine(0, s);
            }
            if (PrinterConfig.DEMO_MODE)
                printer.printerService.feed(5);
            // The callback ignores both outcomes, so the listener is notified only through
            // onError(0) for a RemoteException raised in this method.
            printer.printerService.setCallback(new Callback());
            printer.printerService.start();
        } catch (RemoteException e) {
            e.printStackTrace();
            if (listener != null) {
                try {
                    listener.onError(0);
                } catch (RemoteException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Listener whose methods take no action.
     */
    class Callback extends PrinterCallbacks.Listener {

        @Override
        public void onFinish() throws RemoteException {

        }

        @Override
        public void onError(int error) throws RemoteException {

        }
    }
}
