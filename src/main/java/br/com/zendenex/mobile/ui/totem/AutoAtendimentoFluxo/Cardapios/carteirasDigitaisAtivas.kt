/*
 * Supplies the wallets offered at the totem's digital-wallet payment step, reading them from the
 * Shipay service after the configured wallet settings are written to the store.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

import br.com.zendenex.mobile.data.remote.dto.shipay.WalletDto
import br.com.zendenex.mobile.services.ShipayService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisStore

// Syncs the Shipay database with the config, then returns only the active wallets.
internal fun carteirasDigitaisAtivas(
    config: AutoatendimentoCarteirasDigitaisConfig
): List<WalletDto> {
    AutoatendimentoCarteirasDigitaisStore.syncShipayDatabase(config)
    // A missing service instance or a null list gives an empty list, not an exception, and
    // filtering keeps the order that obterCarteiras returned.
    return ShipayService.getInstance()
        ?.obterCarteiras()
        .orEmpty()
        .filter(WalletDto::active)
}
