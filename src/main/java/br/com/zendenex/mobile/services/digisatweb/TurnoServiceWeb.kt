/*
 * Opens, reads and closes the shift, records cash withdrawals and supplies over the web API, and
 * fetches the shift report's print data. Each call goes through an API service's nullable
 * instance, so when that instance is null the result is null and nothing is sent.
 */
package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.dto.turnos.AberturaDto
import br.com.zendenex.mobile.data.remote.dto.turnos.FechamentoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.ImpressoTurnoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.SangriaDto
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.data.remote.services.digisatweb.turnos.TurnoApiWebService
import br.com.zendenex.mobile.data.remote.services.digisatweb.turnos.TurnoImpressoApiWebService
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.utils.HelperLarguraBobinaImpressao
import br.com.zendenex.mobile.utils.SettingHelper

/** The shift (turno) over the web API, as TurnoService does it over the desktop server. */
class TurnoServiceWeb private constructor() {

    fun obterTurno(): TurnoDto? = TurnoApiWebService.instance?.getTurnoAberto()

    /**
     * A null saldo throws NullPointerException before any request.
     */
    @Throws(Exception::class)
    fun abrirTurno(saldo: Double?): TurnoDto? = TurnoApiWebService.instance?.postAberturaTurno(AberturaDto(saldo!!))

    @Throws(Exception::class)
    fun fecharTurno(dto: FechamentoDto?): TurnoDto? = TurnoApiWebService.instance?.postFecharTurno(dto)

    @Throws(Exception::class)
    fun registrarSangria(dto: SangriaDto?): DadosImpressao? = TurnoImpressoApiWebService.instance?.registrarSangria(dto)

    /**
     * Uses the same SangriaDto type as registrarSangria, and only the called method differs.
     */
    @Throws(Exception::class)
    fun registrarSuprimento(dto: SangriaDto?): DadosImpressao? = TurnoImpressoApiWebService.instance?.registrarSuprimento(dto)

    /** Paper width code as TurnoService sends it: 1 for the "60mm" roll, 2 otherwise. */
    @Throws(Exception::class)
    fun obterDadosImpressao(turnoReferencia: String?): DadosImpressao? {
        // The width comes from the printWidth setting, 80mm when unset, and the printer type from
        // printerType, nao_definido when unset.
        val largura = HelperLarguraBobinaImpressao.getLarguraBobinaImpressao(
            SettingHelper.getInstance(App.getContext()).getString("printWidth", "80mm"),
            SettingHelper.getInstance(App.getContext()).getString("printerType", "nao_definido")
        )
        // A null turnoReferencia is sent as an empty string.
        val dto = ImpressoTurnoDto(turnoReferencia ?: "", if (largura.descricao == "60mm") 1 else 2, 0.0)
        return TurnoImpressoApiWebService.instance?.get(dto)
    }

    companion object {
        /**
         * Keeps no state, so a new instance per call costs only the object.
         */
        @JvmStatic
        fun getInstance(): TurnoServiceWeb = TurnoServiceWeb()
    }
}
