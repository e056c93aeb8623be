/*
 * Renders the idle screen of a self-service kiosk in Compose. The screen has a full-screen
 * backdrop that cycles through configured images, a table banner and header chips in table mode, a
 * title with a tap instruction, a footer band with logos, and language flags. TotemStandByScreen
 * takes its sizes from buildTotemStandByMetrics, its accent color from parseStandByColor and its
 * localized text from buildStandByCopy. Each of these is remembered against only the inputs it
 * depends on. A LaunchedEffect rotates the current image path held in mutable state, and
 * rememberStandByImageBitmap decodes that path again only when the path changes. Taps on the
 * screen or the footer call onTapScreen, and a long press on the footer calls onAdminLongPress.
 */
package br.com.zendenex.mobile.ui.totem

import android.graphics.BitmapFactory
import android.graphics.Color as AndroidColor
import android.net.Uri

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import br.com.zendenex.mobile.R
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.AutoatendimentoGeralConfig
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral.TotemModoFuncionamento
import br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout.AutoatendimentoLayoutConfig
import br.com.zendenex.mobile.utils.HelperImage

import kotlinx.coroutines.delay

/**
 * Tela de StandBy do totem de autoatendimento.
 *
 * A aparência (fundo, cor de destaque, título, instrução, rodapé) é governada pelas
 * configurações de [AutoAtendimentoConfiguracoesLayout] recebidas em [layoutConfig].
 * Os ícones "Chamar Garçom" / "Minha conta" do cabeçalho só aparecem no modo mesa, e o
 * chamado de "Pedir Ajuda" só respeita [AutoatendimentoLayoutConfig.mostrarBotaoPedirAjuda].
 */
@Composable
fun TotemStandByScreen(
    geralConfig: AutoatendimentoGeralConfig,
    layoutConfig: AutoatendimentoLayoutConfig,
    language: TotemStandByLanguage,
    onSelectLanguage: (TotemStandByLanguage) -> Unit,
    onTapScreen: () -> Unit,
    onHelp: () -> Unit,
    onAccount: () -> Unit,
    onAdminLongPress: () -> Unit = {},
) {
    // The screen size in dp is read here so that a rotation or resize rebuilds the metrics and
    // reloads the issuer logo at the new width.
    val configuration = LocalConfiguration.current
    // Keyed on width and height only, so the metrics object is rebuilt once per screen size, not
    // on every recomposition.
    val metrics = remember(configuration.screenWidthDp, configuration.screenHeightDp) {
        buildTotemStandByMetrics(configuration.screenWidthDp, configuration.screenHeightDp)
    }
    // A blank or unparsable color string falls back to the fixed blue. A new string in the config
    // triggers a new parse.
    val accentColor = remember(layoutConfig.corDeDestaque) {
        parseStandByColor(layoutConfig.corDeDestaque, Color(0xFF0066FF))
    }
    // The text depends only on language and operating mode, so choosing a flag through
    // onSelectLanguage rebuilds it with the matching strings.
    val copy = remember(language, geralConfig.modoFuncionamento) {
        buildStandByCopy(language, geralConfig.modoFuncionamento)
    }
    // When exibirLogoEmitente is false nothing is loaded and the footer leaves out the issuer
    // image. Otherwise the image is reloaded when the logged company's image or the screen width
    // changes.
    val emitenteBitmap = remember(layoutConfig.exibirLogoEmitente, DadosUsuarioLogado.empresaLogada?.imagem, configuration.screenWidthDp) {
        if (!layoutConfig.exibirLogoEmitente) {
            null
        } else {
            // The result is an Android bitmap, converted with asImageBitmap in the footer. A null
            // result simply hides the issuer logo.
            HelperImage.carregarImagem(
                DadosUsuarioLogado.empresaLogada?.imagem,
                configuration.screenWidthDp,
            )
        }
    }

    // Holds the path currently shown. It is seeded with the first configured entry, or an empty
    // string when the list is empty, so the first frame can already show an image before the
    // effect runs. It is recreated when the list changes.
    val currentImagePath = remember(layoutConfig.imagensRotativasStandBy) {
        mutableStateOf(layoutConfig.imagensRotativasStandBy.firstOrNull().orEmpty())
    }
    // Restarts whenever the image list or the interval changes, cancelling the previous rotation
    // loop. It is also cancelled when the screen leaves composition.
    LaunchedEffect(layoutConfig.imagensRotativasStandBy, layoutConfig.tempoTransicaoStandBy) {
        // Blank entries are dropped, so the rotation index below walks the filtered list, not the
        // configured one.
        val imagensRotativas = layoutConfig.imagensRotativasStandBy.filter { it.isNotBlank() }
        if (imagensRotativas.isEmpty()) {
            currentImagePath.value = ""
            return@LaunchedEffect
        }
        // The interval is seconds stored as text. For example, "5" gives a 5000 ms delay, while
        // "abc" becomes 0, which turns rotation off.
        val intervaloSegundos = layoutConfig.tempoTransicaoStandBy.toLongOrNull() ?: 0L
        // A single image, or a zero or negative interval, shows the first valid image and ends the
        // effect, so the loop never runs with a zero delay.
        if (imagensRotativas.size == 1 || intervaloSegundos <= 0L) {
            currentImagePath.value = imagensRotativas.first()
            return@LaunchedEffect
        }
        // Cycles forever. With three images the index goes 0, 1, 2, 0, and the suspending delay is
        // where cancellation stops the loop.
        var index = 0
        while (true) {
            currentImagePath.value = imagensRotativas[index]
            delay(intervaloSegundos * 1000L)
            index = (index + 1) % imagensRotativas.size
        }
    }
    // Reads the current path on each recomposition. Decoding happens only when the path has
    // changed, and a null result means no backdrop.
    val backgroundBitmap = rememberStandByImageBitmap(currentImagePath.value)

    // The light gray base shows whenever no backdrop decodes. A click anywhere on the box starts
    // service through onTapScreen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFF1F1F1))
            .clickable(onClick = onTapScreen),
        contentAlignment = Alignment.TopStart,
    ) {
        // Drawn only when decoding succeeded. The image is cropped to fill the screen and covered
        // with an 8% black overlay.
        if (backgroundBitmap != null) {
            Image(
                bitmap = backgroundBitmap,
                contentDescription = "Plano de fundo do autoatendimento",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.08f)),
            )
        }

        // SpaceBetween spreads three children: the header group at the top, the title block in the
        // middle and a footer-height spacer at the bottom. This keeps the title clear of the
        // footer band.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = metrics.screenPadding),
            verticalArrangement = Arrangement.SpaceBetween,
        ) {
            // Header group. It always reserves the status bar height and the top spacing, even
            // when not in table mode.
            Column(
                verticalArrangement = Arrangement.Top,
            ) {
            // Reserva a altura da barra de status no topo da tela.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsTopHeight(WindowInsets.statusBars)
            )
            Spacer(modifier = Modifier.height(metrics.topSpacing))

            // Only table mode shows the table banner and the help and account chips. Other modes
            // leave the header empty below the spacing.
            if (geralConfig.modoFuncionamento == TotemModoFuncionamento.MESA) {
                if (geralConfig.exibirDescricaoMesa) {
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        shape = RoundedCornerShape(metrics.mesaBannerCornerRadius),
                        color = accentColor,
                    ) {
                        // The description and number are joined and uppercased. For example,
                        // "Mesa" and 12 become "MESA: 12".
                        Text(
                            text = "${geralConfig.descricaoMesa}: ${geralConfig.numeroMesa}".uppercase(),
                            modifier = Modifier.padding(
                                horizontal = metrics.mesaBannerHorizontalPadding,
                                vertical = metrics.mesaBannerVerticalPadding,
                            ),
                            color = Color.White,
                            fontSize = metrics.mesaBannerTextSize,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                    }
                }

                // Chips row: the help chip on the left and the account chip on the right.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = metrics.topChipSpacing),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The help chip shows copy.helpLabel, such as "Chamar garçom", and calls
                    // onHelp. It appears only when the layout flag allows it.
                    if (layoutConfig.mostrarBotaoPedirAjuda) {
                        StandByTopActionChip(
                            text = copy.helpLabel,
                            accentColor = accentColor,
                            metrics = metrics,
                            onClick = onHelp,
                        )
                    } else {
                        // This 1 dp spacer keeps a first child in the row, so SpaceBetween still
                        // pushes the account chip to the right edge instead of the left.
                        Spacer(modifier = Modifier.width(1.dp))
                    }
                    StandByTopActionChip(
                        text = copy.accountLabel,
                        accentColor = accentColor,
                        metrics = metrics,
                        onClick = onAccount,
                    )
                }
            }
            }

            // The title and instruction are optional. The else branch puts an empty Spacer in
            // their place, so the outer column still has three children to spread.
            if (layoutConfig.mostrarTituloEBotaoStandBy) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = metrics.centerHorizontalPadding),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // A line height equal to the font size keeps the two title lines packed tightly
                // together.
                Text(
                    text = copy.titlePrimary,
                    color = accentColor,
                    fontSize = metrics.titlePrimarySize,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    lineHeight = metrics.titlePrimarySize,
                )
                Text(
                    text = copy.titleSecondary,
                    color = accentColor,
                    fontSize = metrics.titleSecondarySize,
                    fontWeight = FontWeight.ExtraBold,
                    textAlign = TextAlign.Center,
                    lineHeight = metrics.titleSecondarySize,
                )
                // Accent-colored box holding the tap instruction, spaced below the titles.
                Surface(
                    modifier = Modifier
                        .padding(top = metrics.instructionTopSpacing)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(metrics.instructionCornerRadius),
                    color = accentColor,
                ) {
                    // The line height is 1.45 times the text size. For example, 20 sp text gets a
                    // 29 sp line height.
                    Text(
                        text = copy.instructionText,
                        modifier = Modifier.padding(
                            horizontal = metrics.instructionHorizontalPadding,
                            vertical = metrics.instructionVerticalPadding,
                        ),
                        color = Color.White,
                        fontSize = metrics.instructionTextSize,
                        textAlign = TextAlign.Center,
                        lineHeight = (metrics.instructionTextSize.value * 1.45f).sp,
                    )
                }
            }
            } else {
                // Empty placeholder that keeps the header and footer spacing in the same positions
                // when the title is hidden.
                Spacer(modifier = Modifier)
            }

            // Reserves the footer band's height so the column's content ends above the band, which
            // is drawn over the bottom of the box.
            Spacer(modifier = Modifier.height(metrics.logoCardHeight))
        }

        // Faixa do rodapé: toque longo aciona o acesso administrativo, toque simples inicia o atendimento.
        Surface(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(metrics.logoCardHeight)
                .pointerInput(onAdminLongPress, onTapScreen) {
                    // A short tap is forwarded to onTapScreen, so the band starts service like the
                    // rest of the screen. The pointerInput key includes both callbacks, so gesture
                    // detection restarts with the new lambdas when either one changes.
                    detectTapGestures(
                        onLongPress = { onAdminLongPress() },
                        onTap = { onTapScreen() },
                    )
                },
            shape = RoundedCornerShape(topStart = 0.dp, topEnd = 18.dp),
            color = accentColor,
            shadowElevation = 2.dp,
        ) {
            // Logos on the left and a reserved empty area on the right, pushed apart by
            // SpaceBetween.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = metrics.footerBandHorizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(14.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Logo heights are fractions of the band height. With an 80 dp band, this logo
                    // is 44 dp tall and the issuer logo is 54.4 dp.
                    Image(
                        painter = painterResource(id = R.drawable.ic_zendenex),
                        contentDescription = "Zendenex",
                        modifier = Modifier.size(
                            width = metrics.logoImageWidth,
                            height = metrics.logoCardHeight * 0.55f,
                        ),
                        contentScale = ContentScale.Fit,
                    )
                    // Shown only when the issuer image was enabled and loaded.
                    if (emitenteBitmap != null) {
                        Image(
                            bitmap = emitenteBitmap.asImageBitmap(),
                            contentDescription = "Emitente",
                            modifier = Modifier.size(
                                width = metrics.emitenteLogoMaxWidth,
                                height = metrics.logoCardHeight * 0.68f,
                            ),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
                // Keeps the logos out of the right side, where the language flags are drawn as a
                // separate overlay aligned to the bottom-end corner.
                Spacer(modifier = Modifier.width(metrics.footerLanguageReservedWidth))
            }
        }

        // Declared after the footer so the flags draw on top of the band.
        if (layoutConfig.mostrarBotoesDeTraducao) {
            Row(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(
                        end = metrics.footerRightPadding,
                        bottom = metrics.footerBottomPadding,
                    ),
                horizontalArrangement = Arrangement.spacedBy(metrics.languageChipSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // One chip per enum entry, in declaration order. The when is exhaustive, so adding
                // a language requires mapping it to a flag drawable here.
                TotemStandByLanguage.entries.forEach { option ->
                    val painterRes = when (option) {
                        TotemStandByLanguage.PORTUGUES -> R.drawable.bandeira_brasil
                        TotemStandByLanguage.INGLES -> R.drawable.bandeira_eua
                        TotemStandByLanguage.ESPANHOL -> R.drawable.bandeira_espanha
                    }
                    // The chip matching the current language gets an accent border at the metrics
                    // width. The others get a 1 dp white border.
                    StandByLanguageChip(
                        painter = painterResource(id = painterRes),
                        selected = option == language,
                        accentColor = accentColor,
                        metrics = metrics,
                        onClick = { onSelectLanguage(option) },
                    )
                }
            }
        }
    }
}

/**
 * Rounded accent pill with white text, used for the help and account actions in table mode. The
 * whole surface is clickable, and its padding and text size come from the metrics.
 */
@Composable
private fun StandByTopActionChip(
    text: String,
    accentColor: Color,
    metrics: TotemStandByMetrics,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier.clickable(onClick = onClick),
        shape = RoundedCornerShape(metrics.topActionCornerRadius),
        color = accentColor,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(
                horizontal = metrics.topActionHorizontalPadding,
                vertical = metrics.topActionVerticalPadding,
            ),
            color = Color.White,
            fontSize = metrics.topActionTextSize,
            fontWeight = FontWeight.Medium,
        )
    }
}

/**
 * Circular flag button for choosing a language. Clipping before clickable keeps the ripple inside
 * the circle, and the border width and color mark the selected language.
 */
@Composable
private fun StandByLanguageChip(
    painter: Painter,
    selected: Boolean,
    accentColor: Color,
    metrics: TotemStandByMetrics,
    onClick: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .size(metrics.languageChipSize)
            .clip(CircleShape)
            .clickable(onClick = onClick),
        shape = CircleShape,
        color = Color.White.copy(alpha = 0.98f),
        shadowElevation = 2.dp,
        border = BorderStroke(
            width = if (selected) metrics.languageChipBorder else 1.dp,
            color = if (selected) accentColor else Color.White,
        ),
    ) {
        // The flag is inset by 4 dp and cropped into a circle, so it fills the space inside the
        // border without covering it.
        Image(
            painter = painter,
            contentDescription = "Idioma",
            modifier = Modifier
                .fillMaxSize()
                .padding(4.dp)
                .clip(CircleShape),
            contentScale = ContentScale.Crop,
        )
    }
}


/**
 * Consulting mode changes the title and the instruction verb, and every other mode gets the
 * ordering wording. For example, Portuguese in CONSULTA_COMANDA gives "Consulte aqui" and
 * "consultar", while other modes give "Faça aqui" and "iniciar". The help and account labels do
 * not depend on the mode.
 */
private fun buildStandByCopy(language: TotemStandByLanguage, mode: TotemModoFuncionamento): TotemStandByCopy {
    val consulta = mode == TotemModoFuncionamento.CONSULTA_COMANDA
    return when (language) {
        TotemStandByLanguage.PORTUGUES -> TotemStandByCopy(
            titlePrimary = if (consulta) "Consulte aqui" else "Faça aqui",
            titleSecondary = "seu pedido!",
            instructionText = buildInstructionText(
                prefix = "Toque na ",
                emphasizedFirst = "tela",
                middle = " para ",
                emphasizedSecond = if (consulta) "consultar" else "iniciar",
            ),
            helpLabel = "Chamar garçom",
            accountLabel = "Minha conta",
        )
        TotemStandByLanguage.INGLES -> TotemStandByCopy(
            titlePrimary = if (consulta) "Check your" else "Take your",
            titleSecondary = "order here!",
            instructionText = buildInstructionText(
                prefix = "Tap the ",
                emphasizedFirst = "screen",
                middle = " to ",
                emphasizedSecond = if (consulta) "consult" else "start",
            ),
            helpLabel = "Call waiter",
            accountLabel = "My bill",
        )
        TotemStandByLanguage.ESPANHOL -> TotemStandByCopy(
            titlePrimary = if (consulta) "Consulta tu" else "Haz tu",
            titleSecondary = "pedido aquí!",
            instructionText = buildInstructionText(
                prefix = "Toca la ",
                emphasizedFirst = "pantalla",
                middle = " para ",
                emphasizedSecond = if (consulta) "consultar" else "comenzar",
            ),
            helpLabel = "Llamar camarero",
            accountLabel = "Mi cuenta",
        )
    }
}

/**
 * Produces "prefix first middle second" with the two emphasized words in bold. For example, the
 * Portuguese call gives "Toque na tela para iniciar" with "tela" and "iniciar" bold.
 */
private fun buildInstructionText(
    prefix: String,
    emphasizedFirst: String,
    middle: String,
    emphasizedSecond: String,
): AnnotatedString = buildAnnotatedString {
    append(prefix)
    // Each pushStyle is closed by the pop that follows, so the bold stops before the plain middle
    // text.
    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    append(emphasizedFirst)
    pop()
    append(middle)
    pushStyle(SpanStyle(fontWeight = FontWeight.Bold))
    append(emphasizedSecond)
    pop()
}

/**
 * Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB" and throws on anything else.
 * runCatching turns that exception into the fallback color.
 */
private fun parseStandByColor(value: String, fallback: Color): Color {
    return runCatching { Color(AndroidColor.parseColor(value)) }.getOrElse { fallback }
}

/**
 * Decodes a local image file into an ImageBitmap, remembered per path, so an unchanged path is not
 * decoded again. A blank path, a failed decode or any thrown exception gives null, and then the
 * screen shows no backdrop.
 */
@Composable
private fun rememberStandByImageBitmap(imagePath: String): ImageBitmap? {
    return androidx.compose.runtime.remember(imagePath) {
        if (imagePath.isBlank()) {
            null
        } else {
            runCatching {
                val uri = Uri.parse(imagePath)
                val bitmap = if (uri.scheme == "file") {
                    BitmapFactory.decodeFile(uri.path)
                } else {
                    BitmapFactory.decodeFile(imagePath)
                }
                bitmap?.asImageBitmap()
            }.getOrNull()
        }
    }
}
