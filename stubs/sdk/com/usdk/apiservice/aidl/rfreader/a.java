// Stand-in for the USDK RF reader activation listener AIDL (obfuscated names as the caller uses them;
// not served by any registry).
package com.usdk.apiservice.aidl.rfreader;

import android.os.RemoteException;

public interface a {
    void e(byte[] tagInfo) throws RemoteException;
    void p(int error) throws RemoteException;

    abstract class a_2 implements a {
        public a_2() { }
    }
}
