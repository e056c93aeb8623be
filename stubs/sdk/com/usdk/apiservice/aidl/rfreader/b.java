// Stand-in for the USDK RF card reader AIDL (a device; obfuscated names as the caller uses them; not
// served by any registry).
package com.usdk.apiservice.aidl.rfreader;

import android.os.RemoteException;

import br.com.quaneren.posmp_api.ApduResponse;
import br.com.quaneren.posmp_api.BytesHolder;

public interface b {
    int b(int sector, int keyType, byte[] key) throws RemoteException;
    int a(int block, BytesHolder out) throws RemoteException;
    int a(int block, byte[] data) throws RemoteException;
    void a(com.usdk.apiservice.aidl.rfreader.a listener) throws RemoteException;
    ApduResponse a(byte[] apdu) throws RemoteException;
    void I() throws RemoteException;
    void F() throws RemoteException;
}
