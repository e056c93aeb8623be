// Stand-in for the Tectoy SP hardware SDK (not served by any registry): service listener.
package br.com.tectoy.dal;

public interface HardwareServiceListenerSP {
    void onServiceConnected(SPIDal dal);
    void onServiceDisconnected();
}
