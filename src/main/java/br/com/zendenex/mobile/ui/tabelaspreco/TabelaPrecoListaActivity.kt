/*
 * Lists price tables. On creation it loads view models off the main thread and shows them, with a
 * progress dialog up while loading. A swipe triggers a full sync and the refresh menu item a
 * partial one. In both cases a successful sync is followed by a fresh load, and any exception from
 * loading or syncing is shown in an alert dialog. All work runs in lifecycleScope, so it is
 * cancelled when the activity is destroyed.
 */
package br.com.zendenex.mobile.ui.tabelaspreco

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.databinding.ActivityTabelaPrecoListaBinding
import br.com.zendenex.mobile.ui.base.activities.ActivityBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TabelaPrecoListaActivity : ActivityBase() {
    lateinit var binding: ActivityTabelaPrecoListaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tabela_preco_lista)
        carregar()
        setUpSwipeRefreshLayout()
    }

    private fun setUpSwipeRefreshLayout() {
        val swipeRefreshLayout: SwipeRefreshLayout = findViewById(R.id.swiperefresh)
        // A swipe always requests a full sync. The swipe spinner is turned off at once because
        // sincronizar shows its own progress dialog.
        swipeRefreshLayout.setOnRefreshListener {
            sincronizar(true)
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun carregar() {
        showCustomProgressDialog(getString(R.string.aviso_carregando))
        lifecycleScope.launch {
            try {
                // Loading runs on Dispatchers.IO. The result returns to the launching coroutine on
                // the main dispatcher, so listar and the dialogs run on the UI thread.
                val viewModels = withContext(Dispatchers.IO) {
                    return@withContext carregarViewModels()
                }
                listar(viewModels)
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            } finally {
                // The finally block closes the dialog on success, on error and on cancellation
                // alike.
                dismissCustomProgressDialog()
            }
        }
    }

    private fun listar(viewModels: List<TabelaPrecoViewModel>) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                // Skips the display if the activity is already closing, because loading may finish
                // after the user has left.
                if (!isFinishing) {
                    exibirViewModels(viewModels)
                }
            }
        }
    }

    fun selecionar(id: Int) {
        lifecycleScope.launch {
            selecionarTabela(id, this@TabelaPrecoListaActivity)
        }
    }

    private fun sincronizar(sincronizacaoCompleta: Boolean) {
        showCustomProgressDialog(getString(R.string.sincronizando_tabelas_preco))
        lifecycleScope.launch {
            // Stays false if sincronizarTabelas throws, so a failed sync shows the alert and does
            // not reload the list.
            var sincronizado = false
            try {
                withContext(Dispatchers.IO) {
                    sincronizarTabelas(sincronizacaoCompleta)
                }
                sincronizado = true
            } catch (ex: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), ex.message, null)
            } finally {
                dismissCustomProgressDialog()
            }
            // Called after the dismissal above because carregar opens its own progress dialog.
            if (sincronizado) {
                carregar()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.tabelas_preco_lista_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.action_atualizar) {
            sincronizar(false)
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
