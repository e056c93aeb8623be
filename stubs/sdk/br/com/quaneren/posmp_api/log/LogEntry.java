// Stand-in for a posmp_api class the vendored tree lacks: one logcat entry, parsed from a "-v time"
// line ("MM-dd HH:mm:ss.SSS L/Tag( pid): message") or from its stored JSON.
package br.com.quaneren.posmp_api.log;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses one logcat line with a regex and sets the current year, because the line carries none. It
 * also converts entries to and from JSON, storing the level by its enum name.
 */
class LogEntry {
    private static final Pattern LINE = Pattern.compile("^(\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\\.\\d{3}) ([VDIWEF])/(.*?)\\(\\s*(\\d+)\\): (.*)$");

    long timestamp;
    String tag;
    LogLevel level;
    String pid;
    String message;

    LogEntry(String line) throws ParseException {
        Matcher m = LINE.matcher(line);
        if (!m.matches()) throw new ParseException(line, 0);
        Calendar time = Calendar.getInstance();
        int year = time.get(Calendar.YEAR);
        time.setTime(new SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US).parse(m.group(1)));
        time.set(Calendar.YEAR, year);
        timestamp = time.getTimeInMillis();
        level = LogLevel.of(m.group(2).charAt(0));
        tag = m.group(3).trim();
        pid = m.group(4);
        message = m.group(5);
    }

    LogEntry(JSONObject json) throws JSONException {
        timestamp = json.getLong("timestamp");
        tag = json.getString("tag");
        level = LogLevel.valueOf(json.getString("level"));
        pid = json.getString("pid");
        message = json.getString("message");
    }

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("timestamp", timestamp).put("tag", tag).put("level", level.name())
                .put("pid", pid).put("message", message);
    }
}
