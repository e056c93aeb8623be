/*
 * Lists the payment forms stored in the local database by description and hands the tapped one
 * back to the caller. onCreate reads the forms on the IO dispatcher inside the activity's
 * lifecycle scope. Back on the main thread it fills a simple list and shows the empty-list text
 * only when nothing came back. A tap puts that form's id in the result and finishes the activity.
 */
package br.com.zendenex.mobile.ui.formaspagamento

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.formaspagamento.FormaPagamento
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The company's payment forms: the one tapped comes back as its id under FormaPagamento's class name. */
class FormasPagamentoListaActivity : ActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lista_selecao)
        title = getString(R.string.formas_pagamento_titulo)
        lifecycleScope.launch {
            val formas = withContext(Dispatchers.IO) { App.database.formaPagamentoDao.findAll() }
            val lista = findViewById<ListView>(R.id.lvRegistros)
            findViewById<TextView>(R.id.txtListaVazia).visibility = if (formas.isEmpty()) View.VISIBLE else View.GONE
            // A null description shows as an empty row rather than being dropped, so row positions
            // still index the same forms list the click handler reads.
            lista.adapter = ArrayAdapter(this@FormasPagamentoListaActivity, android.R.layout.simple_list_item_1, formas.map { it.descricao.orEmpty() })
            lista.setOnItemClickListener { _, _, posicao, _ ->
                setResult(RESULT_OK, Intent().putExtra(FormaPagamento::class.java.name, formas[posicao].id))
                finish()
            }
        }
    }
}
