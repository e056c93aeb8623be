/*
 * Holds together the views making up one product layer, so they can be passed and compared as one
 * value.
 */
package br.com.zendenex.mobile.ui.banners.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

internal data class ProductLayerRefs(
    val image: ImageView,
    val title: TextView,
    val currency: TextView,
    val price: TextView,
    val unit: TextView,
    val priceRow: View,
    val infoPanel: View,
    val content: View
)
