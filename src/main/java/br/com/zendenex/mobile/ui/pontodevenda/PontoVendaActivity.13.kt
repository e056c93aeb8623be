package br.com.zendenex.mobile.ui.pontodevenda

import android.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.pontodevenda.ui.pagamentos.PontoVendaPagamentoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Grupos.PontoVendaGruposFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido.PontoVendaMenuRapidoCardapiosFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido.PontoVendaMenuRapidoComponentesFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.MenuRapido.PontoVendaMenuRapidoGruposFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaAdicionaisProdutoFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaCardapiosFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.PontoVendaComponentesFragment
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.Restaurante.ProntoVendaObservacoesProdutoFragment
import br.com.zendenex.mobile.ui.restaurante.viewmodels.PedidoViewModel
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaActivity :
    ActivityMovimentacaoBase(),
    PrinterListener {

    /**
     * These fields belong to the class, not to one activity, so their values outlive a recreated
     * activity and are shared process-wide.
     */
    companion object {
        var isProdutoServico = false
        var tipoguardar: String? = null
        var numeroguardar: String? = null

        @JvmField
        var i: Int = 0
    }

    private fun mostrarMensagem(message: String?) {
        // Posting to the UI thread lets background coroutines call this method.
        runOnUiThread {
            AlertDialog
                .Builder(this)
                .setMessage(message)
                .setPositiveButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }.show()
        }
    }

    /**
     * Each fragment is created once per activity instance and reused by every replace and reload
     * call, so its fields persist between visits.
     */
    private val pagamentoFragment: PontoVendaPagamentoFragment =
        PontoVendaPagamentoFragment.newInstance()
    private val fragmentAdicionaisProduto: PontoVendaAdicionaisProdutoFragment =
        PontoVendaAdicionaisProdutoFragment.NewInstance() // novo fragment
    private val fragmentComponentes: PontoVendaComponentesFragment =
        PontoVendaComponentesFragment.NewInstance() // novo fragment
    private val fragmentObservacoesProduto: ProntoVendaObservacoesProdutoFragment =
        ProntoVendaObservacoesProdutoFragment.NewInstance() // novo fragment
    private val fragmentCardapios: PontoVendaCardapiosFragment =
        PontoVendaCardapiosFragment.NewInstance() // novo fragment

    private val fragmentMenuRapidoCardapios: PontoVendaMenuRapidoCardapiosFragment =
        PontoVendaMenuRapidoCardapiosFragment.NewInstance()
    private val fragmentMenuRapidoComponentes: PontoVendaMenuRapidoComponentesFragment =
        PontoVendaMenuRapidoComponentesFragment.NewInstance() // novo fragment
    private val fragmentMenuRapidoGrupos: PontoVendaMenuRapidoGruposFragment =
        PontoVendaMenuRapidoGruposFragment.NewInstance() // novo fragment
    private val fragmentGrupos: PontoVendaGruposFragment = PontoVendaGruposFragment.NewInstance() // novo fragment
    var fragmentAtual: Fragment? = null

    fun posicionarProdutoObservacoesFragment() {
        replaceFragmentContainer(fragmentObservacoesProduto)
    }

    fun posicionarProdutoAdicionaisFragment() {
        replaceFragmentContainer(fragmentAdicionaisProduto)
    }

    fun posicionarProdutoGruposFragment() {
        replaceFragmentContainer(fragmentAdicionaisProduto)
    }

    fun posicionarGruposFragment() {
        replaceFragmentContainer(fragmentAdicionaisProduto)
    }

    fun posicionarComponentesFragment() {
        replaceFragmentContainer(fragmentComponentes)
    }

    fun posicionarCardapiosFragment() {
        replaceFragmentContainer(fragmentCardapios)
    }

    fun posicionarSubGruposFragment() {
        replaceFragmentContainer(fragmentGrupos)
    }

    fun posicionarGruposFragmentreload() {
        // All three fragment groups are removed first, so reloadFragment starts with none of these
        // shared instances attached, whichever one was showing before.
        limparFragmentosRestaurante()
        limparFragmentosMenuRapido()
        limparFragmentosGrupos()
        reloadFragment(fragmentGrupos)
    }

    fun posicionarCardapiosFragmentreload() {
        limparFragmentosRestaurante()
        limparFragmentosMenuRapido()
        limparFragmentosGrupos()
        reloadFragment(fragmentCardapios)
    }

    fun posicionarMenuRapidoFragment() {
        replaceFragmentContainer(fragmentMenuRapidoCardapios)
    }

    fun posicionarMenuRapidoFragmentreload() {
        limparFragmentosRestaurante()
        limparFragmentosMenuRapido()
        limparFragmentosGrupos()
        reloadFragment(fragmentMenuRapidoCardapios)
    }

    fun posicionarMenuRapidoGruposFragment() {
        replaceFragmentContainer(fragmentMenuRapidoGrupos)
    }

    fun posicionarMenuRapidoComponentesFragment() {
        replaceFragmentContainer(fragmentMenuRapidoComponentes)
    }

    // Método para limpar fragments
    private fun limparFragmentosGrupos() {
        try {
            // Removal is skipped once the activity is finishing or destroyed, because a
            // transaction on a destroyed FragmentManager throws.
            if (!isFinishing && !isDestroyed) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragmentGrupos)
                // The commit is synchronous, so the removal is finished before any following
                // reload adds a fragment back. Allowing state loss avoids an IllegalStateException
                // after onSaveInstanceState, but the removal may be missing after the activity is
                // restored.
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun limparFragmentosRestaurante() {
        try {
            if (!isFinishing && !isDestroyed) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragmentAdicionaisProduto)
                transaction.remove(fragmentObservacoesProduto)
                transaction.remove(fragmentComponentes)
                transaction.remove(fragmentCardapios)
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun limparFragmentosMenuRapido() {
        try {
            if (!isFinishing && !isDestroyed) {
                val transaction = supportFragmentManager.beginTransaction()
                transaction.remove(fragmentMenuRapidoGrupos)
                transaction.remove(fragmentMenuRapidoComponentes)
                transaction.remove(fragmentMenuRapidoCardapios)
                transaction.commitNowAllowingStateLoss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun venderProdutoCardapio(
        produtoViewModel: ProdutoViewModel,
        pedidoViewModel: PedidoViewModel,
    ) {
        // The sale starts only while the sale screen is current; otherwise the call does nothing.
        if (fragmentAtual is PontoVendaVendaFragment) {
            // The work runs on the IO dispatcher inside lifecycleScope, so it is cancelled when
            // the activity is destroyed.
            lifecycleScope.launch(Dispatchers.IO) {
                venderProdutoCardapio1(produtoViewModel, pedidoViewModel,this@PontoVendaActivity)
            }
        }
    }

    fun onOperacaoCancelada() {
        pagamentoFragment.onOperacaoCancelada()
    }

    fun venderProdutoMenuRapido(
        produtoViewModel: ProdutoViewModel,
        pedidoViewModel: PedidoViewModel
    ) {
        if (fragmentAtual is PontoVendaVendaFragment) {
            lifecycleScope.launch(Dispatchers.IO) {
                venderProdutoMenuRapido1(produtoViewModel, pedidoViewModel, this@PontoVendaActivity)
            }
        }
    }

    fun venderProdutoCardapios(produtoViewModel: ProdutoViewModel?, pedidoViewModel: PedidoViewModel?) {
        if (fragmentAtual is PontoVendaVendaFragment) {
            lifecycleScope.launch(Dispatchers.IO) {
                try {
                    // fragmentAtual is read again inside the coroutine, because it may change
                    // after the outer check; as? yields null instead of throwing.
                    val fragment = fragmentAtual as? PontoVendaVendaFragment
                    // Null arguments are turned into an exception so they go through the same
                    // error handler as a failed import.
                    if (fragment == null || produtoViewModel == null || pedidoViewModel == null) {
                        throw IllegalArgumentException("ProdutoViewModel ou PedidoViewModel não pode ser nulo.")
                    }
                    fragment.importaItemCardapioPontoVenda(produtoViewModel, pedidoViewModel)
                } catch (e: Exception) {
                    // The error handler runs on the main thread because it may touch the UI.
                    withContext(Dispatchers.Main) {
                        venderProdutoCardapiosErro(this@PontoVendaActivity, e)
                    }
                }
            }
        }
    }

    interface SaldoVerificadoCallback {
        fun onSaldoVerificado(saldoSuficiente: Boolean)
    }
}
