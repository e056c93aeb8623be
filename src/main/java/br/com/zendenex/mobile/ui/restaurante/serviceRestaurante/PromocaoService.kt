/*
 * Pulls promotions page by page from the menu API, asking only for what changed since the stored
 * promotions sync time. Each page is inserted locally as it arrives, and the sync date is stamped
 * once the last page is in. limpar empties the table and resets that date, so the next sync starts
 * from the beginning. The instance property lazily builds one shared service, getInstance returns
 * it, and dispose clears it.
 */
package br.com.zendenex.mobile.ui.restaurante.serviceRestaurante

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.restaurante.PromocaoDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.restaurante.ItemPromocao
import br.com.zendenex.mobile.data.local.models.restaurante.Promocao
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemPromocaoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.restaurante.CardapioApiService
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.utils.HelperString
import java.util.Date

/**
 * The restaurant's promotions, synchronised page by page from the server into the local database.
 */
class PromocaoService private constructor(sincronizacaoDao: SincronizacaoDao?, private val dao: PromocaoDao) :
    EntityVersaoService(sincronizacaoDao) {

    fun sincronizar(registros: Short) {
        // The version sent to the server comes from the last promotions sync date. After limpar,
        // that date is the earliest Date.
        val versao = HelperString.toDataHoraVersao(obterSincronizacao().promocoes)
        var pagina = 1
        // do-while guarantees that page 1 is always requested, even when registros is 0.
        do {
            val dtos = CardapioApiService.getInstance().obterPromocoes(pagina, registros.toInt(), versao)
            dao.insertAll(*dtos.map { dto ->
                Promocao.criar().comIdServidor(dto.id).comAtivo(dto.ativo).comDescricao(dto.descricao)
                    .comDataVigenciaInicial(dto.dataVigenciaInicial).comDataVigenciaFinal(dto.dataVigenciaFinal)
                    .comRespeitarHorario(dto.respeitarHorario).comItens(dto.itens.map(::itemPromocao))
                    .comDiasSemana(dto.diasSemana.map(::itemPromocao))
            }.toTypedArray())
            pagina++
        } while (registros > 0 && dtos.size >= registros)
        // Stamped after every page is inserted. An exception mid-loop keeps the old date, so the
        // next sync asks from the same version.
        atualizarDataHoraSincronizacao()
    }

    /**
     * Copies only the two prices. The same mapper serves both itens and diasSemana.
     */
    private fun itemPromocao(dto: ItemPromocaoDto) = ItemPromocao().also {
        it.precoPromocional = dto.precoPromocional
        it.precoReferencia = dto.precoReferencia
    }

    fun limpar() {
        dao.limparBancoDeDadosPromocoes()
        salvarSincronizacao(obterSincronizacao().comPromocoes(Date(Long.MIN_VALUE)))
    }

    public override fun atualizarDataHoraSincronizacao() {
        salvarSincronizacao(obterSincronizacao().comPromocoes(Date()))
    }

    public override fun dispose() {
        _instance = null
    }

    companion object {
        private var _instance: PromocaoService? = null

        @get:JvmName("obterInstancia")
        val instance: PromocaoService
            get() = _instance ?: PromocaoService(App.database.sincronizacaoDao, App.database.promocaoDao).also { _instance = it }

        @JvmStatic
        fun getInstance(): PromocaoService = instance
    }
}
