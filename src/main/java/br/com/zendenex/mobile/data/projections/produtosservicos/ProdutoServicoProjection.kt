/*
 * Builds the stored ProdutoServico from each downloaded ProdutoServicoDto, and wraps stored
 * products in list view models priced against a chosen TabelaPreco. morfar copies most fields
 * unchanged and derives three: the company reference, the search text and the last purchase date.
 * morfarCollection maps a list in order, and the view model step runs projectAsViewModel on each
 * product.
 */
package br.com.zendenex.mobile.data.projections.produtosservicos

import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.local.models.tabelasprecos.TabelaPreco
import br.com.zendenex.mobile.data.remote.dto.produtosservicos.ProdutoServicoDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.produtosservicos.ProdutoServicoViewModel
import br.com.zendenex.mobile.utils.HelperDate
import br.com.zendenex.mobile.utils.HelperString

/**
 * A product as the server sends it (ProdutoServicoDto) and as the app keeps it (ProdutoServico).
 * The DAO's queries look products up by their reference in produtoServicoReferencia and idServidor,
 * within the company kept in produtoServicoEmpresaReferencia; informacao is the upper-case,
 * accent-free text that the list search matches.
 */
object ProdutoServicoProjection {

    @JvmStatic
    fun morfar(dto: ProdutoServicoDto): ProdutoServico = ProdutoServico.criar()
        .comIdServidor(dto.id)
        .comAtivo(dto.ativo)
        .comEstoque(dto.estoque)
        .apply {
            // dto.id is kept both as idServidor and as produtoServicoReferencia.
            produtoServicoReferencia = dto.id
            // When the server sends no company reference, the logged-in user's company from
            // DadosUsuarioLogado is used, read at the moment of the call.
            produtoServicoEmpresaReferencia = dto.empresaReferencia ?: DadosUsuarioLogado.empresaReferencia
            // codigoInterno fills both produtoServicoIdentificacao and codigoInterno.
            produtoServicoIdentificacao = dto.codigoInterno
            subgrupoReferencia = dto.subGrupoReferencia
            estoqueReferencia = dto.estoqueReferencia
            codigoInterno = dto.codigoInterno
            codigoBarras = dto.codigoBarras
            codigoBarrasGrades = dto.codigoBarrasGrades
            descricao = dto.descricao
            // Null parts are dropped before joining, so code "A1", no barcode and description
            // "Café" give the joined text "A1 Café", which is then normalized and upper-cased;
            // with all three null the joined text is empty.
            informacao = HelperString.normalize(listOfNotNull(dto.codigoInterno, dto.codigoBarras, dto.descricao)
                .joinToString(" ")).uppercase()
            caracteristica = dto.caracteristica
            unidadeMedida = dto.unidadeMedida
            tipo = dto.tipo
            pesavel = dto.pesavel
            marca = dto.marca
            tara = dto.tara
            pesoBruto = dto.pesoBruto
            pesoLiquido = dto.pesoLiquido
            produto = dto.produto
            vendavel = dto.vendavel
            estoqueControlado = dto.estoqueControlado
            quantidade = dto.quantidade
            quantidadeSaldo = dto.quantidadeSaldo
            precoCusto = dto.precoCusto
            precoVenda = dto.precoVenda
            localizacao = dto.localizacao
            observacao = dto.observacao
            impressoraReferencia = dto.impressoraReferencia
            caminhoImpressora = dto.caminhoImpressora
            limiteDesconto = dto.limiteDesconto
            temImagem = dto.temImagem
            condicaoEspecial = dto.condicaoEspecial
            // The Microsoft date form is tried first, and the flexible text parser only when it
            // gives null; if both fail, dataUltimaCompra is null.
            dataUltimaCompra = HelperDate.converterMicrosoftDateParaDate(dto.dataUltimaCompra) ?: HelperDate.parseDateFlexible(dto.dataUltimaCompra)
            link = dto.link
            codigoBarrasTributavel = dto.codigoBarrasTributavel
        }

    @JvmStatic
    fun morfarCollection(dtos: List<ProdutoServicoDto>?): Array<ProdutoServico> = dtos.orEmpty().map { morfar(it) }.toTypedArray()

    /**
     * tabelaPreco may be null, and every view model receives the same table.
     */
    @JvmStatic
    fun projectedAsCollectionViewModel(produtos: Array<ProdutoServico>, tabelaPreco: TabelaPreco?): List<ProdutoServicoViewModel> =
        produtos.map { ProdutoServicoViewModel(it, tabelaPreco).apply { projectAsViewModel() } }
}
