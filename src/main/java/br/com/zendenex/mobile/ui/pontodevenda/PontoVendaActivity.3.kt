package br.com.zendenex.mobile.ui.pontodevenda

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.pessoas.Cliente
import br.com.zendenex.mobile.data.local.models.usuarios.Perfil
import br.com.zendenex.mobile.data.local.models.usuarios.Usuario
import br.com.zendenex.mobile.listeners.PrinterListener
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.base.activities.ActivityMovimentacaoBase
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel
import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.PontoVendaVendaFragment
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PontoVendaActivity : ActivityMovimentacaoBase(), PrinterListener {

    /**
     * These fields are static, so they are shared by every instance and keep their values after
     * the activity is destroyed.
     */
    companion object {
        var numeroguardar: String? = null
        var tipoguardar: String? = null
        var isProdutoServico: Boolean = false
    }

    internal var fragmentAtual: Fragment? = null
        private set
    private var fragmentContainer: Fragment? = null

    private val vendaFragment: PontoVendaVendaFragment = PontoVendaVendaFragment.newInstance()

    private var viewModel: MovimentacaoViewModel = criarPontoVendaViewModel()

    internal fun replaceFragment(fragment: Fragment) {
        lifecycleScope.launch {
            try {
                // The coroutine may start after the activity began closing, and a fragment
                // transaction at that point would fail. It is skipped instead.
                if (!isFinishing && !isDestroyed) {
                    // fragmentAtual is updated before the transaction runs, so it already names
                    // the new fragment while the swap is still pending.
                    fragmentAtual = fragment
                    withContext(Dispatchers.Main) {
                        replaceFragmentOnMain(fragment)
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    ex.message,
                    null,
                )
            }
        }
    }

    private fun replaceFragmentContainer(fragment: Fragment) {
        lifecycleScope.launch {
            try {
                if (!isFinishing && !isDestroyed) {
                    fragmentContainer = fragment
                    withContext(Dispatchers.Main) {
                        replaceFragmentContainerOnMain(fragment)
                    }
                }
            }
            catch (ex: Exception) {
                ex.printStackTrace()
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    ex.message,
                    null,
                )
            }
        }
    }

    private fun reloadFragment(fragment: Fragment) {
        lifecycleScope.launch {
            try {
                if (!isFinishing && !isDestroyed) {
                    // This tracks the container fragment only, so fragmentAtual is left unchanged
                    // by a reload.
                    fragmentContainer = fragment
                    withContext(Dispatchers.Main) {
                        reloadFragmentOnMain(fragment)
                    }
                }
            }
            catch (ex: Exception) {
                ex.printStackTrace()
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    ex.message,
                    null,
                )
            }
        }
    }

    private fun validadarDadosIniciais() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                try {
                    definirVendedor(DadosUsuarioLogado.getUsuarioReferencia())
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                }
            } finally {
                // The finally block makes the initial data show on Main even when definirVendedor
                // fails, which the inner catch only logs.
                withContext(Dispatchers.Main) {
                    mostrarDadosIniciais()
                }
            }
        }
    }

    internal fun validarConsumidor() {
        // With solicitarClienteInicioVenda on and no customer chosen yet, the customer screen
        // comes first. Otherwise the sale screen opens directly.
        if (SettingHelper.getInstance(this)
                .getBoolean(
                    "solicitarClienteInicioVenda",
                    false
                )
            && !viewModel.hasCliente()
        ) {
            selecionarConsumidorFragment()
        } else {
            replaceFragment(vendaFragment)
        }
    }

    fun validarClienteCadastrado(cliente: Cliente, callback: Runnable?) {
        if (cliente.valorAtraso > 0) {
            // An overdue customer always gets the warning here, whatever the setting. Whether the
            // sale may go on is decided in the dialog callback.
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.aviso_valor_atraso),
                    HelperNumber.toCurrency(cliente.valorAtraso)
                ),
                getAvisoInadimplenteCallback(cliente, callback)
            )
        } else {
            definirConsumidorCadastrado(cliente, callback)
        }
    }

    fun validarClienteCadastradoPrazo(cliente: Cliente, callback: Runnable?) {
        // Overdue customers are blocked here only when venderParaInadimplente is off. With it on,
        // this check is skipped and the credit limit is tested next.
        if (cliente.valorAtraso > 0
            && !SettingHelper.getInstance(App.getContext())
                .getBoolean("venderParaInadimplente", false)
        ) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.aviso_valor_atraso),
                    HelperNumber.toCurrency(cliente.valorAtraso)
                ),
                getAvisoInadimplenteCallback(cliente, callback)
            )
        } else if (cliente.saldoLimiteCredito < viewModel.totalLiquido.get() && cliente.limiteCredito > 0) {
            showAlertDialog(
                getString(R.string.dialog_title_atencao),
                String.format(
                    getString(R.string.aviso_valor_saldo_atual),
                    HelperNumber.toCurrency(cliente.saldoLimiteCredito)
                ),
                getAvisoLimiteUltrapassadoCallback(cliente, callback)
            )
        } else {
            definirConsumidorCadastrado(cliente, callback)
        }
    }

    private fun getAvisoInadimplenteCallback(cliente: Cliente, callback: Runnable?): DialogInterface.OnClickListener {
        // The setting is read again on click, so with venderParaInadimplente off the dialog only
        // warns: no customer is set and callback never runs.
        return DialogInterface.OnClickListener { _, _ ->
            if (SettingHelper.getInstance(App.getContext())
                    .getBoolean("venderParaInadimplente", false)
            ) {
                definirConsumidorCadastrado(cliente, callback)
            }
        }
    }

    private fun getAvisoLimiteUltrapassadoCallback(
        cliente: Cliente,
        callback: Runnable?
    ): DialogInterface.OnClickListener {
        return DialogInterface.OnClickListener { _, _ ->
            // Only a profile allowed to exceed the credit limit, or an admin user, may go on
            val perfilUsuarioLogado: Perfil? = DadosUsuarioLogado.getPerfilUsuarioLogado()
            if (perfilUsuarioLogado != null && perfilUsuarioLogado.pontoVendaUltrapassarLimiteCredito) {
                definirConsumidorCadastrado(cliente, callback)
            } else {
                val usuario: Usuario? = DadosUsuarioLogado.getUsuario()
                if (usuario != null && usuario.admin) {
                    definirConsumidorCadastrado(cliente, callback)
                }
            }
        }
    }

    fun retornarAbastecimentosCancelados() {
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    retornarAbastecimentosCanceladosEmBackground()
                }
            }
            catch (ex: Exception) {
                // The failure comes back from the IO block to the lifecycleScope context, so the
                // dialog is shown on the main thread.
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    ex.message,
                    null,
                )
            }
        }
    }

}
