package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import android.content.Context
import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily

// Standby and menu image and timing sections of the self-service layout
// settings screen, the setting group container and the switch row.

@Composable
private fun autoatendimentoLayoutPreview(color: Color, tint: Color) {
    // The preview gets the tint at 18% opacity.
    CompactCatalogLayoutPreview(
        color = color,
        tint = tint.copy(alpha = 0.18f)
    )
}

@Composable
private fun standByImagesContent(
    imageWidth: Int,
    imageHeight: Int,
    metrics: TotemLayoutMetrics,
    textColor: Color,
    mutedTextColor: Color,
    fontFamily: FontFamily,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    borderColor: Color,
    config: MutableState<AutoatendimentoLayoutConfig>,
    selectedImageTarget: MutableState<LayoutImageTarget>,
    selectedTempoField: MutableState<LayoutTempoField>
) {
    // The suggested size comes from the caller. For example, 1080 and 1920 give "Sugestão 1080 x
    // 1920 px".
    val imageHint = "Verifique a resolução e dimensões da tela de seu dispositivo para não haver distorções das imagens.\nSugestão $imageWidth x $imageHeight px"
    // On removal the file is deleted first. The list is then re-read from config at click time,
    // not taken from composition. filterNot drops every entry equal to the path, so duplicates go
    // together.
    LayoutImageSection(
        titulo = "Imagens rotativas da tela de espera",
        descricao = imageHint,
        imagens = autoatendimentoConfig(config).imagensRotativasStandBy,
        metrics = metrics,
        corTexto = textColor,
        corSecundaria = mutedTextColor,
        fontFamily = fontFamily,
        arredondarTopo = true,
        arredondarBase = true,
        onAdicionarImagem = { launchStandByImagePicker(launcher, selectedImageTarget) },
        onRemoverImagem = { imagePath ->
            deleteLocalImage(imagePath)
            val atual = autoatendimentoConfig(config)
            updateAutoatendimentoConfig(
                context,
                config,
                atual.copy(
                    imagensRotativasStandBy = autoatendimentoConfig(config).imagensRotativasStandBy.filterNot { it == imagePath }
                )
            )
        }
    )
    DividerRow(metrics = metrics, color = borderColor)
    // The transition time is shown with a "segundos" suffix. Tapping the row only selects the
    // STANDBY field for editing.
    ValueRow(
        titulo = "Tempo de transição das imagens da tela de espera",
        valor = "${autoatendimentoConfig(config).tempoTransicaoStandBy} segundos",
        metrics = metrics,
        corTitulo = textColor,
        corValor = mutedTextColor,
        arredondarBase = true,
        onClick = { selectTempoField(selectedTempoField, LayoutTempoField.STANDBY) }
    )
}

private fun launchStandByImagePicker(
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    selectedImageTarget: MutableState<LayoutImageTarget>
) {
    // Both image sections share one launcher, so the target is recorded before the picker opens.
    // It marks which list the chosen image is meant for.
    selectImageTarget(selectedImageTarget, LayoutImageTarget.STANDBY)
    launcher.launch("image/*")
}

@Composable
private fun cardapioImagesContent(
    metrics: TotemLayoutMetrics,
    textColor: Color,
    mutedTextColor: Color,
    fontFamily: FontFamily,
    launcher: ManagedActivityResultLauncher<String, Uri?>,
    context: Context,
    borderColor: Color,
    config: MutableState<AutoatendimentoLayoutConfig>,
    selectedImageTarget: MutableState<LayoutImageTarget>,
    selectedTempoField: MutableState<LayoutTempoField>
) {
    // Same removal rule as the standby section, applied to the menu list. The size hint here is
    // fixed at 800 x 205 px rather than taken from the caller.
    LayoutImageSection(
        titulo = "Imagens rotativas da tela de cardápios",
        descricao = "Verifique a resolução e dimensões da tela de seu dispositivo para não haver distorções das imagens.\nSugestão 800 x 205 px",
        imagens = autoatendimentoConfig(config).imagensRotativasCardapio,
        metrics = metrics,
        corTexto = textColor,
        corSecundaria = mutedTextColor,
        fontFamily = fontFamily,
        arredondarTopo = false,
        arredondarBase = true,
        onAdicionarImagem = {
            selectImageTarget(selectedImageTarget, LayoutImageTarget.CARDAPIO)
            launcher.launch("image/*")
        },
        onRemoverImagem = { imagePath ->
            deleteLocalImage(imagePath)
            val atual = autoatendimentoConfig(config)
            updateAutoatendimentoConfig(
                context,
                config,
                atual.copy(
                    imagensRotativasCardapio = autoatendimentoConfig(config).imagensRotativasCardapio.filterNot { it == imagePath }
                )
            )
        }
    )
    DividerRow(metrics = metrics, color = borderColor)
    ValueRow(
        titulo = "Tempo de transição das imagens da tela de cardápios",
        valor = "${autoatendimentoConfig(config).tempoTransicaoCardapio} segundos",
        metrics = metrics,
        corTitulo = textColor,
        corValor = mutedTextColor,
        arredondarBase = true,
        onClick = { selectTempoField(selectedTempoField, LayoutTempoField.CARDAPIO) }
    )
}

/**
 * Rows stack from the top-left, with itemGroupSpacing below the group to separate it from the next
 * one.
 */
@Composable
private fun SettingGroup(
    metrics: TotemLayoutMetrics,
    content: @Composable () -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = metrics.itemGroupSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

/**
 * onCheckedChange receives no new value, so the caller must toggle its own state.
 */
@Composable
private fun SwitchRow(
    title: String,
    description: String? = null,
    checked: Boolean,
    onCheckedChange: () -> Unit,
    metrics: TotemLayoutMetrics,
    titleColor: Color,
    subtitleColor: Color,
    trackOnColor: Color,
    trackOffColor: Color,
    roundedTop: Boolean = false,
    roundedBottom: Boolean = false,
    leadingContent: (@Composable () -> Unit)? = null
) {
    // The row background is always white, whatever colors are passed. The rounding of the top and
    // bottom corners follows roundedTop and roundedBottom.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = rowShape(roundedTop, roundedBottom),
        color = Color.White
    ) {
        switchRowContent(
            title = title,
            description = description,
            checked = checked,
            onCheckedChange = onCheckedChange,
            metrics = metrics,
            titleColor = titleColor,
            subtitleColor = subtitleColor,
            trackOnColor = trackOnColor,
            trackOffColor = trackOffColor,
            leadingContent = leadingContent
        )
    }
}
