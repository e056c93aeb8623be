// Stand-in for a posmp_api class the vendored tree lacks: logcat priority letters.
package br.com.quaneren.posmp_api.log;

public enum LogLevel {
    VERBOSE('V'), DEBUG('D'), INFO('I'), WARN('W'), ERROR('E'), ASSERT('F');

    final char letter;

    LogLevel(char letter) { this.letter = letter; }

    static LogLevel of(char letter) {
        for (LogLevel l : values()) if (l.letter == letter) return l;
        throw new IllegalArgumentException("log level " + letter);
    }
}
