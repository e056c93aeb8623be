// Stand-in for the Positivo L300 printer service callback AIDL (obfuscated names as the caller uses
// them; not served by any registry).
package com.xcheng.printerservice;

import android.os.RemoteException;

public interface a {
    void m() throws RemoteException;
    void a(int code, String message) throws RemoteException;
    void a(double progress, double total) throws RemoteException;
    void a(long current, long total) throws RemoteException;

    abstract class a_2 implements a {
        public a_2() { }
    }
}
