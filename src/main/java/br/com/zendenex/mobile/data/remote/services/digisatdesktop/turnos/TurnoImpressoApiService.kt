/*
 * Asks the desktop server's turnoApi for shift printouts and for withdrawal or supply records,
 * each returned as DadosImpressao. All of them are refused in demonstration mode.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.turnos

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.turnos.ImpressoTurnoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.SangriaDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.DemonstracaoException
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao

/**
 * The printouts of the cash shift (closing, withdrawal, supply) that the desktop server lays out.
 */
class TurnoImpressoApiService private constructor() : ApiServiceDataBase<DataDto<DadosImpressao>>() {

    private val api get() = ApiZendenexService.getInstance().turnoApi

    /**
     * The closing printout calls obterImpresso with the type "fechamento"; imprimirSuprimento uses
     * the same endpoint with "suprimento".
     */
    fun get(dto: ImpressoTurnoDto?): DadosImpressao? = impresso { api.obterImpresso(TIPO_FECHAMENTO, dto) }

    fun registrarSangria(dto: SangriaDto?): DadosImpressao? = impresso { api.registrarSangria(OPERACAO_SANGRIA, dto) }

    fun registrarSuprimento(dto: SangriaDto?): DadosImpressao? = impresso { api.registrarSuprimento(OPERACAO_SUPRIMENTO, dto) }

    fun imprimirSuprimento(dto: ImpressoTurnoDto?): DadosImpressao? = impresso { api.obterImpresso(TIPO_SUPRIMENTO, dto) }

    /**
     * Takes a lambda so the Call is built only after the demonstration check passes. Null data is
     * returned as null.
     */
    private fun impresso(call: () -> retrofit2.Call<DataDto<DadosImpressao>>): DadosImpressao? {
        if (isDemonstracao) throw DemonstracaoException()
        return executar(call()).data
    }

    companion object {
        @JvmStatic
        fun getInstance(): TurnoImpressoApiService = TurnoImpressoApiService()

        /**
         * TIPO_SUPRIMENTO and OPERACAO_SUPRIMENTO hold the same text but feed different endpoints,
         * obterImpresso and registrarSuprimento, so changing one leaves the other as it is.
         */
        private const val TIPO_FECHAMENTO = "fechamento"
        private const val TIPO_SUPRIMENTO = "suprimento"
        private const val OPERACAO_SANGRIA = "sangria"
        private const val OPERACAO_SUPRIMENTO = "suprimento"
    }
}
