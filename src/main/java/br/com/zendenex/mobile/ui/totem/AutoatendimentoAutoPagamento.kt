/*
 * Runs the kiosk's self-payment flow: a typed or scanned code becomes either a whole comanda or
 * one product line, and the lines are kept in a Compose state list that drives the item cards and
 * the total. Each payment button hands a copy of the lines to the payment step on the IO
 * dispatcher, and the printing step then reports whether a receipt was printed. Issuing a sale
 * goes through efetivarAutoPagamentoMesa, which builds one ItemMovimentacao per line and passes
 * them to efetivarVendaAutoatendimento; that function sends the document to the web or desktop
 * movement service and throws when the server refuses it. Once a comanda is imported, the lines
 * are locked: their quantities cannot change and they cannot be removed until a payment succeeds.
 */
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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesCarteirasDigitais.AutoatendimentoCarteirasDigitaisStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef.AutoatendimentoTefStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.TotemPaymentType
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.tefConfiguradoAutoatendimento
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
import br.com.zendenex.mobile.utils.HelperNumber
import br.com.zendenex.mobile.utils.HelperZendenexWeb
import java.util.Date

/** A comanda's open items, read from the restaurant server; null when the code is not a number. */
fun consultarComandaAutoPagamento(context: Context, codigo: String, geralConfig: AutoatendimentoGeralConfig): MesaContaDto? {
    // Leading zeros are stripped before parsing, so "007" becomes 7. An all-zero code such as
    // "000" becomes "0", which parses to 0, and any non-numeric code returns null before the
    // service is reached.
    val numero = codigo.trimStart('0').ifEmpty { "0" }.toIntOrNull() ?: return null
    // The safe call means that a missing MesaContaService instance gives null, just like a comanda
    // that is not found.
    return MesaContaService.getInstance(context)?.obter(numero)
}

/** Items of a comanda opened elsewhere: description, price and unit of each filled from the local product when missing. */
fun normalizarProdutosComandaAntigaAutoPagamento(itens: List<ItemMesaContaDto>): List<ItemMesaContaDto> {
    // If the service is null, every lookup below yields null and the items are left unchanged.
    val service = ProdutoServicoService.getInstance()
    // onEach mutates the given DTOs in place and returns the same list, so callers holding those
    // items see the filled values too.
    return itens.onEach { item ->
        if (item.descricao.isNullOrBlank() || item.valorUnitario <= 0.0 || item.unidade == null) {
            // A line whose product is not found locally is skipped as it is, and the loop moves on
            // to the next item.
            val produto = service?.obterPorProdutoServicoEmpresaReferencia(item.produtoServicoEmpresaReferencia) ?: return@onEach
            // Each field is filled only when it is itself missing, so a price that arrived from
            // the comanda is never replaced with the local selling price.
            if (item.descricao.isNullOrBlank()) item.descricao = produto.descricao
            if (item.valorUnitario <= 0.0) item.valorUnitario = produto.precoVenda
            if (item.unidade == null) item.unidade = produto.unidadeMedida
        }
    }
}

/**
 * The product of a scanned code: its code or barcode (among the rows the PDV's search finds), or its internal code when the
 * kiosk scans those; the search's text matches (part of a code, a name) are none.
 */
fun buscarProdutoAutoPagamentoPorCodigo(context: Context, codigo: String, scanearCodigoInterno: Boolean): ProdutoServico? {
    // An internal-code match, when enabled, takes precedence over the code and barcode search.
    val service = ProdutoServicoService.getInstance()
    if (scanearCodigoInterno) service?.obterPorCodigoInterno(codigo)?.let { return it }
    // Only a row whose reference equals the code (ignoring case) or whose barcode equals it
    // exactly is accepted. The first such row wins, and with no match the result is null.
    return service?.pesquisarParaSelecaoDireta(codigo, null, DadosUsuarioLogado.empresaReferencia, null)
        ?.firstOrNull { codigo.equals(it.produtoServicoReferencia, ignoreCase = true) || codigo == it.codigoBarras }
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
    // No consumer is attached when both fields are blank. When only one is given, the other
    // becomes null rather than an empty string.
    val consumidor = if (cpf.isBlank() && nome.isBlank()) null else Consumidor().apply {
        fisica = true
        consumidorFinal = true
        documento = cpf.ifBlank { null }
        this.nome = nome.ifBlank { null }
    }
    // A single payment is attached, and its value is overwritten with totalPrice, so whatever
    // value the passed payment carried is replaced.
    val movimentacao = Movimentacao.criar()
        .comDataEmissao(Date())
        .comEmpresaReferencia(DadosUsuarioLogado.empresaReferencia)
        .comUsuarioReferencia(DadosUsuarioLogado.usuarioReferencia)
        .comOrigem(OrigemMovimentacao.Pdv)
        .comConsumidor(consumidor)
        .comItens(itens)
        .comPagamentos(listOf(itemPagamento.comValor(totalPrice)))
    // The total is set from totalPrice instead of being taken from the items.
    movimentacao.valorTotal = totalPrice
    // The web service is chosen when the app runs in web mode, and the desktop service otherwise;
    // if the desktop instance is null, resultado is null.
    val resultado: DataDto<out MovimentacaoMobileDto?>? =
        if (HelperZendenexWeb.isWeb) MovimentacaoServiceWeb.getInstance().efetivar(movimentacao)
        else MovimentacaoService.instance?.efetivar(movimentacao)
    val documento = resultado?.data
    // A non-blank exception fails the sale even when a document came back; that document's number
    // is still carried by the exception.
    if (documento == null || !resultado.exception.isNullOrBlank()) {
        // A blank or missing server message falls back to the fixed Portuguese text.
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
    // The sales options are read from the application context, not from the screen's context.
    val vendas = AutoatendimentoOpcoesVendaStore.load(App.context)
    val service = ProdutoServicoService.getInstance()
    // Each comanda line maps to exactly one movement item, in the same order.
    val itens = itensMesa.map { item ->
        ItemMovimentacao.criar()
            .comProdutoServico(service?.obterPorProdutoServicoEmpresaReferencia(item.produtoServicoEmpresaReferencia))
            .comPrecoVenda(item.valorUnitario)
            .comPermitirEstoqueNegativo(vendas.permitirEstoqueNegativo)
            .apply {
                produtoServicoReferencia = item.produtoServicoEmpresaReferencia
                produtoServicoDescricao = item.descricao
                quantidade = item.quantidade
                // The comanda line's id links the sold item back to its table account line.
                itemMesaContaReferencia = item.id
                // A blank department is stored as null, so no empty reference is sent.
                departamentoReferencia = vendas.departamentoReferencia.ifBlank { null }
            }
    }
    // The payment's species is set to the chosen form before issuing; a refusal propagates as the
    // exception thrown above.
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
    // Compact portrait takes precedence: it gets 8dp even in landscape, otherwise landscape gets
    // 16dp and portrait 12dp.
    Column(modifier.background(Color.White, RoundedCornerShape(12.dp)).padding(if (compactPortrait) 8.dp else if (isLandscape) 16.dp else 12.dp)) {
        Text(item.descricao.orEmpty(), fontWeight = FontWeight.Medium, maxLines = 2)
        // The line value is cut, not rounded, matching the total: 10.999 shows as R$ 10.99.
        Text("R$ %.2f".format(HelperNumber.trunc(item.valorTotalComAdicionais)), color = accentColor)
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Without quantity change, only the quantity text remains in the row.
            if (canChangeQuantity) OutlinedButton(onClick = onDecreaseQuantity) { Text("-") }
            Text(item.quantidadeToText)
            if (canChangeQuantity) OutlinedButton(onClick = onIncreaseQuantity) { Text("+") }
            if (allowRemove) TextButton(onClick = onRemove) { Text(autoPagamentoTexto(language, "Remover", "Remove", "Quitar")) }
        }
    }
}

/** A scanned product as a line of the auto-payment list; a weighable one is weighed on the scale. */
private suspend fun itemAutoPagamento(context: Context, produto: ProdutoServico, quantidade: Double?): ItemMesaContaDto = ItemMesaContaDto().apply {
    descricao = produto.descricao
    produtoServicoEmpresaReferencia = produto.produtoServicoReferencia
    valorUnitario = produto.precoVenda
    unidade = produto.unidadeMedida
    // An explicit quantity wins. Otherwise a weighable product takes the scale reading, which may
    // be zero or negative and is checked by the caller, and any other product gets 1.0.
    this.quantidade = quantidade ?: if (produto.pesavel) pesoAutoAtendimento(context) else 1.0
}

/**
 * Auto-payment: the customer scans (or types) a comanda or products, reviews the lines and pays;
 * the sale is issued and its document printed.
 */
@Composable
internal fun TotemAutoPagamentoScreen(geralConfig: AutoatendimentoGeralConfig, language: TotemStandByLanguage, onDone: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Both configs are read once per composition, so changes made elsewhere show only when the
    // screen is entered again.
    val salesConfig = remember { AutoatendimentoOpcoesVendaStore.load(context) }
    val tefConfigurado = remember { tefConfiguradoAutoatendimento(context) }
    // A snapshot state list: adding, removing or replacing entries recomposes the screen, but
    // changing a field inside an item does not.
    val itens = remember { mutableStateListOf<ItemMesaContaDto>() }
    // Set once a comanda is imported; it removes the stepper and remove buttons, and is cleared
    // only after a successful payment.
    val comandaImportada = remember { mutableStateOf(false) }
    val codigo = remember { mutableStateOf("") }
    val title = remember { mutableStateOf("") }
    val subtitle = remember { mutableStateOf("") }
    // True while a payment runs; it disables Add, every payment button and Back.
    val processando = remember { mutableStateOf(false) }
    // The app's money rule (the PDV's, the NFC-e's): the lines' exact values summed, the sum cut to cents.
    val total = HelperNumber.trunc(itens.sumOf { it.valorTotalComAdicionais })
    TotemAdminColumn(autoPagamentoTexto(language, "Autopagamento", "Self-checkout", "Autopago")) {
        OutlinedTextField(codigo.value, { codigo.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { Text(autoPagamentoTexto(language, "Código da comanda ou do produto", "Tab or product code", "Código de la comanda o del producto")) })
        // The field is cleared right away, so a failed read must be typed or scanned again.
        Button(enabled = codigo.value.isNotBlank() && !processando.value, onClick = {
            val lido = codigo.value.trim()
            codigo.value = ""
            scope.launch {
                // Any exception from the lookup, including one for an unknown code, shows its
                // message in the title.
                runCatching { withContext(Dispatchers.IO) { resultadoImportarComanda(lido, context, geralConfig, comandaImportada) } }
                    .onSuccess { resultado ->
                        when (resultado) {
                            is AutoPagamentoScanResult.Comanda -> { itens += resultado.itens; comandaImportada.value = true }
                            is AutoPagamentoScanResult.Produto -> {
                                // The scale read runs on the IO dispatcher, and the line is added
                                // back on the screen's scope.
                                val item = withContext(Dispatchers.IO) { itemAutoPagamento(context, resultado.produto, resultado.quantidade) }
                                // A weighed product whose weight is not positive (the scale silent or in error) adds no line.
                                if (item.quantidade <= 0.0) {
                                    // The early return skips the title reset below, so the scale
                                    // message stays visible.
                                    title.value = autoPagamentoTexto(language, "Falha ao ler a balança.", "Could not read the scale.", "No se pudo leer la balanza.")
                                    return@onSuccess
                                }
                                itens += item
                            }
                        }
                        // A successful read clears any earlier error.
                        title.value = ""
                    }
                    .onFailure { title.value = it.message.orEmpty() }
            }
        }) { Text(autoPagamentoTexto(language, "Adicionar", "Add", "Añadir")) }
        // Each chunk holds one item, so every row index maps to exactly one line.
        val linhas = itens.toList().chunked(1)
        LazyColumn(Modifier.fillMaxWidth().heightIn(max = 360.dp)) {
            // The key joins the index and the quantity, so a quantity change gives the row a new
            // key. Decreasing at 1 or below removes the line: a 0.5 kg line is removed, not set to
            // -0.5.
            items(linhas.size, key = { "$it ${linhas[it].single().quantidade}" }) { indice ->
                AutoPagamentoLinhaItens(
                    indice, linhas, false, 1, Color(0xFF0066FF), false, language,
                    onRemove = { itens.remove(it) },
                    canChangeQuantity = { !comandaImportada.value },
                    onDecreaseQuantity = { item -> if (item.quantidade > 1) alterarQuantidade(itens, item, -1.0) else itens.remove(item) },
                    onIncreaseQuantity = { item -> alterarQuantidade(itens, item, 1.0) },
                    allowRemove = !comandaImportada.value,
                )
            }
        }
        Text("Total: R$ %.2f".format(total))
        if (title.value.isNotEmpty()) Text(title.value)
        if (subtitle.value.isNotEmpty()) Text(subtitle.value)
        // Cash appears only when the sales options allow it, and the three card or wallet types
        // only when TEF is configured; with neither, no payment button is shown.
        val tipos = buildList {
            if (salesConfig.efetivarPagamentoNoDinheiro) add(TotemPaymentType.CASH)
            if (tefConfigurado) addAll(listOf(TotemPaymentType.CREDIT, TotemPaymentType.DEBIT, TotemPaymentType.DIGITAL_WALLET))
        }
        tipos.forEach { tipo ->
            Button(enabled = itens.isNotEmpty() && !processando.value, modifier = Modifier.fillMaxWidth(), onClick = {
                processando.value = true
                scope.launch {
                    val confirmado = Ref.BooleanRef()
                    runCatching {
                        // The TEF and digital wallet configs are reloaded on every payment press,
                        // so the latest saved values are used.
                        val (tefConfig, carteiras) = withContext(Dispatchers.IO) { AutoatendimentoTefStore.load(context) to AutoatendimentoCarteirasDigitaisStore.load(context) }
                        // The lines are copied before switching threads, CPF and name are passed
                        // empty, and title and subtitle are passed so the payment step can update
                        // them.
                        val resultado = withContext(Dispatchers.IO) { autoPagamentoEfetivacao(tipo, salesConfig, context, total, geralConfig, tefConfig, carteiras, confirmado, itens.toList(), "", "", language, title, subtitle) }
                        atualizarTextosFinalizando(language, title, subtitle)
                        // Its Boolean result reaches onSuccess as impresso and decides the printer
                        // subtitle.
                        impressoraNaoConfigurada(context, resultado)
                    }.onSuccess { impresso ->
                        itens.clear()
                        comandaImportada.value = false
                        title.value = autoPagamentoTexto(language, "Pagamento concluído.", "Payment complete.", "Pago concluido.")
                        subtitle.value = if (impresso) "" else autoPagamentoTexto(language, "Impressora não configurada.", "Printer not set.", "Impresora no configurada.")
                    }.onFailure { title.value = it.message ?: autoPagamentoTexto(language, "Falha no pagamento.", "Payment failed.", "Error en el pago.") }
                    // Runs after success and failure alike, re-enabling the buttons.
                    processando.value = false
                }
            }) { Text(tipo.autoPagamentoDescricao(language)) }
        }
        // Back is disabled during a payment, so the screen cannot be left halfway through.
        OutlinedButton(onClick = onDone, enabled = !processando.value, modifier = Modifier.fillMaxWidth()) { Text(autoPagamentoTexto(language, "Voltar", "Back", "Volver")) }
    }
}

/**
 * Changes the line's quantity in place (its card's handlers keep this item until the screen draws again) and puts it back in its
 * place, so the screen recomposes; the list's key holds the quantity, so the card is drawn anew.
 */
private fun alterarQuantidade(itens: MutableList<ItemMesaContaDto>, item: ItemMesaContaDto, delta: Double) {
    // indexOf uses the item's equality, and a line already removed is ignored.
    val indice = itens.indexOf(item)
    if (indice < 0) return
    // Example: a line at index 1 with quantity 2 becomes 3, is removed and reinserted at index 1;
    // the structural change is what triggers recomposition.
    item.quantidade += delta
    itens.add(indice, itens.removeAt(indice))
}

/**
 * Button labels for each payment type, in the kiosk's current language.
 */
private fun TotemPaymentType.autoPagamentoDescricao(language: TotemStandByLanguage) = when (this) {
    TotemPaymentType.CASH -> autoPagamentoTexto(language, "Dinheiro", "Cash", "Efectivo")
    TotemPaymentType.CREDIT -> autoPagamentoTexto(language, "Crédito", "Credit", "Crédito")
    TotemPaymentType.DEBIT -> autoPagamentoTexto(language, "Débito", "Debit", "Débito")
    TotemPaymentType.DIGITAL_WALLET -> autoPagamentoTexto(language, "Carteira digital", "Digital wallet", "Billetera digital")
}
