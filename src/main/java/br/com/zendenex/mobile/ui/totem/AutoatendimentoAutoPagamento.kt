package br.com.zendenex.mobile.ui.totem

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.zendenex.mobile.App
import br.com.zendenex.mobile.data.local.models.movimentacoes.Consumidor
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemMovimentacao
import br.com.zendenex.mobile.data.local.models.movimentacoes.ItemPagamento
import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.data.remote.dto.DataDto
import br.com.zendenex.mobile.data.remote.dto.movimentacoes.MovimentacaoMobileDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.ItemMesaContaDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaDto
import br.com.zendenex.mobile.enums.EspeciePagamento
import br.com.zendenex.mobile.enums.OrigemMovimentacao
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.MesaContaService
import br.com.zendenex.mobile.services.digisatdesktop.MovimentacaoService
import br.com.zendenex.mobile.services.digisatdesktop.ProdutoServicoService
import br.com.zendenex.mobile.services.digisatweb.MovimentacaoServiceWeb
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesOpcoesVenda.AutoatendimentoOpcoesVendaStore
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import java.util.Date

/** A comanda's open items, read from the restaurant server; null when the code is not a number. */
fun consultarComandaAutoPagamento(context: Context, codigo: String, geralConfig: AutoatendimentoGeralConfig): MesaContaDto? {
    val numero = codigo.trimStart('0').ifEmpty { "0" }.toIntOrNull() ?: return null
    return MesaContaService.getInstance(context)?.obter(numero)
}

/** Items of a comanda opened elsewhere: description and price of each filled from the local product when missing. */
fun normalizarProdutosComandaAntigaAutoPagamento(itens: List<ItemMesaContaDto>): List<ItemMesaContaDto> {
    val service = ProdutoServicoService.getInstance()
    return itens.onEach { item ->
        if (item.descricao.isNullOrBlank() || item.valorUnitario <= 0.0) {
            val produto = service?.obterPorProdutoServicoEmpresaReferencia(item.produtoServicoEmpresaReferencia) ?: return@onEach
            if (item.descricao.isNullOrBlank()) item.descricao = produto.descricao
            if (item.valorUnitario <= 0.0) item.valorUnitario = produto.precoVenda
        }
    }
}

/** The product of a scanned code: its barcode / code, or its internal code when the kiosk scans those. */
fun buscarProdutoAutoPagamentoPorCodigo(context: Context, codigo: String, scanearCodigoInterno: Boolean): ProdutoServico? {
    val service = ProdutoServicoService.getInstance()
    if (scanearCodigoInterno) service?.obterPorCodigoInterno(codigo)?.let { return it }
    return App.database.produtoServicoDao.findByCodigo(codigo, DadosUsuarioLogado.empresaReferencia).firstOrNull()
}

/**
 * Issues the self-service sale (consumer document) of [itens], paid with [itemPagamento], on the
 * ERP server, for the customer's CPF / name when given. Throws with the server's message when it
 * refuses the document.
 */
internal fun efetivarVendaAutoatendimento(
    itens: List<ItemMovimentacao>,
    totalPrice: Double,
    cpf: String,
    nome: String,
    itemPagamento: ItemPagamento,
): Pair<Movimentacao, MovimentacaoMobileDto> {
    val consumidor = if (cpf.isBlank() && nome.isBlank()) null else Consumidor().apply {
        fisica = true
        consumidorFinal = true
        documento = cpf.ifBlank { null }
        this.nome = nome.ifBlank { null }
    }
    val movimentacao = Movimentacao.criar()
        .comDataEmissao(Date())
        .comEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
        .comUsuarioReferencia(DadosUsuarioLogado.usuarioReferencia)
        .comOrigem(OrigemMovimentacao.Pdv)
        .comConsumidor(consumidor)
        .comItens(itens)
        .comPagamentos(listOf(itemPagamento.comValor(totalPrice)))
    movimentacao.valorTotal = totalPrice
    val resultado: DataDto<out MovimentacaoMobileDto?>? =
        if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance().efetivar(movimentacao)
        else MovimentacaoService.instance?.efetivar(movimentacao)
    val documento = resultado?.data
    if (documento == null || !resultado.exception.isNullOrBlank()) {
        throw AutoPagamentoDocumentoRejeitadoException(resultado?.exception?.takeIf { it.isNotBlank() } ?: "O documento não foi emitido.", documento?.numero)
    }
    return movimentacao to documento
}

/** Issues the sale of the scanned comanda / product lines. */
internal fun efetivarAutoPagamentoMesa(
    itensMesa: List<ItemMesaContaDto>,
    totalPrice: Double,
    cpf: String,
    nome: String,
    formaPagamento: EspeciePagamento,
    itemPagamento: ItemPagamento,
): AutoPagamentoEfetivacaoResult {
    val vendas = AutoatendimentoOpcoesVendaStore.load(App.context)
    val service = ProdutoServicoService.getInstance()
    val itens = itensMesa.map { item ->
        ItemMovimentacao.criar()
            .comProdutoServico(service?.obterPorProdutoServicoEmpresaReferencia(item.produtoServicoEmpresaReferencia))
            .comPrecoVenda(item.valorUnitario)
            .comPermitirEstoqueNegativo(vendas.permitirEstoqueNegativo)
            .apply {
                produtoServicoReferencia = item.produtoServicoEmpresaReferencia
                produtoServicoDescricao = item.descricao
                quantidade = item.quantidade
                departamentoReferencia = vendas.departamentoReferencia.ifBlank { null }
            }
    }
    val (movimentacao, documento) = efetivarVendaAutoatendimento(itens, totalPrice, cpf, nome, itemPagamento.comEspeciePagamento(formaPagamento))
    return AutoPagamentoEfetivacaoResult(movimentacao, documento, "")
}

/** One scanned line of the auto-payment list: quantity stepper and remove. */
@Composable
internal fun AutoPagamentoItemCard(
    item: ItemMesaContaDto,
    accentColor: Color,
    isLandscape: Boolean,
    compactPortrait: Boolean,
    language: TotemStandByLanguage,
    onRemove: () -> Unit,
    canChangeQuantity: Boolean,
    onDecreaseQuantity: () -> Unit,
    onIncreaseQuantity: () -> Unit,
    allowRemove: Boolean,
    modifier: Modifier = Modifier,
) {
    Column(modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(if (compactPortrait) 8.dp else if (isLandscape) 16.dp else 12.dp)) {
        Text(item.descricao.orEmpty(), fontWeight = FontWeight.Medium, maxLines = 2)
        Text("R$ %.2f".format(item.valorTotalComAdicionais), color = accentColor)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            if (canChangeQuantity) OutlinedButton(onClick = onDecreaseQuantity) { Text("-") }
            Text(item.quantidadeToText)
            if (canChangeQuantity) OutlinedButton(onClick = onIncreaseQuantity) { Text("+") }
            if (allowRemove) TextButton(onClick = onRemove) { Text(autoPagamentoTexto(language, "Remover", "Remove", "Quitar")) }
        }
    }
}
