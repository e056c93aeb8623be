package br.com.zendenex.mobile.services.digisatweb

import android.content.Context
import br.com.zendenex.mobile.services.digisatdesktop.EtiquetaService
import br.com.zendenex.mobile.ui.geracaoetiqueta.viewmodels.EtiquetaFichaViewModel

/** The label layouts under the web API: they are not synced there, so a layout is kept on this device as under the desktop. */
class EtiquetaServiceWeb private constructor() {

    fun salvar(viewModel: EtiquetaFichaViewModel, context: Context): Long? = EtiquetaService.getInstance()?.salvar(viewModel, context)

    companion object {
        @JvmStatic
        fun getInstance(): EtiquetaServiceWeb = EtiquetaServiceWeb()
    }
}
