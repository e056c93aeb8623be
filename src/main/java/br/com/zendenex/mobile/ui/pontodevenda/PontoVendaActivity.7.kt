package br.com.zendenex.mobile.ui.pontodevenda

import android.app.Activity
import android.app.AlertDialog
import android.util.TypedValue
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.tickets.Ticket
import br.com.zendenex.mobile.data.remote.dto.ticket.TicketCriarDto
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.utils.Constantes
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import br.com.zendenex.mobile.utils.SettingHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {

  companion object {
    @JvmField
    var reeimpressaoticket: Boolean = false

    var numeroguardar: String? = null

    var tipoguardar: String? = null

    var isProdutoServico: Boolean = false
  }

  @JvmField
  var printer: Printer? = null

  var listaBase64: List<String>? = null

  internal fun imprimirticketServidor(listatickets: List<TicketCriarDto>?) {
    lifecycleScope.launch(Dispatchers.IO) {
      try {
        delay(1500)
        val servicotickets =
          SettingHelper.getInstance(App.context).getString("servicoImpressaoTicket", "")
        // Com o serviço de impressão de tickets configurado, a impressão é feita sem impressora local
        val printer: Printer?
        if (servicotickets.isNullOrEmpty() == false && !HelperZendenexWeb.isWeb && (Constantes.RELEASE_SERVIDOR == 0 || Constantes.RELEASE_SERVIDOR >= 20252762 || HelperZendenexWeb.isWeb)) {
          printer = null
        } else {
          printer = getPrinter()
        }
        if (listaBase64.isNullOrEmpty()) {
          // Tickets are sent to the server only while no Base64 list is cached, so a later call
          // reuses the earlier result. A null ticket list leaves it null, and nothing is printed.
          listaBase64 = listatickets?.let { enviarTicketsEmLotes(it) }
        }
        // Copied to a local because the property is mutable and cannot be smart-cast.
        val lista = listaBase64
        if (lista != null) {
          // Both timing settings are parsed in the arguments. A non-numeric value throws and is
          // handled in the catch below.
          HelperDadosImpressao.processarEImprimirTickets(
            applicationContext,
            lista,
            printer,
            SettingHelper.getInstance(applicationContext)
              .getString("tempoEntreImpressosTickets", "1.5")!!.toDouble(),
            SettingHelper.getInstance(applicationContext)
              .getString("espacamentoEntreImpressosTickets", "3")!!.toInt()
          )
        }
        val permitir_reimprimir_ticket = DadosUsuarioLogado.getPerfilUsuarioLogado()!!
          .permitirReimprimirTicket
        // Set to true only when the profile denies reprinting and the user is not admin. A missing
        // profile or user throws and is handled as a print error.
        if (!permitir_reimprimir_ticket && !DadosUsuarioLogado.getUsuario()!!.admin) {
          reeimpressaoticket = true
        }
      } catch (e: Exception) {
        withContext(Dispatchers.Main) {
          this@PontoVendaActivity.tratarErroImpressao(e)
        }
      } finally {
        // Runs after success or failure, on the main thread, so the print flow always ends.
        withContext(Dispatchers.Main) {
          this@PontoVendaActivity.finalizarImpressao()
        }
      }
    }
  }

  /**
   * Exibe um diálogo para que o usuário escolha um ticket de uma lista
   * @param activity Contexto da atividade
   * @param lista Lista de tickets a serem exibidos
   * @param descricaoProduto Descrição do produto relacionado ao ticket
   * @return O ticket selecionado ou null se o usuário cancelar
   */
  suspend fun selecionarTicketDaLista(
    activity: Activity,
    lista: List<Ticket>,
    descricaoProduto: String,
  ): Ticket? {
    return suspendCancellableCoroutine { continuation ->
      if (lista.isEmpty()) {
        // An empty list resumes with null at once and shows no dialog.
        continuation.resume(null) {}
        return@suspendCancellableCoroutine
      }
      val items = lista.map { ticket ->
        val sdf = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())
        // A missing validity date is shown as the current time.
        val inicio = sdf.format(ticket.periodoVigenciaInicial ?: Date())
        val fim = sdf.format(ticket.periodoVigenciaFinal ?: Date())
        "${ticket.descricao} ($inicio à $fim)"
      }.toTypedArray()
      var selectedItem: Ticket? = null
      // Starts at 0 to match the preselected item, so confirming without a tap returns the first
      // ticket.
      var selectedIndex = 0
      // The dialog is not cancelable, so only its two buttons resume the coroutine.
      AlertDialog.Builder(activity)
        .setCustomTitle(TextView(activity).apply {
          text = "Selecione o ticket desejado do produto:\n$descricaoProduto"
          setPadding(32, 32, 32, 16)
          setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
          setTypeface(null, android.graphics.Typeface.BOLD)
          setLineSpacing(4f, 1f)
        })
        .setSingleChoiceItems(items, 0) { _, which ->
          selectedIndex = which
          selectedItem = lista[which]
        }
        .setPositiveButton("Confirmar") { _, _ ->
          if (selectedItem == null) {
            selectedItem = lista[selectedIndex]
          }
          // Checked so a cancelled coroutine is not resumed.
          if (continuation.isActive) continuation.resume(selectedItem)
        }
        .setNegativeButton("Cancelar", { _, _ -> if (continuation.isActive) continuation.resume(null) })
        .setCancelable(false)
        .show()
    }
  }
}
