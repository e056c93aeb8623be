package br.com.zendenex.mobile.ui.menuRapido.viewmodels

import br.com.zendenex.mobile.data.local.models.menuRapido.Adicionais
import br.com.zendenex.mobile.data.local.models.menuRapido.GruposMenuRapido

/**
 * A group of a quick-menu item (e.g. "Bebidas" of a combo): how many of its add-ons may be chosen,
 * and the add-ons it offers.
 */
class ItemPedidoGrupoMenuViewModel(val grupoMenuRapido: GruposMenuRapido) {
    val descricaoTela: String?
        get() = grupoMenuRapido.grupo.descricao

    /** The group's server reference, under which its image is stored. */
    val grupoReferencia: String?
        get() = grupoMenuRapido.grupoReferencia

    val quantidadeMinima: Double
        get() = grupoMenuRapido.quantidadeMinima

    val quantidadeMaxima: Double
        get() = grupoMenuRapido.quantidadeMaxima

    val adicionais: List<Adicionais>
        get() = grupoMenuRapido.adicionais
}
