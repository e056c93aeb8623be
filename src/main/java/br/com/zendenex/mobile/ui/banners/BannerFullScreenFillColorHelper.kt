/*
 * Lets the user pick a fill colour with its own transparency and stores it as an ARGB int in a
 * banner's JSON layout string. showConfigDialog reads the current colour from the layout, opens
 * showColorAlphaDialog, and on OK writes the new colour back through applyColorToBannerLayout
 * before calling the caller's callback. Inside the dialog, an opaque base colour and a 0–255 alpha
 * are kept apart in local variables that every listener shares. They are joined by withAlpha only
 * for the preview, the copy and the OK result. Layout text that is null, blank or not a JSON
 * object is read as an empty object.
 */
package br.com.zendenex.mobile.ui.banners

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.Banners.Banner

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import yuku.ambilwarna.AmbilWarnaDialog

object BannerFullScreenFillColorHelper {

    /**
     * JSON key whose value is the colour stored as a signed ARGB integer.
     */
    private const val KEY_FULL_SCREEN_BACKGROUND_COLOR = "fullScreenBackgroundColor"

    fun showConfigDialog(
        fragment: Fragment,
        banner: Banner,
        onColorSelected: (Int) -> Unit = {}
    ) {
        // A fragment without a context shows nothing and never calls onColorSelected.
        val context = fragment.context ?: return
        val currentColor = resolveCurrentColor(context, banner.getBannerLayout())
        // The banner is updated before onColorSelected runs, so the callback already sees the new
        // layout.
        showColorAlphaDialog(fragment, currentColor) { finalColor ->
            applyColorToBannerLayout(banner, finalColor)
            onColorSelected(finalColor)
        }
    }

    /** The colour and transparency dialog (pick, copy, paste, alpha in percent); OK hands the ARGB colour on. */
    fun showColorAlphaDialog(fragment: Fragment, currentColor: Int, onColorSelected: (Int) -> Unit) {
        val context = fragment.context ?: return
        val dialogView = LayoutInflater.from(context).inflate(R.layout.banner_personalizado_color_alpha_dialog, null, false)
        val colorPreview = dialogView.findViewById<View>(R.id.viewColorPreview)
        val alphaLabel = dialogView.findViewById<TextView>(R.id.textAlphaValue)
        val alphaSeekBar = dialogView.findViewById<SeekBar>(R.id.seekAlpha)
        val buttonChooseColor = dialogView.findViewById<Button>(R.id.buttonChooseColor)
        val buttonCopyColor = dialogView.findViewById<Button>(R.id.buttonCopyColor)
        val buttonPasteColor = dialogView.findViewById<Button>(R.id.buttonPasteColor)

        // Alpha is stripped so the base colour is always opaque, and transparency lives only in
        // selectedAlpha.
        var selectedBaseColor = Color.rgb(Color.red(currentColor), Color.green(currentColor), Color.blue(currentColor))
        var selectedAlpha = Color.alpha(currentColor)

        // Maps 0–255 alpha to whole percent, for example 128/255*100 = 50.19, which gives 50. The
        // listener is attached later, so this first set does not change selectedAlpha.
        alphaSeekBar.progress = ((selectedAlpha / 255f) * 100).toInt().coerceIn(0, 100)
        updatePreview(selectedBaseColor, selectedAlpha, colorPreview, alphaLabel)

        buttonChooseColor.setOnClickListener {
            val activity = fragment.activity ?: return@setOnClickListener
            // The picker gets and returns only the base colour, and any alpha in its result is
            // dropped, so transparency changes only by seek bar or paste.
            AmbilWarnaDialog(activity, selectedBaseColor, object : AmbilWarnaDialog.OnAmbilWarnaListener {
                override fun onOk(dialog: AmbilWarnaDialog, color: Int) {
                    selectedBaseColor = Color.rgb(Color.red(color), Color.green(color), Color.blue(color))
                    updatePreview(selectedBaseColor, selectedAlpha, colorPreview, alphaLabel)
                }

                override fun onCancel(dialog: AmbilWarnaDialog) {
                }
            }).show()
        }

        buttonCopyColor.setOnClickListener {
            BannerColorPickerHelper.copyColorToClipboard(context, withAlpha(selectedBaseColor, selectedAlpha))
        }

        buttonPasteColor.setOnClickListener {
            // When the clipboard gives no colour, the dialog state stays as it was.
            val pastedColor = BannerColorPickerHelper.pasteColorFromClipboard(context) ?: return@setOnClickListener
            selectedBaseColor = Color.rgb(Color.red(pastedColor), Color.green(pastedColor), Color.blue(pastedColor))
            selectedAlpha = Color.alpha(pastedColor)
            // If the bar moves, onProgressChanged re-derives selectedAlpha from the whole percent,
            // so a pasted alpha of 128 shows 50 and becomes 127.
            alphaSeekBar.progress = ((selectedAlpha / 255f) * 100).toInt().coerceIn(0, 100)
            updatePreview(selectedBaseColor, selectedAlpha, colorPreview, alphaLabel)
        }

        alphaSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Percent back to 0–255, truncating: 100 gives 255 and 50 gives 127.
                selectedAlpha = ((progress / 100f) * 255).toInt().coerceIn(0, 255)
                updatePreview(selectedBaseColor, selectedAlpha, colorPreview, alphaLabel)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })

        // Only the positive button hands a colour on; Cancelar or dismissing leaves the banner
        // unchanged.
        AlertDialog.Builder(context)
            .setTitle("Cor")
            .setView(dialogView)
            .setPositiveButton("OK") { _, _ ->
                onColorSelected(withAlpha(selectedBaseColor, selectedAlpha))
            }
            .setNegativeButton("Cancelar", null)
            .show()
    }

    private fun updatePreview(baseColor: Int, alpha: Int, preview: View, alphaLabel: TextView) {
        preview.setBackgroundColor(withAlpha(baseColor, alpha))
        // Shows alpha as a fraction with two decimals, e.g. 128 gives 0.50, formatted in the
        // default locale, so the separator may be a comma.
        alphaLabel.text = "Transparência: %.2f".format(alpha / 255f)
    }

    fun applyColorToBannerLayout(banner: Banner, color: Int) {
        // Replaces the whole layout string; other keys survive only when the old text parsed as a
        // JSON object.
        banner.comBannerLayout(updateBannerLayout(banner.getBannerLayout(), color))
    }

    fun resolveCurrentColor(context: Context, bannerLayout: String?): Int {
        // With no stored colour the result is white, which is opaque, so the seek bar opens at
        // 100.
        val defaultColor = resolveDefaultColor()
        return resolveColorFromBannerLayout(bannerLayout, defaultColor)
    }

    /**
     * A missing key, a JSON null, a non-numeric value or any parse exception all yield
     * defaultColor.
     */
    fun resolveColorFromBannerLayout(bannerLayout: String?, defaultColor: Int): Int {
        return runCatching {
            parseLayoutObject(bannerLayout).takeIf {
                it.has(KEY_FULL_SCREEN_BACKGROUND_COLOR) && !it[KEY_FULL_SCREEN_BACKGROUND_COLOR].isJsonNull
            }?.get(KEY_FULL_SCREEN_BACKGROUND_COLOR)?.asInt ?: defaultColor
        }.getOrDefault(defaultColor)
    }

    private fun updateBannerLayout(existingLayout: String?, color: Int): String {
        val jsonObject = parseLayoutObject(existingLayout)
        // addProperty overwrites any earlier value under the same key.
        jsonObject.addProperty(KEY_FULL_SCREEN_BACKGROUND_COLOR, color)
        return jsonObject.toString()
    }

    private fun parseLayoutObject(existingLayout: String?): JsonObject {
        // Both a parse error and a root that is not an object (asJsonObject throws) give an empty
        // object, so a later save drops the old contents.
        if (existingLayout.isNullOrBlank()) return JsonObject()
        return runCatching { JsonParser.parseString(existingLayout).asJsonObject }
            .getOrDefault(JsonObject())
    }

    private fun withAlpha(baseColor: Int, alpha: Int): Int {
        // Alpha goes in the high byte; Color.argb expects every channel in 0–255.
        return Color.argb(alpha, Color.red(baseColor), Color.green(baseColor), Color.blue(baseColor))
    }

    fun resolveDefaultColor(): Int = Color.WHITE
}
