// Stand-in for the Newland ME SDK (not served by any registry): device module kinds.
package com.newland.mtype;

public enum ModuleType { COMMON_PRINTER }
