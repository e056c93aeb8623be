/*
 * Keeps a small in-memory list of log entries and mirrors it as a JSON array in PreferenceStore.
 * load must run first: it rebuilds the list from the stored JSON, appends fresh crash entries from
 * LogcatReader and saves. addEntry appends, caps the list and saves. getEntriesJsonLimited exports
 * the oldest entries as JSON, and trimEntries then drops that many entries from the front. Until
 * load has run, entries is null, so adding is a no-op and exporting returns null.
 */
package br.com.quaneren.posmp_api.log;

import br.com.quaneren.posmp_api.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogBuffer {

    /**
     * Shared by all methods and used as the lock by addEntry, the export methods and trimEntries.
     * load replaces the list outside any lock.
     */
    static List<LogEntry> entries;

    /**
     * Each call starts from an empty list. If the stored JSON is malformed, elements parsed before
     * the bad one are kept and the rest are dropped silently. The 20-entry cap is not applied
     * here, only in addEntry.
     */
    static void load() {
        entries = new ArrayList<LogEntry>();

        String bufferJson = PreferenceStore.getInstance().getLogBuffer();

        if (bufferJson != null) {
            try {
                JSONArray jsonEntries = new JSONArray(bufferJson);

                for (int i = 0; i < jsonEntries.length(); i++) {
                    JSONObject jo = jsonEntries.getJSONObject(i);
                    entries.add(new LogEntry(jo));
                }
            } catch (JSONException e) {
            }
        }

        // A null result (read failure) or an empty array adds nothing and skips the save.
        LogEntry[] newEntries = LogcatReader.readLogs();

        if (newEntries != null && newEntries.length > 0) {
            for (LogEntry entry : newEntries) {
                entries.add(entry);
            }

            save();
        }
    }

    /**
     * Serializes the whole list on every call. On a JSONException the store keeps its previous
     * value.
     */
    static void save() {
        try {
            JSONArray jsonEntries = new JSONArray();

            for (LogEntry entry : entries) {
                jsonEntries.put(entry.toJson());
            }

            String bufferJson = jsonEntries.toString();
            PreferenceStore.getInstance().setLogBuffer(bufferJson);
        } catch (JSONException e) {

        }
    }

    /**
     * Does nothing before load. Oldest entries are dropped first: adding a 21st entry removes
     * index 0, leaving 20. The full list is rewritten to the store on every add.
     */
    static void addEntry(LogEntry entry) {
        if (entries != null) {
            synchronized (entries) {
                entries.add(entry);

                while (entries.size() > 20) {
                    entries.remove(0);
                }
                save();
            }
        }
    }

    public static String getEntriesJson(long endTimestamp) {
        return getEntriesJsonLimited(endTimestamp, null);
    }

    /**
     * Relies on entries being in ascending timestamp order; the loop stops at the first entry at
     * or after endTimestamp. After each put the whole array is re-serialized, and if it exceeds
     * maxLength the last element is removed and the loop ends. So if the first entry alone is too
     * long, the result is "[]". Returns null before load or on a JSONException.
     */
    public static String getEntriesJsonLimited(long endTimestamp, Integer maxLength) {
        if (entries != null) {
            synchronized (entries) {
                try {
                    JSONArray jsonEntries = new JSONArray();

                    for (LogEntry entry : entries) {
                        if (entry.timestamp >= endTimestamp) {
                            break;
                        }
                        jsonEntries.put(entry.toJson());
                        if (maxLength != null && jsonEntries.toString().length() > maxLength)
                        {
                            jsonEntries.remove(jsonEntries.length() - 1);
                            break;
                        }
                    }

                    return jsonEntries.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            return null;
        }

        return null;
    }

    /**
     * Removes from the front as many entries as the given JSON array holds, without comparing
     * content. It matches an export from getEntriesJsonLimited because that export also starts at
     * index 0. Unparseable JSON clears the entire list.
     */
    public static void trimEntries(String json) {
        if (entries != null) {
            synchronized (entries) {
                try {
                    JSONArray jsonEntries = new JSONArray(json);
                    while (jsonEntries.length() > 0 && entries.size() > 0) {
                        entries.remove(0);
                        jsonEntries.remove(0);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    entries.clear();
                }
            }
        }
    }

}
