/*
 * Drives the point-of-sale screen under Robolectric through its shift menu against ServidorDeTeste
 * and checks two things: the shift records that the server then holds, and the text written to
 * ImplementacaoTermica.papel. Each test starts the server and clears the paper in iniciar. Most
 * tests open a shift through TurnoService first and then build the activity with abrirPdv. They
 * pick a menu entry with operar, whose index selects the operation: 0 opening, 1 closing, 2
 * withdrawal, 3 deposit. They then wait with esperar until the print or the screen change appears
 * before asserting on turno().
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.turnos

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.remote.ServidorDeTeste
import br.com.zendenex.mobile.data.remote.esperar
import br.com.zendenex.mobile.data.remote.fora
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemMovimentacaoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.ItemPagamentoDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.movimentacoes.MovimentacaoApiService
import br.com.zendenex.mobile.services.digisatdesktop.TurnoService
import br.com.zendenex.mobile.ui.pontodevenda.PontoVendaActivity
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.utils.SettingHelper
import com.altania.e1.Impressora.Impressoras.ImplementacaoTermica
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** The point of sale's cash shift (menu Turno) against the ERP server stand-in, printing on an M8 printer. */
@RunWith(RobolectricTestRunner::class)
class PontoVendaTurnoTest {

    /**
     * JUnit builds a new instance for each test, so each test gets its own server, started in
     * iniciar and stopped in parar.
     */
    private val servidor = ServidorDeTeste()

    @Before
    fun iniciar() {
        servidor.iniciar()
        SettingHelper.getInstance(App.getContext()).setString("printerType", "m8_printer")
        // Clearing the paper makes each contains check see only this test's printout. Reset and
        // read both lock papel, so they never run at the same time as other code holding that
        // lock.
        synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.reset() }
    }

    @After
    fun parar() = servidor.parar()

    /**
     * Decodes the printed bytes with the IBM850 charset, so accented labels compare as text.
     */
    private fun impresso() = synchronized(ImplementacaoTermica.papel) { ImplementacaoTermica.papel.toString("IBM850") }

    /**
     * Returns the newest shift, the last element of the server's turnos array. It throws
     * NoSuchElementException if no shift exists yet.
     */
    private fun turno(): JsonObject = servidor.obter("turnos").asJsonArray.last().asJsonObject

    private fun abrirPdv(): PontoVendaActivity {
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        // Waits for the printer as well as the sale screen, so the later steps that print have a
        // printer to use.
        esperar { activity.fragmentAtual is PontoVendaVendaFragment && activity.printer != null }
        return activity
    }

    /** Menu Turno, then the [operacao]-th choice; the step's amount and note typed and confirmed. */
    private fun operar(activity: PontoVendaActivity, operacao: Int, valor: String, observacao: String) {
        shadowOf(activity).clickMenuItem(R.id.action_turnos)
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(operacao)
        // confirmar calls requireView, which throws until the fragment's view exists, so the wait
        // must include view != null.
        esperar { activity.fragmentAtual is TurnoFragmentBase<*> && activity.fragmentAtual!!.view != null }
        confirmar(activity, valor, observacao)
    }

    /**
     * Both fields are always set, so any text already in them is replaced. An omitted note becomes
     * an empty field.
     */
    private fun confirmar(activity: PontoVendaActivity, valor: String, observacao: String = "") {
        val tela = activity.fragmentAtual!!.requireView()
        tela.findViewById<EditText>(R.id.etValor).setText(valor)
        tela.findViewById<EditText>(R.id.etObservacao).setText(observacao)
        tela.findViewById<View>(R.id.btnConfirmar).performClick()
    }

    @Test
    fun withSalesOnlyInAnOpenShiftTheShiftIsOpenedFirstAndThenTheSaleStarts() {
        // Set before the activity is built, so it opens on TurnoAberturaFragment instead of the
        // sale screen.
        SettingHelper.getInstance(App.getContext()).setBoolean("soVenderComTurnoAberto", true)
        val activity = Robolectric.buildActivity(PontoVendaActivity::class.java).setup().get()
        esperar { activity.fragmentAtual is TurnoAberturaFragment && activity.fragmentAtual!!.view != null }

        // The amount is typed with a comma, "150,00", and the server stores it as SaldoInicial
        // 150.0.
        confirmar(activity, "150,00")
        esperar { activity.fragmentAtual is PontoVendaVendaFragment }
        assertTrue(turno().get("Ativo").asBoolean)
        assertEquals(150.0, turno().get("SaldoInicial").asDouble, 0.001)
        assertTrue(activity.getTurnoDto()!!.ativo)
    }

    @Test
    fun closingTheShiftKeepsTheCountedCashAndPrintsTheClosingReportWithItsSales() {
        fora { TurnoService.getInstance()!!.abrirTurno(100.0) }
        // A sale of 30.00 in cash posted during the shift.
        fora {
            MovimentacaoApiService.getInstance().efetivarDocumentoFiscalConsumidorFinal(MovimentacaoDto().apply {
                itens = listOf(ItemMovimentacaoDto().apply { produtodescricao = "Misto quente"; quantidade = 3.0; precoVenda = 10.0 })
                pagamentos = listOf(ItemPagamentoDto().apply { valor = 30.0; dinheiro = true })
            })
        }
        val activity = abrirPdv()
        operar(activity, 1, "180", "Fim do dia")
        // The as? cast yields null while the latest dialog is another type, such as the
        // android.app menu dialog, so the wait continues until the appcompat confirmation shows.
        esperar { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // Worked total: opening 100.00 plus the 3 × 10.00 cash sale gives 130.00 in cash. The [.,]
        // classes accept either decimal separator.
        esperar { impresso().contains("FECHAMENTO DE TURNO") }
        // Each label first and its value after it; the sale counted, in the cash too.
        for (linha in listOf("Saldo inicial\\s+100[.,]00", "Vendas \\(1\\)\\s+30[.,]00", "Saldo em caixa\\s+130[.,]00"))
            assertTrue(linha, Regex(linha).containsMatchIn(impresso()))
        val fechamento = turno().getAsJsonObject("Fechamento").getAsJsonObject("FechamentoMobile")
        assertFalse(turno().get("Ativo").asBoolean)
        // The counted 180 is stored as typed, even though the printed cash balance is 130.00.
        assertEquals(180.0, fechamento.get("TotalEspecie").asDouble, 0.001)
        assertEquals("Fim do dia", fechamento.get("Observacao").asString)
    }

    @Test
    fun aWithdrawalIsKeptInTheOpenShiftAndItsReceiptPrinted() {
        fora { TurnoService.getInstance()!!.abrirTurno(100.0) }
        val activity = abrirPdv()
        operar(activity, 2, "40,50", "Depósito no banco")

        esperar { impresso().contains("SANGRIA") }
        // single() throws unless exactly one movement exists, so the withdrawal was recorded once.
        val sangria = turno().getAsJsonArray("Movimentos").single().asJsonObject
        assertEquals("sangria", sangria.get("Tipo").asString)
        assertEquals(40.5, sangria.get("Valor").asDouble, 0.001)
        assertEquals("Dinheiro", sangria.get("Especie").asString)
        // After the receipt prints, the screen returns to the sale fragment.
        esperar { activity.fragmentAtual is PontoVendaVendaFragment }
    }

    @Test
    fun aDepositIsKeptInTheOpenShiftAndItsReceiptPrinted() {
        fora { TurnoService.getInstance()!!.abrirTurno(100.0) }
        val activity = abrirPdv()
        operar(activity, 3, "25", "Troco")

        esperar { impresso().contains("SUPRIMENTO") }
        val suprimento = turno().getAsJsonArray("Movimentos").single().asJsonObject
        assertEquals("suprimento", suprimento.get("Tipo").asString)
        assertEquals(25.0, suprimento.get("Valor").asDouble, 0.001)
        esperar { activity.fragmentAtual is PontoVendaVendaFragment }
    }

    @Test
    fun aSecondOpeningIsRefusedWithTheServersMessage() {
        fora { TurnoService.getInstance()!!.abrirTurno(100.0) }
        val activity = abrirPdv()
        operar(activity, 0, "50", "")

        esperar { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        val mensagem = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()
        assertEquals("Já existe um turno aberto.", mensagem)
        // The array still has one element, so the refused opening created no new shift. The screen
        // stays on the opening form.
        assertEquals(1, servidor.obter("turnos").asJsonArray.size())
        assertTrue(activity.fragmentAtual is TurnoAberturaFragment)
    }
}
