/*
 * Wraps a possibly null Ticket for data binding. projectAsViewModel must be called to fill the
 * observable fields from the ticket, and until then they stay empty. fromTickets builds and
 * projects a whole list in one step.
 */
package br.com.zendenex.mobile.ui.ticket.lista

import androidx.databinding.ObservableField
import br.com.zendenex.mobile.data.local.models.tickets.Ticket
import br.com.zendenex.mobile.ui.base.viewmodels.ViewModelBase
import java.text.SimpleDateFormat
import java.util.Locale

class TicketViewModel(model: Ticket?) : ViewModelBase<Ticket>(model) {
    val descricao = ObservableField<String>()
    val periodoVigenciaInicial = ObservableField<String>()
    val periodoVigenciaFinal = ObservableField<String>()
    var referencia: String = ""

    override fun projectAsViewModel() {
        // The pattern gives values like 05/03/24 14:30. A null date sets its field to null rather
        // than an empty string, and with no model every field keeps its previous value.
        val dateFormat = SimpleDateFormat("dd/MM/yy HH:mm", Locale.getDefault())
        model?.let { ticket ->
            descricao.set(ticket.descricao)
            periodoVigenciaInicial.set(ticket.periodoVigenciaInicial?.let(dateFormat::format))
            periodoVigenciaFinal.set(ticket.periodoVigenciaFinal?.let(dateFormat::format))
            referencia = ticket.referencia.orEmpty()
        }
    }

    // The stored value is kept, but the id is always read from the model (-1 without one)
    override var id: Int = 0
        get() = model?.id ?: -1
        protected set(value) { field = value }

    /**
     * Throws instead of returning null, so callers must only use it once a ticket is present.
     */
    override fun getModel(): Ticket = model ?: throw IllegalStateException("Model is null")

    companion object {
        @JvmStatic
        fun fromTickets(models: List<Ticket>?): List<TicketViewModel> {
            // A null list yields an empty list, and each item is already projected.
            return models?.map { TicketViewModel(it).apply { projectAsViewModel() } } ?: emptyList()
        }
    }
}
