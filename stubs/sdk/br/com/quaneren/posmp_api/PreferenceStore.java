// Stand-in for the posmp_api preference store (missing from the vendored tree): keeps the log buffer
// and the last logcat timestamp in shared preferences.
package br.com.quaneren.posmp_api;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    private static PreferenceStore instance;
    private final SharedPreferences prefs;

    private PreferenceStore(Context context) {
        prefs = context.getSharedPreferences("posmp_api", Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) instance = new PreferenceStore(context.getApplicationContext());
    }

    public static PreferenceStore getInstance() {
        if (instance == null) throw new IllegalStateException("PreferenceStore.init was not called");
        return instance;
    }

    public String getLogBuffer() { return prefs.getString("logBuffer", null); }
    public void setLogBuffer(String json) { prefs.edit().putString("logBuffer", json).apply(); }
    public long getLogcatTimestamp() { return prefs.getLong("logcatTimestamp", 0); }
    public void setLogcatTimestamp(long timestamp) { prefs.edit().putLong("logcatTimestamp", timestamp).apply(); }
}
