package br.com.zendenex.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/**
 * The app's settings. They live in the default SharedPreferences, the store that the settings
 * screens (PreferenceFragmentCompat) write, so a key read here and one read through
 * PreferenceManager.getDefaultSharedPreferences are the same value. Written in Java so that
 * Kotlin callers get platform types: getString(key, null) may be null, getString(key, "x") is used
 * as a plain String.
 */
public final class SettingHelper {

    /** Connection mode of the M8 printer ("usb" or "bluetooth"). */
    public static final String KEY_PRINTER_MODE = "printerMode";

    private static SettingHelper instance;

    private final Context context;
    private final SharedPreferences preferences;

    private SettingHelper(Context context) {
        this.context = context;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized SettingHelper getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (instance == null || instance.context != app) {
            instance = new SettingHelper(app);
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return arquivo(key).getString(key, defaultValue);
    }

    /** The scale's and the receipt's settings screens keep theirs in the file "zendenex" (SettingsActivity): a key held there is read and written there. */
    private SharedPreferences arquivo(String key) {
        SharedPreferences telas = context.getSharedPreferences("zendenex", Context.MODE_PRIVATE);
        return telas.contains(key) ? telas : preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** A number may be stored as text (what the settings screens' text fields write): it is read as its value. */
    public int getInt(String key, int defaultValue) {
        Object value = preferences.getAll().get(key);
        if (!(value instanceof String)) return preferences.getInt(key, defaultValue);
        try {
            return Integer.parseInt(((String) value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public void setString(String key, String value) {
        arquivo(key).edit().putString(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** Stored as text, the form that the settings screens' text fields read and write. */
    public void setInt(String key, int value) {
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

    public void setLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }

    /** Where a mobile payment's receipt is printed: setting "pagamentomovel_impressora". */
    public String getMetodoImpressaoPagamentoMovel() {
        return preferences.getString("pagamentomovel_impressora", "");
    }
}
