package br.com.zendenex.mobile.utils

import android.app.Activity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The layout of the products (or additions) of the chosen group: the same grid as a menu's items. */
class RecyclerAdicionaisCardapioLayoutManagerHelper private constructor(activity: Activity?) {
    val layoutManager: RecyclerView.LayoutManager =
        GridLayoutManager(activity, RecyclerItensCardapioLayoutManagerHelper.colunas(activity))

    companion object {
        @JvmStatic
        fun getInstance(activity: Activity?) = RecyclerAdicionaisCardapioLayoutManagerHelper(activity)
    }
}
