// Stand-in for the Newland ME SDK (not served by any registry): print result listener.
package com.newland.mtype.module.common.printer;

public interface PrintListener {
    void onError(ErrorCode errorCode, String message);
    void onSuccess();
}
