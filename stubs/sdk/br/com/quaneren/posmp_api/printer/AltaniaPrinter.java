// Stand-in for the posmp_api AltaniaPrinter (a device printer missing from the vendored tree): behaves as the
// emulator printer.
package br.com.quaneren.posmp_api.printer;

import android.content.Context;

class AltaniaPrinter extends EmulatorPrinter {
    AltaniaPrinter(Context context) { super(context); }
}
