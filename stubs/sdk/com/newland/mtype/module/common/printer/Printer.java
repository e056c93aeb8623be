// Stand-in for the Newland ME SDK printer module (a device, not served by any registry).
package com.newland.mtype.module.common.printer;

import android.content.Context;

public class Printer {
    public PrintScriptUtil getPrintScriptUtil(Context context) { return new PrintScriptUtil(); }
}
