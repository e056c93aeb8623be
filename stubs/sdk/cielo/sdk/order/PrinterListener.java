// Stand-in for the Cielo LIO SDK print listener (not served by any registry).
package cielo.sdk.order;

public interface PrinterListener {
    void onPrintSuccess();
    void onError(Throwable e);
    void onWithoutPaper();
}
