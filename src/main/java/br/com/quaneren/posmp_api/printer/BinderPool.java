/*
 * Defines a Binder interface with one call that maps an integer code to an IBinder, plus the usual
 * Stub and Proxy pair. A caller turns a raw IBinder into a BinderPool with Stub.asInterface, which
 * gives a Proxy when the object lives in another process. The Proxy writes the descriptor token
 * and the int into a Parcel and sends transaction 1. On the serving side, Stub.onTransact checks
 * the token, reads the int and calls the subclass's getBinder. It then writes no-exception
 * followed by the returned binder, the same order in which the Proxy reads them back.
 */
package br.com.quaneren.posmp_api.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface BinderPool extends IInterface
{
    IBinder getBinder(int i) throws RemoteException;

    abstract class Stub extends Binder implements BinderPool
    {
        /**
         * Both sides check this token, so it must equal the descriptor used by the remote
         * implementation or enforceInterface rejects the call.
         */
        private static final String DESCRIPTOR = "wangpos.sdk4.base.IBinderPool";
        static final int TRANSACTION_getBinder = 0x01;

        public Stub()
        {
            attachInterface(this, DESCRIPTOR);
        }

        public static BinderPool asInterface(IBinder obj)
        {
            if (obj == null) return null;

            // In the same process, attachInterface has already registered the Stub, so the local
            // object is returned directly and no Parcel marshalling happens.
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin != null && iin instanceof BinderPool) return (BinderPool) iin;

            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() { return this; }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException
        {
            switch (code)
            {
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_getBinder:
                {
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0;
                    _arg0 = data.readInt();
                    IBinder _result = this.getBinder(_arg0);
                    reply.writeNoException();
                    reply.writeStrongBinder(_result);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements BinderPool
        {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public IBinder getBinder(int code) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                IBinder _result;
                try
                {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(code);
                    // Flags 0 make this a blocking two-way call, so the reply is read only after
                    // the remote getBinder has returned.
                    remote.transact(TRANSACTION_getBinder, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readStrongBinder();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }
    }
}
