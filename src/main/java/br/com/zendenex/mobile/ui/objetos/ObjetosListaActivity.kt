/*
 * Reads every local object on an IO thread, drops null rows and shows the rest in a plain list.
 * Tapping one ends the screen with RESULT_OK and that object's id. The empty label and the adapter
 * are set only after the read, so the screen starts blank.
 */
package br.com.zendenex.mobile.ui.objetos

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.objetos.Objeto
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The synced objects (equipment, vehicles, serials) a service order is opened for: the one tapped comes back as its id under Objeto's class name. */
class ObjetosListaActivity : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_selecao)
        title = getString(R.string.objetos_titulo)
        lifecycleScope.launch {
            val objetos = withContext(Dispatchers.IO) { App.database.objetoDao.findAll().filterNotNull() }
            val lista = findViewById<ListView>(R.id.lvRegistros)
            findViewById<TextView>(R.id.txtListaVazia).visibility = if (objetos.isEmpty()) View.VISIBLE else View.GONE
            lista.adapter = ArrayAdapter(this@ObjetosListaActivity, android.R.layout.simple_list_item_1, objetos)
            // posicao indexes the same filtered list the adapter was built from, so row 2 returns
            // objetos[2].id even when null rows were dropped before it.
            lista.setOnItemClickListener { _, _, posicao, _ ->
                setResult(RESULT_OK, Intent().putExtra(Objeto::class.java.name, objetos[posicao].id))
                finish()
            }
        }
    }
}
