/*
 * Removes the observer from the owner's lifecycle when the Compose effect is disposed, so it stops
 * receiving lifecycle events after leaving composition.
 */
package br.com.zendenex.mobile.ui.totem

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

internal class AutoatendimentoTotemDisposableEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val observer: LifecycleEventObserver,
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
