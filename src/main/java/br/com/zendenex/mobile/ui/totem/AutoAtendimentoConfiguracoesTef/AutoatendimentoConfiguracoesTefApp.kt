/*
 * Holds the kiosk's card payment settings screen and two small form helpers it builds on. Edits go
 * to a local copy of the config held in Compose state, and nothing is stored until Salvar calls
 * AutoatendimentoTefStore.save and then leaves. Cancelar and the system back gesture both call
 * onBack directly, so unsaved edits are dropped. The chosen option only decides which fields are
 * shown. Every edit goes through copy, so values typed for other options stay in config and are
 * saved with it.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesTef

import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll

/**
 * Card payment settings of the kiosk: the provider and, for the chosen one, its parameters and
 * terminal actions. Salvar writes them through AutoatendimentoTefStore.
 */
@Composable
fun AutoatendimentoConfiguracoesTefApp(onBack: () -> Unit) {
    BackHandler(onBack = onBack)
    val context = LocalContext.current
    // Loaded once when the screen enters composition. Each edit replaces the whole value with a
    // copy, which triggers recomposition of the fields.
    var config by remember { mutableStateOf(AutoatendimentoTefStore.load(context)) }
    // Read once with no keys, so the pinpad list is not refreshed while the screen stays open.
    val pinpads = remember { AutoatendimentoTefStore.loadBluetoothDevices() }
    val show = { message: String -> Toast.makeText(context, message, Toast.LENGTH_LONG).show() }
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF5F6FA)).autoAtendimentoVerticalScroll().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text("TEF", fontSize = 28.sp, fontWeight = FontWeight.Bold)
        // Switching the option hides the other options' fields but keeps their values in config.
        TefChoice("Opção de TEF", AutoatendimentoTefOption.entries, config.opcao, { it.descricao }) { config = config.copy(opcao = it) }
        when (config.opcao) {
            AutoatendimentoTefOption.ALTANIA_PAY_BRIDGE -> {
                TefField("IP do bridge", config.bridgeIp) { config = config.copy(bridgeIp = it) }
                TefField("Porta de transação", config.bridgePortaTransacao) { config = config.copy(bridgePortaTransacao = it) }
                TefField("Porta de status", config.bridgePortaStatus) { config = config.copy(bridgePortaStatus = it) }
                TefField("Senha do terminal", config.bridgeSenhaTerminal) { config = config.copy(bridgeSenhaTerminal = it) }
                // Both queries use the config as it is on screen, including unsaved edits, and
                // show the returned text in a long toast.
                OutlinedButton(onClick = { show(AutoatendimentoTefTerminalActions.consultarStatusBridge(config)) }) { Text("Consultar status") }
                OutlinedButton(onClick = { show(AutoatendimentoTefTerminalActions.consultarTimeoutBridge(config)) }) { Text("Consultar timeout") }
            }
            // A failure is reported as a toast with the exception message. If the exception has no
            // message, the toast is empty.
            AutoatendimentoTefOption.ALTANIA_PAY_TEF -> OutlinedButton(onClick = {
                runCatching { AutoatendimentoTefTerminalActions.abrirConfiguracoesAltaniaPayTef(context) }.onFailure { show(it.message.orEmpty()) }
            }) { Text("Configurações Altania Pay Tef") }
            AutoatendimentoTefOption.MSITEF -> {
                TefField("Endereço SiTef", config.sitefIp) { config = config.copy(sitefIp = it) }
                TefField("Empresa SiTef", config.empresaSitef) { config = config.copy(empresaSitef = it) }
                TefField("Operador", config.operador) { config = config.copy(operador = it) }
                TefChoice("TLS", AutoatendimentoTlsType.entries, config.tls, { it.descricao }) { config = config.copy(tls = it) }
                TefField("Token", config.tokenSitef) { config = config.copy(tokenSitef = it) }
                TefField("OTP", config.otp) { config = config.copy(otp = it) }
                TefChoice("Pinpad", AutoatendimentoPinpadConnectionType.entries, config.pinpadConnectionType, { it.descricao }) { config = config.copy(pinpadConnectionType = it) }
                if (config.pinpadConnectionType == AutoatendimentoPinpadConnectionType.BLUETOOTH) {
                    // When the stored device id matches no listed pinpad, selected is null and no
                    // radio button is checked. Choosing one stores only its id.
                    TefChoice("Pinpad Bluetooth", pinpads, pinpads.firstOrNull { it.id == config.pinpadBluetoothDevice }, { it.title }) { config = config.copy(pinpadBluetoothDevice = it.id) }
                }
                OutlinedButton(onClick = {
                    runCatching { AutoatendimentoTefTerminalActions.abrirConfiguracoesMsitef(context, config) }.onFailure { show(it.message.orEmpty()) }
                }) { Text("Configurações M-Sitef") }
            }
            AutoatendimentoTefOption.PAGAMENTO_MOVEL -> {
                TefChoice("Captura", AutoatendimentoPagamentoMovelCaptura.entries, config.pagamentoMovelCaptura, { it.descricao }) { config = config.copy(pagamentoMovelCaptura = it) }
                if (config.pagamentoMovelCaptura == AutoatendimentoPagamentoMovelCaptura.SELECIONAR_PDV) {
                    // Keeps the raw text apart from the number so the field can be cleared. For
                    // example, with 5 stored, clearing gives "" and config keeps 5, typing "12"
                    // stores 12, and "12a" is rejected. This state is remembered inside the
                    // branch, so leaving and re-entering SELECIONAR_PDV resets the text from
                    // config.
                    var pdvText by remember { mutableStateOf(config.pagamentoMovelPdvEscolhido.toString()) }
                    TefField("PDV", pdvText) { value ->
                        if (value.isEmpty() || value.toIntOrNull() != null) pdvText = value
                        value.toIntOrNull()?.let { config = config.copy(pagamentoMovelPdvEscolhido = it) }
                    }
                }
                TefChoice("Impressão", AutoatendimentoPagamentoMovelImpressao.entries, config.pagamentoMovelImpressao, { it.descricao }) { config = config.copy(pagamentoMovelImpressao = it) }
            }
            else -> Unit
        }
        Row(horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            OutlinedButton(onClick = onBack) { Text("Cancelar") }
            // Saves before calling onBack, so the stored config is written before the screen goes
            // away.
            Button(onClick = {
                AutoatendimentoTefStore.save(context, config)
                onBack()
            }) { Text("Salvar") }
        }
    }
}

/**
 * Lays out one radio row per option. An option shows as checked only when it equals selected, so a
 * null selected checks none. Tapping the row or the radio button itself calls the same onSelect.
 */
@Composable
internal fun <T> TefChoice(title: String, options: List<T>, selected: T?, label: (T) -> String, onSelect: (T) -> Unit) {
    Text(title, fontWeight = FontWeight.Bold)
    options.forEach { option ->
        Row(Modifier.fillMaxWidth().clickable { onSelect(option) }, verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected = option == selected, onClick = { onSelect(option) })
            Text(label(option))
        }
    }
}

@Composable
internal fun TefField(title: String, value: String, onValueChange: (String) -> Unit) {
    // The field is controlled: it shows exactly the value passed in, so typed text appears only if
    // the callback feeds it back. The PDV field relies on this to reject non-numeric input.
    OutlinedTextField(value, onValueChange, Modifier.fillMaxWidth(), label = { Text(title) }, singleLine = true)
}
