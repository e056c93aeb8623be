/*
 * Switches a window's decor view between immersive full screen and normal system bars. The
 * companion's isActive flag is shared by all instances and set through setIsActive;
 * configureImmersive reads it to choose enable or disable. forceImmersive applies the immersive
 * flags whatever the flag says. getInstance builds a new wrapper on every call.
 */
package br.com.zendenex.mobile.utils

import android.view.View
import android.view.Window

class HelperImmersive(private val window: Window) {

    private val decorView: View = window.decorView

    fun configureImmersive() {
        if (isActive) {
            enable()
        } else {
            disable()
        }
    }

    fun enable() {
        // The sticky flag lets a swipe reveal the bars briefly, after which they hide again on
        // their own.
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Hide navigation bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    fun disable() {
        // Clears every UI visibility flag, bringing back the status and navigation bars.
        decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
    }

    fun forceImmersive() {
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Hide navigation bar
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
    }

    companion object {

        var isActive = false

        fun getInstance(window: Window): HelperImmersive {
            return HelperImmersive(window)
        }

        fun setIsActive(active: Boolean) {
            isActive = active
        }
    }

}
