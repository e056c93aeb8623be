/*
 * Starts replaceClass in a fresh task that clears the current one; otherwise, when closeApp is
 * set, finishes all affinity activities; with neither, does nothing.
 */
package br.com.zendenex.mobile.ui.main

import android.content.Intent

internal fun MainActivity.redirectOrCloseApp(
  replaceClass: Class<*>?,
  closeApp: Boolean,
) {
  when {
    replaceClass != null -> {
      val intent = Intent(this, replaceClass)
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
        or Intent.FLAG_ACTIVITY_NEW_TASK)
      startActivity(intent)
    }

    closeApp -> {
      finishAffinity()
    }
  }
}
