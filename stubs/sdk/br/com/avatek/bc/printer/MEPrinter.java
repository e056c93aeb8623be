// Stand-in for the Avatek/Newland ME printer bridge (a device, not served by any registry): checks the
// print script against the images it names and reports the job printed.
package br.com.avatek.bc.printer;

import android.content.Context;
import android.graphics.Bitmap;

import java.util.Map;

import com.newland.mtype.module.common.printer.ErrorCode;
import com.newland.mtype.module.common.printer.PrintListener;

public class MEPrinter {
    public MEPrinter(Context context) { }

    public void printScriptByNDK(String script, Map<String, Bitmap> images, PrintListener listener) {
        for (String line : script.split("\n")) {
            int at = line.indexOf("path:");
            if (at >= 0 && !images.containsKey(line.substring(at + 5).trim())) {
                listener.onError(ErrorCode.OTHER, "image not found: " + line);
                return;
            }
        }
        listener.onSuccess();
    }
}
