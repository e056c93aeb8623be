/*
 * Lists the companies from the desktop server or, in demonstration mode, from the bundled raw
 * resource empresas.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.pessoas

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.pessoas.EmpresaDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase

class EmpresaApiService private constructor() : ApiServiceDataBase<DataDto<List<EmpresaDto>>>() {

    fun get(): List<EmpresaDto> {
        // Demonstration mode builds no request: lerDemonstracao takes R.raw.empresas and the
        // EmpresaDto array class.
        if (isDemonstracao) return lerDemonstracao(R.raw.empresas, Array<EmpresaDto>::class.java)
        // Null data becomes an empty list.
        return executar(ApiZendenexService.getInstance().empresaApi.obter()).data.orEmpty()
    }

    companion object {
        @JvmStatic
        fun getInstance(): EmpresaApiService = EmpresaApiService()
    }
}
