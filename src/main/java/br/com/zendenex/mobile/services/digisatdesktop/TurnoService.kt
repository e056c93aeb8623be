/*
 * Wraps the shift endpoints. Opening, closing and reading the open shift go through
 * TurnoApiService, and sangria, suprimento and printed shift data go through
 * TurnoImpressoApiService. The two print-related methods read the printer width and type from the
 * app settings and reduce them to a width code that is sent in ImpressoTurnoDto. Apart from the
 * two API services and the lazily created shared instance, which dispose clears, no state is kept.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.dto.turnos.AberturaDto
import br.com.zendenex.mobile.data.remote.dto.turnos.FechamentoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.ImpressoTurnoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.SangriaDto
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.turnos.TurnoApiService
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.turnos.TurnoImpressoApiService
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.services.BaseService
import br.com.zendenex.mobile.utils.HelperLarguraBobinaImpressao
import br.com.zendenex.mobile.utils.SettingHelper

class TurnoService private constructor() : BaseService() {
    companion object {
        @JvmField var instance: TurnoService? = null
        fun getInstance(): TurnoService? {
            if (instance == null) {
                instance = TurnoService()
            }
            return instance
        }
    }

    private val turnoApiService: TurnoApiService
    private val turnoImpressoApiService: TurnoImpressoApiService

    init {
        turnoApiService = TurnoApiService.getInstance()
        turnoImpressoApiService = TurnoImpressoApiService.getInstance()
    }

    @Throws(Exception::class)
    fun abrirTurno(saldo: Double?): TurnoDto? {
        // A null saldo throws NullPointerException here, before any request is made.
        val dto = AberturaDto(saldo!!)
        return turnoApiService.postAberturaTurno(dto)
    }

    @Throws(Exception::class)
    fun fecharTurno(dto: FechamentoDto?): TurnoDto? {
        return turnoApiService.postFecharTurno(dto)
    }

    @Throws(Exception::class)
    fun obterTurno(): TurnoDto? {
        return turnoApiService.turnoAberto
    }

    @Throws(Exception::class)
    fun registrarSangria(dto: SangriaDto?): DadosImpressao? {
        return turnoImpressoApiService.registrarSangria(dto)
    }

    @Throws(Exception::class)
    fun registrarSuprimento(dto: SangriaDto?): DadosImpressao? {
        return turnoImpressoApiService.registrarSuprimento(dto)
    }

    @Throws(Exception::class)
    fun obterDadosImpressao(turnoReferencia: String?): DadosImpressao? {
        // Width code 1 is sent when the helper describes the configured paper as "60mm", and 2 for
        // any other description. When the settings are unset they default to "80mm" and
        // "nao_definido".
        val larguraBobinaImpressao: Int =
            if (HelperLarguraBobinaImpressao.getLarguraBobinaImpressao(
                    SettingHelper.getInstance(App.getContext()).getString("printWidth", "80mm"),
                    SettingHelper.getInstance(App.getContext()).getString("printerType", "nao_definido")
                )
                    .descricao == "60mm"
            ) {
                1
            } else {
                2
            }
        val dto = ImpressoTurnoDto(
            turnoReferencia ?: "",
            larguraBobinaImpressao, 0.0
        )
        return turnoImpressoApiService.get(dto)
    }

    @Throws(Exception::class)
    fun imprimirSuprimento(valor: Double): DadosImpressao? {
        // Uses the same width rule as obterDadosImpressao: a "60mm" description gives 1, and
        // anything else gives 2.
        val larguraBobinaImpressao: Int =
            if (HelperLarguraBobinaImpressao.getLarguraBobinaImpressao(
                    SettingHelper.getInstance(App.getContext()).getString("printWidth", "80mm"),
                    SettingHelper.getInstance(App.getContext()).getString("printerType", "nao_definido")
                )
                    .descricao == "60mm"
            ) {
                1
            } else {
                2
            }
        // Here the shift reference is null and the amount is the given valor, the reverse of the
        // dto built in obterDadosImpressao.
        val dto = ImpressoTurnoDto(null, larguraBobinaImpressao, valor)
        return turnoImpressoApiService.imprimirSuprimento(dto)
    }

    public override fun dispose() {
        TurnoService.Companion.instance = null
    }
}
