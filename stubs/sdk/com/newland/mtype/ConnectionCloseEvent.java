// Stand-in for the Newland ME SDK (not served by any registry): connection close event.
package com.newland.mtype;

public class ConnectionCloseEvent {
    private final boolean success;

    public ConnectionCloseEvent(boolean success) { this.success = success; }

    public boolean isSuccess() { return success; }
    public boolean isFailed() { return !success; }
}
