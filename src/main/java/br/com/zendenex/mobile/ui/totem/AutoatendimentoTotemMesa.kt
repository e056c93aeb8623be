/*
 * Table-side screens for the kiosk: calling the waiter with chosen options, asking for or
 * cancelling help, and looking up and closing an account, along with helpers that write kiosk log
 * entries and send staff notifications. Each screen does its request work on the IO dispatcher and
 * gets back a Result. It turns success or failure into a snackbar on the host shared from the root
 * and only then calls onDone, because showSnackbar suspends until the snackbar closes and the
 * return to standby waits for it. The table number comes from numeroMesa in the general settings
 * and becomes 0 when that text is not a number.
 */
package br.com.zendenex.mobile.ui.totem

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import br.com.zendenex.mobile.data.remote.dto.restaurantes.MesaContaDto
import br.com.zendenex.mobile.data.remote.dto.restaurantes.NotificacaoMensagemDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.NotificacaoService
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.TotemModoFuncionamento
import br.com.zendenex.mobile.utils.HelperDevLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** Writes a kiosk log entry (shown in the admin logs), with the error's message when there is one. */
fun registrarLogAutoPagamento(
    context: Context,
    msg: String,
    erro: Exception? = null,
    sucesso: Boolean = erro == null,
    salvarLog: Boolean = true,
    tipoLog: HelperDevLog.TipoLog = if (sucesso) HelperDevLog.TipoLog.OUTRO else HelperDevLog.TipoLog.ERRO,
) {
    // With no error, sucesso defaults to true and the type to OUTRO; an error makes the type ERRO.
    // The message and the error's message are joined with one space, and a null error message adds
    // nothing: "Falha" with an error message "timeout" gives "Falha timeout". salvarLog is passed
    // on as visivelCliente.
    HelperDevLog.log(context, tipoLog, listOfNotNull(msg, erro?.message).joinToString(" "), visivelCliente = salvarLog)
}

/** Tells the staff that the table or account [numeroReferencia] asks for (or cancels) help. */
fun enviarAvisoAjuda(numeroReferencia: Long, isMesa: Boolean, referenciaDescricao: String, mensagem: String) {
    // For a table, the title uses its description, or "Mesa" when that is blank; otherwise it uses
    // "Conta". The number is appended and the whole title uppercased: isMesa with an empty
    // description and 12 gives "MESA: 12", and the sent text becomes the message followed by " EM
    // MESA: 12".
    val titulo = "${if (isMesa) referenciaDescricao.ifBlank { "Mesa" } else "Conta"}: $numeroReferencia".uppercase()
    // When getInstance returns null, nothing is sent and no error is raised.
    NotificacaoService.getInstance()?.enviarNotificacao(
        NotificacaoMensagemDto(numeroReferencia, "$mensagem EM $titulo", DadosUsuarioLogado.empresaReferencia).apply {
            setTitulo(titulo)
            // The toast carries only the message, without the table or account title.
            setMensagemToast(mensagem)
        },
    )
}

@Composable
internal fun TotemOpcaoNotificacaoRow(state: TotemOpcaoNotificacaoState, accentColor: Color, isLandscape: Boolean, compact: Boolean) {
    // Quantity options turn off the row's click, so only the +/- buttons change them. Checkbox
    // options toggle when the row is tapped anywhere.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = if (compact) 4.dp else 8.dp)
            .clickable(enabled = !state.mostrarQuantidade) { state.selecionado = !state.selecionado },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(if (isLandscape) 24.dp else 12.dp),
    ) {
        Text(state.descricao, modifier = Modifier.weight(1f))
        if (state.mostrarQuantidade) {
            // The counter never goes below 0 and has no upper limit.
            OutlinedButton(onClick = { if (state.quantidade > 0) state.quantidade-- }) { Text("-") }
            Text(state.quantidade.toString(), color = accentColor)
            OutlinedButton(onClick = { state.quantidade++ }) { Text("+") }
        } else {
            // With onCheckedChange set to null the checkbox only displays the state, so the row's
            // click is the single toggle.
            Checkbox(checked = state.selecionado, onCheckedChange = null)
        }
    }
}

@Composable
internal fun TotemChamarGarcomScreen(geralConfig: AutoatendimentoGeralConfig, snackbarHostState: SnackbarHostState, onAjuda: () -> Unit, onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    var opcoes by remember { mutableStateOf<List<TotemOpcaoNotificacaoState>>(emptyList()) }
    // The options are loaded once each time this screen is entered. A failed load shows an empty
    // list, and a null text becomes empty.
    LaunchedEffect(Unit) {
        opcoes = withContext(Dispatchers.IO) { obterOpcoesNotificacaoResultado() }.getOrDefault(emptyList())
            .map { TotemOpcaoNotificacaoState(it.texto.orEmpty(), it.mostrarQuantidade) }
    }
    TotemAdminColumn("Chamar garçom") {
        // The layout counts as landscape when the width is greater than the height. The accent
        // color is fixed here and compact spacing is off.
        val conteudo = ItemsContentLambda(opcoes, Color(0xFF0066FF), configuration.screenWidthDp > configuration.screenHeightDp, false)
        LazyColumn(modifier = Modifier.fillMaxWidth().height(360.dp)) {
            items(opcoes.size, contentType = ItemsContentTypeLambda({ null }, opcoes)) { index -> with(conteudo) { Content(index) } }
        }
        Button(onClick = {
            scope.launch {
                // Each option adds its obterMensagem text with no separator. When all of them add
                // nothing, the fixed "CHAMANDO GARÇOM" is sent instead.
                val mensagem = opcoes.joinToString("") { it.obterMensagem() }.ifEmpty { "CHAMANDO GARÇOM" }
                // A table number that is not numeric is sent as 0.
                withContext(Dispatchers.IO) { enviarNotificacaoResultado(geralConfig.numeroMesa.toLongOrNull() ?: 0L, mensagem) }
                    .onSuccess { showWaiterCalledSnackbar(snackbarHostState) }
                    .onFailure { showMessageSnackbar(snackbarHostState, it.message ?: "Falha ao chamar o garçom.") }
                onDone()
            }
        }, modifier = Modifier.fillMaxWidth()) { Text("Chamar") }
        OutlinedButton(onClick = onAjuda, modifier = Modifier.fillMaxWidth()) { Text("Pedir ajuda") }
        OutlinedButton(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Voltar") }
    }
}

@Composable
internal fun TotemAjudaMesaScreen(geralConfig: AutoatendimentoGeralConfig, snackbarHostState: SnackbarHostState, onDone: () -> Unit) {
    val scope = rememberCoroutineScope()
    // The same 0 fallback applies here. isMesa is true only in MESA mode and is passed along with
    // descricaoMesa to both the request and the cancel.
    val numero = geralConfig.numeroMesa.toLongOrNull() ?: 0L
    val isMesa = geralConfig.modoFuncionamento == TotemModoFuncionamento.MESA
    TotemAdminColumn("Pedir ajuda") {
        Button(onClick = {
            scope.launch {
                // Requesting and cancelling help differ only in the fixed text they send and the
                // snackbar shown on success.
                withContext(Dispatchers.IO) { solicitarAjudaResultado("SOLICITOU AJUDA", numero, isMesa, geralConfig.descricaoMesa) }
                    .onSuccess { showRequestSentSnackbar(snackbarHostState) }
                    .onFailure { showMessageSnackbar(snackbarHostState, it.message ?: "Falha ao pedir ajuda.") }
                onDone()
            }
        }, modifier = Modifier.fillMaxWidth()) { Text("Solicitar ajuda") }
        OutlinedButton(onClick = {
            scope.launch {
                withContext(Dispatchers.IO) { cancelarAjudaResultado("CANCELOU AJUDA", numero, isMesa, geralConfig.descricaoMesa) }
                    .onSuccess { showCancelHelpRequestSentSnackbar(snackbarHostState) }
                    .onFailure { showMessageSnackbar(snackbarHostState, it.message ?: "Falha ao cancelar a ajuda.") }
                onDone()
            }
        }, modifier = Modifier.fillMaxWidth()) { Text("Cancelar ajuda") }
        OutlinedButton(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Voltar") }
    }
}

@Composable
internal fun TotemMinhaContaScreen(geralConfig: AutoatendimentoGeralConfig, snackbarHostState: SnackbarHostState, onDone: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var codigo by remember { mutableStateOf(geralConfig.numeroMesa) }
    var conta by remember { mutableStateOf<MesaContaDto?>(null) }
    var codigoConsultado by remember { mutableStateOf("") }
    TotemAdminColumn("Minha conta") {
        // The field starts at the configured table number and keeps only digits, so typing "12a"
        // leaves "12".
        OutlinedTextField(codigo, { codigo = it.filter(Char::isDigit) }, label = { Text("Conta") }, singleLine = true, modifier = Modifier.fillMaxWidth())
        Button(onClick = {
            scope.launch {
                // The code is copied at tap time. Both the stored codigoConsultado and the later
                // close use this copy, even if the field is edited meanwhile.
                val consultado = codigo
                // Empty text, or a number too large for Int, is looked up as 0. Exceptions come
                // back as a failure result.
                val resultado = withContext(Dispatchers.IO) { runCatching { minhaContaConsultaResultado(consultado.toIntOrNull() ?: 0, context) } }
                // A failure or a null result clears the previously shown account, so its items and
                // the close button disappear.
                conta = resultado.getOrNull()
                codigoConsultado = consultado
                // A failure shows its exception message, or a fixed text when there is none. A
                // successful lookup that found nothing shows "Conta não encontrada.".
                if (resultado.isFailure) showMessageSnackbar(snackbarHostState, resultado.exceptionOrNull()?.message ?: "Falha ao consultar a conta.")
                else if (conta == null) showMessageSnackbar(snackbarHostState, "Conta não encontrada.")
            }
        }, modifier = Modifier.fillMaxWidth()) { Text("Consultar") }
        conta?.let { dto ->
            dto.itens.forEach { Text("${it.quantidade} x ${it.descricao.orEmpty()}  R$ %.2f".format(it.valorTotalComAdicionais)) }
            // The total is the sum of the items' totals with add-ons; for example 10.0 and 2.5
            // give 12.50.
            Text("Total: R$ %.2f".format(dto.itens.sumOf { it.valorTotalComAdicionais }))
            Button(onClick = {
                scope.launch {
                    // This closes the code that was last looked up, not the current field text. An
                    // empty looked-up code reaches fecharContaResultado as null.
                    withContext(Dispatchers.IO) { fecharContaResultado(context, codigoConsultado.toLongOrNull(), geralConfig) }
                        .onSuccess { showBillClosedSnackbar(snackbarHostState) }
                        .onFailure { showMessageSnackbar(snackbarHostState, it.message ?: "Falha ao fechar a conta.") }
                    // The screen returns to standby only after the snackbar closes, whether or not
                    // the close succeeded.
                    onDone()
                }
            }, modifier = Modifier.fillMaxWidth()) { Text("Fechar conta") }
        }
        OutlinedButton(onClick = onDone, modifier = Modifier.fillMaxWidth()) { Text("Voltar") }
    }
}
