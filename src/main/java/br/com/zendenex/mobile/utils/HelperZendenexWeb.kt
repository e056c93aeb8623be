/*
 * isWeb reads the "tipoSistema" setting on each access; when it is unset, the default "desktop"
 * gives false.
 */
package br.com.zendenex.mobile.utils

import br.com.zendenex.mobile.App

object HelperZendenexWeb {

    @JvmStatic
    val isWeb: Boolean
        get() = SettingHelper.getInstance(App.context).getString("tipoSistema", "desktop") == "web"

}
