package br.com.zendenex.mobile.ui.ordensservico.ficha

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.activities.MovimentacaoSaidaFichaActivityBase
import br.com.zendenex.mobile.ui.base.fragments.MovimentacaoSaidaFichaItensFragment
import br.com.zendenex.mobile.ui.base.fragments.MovimentacaoSaidaFichaItensFragmentBase
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import java.util.Date

/**
 * A service order (the OrdensServico module's record): a stored order or a new one, with its
 * delivery forecast, its totals (discount, surcharge, freight) and its items step (options menu); saving stores it.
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

    /** A code read by the camera is searched on the items step, when it is shown. */
    override fun pesquisarProduto(codigoBarras: String) {
        (fragmentAtual as? MovimentacaoSaidaFichaItensFragmentBase)?.processarInformacaoPesquisa(codigoBarras) ?: venderPorCodigo(codigoBarras)
    }

    /** The options menu switches between the items step and the totals step. */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(Menu.NONE, ETAPA_ITENS, Menu.NONE, R.string.etapa_itens)
        menu.add(Menu.NONE, ETAPA_TOTAIS, Menu.NONE, R.string.etapa_totais)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            ETAPA_ITENS -> replaceFragment(MovimentacaoSaidaFichaItensFragment.newInstance())
            ETAPA_TOTAIS -> replaceFragment(OrdemServicoTotaisFragment.newInstance())
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    companion object {
        private const val ETAPA_ITENS = 1
        private const val ETAPA_TOTAIS = 2
    }
}
