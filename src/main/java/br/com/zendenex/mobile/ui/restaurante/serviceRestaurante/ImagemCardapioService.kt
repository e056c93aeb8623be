/*
 * Stores menu images taken from the menu DTOs that CardapioService fetches, and looks them up by
 * server id. Each sync method turns the DTO list into ImagemCardapio rows through
 * CardapioProjection and passes them to the DAO. The instance comes from getInstance, which builds
 * it from App.database on first use. dispose drops it, so the next call builds a new one.
 */
package br.com.zendenex.mobile.ui.restaurante.serviceRestaurante

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.restaurante.ImagemCardapioDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemCardapio
import br.com.zendenex.mobile.data.projections.restaurante.CardapioProjection
import br.com.zendenex.mobile.data.remote.dto.restaurantes.CardapioDto
import br.com.zendenex.mobile.services.EntityVersaoService

import java.util.Date

import kotlin.jvm.JvmStatic

class ImagemCardapioService : EntityVersaoService {

    private val dao: ImagemCardapioDao

    constructor(sincronizacaoDao: SincronizacaoDao?, dao: ImagemCardapioDao) : super(sincronizacaoDao) {
        this.dao = dao
    }

    private constructor() : super(App.database.sincronizacaoDao) {
        this.dao = App.database.imagemCardapioDao
    }

    /**
     * CardapioService calls this for the pages after the first. It differs from sincronizarTodos
     * only in calling replaceAll instead of replaceAllTodos, and neither method writes the sync
     * date.
     */
    fun sincronizar(registros: MutableList<CardapioDto>?) {
        val cardapios = CardapioProjection.morfarCollectionImagem(registros)
        if (cardapios != null) {
            dao.replaceAll(*cardapios)
        }
    }

    fun sincronizarTodos(registros: MutableList<CardapioDto>?) {
        val cardapios = CardapioProjection.morfarCollectionImagem(registros)
        if (cardapios != null) {
            dao.replaceAllTodos(*cardapios)
        }
    }

    /**
     * A null id returns null without querying the DAO.
     */
    fun obterPoridServidor(idServidor: String?): ImagemCardapio? {
        return idServidor?.let { dao.findByIdServidor(it) }
    }

    /**
     * Besides emptying the table, resets the image sync date to Date(Long.MIN_VALUE), the earliest
     * value a Date can hold.
     */
    fun limpar() {
        dao.limparBancoDeDadosImagemCardapio()
        atualizarDataHoraSincronizacao(Date(java.lang.Long.MIN_VALUE))
    }

    fun atualizarDataHoraSincronizacao(novaData: Date?) {
        salvarSincronizacao(obterSincronizacao().comImagemCardapios(novaData))
    }

    public override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comImagemCardapios(Date()))
    }

    public override fun dispose() {
        instance = null
    }

    companion object {

        @JvmField var instance: ImagemCardapioService? = null

        @JvmStatic
        fun getInstance(): ImagemCardapioService? {
            if (instance == null)
                instance = ImagemCardapioService()
            return instance
        }
    }
}
