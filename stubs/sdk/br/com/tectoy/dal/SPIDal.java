// Stand-in for the Tectoy SP hardware SDK (not served by any registry): the device access layer.
package br.com.tectoy.dal;

import br.com.tectoy.printer.SPIPrinter;

public class SPIDal {
    private final SPIPrinter printer = new SPIPrinter();

    public SPIPrinter getSPIPrinter() { return printer; }
}
