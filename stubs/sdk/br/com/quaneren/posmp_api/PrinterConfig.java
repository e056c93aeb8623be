// Stand-in for the posmp_api printer configuration, a class the vendored tree lacks: global printer
// settings that the printers read and Printer.getInstance fills in.
package br.com.quaneren.posmp_api;

import android.os.Build;

public class PrinterConfig {
    public static boolean DEMO_MODE = false;
    public static boolean autoEject = true;
    public static boolean wrapPaper = true;
    public static boolean feedLineAuto = true;
    public static String model = Build.MODEL;
    public static String action;
    public static String packageName;
    public static String serviceClassName;
    public static String printerClassName;
    public static String listenerClassName = "br.com.quaneren.posmp_api.printer.PrinterListener";

    /** Takes the device model; the other values keep what the code last set. */
    public static void load() {
        model = Build.MODEL;
    }
}
