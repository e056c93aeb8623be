/*
 * Static switches and filters that decide whether a log call reaches logcat, a file, or both. init
 * must be called before anything else: it initializes PreferenceStore, sets both switches,
 * replaces every filter set with an empty one and loads LogBuffer. The add methods fill the level
 * and tag sets, and until init has run they throw because the sets are null. The isLoggableTo
 * checks require the output's switch to be on, and treat an empty level or tag set as accepting
 * everything.
 */
package br.com.quaneren.posmp_api.log;

import android.content.Context;

import br.com.quaneren.posmp_api.PreferenceStore;

import java.util.HashSet;

public class LogConfig {

    static boolean logcatEnabled;
    static boolean fileEnabled;

    /**
     * An empty set means no filtering on that dimension; adding the first element turns that
     * filter on.
     */
    static HashSet<LogLevel> logcatLevels;
    static HashSet<LogLevel> fileLevels;
    static HashSet<String> logcatTags;
    static HashSet<String> fileTags;

    /**
     * File output stays off with this overload.
     */
    public static void init(Context context, boolean enableLogcat) {
        init(context, enableLogcat, false);
    }

    static boolean isFileEnabled() {
        return fileEnabled;
    }

    /**
     * PreferenceStore must be initialized before LogBuffer.load, because load reads and writes the
     * stored buffer. Calling init again discards every level and tag added earlier.
     */
    public static void init(Context context, boolean enableLogcat, boolean enableFile) {
        PreferenceStore.init(context);

        logcatEnabled = enableLogcat;
        fileEnabled = enableFile;

        logcatLevels = new HashSet<LogLevel>();
        fileLevels = new HashSet<LogLevel>();
        logcatTags = new HashSet<String>();
        fileTags = new HashSet<String>();

        LogBuffer.load();
    }

    /**
     * Duplicates are ignored because the set is a HashSet.
     */
    public static void addFileLevel(LogLevel level) {
        fileLevels.add(level);
    }

    public static void addFileLevels(LogLevel[] levels) {
        for (LogLevel level : levels) {
            fileLevels.add(level);
        }
    }

    public static void addFileTag(String tag) {
        fileTags.add(tag);
    }

    public static void addFileTags(String[] tags) {
        for (String tag : tags) {
            fileTags.add(tag);
        }
    }

    /**
     * Example: with fileLevels {ERROR}, an empty fileTags and file output on, an ERROR entry with
     * any tag passes and a DEBUG entry is rejected.
     */
    static boolean isLoggableToFile(LogLevel level, String tag) {
        return
                isFileEnabled()
                        && (fileLevels.isEmpty() || fileLevels.contains(level))
                        && (fileTags.isEmpty() || fileTags.contains(tag));
    }

    static boolean isLogcatEnabled() {
        return logcatEnabled;
    }

    public static void addLogcatLevel(LogLevel level) {
        logcatLevels.add(level);
    }

    public static void addLogcatLevels(LogLevel[] levels) {
        for (LogLevel level : levels) {
            logcatLevels.add(level);
        }
    }

    public static void addLogcatTag(String tag) {
        logcatTags.add(tag);
    }

    public static void addLogcatTags(String[] tags) {
        for (String tag : tags) {
            logcatTags.add(tag);
        }
    }

    /**
     * Same rule as the file check, using the logcat switch and sets.
     */
    static boolean isLoggableToLogcat(LogLevel level, String tag) {
        return
                isLogcatEnabled()
                        && (logcatLevels.isEmpty() || logcatLevels.contains(level))
                        && (logcatTags.isEmpty() || logcatTags.contains(tag));
    }

}
