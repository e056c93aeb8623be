// Stand-in for a posmp_api class the vendored tree lacks: makes PAX print jobs and lays them out as
// one bitmap of the printer's width.
package br.com.quaneren.posmp_api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class DeviceManager2 {
    private static DeviceManager2 instance;

    public static synchronized DeviceManager2 getInstance(Context context) {
        if (instance == null) instance = new DeviceManager2();
        return instance;
    }

    public PrintJob createJob() { return new PrintJob(); }

    /** Renders the job (its bitmap scaled to the width, or its text lines) on a white bitmap. */
    public Bitmap prepare(PrintJob job, int width) {
        PrintJob.Options o = job.getOptions();
        if (o.bitmap != null) {
            int height = Math.max(1, o.bitmap.getHeight() * width / Math.max(1, o.bitmap.getWidth()));
            return Bitmap.createScaledBitmap(o.bitmap, width, height, true);
        }
        String[] lines = o.text == null ? new String[0] : o.text.split("\n");
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setTextSize(o.fontSize);
        int lineHeight = o.fontSize + 4;
        Bitmap out = Bitmap.createBitmap(width, Math.max(1, lines.length * lineHeight), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        canvas.drawColor(Color.WHITE);
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], 0, (i + 1) * lineHeight - 4, paint);
        return out;
    }
}
