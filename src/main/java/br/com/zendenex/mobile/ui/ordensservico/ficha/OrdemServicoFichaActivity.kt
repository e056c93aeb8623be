package br.com.zendenex.mobile.ui.ordensservico.ficha

import android.os.Bundle
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.activities.MovimentacaoSaidaFichaActivityBase
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import java.util.Date

/**
 * A service order (the OrdensServico module's record): a stored order or a new one, with its
 * delivery forecast and its totals (discount, surcharge, freight); saving stores it.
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
}
