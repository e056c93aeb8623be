/*
 * Builds the totals screen of a service order. It binds the host activity's shared
 * MovimentacaoViewModel to the layout and connects the discount, surcharge and freight buttons to
 * click listeners from the base totals fragment. Surcharge and freight clicks first pass through a
 * guard: when every non-cancelled item is a service, the guard shows a warning instead of
 * delegating. onCreateView must run before any click, because the guard reads the view model field
 * that onCreateView sets.
 */
package br.com.zendenex.mobile.ui.ordensservico.ficha

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.databinding.OrdemServicoTotaisFragmentBinding
import br.com.zendenex.mobile.models.modalidadesfrete.ModalidadeFrete
import br.com.zendenex.mobile.ui.base.fragments.MovimentacaoSaidaFichaTotalizacaoFragment
import br.com.zendenex.mobile.ui.base.viewmodels.ItemVendaViewModel
import br.com.zendenex.mobile.ui.base.viewmodels.MovimentacaoViewModel

class OrdemServicoTotaisFragment : MovimentacaoSaidaFichaTotalizacaoFragment() {
    /**
     * Set in onCreateView from the host activity. Reading it before then throws
     * UninitializedPropertyAccessException, as with any lateinit property.
     */
    private lateinit var movimentacaoViewModel: MovimentacaoViewModel

    companion object {
        @JvmStatic
        fun newInstance() = OrdemServicoTotaisFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<OrdemServicoTotaisFragmentBinding>(
            inflater, R.layout.ordem_servico_totais_fragment, container, false
        )

        // Throws NullPointerException if the fragment has no container activity or the activity's
        // view model is null, so the host must create its view model before this fragment's view.
        movimentacaoViewModel = containerActivity?.viewModel!!

        binding.viewModel = movimentacaoViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView(view)
        hideKeyboard()

    }

    private fun setUpView(view: View?) {
        if (view == null) return
        // The discount buttons use the base listeners directly, so discounts stay allowed even
        // when the order holds only services. The other three buttons get wrapped listeners.
        view.findViewById<View>(R.id.ibDescontoValor).setOnClickListener(
            descontoValorOnClickListener
        )
        view.findViewById<View>(R.id.ibDescontoPercentual).setOnClickListener(
            descontoPercencualOnClickListener
        )
        view.findViewById<View>(R.id.ibAcrescimoValor).setOnClickListener(
            acrescimoValorOrdemServicoOnClickListener()
        )
        view.findViewById<View>(R.id.ibAcrescimoPercentual).setOnClickListener(
            acrescimoPercentualOrdemServicoOnClickListener()
        )
        view.findViewById<View>(R.id.ibFrete).setOnClickListener(
            alterarFreteOrdemServico()
        )

        /* Sem modalidade de frete ou com "Sem frete", o botão de frete fica
        bloqueado e o frete é zerado. */
        val modalidadeFrete: ModalidadeFrete? = containerActivity!!.viewModel!!.getModel().modalidadeFrete
        // The match is on the exact description text, so any other spelling or letter case keeps
        // the button enabled.
        if (modalidadeFrete == null ||
            modalidadeFrete.descricao == "Sem frete") {
            view.findViewById<View>(R.id.ibFrete).isEnabled = false
            view.findViewById<View>(R.id.ibFrete).alpha = 0.5f
            zerarFrete()
        } else {
            view.findViewById<View>(R.id.ibFrete).isEnabled = true
            view.findViewById<View>(R.id.ibFrete).alpha = 1f
        }
    }

    private fun acrescimoValorOrdemServicoOnClickListener(): View.OnClickListener {
        // A new listener is built on each call. It checks the order's items at click time, so
        // items added after setup are taken into account.
        return View.OnClickListener { view: View? ->
            if (bloquearSomenteServicos(
                    "Acréscimo não permitido quando a ordem de serviço possui somente itens do tipo serviço."
                )
            ) {
                return@OnClickListener
            }
            acrescimoValorOnClickListener.onClick(view)
        }
    }


    private fun acrescimoPercentualOrdemServicoOnClickListener(): View.OnClickListener {
        return View.OnClickListener { view: View? ->
            if (bloquearSomenteServicos(
                    "Acréscimo não permitido quando a ordem de serviço possui somente itens do tipo serviço."
                )
            ) {
                return@OnClickListener
            }
            acrescimoPercencualOnClickListener.onClick(view)
        }
    }

    private fun alterarFreteOrdemServico(): View.OnClickListener {
        return View.OnClickListener { view: View? ->
            if (bloquearSomenteServicos(
                    "Frete não permitido quando a ordem de serviço possui somente itens do tipo serviço."
                )
            ) {
                return@OnClickListener
            }
            // alterarFrete() is called at click time, so the base class builds a fresh listener on
            // every click before it is invoked.
            alterarFrete().onClick(view)
        }
    }

    // Exibe o alerta e retorna true quando a ordem de serviço possui somente serviços
    private fun bloquearSomenteServicos(mensagem: String): Boolean {
        // Returns false with no dialog when the order has a product item or no active items, which
        // lets the caller go ahead.
        if (!possuiSomenteServicos()) return false
        // Uses the fixed attention title and passes null as the third argument.
        showAlertDialog(
            getString(R.string.dialog_title_atencao),
            mensagem,
            null
        )
        return true
    }

    private fun possuiSomenteServicos(): Boolean {
        // Cancelled items are left out, so an order whose only product line was cancelled counts
        // as services only.
        val itens: Collection<ItemVendaViewModel> = movimentacaoViewModel.itensViewModel
            .filter { itemVenda -> !itemVenda.obterCancelado() }
        return if (itens.isNotEmpty()) {
            // && binds tighter than ||, so an item passes when it has a ProdutoServico that either
            // is not a product or has tipo 2. An item with no ProdutoServico fails, which makes
            // the whole result false. Example: one service plus one product of tipo 1 gives false,
            // but the same product with tipo 2 gives true.
            itens.all { itemVendaViewModel ->
                val produtoServico: ProdutoServico? = itemVendaViewModel.produtoServico
                produtoServico != null &&
                    !produtoServico.produto ||
                    produtoServico != null &&
                    produtoServico.tipo == 2
            }
        } else {
            // With no active items the order is not treated as services only, so surcharge and
            // freight stay available.
            false
        }
    }
}
