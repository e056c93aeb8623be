/*
 * Keeps the waiter-call options in a local table and records, in the shared sync record, when they
 * were last synchronised. sincronizar fetches the options in one request, hands the mapped set to
 * replaceAll, then stamps the notifications date. limpar empties the table and resets that date to
 * the earliest Date. enviarNotificacao posts one message and only checks the reply. getInstance
 * lazily builds one shared instance, and dispose drops it.
 */
package br.com.zendenex.mobile.ui.restaurante.serviceRestaurante

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.restaurante.OpcaoNotificacaoDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.restaurante.OpcaoNotificacao
import br.com.zendenex.mobile.data.remote.ApiZendenexService
import br.com.zendenex.mobile.data.remote.dto.restaurantes.NotificacaoMensagemDto
import br.com.zendenex.mobile.exceptions.ServerConnectionException
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.SettingHelper
import java.util.Date

/**
 * The waiter-call options (synchronised from the server and kept locally) and sending a table's call.
 */
class NotificacaoService private constructor(sincronizacaoDao: SincronizacaoDao?, private val dao: OpcaoNotificacaoDao) :
    EntityVersaoService(sincronizacaoDao) {

    /**
     * Options are returned in ascending order of their ordem field, whatever order the DAO gives.
     */
    fun obterTodos(): List<OpcaoNotificacao> = dao.findOpcaoNotificacao().sortedBy { it.ordem }

    /** Demo mode has no server and no bundled options, so nothing is fetched. */
    fun sincronizar(registros: Short) {
        if (SettingHelper.getInstance(App.context).getBoolean("demo", false)) return
        // execute runs the request on the calling thread and waits for the reply, so the caller
        // must not be a thread that cannot block.
        val resposta = ApiZendenexService.getInstance().notificacaoApi.obterOpcoes().execute()
        // A missing body becomes ServerConnectionException. validate then checks the reply before
        // anything local is touched.
        val dto = resposta.body() ?: throw ServerConnectionException()
        dto.validate()
        // A null data list maps to an empty array passed to replaceAll.
        dao.replaceAll(*dto.data.orEmpty().map {
            OpcaoNotificacao.criar().comIdServidor(it.id).comAtivo(it.ativo).comTexto(it.texto)
                .comMostrarQuantidade(it.mostrarQuantidade).comOrdem(it.ordem)
        }.toTypedArray())
        // Reached only when nothing above threw, so a failed fetch or validation leaves the
        // previous sync date in place.
        atualizarDataHoraSincronizacao()
    }

    fun enviarNotificacao(notificacao: NotificacaoMensagemDto) {
        val resposta = ApiZendenexService.getInstance().notificacaoApi.enviar(notificacao).execute()
        (resposta.body() ?: throw ServerConnectionException()).validate()
    }

    fun limpar() {
        dao.limparBancoDeDadosOpcaoNotificacaos()
        // The earliest representable Date marks notifications as never synchronised.
        salvarSincronizacao(obterSincronizacao().comNotificacoes(Date(Long.MIN_VALUE)))
    }

    public override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comNotificacoes(Date()))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {
        @JvmField var instance: NotificacaoService? = null

        @JvmStatic
        fun getInstance(): NotificacaoService? {
            if (instance == null) instance = NotificacaoService(App.database.sincronizacaoDao, App.database.opcaoNotificacaoDao)
            return instance
        }
    }
}
