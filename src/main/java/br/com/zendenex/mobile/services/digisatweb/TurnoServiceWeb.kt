package br.com.zendenex.mobile.services.digisatweb

import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.data.remote.services.digisatweb.turnos.TurnoApiWebService

class TurnoServiceWeb private constructor() {

    fun obterTurno(): TurnoDto? = TurnoApiWebService.instance?.getTurnoAberto()

    companion object {
        @JvmStatic
        fun getInstance(): TurnoServiceWeb = TurnoServiceWeb()
    }
}
