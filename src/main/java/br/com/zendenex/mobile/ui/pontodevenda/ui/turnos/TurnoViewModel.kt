package br.com.zendenex.mobile.ui.pontodevenda.ui.turnos

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.remote.dto.turnos.FechamentoDto
import br.com.zendenex.mobile.data.remote.dto.turnos.SangriaDto
import br.com.zendenex.mobile.data.remote.dto.turnos.TurnoDto
import br.com.zendenex.mobile.models.dadosimpressao.DadosImpressao
import br.com.zendenex.mobile.services.digisatdesktop.TurnoService
import br.com.zendenex.mobile.services.digisatweb.TurnoServiceWeb
import br.com.zendenex.mobile.utils.HelperLarguraBobinaImpressao
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper

/**
 * The point of sale's cash shift: opening, closing, withdrawal (sangria) and deposit (suprimento),
 * each sent to the server (web or desktop). The last closed shift is kept for its reprint.
 */
class TurnoViewModel {

    /** Reference of the last shift closed here; its closing report can be printed again. */
    var idTurnoFechamento: String = ""

    @Throws(Exception::class)
    fun abrir(saldoInicial: Double): TurnoDto? =
        if (HelperZendenexWeb.isWeb) TurnoServiceWeb.getInstance().abrirTurno(saldoInicial)
        else TurnoService.getInstance()?.abrirTurno(saldoInicial)

    /** Closes the shift with the cash counted in the drawer; the other species are left to the server. */
    @Throws(Exception::class)
    fun fechar(totalEspecie: Double, observacao: String): TurnoDto? {
        val dto = FechamentoDto(observacao, 0.0, 0.0, 0.0, 0.0, 0.0, totalEspecie, 0.0, 0.0, 0.0, 0.0, 0.0)
        val turno = if (HelperZendenexWeb.isWeb) TurnoServiceWeb.getInstance().fecharTurno(dto)
        else TurnoService.getInstance()?.fecharTurno(dto)
        turno?.id?.let { idTurnoFechamento = it }
        return turno
    }

    /** A withdrawal of cash; the server answers with its receipt. */
    @Throws(Exception::class)
    fun registrarSangria(valor: Double, observacao: String): DadosImpressao? {
        val dto = SangriaDto(valor, ESPECIE_DINHEIRO, observacao, larguraBobinaImpressao())
        return if (HelperZendenexWeb.isWeb) TurnoServiceWeb.getInstance().registrarSangria(dto)
        else TurnoService.getInstance()?.registrarSangria(dto)
    }

    /** A deposit of cash; the server answers with its receipt. */
    @Throws(Exception::class)
    fun registrarSuprimento(valor: Double, observacao: String): DadosImpressao? {
        val dto = SangriaDto(valor, ESPECIE_DINHEIRO, observacao, larguraBobinaImpressao())
        return if (HelperZendenexWeb.isWeb) TurnoServiceWeb.getInstance().registrarSuprimento(dto)
        else TurnoService.getInstance()?.registrarSuprimento(dto)
    }

    /** 1 for a 60mm roll, 2 otherwise, as the shift services send it. */
    private fun larguraBobinaImpressao(): Int {
        val settings = SettingHelper.getInstance(App.getContext())
        val largura = HelperLarguraBobinaImpressao.getLarguraBobinaImpressao(
            settings.getString("printWidth", "80mm"), settings.getString("printerType", "nao_definido")
        )
        return if (largura.descricao == "60mm") 1 else 2
    }

    companion object {
        private const val ESPECIE_DINHEIRO = "Dinheiro"
    }
}
