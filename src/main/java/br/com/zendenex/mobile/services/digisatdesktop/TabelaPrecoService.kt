/*
 * Reads price tables from the local database and synchronizes them from the server. sincronizar
 * pages through the API from the last stored version. Each table is tagged with the head-office
 * company reference and replaced. For each table, its old items are then deleted and its current
 * items rewritten in batches. The sync date is written once, after the loop ends, including when a
 * page comes back empty. A null API response throws before the date is saved, so the next run
 * repeats from the same version.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.daos.produstosservicos.ItemTabelaPrecoDao
import br.com.zendenex.mobile.data.local.daos.produstosservicos.TabelaPrecoDao
import br.com.zendenex.mobile.data.local.daos.sincronizacoes.SincronizacaoDao
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.projections.produtosservicos.TabelaPrecoProjection
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.TabelaPrecoApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.EntityVersaoService
import br.com.zendenex.mobile.ui.tabelaspreco.TabelaPrecoViewModel
import br.com.zendenex.mobile.utils.HelperString
import java.util.Date
import kotlin.math.ceil
import kotlin.math.min

class TabelaPrecoService(
    sincronizacaoDao: SincronizacaoDao?,
    private val dao: TabelaPrecoDao,
    private val itemDao: ItemTabelaPrecoDao,
    private val apiService: TabelaPrecoApiService
) : EntityVersaoService(sincronizacaoDao) {

    private constructor() : this(
        App.database.sincronizacaoDao,
        App.database.tabelaPrecoDao,
        App.database.itemTabelaPrecoDao,
        TabelaPrecoApiService.getInstance()
    )

    // --- LEITURA ---

    fun obter(): List<TabelaPrecoViewModel> {
        // Usa a projection para converter Entidade -> ViewModel
        return TabelaPrecoProjection.projectedAsCollectionViewModel(dao.findAll())
    }

    fun obterPorId(id: Int): TabelaPreco? {
        return dao.findById(id)
    }

    fun obterPorTabelaPrecoReferencia(tabelaPrecoReferencia: String?): TabelaPreco? {
        // O DAO e a Tabela retornam TabelaPreco (Model), não ViewModel
        return dao.findByReferencia(tabelaPrecoReferencia)
    }

    /**
     * Returns null both for a null table and when the item query yields null, rather than
     * returning the table without items. A null company reference is passed on as an empty string.
     */
    fun preencherItens(tabelaPreco: TabelaPreco?, empresaReferencia: String?): TabelaPreco? {
        if (tabelaPreco == null) return null

        // Busca os itens usando a chave de negócio (Referencia) da tabela de preço pai
        val itens = itemDao.findAll(tabelaPreco.getTabelaPrecoReferencia(), empresaReferencia.orEmpty())

        return if (itens != null) {
            tabelaPreco.comItens(itens)
        } else {
            null
        }
    }

    // --- SINCRONIZAÇÃO ---

    fun sincronizar(registros: Short) {
        var pagina: Short = 1
        do {
            // Constant within one run, because the date is only saved after the loop.
            val dataUltimaSinc = obterSincronizacao().tabelasPreco
            val versao = HelperString.toDataHoraVersao(dataUltimaSinc)

            // 1. Chama API
            val response = apiService.get(pagina, registros, versao)
                ?: throw Exception("Erro ao obter dados da API: resposta nula.")

            // 2. Converte DTO -> Model (Projection)
            val tabelaPrecos = TabelaPrecoProjection.morfarCollection(response)

            // An empty or null page ends the loop, and the date is still stamped afterwards.
            if (tabelaPrecos.isNullOrEmpty()) {
                break
            }

            // 3. Atualiza dados fixos (Pai)
            tabelaPrecos.forEach { it.comEmpresaReferencia(DadosUsuarioLogado.empresaReferenciaMatriz) }
            // Parent tables are written before their items.
            dao.replaceAll(*tabelaPrecos)

            // 4. Atualiza Itens (Filhos)
            for (tabela in tabelaPrecos) {
                // Limpa itens antigos vinculados à tabela de preço atualizada
                itemDao.delete(tabela.idServidor)

                val itens = tabela.itens
                if (itens != null) {
                    // Salva os itens em lotes de 999
                    val tamanhoLote = 999
                    // For example, 2500 items give ceil(2500 / 999) = 3 batches.
                    val quantidadeLotes = ceil(itens.size.toDouble() / tamanhoLote.toDouble()).toInt()

                    for (i in 0 until quantidadeLotes) {
                        val start = i * tamanhoLote
                        // The end is clamped to the item count and is exclusive. With 2500 items
                        // the ranges are 0–999, 999–1998 and 1998–2500, so the last batch holds
                        // 502 items.
                        val end = min((start + tamanhoLote).toDouble(), itens.size.toDouble()).toInt()

                        // Cria o lote fatiado
                        val loteDeItens = itens.copyOfRange(start, end).filterNotNull().toTypedArray()

                        // Salva o lote
                        itemDao.replaceAll(*loteDeItens)
                    }
                }
            }

            // 5. Verifica paginação da API
            if (tabelaPrecos.size < registros) {
                break
            }

            pagina++
        } while (true)
        // Reached only when the loop exits normally, so an exception from the API leaves the
        // previous date in place.
        atualizarDataHoraSincronizacao()
    }

    // --- CONTROLE DE SINCRONIZAÇÃO & LIMPEZA ---

    override fun atualizarDataHoraSincronizacao() {
        val sincronizacao = obterSincronizacao().comTabelasPreco(Date())
        salvarSincronizacao(sincronizacao)
    }

    fun atualizarDataHoraSincronizacao(novaData: Date?) {
        val sincronizacao = obterSincronizacao().comTabelasPreco(novaData)
        salvarSincronizacao(sincronizacao)
    }

    fun limpar() {
        dao.limparBancoDeDadosTabelaPreco()
        // Reseta a data para sincronizar tudo novamente na próxima chamada
        atualizarDataHoraSincronizacao(Date(Long.MIN_VALUE))
    }

    companion object {
        @JvmField var instance: TabelaPrecoService? = null

        @JvmStatic
        fun getInstance(): TabelaPrecoService {
            if (instance == null) {
                instance = TabelaPrecoService()
            }
            return instance!!
        }
    }

    public override fun dispose() {
        instance = null
    }
}
