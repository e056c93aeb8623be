// Stand-in for the Newland ME SDK (not served by any registry): device event listener.
package com.newland.mtype.event;

import android.os.Handler;

public interface DeviceEventListener<T> {
    void onEvent(T event, Handler handler);
    Handler getUIHandler();
}
