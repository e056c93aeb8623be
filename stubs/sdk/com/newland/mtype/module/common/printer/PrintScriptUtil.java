// Stand-in for the Newland ME SDK printer script builder (a device, not served by any registry).
package com.newland.mtype.module.common.printer;

public class PrintScriptUtil {
    private final StringBuilder script = new StringBuilder();

    public void addPaperFeed(int lines) { script.append("*feedline ").append(lines).append('\n'); }

    public void print(PrintListener listener) {
        script.setLength(0);
        listener.onSuccess();
    }
}
