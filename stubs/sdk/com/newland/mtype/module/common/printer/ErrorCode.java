// Stand-in for the Newland ME SDK (not served by any registry): printer error codes.
package com.newland.mtype.module.common.printer;

public enum ErrorCode { OUTOF_PAPER, OTHER }
