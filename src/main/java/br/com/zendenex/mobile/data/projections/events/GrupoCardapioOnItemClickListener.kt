package br.com.zendenex.mobile.data.projections.events

import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.GrupoViewModel

/** Told when a product group of the sale's group grid is tapped. */
interface GrupoCardapioOnItemClickListener {
    fun grupoOnItemClick(grupo: GrupoViewModel)
}
