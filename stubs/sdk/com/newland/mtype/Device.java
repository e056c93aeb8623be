// Stand-in for the Newland ME SDK (not served by any registry): a connected device and its modules.
package com.newland.mtype;

public class Device {
    public Object getStandardModule(ModuleType type) {
        return type == ModuleType.COMMON_PRINTER ? new com.newland.mtype.module.common.printer.Printer() : null;
    }
}
