package br.com.zendenex.mobile.ui.ordensservico.ficha

import android.content.Intent
import android.os.Bundle
import android.util.Pair
import android.view.Menu
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.objetos.Objeto
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.models.modules.Clientes
import br.com.zendenex.mobile.services.digisatdesktop.ClienteService
import br.com.zendenex.mobile.ui.base.activities.MovimentacaoSaidaFichaActivityBase
import br.com.zendenex.mobile.ui.base.fragments.MovimentacaoSaidaFichaItensFragment
import br.com.zendenex.mobile.ui.base.viewmodels.ConsumidorViewModel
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
            SELECIONAR_CLIENTE -> startActivityForResult(Clientes.criar(), Pair("selecionar", true), SELECIONAR_CLIENTE)
            SELECIONAR_OBJETO -> startActivityForResult(Intent(this, ObjetosListaActivity::class.java), SELECIONAR_OBJETO)
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    /** The client or object picked becomes the order's; the action bar's subtitle shows both. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != RESULT_OK || data == null) return
        lifecycleScope.launch {
            when (requestCode) {
                SELECIONAR_CLIENTE -> withContext(Dispatchers.IO) { ClienteService.getInstance()?.obterPorId(data.getIntExtra(Cliente::class.java.name, 0)) }
                    ?.let { getViewModel().setarConsumidorViewModel(ConsumidorViewModel(it)) }
                SELECIONAR_OBJETO -> getViewModelOrdemServico()?.setarObjeto(withContext(Dispatchers.IO) { App.database.objetoDao.findById(data.getIntExtra(Objeto::class.java.name, 0)) })
                else -> return@launch
            }
            val ordem = getViewModelOrdemServico()!!
            supportActionBar?.subtitle = listOfNotNull(ordem.consumidor.get()?.model?.nome, ordem.objetoViewModel.model?.objetoDescricao).joinToString(" · ")
        }
    }

    companion object {
        private const val ETAPA_ITENS = 1
        private const val ETAPA_TOTAIS = 2
        private const val SELECIONAR_CLIENTE = 9
        private const val SELECIONAR_OBJETO = 10
    }
}
