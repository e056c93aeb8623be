/*
 * Holds one selectable entry: its id, its label and an optional bitmap.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante

import android.graphics.Bitmap

internal data class RestauranteSelectableItem(
    val id: String,
    val descricao: String,
    val imagemBitmap: Bitmap? = null
)
