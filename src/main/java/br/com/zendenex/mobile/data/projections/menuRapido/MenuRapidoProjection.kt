/*
 * Builds MenuRapido trees from the server's quick-menu DTOs. Each menu maps to its items, each
 * item to its components and groups, and each group to its group header, additions and bonuses.
 * Items, groups, additions and bonuses are sorted by ordem along the way. A separate pass,
 * morfarCollectionImagem, gathers the product references of the same tree and asks the product
 * service for pictures one by one, after checking the local product store. Each of those calls
 * returns its result directly, so the whole pass runs in the caller's thread.
 */
package br.com.zendenex.mobile.data.projections.menuRapido

import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.menuRapido.Adicionais
import br.com.zendenex.mobile.data.local.models.menuRapido.Bonificacoes
import br.com.zendenex.mobile.data.local.models.menuRapido.Componentes
import br.com.zendenex.mobile.data.local.models.menuRapido.Grupo
import br.com.zendenex.mobile.data.local.models.menuRapido.GruposMenuRapido
import br.com.zendenex.mobile.data.local.models.menuRapido.ItensMenu
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.menuRapido.MostrarMenu
import br.com.zendenex.mobile.data.local.models.restaurante.ImagemProduto
import br.com.zendenex.mobile.data.remote.dto.menuRapido.GruposMenuRapidoDto
import br.com.zendenex.mobile.data.remote.dto.menuRapido.ItensMenuDto
import br.com.zendenex.mobile.data.remote.dto.menuRapido.MenuRapidoDto
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.produtosservicos.ProdutoServicoApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

/** A quick menu as the desktop server sends it (MenuRapidoDto) and as the app keeps it (MenuRapido). */
object MenuRapidoProjection {

    /** A menu is shown in the cardápio when the local choice (MostrarMenu of the same reference) says so. */
    @JvmStatic
    fun morfar(dto: MenuRapidoDto, visibilidades: Array<MostrarMenu>?): MenuRapido = MenuRapido.criar()
        .comIdServidor(dto.id)
        .comAtivo(dto.ativo)
        .comDescricao(dto.descricao)
        .apply {
            usuarioPai = dto.empresaReferencia
            // A menu is left out of the cardápio (false) when visibilidades is null or has no row
            // with this menu's id. When several rows share the id, the first one decides.
            cardapio = visibilidades?.firstOrNull { it.menuReferencia == dto.id }?.mostrar ?: false
            // sortedBy is stable, so items with equal ordem keep the order the server sent them
            // in.
            itensMenu = dto.itensMenu.sortedBy { it.ordem }.map { morfar(it) }
        }

    private fun morfar(dto: ItensMenuDto): ItensMenu = ItensMenu().apply {
        idServidor = dto.id
        ativo = dto.ativo
        produtoEmpresaReferencia = dto.produtoEmpresaReferencia
        descricaoTela = dto.descricaoTela
        impressoraReferencia = dto.impressoraReferencia
        caminhoImpressora = dto.caminhoImpressora
        avancoPapel = dto.avancoPapel
        itemBase = dto.itemBase
        ordem = dto.ordem
        quantidadeVender = dto.quantidadeVender
        visivel = dto.visivel
        // Components keep the server's order. Unlike items, groups, additions and bonuses, they
        // are not sorted.
        componentes = dto.componentes.map {
            Componentes.criar().comOpcional(it.opcional).comPercentual(it.percentual).comQuantidade(it.quantidade)
                .comEstoqueReferencia(it.estoqueReferencia).comProdutoDescricao(it.produtoDescricao)
                .comProdutoReferencia(it.produtoReferencia)
        }
        gruposMenuRapido = dto.gruposMenuRapido.sortedBy { it.ordem }.map { morfar(it) }
    }

    private fun morfar(dto: GruposMenuRapidoDto): GruposMenuRapido = GruposMenuRapido().apply {
        ordem = dto.ordem
        quantidadeMaxima = dto.quantidadeMaxima
        quantidadeMinima = dto.quantidadeMinima
        utilizarItemMaiorValor = dto.utilizarItemMaiorValor
        valorBeneficio = dto.valorBeneficio
        visivel = dto.visivel
        grupoReferencia = dto.grupoReferencia
        tabelaPrecoReferencia = dto.tabelaPrecoReferencia
        // The group header takes its idServidor from the link row's grupoReferencia, not from
        // dto.grupo, so the two always agree.
        grupo = Grupo.criar().comDescricao(dto.grupo.descricao).comQuantidadeMaxima(dto.grupo.quantidadeMaxima)
            .comQuantidadeMinima(dto.grupo.quantidadeMinima).comTipoGrupo(dto.grupo.tipoGrupo)
            .comValorBonificacaoPorItem(dto.grupo.valorBonificacaoPorItem)
            .also { it.idServidor = dto.grupoReferencia }
        adicionais = dto.adicionais.sortedBy { it.ordem }.map {
            Adicionais.criar().comDescricaoTela(it.descricaoTela).comOrdem(it.ordem)
                .comProdutoEmpresaReferencia(it.produtoEmpresaReferencia)
                .comQuantidadeMaxima(it.quantidadeMaxima).comQuantidadeMinima(it.quantidadeMinima)
        }
        bonificacoes = dto.bonificacoes.sortedBy { it.ordem }.map {
            Bonificacoes.criar().comDescricaoTela(it.descricaoTela).comOrdem(it.ordem)
                .comProdutoEmpresaReferencia(it.produtoEmpresaReferencia)
                .comQuantidadeMaxima(it.quantidadeMaxima).comQuantidadeMinima(it.quantidadeMinima)
        }
    }

    /**
     * Every menu is matched against the same visibilidades array. A null DTO list gives an empty
     * array.
     */
    @JvmStatic
    fun morfarCollection(dtos: List<MenuRapidoDto>?, visibilidades: Array<MostrarMenu>?): Array<MenuRapido> =
        dtos.orEmpty().map { morfar(it, visibilidades) }.toTypedArray()

    /**
     * The pictures of the menus' products. The menu carries no product picture, so each product
     * (by its reference, once) is fetched from the server, unless the local copy says it has none.
     */
    @JvmStatic
    fun morfarCollectionImagem(dtos: Collection<MenuRapidoDto>?): Array<ImagemProduto> {
        // Gathers each item's product plus the products of its groups' additions and bonuses, then
        // drops blank references and duplicates. For example, items A and B, where A's group adds
        // B and C, give [A, B, C], so B is fetched once.
        val referencias = dtos.orEmpty().flatMap { menu ->
            menu.itensMenu.flatMap { item ->
                listOf(item.produtoEmpresaReferencia) +
                    item.gruposMenuRapido.flatMap { g -> g.adicionais.map { it.produtoEmpresaReferencia } + g.bonificacoes.map { it.produtoEmpresaReferencia } }
            }
        }.filter { it.isNotBlank() }.distinct()

        val api = ProdutoServicoApiService.getInstance()
        // Lookups run one after another in list order, each one scoped to the logged-in company.
        return referencias.mapNotNull { referencia ->
            val local = App.database.produtoServicoDao.findByIdServidor(referencia, DadosUsuarioLogado.empresaReferencia)
            // A product stored locally as having no picture is skipped without a request. A
            // product not found locally is still requested.
            if (local != null && !local.temImagem) return@mapNotNull null
            val imagem = api.getImagem(referencia)?.trim()
            // A null, empty or whitespace-only answer yields no ImagemProduto, so the array can be
            // shorter than the reference list.
            if (imagem.isNullOrEmpty()) null else ImagemProduto.criar().comIdServidor(referencia).comImagemBase64(imagem)
        }.toTypedArray()
    }
}
