// Stand-in for the posmp_api N910Printer (a device printer missing from the vendored tree): behaves as the
// emulator printer.
package br.com.quaneren.posmp_api.printer;

import android.content.Context;

class N910Printer extends EmulatorPrinter {
    N910Printer(Context context) { super(context); }
}
