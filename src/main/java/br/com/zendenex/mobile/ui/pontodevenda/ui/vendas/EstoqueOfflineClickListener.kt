package br.com.zendenex.mobile.ui.pontodevenda.ui.vendas

import android.content.DialogInterface

import br.com.zendenex.mobile.data.remote.dto.estoques.EstoqueDto
import br.com.zendenex.mobile.models.identities.DadosUsuarioLogado

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Marca o usuário logado como offline e devolve o estoque consultado ao clicar no diálogo.
 */
internal class EstoqueOfflineClickListener(
    private val continuation: Continuation<EstoqueDto?>,
    private val estoque: EstoqueDto?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // The offline flag is set before resuming, so the suspended caller already sees offline
        // mode when it continues.
        DadosUsuarioLogado.setOffLine(true)
        continuation.resume(estoque)
    }
}
