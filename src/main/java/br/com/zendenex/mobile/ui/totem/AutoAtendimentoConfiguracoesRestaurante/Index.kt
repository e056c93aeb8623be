/*
 * Builds the totem settings screen where an operator chooses, per item, which cardápios or quick
 * menus are visible, which emit a ticket and which skip item personalization, and picks one
 * highlighted item. The modoMenuRapido flag decides whether the screen reads and writes the menu
 * fields or the cardápio fields of the same AutoatendimentoRestauranteConfig. Settings come from
 * AutoatendimentoRestauranteStore into a Compose state. The item lists are loaded in the
 * background when the screen opens. Each switch or dialog choice builds a changed copy of the
 * config and passes it to saveConfig, which updates the state and then writes the copy back to the
 * store. The helpers at the end pick an image for an item, either from local storage or from the
 * API, and find the first product image inside a cardápio or menu.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante

import android.content.Context
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.data.local.models.menuRapido.MenuRapido
import br.com.zendenex.mobile.data.local.models.restaurante.Cardapio
import br.com.zendenex.mobile.data.remote.services.digisatdesktop.restaurante.CardapioApiService
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.services.digisatdesktop.ImagemMenuRapidoService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemCardapioService
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.ImagemProdutoService
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll
import br.com.zendenex.mobile.utils.CatalogImageLoader
import br.com.zendenex.mobile.utils.HelperImage
import br.com.zendenex.mobile.utils.SettingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Screen entry point. onBack serves both the header arrow and the system back gesture. All the
 * values shown on screen are derived again on each recomposition from the config state and the two
 * item lists.
 */
@Composable
fun AutoatendimentoConfiguracoesRestauranteApp(onBack: () -> Unit) {
    // The system back gesture calls the same onBack as the header arrow, so both leave the screen
    // the same way.
    BackHandler(onBack = onBack)

    val context = LocalContext.current
    val configuration = LocalConfiguration.current
    // Keyed on the screen width and height in dp, so the metrics are rebuilt only when the window
    // size changes, such as on rotation, and not on every recomposition.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemRestauranteMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
    }
    val primaryColor = Color(0xFF0066FF)
    val backgroundColor = Color(0xFFF1F1F1)
    val dividerColor = Color(0xFFEFECEC)
    val titleColor = Color(0xFF2E2E2E)
    val subtitleColor = Color(0xFFA0A0A0)
    val trackOnColor = primaryColor
    val trackOffColor = Color(0xFFD9D9D9)
    // The icon font is remembered so the FontFamily object is not rebuilt on each recomposition;
    // the back glyph below is drawn with it.
    val iconFont = remember { FontFamily(Font(R.font.font_awesome5_solid)) }

    // The config is read synchronously here, so the first frame already shows the stored switches.
    // The LaunchedEffect below reads it again once.
    val config = remember { mutableStateOf(AutoatendimentoRestauranteStore.load(context)) }
    val cardapios = remember { mutableStateOf<List<RestauranteSelectableItem>>(emptyList()) }
    val menus = remember { mutableStateOf<List<RestauranteSelectableItem>>(emptyList()) }
    val showDestaqueDialog = remember { mutableStateOf(false) }

    // Every field chosen below switches on this flag. With modoMenuRapido true, the visible,
    // ticket, personalization and highlight values come from the *Menus fields and the list comes
    // from menus; otherwise they come from the cardápio fields and cardapios.
    val isMenuRapido = config.value.modoMenuRapido
    val headerTitle = if (isMenuRapido) "Menu Rapido" else "Restaurante"
    val visiveisTitle = if (isMenuRapido) "Menus visíveis" else "Cardápios visíveis"
    val destaqueTitle = if (isMenuRapido) "Menu destaque" else "Cardápio destaque"
    val itens = if (isMenuRapido) menus.value else cardapios.value
    val visiveis = if (isMenuRapido) config.value.enableMenus else config.value.enableCardapios
    val emissao = if (isMenuRapido) config.value.emissaoTicketMenus else config.value.emissaoTicket
    val personalizacao = if (isMenuRapido) config.value.personalizacaoMenus else config.value.personalizacaoCardapios
    val destaqueId = if (isMenuRapido) config.value.menuDestaque else config.value.cardapioDestaque
    // The highlight is looked up in the loaded list, so "Não definido" appears both when the id is
    // blank and when no loaded item has that id. For example, before the background load finishes
    // the list is empty, so even a saved id shows "Não definido".
    val destaqueAtual = itens.firstOrNull { it.id == destaqueId }?.descricao ?: "Não definido"
    // Keeps the order of itens, not the order of the set. This list feeds only the highlight
    // dialog, which offers visible items only.
    val itensVisiveis = itens.filter { visiveis.contains(it.id) }
    // Remembered per context, so a change to this setting elsewhere is not seen until the screen
    // is composed again with another context.
    val mostrarImagens = remember(context) {
        SettingHelper.getInstance(context).getBoolean("mostrarImagensCardapio", true)
    }

    // Runs once when the screen enters composition. Menus are loaded first and cardápios second,
    // each on the IO dispatcher. Neither state list is assigned until both loads return, so both
    // lists appear on screen together.
    LaunchedEffect(Unit) {
        config.value = AutoatendimentoRestauranteStore.load(context)
        // The company reference comes from the global logged-in user data and is passed to both
        // loaders.
        val empresaReferencia = DadosUsuarioLogado.empresaReferencia
        // The loaders receive the application context instead of the composition's LocalContext.
        val app = context.applicationContext
        val menusCarregados = withContext(Dispatchers.IO) {
            menusCarregados(empresaReferencia, app)
        }
        val cardapiosCarregados = withContext(Dispatchers.IO) {
            cardapiosCarregados(empresaReferencia, app)
        }
        menus.value = menusCarregados
        cardapios.value = cardapiosCarregados
    }

    // Full-screen column: a status-bar spacer, then the fixed header row, then the scrolling body,
    // all on the same grey background.
    Column(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
        // Its height equals the status-bar inset, so the header starts just below the system bar
        // and the strip above it matches the screen background.
        Spacer(
            modifier = Modifier.fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .background(backgroundColor)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = metrics.headerHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Square tap target sized by the metrics. It calls onBack like the system back
            // gesture.
            Box(
                modifier = Modifier
                    .size(metrics.headerIconBoxSize)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                // The glyph is built from a code point and drawn in the remembered icon font, so
                // it renders only with that font.
                Text(
                    text = String(Character.toChars(0xf053)),
                    color = primaryColor,
                    fontSize = metrics.headerGlyphSize,
                    fontFamily = iconFont
                )
            }
            Text(
                text = headerTitle,
                color = primaryColor,
                fontSize = metrics.headerTitleSize,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(
                    start = metrics.headerIconSpacing,
                    top = metrics.headerVerticalMargin,
                    bottom = metrics.headerVerticalMargin
                )
            )
        }

        // Scrolling body. navigationBarsPadding keeps the last rows and the bottom spacer clear of
        // the system navigation bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .autoAtendimentoVerticalScroll()
                .padding(horizontal = metrics.screenHorizontalPadding)
                .navigationBarsPadding()
        ) {
            // The three per-item sections appear only when the current mode's list has items. The
            // highlight row below is outside this check and always shows.
            if (itens.isNotEmpty()) {
                SectionTitle(
                    title = visiveisTitle,
                    metrics = metrics,
                    color = primaryColor
                )
                // Each row is rounded at the top if it is first and at the bottom if it is last,
                // so the rows fill the rounded card edge to edge.
                SettingGroup(metrics = metrics) {
                    itens.forEachIndexed { index, item ->
                        SelectableSwitchRow(
                            item = item,
                            checked = visiveis.contains(item.id),
                            onCheckedChange = {
                                if (isMenuRapido) {
                                    // Toggle step: a Set's add returns false when the id is
                                    // already present, and in that case the id is removed instead.
                                    // For {"a"}, tapping "a" gives {} and tapping "b" gives
                                    // {"a","b"}.
                                    val atualizado = config.value.enableMenus.toMutableSet()
                                    if (!atualizado.add(item.id)) atualizado.remove(item.id)
                                    // When the item just hidden is the current highlight, the
                                    // highlight is cleared to "". This way the saved highlight
                                    // never points to a hidden menu. In every other case the
                                    // highlight is kept as it is.
                                    val novoDestaque = if (config.value.menuDestaque == item.id && !atualizado.contains(item.id)) {
                                        ""
                                    } else {
                                        config.value.menuDestaque
                                    }
                                    // copy keeps every other field of the config, so only the
                                    // visible set and the highlight change in this save.
                                    saveConfig(
                                        context = context,
                                        config = config,
                                        value = config.value.copy(
                                            enableMenus = atualizado,
                                            menuDestaque = novoDestaque
                                        )
                                    )
                                } else {
                                    // Same toggle as the menu branch, applied to enableCardapios.
                                    val atualizado = config.value.enableCardapios.toMutableSet()
                                    if (!atualizado.add(item.id)) atualizado.remove(item.id)
                                    // Same rule as for menus: hiding the highlighted cardápio
                                    // clears cardapioDestaque to "".
                                    val novoDestaque = if (config.value.cardapioDestaque == item.id && !atualizado.contains(item.id)) {
                                        ""
                                    } else {
                                        config.value.cardapioDestaque
                                    }
                                    saveConfig(
                                        context = context,
                                        config = config,
                                        value = config.value.copy(
                                            enableCardapios = atualizado,
                                            cardapioDestaque = novoDestaque
                                        )
                                    )
                                }
                            },
                            metrics = metrics,
                            titleColor = titleColor,
                            trackOnColor = trackOnColor,
                            trackOffColor = trackOffColor,
                            mostrarImagem = mostrarImagens,
                            roundedTop = index == 0,
                            roundedBottom = index == itens.lastIndex
                        )
                        // Dividers go only between rows, never after the last one, so the card's
                        // rounded bottom edge stays clean.
                        if (index != itens.lastIndex) DividerRow(metrics = metrics, color = dividerColor)
                    }
                }

                // The ticket-emission set is toggled on its own and is not tied to visibility or
                // to the highlight. An item can be in this set while hidden.
                SectionTitle(
                    title = "Emissão de ticket",
                    metrics = metrics,
                    color = primaryColor
                )
                SettingGroup(metrics = metrics) {
                    itens.forEachIndexed { index, item ->
                        SelectableSwitchRow(
                            item = item,
                            checked = emissao.contains(item.id),
                            onCheckedChange = {
                                if (isMenuRapido) {
                                    // Same add-or-remove toggle as above, on emissaoTicketMenus.
                                    // The rest of the config is left unchanged.
                                    val atualizado = config.value.emissaoTicketMenus.toMutableSet()
                                    if (!atualizado.add(item.id)) atualizado.remove(item.id)
                                    saveConfig(
                                        context = context,
                                        config = config,
                                        value = config.value.copy(emissaoTicketMenus = atualizado)
                                    )
                                } else {
                                    // Same toggle on emissaoTicket for the cardápio mode.
                                    val atualizado = config.value.emissaoTicket.toMutableSet()
                                    if (!atualizado.add(item.id)) atualizado.remove(item.id)
                                    saveConfig(
                                        context = context,
                                        config = config,
                                        value = config.value.copy(emissaoTicket = atualizado)
                                    )
                                }
                            },
                            metrics = metrics,
                            titleColor = titleColor,
                            trackOnColor = trackOnColor,
                            trackOffColor = trackOffColor,
                            mostrarImagem = mostrarImagens,
                            roundedTop = index == 0,
                            roundedBottom = index == itens.lastIndex
                        )
                        if (index != itens.lastIndex) DividerRow(metrics = metrics, color = dividerColor)
                    }
                }

                // A switch that is on means the item's id is in the personalização set. This
                // section labels that set as not opening item personalization.
                SectionTitle(
                    title = "Não abrir personalização dos itens",
                    metrics = metrics,
                    color = primaryColor
                )
                SettingGroup(metrics = metrics) {
                    itens.forEachIndexed { index, item ->
                        SelectableSwitchRow(
                            item = item,
                            checked = personalizacao.contains(item.id),
                            onCheckedChange = {
                                if (isMenuRapido) {
                                    // Same add-or-remove toggle as above, on personalizacaoMenus.
                                    val atualizado = config.value.personalizacaoMenus.toMutableSet()
                                    if (!atualizado.add(item.id)) atualizado.remove(item.id)
                                    saveConfig(
                                        context = context,
                                        config = config,
                                        value = config.value.copy(personalizacaoMenus = atualizado)
                                    )
                                } else {
                                    // Same toggle on personalizacaoCardapios.
                                    val atualizado = config.value.personalizacaoCardapios.toMutableSet()
                                    if (!atualizado.add(item.id)) atualizado.remove(item.id)
                                    saveConfig(
                                        context = context,
                                        config = config,
                                        value = config.value.copy(personalizacaoCardapios = atualizado)
                                    )
                                }
                            },
                            metrics = metrics,
                            titleColor = titleColor,
                            trackOnColor = trackOnColor,
                            trackOffColor = trackOffColor,
                            mostrarImagem = mostrarImagens,
                            roundedTop = index == 0,
                            roundedBottom = index == itens.lastIndex
                        )
                        if (index != itens.lastIndex) DividerRow(metrics = metrics, color = dividerColor)
                    }
                }
            }

            // The highlight row shows the current highlight's description and opens the chooser
            // dialog. It is shown even when no items are loaded.
            SettingGroup(metrics = metrics) {
                ValueRow(
                    title = destaqueTitle,
                    value = destaqueAtual,
                    onClick = { showDestaqueDialog.value = true },
                    metrics = metrics,
                    titleColor = titleColor,
                    subtitleColor = subtitleColor,
                    roundedAll = true
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    // The dialog offers "Não definido" plus only the visible items. So a highlight can be picked
    // only from items whose visibility switch is on.
    if (showDestaqueDialog.value) {
        AlertDialog(
            onDismissRequest = { showDestaqueDialog.value = false },
            confirmButton = {
                TextButton(onClick = { showDestaqueDialog.value = false }) {
                    Text(
                        text = "Fechar",
                        fontSize = metrics.rowSubtitleSize,
                        fontWeight = FontWeight.Medium
                    )
                }
            },
            title = {
                Text(
                    text = destaqueTitle,
                    fontSize = metrics.titleCardSize,
                    fontWeight = FontWeight.SemiBold
                )
            },
            text = {
                Column {
                    // This option is marked selected when the stored highlight id is blank.
                    // Choosing it writes "" for the current mode and closes the dialog.
                    HighlightOptionRow(
                        title = "Não definido",
                        bitmap = null,
                        selected = destaqueId.isBlank(),
                        onClick = {
                            if (isMenuRapido) {
                                saveConfig(
                                    context = context,
                                    config = config,
                                    value = config.value.copy(menuDestaque = "")
                                )
                            } else {
                                saveConfig(
                                    context = context,
                                    config = config,
                                    value = config.value.copy(cardapioDestaque = "")
                                )
                            }
                            showDestaqueDialog.value = false
                        },
                        metrics = metrics,
                        titleColor = titleColor,
                        mostrarImagem = mostrarImagens
                    )
                    // Each visible item is offered with its image. Picking one stores its id as
                    // the current mode's highlight and closes the dialog.
                    itensVisiveis.forEach { item ->
                        HighlightOptionRow(
                            title = item.descricao,
                            bitmap = item.imagemBitmap,
                            selected = destaqueId == item.id,
                            onClick = {
                                if (isMenuRapido) {
                                    saveConfig(
                                        context = context,
                                        config = config,
                                        value = config.value.copy(menuDestaque = item.id)
                                    )
                                } else {
                                    saveConfig(
                                        context = context,
                                        config = config,
                                        value = config.value.copy(cardapioDestaque = item.id)
                                    )
                                }
                                showDestaqueDialog.value = false
                            },
                            metrics = metrics,
                            titleColor = titleColor,
                            mostrarImagem = mostrarImagens
                        )
                    }
                }
            }
        )
    }
}

/**
 * The state is set before the store write, so the screen recomposes with the new value right away.
 * Every caller passes a copy built from the current config.value, so fields that a given switch
 * does not touch are carried over into the store.
 */
private fun saveConfig(
    context: Context,
    config: MutableState<AutoatendimentoRestauranteConfig>,
    value: AutoatendimentoRestauranteConfig
) {
    config.value = value
    AutoatendimentoRestauranteStore.save(context, value)
}

/**
 * Blue section heading placed above each card, spaced by the metrics.
 */
@Composable
private fun SectionTitle(
    title: String,
    metrics: TotemRestauranteMetrics,
    color: Color
) {
    Text(
        text = title,
        color = color,
        fontSize = metrics.titleCardSize,
        fontWeight = FontWeight.SemiBold,
        modifier = Modifier.padding(
            start = metrics.sectionTitleStartPadding,
            top = metrics.sectionTitleTopPadding,
            bottom = metrics.sectionTitleBottomPadding
        )
    )
}

/**
 * White rounded card with a light shadow. Its bottom padding sets the gap between groups, and its
 * children are stacked in one column.
 */
@Composable
private fun SettingGroup(
    metrics: TotemRestauranteMetrics,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = Modifier.fillMaxWidth().padding(bottom = metrics.itemGroupSpacing),
        shape = RoundedCornerShape(metrics.cardRadius),
        color = Color.White,
        tonalElevation = 0.dp,
        shadowElevation = 2.dp
    ) {
        Column(modifier = Modifier.fillMaxWidth()) {
            content()
        }
    }
}

/**
 * Tapping the whole row and flipping the Switch both call the same parameterless callback. The
 * Switch's new boolean is ignored, so the shown state always comes from checked, which the caller
 * reads back from the config.
 */
@Composable
private fun SelectableSwitchRow(
    item: RestauranteSelectableItem,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    metrics: TotemRestauranteMetrics,
    titleColor: Color,
    trackOnColor: Color,
    trackOffColor: Color,
    mostrarImagem: Boolean,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false
) {
    // The row shape follows its place in the card. With three rows, index 0 is rounded at the top,
    // 1 is square and 2 is rounded at the bottom. A lone row has both flags set and is rounded all
    // round.
    val shape = when {
        roundedTop && roundedBottom -> RoundedCornerShape(metrics.cardRadius)
        roundedTop -> RoundedCornerShape(topStart = metrics.cardRadius, topEnd = metrics.cardRadius)
        roundedBottom -> RoundedCornerShape(bottomStart = metrics.cardRadius, bottomEnd = metrics.cardRadius)
        else -> RoundedCornerShape(0.dp)
    }

    // The Surface is transparent so the group card's white shows through. Its onClick ripple is
    // clipped to the shape chosen above.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = shape,
        color = Color.Transparent,
        onClick = onCheckedChange
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = metrics.rowMinHeight)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image and its spacer are left out completely when images are turned off, so the
            // text starts at the row padding.
            if (mostrarImagem) {
                CardItemImage(item.imagemBitmap, item.descricao, metrics)
                Spacer(modifier = Modifier.size(metrics.imageSpacing))
            }
            // The weighted text column takes the spare width, which pushes the switch to the end
            // of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = item.descricao,
                    color = titleColor,
                    fontSize = metrics.rowTitleSize,
                    fontWeight = FontWeight.Medium
                )
            }
            // graphicsLayer scaling changes only how the switch is drawn. Its layout size stays
            // the default, so rowMinHeight and the padding still set the row height.
            Switch(
                checked = checked,
                onCheckedChange = { onCheckedChange() },
                modifier = Modifier.graphicsLayer(
                    scaleX = metrics.switchScale,
                    scaleY = metrics.switchScale
                ),
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.White,
                    checkedTrackColor = trackOnColor,
                    checkedBorderColor = trackOnColor,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = trackOffColor,
                    uncheckedBorderColor = trackOffColor
                )
            )
        }
    }
}

/**
 * Draws a rounded square at a fixed size. A real bitmap is cropped to fill it. A null bitmap falls
 * back to a bundled placeholder, scaled to fit inside 8dp of padding.
 */
@Composable
private fun CardItemImage(
    bitmap: Bitmap?,
    title: String,
    metrics: TotemRestauranteMetrics
) {
    Surface(
        modifier = Modifier.size(metrics.imageSize),
        shape = RoundedCornerShape(metrics.imageRadius),
        color = Color(0xFFF7F7F7)
    ) {
        if (bitmap != null) {
            Image(
                bitmap = bitmap.asImageBitmap(),
                contentDescription = title,
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(metrics.imageRadius)),
                contentScale = ContentScale.Crop
            )
        } else {
            Image(
                painter = painterResource(id = R.drawable.ic_default_cardapio_segundo),
                contentDescription = title,
                modifier = Modifier.fillMaxSize().padding(8.dp),
                contentScale = ContentScale.Fit
            )
        }
    }
}

/**
 * A two-line row with a title and a grey value. It responds to taps only when onClick is not null.
 * roundedAll rounds all four corners by the card radius.
 */
@Composable
private fun ValueRow(
    title: String,
    value: String,
    onClick: (() -> Unit)?,
    metrics: TotemRestauranteMetrics,
    titleColor: Color,
    subtitleColor: Color,
    roundedAll: Boolean = false
) {
    // With a null onClick the plain Modifier is used, so the row draws the same but takes no taps.
    val clickModifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(if (roundedAll) metrics.cardRadius else 0.dp),
        color = Color.Transparent
    ) {
        Column(
            modifier = clickModifier
                .fillMaxWidth()
                .heightIn(min = metrics.rowMinHeight)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding
                )
        ) {
            Text(
                text = title,
                color = titleColor,
                fontSize = metrics.rowTitleSize,
                fontWeight = FontWeight.Normal
            )
            Text(
                text = value,
                color = subtitleColor,
                fontSize = metrics.rowSubtitleSize,
                modifier = Modifier.padding(top = 4.dp)
            )
        }
    }
}

/**
 * A 1dp line inset by the row padding on both sides, so it lines up with the row content instead
 * of the card edges.
 */
@Composable
private fun DividerRow(metrics: TotemRestauranteMetrics, color: Color) {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding),
        thickness = 1.dp,
        color = color
    )
}

/**
 * A dialog option row. The selected one is tinted with the theme's primary color at 8% alpha.
 * Tapping a row runs onClick, and the caller both saves the choice and closes the dialog there.
 */
@Composable
private fun HighlightOptionRow(
    title: String,
    bitmap: Bitmap?,
    selected: Boolean,
    onClick: () -> Unit,
    metrics: TotemRestauranteMetrics,
    titleColor: Color,
    mostrarImagem: Boolean
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = if (selected) MaterialTheme.colorScheme.primary.copy(alpha = 0.08f) else Color.Transparent,
        onClick = onClick
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = metrics.rowMinHeight)
                .padding(
                    horizontal = metrics.rowHorizontalPadding,
                    vertical = metrics.itemVerticalPadding
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Follows the same image setting as the switch rows. The "Não definido" option has a
            // null bitmap, so it shows the placeholder when images are on.
            if (mostrarImagem) {
                CardItemImage(bitmap, title, metrics)
                Spacer(modifier = Modifier.size(metrics.imageSpacing))
            }
            Text(
                text = title,
                color = titleColor,
                fontSize = metrics.rowTitleSize,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

// Uses the locally stored image when configured, otherwise asks the API for a rendered one.
fun carregarImagemConfiguracaoRestaurante(
    context: Context,
    idServidor: String,
    isMenuRapido: Boolean,
    imagemProdutoBase64: String? = null
): Bitmap? {
    // When images are turned off, the function returns null before any local lookup or API call.
    val preferencias = SettingHelper.getInstance(context)
    val mostrarImagens = preferencias.getBoolean("mostrarImagensCardapio", true)
    if (!mostrarImagens) return null

    // The key is chosen by mode and is passed to CatalogImageLoader to decide whether this kind of
    // item uses local images.
    val chaveConfiguracao = if (isMenuRapido) "carregarImagensMenu" else "carregarImagensCardapios"

    // Any exception from the loader decision, a service, the API call or the base64 decoding is
    // caught, and the result is null.
    return try {
        val usarImagemLocal = CatalogImageLoader.deveUsarImagemLocal(context, chaveConfiguracao)
        if (!usarImagemLocal) {
            (if (isMenuRapido) {
                // API path: a null or blank response counts as no image. Any other response is
                // decoded from base64 into a Bitmap.
                CardapioApiService.getInstance().obterImagemRenderizadaMenu(idServidor)
            } else {
                CardapioApiService.getInstance().obterImagemRenderizadaCardapio(idServidor)
            })?.takeIf { it.isNotBlank() }?.let(HelperImage::base64ToBitmap)
        } else {
            // Local path: the stored image for the server id is tried first. When the service
            // instance, the record or its base64 is null, the imagemProdutoBase64 argument is used
            // instead. A stored blank string is not null, so in that case the fallback is skipped
            // and the result becomes null.
            val base64Local = if (isMenuRapido) {
                ImagemMenuRapidoService.getInstance()?.obterPoridServidor(idServidor)?.imagemBase64
            } else {
                ImagemCardapioService.getInstance()?.obterPoridServidor(idServidor)?.imagemBase64
            } ?: imagemProdutoBase64

            // The literal text "undefined" is rejected in the same way as a blank string before
            // decoding.
            base64Local
                ?.takeIf { it.isNotBlank() && it != "undefined" }
                ?.let(HelperImage::base64ToBitmap)
        }
    } catch (_: Exception) {
        null
    }
}

/**
 * Returns the first usable product image of the cardápio, in item ordem order, or null. A null
 * itemCardapio counts as an empty list. Sorting happens eagerly, but after asSequence the lookups
 * run lazily and stop at the first hit. For example, with ordem 2 having an image and ordem 1 with
 * temImagem false, item 1 is skipped without a lookup and item 2's image is returned.
 */
internal fun Cardapio.primeiraImagemProdutoBase64(): String? {
    return (itemCardapio ?: emptyList())
        .sortedBy { it.ordem }
        .asSequence()
        .mapNotNull { itemCardapioItem ->
            val produtoServico = itemCardapioItem.produtoServico ?: return@mapNotNull null
            // Products marked without an image are skipped before any call to
            // ImagemProdutoService.
            if (!produtoServico.temImagem) return@mapNotNull null

            // The lookup uses the item's produtoEmpresaReferencia. A missing service instance or
            // record, a blank string or "undefined" all make this item yield null, and the
            // sequence moves on to the next item.
            ImagemProdutoService.getInstance()
                ?.obterPoridServidor(itemCardapioItem.produtoEmpresaReferencia)
                ?.imagemBase64
                ?.takeIf { it.isNotBlank() && it != "undefined" }
        }
        .firstOrNull()
}

/**
 * Same search as the cardápio version, over itensMenu. Unlike itemCardapio, itensMenu is used
 * directly, with no null fallback.
 */
internal fun MenuRapido.primeiraImagemProdutoBase64(): String? {
    return itensMenu
        .sortedBy { it.ordem }
        .asSequence()
        .mapNotNull { itemMenu ->
            val produtoServico = itemMenu.produtoServico ?: return@mapNotNull null
            // Items whose product is null or marked without an image are skipped before any
            // service call.
            if (!produtoServico.temImagem) return@mapNotNull null

            // The image is looked up by produtoEmpresaReferencia, and blank or "undefined" values
            // are treated as having no image, as in the cardápio version.
            ImagemProdutoService.getInstance()
                ?.obterPoridServidor(itemMenu.produtoEmpresaReferencia)
                ?.imagemBase64
                ?.takeIf { it.isNotBlank() && it != "undefined" }
        }
        .firstOrNull()
}
