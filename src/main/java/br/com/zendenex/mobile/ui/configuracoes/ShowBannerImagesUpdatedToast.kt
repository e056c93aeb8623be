/*
 * Shows a toast on a ServerFragment with the updated banner image count; for example, 3 shows
 * "Imagens dos banners atualizadas: 3".
 */
package br.com.zendenex.mobile.ui.configuracoes

import br.com.zendenex.mobile.ui.configuracoes.SettingsActivity.ServerFragment

internal fun ServerFragment.showBannerImagesUpdatedToast(atualizados: Int) {
    this.showToast("Imagens dos banners atualizadas: $atualizados")
}
