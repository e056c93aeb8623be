/*
 * Builds the self-service kiosk's settings menu: a header with a back glyph and title, then four
 * groups of tappable cards, each card tied to one TotemConfigDestination.
 * AutoatendimentoConfiguracoesApp builds the item lists and routes taps. Its local onClick turns a
 * card's destination into one of the caller's callbacks. TotemConfigGroup draws each list as a
 * single joined card stack. Both use the same size metrics and icon font, which are remembered
 * once per screen size. Nothing here navigates by itself: both back paths and every card tap only
 * invoke lambdas passed in by the caller.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoes

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.ui.totem.autoAtendimentoVerticalScroll

/**
 * Takes one callback per destination plus onBack. The screen holds no state of its own, so the
 * caller's navigation decides what each tap actually opens.
 */
@Composable
fun AutoatendimentoConfiguracoesApp(
    onBack: () -> Unit,
    onOpenGeral: () -> Unit,
    onOpenLayout: () -> Unit,
    onOpenRestaurante: () -> Unit,
    onOpenOpcoesVenda: () -> Unit,
    onOpenOpcoesTicket: () -> Unit,
    onOpenImpressao: () -> Unit,
    onOpenBalanca: () -> Unit,
    onOpenTef: () -> Unit,
    onOpenCarteirasDigitais: () -> Unit,
    onOpenLegacySettings: () -> Unit
) {
    // While this screen is composed, the system back gesture or button calls onBack instead of the
    // default dispatch. It matches the header's back glyph, so both paths leave the same way.
    BackHandler(onBack = onBack)

    val configuration = LocalConfiguration.current
    // Keyed on the width and height in dp, so the metrics are rebuilt only when the screen size
    // changes, such as on rotation, and not on every recomposition.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemConfigMetrics(
            screenWidthDp = configuration.screenWidthDp,
            screenHeightDp = configuration.screenHeightDp
        )
    }
    // The same color fills the whole column and the status-bar spacer, so the area behind the
    // status bar blends with the page.
    val background = colorResource(id = R.color.gray_300)
    val headerColor = Color(0xFF0066FF)
    // Remembered without keys, so the font family is created once and reused by the header glyph
    // and every card icon that is drawn from a codepoint.
    val iconFontFamily = remember { FontFamily(Font(R.font.font_awesome5_solid)) }

    // These lists are not remembered, so they are rebuilt on each recomposition. List order is
    // on-screen order and also decides which cards get rounded corners. "Configurações do caixa"
    // routes to LEGACY, not to GERAL.
    val generalItems = listOf(
        TotemConfigItem(
            title = "Geral",
            subtitle = "Modo de funcionamento • Número do PDV",
            color = Color(0xFFDB8DFF),
            iconCodepoint = 0xF013,
            destination = TotemConfigDestination.GERAL
        ),
        TotemConfigItem(
            title = "Configurações do caixa",
            subtitle = "Servidor • Impressora • TEF",
            color = Color(0xFFDB8DFF),
            iconCodepoint = 0xF085,
            destination = TotemConfigDestination.LEGACY
        )
    )

    // The "Opções de ticket" entry here and "Impressão" below share codepoint 0xF02F, so they draw
    // the same glyph and differ only in box color.
    val storeItems = listOf(
        TotemConfigItem(
            title = "Restaurante",
            subtitle = "Cardápios visíveis • Emissão de tickets",
            color = Color(0xFFFFD9A0),
            iconCodepoint = 0xF2E7,
            destination = TotemConfigDestination.RESTAURANTE
        ),
        TotemConfigItem(
            title = "Layout",
            subtitle = "Cor de destaque • Imagens rotativas",
            color = Color(0xFFFF9090),
            iconCodepoint = 0xF58E,
            destination = TotemConfigDestination.LAYOUT
        ),
        TotemConfigItem(
            title = "Opções de venda",
            subtitle = "Departamento de venda • Estoque negativo",
            color = Color(0xFF99FF90),
            iconCodepoint = 0xF570,
            destination = TotemConfigDestination.OPCOES_VENDA
        ),
        TotemConfigItem(
            title = "Opções de ticket",
            subtitle = "Logo • Senha • Espaçamento",
            color = Color(0xFF99FF90),
            iconCodepoint = 0xF02F,
            destination = TotemConfigDestination.OPCOES_TICKET
        )
    )

    val deviceItems = listOf(
        TotemConfigItem(
            title = "Impressão",
            subtitle = "Tipo de impressão • Tamanho da bobina",
            color = Color(0xFFFF94F4),
            iconCodepoint = 0xF02F,
            destination = TotemConfigDestination.IMPRESSAO
        ),
        TotemConfigItem(
            title = "Balança",
            subtitle = "Tipo • Comunicação • Protocolo",
            color = Color(0xFFFF94F4),
            iconCodepoint = 0xF5CD,
            destination = TotemConfigDestination.BALANCA
        )
    )

    val paymentItems = listOf(
        TotemConfigItem(
            title = "Tef",
            subtitle = "Opções de pagamento em cartão",
            color = Color(0xFFA0BBFF),
            iconCodepoint = 0xF09D,
            destination = TotemConfigDestination.TEF
        ),
        TotemConfigItem(
            title = "Carteiras digitais",
            subtitle = "Opções de pagamento em carteiras digitais",
            color = Color(0xFF90F2FF),
            iconCodepoint = 0xF555,
            destination = TotemConfigDestination.CARTEIRAS_DIGITAIS
        )
    )

    // The when has no else branch, so a card is routed only if its destination is listed here.
    // Passed as ::onClick, it lets TotemConfigGroup report the tapped item without knowing any
    // callbacks.
    fun onClick(item: TotemConfigItem) {
        when (item.destination) {
            TotemConfigDestination.GERAL -> onOpenGeral()
            TotemConfigDestination.LAYOUT -> onOpenLayout()
            TotemConfigDestination.RESTAURANTE -> onOpenRestaurante()
            TotemConfigDestination.OPCOES_VENDA -> onOpenOpcoesVenda()
            TotemConfigDestination.OPCOES_TICKET -> onOpenOpcoesTicket()
            TotemConfigDestination.IMPRESSAO -> onOpenImpressao()
            TotemConfigDestination.BALANCA -> onOpenBalanca()
            TotemConfigDestination.TEF -> onOpenTef()
            TotemConfigDestination.CARTEIRAS_DIGITAIS -> onOpenCarteirasDigitais()
            TotemConfigDestination.LEGACY -> onOpenLegacySettings()
        }
    }

    // Stacked top to bottom are the status-bar spacer, the fixed header row, and then the
    // scrolling body, which fills what remains.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
    ) {
        // Its height equals the status bar inset, which pushes the header below the status bar
        // area rather than under it.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsTopHeight(WindowInsets.statusBars)
                .background(background)
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = metrics.headerHorizontalPadding),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The box size comes from the metrics, so the tap area around the back glyph grows
            // with the screen. Tapping it calls onBack, the same as the system back.
            Box(
                modifier = Modifier
                    .size(metrics.headerIconBoxSize)
                    .clickable(onClick = onBack),
                contentAlignment = Alignment.Center
            ) {
                // Character.toChars turns the codepoint into its UTF-16 chars, and the icon font
                // then renders that character as a glyph rather than a letter.
                Text(
                    text = String(Character.toChars(0xF053)),
                    color = headerColor,
                    fontSize = metrics.headerGlyphSize,
                    fontWeight = FontWeight.Normal,
                    fontFamily = iconFontFamily
                )
            }

            // The vertical margins on the title set the header's height, and the start padding
            // spaces the title away from the back box.
            Text(
                text = "Configurações",
                color = headerColor,
                fontSize = metrics.headerTitleSize,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(
                    start = metrics.headerIconSpacing,
                    top = metrics.headerVerticalMargin,
                    bottom = metrics.headerVerticalMargin
                )
            )
        }

        // The horizontal padding and navigationBarsPadding come after
        // autoAtendimentoVerticalScroll in the chain. They therefore apply to the content it wraps
        // rather than to the outer full-size box.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .autoAtendimentoVerticalScroll()
                .padding(horizontal = metrics.screenHorizontalPadding)
                .navigationBarsPadding()
        ) {
            // All four groups use white icons and the same font. Each group adds itemGroupSpacing
            // below itself, which separates it from the next.
            TotemConfigGroup(
                items = generalItems,
                metrics = metrics,
                onClick = ::onClick,
                iconTint = Color.White,
                iconFont = iconFontFamily
            )
            TotemConfigGroup(
                items = storeItems,
                metrics = metrics,
                onClick = ::onClick,
                iconTint = Color.White,
                iconFont = iconFontFamily
            )
            TotemConfigGroup(
                items = deviceItems,
                metrics = metrics,
                onClick = ::onClick,
                iconTint = Color.White,
                iconFont = iconFontFamily
            )
            TotemConfigGroup(
                items = paymentItems,
                metrics = metrics,
                onClick = ::onClick,
                iconTint = Color.White,
                iconFont = iconFontFamily
            )

            // A fixed 24dp gap at the end of the body, so the last group does not sit flush at the
            // bottom.
            Spacer(modifier = Modifier.height(24.dp))
        }
    }
}

/**
 * Draws one list as a visually joined stack of white rows. Only the outer corners are rounded, and
 * inset dividers run between rows. Taps report the item back through onClick.
 */
@Composable
private fun TotemConfigGroup(
    items: List<TotemConfigItem>,
    metrics: TotemConfigMetrics,
    iconTint: Color,
    iconFont: FontFamily,
    onClick: (TotemConfigItem) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = metrics.itemGroupSpacing)
    ) {
        items.forEachIndexed { index, item ->
            // Only the outer corners of the group are rounded
            val shape = when {
                items.size == 1 -> RoundedCornerShape(25.dp)
                index == 0 -> RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)
                index == items.lastIndex -> RoundedCornerShape(bottomStart = 25.dp, bottomEnd = 25.dp)
                else -> RoundedCornerShape(0.dp)
            }

            // This Surface overload makes the whole row clickable and hands the item back to the
            // caller. The 1dp shadow outlines each row.
            Surface(
                onClick = { onClick(item) },
                modifier = Modifier.fillMaxWidth(),
                color = Color.White,
                shape = shape,
                shadowElevation = 1.dp
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = metrics.itemHorizontalPadding,
                            vertical = metrics.itemVerticalPadding
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The item's color fills a rounded box, and the icon is centered on it in
                    // iconTint.
                    Box(
                        modifier = Modifier
                            .size(metrics.itemIconBoxSize)
                            .background(
                                item.color,
                                RoundedCornerShape(metrics.itemIconBoxRadius)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Order of precedence: a drawable resource first, then a font codepoint,
                        // then the text label. A null label becomes an empty string, leaving just
                        // the colored box.
                        when {
                            item.iconRes != null -> Icon(
                                painter = painterResource(id = item.iconRes),
                                contentDescription = item.title,
                                modifier = Modifier.size(metrics.itemIconSize),
                                tint = iconTint
                            )
                            // Uses the same codepoint-to-text conversion as the header glyph, but
                            // sized by itemGlyphSize.
                            item.iconCodepoint != null -> Text(
                                text = String(Character.toChars(item.iconCodepoint)),
                                color = iconTint,
                                fontSize = metrics.itemGlyphSize,
                                fontWeight = FontWeight.Normal,
                                fontFamily = iconFont
                            )
                            else -> Text(
                                text = item.iconLabel.orEmpty(),
                                color = iconTint,
                                fontSize = metrics.itemMonogramSize,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }

                    // weight(1f) gives the text column all the width left after the icon box. Long
                    // titles or subtitles then wrap to at most 2 lines and end in an ellipsis
                    // instead of pushing the row wider.
                    Column(
                        modifier = Modifier
                            .padding(start = metrics.itemIconSpacing)
                            .weight(1f)
                    ) {
                        Text(
                            text = item.title,
                            color = Color(0xFF2E2E2E),
                            fontSize = metrics.itemTitleSize,
                            fontWeight = FontWeight.Normal,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        Text(
                            text = item.subtitle,
                            color = Color(0xFFA0A0A0),
                            fontSize = metrics.itemSubtitleSize,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                    }
                }
            }

            // A divider follows every row except the last, so four rows get three dividers. The
            // outer box is white and carries the inset padding, so the gap beside the line keeps
            // the card color instead of showing the page background.
            if (index != items.lastIndex) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = metrics.itemDividerInset),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The visible 1dp line, spanning the width left after the inset.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(Color(0xFFEFECEC))
                    )
                }
            }
        }
    }
}
