package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.produtosservicos.SubGrupo

/** A product group (subgroup) of the sale's group grid, with its products. */
class GrupoViewModel(produtosServicos: List<ProdutoServico>, subGrupo: SubGrupo?) {
    /** The subgroup's name. */
    val descricao: String? = subGrupo?.subgrupo
    /** The name of the group the subgroup belongs to. */
    val grupoDescricao: String? = subGrupo?.grupoDescricao
    val subgrupoReferencia: String? = subGrupo?.subgrupoReferencia
    val produtosGrupoViewModel: List<ProdutoGrupoViewModel>? = produtosServicos.map { ProdutoGrupoViewModel(it) }
}
