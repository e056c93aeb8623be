/*
 * Keeps the local ticket table in step with the server and answers ticket queries, while the other
 * ticket operations go straight to TicketApiService. One shared instance is built lazily by
 * getInstance and cleared by dispose, so the next getInstance call builds a fresh one with a new
 * API service and DAO. sincronizar downloads tickets, converts them with TicketProjection and
 * hands them to the DAO. It then stamps the ticket sync time in the sincronizacao record that the
 * other EntityVersaoService subclasses also write to.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.tickets.TicketDao
import br.com.zendenex.mobile.data.local.models.tickets.Ticket
import br.com.zendenex.mobile.data.projections.tickets.TicketProjection
import br.com.zendenex.mobile.data.remote.dto.ticket.TicketCriarDto
import br.com.zendenex.mobile.data.remote.dto.ticket.TicketDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.ticket.TicketApiService
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperString
import java.util.Date

class TicketService private constructor() : EntityVersaoService(App.database.sincronizacaoDao) {
    companion object {
        @JvmField var instance: TicketService? = null
        @JvmStatic
        fun getInstance(): TicketService {
            if (instance == null) {
                instance = TicketService()
            }
            return instance!!
        }
    }

    private val apiService: TicketApiService
    private val dao: TicketDao

    init {
        this.apiService = TicketApiService.getInstance()
        this.dao = App.database.getTicketDao()
    }

    @Throws(Exception::class)
    fun sincronizar(registros: Short) {
        val sincronizacao = obterSincronizacao()
        HelperString.toDataHoraVersao(sincronizacao.ticket)
        // The whole set comes from one call with no paging. The ticket sync time is written only
        // after the DAO has taken the data, so an exception here leaves the previous sync time in
        // place.
        val dtos = apiService.obterTicketsPorPeriodo()
        val tickets = TicketProjection.morfarCollection(dtos)
        this.dao.replaceAllTodos(*tickets)
        atualizarDataHoraSincronizacao()
    }

    // Tickets vigentes com algum produto de condição igual à referência informada
    @Throws(Exception::class)
    fun obterPorProdutoReferencia(produtoServicoEmpresaReferencia: String): MutableList<Ticket>? {
        // Stays null when findAll returns null; otherwise an empty list means no current ticket
        // matched.
        var tickets: MutableList<Ticket>? = null
        val hoje = Date()
        val dados = this.dao.findAll()
        if (dados != null) {
            tickets = ArrayList()
            ticketLoop@ for (t in dados.filterNotNull()) {
                // Only tickets whose validity end is later than now and that carry a condition
                // with an item list are examined, so a ticket with no end date is skipped.
                if (t.periodoVigenciaFinal != null && t.periodoVigenciaFinal!!.after(hoje) && t.detalhe != null && t.detalhe!!.condicao != null && t.detalhe!!.condicao!!.getItensCondicao() != null) {
                    if (t.detalhe!!.condicao!!.getItensCondicao()!!.isEmpty()) continue
                    for (i in t.detalhe!!.condicao!!.getItensCondicao()!!) {
                        if (i.produtosCondicao == null) continue
                        if (i.produtosCondicao!!.isEmpty()) continue

                        for (p in i.produtosCondicao!!) {
                            if (p.produtoServicoEmpresaReferencia == produtoServicoEmpresaReferencia) {
                                tickets.add(t)
                                // Jumping to the next ticket adds each ticket at most once: a
                                // ticket whose two condition items both list the reference appears
                                // in the result only once.
                                continue@ticketLoop
                            }
                        }
                    }
                }
            }
        }

        return tickets
    }

    @Throws(Exception::class)
    fun obterPorReferencia(referencia: String, validar: String): TicketDto? {
        return this.apiService.getValidar(referencia, validar)
    }

    @Throws(Exception::class)
    fun utilizar(referencia: String): Boolean? {
        return this.apiService.utilizar(referencia)
    }

    @Throws(Exception::class)
    fun adicionar(ticketCriarDto: MutableList<TicketCriarDto>?): MutableList<String>? {
        return this.apiService.adicionar(ticketCriarDto)
    }

    override fun atualizarDataHoraSincronizacao() {
        val s = obterSincronizacao()
        // Stamps the current time, so the next sincronizar reads this moment from
        // sincronizacao.ticket.
        salvarSincronizacao(s.comTicket(Date()))
    }

    public override fun dispose() {
        instance = null
    }
}
