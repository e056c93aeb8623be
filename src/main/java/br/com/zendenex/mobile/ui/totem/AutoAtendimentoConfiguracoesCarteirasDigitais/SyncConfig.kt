/*
 * Hands a new config to the store's Shipay database sync on the IO dispatcher, suspending the
 * caller until it finishes.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun syncConfig(newConfig: AutoatendimentoCarteirasDigitaisConfig) {
    withContext(Dispatchers.IO) {
        AutoatendimentoCarteirasDigitaisStore.syncShipayDatabase(newConfig)
    }
}
