// Stand-in for the DantSu ESC/POS library (not served by any registry): a printer's resolution and
// paper width.
package com.dantsu.escposprinter;

public abstract class EscPosPrinterSize {
    protected final int printerDpi;
    protected final float printerWidthMM;
    protected final int printerNbrCharactersPerLine;

    protected EscPosPrinterSize(int printerDpi, float printerWidthMM, int printerNbrCharactersPerLine) {
        this.printerDpi = printerDpi;
        this.printerWidthMM = printerWidthMM;
        this.printerNbrCharactersPerLine = printerNbrCharactersPerLine;
    }

    /** Printable width in dots, a multiple of 8. */
    public int getPrinterWidthPx() {
        return Math.round(printerWidthMM * printerDpi / 25.4f) / 8 * 8;
    }
}
