// Stand-in for the AP80 printer library's string helper (missing from the vendored tree).
package com.jalmetro.AP80.printerlibrary.utils;

public class StringUtils {
    /** The text without blanks (spaces, tabs and line breaks). */
    public static String doRemoveBlank(String text) {
        return text == null ? "" : text.replaceAll("\\s", "");
    }
}
