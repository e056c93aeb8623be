/*
 * Declares the print-result callback, onFinish and onError with an integer code, as a Binder
 * interface. Its descriptor is not fixed but comes from PrinterConfig.listenerClassName. A Stub
 * subclass receives transactions 1 (finish) and 2 (error) from a remote printer service and
 * dispatches them, while Proxy sends the same codes to a remote listener. Each token write and
 * check reads the config value at call time. That field must therefore already hold the remote
 * service's listener name when a Stub is built or a call arrives.
 */
package br.com.quaneren.posmp_api.printer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import br.com.quaneren.posmp_api.PrinterConfig;

public interface PrinterListener extends IInterface{

    void onError(int n) throws RemoteException;
    void onFinish() throws RemoteException;

    abstract class Stub extends Binder implements PrinterListener {

        /**
         * Initialised once, when Stub is first loaded, from the config value at that moment; the
         * methods below read PrinterConfig directly instead of this field.
         */
        private static final String DESCRIPTOR = PrinterConfig.listenerClassName;

        /**
         * These codes must match the ones the remote service sends: 1 for onFinish with no
         * arguments, and 2 for onError carrying one int.
         */
        static final int TRANSACTION_onFinish = 0x01;
        static final int TRANSACTION_onError = 0x02;

        public Stub()
        {
            attachInterface(this, PrinterConfig.listenerClassName);
        }

        public static PrinterListener asInterface(IBinder obj)
        {
            if (obj == null) return null;
            IInterface iin = obj.queryLocalInterface(PrinterConfig.listenerClassName);
            if (iin != null && iin instanceof PrinterListener) return (PrinterListener) iin;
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
                    reply.writeString(PrinterConfig.listenerClassName);
                    return true;
                }
                case TRANSACTION_onFinish:
                {
                    // enforceInterface throws if the caller's token differs from the current
                    // listenerClassName, so a config that does not match the service rejects the
                    // callback.
                    data.enforceInterface(PrinterConfig.listenerClassName);
                    this.onFinish();
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_onError:
                {
                    data.enforceInterface(PrinterConfig.listenerClassName);
                    int _arg0;
                    _arg0 = data.readInt();
                    this.onError(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements PrinterListener
        {
            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            public String getInterfaceDescriptor() {
                return PrinterConfig.listenerClassName;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void onError(int n) throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(PrinterConfig.listenerClassName);
                    _data.writeInt(n);
                    // Blocking two-way call; readException rethrows an exception reported by the
                    // remote listener, and the finally block recycles both Parcels either way.
                    remote.transact(TRANSACTION_onError, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }

            @Override
            public void onFinish() throws RemoteException
            {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try
                {
                    _data.writeInterfaceToken(PrinterConfig.listenerClassName);
                    remote.transact(TRANSACTION_onFinish, _data, _reply, 0);
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
