/*
 * Gives one MIFARE card API whose backend depends on the device model. On a DX8000 it uses the
 * reader handle obtained from DeviceServiceHelper; on other models it uses the IMifareService
 * reached through ServiceConnector. Both backends attach asynchronously through callbacks that
 * fill usercard or mifareService, so callers must call open() and wait for isConnected(). Read,
 * write and authenticate return -1 on DX8000 failures but throw IllegalStateException on the other
 * backend. On a DX8000, detectCard arms a main-thread timeout that the reader callbacks cancel;
 * transceiveAPDU returns -1 on any other model.
 */
package br.com.quaneren.posmp_api.mifare;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import br.com.quaneren.posmp_api.ApduResponse;
import br.com.quaneren.posmp_api.BytesHolder;
import br.com.quaneren.posmp_api.smartposservice.ServiceConnector;
import br.com.quaneren.smartPOSService.mifare.IMifareService;
import br.com.quaneren.smartPOSService.mifare.IOnMifareDetected;

import com.usdk.apiservice.aidl.rfreader.b;

public class MifareService {

    private static final String TAG = "MifareService";

    /**
     * Intent action and component class that ServiceConnector uses to find the service on
     * non-DX8000 models.
     */
    private static final String SERVICE_ACTION = "br.com.quaneren.smartPOSService.action.MIFARE_SERVICE";
    private static final String SERVICE_CLASS = "br.com.quaneren.smartPOSService.mifare.MifareService";

    private final Context context;

    private final ServiceConnector serviceConnector;
    private final ServiceConnector.ConnectionCallback connectionCallback;

    /**
     * Callback of the latest DX8000 detectCard call; timeoutTask reads this field when it fires,
     * so a new detection changes who receives a pending timeout.
     */
    private IOnMifareDetected detectionListener;
    /**
     * Bound to the main looper, so timeoutTask runs on the UI thread whichever thread called
     * detectCard.
     */
    private final Handler handler;
    private final Runnable timeoutTask;
    /**
     * Assigned only by connectionCallback; it is null until the service binds and again after the
     * binder is lost.
     */
    private IMifareService mifareService;
    /**
     * DX8000 reader handle, filled when DeviceServiceHelper reports ready and cleared by close();
     * isConnected() reports whether it is non-null on that model.
     */
    private b usercard;

    public MifareService(Context context) {
        this.context = context;
        serviceConnector = new ServiceConnector(SERVICE_ACTION, SERVICE_CLASS);
        connectionCallback = new ServiceConnector.ConnectionCallback() {

            @Override
            public void onBinderChanged(IBinder service) {
                // A null binder means the connection was lost, so the proxy is dropped and
                // isConnected() turns false.
                mifareService = service != null ? IMifareService.Stub.asInterface(service) : null;
            }
        };

        handler = new Handler(Looper.getMainLooper());
        // Tempo limite da detecção de cartão no DX8000
        timeoutTask = () -> {
            if (Build.MODEL.equals("DX8000")) {
                try {
                    // Copied to a local so that close() nulling the field between the check and
                    // the calls cannot cause a null dereference.
                    b card = usercard;
                    if (card != null) {
                        card.I();
                        card.F();
                    }
                } catch (RemoteException e) {
                    // A failure in the reader calls is only logged, so the listener below is still
                    // told about the timeout.
                    e.printStackTrace();
                }

                try {
                    // Runs only if no detection result removed this task first, and reports the
                    // literal message "Timeout".
                    detectionListener.onFail("Timeout");
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        };

        if (Build.MODEL.equals("DX8000")) {
            // Registered once per instance at construction; open() later starts the binding that
            // triggers onServiceReady.
            DeviceServiceHelper.getInstance().registerServiceListener(new DeviceServiceHelper.ServiceListener() {
                @Override
                public void onServiceReady(String serviceName) {
                    // The handle is looked up by the name "USERCARD"; until this runs, calls made
                    // right after open() see a disconnected reader.
                    usercard = DeviceServiceHelper.getInstance().getRFReader("USERCARD");
                }
            });
        }
    }

    public void open() {
        if (Build.MODEL.equals("DX8000")) {
            DeviceServiceHelper.getInstance().init(context);
            // Binding is asynchronous; usercard is filled later by the listener registered in the
            // constructor.
            DeviceServiceHelper.getInstance().bindService();
        } else {
            serviceConnector.bind(context, connectionCallback);
        }
    }

    public void close() {
        if (Build.MODEL.equals("DX8000")) {
            DeviceServiceHelper.getInstance().unbindService();
            // Clearing the handle makes isConnected() false immediately, without waiting for any
            // unbind notice.
            usercard = null;
        } else {
            serviceConnector.unbind(context, connectionCallback);
        }
    }

    public boolean isConnected() {
        if (Build.MODEL.equals("DX8000")) {
            return usercard != null;
        } else {
            try {
                Log.e("3IA", "MifareSerice isConnected");
                // Requires both a bound proxy and a true answer from the service; a
                // RemoteException counts as disconnected.
                return mifareService != null && mifareService.isConnected();
            } catch (RemoteException e) {
                return false;
            }
        }
    }

    /**
     * On a DX8000, key 0 is sent to the reader as 0x01 and every other value as 0x02; for example,
     * keys 1 and 5 both become 0x02. The remote service gets key unchanged. The backend's result
     * code is returned as is.
     */
    public int authenticate(int sector, int key, byte[] pwd) throws IllegalStateException {
        if (Build.MODEL.equals("DX8000")) {
            if (isConnected()) {
                try {
                    return usercard.b(sector, key == 0 ? 0x01 : 0x02, pwd);
                } catch (RemoteException e) {
                    return -1;
                }
            } else {
                return -1;
            }
        } else {
            if (isConnected()) {
                try {
                    return mifareService.authenticate(sector, key, pwd);
                } catch (RemoteException e) {
                    // A failed remote call is reported with the same not-connected message as a
                    // missing binding.
                    throw new IllegalStateException("Mifare is not connected!");
                }

            } else {
                throw new IllegalStateException("Mifare is not connected!");
            }
        }
    }

    /**
     * On a DX8000, a reader code of 0 copies the holder's bytes into dst and returns their count
     * (16 bytes gives 16), and any other code is returned unchanged. dst must be at least as long
     * as the data, or arraycopy throws IndexOutOfBoundsException.
     */
    public int read(int block, byte[] dst) throws IllegalStateException {
        if (Build.MODEL.equals("DX8000")) {
            if (isConnected()) {
                try {
                    BytesHolder result = new BytesHolder();

                    int retorno = usercard.a(block, result);

                    if(retorno == 0) {
                        System.arraycopy(result.getData(), 0, dst, 0, result.getData().length);
                        return result.getData().length;
                    }

                    return retorno;
                } catch (RemoteException e) {
                    return -1;
                }
            } else {
                return -1;
            }
        } else {
            if (isConnected()) {
                try {
                    return mifareService.read(block, dst);
                } catch (RemoteException e) {
                    throw new IllegalStateException("Mifare is not connected!");
                }
            } else {
                throw new IllegalStateException("Mifare is not connected!");
            }
        }
    }

    /**
     * Returns the backend's code unchanged; DX8000 failures give -1, and the remote path throws
     * IllegalStateException.
     */
    public int write(int block, byte[] src) throws IllegalStateException {
        if (Build.MODEL.equals("DX8000")) {
            if (isConnected()) {
                try {
                    return usercard.a(block, src);
                } catch (RemoteException e) {
                    return -1;
                }
            } else {
                return -1;
            }
        } else {
            if (isConnected()) {
                try {
                    return mifareService.write(block, src);
                } catch (RemoteException e) {
                    throw new IllegalStateException("Mifare is not connected!");
                }
            } else {
                throw new IllegalStateException("Mifare is not connected!");
            }
        }
    }

    /**
     * Starts an asynchronous detection and returns whether it started; the outcome reaches
     * callback later. timeout is in seconds: 5 posts the timeout task 5000 ms ahead, and the long
     * multiplier keeps large values from overflowing int.
     */
    public boolean detectCard(IOnMifareDetected callback, int timeout) throws IllegalStateException {
        if (Build.MODEL.equals("DX8000")) {
            if (isConnected()) {
                try {

                    // Stored before the timer is posted so timeoutTask reports to this call's
                    // callback.
                    detectionListener = callback;

                    // The timer is armed before the reader call so that a result delivered at once
                    // still finds a task to remove, instead of a stale timeout firing later.
                    handler.postDelayed(timeoutTask, timeout * 1000L);
                    usercard.a(new com.usdk.apiservice.aidl.rfreader.a.a_2() {
                        @Override
                        public void e(byte[] tagInfo) throws RemoteException {
                            // Any result removes the timeout, so the callback is not also sent
                            // "Timeout".
                            handler.removeCallbacks(timeoutTask);

                            // Fewer than 4 bytes cannot hold the two leading bytes, the check byte
                            // and the final byte.
                            if(tagInfo == null || tagInfo.length < 4) {
                                callback.onFail("Invalid activation result");
                                return;
                            }

                            // tagInfo: 2 bytes iniciais, UID, BCC do UID e um byte final
                            byte[] polling = new byte[2];
                            System.arraycopy(tagInfo, 0, polling, 0, 2);

                            byte bcc = tagInfo[tagInfo.length - 1];
                            // The UID is what remains after dropping 2 leading and 2 trailing
                            // bytes; for example, 8 bytes of tagInfo give a 4-byte UID at indices
                            // 2 to 5.
                            byte[] uid = new byte[tagInfo.length - 4];
                            System.arraycopy(tagInfo, 2, uid, 0, uid.length);
                            // The XOR of all UID bytes must equal the byte just before the last;
                            // UID 01 02 04 08, for example, XORs to 0F.
                            byte calcBcc = uid[0];
                            for (int i = 1; i < uid.length; i++) {
                                calcBcc ^= uid[i];
                            }
                            if (calcBcc != tagInfo[tagInfo.length - 2]) {
                                callback.onFail("Invalid bcc");
                                return;
                            }

                            try {
                                // A RemoteException from onDetect is logged here, while one from
                                // onFail above propagates out of this method.
                                callback.onDetect(uid);
                            } catch (RemoteException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void p(int error) throws RemoteException {
                            handler.removeCallbacks(timeoutTask);

                            // The numeric code is passed on as text, so 3 becomes "Error 3".
                            callback.onFail("Error " + error);
                        }
                    });
                    return true;
                } catch (RemoteException e) {
                    // If the reader call throws, the timer is removed and false is returned, so no
                    // late "Timeout" reaches the callback.
                    handler.removeCallbacks(timeoutTask);
                    return false;
                }
            } else {
                return false;
            }
        } else {
            if (isConnected()) {
                try {
                    // Callback and timeout are forwarded unchanged, with no local timer, and the
                    // service's boolean is returned as is.
                    return mifareService.detectCard(callback, timeout);
                } catch (RemoteException e) {
                    throw new IllegalStateException("Mifare is not connected!");
                }
            } else {
                throw new IllegalStateException("Mifare is not connected!");
            }
        }
    }

    /**
     * A status word of 0x9000 copies the data into response and returns its length; any other
     * status word is returned itself, so 0x6A82 gives 27266. response must be large enough for the
     * data.
     */
    public int transceiveAPDU(byte[] apdu, byte[] response) throws IllegalStateException {
        if (!Build.MODEL.equals("DX8000")) {
            return -1;
        } else {
            if (isConnected()) {
                try {
                    ApduResponse result = usercard.a(apdu);
                    if(result.getStatusWord() == 0x9000) {
                        System.arraycopy(result.getData(), 0, response, 0, result.getData().length);
                        return result.getData().length;
                    } else {
                        return result.getStatusWord();
                    }
                } catch (RemoteException e) {
                    return -1;
                }
            } else {
                return -1;
            }
        }
    }


}
