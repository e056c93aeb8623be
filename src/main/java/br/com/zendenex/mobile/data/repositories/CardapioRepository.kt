/*
 * Reads menu data through ORMLite DAOs held by one shared repository, obtained from getContext.
 * Each query method builds its query through a safe-call chain. It returns null either when the
 * DAO is null or when the query throws, so callers must handle null as well as an empty list.
 */
package br.com.zendenex.mobile.data.repositories

import android.content.Context
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemAdicional
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaContaComponente
import br.com.zendenex.mobile.data.local.models.restaurante.Observacao
import br.com.zendenex.mobile.data.local.models.sincronizacoes.Sincronizacao
import com.j256.ormlite.dao.Dao

class CardapioRepository private constructor(context: Context) {
    private var cardapioDao: Dao<Cardapio, Int>? = null
    private var itemCardapioDao: Dao<ItemCardapio, Int>? = null

    @Suppress("PropertyName")
    private var componentesDao: Dao<ItemMesaContaComponente, Int>? = null

    @Suppress("PropertyName")
    private var adicionaisDao: Dao<ItemAdicional, Int>? = null

    @Suppress("PropertyName")
    private var observacaoDao: Dao<Observacao, Int>? = null

    @Suppress("unused")
    private var sincronizacoesDao: Dao<Sincronizacao, Int>? = null

    companion object {
        private var instance: CardapioRepository? = null
        private const val TAG = "CardapioRepository"

        /**
         * Creates the repository on the first call and returns that same instance afterwards; the
         * context passed on later calls is not used.
         */
        fun getContext(context: Context): CardapioRepository {
            if (instance == null)
                instance =
                    CardapioRepository(context)

            return instance!!
        }
    }

    fun obterTodos(idEmpresa: String): List<Cardapio>? {
        try {
            // Returns only the active menus of the given company, sorted by the ordem column in
            // ascending order.
            return cardapioDao?.queryBuilder()?.orderBy("ordem", true)?.where()
                ?.eq("idEmpresa", idEmpresa)?.and()
                ?.eq("ativo", true)?.query()
        } catch (e: Exception) {
            e.printStackTrace()

            return null
        }
    }

    fun obterObservacoes(): List<Observacao>? {
        try {
            // Grouping by the observacao text makes each distinct note come back once.
            return observacaoDao?.queryBuilder()?.groupBy("observacao")?.query()
        } catch (e: Exception) {
            e.printStackTrace()

            return null
        }
    }
}
