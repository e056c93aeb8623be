/*
 * Requests printable data (DadosImpressao) for shift documents through the turno API. It covers
 * the fechamento printout, registering sangria and suprimento, and reprinting a suprimento. Every
 * call rejects demonstration mode and offline state, runs the synchronous response through
 * validate and force-unwraps its data. IOExceptions become ServerConnectionException. get and
 * imprimirSuprimento share the obterImpresso endpoint and differ only in the type constant they
 * send.
 */
package br.com.zendenex.mobile.data.remote.services.digisatweb.turnos

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.ApiZendenexWebService
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.turnos.ImpressoTurnoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.SangriaDto
import br.com.zendenex.mobile.data.remote.services.ApiServiceDataBase
import br.com.zendenex.mobile.exceptions.DemonstracaoException
import br.com.zendenex.mobile.exceptions.OfflineException
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.SettingHelper

import java.io.IOException

class TurnoImpressoApiWebService private constructor(): ApiServiceDataBase<DataDto<DadosImpressao>>() {

    fun get(parametro: ImpressoTurnoDto?): DadosImpressao {
        // Only this method uses the demonstracao field, read from the "demo" setting, instead of
        // the inherited isDemonstracao. Because instance builds a new object each time, the
        // setting is read again for every instance.
        if (demonstracao) throw DemonstracaoException()
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return ApiZendenexWebService.instance.getTurnoApi()
                .obterImpresso(TIPO_FECHAMENTO, parametro)
                ?.execute()
                .let { validate(it) }!!.data!!
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Registers the sangria described by the payload with the "sangria" operation and returns the
     * printable result.
     */
    fun registrarSangria(parametro: SangriaDto?): DadosImpressao {
        if (isDemonstracao) throw DemonstracaoException()
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return ApiZendenexWebService.instance.getTurnoApi().registrarSangria(OPERACAO_SANGRIA, parametro)?.execute().let { validate(it) }!!.data!!
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Takes the same SangriaDto payload type as registrarSangria, but calls registrarSuprimento
     * with the "suprimento" operation.
     */
    fun registrarSuprimento(parametro: SangriaDto?): DadosImpressao {
        if (isDemonstracao) throw DemonstracaoException()
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return ApiZendenexWebService.instance.getTurnoApi().registrarSuprimento(OPERACAO_SUPRIMENTO, parametro)?.execute().let { validate(it) }!!.data!!
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Uses the same obterImpresso call as get, with TIPO_SUPRIMENTO in place of TIPO_FECHAMENTO.
     */
    fun imprimirSuprimento(parametro: ImpressoTurnoDto?): DadosImpressao {
        if (isDemonstracao) throw DemonstracaoException()
        if (DadosUsuarioLogado.isOffline) throw OfflineException()
        try {
            return ApiZendenexWebService.instance.getTurnoApi().obterImpresso(TIPO_SUPRIMENTO, parametro)?.execute().let { validate(it) }!!.data!!
        } catch (e: IOException) {
            throw ServerConnectionException()
        }
    }

    /**
     * Initialised during construction from SettingHelper, defaulting to false when "demo" is not
     * set.
     */
    private val demonstracao: Boolean = SettingHelper.getInstance(App.getContext())
        .getBoolean("demo", false)

    companion object {

        // Returns a new instance on each access, so it is never null.
        val instance: TurnoImpressoApiWebService?
            get() = TurnoImpressoApiWebService()

        private const val TIPO_FECHAMENTO = "fechamento"
        private const val OPERACAO_SANGRIA = "sangria"
        private const val OPERACAO_SUPRIMENTO = "suprimento"

        // Has the same value as OPERACAO_SUPRIMENTO but is passed as the printout type to
        // obterImpresso, not as a registration operation.
        private const val TIPO_SUPRIMENTO = "suprimento"
    }

}
