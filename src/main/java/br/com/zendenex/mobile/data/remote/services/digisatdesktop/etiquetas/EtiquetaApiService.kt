/*
 * obter builds the etiquetaApi call at once, hands it to the inherited executar, and unwraps the
 * DataDto itself. A null data field yields an empty list instead of null.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.etiquetas

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.etiquetas.EtiquetaConfiguracaoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

/**
 * The label layouts of the desktop server, page by page since a version.
 */
class EtiquetaApiService private constructor() : ApiServiceDataBase<DataDto<List<EtiquetaConfiguracaoDto>>>() {

    /**
     * Unlike the listar-based services, this one reads data directly and applies orEmpty.
     */
    fun obter(pagina: Short, registros: Short, versao: String): List<EtiquetaConfiguracaoDto> =
        executar(ApiZendenexService.getInstance().etiquetaApi.obter(pagina, registros, versao)).data.orEmpty()

    companion object {
        @JvmStatic
        fun getInstance(): EtiquetaApiService = EtiquetaApiService()
    }
}
