// Stand-in for the Tectoy SP hardware SDK (not served by any registry): printer results.
package br.com.tectoy.printer.enums;

public enum EPrinterReturnsSP { SUCCESS, ERROR }
