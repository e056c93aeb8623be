/*
 * Settings screen that loads the kiosk's general configuration once into a single state value.
 * Every edit rebuilds that value through copy, so all controls read from and write to the same
 * immutable config. Layout sizes come from metrics recomputed only when the screen width or height
 * changes. Salvar passes the edited config to AutoatendimentoGeralStore.save and then calls
 * onBack. Cancelar and system back call onBack without saving, so edits are lost. GeralSwitch
 * draws each boolean row.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.toggleable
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
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll

/**
 * General settings of the kiosk: operating mode, PDV and table numbers, inactivity timer, scanner
 * and ticket options. Edits stay on screen until Salvar writes them through the store.
 */
@Composable
fun AutoatendimentoConfiguracoesGeralApp(onBack: () -> Unit) {
    // System back runs the same callback as Cancelar, so it does not save.
    BackHandler(onBack = onBack)
    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keyed on both dimensions, so a change in either one rebuilds the metrics.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemGeralMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
    }
    // Held with remember, so the store is read once for this composition. If the activity is
    // recreated, unsaved edits are replaced by a fresh load.
    var config by remember { mutableStateOf(AutoatendimentoGeralStore.load(context)) }
    Column(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF5F6FA)).autoAtendimentoVerticalScroll()
            .padding(metrics.screenPadding),
        verticalArrangement = Arrangement.spacedBy(metrics.cardContentSpacing),
    ) {
        Text("Geral", fontSize = metrics.titleSize, fontWeight = FontWeight.Bold)
        Text("Modo de funcionamento", fontSize = metrics.cardTitleSize, fontWeight = FontWeight.Bold)
        // One row per enum entry, in declaration order. Tapping the row or the radio selects the
        // same mode.
        TotemModoFuncionamento.entries.forEach { modo ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { config = config.copy(modoFuncionamento = modo) },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                RadioButton(selected = config.modoFuncionamento == modo, onClick = { config = config.copy(modoFuncionamento = modo) })
                // The label is the enum constant's name as declared.
                Text(modo.name, fontSize = metrics.subtitleSize)
            }
        }
        // One field per GeralEditField entry. Each of the three when expressions must cover every
        // entry, so a new entry needs a branch in all three before the code compiles.
        GeralEditField.entries.forEach { field ->
            OutlinedTextField(
                value = when (field) {
                    GeralEditField.NUMERO_PDV -> config.numeroPdv
                    GeralEditField.NUMERO_MESA -> config.numeroMesa
                    GeralEditField.DESCRICAO_MESA -> config.descricaoMesa
                    GeralEditField.NUMERO_MAXIMO_CONTAS -> config.numeroMaximoContasClientes
                },
                onValueChange = { value ->
                    config = when (field) {
                        GeralEditField.NUMERO_PDV -> config.copy(numeroPdv = value)
                        GeralEditField.NUMERO_MESA -> config.copy(numeroMesa = value)
                        GeralEditField.DESCRICAO_MESA -> config.copy(descricaoMesa = value)
                        GeralEditField.NUMERO_MAXIMO_CONTAS -> config.copy(numeroMaximoContasClientes = value)
                    }
                },
                label = {
                    Text(
                        when (field) {
                            GeralEditField.NUMERO_PDV -> "Número do PDV"
                            GeralEditField.NUMERO_MESA -> "Número da mesa"
                            GeralEditField.DESCRICAO_MESA -> "Descrição da mesa"
                            GeralEditField.NUMERO_MAXIMO_CONTAS -> "Número máximo de contas por cliente"
                        }
                    )
                },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
        }
        // The hours, minutes and seconds fields show only while this is on. Switching it off hides
        // them but keeps their values in config, and they are still saved.
        GeralSwitch("Tempo de inatividade do pedido", config.habilitarTempoInatividadePedido, metrics) { config = config.copy(habilitarTempoInatividadePedido = it) }
        if (config.habilitarTempoInatividadePedido) {
            Row(horizontalArrangement = Arrangement.spacedBy(metrics.quickControlValueColumnSpacing)) {
                // Each field gets weight 1f, so the three share the row equally.
                OutlinedTextField(config.tempoInatividadePedidoHoras, { config = config.copy(tempoInatividadePedidoHoras = it) }, Modifier.weight(1f), label = { Text("Horas") }, singleLine = true)
                OutlinedTextField(config.tempoInatividadePedidoMinutos, { config = config.copy(tempoInatividadePedidoMinutos = it) }, Modifier.weight(1f), label = { Text("Minutos") }, singleLine = true)
                OutlinedTextField(config.tempoInatividadePedidoSegundos, { config = config.copy(tempoInatividadePedidoSegundos = it) }, Modifier.weight(1f), label = { Text("Segundos") }, singleLine = true)
            }
        }
        GeralSwitch("Priorizar menu rápido", config.modoMenuRapido, metrics) { config = config.copy(modoMenuRapido = it) }
        GeralSwitch("Mostrar características de produtos e grupos", config.mostrarCaracteristicasProdutosGrupos, metrics) { config = config.copy(mostrarCaracteristicasProdutosGrupos = it) }
        GeralSwitch("Delivery", config.delivery, metrics) { config = config.copy(delivery = it) }
        GeralSwitch("Exibir descrição da mesa", config.exibirDescricaoMesa, metrics) { config = config.copy(exibirDescricaoMesa = it) }
        GeralSwitch("Câmera como leitor de comanda", config.cameraDispositivoLeituraComanda, metrics) { config = config.copy(cameraDispositivoLeituraComanda = it) }
        GeralSwitch("Scanner Gertec como leitor de comanda", config.scanerGertecDispositivoLeituraComanda, metrics) { config = config.copy(scanerGertecDispositivoLeituraComanda = it) }
        GeralSwitch("Escanear código interno no autopagamento", config.scanearCodigoInternoAutoPagamento, metrics) { config = config.copy(scanearCodigoInternoAutoPagamento = it) }
        GeralSwitch("Imprimir tickets no modo mesa", config.imprimirTicketsModoMesa, metrics) { config = config.copy(imprimirTicketsModoMesa = it) }
        GeralSwitch("Imprimir produto do cardápio no ambiente de produção", config.imprimirProdutoCardapioAmbienteProducao, metrics) { config = config.copy(imprimirProdutoCardapioAmbienteProducao = it) }
        GeralSwitch("Bloquear sincronização", config.bloqueioSincronizar, metrics) { config = config.copy(bloqueioSincronizar = it) }
        Row(horizontalArrangement = Arrangement.spacedBy(metrics.cardSpacing)) {
            // Leaves without writing anything.
            OutlinedButton(onClick = onBack, content = ComposableSingletons.cancelarButtonContent)
            Button(
                onClick = {
                    AutoatendimentoGeralStore.save(context, config)
                    onBack()
                },
                content = ComposableSingletons.salvarButtonContent,
            )
        }
    }
}

@Composable
private fun GeralSwitch(title: String, checked: Boolean, metrics: TotemGeralMetrics, onCheckedChange: (Boolean) -> Unit) {
    // toggleable makes a tap anywhere on the row flip the value. The Switch below has no handler
    // of its own, so it only shows the state and the row's handler is the only one that fires.
    Row(modifier = Modifier.fillMaxWidth().toggleable(value = checked, onValueChange = onCheckedChange), verticalAlignment = Alignment.CenterVertically) {
        Text(title, modifier = Modifier.weight(1f), fontSize = metrics.subtitleSize)
        Switch(checked = checked, onCheckedChange = null)
    }
}
