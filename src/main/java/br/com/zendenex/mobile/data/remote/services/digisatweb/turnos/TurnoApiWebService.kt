/*
 * Reads, opens and closes the current shift through the turno API. Each call refuses demonstration
 * mode with DemonstracaoException and refuses the offline state with OfflineException. It then
 * sends one of the operation name constants with its request, runs the response through validate
 * and force-unwraps the data. IOExceptions become ServerConnectionException. Null results surface
 * as NullPointerException, which the handler does not convert.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.turnos

import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.turnos.AberturaDto
import br.com.zendenex.mobile.data.remote.dto.turnos.FechamentoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.DemonstracaoException
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

import java.io.IOException

class TurnoApiWebService private constructor(): ApiServiceDataBase<DataDto<TurnoDto>>() {

    /**
     * Both the validated body and its data are asserted non-null with !!, so an empty response
     * fails with NullPointerException rather than ServerConnectionException.
     */
    fun getTurnoAberto(): TurnoDto {
        if (isDemonstracao) throw DemonstracaoException()
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return ApiZendenexWebService.instance.getTurnoApi()
                .obter(OPERACAO_OBTER)
                ?.execute()
                .let { validate(it) }!!.data!!
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Sends the closing payload with the "fechar" operation and returns the shift as the server
     * reports it after the call.
     */
    fun postFecharTurno(parametro: FechamentoDto?): TurnoDto {
        if (isDemonstracao) throw DemonstracaoException()
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return ApiZendenexWebService.instance.getTurnoApi()
                .fecharTurno(OPERACAO_FECHAR, parametro)
                ?.execute()
                .let { validate(it) }!!.data!!
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Sends the opening payload with the "abrir" operation and applies the same null assertions as
     * the other calls.
     */
    fun postAberturaTurno(parametro: AberturaDto?): TurnoDto {
        if (isDemonstracao) throw DemonstracaoException()
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return ApiZendenexWebService.instance.getTurnoApi()
                .abrirTurno(OPERACAO_ABRIR, parametro)
                ?.execute()
                .let { validate(it) }!!.data!!
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    companion object {

        /**
         * Each access constructs a new instance, so it is never null even though the type allows
         * it.
         */
        val instance: TurnoApiWebService?
            get() = TurnoApiWebService()

        /**
         * These strings are passed as the operation argument of the matching API methods and must
         * match what the server accepts.
         */
        private const val OPERACAO_FECHAR = "fechar"
        private const val OPERACAO_ABRIR = "abrir"
        private const val OPERACAO_OBTER = "obter"
    }
}
