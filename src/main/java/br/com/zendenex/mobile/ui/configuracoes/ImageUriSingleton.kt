/*
 * Shares one selected image Uri across the process through a lazily created single instance.
 */
package br.com.zendenex.mobile.ui.configuracoes

import android.net.Uri

class ImageUriSingleton private constructor() {
    var selectedImageUri: Uri? = null

    companion object {
        @Volatile
        private var INSTANCE: ImageUriSingleton? = null

        fun getInstance(): ImageUriSingleton {
            // The recheck inside the lock stops two racing threads from each creating an instance.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: ImageUriSingleton().also { INSTANCE = it }
            }
        }
    }
}
