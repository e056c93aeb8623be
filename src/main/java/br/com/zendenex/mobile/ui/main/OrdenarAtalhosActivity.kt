/*
 * Lets the logged-in user reorder and hide the main screen's modules. It loads the saved rows off
 * the main thread and merges them into the module list into the in-memory atalhos, which is
 * redrawn after every move. Saving writes one OrdemModulo per row, with its position as the order,
 * replacing the user's rows in a single transaction. The screen then returns to MainActivity.
 */
package br.com.zendenex.mobile.ui.main

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.modulos.OrdemModulo
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.models.modules.Modulos
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Orders and hides the main screen's modules for the logged-in user: one row per module of
 * Modulos (its code is its place there), stored in ordem_modulo, which OrdemModuloService reads.
 */
class OrdenarAtalhosActivity : ActivityBase() {

    /**
     * codigo is the module's index in the list from Modulos.get, and that index is what is saved
     * as moduloCodigo.
     */
    private class Atalho(val codigo: Int, val descricao: String, var visivel: Boolean)

    /**
     * The order of this list is both the display order and the saved order.
     */
    private val atalhos = mutableListOf<Atalho>()
    private lateinit var llAtalhos: LinearLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ordenar_atalhos)
        setTitle(R.string.title_ordenar_atalhos)
        llAtalhos = findViewById(R.id.llAtalhos)
        val tef = SettingHelper.getInstance(this).getString("tef", "nao_definido")
        // A tef setting of "paygo" or "altania", ignoring case, passes true to Modulos.get.
        val modulos = Modulos.get(tef.equals("paygo", true) || tef.equals("altania", true))
        val usuario = DadosUsuarioLogado.usuarioReferencia
        lifecycleScope.launch {
            val ordens = withContext(Dispatchers.IO) {
                App.database.ordemModuloDao.findByUsuarioReferencia(usuario).orEmpty()
            }
            // With no saved rows every module starts visible. Otherwise each starts hidden until a
            // saved row matches it.
            modulos.forEachIndexed { codigo, modulo -> atalhos.add(Atalho(codigo, modulo.descricao, ordens.isEmpty())) }
            // Each saved module is moved to the front, from the highest order down. Saved code 3
            // at order 0 and code 1 at order 1 give [3, 1, 0, 2, …]. Unsaved modules follow in
            // list order, and codes not in the list are ignored.
            ordens.sortedBy { it.ordem }.asReversed().forEach { ordem ->
                atalhos.firstOrNull { it.codigo == ordem.moduloCodigo }?.let {
                    it.visivel = ordem.visivel
                    atalhos.remove(it)
                    atalhos.add(0, it)
                }
            }
            mostrar()
        }
    }

    private fun mostrar() {
        llAtalhos.removeAllViews()
        // posicao is captured when each row is built, so every move must rebuild all rows to keep
        // the captured positions right.
        atalhos.forEachIndexed { posicao, atalho ->
            val linha = layoutInflater.inflate(R.layout.layout_item_atalho, llAtalhos, false)
            linha.findViewById<CheckBox>(R.id.cbAtalho).apply {
                text = atalho.descricao
                isChecked = atalho.visivel
                setOnCheckedChangeListener { _, marcado -> atalho.visivel = marcado }
            }
            linha.findViewById<Button>(R.id.btnSubir).setOnClickListener { mover(posicao, posicao - 1) }
            linha.findViewById<Button>(R.id.btnDescer).setOnClickListener { mover(posicao, posicao + 1) }
            llAtalhos.addView(linha)
        }
    }

    private fun mover(de: Int, para: Int) {
        // Moving the first row up or the last row down does nothing.
        if (para < 0 || para >= atalhos.size) return
        // The element is removed first, then inserted at para. Moving between neighbours therefore
        // swaps them.
        atalhos.add(para, atalhos.removeAt(de))
        mostrar()
    }

    fun salvar(view: View) {
        val usuario = DadosUsuarioLogado.usuarioReferencia
        // ordem is the row's current index, so the order on screen is what gets saved.
        val ordens = atalhos.mapIndexed { ordem, atalho ->
            OrdemModulo.criar().comOrdem(ordem).comModuloCodigo(atalho.codigo)
                .comUsuarioReferencia(usuario).comVisivel(atalho.visivel)
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Delete and insert share one transaction, so a failed insert does not leave the
                // user with no rows.
                App.database.runInTransaction {
                    App.database.ordemModuloDao.delete(usuario)
                    App.database.ordemModuloDao.insertAll(*ordens.toTypedArray())
                }
            }
            // MainActivity is opened only after the write finishes.
            replaceActivity(MainActivity::class.java)
        }
    }
}
