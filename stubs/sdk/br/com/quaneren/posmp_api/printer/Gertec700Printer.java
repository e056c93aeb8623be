// Stand-in for the posmp_api Gertec700Printer (a device printer missing from the vendored tree): behaves as the
// emulator printer.
package br.com.quaneren.posmp_api.printer;

import android.content.Context;

class Gertec700Printer extends EmulatorPrinter {
    Gertec700Printer(Context context) { super(context); }
}
