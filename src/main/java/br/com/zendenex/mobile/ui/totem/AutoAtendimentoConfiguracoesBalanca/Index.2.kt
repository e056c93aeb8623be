package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesBalanca

import android.app.Activity
import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import br.com.zendenex.mobile.balancas.BalancaManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun configValue(state: MutableState<AutoatendimentoBalancaConfig>): AutoatendimentoBalancaConfig = state.value

private fun updateConfig(
    context: Context,
    state: MutableState<AutoatendimentoBalancaConfig>,
    config: AutoatendimentoBalancaConfig,
) {
    // State is set before saving, so the UI updates first. If save throws, the state already holds
    // the new value.
    setConfigValue(state, config)
    AutoatendimentoBalancaStore.save(context, config)
}

// Reads the weight from the scale off the main thread and reports the result in a toast.
private suspend fun testarBalanca(context: Context) {
    // BalancaManager is called with an Activity, so a plain Context such as the application
    // context stops here with a toast instead.
    val activity = context as? Activity
    if (activity == null) {
        Toast.makeText(context, "Não foi possível acessar a activity atual.", Toast.LENGTH_SHORT).show()
        return
    }

    // The scale is read on the IO dispatcher. The toasts below run after withContext returns to
    // the caller's dispatcher.
    val peso = withContext(Dispatchers.IO) {
        // A missing BalancaManager instance and a failed read both become 0.0, so they get the
        // same failure toast as a zero reading.
        BalancaManager.getInstance(activity)?.obterPesoAutoAtendimento(activity) ?: 0.0
    }

    // Only a positive weight counts as a successful read. An empty scale reading 0.0, or a
    // negative value, shows the failure message.
    if (peso > 0.0) {
        // String.format uses the device's default locale, so 1.5 shows as "1,500 kg" under pt-BR
        // and "1.500 kg" under en-US.
        Toast.makeText(context, "Peso lido: ${String.format("%.3f kg", peso)}", Toast.LENGTH_LONG).show()
    } else {
        Toast.makeText(context, "Falha ao ler a balança.", Toast.LENGTH_LONG).show()
    }
}

@Composable
private fun switchRowContent(
    context: Context,
    metrics: TotemBalancaMetrics,
    titleColor: Long,
    descriptionColor: Long,
    onColor: Long,
    offColor: Long,
    state: MutableState<AutoatendimentoBalancaConfig>,
) {
    // The toggle ignores the switch's argument and flips the value held in state at click time.
    SwitchRow(
        title = "Usar modal sem balança",
        description = "Quando não houver balança configurada, solicitar quantidade manual.",
        checked = configValue(state).usarModalPesagemSemBalanca,
        onCheckedChange = {
            updateConfig(context, state, configValue(state).copy(usarModalPesagemSemBalanca = !configValue(state).usarModalPesagemSemBalanca))
        },
        metrics = metrics,
        titleColor = titleColor,
        descriptionColor = descriptionColor,
        onColor = onColor,
        offColor = offColor,
        isFirst = true,
        isLast = true,
    )
}

@Composable
private fun tipoBalancaRowContent(
    metrics: TotemBalancaMetrics,
    titleColor: Long,
    valueColor: Long,
    configState: MutableState<AutoatendimentoBalancaConfig>,
    dialogState: MutableState<BalancaDialog>,
) {
    ValueRow(
        title = "Tipo de balança",
        value = configValue(configState).tipoBalanca.descricao,
        metrics = metrics,
        titleColor = titleColor,
        valueColor = valueColor,
        isFirst = true,
        isLast = true,
        onClick = {
            setDialog(
                dialogState,
                BalancaDialog.TIPO_BALANCA
            )
        },
    )
}

@Composable
private fun usbRowContent(
    usbDescription: String,
    metrics: TotemBalancaMetrics,
    titleColor: Long,
    valueColor: Long,
    dialogState: MutableState<BalancaDialog>,
) {
    ValueRow(
        title = "Dispositivo USB",
        value = usbDescription,
        metrics = metrics,
        titleColor = titleColor,
        valueColor = valueColor,
        isFirst = true,
        isLast = true,
        onClick = {
            setDialog(
                dialogState,
                BalancaDialog.DISPOSITIVO_USB
            )
        },
    )
}

@Composable
private fun bluetoothRowContent(
    bluetoothDescription: String,
    metrics: TotemBalancaMetrics,
    titleColor: Long,
    valueColor: Long,
    devicesState: MutableState<List<AutoatendimentoBalancaDevice>>,
    dialogState: MutableState<BalancaDialog>,
) {
    ValueRow(
        title = "Dispositivo Bluetooth",
        value = bluetoothDescription,
        metrics = metrics,
        titleColor = titleColor,
        valueColor = valueColor,
        isFirst = true,
        isLast = true,
        onClick = {
            if (bluetoothDevices(devicesState).isNotEmpty()) {
                setDialog(
                    dialogState,
                    BalancaDialog.DISPOSITIVO_BLUETOOTH
                )
            }
        },
    )
}

@Composable
private fun modeloRowContent(
    metrics: TotemBalancaMetrics,
    titleColor: Long,
    valueColor: Long,
    dividerColor: Long,
    configState: MutableState<AutoatendimentoBalancaConfig>,
    dialogState: MutableState<BalancaDialog>,
) {
    ValueRow(
        title = "Modelo",
        value = configValue(configState).modeloAltania.descricao,
        metrics = metrics,
        titleColor = titleColor,
        valueColor = valueColor,
        isFirst = true,
        isLast = false,
        onClick = {
            setDialog(
                dialogState,
                BalancaDialog.MODELO_ALTANIA
            )
        },
    )

    // Modelo and Protocolo form one group: the first row opens it (isLast false) and the second
    // closes it.
    DividerRow(metrics = metrics, dividerColor = dividerColor)

    ValueRow(
        title = "Protocolo",
        value = configValue(configState).protocoloAltania.descricao,
        metrics = metrics,
        titleColor = titleColor,
        valueColor = valueColor,
        isLast = true,
        onClick = {
            setDialog(
                dialogState,
                BalancaDialog.PROTOCOLO_ALTANIA
            )
        },
    )
}

private fun usbDevices(state: MutableState<List<AutoatendimentoBalancaDevice>>) = state.value

private fun bluetoothDevices(state: MutableState<List<AutoatendimentoBalancaDevice>>) = state.value

private fun dialogValue(state: MutableState<BalancaDialog>) = state.value
