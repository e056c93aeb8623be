package br.com.zendenex.mobile.utils

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The layout of a menu's items: a grid with one column per 160 dp of screen width, at least two. */
class RecyclerItensCardapioLayoutManagerHelper private constructor(activity: Activity?) {
    val layoutManager: RecyclerView.LayoutManager =
        GridLayoutManager(activity, colunas(activity))

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity?) = RecyclerItensCardapioLayoutManagerHelper(activity)

        /** One column per 160 dp of the screen's width, at least two (two without an activity). */
        @JvmStatic
        fun colunas(activity: Activity?): Int =
            ((activity?.resources?.configuration?.screenWidthDp ?: 0) / 160).coerceAtLeast(2)
    }
}
