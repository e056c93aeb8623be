/*
 * Lists the company's menus as checkable rows and saves which ones are shown. carregar runs on IO,
 * fills cardapios and returns the rows in the same order, so row i is cardapios[i]. The save
 * button is wired only after loading, which keeps salvar from running on an empty list. salvar
 * writes both tables and raises the reload flags. titulo, carregar and salvar are open so that
 * subclasses can change the title, the source and the save.
 */
package br.com.zendenex.mobile.ui.restaurante

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.MostrarCardapio
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import br.com.zendenex.mobile.utils.Constantes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Opened from the restaurant settings (cardapiosselecionados): ticks the company's menus that the
 * device shows. Saving keeps the choice (MostrarCardapio, which the menu sync applies) and marks
 * the menu screens for reloading.
 */
open class SelecionarCardapiosActivity : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selecionar_cardapios)
        title = getString(titulo)
        val lista = findViewById<ListView>(R.id.listCardapios)
        lifecycleScope.launch {
            val descricoes = withContext(Dispatchers.IO) { carregar() }
            lista.adapter = ArrayAdapter(this@SelecionarCardapiosActivity,
                android.R.layout.simple_list_item_multiple_choice, descricoes.map { it.first })
            // Checks are set after the adapter exists. Each one follows the second value of its
            // pair.
            descricoes.forEachIndexed { i, descricao -> lista.setItemChecked(i, descricao.second) }
            findViewById<Button>(R.id.btnSalvar).setOnClickListener {
                // The checked states are read on the main thread before saving moves to IO.
                val marcados = descricoes.indices.map { lista.isItemChecked(it) }
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) { salvar(marcados) }
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }
    }

    /**
     * Filled by carregar and read by salvar by index. Its order must match the list rows.
     */
    private var cardapios: List<Cardapio> = emptyList()

    protected open val titulo: Int = R.string.selecionar_cardapios

    /** Each menu's description with whether it is shown now (read off the main thread). */
    protected open fun carregar(): List<Pair<String, Boolean>> {
        cardapios = CardapioService.getInstance()?.obterTodosSemMostrarCardapio(DadosUsuarioLogado.empresaReferencia).orEmpty()
        // A null description shows as an empty row, and only an explicit false leaves a row
        // unticked. For example, null gives ticked and false gives unticked.
        return cardapios.map { (it.descricao ?: "") to (it.mostrarCardapio != false) }
    }

    protected open fun salvar(marcados: List<Boolean>) {
        // marcados has one entry per row, which is one per menu, so the indexes line up.
        cardapios.forEachIndexed { i, cardapio -> cardapio.comMostrarCardapio(marcados[i]) }
        // One MostrarCardapio row per menu, keyed by its idServidor. mostrar is true only when
        // mostrarCardapio is exactly true at this point.
        App.database.mostrarCardapioDao.replaceAllTodos(*cardapios.map {
            MostrarCardapio.criar().apply {
                cardapioReferencia = it.idServidor
                mostrar = it.mostrarCardapio == true
            }
        }.toTypedArray())
        App.database.cardapioDao.replaceAll(*cardapios.toTypedArray())
        // Each flag tells a menu screen to reload. AtendimentoCardapiosFragment reloads on
        // ATUALIZAR_CARDAPIOS and then clears it.
        Constantes.ATUALIZAR_CARDAPIOS = true
        Constantes.ATUALIZAR_CARDAPIOS_PDV = true
        Constantes.ATUALIZAR_CARDAPIOS_SELECIONAR = true
    }
}
