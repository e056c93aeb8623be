/*
 * Client-side binder proxy for a system service that hands out one IBinder per device facility
 * (printer, EMV, pinpad, card readers, security, LED, beeper, clock, display, keyboard). A caller
 * passes the service binder to Stub.asInterface and gets either the same-process implementation or
 * a Proxy that forwards each getter over Binder IPC. Every proxy getter follows the same sequence:
 * it writes the interface descriptor, sends a synchronous transaction under a fixed per-method
 * code, rethrows any exception the service reported, and then reads the returned binder. The codes
 * and descriptor form the wire contract with the remote service, so they must match what that
 * service dispatches on.
 */
package br.com.quaneren.posmp_api;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Each getter returns an untyped IBinder rather than a typed interface, so callers wrap the handle
 * in the matching interface for that facility themselves.
 */
public interface USystem extends IInterface {

    public IBinder getPrinter() throws RemoteException;

    public IBinder getEmv() throws RemoteException;

    public IBinder getPinpad() throws RemoteException;

    public IBinder getCardReader() throws RemoteException;

    public IBinder getSecurity() throws RemoteException;

    public IBinder getLed() throws RemoteException;

    public IBinder getBeeper() throws RemoteException;

    public IBinder getClock() throws RemoteException;

    public IBinder getDisplay() throws RemoteException;

    public IBinder getKeyboard() throws RemoteException;

    public IBinder getMagcard() throws RemoteException;

    public IBinder getIcc() throws RemoteException;

    public IBinder getRfCard() throws RemoteException;

    /**
     * Client side only: asInterface picks either the local object or a Proxy over the binder.
     */
    public static abstract class Stub extends Binder implements USystem {
        public static final int code = 0;

        /**
         * Returns null for a null binder. The descriptor string passed to queryLocalInterface must
         * be identical to the one the proxies write as their interface token.
         */
        public static USystem asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            // queryLocalInterface returns the implementation directly only when the service lives
            // in this process, and the call then skips IPC entirely.
            IInterface iin = obj.queryLocalInterface("com.usdk.apiservice.aidl.system.USystem");
            if (iin != null && iin instanceof USystem) {
                return (USystem) iin;
            }
            // Used for a binder from another process, and for a local object that does not
            // implement USystem.
            return new Proxy(obj);
        }

        /**
         * Stateless apart from the remote handle, so one Proxy can be shared and each call builds
         * its own parcels.
         */
        private static class Proxy implements USystem {

            /**
             * Handle to the remote service; every transaction goes through it, and asBinder
             * returns it so the proxy can be passed back across IPC.
             */
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            /**
             * Transaction code 1. The other getters differ only in their code and are laid out the
             * same way.
             */
            public IBinder getCardReader() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    // The interface token must be written first; the receiving stub checks it
                    // before reading anything else from the request.
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    // Flags 0 makes a two-way synchronous call that blocks until the service has
                    // filled _reply; it throws RemoteException if the remote process has died.
                    if (!remote.transact(1, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    // The reply begins with an exception header, so it must be read before the
                    // binder; a failure the service reported is rethrown here in the caller.
                    _reply.readException();
                    // May return null if the service wrote no binder for this facility.
                    return _reply.readStrongBinder();
                } finally {
                    // Both parcels are returned to the pool in finally, so they are released even
                    // when readException or transact throws.
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 2; returns the binder handed back for the LED facility, using the
             * same token, exception and recycle steps.
             */
            public IBinder getLed() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(2, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 3; fetches the beeper binder.
             */
            public IBinder getBeeper() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(3, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 4; fetches the keyboard binder.
             */
            public IBinder getKeyboard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(4, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 5; fetches the display binder.
             */
            public IBinder getDisplay() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(5, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 6; fetches the contactless card binder.
             */
            public IBinder getRfCard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(6, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 8; fetches the ICC binder.
             */
            public IBinder getIcc() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(8, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 9; fetches the security binder.
             */
            public IBinder getSecurity() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(9, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 10; fetches the printer binder.
             */
            public IBinder getPrinter() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(10, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 11; fetches the pinpad binder.
             */
            public IBinder getPinpad() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(11, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 12; fetches the clock binder.
             */
            public IBinder getClock() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(12, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 13; fetches the EMV binder.
             */
            public IBinder getEmv() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(13, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            /**
             * Transaction code 14; fetches the magnetic card binder, the highest code in use.
             */
            public IBinder getMagcard() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken("com.usdk.apiservice.aidl.system.USystem");
                    if (!remote.transact(14, _data, _reply, 0)) {
                        int i = Stub.code;
                    }
                    _reply.readException();
                    return _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
