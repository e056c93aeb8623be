/*
 * Opens, closes and reads the cash shift on the desktop server, tagging each request with an
 * operation name from the companion constants. All three refuse to run in demonstration mode.
 */
package br.com.zendenex.mobile.data.remote.services.digisatdesktop.turnos

import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.turnos.AberturaDto
import br.com.zendenex.mobile.data.remote.dto.turnos.FechamentoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.DemonstracaoException

/**
 * The cash shift of the desktop server: open, close and read the open one.
 */
class TurnoApiService private constructor() : ApiServiceDataBase<DataDto<TurnoDto>>() {

    private val api get() = ApiZendenexService.getInstance().turnoApi

    /**
     * This is a property, yet every read makes a request. The let on demonstracaoIndisponivel only
     * orders the steps: the check throws first, so no call is built in demonstration mode.
     */
    val turnoAberto: TurnoDto?
        get() = demonstracaoIndisponivel().let { executar(api.obter(OPERACAO_OBTER)).data }

    fun postAberturaTurno(dto: AberturaDto?): TurnoDto? =
        demonstracaoIndisponivel().let { executar(api.abrirTurno(OPERACAO_ABRIR, dto)).data }

    fun postFecharTurno(dto: FechamentoDto?): TurnoDto? =
        demonstracaoIndisponivel().let { executar(api.fecharTurno(OPERACAO_FECHAR, dto)).data }

    /**
     * Throws DemonstracaoException in demonstration mode and returns nothing otherwise.
     */
    private fun demonstracaoIndisponivel() {
        if (isDemonstracao) throw DemonstracaoException()
    }

    companion object {
        @JvmStatic
        fun getInstance(): TurnoApiService = TurnoApiService()

        private const val OPERACAO_FECHAR = "fechar"
        private const val OPERACAO_ABRIR = "abrir"
        private const val OPERACAO_OBTER = "obter"
    }
}
