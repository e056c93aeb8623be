package br.com.zendenex.mobile.utils

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The layout of the strip of menus (or groups) above the products: one row, scrolled sideways. */
class RecyclerCardapiosLayoutManagerHelper private constructor(activity: Activity?) {
    val layoutManager: RecyclerView.LayoutManager =
        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity?) = RecyclerCardapiosLayoutManagerHelper(activity)
    }
}
