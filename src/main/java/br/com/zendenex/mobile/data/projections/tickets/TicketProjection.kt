/*
 * Turns downloaded TicketDto records into Ticket entries with a nested Detalhe, a Condicao tree
 * and a SituacaoTicket, and stamps each ticket with the logged-in company. The public morfar
 * handles the ticket and calls the two private morfar overloads for the detail and the status,
 * while the condition tree is built inline. Every date goes through the private data helper.
 */
package br.com.zendenex.mobile.data.projections.tickets

import br.com.zendenex.mobile.data.local.models.tickets.Condicao
import br.com.zendenex.mobile.data.local.models.tickets.Detalhe
import br.com.zendenex.mobile.data.local.models.tickets.ItemCondicao
import br.com.zendenex.mobile.data.local.models.tickets.ProdutoCondicao
import br.com.zendenex.mobile.data.local.models.tickets.SituacaoTicket
import br.com.zendenex.mobile.data.local.models.tickets.Ticket
import br.com.zendenex.mobile.data.remote.dto.ticket.DetalheDto
import br.com.zendenex.mobile.data.remote.dto.ticket.SituacaoTicketDto
import br.com.zendenex.mobile.data.remote.dto.ticket.TicketDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.utils.HelperDate
import java.util.Date

/** A ticket (voucher) as the server sends it (TicketDto) and as the app keeps it (Ticket), under the logged company. */
object TicketProjection {

    /** The server writes dates either as /Date(ms)/ or as text; what neither reads is null. */
    private fun data(valor: String?): Date? =
        HelperDate.converterMicrosoftDateParaDate(valor) ?: HelperDate.parseDateFlexible(valor)

    /**
     * Missing counters, tipo and valor become 0 or 0.0, and a missing detalhe or situacao leaves
     * that nested object null. descricao is passed twice, once raw and once to
     * comDescricaoNormalized. The company comes from DadosUsuarioLogado, not from the dto.
     */
    @JvmStatic
    fun morfar(dto: TicketDto): Ticket = Ticket.criar()
        .comIdTickets(dto.id)
        .comAtivo(dto.ativo)
        .comDescricao(dto.descricao)
        .comDescricaoNormalized(dto.descricao)
        .comVersao(dto.versao)
        .comDataInclusao(data(dto.dataInclusao))
        .comDataEmissao(data(dto.dataEmissao))
        .comIsVencido(dto.isVencido)
        .comLimiteUtilizacao(dto.limiteUtilizacao ?: 0)
        .comQuantidadeEmissao(dto.quantidadeEmissao ?: 0)
        .comQuantidadeUso(dto.quantidadeUso ?: 0)
        .comReferencia(dto.referencia)
        .comTextoQrCode(dto.textoQrCode)
        .comTipo(dto.tipo ?: 0)
        .comPeriodoVigenciaInicial(data(dto.periodoVigenciaInicial))
        .comPeriodoVigenciaFinal(data(dto.periodoVigenciaFinal))
        .comValido(dto.valido)
        .comDetalhe(dto.detalhe?.let { morfar(it) })
        .comValor(dto.valor ?: 0.0)
        .comSituacao(dto.situacao?.let { morfar(it) })
        .comDescricaoAmbienteProducao(dto.descricaoAmbienteProducao)
        .comReferenciaAmbienteProducao(dto.referenciaAmbienteProducao)
        .apply { empresaReferencia = DadosUsuarioLogado.empresaReferencia }

    /**
     * The Detalhe to Condicao to ItemCondicao to ProdutoCondicao tree is built one level at a
     * time, only where the dto has that level. A null itens or produtos list is passed on as null,
     * not as an empty list.
     */
    private fun morfar(dto: DetalheDto): Detalhe = Detalhe.criar()
        .comAtivo(dto.ativo)
        .comPromocaoReferencia(dto.promocaoReferencia)
        .comDesconto(dto.desconto)
        .comCondicao(dto.condicao?.let { condicao ->
            Condicao.criar().comAtivo(condicao.ativo).comItensCondicao(condicao.itens?.map { item ->
                ItemCondicao.criar().comAtivo(item.ativo).comProdutosCondicao(item.produtos?.map { produto ->
                    ProdutoCondicao.criar()
                        .comAtivo(produto.ativo)
                        .comProdutoServicoEmpresaReferencia(produto.produtoServicoEmpresaReferencia)
                        .comDescricao(produto.descricao)
                        .comDescricaoNormalized(produto.descricao)
                        .comCodigoBarras(produto.codigoBarras)
                })
            })
        })

    /**
     * A missing codigo becomes 0, and descricao fills both the raw and the normalized field.
     */
    private fun morfar(dto: SituacaoTicketDto): SituacaoTicket = SituacaoTicket.criar()
        .comIdServidor(dto.id)
        .comAtivo(dto.ativo)
        .comCodigo(dto.codigo ?: 0)
        .comDescricao(dto.descricao)
        .comDescricaoNormalized(dto.descricao)

    /**
     * A null list gives an empty array, and the order follows the server's list.
     */
    @JvmStatic
    fun morfarCollection(dtos: List<TicketDto>?): Array<Ticket> = dtos.orEmpty().map { morfar(it) }.toTypedArray()
}
