package br.com.zendenex.mobile.listeners;

/**
 * Told of a printer's failures. Java, so that Kotlin implementations may take the message as
 * String or String?.
 */
public interface PrinterListener {
    void onErro(String erro);
}
