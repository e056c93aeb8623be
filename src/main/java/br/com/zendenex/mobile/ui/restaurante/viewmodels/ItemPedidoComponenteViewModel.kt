package br.com.zendenex.mobile.ui.restaurante.viewmodels

import androidx.databinding.ObservableBoolean
import br.com.zendenex.mobile.data.local.models.menuRapido.Componentes
import br.com.zendenex.mobile.data.local.models.restaurante.ItemMesaContaComponente

/**
 * A component of the product being ordered ("cebola"). It starts kept; an optional one may be
 * unticked, and then it is sent as removed from the item.
 */
class ItemPedidoComponenteViewModel(
    val descricao: String?,
    val isOpcional: Boolean
) {
    val selecionado = ObservableBoolean(true)

    constructor(componente: ItemMesaContaComponente) : this(componente.descricao, true)

    constructor(componente: Componentes) : this(componente.produtoDescricao, componente.opcional)

    /** Only an optional component can be taken out; the others stay ticked. */
    fun setSelecionado(selecionado: Boolean) {
        this.selecionado.set(selecionado || !isOpcional)
    }
}
