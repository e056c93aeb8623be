/*
 * Wraps a bound printer service reached through ServiceConnector. open starts binding, the
 * connection callback stores or clears the IPrinterService proxy, and close unbinds. Each
 * operation first checks isConnected and throws IllegalStateException when the proxy is missing or
 * reports itself disconnected. A RemoteException during the call is turned into the same
 * exception. The auto-eject flag is kept locally and pushed to the service before every image or
 * text print.
 */
package br.com.quaneren.posmp_api.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.RemoteException;

import br.com.quaneren.posmp_api.smartposservice.ServiceConnector;
import br.com.quaneren.smartPOSService.printer.IOnPrintFinished;
import br.com.quaneren.smartPOSService.printer.IPrinterService;

public class PrinterService
{
	private static final String TAG = PrinterService.class.getSimpleName();
	private static final String SERVICE_ACTION = "br.com.quaneren.smartPOSService.action.PRINTER_SERVICE";
	private static final String SERVICE_CLASS = "br.com.quaneren.smartPOSService.printer.PrinterService";
	private final ServiceConnector connector;
	private final Context context;
    private final ServiceConnector.ConnectionCallback connectionCallback;
    private IPrinterService service;
	private boolean autoEject;

	public PrinterService(Context context) {
        this.context = context;
        connector = new ServiceConnector(SERVICE_ACTION, SERVICE_CLASS);
        connectionCallback = new ServiceConnector.ConnectionCallback() {
            @Override
            public void onBinderChanged(IBinder iBinder) {
                // A null binder signals that the connection was lost, so the field is cleared and
                // later calls fail the isConnected check.
                service = iBinder != null ? IPrinterService.Stub.asInterface(iBinder) : null;
            }
        };
        // Auto-eject starts enabled; setEnableAutoEject changes only this local flag, which takes
        // effect at the next print.
        autoEject = true;
    }
	
	public void close() {
	    connector.unbind(context, connectionCallback);
    }
	
	public void eject(IOnPrintFinished listener) throws IllegalStateException {
        if(!isConnected()) {
            throw new IllegalStateException("Printer is not connected!");
        }
        try {
            service.eject(listener);
        } catch (RemoteException e) {
            throw new IllegalStateException("Printer is not connected!");
        }
    }
	
	public int getPrinterWidth() throws IllegalStateException {
        if(!isConnected()) {
            throw new IllegalStateException("Printer is not connected!");
        }
        try {
            return service.getPrinterWidth();
        } catch (RemoteException e) {
            throw new IllegalStateException("Printer is not connected!");
        }
    }
	
	public boolean isConnected() {
	    try {
	        // Reading the field once means the null check and the remote call use the same
	        // reference, even if the callback clears the field in between; a RemoteException
	        // counts as not connected.
	        IPrinterService current = service;
	        return current != null && current.isConnected();
        } catch (RemoteException e) {
            return false;
        }
    }
	
	/**
	 * Binding is asynchronous; calls fail until onBinderChanged has stored the service.
	 */
	public void open() {
	    connector.bind(context, connectionCallback);
    }
	
	public void printImage(Bitmap bitmap, IOnPrintFinished listener) throws IllegalStateException {
        if(!isConnected()) {
            throw new IllegalStateException("Printer is not connected!");
        }
        try {
            // Sent before each print so the service uses the current local flag; eject does not
            // send it.
            service.setEnableAutoEject(autoEject);
            service.printImage(bitmap, listener);
        } catch (RemoteException e) {
            throw new IllegalStateException("Printer is not connected!");
        }
    }
	
	public void printText(String text, IOnPrintFinished listener) throws IllegalStateException {
        if(!isConnected()) {
            throw new IllegalStateException("Printer is not connected!");
        }
        try {
            service.setEnableAutoEject(autoEject);
            service.printText(text, listener);
        } catch (RemoteException e) {
            throw new IllegalStateException("Printer is not connected!");
        }
	}
	
	public void setEnableAutoEject(boolean enable) {
	    autoEject = enable;
    }
}
