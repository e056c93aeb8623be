/*
 * Reads crash entries that are new since the last run by running the logcat command as a child
 * process and parsing its output. readLogs is the entry point: it dumps the crash buffer starting
 * at the stored timestamp, drops entries at or before that timestamp, merges lines that share a
 * header, clears logcat, and stores the last entry's time plus one. That stored timestamp is what
 * stops later calls from returning the same entries again. LogBuffer.load uses the returned array.
 */
package br.com.quaneren.posmp_api.log;

import br.com.quaneren.posmp_api.PreferenceStore;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LogcatReader {


    private static final String tag = "LogcatUtils";

    /**
     * The pattern has no year, matching the month-day time form that logcat's -t option accepts.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS", new Locale("pt", "BR"));

    static List<LogEntry> parseLines(List<String> arguments) throws Exception {
        List<String> lines = runLogcat(arguments);
        List<LogEntry> entries = new ArrayList<LogEntry>();

        for (String line : lines) {
            try {
                LogEntry entry = new LogEntry(line);
                entries.add(entry);
            } catch (Exception e) {
                // lines that are not log entries are skipped
            }
        }

        return entries;
    }

    /**
     * logcat -t includes lines at the given time, so entries stamped exactly at the stored
     * timestamp are filtered again by removeEntriesUpTo. With a stored value of 0, no -t is passed
     * and the whole crash buffer is read.
     */
    public static LogEntry[] readLogs() {
        PreferenceStore pref = PreferenceStore.getInstance();

        try {
            List<LogEntry> entries = readCrashLogs(pref.getLogcatTimestamp());
            removeEntriesUpTo(entries, pref.getLogcatTimestamp());
            mergeDuplicates(entries);
            // The result is not checked.
            clearLogcat();

            if (!entries.isEmpty()) {
                LogEntry lastEntry = entries.get(entries.size() - 1);
                // Example: a last entry at 1000 ms stores 1001, so the next call starts strictly
                // after it.
                pref.setLogcatTimestamp(lastEntry.timestamp + 1);
            }

            LogEntry[] array = new LogEntry[entries.size()];
            entries.toArray(array);

            return array;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Collects only standard output, until end of stream; standard error is not read, so error
     * text does not appear in the list.
     */
    static List<String> runLogcat(List<String> arguments) throws Exception {
        List<String> output = new ArrayList<String>();
        ProcessBuilder builder = new ProcessBuilder().command(arguments);
        Process p = builder.start();

        BufferedReader reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
        String line = reader.readLine();

        while (line != null) {
            output.add(line);
            line = reader.readLine();
        }

        return output;
    }

    /**
     * -d makes logcat dump and exit, which lets runLogcat reach end of stream. -vtime prefixes
     * each line with the time header that LogEntry parses, and -b selects the buffer.
     */
    static List<LogEntry> readLogcat(String buffer, long timestamp) throws Exception {
        List<String> arguments = new ArrayList<String>();

        arguments.add("logcat");
        arguments.add("-b" + buffer);
        arguments.add("-vtime");
        arguments.add("-d");

        if (timestamp > 0) {
            arguments.add("-t" + dateFormat.format(new Date(timestamp)));
        }

        return parseLines(arguments);
    }

    // Joins consecutive entries of the same line header into one entry
    static void mergeDuplicates(List<LogEntry> entries) {
        if (entries.isEmpty()) {
            return;
        }

        LogEntry last = null;

        // When an entry is removed, decrementing i keeps the index on the element that slid into
        // place. Example: A and B share timestamp, tag, level and pid, and C differs; B's message
        // is appended to A after CRLF, B is removed, and C then starts a new group.
        for (int i = 0; i < entries.size(); i++) {
            LogEntry entry = entries.get(i);

            if (last == null
                    || last.timestamp != entry.timestamp
                    || !last.tag.equals(entry.tag)
                    || last.level != entry.level
                    || !last.pid.equals(entry.pid)
            ) {
                last = entry;
            } else {
                last.message += "\r\n" + entry.message;
                entries.remove(i);
                i -= 1;
            }
        }
    }


    /**
     * Reads only the crash buffer.
     */
    static List<LogEntry> readCrashLogs(long timestamp) throws Exception {
        return readLogcat("crash", timestamp);
    }

    /**
     * Assumes ascending timestamps and stops at the first entry newer than the cutoff; later,
     * older entries are kept.
     */
    static void removeEntriesUpTo(List<LogEntry> entries, long timestamp) {
        if (entries.isEmpty()) {
            return;
        }

        while (entries.size() > 0 && entries.get(0).timestamp <= timestamp) {
            entries.remove(0);
        }
    }

    /**
     * Returns true only if every output line is empty; any non-empty line or an exception gives
     * false.
     */
    static boolean clearLogcat() {
        List<String> commands = new ArrayList<String>();
        commands.add("logcat");
        commands.add("-c");

        try {
            List<String> output = runLogcat(commands);

            for (String line : output) {
                if (!line.isEmpty()) {
                    return false;
                }
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
