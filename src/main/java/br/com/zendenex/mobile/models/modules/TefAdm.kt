package br.com.zendenex.mobile.models.modules

/** The TEF's administrative menu; the main screen runs it instead of opening a screen. */
class TefAdm private constructor() : Modulo("TEF administrativo", null, null) {
    companion object {
        @JvmStatic
        fun criar() = TefAdm()
    }
}
