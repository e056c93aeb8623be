/*
 * Keeps the descriptions in memory as they are edited. adicionar and salvar take a View, so they
 * are click handlers. The screen never writes preferences itself; it only returns the list as its
 * result.
 */
package br.com.zendenex.mobile.ui.autoatendimento.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ListView
import androidx.preference.PreferenceManager
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.DescriptionsAdapter
import br.com.zendenex.mobile.ui.base.activities.ActivityBase

/**
 * Edits the self-service item descriptions of the settings ("itemautoatendimento"): adds and
 * removes entries and hands the list back under "itens".
 */
class AutoatendimentoItemActivity : ActivityBase() {

    private val itens = ArrayList<String>()
    private lateinit var adapter: DescriptionsAdapter
    private lateinit var etItem: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autoatendimento_item)
        setTitle(R.string.title_itens_autoatendimento)
        PreferenceManager.getDefaultSharedPreferences(this)
            .getStringSet("itemautoatendimento", null)?.let { itens.addAll(it.sorted()) }
        etItem = findViewById(R.id.etItem)
        adapter = DescriptionsAdapter(this, R.layout.list_item_description, itens)
        findViewById<ListView>(R.id.lvItens).adapter = adapter
    }

    fun adicionar(view: View) {
        val item = etItem.text.toString().trim()
        // Input is trimmed before the checks. Blank input is ignored, and so is an exact
        // duplicate: " Suco " matches "Suco", but "suco" differs by case and is added.
        if (item.isEmpty() || itens.contains(item)) return
        itens.add(item)
        adapter.notifyDataSetChanged()
        etItem.text.clear()
    }

    fun salvar(view: View) {
        // Returns the whole current list, changed or not. A back press finishes without this
        // result.
        setResult(Activity.RESULT_OK, Intent().putStringArrayListExtra("itens", itens))
        finish()
    }
}
