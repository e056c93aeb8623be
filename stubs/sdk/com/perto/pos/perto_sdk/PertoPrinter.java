// Stand-in for the Perto POS SDK printer (a device, not served by any registry): holds the prepared
// text and prints it when started.
package com.perto.pos.perto_sdk;

public class PertoPrinter {
    private static final PertoPrinter INSTANCE = new PertoPrinter();
    private final StringBuilder prepared = new StringBuilder();
    private boolean processing;

    public static PertoPrinter getInstance() { return INSTANCE; }

    public void setContrast(int contrast) { }
    public boolean isProcessing() { return processing; }
    public boolean isPaperPresent() { return true; }
    public void printImage(String path) { prepared.append("[image ").append(path).append("]\n"); }
    public void prepareText(String text) { prepared.append(text); }
    public void microFeed(int steps) { }

    public void startPrinting() {
        processing = true;
        prepared.setLength(0);
        processing = false;
    }
}
