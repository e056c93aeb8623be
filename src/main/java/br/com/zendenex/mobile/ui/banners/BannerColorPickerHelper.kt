package br.com.zendenex.mobile.ui.banners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import androidx.fragment.app.Fragment
import yuku.ambilwarna.AmbilWarnaDialog

/**
 * Colour choices of the banner editors: the colour dialog, with or without transparency, and
 * copying a colour to the clipboard as #AARRGGBB and reading it back.
 */
object BannerColorPickerHelper {

    fun showColorPickerWithAlpha(fragment: Fragment, initialColor: Int, onColorSelected: (Int) -> Unit) {
        show(fragment, initialColor, true, onColorSelected)
    }

    fun showColorPicker(fragment: Fragment, initialColor: Int, onColorSelected: (Int) -> Unit) {
        show(fragment, initialColor, false, onColorSelected)
    }

    private fun show(fragment: Fragment, initialColor: Int, supportsAlpha: Boolean, onColorSelected: (Int) -> Unit) {
        val context = fragment.context ?: return
        AmbilWarnaDialog(context, initialColor, supportsAlpha, object : AmbilWarnaDialog.OnAmbilWarnaListener {
            override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                onColorSelected(color)
            }

            override fun onCancel(dialog: AmbilWarnaDialog) {
            }
        }).show()
    }

    fun copyColorToClipboard(context: Context, color: Int) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("cor", String.format("#%08X", color)))
    }

    /**
     * The clipboard's text as a colour (#RRGGBB or #AARRGGBB, or a colour name), or null.
     */
    fun pasteColorFromClipboard(context: Context): Int? {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val text = clipboard.primaryClip?.takeIf { it.itemCount > 0 }?.getItemAt(0)?.text?.toString()?.trim()
        if (text.isNullOrEmpty()) return null
        return runCatching { Color.parseColor(if (text.startsWith("#") || text.all { it.isLetter() }) text else "#$text") }.getOrNull()
    }
}
