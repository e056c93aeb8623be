/*
 * Creates a Scanner bound to an Activity; every getInstance call builds a new one.
 */
package br.com.zendenex.mobile.scanner

import android.app.Activity

class Scanner private constructor(private val context: Activity) {
    companion object {
        fun getInstance(context: Activity): Scanner {
            return Scanner(context)
        }
    }

    fun iniciar() {
    }
}
