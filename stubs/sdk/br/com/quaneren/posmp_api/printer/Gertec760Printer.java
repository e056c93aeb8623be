// Stand-in for the posmp_api Gertec760Printer (a device printer missing from the vendored tree): behaves as the
// emulator printer.
package br.com.quaneren.posmp_api.printer;

import android.content.Context;

class Gertec760Printer extends EmulatorPrinter {
    Gertec760Printer(Context context) { super(context); }
}
