package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesImpressao

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import br.com.zendenex.mobile.printers.Printer
import br.com.zendenex.mobile.printers.PrinterFactory
import br.com.zendenex.mobile.utils.HelperDadosImpressao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private fun configOf(state: MutableState<AutoatendimentoImpressaoConfig>): AutoatendimentoImpressaoConfig {
    return state.value
}

private fun devicesOf(state: MutableState<List<AutoatendimentoBluetoothDevice>>): List<AutoatendimentoBluetoothDevice> {
    return state.value
}

private fun dialogOf(state: MutableState<ImpressaoDialog>): ImpressaoDialog {
    return state.value
}

// Updates the screen state and persists the new config.
private fun updateConfig(
    context: Context,
    state: MutableState<AutoatendimentoImpressaoConfig>,
    config: AutoatendimentoImpressaoConfig
) {
    // State is updated before saving, so the screen shows the new value and the same object is
    // stored.
    setConfig(state, config)
    AutoatendimentoImpressaoStore.save(context, config)
}

// Validates the current config, creates the printer on the IO dispatcher and prints a test page.
suspend fun executarTesteImpressao(
    context: Context,
    state: MutableState<AutoatendimentoImpressaoConfig>
) {
    // Printer creation and its listener both need an Activity, so a plain Context such as the
    // application context stops here with a toast.
    val activity = context as? Activity
    if (activity == null) {
        Toast.makeText(context, "Não foi possível acessar a activity atual.", Toast.LENGTH_SHORT).show()
        return
    }
    // The checks run in order, so only the first missing setting is reported. isBlank also treats
    // a whitespace-only name or address as missing.
    if (configOf(state).tipoImpressora == AutoatendimentoTipoImpressora.NAO_DEFINIDO) {
        Toast.makeText(context, "Selecione um tipo de impressora.", Toast.LENGTH_SHORT).show()
        return
    }
    if (configOf(state).tipoImpressora == AutoatendimentoTipoImpressora.BLUETOOTH &&
        configOf(state).bluetoothPrinterName.isBlank()
    ) {
        Toast.makeText(context, "Selecione uma impressora Bluetooth.", Toast.LENGTH_SHORT).show()
        return
    }
    if (configOf(state).tipoImpressora == AutoatendimentoTipoImpressora.IMPRESSORA_REDE &&
        configOf(state).enderecoServidorImpressaoRede.isBlank()
    ) {
        Toast.makeText(context, "Informe o endereço da impressora em rede.", Toast.LENGTH_SHORT).show()
        return
    }
    try {
        // Printer creation runs off the main thread. A null result is tolerated, and the imprimir
        // call below is then skipped.
        val printer: Printer? = withContext(Dispatchers.IO) {
            PrinterFactory.init()
                .comTipoImpressao(configOf(state).tipoImpressora.key)
                .comDeviceName(configOf(state).bluetoothPrinterName)
                .comLarguraBobinaImpressao(configOf(state).tamanhoBobina.key)
                .comEnderecoServicoImpressao(configOf(state).enderecoServidorImpressaoRede)
                .comImpressaoGrafica(true)
                .criar(activity, createPrinterListener(activity))
        }
        withContext(Dispatchers.IO) {
            // The test text is rendered at the paper roll's pixel width so it fits the selected
            // roll, then 120 is passed as extra footer space.
            val bitmap: Bitmap = HelperDadosImpressao.adicionarEspacoRodapeBitmap(
                HelperDadosImpressao.textoParaBitmap40("TESTE DE IMPRESSÃO", configOf(state).tamanhoBobina.larguraPixels),
                120
            )
            printer?.imprimir(bitmap)
        }
        // Toasts run on the caller's dispatcher after withContext returns, so this function must
        // be called from a thread with a Looper, normally the main thread.
        Toast.makeText(context, "Teste enviado para a impressora.", Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        // Any failure from creating the printer or printing ends here. A fallback text is shown
        // when the exception has no message.
        Toast.makeText(context, e.message ?: "Não foi possível realizar o teste de impressão.", Toast.LENGTH_LONG).show()
    }
}

@Composable
private fun EnderecoServidorRow(
    metrics: TotemImpressaoMetrics,
    color: Color,
    color1: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>,
    dialogState: MutableState<ImpressaoDialog>
) {
    ValueRow(
        "Endereço do servidor de impressão",
        configOf(state).enderecoServidorImpressao.ifBlank { "Não definido" },
        metrics,
        color,
        color1,
        true,
        true,
        { setDialog(dialogState, ImpressaoDialog.ENDERECO_SERVIDOR) }
    )
}

@Composable
private fun ImprimirPeloEnderecoRow(
    context: Context,
    metrics: TotemImpressaoMetrics,
    color: Color,
    color1: Color,
    color2: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>
) {
    SwitchRow(
        "Imprimir documento pelo endereço de impressão",
        configOf(state).imprimirDocumentoPeloEndereco,
        {
            // The flag is flipped from the current state value, and the change is saved
            // immediately.
            updateConfig(
                context,
                state,
                configOf(state).copy(imprimirDocumentoPeloEndereco = !configOf(state).imprimirDocumentoPeloEndereco)
            )
        },
        metrics,
        color,
        color1,
        color2,
        true,
        true
    )
}

@Composable
private fun TamanhoBobinaRow(
    metrics: TotemImpressaoMetrics,
    color: Color,
    color1: Color,
    state: MutableState<AutoatendimentoImpressaoConfig>,
    dialogState: MutableState<ImpressaoDialog>
) {
    ValueRow(
        "Tamanho da bobina",
        configOf(state).tamanhoBobina.descricao,
        metrics,
        color,
        color1,
        true,
        true,
        { setDialog(dialogState, ImpressaoDialog.TAMANHO_BOBINA) }
    )
}
