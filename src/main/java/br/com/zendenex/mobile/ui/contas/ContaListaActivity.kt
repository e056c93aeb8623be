/*
 * Loads every stored account off the main thread, fills the list, and on a tap returns that
 * account to the caller and closes the screen.
 */
package br.com.zendenex.mobile.ui.contas

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ContasAdapter
import br.com.zendenex.mobile.data.local.models.financeiros.Conta
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The company's accounts (the Contas module): the one tapped comes back as its id under Conta's class name. */
class ContaListaActivity : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_selecao)
        title = getString(R.string.contas_titulo)
        lifecycleScope.launch {
            // findAll runs on the IO dispatcher; the rest of the block resumes on the main thread,
            // where it can touch the views.
            val contas = withContext(Dispatchers.IO) { App.database.contaDao.findAll() }
            val lista = findViewById<ListView>(R.id.lvRegistros)
            findViewById<TextView>(R.id.txtListaVazia).visibility = if (contas.isEmpty()) View.VISIBLE else View.GONE
            // Each account is projected before it reaches the adapter, so its description is
            // already set.
            lista.adapter = ContasAdapter(layoutInflater, contas.map { ContaViewModel(it).apply { projectAsViewModel() } })
            // The row's view id is the account's id (ContasAdapter).
            lista.setOnItemClickListener { _, view, _, _ ->
                setResult(RESULT_OK, Intent().putExtra(Conta::class.java.name, view.id))
                // The result is set before finish, so the caller receives it.
                finish()
            }
        }
    }
}
