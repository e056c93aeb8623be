/*
 * Groups the child view models the main screen binds to and computes two display flags once. The
 * offLine argument seeds OfflineViewModel, and building DashboardViewModel here starts its data
 * load immediately.
 */
package br.com.zendenex.mobile.ui.main.viewmodels

import androidx.lifecycle.ViewModel

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.utils.HelperFlavor
import br.com.zendenex.mobile.utils.SettingHelper

class MainViewModel(private val offLine: Boolean) : ViewModel() {

    @JvmField
    var usuarioLogadoViewModel: UsuarioLogadoViewModel = UsuarioLogadoViewModel()
    var dashboardViewModel: DashboardViewModel = DashboardViewModel()
    @JvmField
    var offlineViewModel: OfflineViewModel = OfflineViewModel(offLine)
    @JvmField
    var mostrarhoje = false
    @JvmField
    var mostrarBanners = false

    init {
        with(SettingHelper.getInstance(App.context)) {
            // True only when the "configvendashoje" setting is on (default true) and the flavor is
            // neither VitrineDigital nor ColetorDados.
            mostrarhoje = this.getBoolean("configvendashoje", true)
                    && !HelperFlavor.isVitrineDigital
                    && !HelperFlavor.isColetorDados
        }

        // Copies the names once; later changes in DadosUsuarioLogado are not picked up.
        usuarioLogadoViewModel.projectAsViewModel()
        mostrarBanners = HelperFlavor.isVitrineDigital
    }
}
