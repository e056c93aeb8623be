/*
 * Seek-bar listener for a colour dialog: turns the bar's progress into an alpha byte held in the
 * shared selectedAlpha reference, then has the fragment repaint the preview together with
 * selectedRgb.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import kotlin.jvm.internal.Ref

internal class BannerPersonalizadoAlphaSeekBarListener(
	private val selectedAlpha: Ref.IntRef,
	private val fragment: BannerPersonalizadoFragment,
	private val selectedRgb: Ref.IntRef,
	private val preview: View,
	private val alphaText: TextView,
) : SeekBar.OnSeekBarChangeListener {
	override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
		// Progress 50 gives 0.5 × 255 = 127.5, truncated to 127; the clamp keeps the value in
		// 0..255.
		selectedAlpha.element = ((progress / 100f) * 255).toInt().coerceIn(0, 255)
		fragment.showBannerPersonalizadoColorDialogUpdatePreview(
			selectedRgb = selectedRgb,
			selectedAlpha = selectedAlpha,
			preview = preview,
			alphaText = alphaText,
		)
	}

	override fun onStartTrackingTouch(seekBar: SeekBar?) {
	}

	override fun onStopTrackingTouch(seekBar: SeekBar?) {
	}
}
