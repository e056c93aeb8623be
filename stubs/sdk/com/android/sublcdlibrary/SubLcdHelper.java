// Stand-in for the Gertec GS300 second-display SDK (a device, not served by any registry). Compile
// only: the build removes SubLcdHelper.class from the output (the code looks the class up by name to
// know whether the device has the display), keeping the callback interface that the app implements.
package com.android.sublcdlibrary;

import android.content.Context;
import android.graphics.Bitmap;

public class SubLcdHelper {
    public interface VuleCalBack {
        void datatrigger(String data, int cmd);
    }

    private static final SubLcdHelper INSTANCE = new SubLcdHelper();

    public static SubLcdHelper getInstance() { return INSTANCE; }

    public void init(Context context) { }
    public void SetCalBack(VuleCalBack callBack) { }
    public void sendBacklightOpen() { }
    public void sendBitmap(Bitmap bitmap) { }
    public void release() { }
}
