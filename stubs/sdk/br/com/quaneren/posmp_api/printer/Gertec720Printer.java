// Stand-in for the posmp_api Gertec720Printer (a device printer missing from the vendored tree): behaves as the
// emulator printer.
package br.com.quaneren.posmp_api.printer;

import android.content.Context;

class Gertec720Printer extends EmulatorPrinter {
    Gertec720Printer(Context context) { super(context); }
}
