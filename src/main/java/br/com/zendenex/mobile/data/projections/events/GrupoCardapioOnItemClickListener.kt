package br.com.zendenex.mobile.data.projections.events

import br.com.zendenex.mobile.ui.pontodevenda.ui.vendas.GrupoViewModel

/** A tap on a product group (subgroup) of the group list. */
interface GrupoCardapioOnItemClickListener {
    fun grupoOnItemClick(grupo: GrupoViewModel)
}
