package br.com.zendenex.mobile.ui.ordensservico.ficha

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.objetos.Objeto
import br.com.zendenex.mobile.ui.base.activities.MovimentacaoSaidaFichaActivityBase
import br.com.zendenex.mobile.ui.base.fragments.MovimentacaoSaidaFichaItensFragment
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.objetos.ObjetosListaActivity
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A service order (the OrdensServico module's record): a stored order or a new one, with its
 * delivery forecast, its totals (discount, surcharge, freight) and its items step (options menu); saving stores it.
 * The options menu also picks its client (the Clientes list) and its object (the synced objects), which
 * the order needs before it takes items and is saved.
 */
class OrdemServicoFichaActivity : MovimentacaoSaidaFichaActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carregarFicha(R.string.ordem_servico_titulo, R.string.hint_previsao_entrega, { OrdemServicoViewModel(it) }) { OrdemServicoTotaisFragment.newInstance() }
    }

    override var data: Date?
        get() = getViewModelOrdemServico()?.obterPrevisaoEntrega()
        set(valor) { getViewModelOrdemServico()?.previsaoEntrega?.set(valor) }

    override fun criarViewModel() {
        viewModel = OrdemServicoViewModel()
    }

    override fun getViewModel(): MovimentacaoViewModel = viewModel!!

    override fun pesquisarProduto(codigoBarras: String) = venderPorCodigo(codigoBarras)

    /** The options menu switches between the items step and the totals step. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, ETAPA_ITENS, Menu.NONE, R.string.etapa_itens)
        menu.add(Menu.NONE, ETAPA_TOTAIS, Menu.NONE, R.string.etapa_totais)
        menu.add(Menu.NONE, SELECIONAR_CLIENTE, Menu.NONE, R.string.cliente_titulo)
        menu.add(Menu.NONE, SELECIONAR_OBJETO, Menu.NONE, R.string.etapa_objeto)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ETAPA_ITENS -> replaceFragment(MovimentacaoSaidaFichaItensFragment.newInstance())
            ETAPA_TOTAIS -> replaceFragment(OrdemServicoTotaisFragment.newInstance())
            SELECIONAR_CLIENTE -> selecionarCliente()
            SELECIONAR_OBJETO -> startActivityForResult(Intent(this, ObjetosListaActivity::class.java), SELECIONAR_OBJETO)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The object picked becomes the order's (the base takes the client); the action bar's subtitle shows both. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != SELECIONAR_OBJETO || resultCode != RESULT_OK || data == null) return
        lifecycleScope.launch {
            getViewModelOrdemServico()?.setarObjeto(withContext(Dispatchers.IO) { App.database.objetoDao.findById(data.getIntExtra(Objeto::class.java.name, 0)) })
            mostrarSubtitulo()
        }
    }

    override fun subtitulo() = super.subtitulo() + getViewModelOrdemServico()?.objetoViewModel?.model?.objetoDescricao

    companion object {
        private const val ETAPA_ITENS = 1
        private const val ETAPA_TOTAIS = 2
        private const val SELECIONAR_OBJETO = 10
    }
}
