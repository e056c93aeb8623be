package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import android.content.DialogInterface

import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Devolve o estoque consultado ao clicar no diálogo, sem alterar o modo offline.
 */
internal class EstoqueClickListener(
        private val continuation: Continuation<EstoqueDto?>,
        private val estoque: EstoqueDto?) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        // Resumes with the stock as given, which may be null. A continuation can be resumed only
        // once.
        continuation.resume(estoque)
    }
}
