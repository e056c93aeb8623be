// Stand-in for the Sunmi inner-printer SDK (not served by any registry): the bind failure.
package com.sunmi.peripheral.printer;

public class InnerPrinterException extends Exception {
    public InnerPrinterException(String message) { super(message); }
}
