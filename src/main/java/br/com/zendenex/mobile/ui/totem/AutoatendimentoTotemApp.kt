/*
 * Drives the kiosk's screen flow from one root composable. It holds the current screen, the chosen
 * language and a pay-only flag as remembered state, and it hands each screen callbacks that only
 * reassign that state. The general and layout settings are read from their stores at first
 * composition and again on every resume, so edits made in the settings activity show up when the
 * kiosk returns. The admin path starts with a long press on the standby footer, goes to a password
 * screen, then to a menu that opens settings, runs syncs off the main thread or lists today's log
 * file. A single snackbar host at the root serves every screen.
 */
package br.com.zendenex.mobile.ui.totem

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import br.com.zendenex.mobile.R
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.sync.SyncViewModel
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoes.AutoatendimentoConfiguracoesActivity
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios.AutoatendimentoCatalogScreen
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralStore
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.TotemModoFuncionamento
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout.AutoatendimentoLayoutStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Root of the kiosk: reloads the general and layout settings on every resume (they change in the
 * settings screens) and switches between the TotemScreen screens.
 */
@Composable
fun AutoatendimentoTotemApp() {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val snackbarHostState = remember { SnackbarHostState() }
    val adminSyncMessage = remember { mutableStateOf("") }
    // The screen starts at StandBy and every flow returns there through goStandBy. There is no
    // back stack, so each screen only knows which screen comes next.
    var screen by remember { mutableStateOf(TotemScreen.StandBy) }
    var language by remember { mutableStateOf(TotemStandByLanguage.PORTUGUES) }
    // Only the Modos screen's two buttons set this flag. In the Fluxo branch it selects the
    // pay-only screen even when the configured mode is not AUTOPAGAMENTO.
    var autoPagamento by remember { mutableStateOf(false) }
    // Both stores are read synchronously during the first composition. The resume observer below
    // replaces both values, which recomposes every screen that reads them.
    var geralConfig by remember { mutableStateOf(AutoatendimentoGeralStore.load(context)) }
    var layoutConfig by remember { mutableStateOf(AutoatendimentoLayoutStore.load(context)) }
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // An observer added while the activity is already resumed is brought up to date
                // with an ON_RESUME at once, so the stores are also read again right after the
                // first composition.
                geralConfig = AutoatendimentoGeralStore.load(context)
                layoutConfig = AutoatendimentoLayoutStore.load(context)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Its return value is this effect's dispose result. It runs when lifecycleOwner changes or
        // when the root leaves composition, and it receives the observer registered just above
        // together with its owner.
        AutoatendimentoTotemDisposableEffect(lifecycleOwner, observer)
    }
    val goStandBy = { screen = TotemScreen.StandBy }
    // Back is intercepted only off the standby screen and always lands on StandBy. On StandBy
    // itself the activity's default back handling runs.
    if (screen != TotemScreen.StandBy) BackHandler(onBack = goStandBy)
    Box(modifier = Modifier.fillMaxSize()) {
        when (screen) {
            // A tap on standby opens the Modos chooser only in ALL mode. Every other mode goes
            // straight to Fluxo, where the flag and the mode pick the screen.
            TotemScreen.StandBy -> TotemStandByScreen(
                geralConfig = geralConfig,
                layoutConfig = layoutConfig,
                language = language,
                onSelectLanguage = { language = it },
                onTapScreen = {
                    screen = if (geralConfig.modoFuncionamento == TotemModoFuncionamento.ALL) TotemScreen.Modos else TotemScreen.Fluxo
                },
                onHelp = { screen = TotemScreen.ChamarGarcom },
                onAccount = { screen = TotemScreen.MinhaConta },
                onAdminLongPress = { screen = TotemScreen.AdminLogin },
            )
            // A successful login replaces this screen with the admin menu. Leaving through Voltar
            // drops back to standby, so the password is asked again on every entry.
            TotemScreen.AdminLogin -> TotemAdminLoginScreen(onLoginSuccess = { screen = TotemScreen.AdminMenu }, onBack = goStandBy)
            // The general setting bloqueioSincronizar disables the sync buttons. The last sync
            // message lives in adminSyncMessage at the root, so it is still shown when the menu is
            // reopened.
            TotemScreen.AdminMenu -> TotemAdminMenuScreen(
                syncBlocked = geralConfig.bloqueioSincronizar,
                adminSyncMessage = adminSyncMessage.value,
                onOpenSettings = AutoatendimentoTotemAppOpenSettingsAction(context),
                onOpenLogs = { screen = TotemScreen.Home },
                onSync = AutoatendimentoTotemAppRunAdminSyncCallback(scope, adminSyncMessage, snackbarHostState),
                onBack = goStandBy,
            )
            TotemScreen.Modos -> TotemModosScreen(
                onPedido = { autoPagamento = false; screen = TotemScreen.Fluxo },
                onAutoPagamento = { autoPagamento = true; screen = TotemScreen.Fluxo },
                onBack = goStandBy,
            )
            // The Home screen is where the logs are listed. Its start button returns to standby
            // and its menu icon goes back to the admin menu.
            TotemScreen.Home -> TotemHomeScreen(snackbarHostState, onStart = goStandBy, onOpenMenu = { screen = TotemScreen.AdminMenu })
            // Chamar garçom can move on to AjudaMesa, and both screens end on standby.
            TotemScreen.ChamarGarcom -> TotemChamarGarcomScreen(geralConfig, snackbarHostState, onAjuda = { screen = TotemScreen.AjudaMesa }, onDone = goStandBy)
            TotemScreen.AjudaMesa -> TotemAjudaMesaScreen(geralConfig, snackbarHostState, onDone = goStandBy)
            TotemScreen.MinhaConta -> TotemMinhaContaScreen(geralConfig, snackbarHostState, onDone = goStandBy)
            // The pay-only screen is shown when the Modos choice set autoPagamento or the
            // configured mode is AUTOPAGAMENTO. Otherwise the catalog is shown with the layout
            // settings.
            TotemScreen.Fluxo ->
                if (autoPagamento || geralConfig.modoFuncionamento == TotemModoFuncionamento.AUTOPAGAMENTO) TotemAutoPagamentoScreen(geralConfig, language, onDone = goStandBy)
                else AutoatendimentoCatalogScreen(geralConfig, layoutConfig, language, onBack = goStandBy)
        }
        // The host is the last child of the Box, so it draws above whichever screen is showing, at
        // the bottom center.
        SnackbarHost(snackbarHostState, modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/** Opens the self-service settings hub. */
fun autoatendimentoTotemAppOpenSettings(context: Context) {
    // Starts the settings activity over the kiosk. The resume observer in AutoatendimentoTotemApp
    // reloads the settings when the kiosk comes back.
    context.startActivity(Intent(context, AutoatendimentoConfiguracoesActivity::class.java))
}

/** Runs one manual sync of the kiosk's data off the main thread and tells the result. */
fun autoatendimentoTotemAppRunAdminSync(
    scope: CoroutineScope,
    adminSyncMessage: MutableState<String>,
    snackbarHostState: SnackbarHostState,
    syncType: TotemAdminSyncType,
) {
    // The message changes in three steps: "Sincronizando..." while the sync runs, then the success
    // or failure text, then that same text shown as a snackbar. The coroutine runs in the caller's
    // scope, so it is cancelled if that composable leaves composition.
    scope.launch {
        adminSyncMessage.value = "Sincronizando..."
        val result = withContext(Dispatchers.IO) {
            // Any exception thrown by the sync becomes a failure result instead of escaping the
            // coroutine.
            runCatching {
                // A new SyncViewModel is made for each run, and only the method matching the
                // chosen type is called.
                val sync = SyncViewModel()
                when (syncType) {
                    TotemAdminSyncType.COMPLETA -> sync.sincronizarAutoatendimento()
                    TotemAdminSyncType.PRECOS -> sync.sincronizarTabelasPreco()
                    TotemAdminSyncType.CARDAPIOS -> sync.sincronizarCardapios()
                    TotemAdminSyncType.MENUS -> sync.sincronizarMenuRapido()
                    TotemAdminSyncType.PRODUTOS -> sync.sincronizarProdutos()
                }
            }
        }
        // A failure whose exception has no message reads "Falha na sincronização: " with nothing
        // after the colon.
        adminSyncMessage.value = result.fold({ "Sincronização concluída." }, { "Falha na sincronização: ${it.message.orEmpty()}" })
        showMessageSnackbar(snackbarHostState, adminSyncMessage.value)
    }
}

/** True when the password is the logged-in user's. */
fun validarSenhaUsuarioLogado(senha: String): Boolean {
    // With no logged-in user the answer is false at once.
    val usuario = DadosUsuarioLogado.usuario ?: return false
    // The value returned by validarSenha is not read. The password counts as valid whenever the
    // call returns without throwing, and any exception gives false.
    return runCatching { usuario.validarSenha(senha) }.isSuccess
}

@Composable
private fun TotemAdminLoginScreen(onLoginSuccess: () -> Unit, onBack: () -> Unit) {
    val scope = rememberCoroutineScope()
    val password = remember { mutableStateOf("") }
    val loading = remember { mutableStateOf(false) }
    val errorMessage = remember { mutableStateOf("") }
    // The validator is built once with the same state objects that the field and button below
    // read, so its changes to loading and errorMessage show here. It keeps the onLoginSuccess
    // given at first composition.
    val validator = remember { AdminLoginValidator(onLoginSuccess, password, loading, errorMessage) }
    TotemAdminColumn("Acesso administrativo") {
        // Each keystroke clears any previous error message.
        OutlinedTextField(
            value = password.value,
            onValueChange = { password.value = it; errorMessage.value = "" },
            label = { Text("Senha") },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            modifier = Modifier.fillMaxWidth(),
        )
        if (errorMessage.value.isNotEmpty()) Text(errorMessage.value)
        // The click sets loading before validate is launched, so the button is disabled before a
        // second tap can land. Clearing loading again is left to the validator.
        Button(
            onClick = { loading.value = true; scope.launch { with(validator) { validator.validate() } } },
            enabled = !loading.value,
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Entrar") }
        OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Voltar") }
    }
}

@Composable
private fun TotemAdminMenuScreen(
    syncBlocked: Boolean,
    adminSyncMessage: String,
    onOpenSettings: () -> Unit,
    onOpenLogs: () -> Unit,
    onSync: (TotemAdminSyncType) -> Unit,
    onBack: () -> Unit,
) {
    TotemAdminColumn("Administração") {
        Button(onClick = onOpenSettings, modifier = Modifier.fillMaxWidth()) { Text("Configurações") }
        // There is one button per TotemAdminSyncType entry, in declaration order, labeled with the
        // lowercased name; for example PRECOS gives "Sincronizar precos". syncBlocked disables all
        // of them together, while Configurações and Logs stay enabled.
        TotemAdminSyncType.entries.forEach { type ->
            Button(onClick = { onSync(type) }, enabled = !syncBlocked, modifier = Modifier.fillMaxWidth()) {
                Text("Sincronizar ${type.name.lowercase()}")
            }
        }
        if (adminSyncMessage.isNotEmpty()) Text(adminSyncMessage)
        Button(onClick = onOpenLogs, modifier = Modifier.fillMaxWidth()) { Text("Logs") }
        OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Voltar") }
    }
}

@Composable
private fun TotemModosScreen(onPedido: () -> Unit, onAutoPagamento: () -> Unit, onBack: () -> Unit) {
    // Both choices lead to the same Fluxo screen. They differ only in the autoPagamento flag that
    // the root sets first.
    TotemAdminColumn("Como deseja continuar?") {
        Button(onClick = onPedido, modifier = Modifier.fillMaxWidth()) { Text("Fazer pedido") }
        Button(onClick = onAutoPagamento, modifier = Modifier.fillMaxWidth()) { Text("Pagar comanda") }
        OutlinedButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) { Text("Voltar") }
    }
}

@Composable
internal fun TotemAdminColumn(title: String, content: @Composable () -> Unit) {
    // Shared layout for the admin, mode and table screens: the title sits above the content,
    // centered as a group with 16dp between children inside 32dp of padding.
    Column(
        modifier = Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(title)
        content()
    }
}

/** Entries of today's kiosk log file (HelperDevLog), newest first. */
internal fun carregarLogsTotem(context: Context): List<TotemLogEntry> {
    // Only the file named with today's date, formatted yyyy-MM-dd in the default locale, is read.
    // Earlier days' files are never listed.
    val file = File(context.filesDir, "log_dev_${SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())}.txt")
    if (!file.exists()) return emptyList()
    // The text is cut at each dashed separator line. A block counts only if it has a line starting
    // with "[": that line, stripped of brackets, is the timestamp, and the message is the block's
    // text after the first "Mensagem: ", or empty when that label is missing. Blocks without such
    // a line are dropped, such as a blank tail after the last separator. The result is reversed,
    // so the file's last block comes first.
    return file.readText().split("----------------------------------------").mapNotNull { bloco ->
        val timestamp = bloco.lineSequence().firstOrNull { it.startsWith("[") }?.trim('[', ']') ?: return@mapNotNull null
        TotemLogEntry(timestamp, bloco.substringAfter("Mensagem: ", "").trim())
    }.reversed()
}

@Composable
private fun TotemHomeScreen(snackbarHostState: SnackbarHostState, onStart: () -> Unit, onOpenMenu: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val configuration = LocalConfiguration.current
    // The sizes are rebuilt only when the screen's dp dimensions change.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemLegacyMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
    }
    // The logs are read once, when this screen is first composed. Entries written while it stays
    // open appear only after it is entered again.
    var logs by remember { mutableStateOf(carregarLogsTotem(context)) }
    // At first 20 entries are shown, or fewer when the file has fewer. Each item's load-more
    // callback receives both the full list and this limit state.
    val logsLimit = remember { mutableStateOf(minOf(20, logs.size)) }
    Column(modifier = Modifier.fillMaxSize().padding(horizontal = metrics.bodyHorizontalPadding)) {
        Row(
            modifier = Modifier.fillMaxWidth().height(metrics.headerHeight),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            Image(painterResource(R.drawable.ic_zendenex), contentDescription = null, modifier = Modifier.width(metrics.logoWidth))
            Text("☰", fontSize = metrics.cardTitleSize, modifier = Modifier.clickable(onClick = onOpenMenu).padding(metrics.menuTouchPadding))
        }
        Text(DadosUsuarioLogado.empresaLogada?.nome.orEmpty(), fontSize = metrics.companyTitleSize)
        Button(onClick = onStart, modifier = Modifier.fillMaxWidth().height(metrics.mainCardHeight).padding(vertical = metrics.cardGap)) {
            Text("Iniciar autoatendimento", fontSize = metrics.cardTitleSize)
        }
        Text("Logs", fontSize = metrics.logsTitleSize, modifier = Modifier.padding(vertical = metrics.logsTitleVerticalPadding))
        // Only the first logsLimit entries, which are the newest, are given to the list.
        val visiveis = logs.take(logsLimit.value)
        LazyColumn(modifier = Modifier.fillMaxWidth().height(metrics.logsCardHeight)) {
            items(
                count = visiveis.size,
                contentType = LegacyTotemItemsContentTypeAt(LegacyTotemItemsDefaultKey, visiveis),
            ) { index -> LegacyTotemLogItem(visiveis, metrics) { loadMoreLogs(logs, logsLimit) }(this, index) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(metrics.logsButtonMargin)) {
            OutlinedButton(onClick = {
                scope.launch {
                    // Export shares every loaded entry, not just the visible ones, as plain text
                    // with one "timestamp  message" line per entry. An empty list only shows a
                    // snackbar.
                    if (logs.isEmpty()) showNoLogsToExportSnackbar(snackbarHostState) else {
                        // The chooser gets FLAG_ACTIVITY_NEW_TASK, which lets it start even from a
                        // context that is not an activity.
                        context.startActivity(
                            Intent.createChooser(
                                Intent(Intent.ACTION_SEND).setType("text/plain")
                                    .putExtra(Intent.EXTRA_TEXT, logs.joinToString("\n") { "${it.timestamp}  ${it.message}" }),
                                null,
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                        // This snackbar appears after the chooser has been started, not after
                        // sharing finishes.
                        showExportingLogsSnackbar(snackbarHostState)
                    }
                }
            }) { Text("Exportar logs", fontSize = metrics.logsButtonTextSize) }
            // Clearing deletes every log_dev_ file in filesDir, not only today's, and then empties
            // the list. When listFiles returns null, nothing is deleted but the list is still
            // emptied.
            OutlinedButton(onClick = {
                context.filesDir.listFiles { f -> f.name.startsWith("log_dev_") }?.forEach { it.delete() }
                logs = emptyList()
                scope.launch { showLogsClearedSnackbar(snackbarHostState) }
            }) { Text("Limpar logs", fontSize = metrics.logsButtonTextSize) }
        }
    }
}
