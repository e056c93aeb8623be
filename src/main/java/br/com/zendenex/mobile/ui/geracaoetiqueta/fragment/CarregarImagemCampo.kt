/*
 * Decodes a bitmap from a content Uri on the IO dispatcher and stores it in the bound view model's
 * bitmap holder. A null bitmap is ignored. Both the store and the error dialog happen only while
 * the fragment is still added.
 */
package br.com.zendenex.mobile.ui.geracaoetiqueta.fragment

import android.content.ContentResolver
import android.net.Uri

import br.com.zendenex.mobile.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun EditarCriarCampoFragment.carregarImagemCampo(
    resolver: ContentResolver,
    imageUri: Uri
) {
    try {
        withContext(Dispatchers.IO) {
            decodeBitmapFromUri(resolver, imageUri)
        }?.let { bitmap ->
            if (isAdded) binding.viewModel?.bitmapImagem?.set(bitmap)
        }

    } catch (e: Exception) {
        // Errors are dropped silently once the fragment is detached.
        if (isAdded) {
            showAlertDialog(
                title = getString(R.string.dialog_title_atencao),
                message = e.message,
                onClickListener = null
            )
        }
    }
}
