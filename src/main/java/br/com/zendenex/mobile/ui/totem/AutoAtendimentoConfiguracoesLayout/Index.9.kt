package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesLayout

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.unit.dp
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Composable
private fun DividerRow(metrics: TotemLayoutMetrics, color: Color) {
    HorizontalDivider(
        modifier = Modifier.padding(horizontal = metrics.rowHorizontalPadding),
        thickness = 1.dp,
        color = color
    )
}

private fun rowShape(roundedTop: Boolean, roundedBottom: Boolean) = when {
    roundedTop && roundedBottom -> RoundedCornerShape(25.dp)
    roundedTop -> RoundedCornerShape(topStart = 25.dp, topEnd = 25.dp)
    roundedBottom -> RoundedCornerShape(bottomStart = 25.dp, bottomEnd = 25.dp)
    else -> RoundedCornerShape(0.dp)
}

private fun parseComposeColor(value: String, fallback: Color): Color {
    // Any string parseColor rejects yields the fallback.
    return runCatching { Color(android.graphics.Color.parseColor(value)) }.getOrDefault(fallback)
}

@Composable
private fun rememberLoadedImageBitmap(imagePath: String): ImageBitmap? {
    return remember(imagePath) {
        runCatching {
            val uri = Uri.parse(imagePath)
            // Only "file" URIs are decoded by their path; any other string is read as a plain
            // filesystem path. Decode failures give null, and decoding reruns only when imagePath
            // changes.
            val bitmap = if (uri.scheme == "file") {
                BitmapFactory.decodeFile(uri.path)
            } else {
                BitmapFactory.decodeFile(imagePath)
            }
            bitmap?.asImageBitmap()
        }.getOrNull()
    }
}

// Copies the picked image into app-private storage and returns its file URI, or null on failure.
private suspend fun copyImageToLayoutStorage(
    context: Context,
    uri: Uri,
    target: LayoutImageTarget
): String? = withContext(Dispatchers.IO) {
    runCatching {
        val folder = when (target) {
            LayoutImageTarget.STANDBY -> "standby"
            LayoutImageTarget.CARDAPIO -> "cardapio"
        }
        val targetDir = File(context.filesDir, "autoatendimento_layout/$folder")
        // If this fails, the write below throws and the whole copy returns null.
        targetDir.mkdirs()

        // Falls back to "jpg" when the MIME type is unknown or has no mapped extension.
        val extension = context.contentResolver.getType(uri)
            ?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
            ?.takeIf { it.isNotBlank() }
            ?: "jpg"

        // A random UUID name keeps each pick from overwriting an earlier image.
        val destination = File(targetDir, "${UUID.randomUUID()}.$extension")
        // A null input stream returns null before the destination file is opened, so no empty file
        // is left behind.
        context.contentResolver.openInputStream(uri)?.use { input ->
            destination.outputStream().use { output ->
                input.copyTo(output)
            }
        } ?: return@runCatching null

        Uri.fromFile(destination).toString()
    }.getOrNull()
}

private fun deleteLocalImage(imagePath: String) {
    runCatching {
        val uri = Uri.parse(imagePath)
        // This resolves the path the same way the loader does. Errors are swallowed, and a missing
        // file is ignored.
        val file = if (uri.scheme == "file") File(uri.path.orEmpty()) else File(imagePath)
        if (file.exists()) file.delete()
    }
}

private fun setLayoutConfig(
    state: MutableState<AutoatendimentoLayoutConfig>,
    config: AutoatendimentoLayoutConfig
) {
    state.value = config
}

private fun setTempoField(state: MutableState<LayoutTempoField?>, field: LayoutTempoField) {
    state.value = field
}

private fun setImageTarget(state: MutableState<LayoutImageTarget?>, target: LayoutImageTarget) {
    state.value = target
}

private fun setTextState(state: MutableState<String>, value: String) {
    state.value = value
}
