/*
 * Colour-picker listener paired with the alpha bar: on OK it stores the chosen RGB in the shared
 * selectedRgb reference and repaints the preview through the fragment; cancel changes nothing.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.graphics.Color
import android.view.View
import android.widget.TextView
import kotlin.jvm.internal.Ref
import yuku.ambilwarna.AmbilWarnaDialog

internal class BannerPersonalizadoColorDialogListener(
	private val selectedRgb: Ref.IntRef,
	private val fragment: BannerPersonalizadoFragment,
	private val selectedAlpha: Ref.IntRef,
	private val preview: View,
	private val alphaText: TextView,
) : AmbilWarnaDialog.OnAmbilWarnaListener {
	override fun onOk(dialog: AmbilWarnaDialog?, color: Int) {
		// Rebuilding the colour with Color.rgb drops the picker's alpha, so the opacity comes only
		// from selectedAlpha.
		selectedRgb.element = Color.rgb(
			Color.red(color),
			Color.green(color),
			Color.blue(color),
		)
		fragment.showBannerPersonalizadoColorDialogUpdatePreview(
			selectedRgb = selectedRgb,
			selectedAlpha = selectedAlpha,
			preview = preview,
			alphaText = alphaText,
		)
	}

	override fun onCancel(dialog: AmbilWarnaDialog?) {
	}
}
