/*
 * Loads the first page of up to LIMITE subgroups from SubGrupoService off the main thread, lists
 * them with check boxes preset from each subgroup's mostrar flag, and on confirm writes the ticks
 * back before returning RESULT_OK. The grupos list is the shared state: row i of the list is
 * grupos[i], so the adapter, the preset ticks and salvar all line up by index. Saving runs on the
 * IO dispatcher and the activity finishes only after it returns.
 */
package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.MostrarGrupo
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo
import br.com.zendenex.mobile.services.digisatdesktop.SubGrupoService
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Chooses the product groups (subgroups) that the point of sale's group grid shows. The choice is
 * kept locally (MostrarGrupo, which the next sync of the subgroups honours) and on the stored
 * subgroups at once.
 */
class SelecionarGruposActivity : ActivityBase() {

    /**
     * Empty until the load finishes, so a confirm before then hands salvar an empty list.
     */
    private var grupos: List<SubGrupo> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selecionar_grupos)
        title = "Grupos do PDV"
        val lista = findViewById<ListView>(R.id.lvGrupos)
        lifecycleScope.launch {
            grupos = withContext(Dispatchers.IO) {
                SubGrupoService.getInstance().obterAtivosMostrarPaginado(LIMITE, 0).toList()
            }
            lista.adapter = ArrayAdapter(this@SelecionarGruposActivity, android.R.layout.simple_list_item_multiple_choice,
                grupos.map { listOfNotNull(it.grupoDescricao, it.subgrupo).joinToString(" / ") })
            grupos.forEachIndexed { i, grupo -> lista.setItemChecked(i, grupo.mostrar) }
        }
        findViewById<android.view.View>(R.id.btnConfirmar).setOnClickListener {
            // The positions are read on the main thread before the coroutine starts;
            // SparseBooleanArray.get gives false for any position never ticked, so every index
            // gets a value.
            val marcados = lista.checkedItemPositions
            lifecycleScope.launch {
                withContext(Dispatchers.IO) { salvar(grupos.indices.map { marcados.get(it) }) }
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun salvar(mostrar: List<Boolean>) {
        // Changes the loaded SubGrupo objects in place, stores them again with the new flag, then
        // mirrors each into a MostrarGrupo keyed by subgrupoReferencia.
        grupos.forEachIndexed { i, grupo -> grupo.mostrar = mostrar[i] }
        App.database.subgrupoDao.insertAll(*grupos.toTypedArray())
        App.database.mostrarGrupoDao.replaceAllTodos(*grupos.map {
            MostrarGrupo.criar().comIdServidor(it.subgrupoReferencia).comDescricao(it.subgrupo).apply {
                grupoReferencia = it.subgrupoReferencia
                this.mostrar = it.mostrar
            }
        }.toTypedArray())
    }

    companion object {
        private const val LIMITE = 1000
    }
}
