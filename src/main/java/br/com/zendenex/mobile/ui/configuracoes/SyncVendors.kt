/*
 * Internal suspend wrapper around ServerFragment's vendor sync; call it from a coroutine.
 */
package br.com.zendenex.mobile.ui.configuracoes

import br.com.zendenex.mobile.ui.configuracoes.SettingsActivity.ServerFragment

internal suspend fun ServerFragment.runSyncVendors() {
    this.sincronizeVendors()
}
