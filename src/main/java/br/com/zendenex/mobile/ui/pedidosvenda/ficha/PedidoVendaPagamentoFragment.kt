/*
 * Drives the payment tab of the sales order form, bound to the PedidoVendaViewModel owned by the
 * container activity. It keeps movimentacaoPagamentoViewModel's valorTotal and diaAcerto in step
 * with the order total and consumer, and calls gerarParcelas when first loading, when the total
 * changes with a single parcel, or when the typed parcel count differs from the current items.
 * Callbacks on totalLiquido and on the parcel list are added in onViewCreated and removed in
 * onDestroyView. Picker activities are started for results, which onActivityResult passes to
 * processarResultado inside lifecycleScope.
 */
package br.com.zendenex.mobile.ui.pedidosvenda.ficha

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.lifecycleScope
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.ItemPagamentoAdapter
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.databinding.PedidoVendaPagamentoFragmentBinding
import br.com.zendenex.mobile.listeners.ItemPagamentoListener
import br.com.zendenex.mobile.models.especiespagamento.EspeciesPagamento
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.contas.ContaListaActivity
import br.com.zendenex.mobile.ui.formaspagamento.FormasPagamentoListaActivity
import br.com.zendenex.mobile.ui.pedidosvenda.PedidoVendaViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.ref.WeakReference

class PedidoVendaPagamentoFragment : FragmentBase<PedidoVendaFichaActivity>() {

    /**
     * Assigned in onCreateView; every other method reads it, so none may run before that.
     */
    lateinit var binding: PedidoVendaPagamentoFragmentBinding
    /**
     * Records which parcel row opened the account picker; set just before starting it with
     * REQUEST_CODE_CONTA_PARCELA.
     */
    var ultimaParcelaSelecionada: Int? = null
    /**
     * Closure that detaches the list callback from the exact list it was added to; null until
     * setUpParcelasRecyclerView runs and cleared again in onDestroyView.
     */
    private var removerParcelasCallback: (() -> Unit)? = null

    /**
     * Re-runs garantirParcelaUnicaVisivel on every change of totalLiquido.
     */
    private val totalLiquidoCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            garantirParcelaUnicaVisivel()
        }
    }

    /**
     * Each new instance replaces the companion's HANDLER_PAGAMENTO_CANCELADO with a handler
     * pointing at itself.
     */
    init {
        HANDLER_PAGAMENTO_CANCELADO = HandlerPagamentoListener(this)
    }

    class HandlerPagamentoListener(context: PedidoVendaPagamentoFragment) : ItemPagamentoListener {
        /**
         * Weak, so the handler held in the companion does not keep the fragment alive.
         */
        private val context: WeakReference<PedidoVendaPagamentoFragment> = WeakReference(context)

        override fun onCancelarPagamento(item: ItemPagamento?) {
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.pedido_venda_pagamento_fragment, container, false)
        // If there is no container activity or its viewModel is null, binding.viewModel stays null
        // and every safe-call chain below does nothing.
        binding.viewModel = getContainerActivity()?.viewModel as PedidoVendaViewModel?
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpViews(view)
        hideKeyboard()
        setUpParcelasRecyclerView()

        // Added after setUpParcelasRecyclerView has already synced valorTotal with the total.
        binding.viewModel?.totalLiquido?.addOnPropertyChangedCallback(totalLiquidoCallback)

        binding.etNumeroParcelas.addTextChangedListener(object : android.text.TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text counts as 1; "0" or "-3" is replaced by "1", which
                // triggers this listener again with 1.
                val numeroParcelas = s?.toString()?.toIntOrNull() ?: 1
                if (numeroParcelas <= 0) {
                    binding.etNumeroParcelas.setText("1")
                    // Puts the caret back at the end after the text is replaced.
                    binding.etNumeroParcelas.setSelection(binding.etNumeroParcelas.text?.length ?: 0)
                } else {
                    val movimentacaoPagamentoViewModel = binding.viewModel?.movimentacaoPagamentoViewModel
                    // A missing total counts as 0.0, which blocks generation below.
                    val totalLiquido = binding.viewModel?.totalLiquido?.get() ?: 0.0

                    // Gera as parcelas quando o número digitado difere das existentes
                    if (totalLiquido > 0.0 && movimentacaoPagamentoViewModel != null) {
                        // Only generates when the count differs, so typing the same number never
                        // replaces parcels already entered; gerarParcelas reads the count typed.
                        if (movimentacaoPagamentoViewModel.itensPagamento.size != numeroParcelas) {
                            // With 3 items and "4" typed, parcelas becomes "4" and the list is
                            // regenerated; typing "3" leaves it alone.
                            movimentacaoPagamentoViewModel.parcelas.set(numeroParcelas.toString())
                            movimentacaoPagamentoViewModel.gerarParcelas()
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs on each total change: always syncs valorTotal and diaAcerto, but regenerates only when
     * the count is 1.
     */
    private fun garantirParcelaUnicaVisivel() {
        binding.viewModel?.movimentacaoPagamentoViewModel?.let { movimentacaoPagamentoViewModel ->
            val totalLiquido = binding.viewModel?.totalLiquido?.get() ?: 0.0
            // A missing or unparseable count counts as 1.
            val numeroParcelas = movimentacaoPagamentoViewModel.parcelas.get()?.toIntOrNull() ?: 1

            val itensVazios = movimentacaoPagamentoViewModel.itensPagamento.isEmpty()
            // Must be computed before valorTotal is overwritten below: valorTotal 100.0 and a
            // total of 120.0 give true, while a total of 0.0 gives false.
            val valorAlteradoNosIgmentos =
                    totalLiquido > 0.0 &&
                            movimentacaoPagamentoViewModel.valorTotal != totalLiquido

            // Doing this before the comparison above would make the flag always false.
            movimentacaoPagamentoViewModel.valorTotal = totalLiquido
            // Falls back to 0 when there is no consumer or it has no diaAcerto.
            movimentacaoPagamentoViewModel.diaAcerto =
                    binding.viewModel?.consumidor?.get()?.diaAcerto?.get() ?: 0

            // Com 1 parcela, regera as parcelas quando não há itens ou o total mudou
            if (numeroParcelas == 1 && totalLiquido > 0.0) {
                // With 3 parcels, a total change only updates valorTotal and diaAcerto and keeps
                // the existing parcels.
                if (itensVazios || valorAlteradoNosIgmentos) {
                    movimentacaoPagamentoViewModel.gerarParcelas()
                }
            }
        }
    }

    /**
     * A null view installs no listeners.
     */
    private fun setUpViews(view: View?) {
        view?.apply {
            findViewById<View>(R.id.etEspecie).setOnClickListener { exibirEspecies() }

            findViewById<View>(R.id.ibPesquisarFormaPagamento).setOnClickListener {
                val intent = Intent(activity, FormasPagamentoListaActivity::class.java)
                // Started from the fragment so the result arrives in this fragment's
                // onActivityResult.
                this@PedidoVendaPagamentoFragment.startActivityForResult(intent, REQUEST_CODE_FORMA_PAGAMENTO)
            }

            findViewById<View>(R.id.ibPesquisarConta).setOnClickListener {
                val intent = Intent(activity, ContaListaActivity::class.java)
                this@PedidoVendaPagamentoFragment.startActivityForResult(intent, REQUEST_CODE_CONTA)
            }
        }
    }

    private fun setUpParcelasRecyclerView() {
        // The first lambda shows an adapter error in an alert; the second handles a row's request
        // to pick an account.
        val adapter = ItemPagamentoAdapter(
            { msgErro ->
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    msgErro,
                    null
                )
            },
            { index ->
                ultimaParcelaSelecionada = index
                // The row index is stored first so it is already set when the result comes back.
                val intent = Intent(activity, ContaListaActivity::class.java)
                startActivityForResult(intent, REQUEST_CODE_CONTA_PARCELA)
            }
        )
        binding.rvParcelas.adapter = adapter

        val movimentacaoPagamentoViewModel = binding.viewModel?.movimentacaoPagamentoViewModel
        val totalLiquido = binding.viewModel?.totalLiquido?.get() ?: 0.0

        // Indica se o total do VM já coincide com o total do pedido
        var isFirstLoad = movimentacaoPagamentoViewModel?.valorTotal == totalLiquido

        // Se o valor total no VM for zero, trata como primeira carga
        if (movimentacaoPagamentoViewModel?.valorTotal == 0.0) {
            // Examples: valorTotal 0.0 with a total of 150.0 gives true, 150.0 with 150.0 gives
            // true, and 100.0 with 150.0 gives false.
            isFirstLoad = true
        }

        // Sincroniza o total e o dia de acerto com o pedido
        movimentacaoPagamentoViewModel?.valorTotal = totalLiquido
        // Runs after isFirstLoad is computed, because it overwrites the valorTotal compared above.
        movimentacaoPagamentoViewModel?.diaAcerto =
            binding.viewModel?.consumidor?.get()?.diaAcerto?.get() ?: 0

        // Preenche a conta padrão, consultada em IO
        lifecycleScope.launch {
            // The try covers both the lookup and the generation; any exception is logged and shown
            // in an alert with its message.
            try {
                // Only the lookup runs on the IO dispatcher; the rest resumes on lifecycleScope's
                // main dispatcher.
                val contaPadrao = withContext(Dispatchers.IO) {
                    buscarContaPadrao()
                }
                // Set before any gerarParcelas call below.
                movimentacaoPagamentoViewModel?.setarContaPadrao(contaPadrao)

                // Só considera regerar se o pedido já tem itens ou se o total mudou
                val isPrimeiraCargaValida = !binding.viewModel?.itensViewModel.isNullOrEmpty()
                        || !isFirstLoad

                // If the total changed and is positive, parcels are regenerated; otherwise they
                // are generated only when the list is empty. With no order items and an unchanged
                // total, nothing is generated.
                if (isPrimeiraCargaValida) {
                    if (!isFirstLoad && totalLiquido > 0.0) {
                        movimentacaoPagamentoViewModel?.gerarParcelas()
                    } else if (movimentacaoPagamentoViewModel?.itensPagamento?.isEmpty() == true) {
                        movimentacaoPagamentoViewModel?.gerarParcelas()
                    }
                }
            } catch (e: Exception) {
                // Logged as well as shown, so the stack trace survives the dialog.
                e.printStackTrace()
                showAlertDialog(
                    getString(R.string.dialog_title_atencao),
                    "Erro: ${e.message}",
                    null
                )
            }
        }

        // The adapter starts from the current list and the callback keeps it updated afterwards.
        movimentacaoPagamentoViewModel?.itensPagamento?.let {
            // Passes a snapshot copy rather than the live observable list.
            adapter.submitList(it.toList())
            val parcelasCallback = ParcelasListChangedCallback(adapter)
            it.addOnListChangedCallback(parcelasCallback)
            // Captures this particular list, so removal targets the same list even if the view
            // model's list is later replaced.
            removerParcelasCallback = { it.removeOnListChangedCallback(parcelasCallback) }
        }
    }

    /**
     * No dialog appears when there is no container activity; the tapped index is mapped back
     * through EspeciesPagamento.obter.
     */
    private fun exibirEspecies() {
        val especies = EspeciesPagamento.getDescricoes()
        val builder = getContainerActivity()?.let { AlertDialog.Builder(it) }
        builder?.setTitle(getString(R.string.dialog_title_especies))
        builder?.setItems(especies,
                DialogInterface.OnClickListener { _: DialogInterface?, which: Int ->
                    binding.viewModel?.movimentacaoPagamentoViewModel?.setarEspecie(
                            EspeciesPagamento.obter(
                                    which
                            )
                    )
                })
        builder?.show()
    }


    /**
     * Both callbacks are removed before super, because the view model belongs to the activity and
     * outlives this view and its binding.
     */
    override fun onDestroyView() {
        binding.viewModel?.totalLiquido?.removeOnPropertyChangedCallback(totalLiquidoCallback)
        removerParcelasCallback?.invoke()
        removerParcelasCallback = null
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Cancelled pickers and results without data are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
            lifecycleScope.launch {
                // Processing runs in lifecycleScope and receives this fragment.
                processarResultado(requestCode, data, this@PedidoVendaPagamentoFragment)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): PedidoVendaPagamentoFragment {
            return PedidoVendaPagamentoFragment()
        }

        private const val DATA_EMISSAO = 1
        private const val DATA_PREVISAO_ENTREGA = 2
        /**
         * Reading it before any instance has been constructed throws
         * UninitializedPropertyAccessException.
         */
        lateinit var HANDLER_PAGAMENTO_CANCELADO: HandlerPagamentoListener
    }
}
