// Stand-in for the E1 SDK's return holder (missing from the vendored tree): a status code and the
// bytes a printer answered.
package com.altania.e1.Impressora.Utilidades;

public class RetornoPOS {
    public int status;
    public byte[] valor = new byte[0];
}
