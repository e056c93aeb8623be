/*
 * Holds references to eight views of one product layout in a single immutable value that can be
 * passed around as a unit.
 */
package br.com.zendenex.mobile.ui.banners

import android.view.View
import android.widget.ImageView
import android.widget.TextView

internal data class ProductLayerRefsRender(
    val image: ImageView,
    val title: TextView,
    val currency: TextView,
    val price: TextView,
    val unit: TextView,
    val priceRow: View,
    val infoPanel: View,
    val content: View,
)
