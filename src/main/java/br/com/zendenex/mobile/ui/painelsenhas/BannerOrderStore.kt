package br.com.zendenex.mobile.ui.painelsenhas

import android.content.Context
import br.com.zendenex.mobile.data.local.models.Banners.Banner
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * The display order of the banners, one list for the normal display and one for the order-number
 * panel: banner ids, comma-separated, in the app's settings.
 */
object BannerOrderStore {
    private const val KEY_ORDER_NORMAL = "bannerOrdemNormal"
    private const val KEY_ORDER_PAINEL = "bannerOrdemPainel"

    fun loadOrderNormal(context: Context): List<Int> = load(context, KEY_ORDER_NORMAL)

    fun loadOrderPainel(context: Context): List<Int> = load(context, KEY_ORDER_PAINEL)

    /** Keeps the order on screen, saved or not, for the list's next reading. */
    fun saveOrder(context: Context, normal: List<Banner>, painel: List<Banner>) {
        SettingHelper.getInstance(context).setString(KEY_ORDER_NORMAL, normal.joinToString(",") { it.id.toString() })
        SettingHelper.getInstance(context).setString(KEY_ORDER_PAINEL, painel.joinToString(",") { it.id.toString() })
    }

    private fun load(context: Context, key: String): List<Int> =
        SettingHelper.getInstance(context).getString(key, "")
            .split(',')
            .mapNotNull { it.trim().toIntOrNull() }
}
