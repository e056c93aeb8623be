package br.com.zendenex.mobile.ui.orcamentos.ficha

import android.os.Bundle
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.base.activities.MovimentacaoSaidaFichaActivityBase
import br.com.zendenex.mobile.ui.base.fragments.MovimentacaoSaidaFichaItensFragment
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import java.util.Date

/** A quote (the Orcamentos module's record): a stored quote or a new one, with its validity and its items step; saving stores it. */
class OrcamentoFichaActivity : MovimentacaoSaidaFichaActivityBase() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        carregarFicha(R.string.orcamento_titulo, R.string.hint_validade, { OrcamentoViewModel(it) }) { MovimentacaoSaidaFichaItensFragment.newInstance() }
    }

    private val orcamento get() = viewModel as OrcamentoViewModel

    override var data: Date?
        get() = orcamento.obterDataValidade()
        set(valor) = orcamento.validade.set(valor)

    override fun criarViewModel() {
        viewModel = OrcamentoViewModel()
    }

    override fun getViewModel(): MovimentacaoViewModel = viewModel!!

    override fun pesquisarProduto(codigoBarras: String) = venderPorCodigo(codigoBarras)
}
