// Stand-in for the Gertec GS300 second-display SDK (a device, not served by any registry). Only the
// GS300's flavour keeps it: every other build removes SubLcdHelper.class from the output (the code
// looks the class up by name to know whether the device has the display), keeping the callback
// interface that the app implements. The display answers its callback once set and keeps the
// images it is sent, in order, in exibidas.
package com.android.sublcdlibrary;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SubLcdHelper {
    public interface VuleCalBack {
        void datatrigger(String data, int cmd);
    }

    private static final SubLcdHelper INSTANCE = new SubLcdHelper();

    /** What the display showed. */
    public static final List<Bitmap> exibidas = Collections.synchronizedList(new ArrayList<>());

    public static SubLcdHelper getInstance() { return INSTANCE; }

    public void init(Context context) { }
    public void SetCalBack(VuleCalBack callBack) { callBack.datatrigger("", 0); }
    public void sendBacklightOpen() { }
    public void sendBitmap(Bitmap bitmap) { exibidas.add(bitmap.copy(bitmap.getConfig(), false)); }
    public void release() { }
}
