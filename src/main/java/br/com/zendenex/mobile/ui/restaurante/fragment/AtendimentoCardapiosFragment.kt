/*
 * Shows the menus and their products in AtendimentoActivity and forwards a tapped product to the
 * activity's order. The loaded menus live in a companion list, cardapios, which is shared by every
 * instance. That list is reloaded only when it is empty or when Constantes.ATUALIZAR_CARDAPIOS is
 * set. After a load the first menu is shown. CardapioAdapter and ItensCardapioAdapter call back
 * through the CardapiosListener and ProdutosListener methods, and the callbacks for MenuRapido,
 * items and groups do nothing here.
 */
package br.com.zendenex.mobile.ui.restaurante.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.adapters.CardapioAdapter
import br.com.zendenex.mobile.adapters.ItensCardapioAdapter
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemCardapio
import br.com.zendenex.mobile.data.local.models.restaurante.ItemCardapio
import br.com.zendenex.mobile.data.projections.events.CardapiosListener
import br.com.zendenex.mobile.data.projections.events.ProdutosListener
import br.com.zendenex.mobile.databinding.PontoVendaCardapiosFragmentBinding
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.base.fragments.FragmentBase
import br.com.zendenex.mobile.ui.menuRapido.viewmodels.ItemPedidoGrupoMenuViewModel
import br.com.zendenex.mobile.ui.restaurante.AtendimentoActivity
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemCardapioService
import br.com.zendenex.mobile.ui.restaurante.viewmodels.ProdutoViewModel
import br.com.zendenex.mobile.utils.Constantes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The waiter's menu list on AtendimentoActivity: the menus shown on this device, the chosen menu's
 * products; a tapped product goes to the order. The menus it loads stay in [cardapios], which the
 * point of sale's menu screen reuses.
 */
class AtendimentoCardapiosFragment : FragmentBase<AtendimentoActivity>(), CardapiosListener, ProdutosListener {
    /**
     * Set in onCreateView and used only through safe calls, so updates are skipped while it is
     * null.
     */
    internal var binding: PontoVendaCardapiosFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<PontoVendaCardapiosFragmentBinding>(
            inflater, R.layout.ponto_venda_cardapios_fragment, container, false)
        this.binding = binding
        // Menus scroll in a horizontal strip and products in a vertical list.
        binding.recyclerCardapios.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerItens.layoutManager = LinearLayoutManager(context)
        // The load runs in the fragment's lifecycleScope and may finish after the view has been
        // returned.
        obterCardapios()
        return binding.root
    }

    /** Loads the company's menus with their products once, or again after a sync or a new choice of menus. */
    private fun obterCardapios() {
        lifecycleScope.launch {
            try {
                // For example, after SelecionarCardapiosActivity saves, the flag is true, so the
                // next time the screen opens it reloads.
                if (cardapios.isEmpty() || Constantes.ATUALIZAR_CARDAPIOS) {
                    // Each menu's products are filled on IO before the list is assigned. A null
                    // service gives an empty list.
                    cardapios = withContext(Dispatchers.IO) {
                        CardapioService.getInstance()?.obterTodos(DadosUsuarioLogado.empresaReferencia).orEmpty()
                            .onEach { CardapioService.getInstance()?.preencherProdutos(it.itemCardapio.orEmpty()) }
                            .toMutableList()
                    }
                    // Cleared only after a successful load, so a failed load leaves the flag set
                    // and the next call tries again.
                    Constantes.ATUALIZAR_CARDAPIOS = false
                }
                // With no menus there is an alert and no adapter, so the lists stay empty.
                if (cardapios.isEmpty()) {
                    showAlertDialog(getString(R.string.dialog_title_atencao), getString(R.string.atendimento_sem_cardapios), null)
                    return@launch
                }
                binding?.recyclerCardapios?.adapter = CardapioAdapter(requireContext(), this@AtendimentoCardapiosFragment, cardapios)
                // The first menu is shown by default, exactly as if it had been tapped.
                cardapioOnItemClick(cardapios[0])
            } catch (e: Exception) {
                showAlertDialog(getString(R.string.dialog_title_atencao), e.message, null)
            }
        }
    }

    override fun cardapioOnItemClick(cardapio: Cardapio) {
        setTitle(cardapio.descricao)
        binding?.textviewTitle?.text = cardapio.descricao
        binding?.recyclerItens?.adapter = ItensCardapioAdapter(context, this, cardapio.itemCardapio.orEmpty().toList())
    }

    override fun produtoOnClickListener(produtoViewModel: ProdutoViewModel) {
        // Ignored when the fragment has no container activity.
        containerActivity?.adicionar(produtoViewModel)
    }

    override fun cardapioOnItemClick(cardapio: MenuRapido) {}

    override fun itemCardapioOnItemClick(itemCardapio: ItemCardapio) {}

    override fun grupoOnItemClick(grupo: ItemPedidoGrupoMenuViewModel) {}

    /** The stored image of a menu. The image loader calls it off the main thread. */
    fun obterImagemCardapio(idServidor: String?): ImagemCardapio? =
        ImagemCardapioService.getInstance()?.obterPoridServidor(idServidor)

    companion object {
        // Static and shared by every instance, so it outlives the fragment. A reload replaces the
        // list as a whole.
        var cardapios: MutableList<Cardapio> = ArrayList()

        @JvmStatic
        fun NewInstance(): AtendimentoCardapiosFragment = AtendimentoCardapiosFragment()
    }
}
