/*
 * Turns a company's cardapios into selectable items, keeping only those with a non-blank
 * idServidor; if CardapioService.instance is null the result is empty.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante

import android.content.Context
import br.com.zendenex.mobile.ui.restaurante.serviceRestaurante.CardapioService

internal fun cardapiosCarregados(
    empresaRef: String,
    appContext: Context?
): List<RestauranteSelectableItem> {
    val service = CardapioService.instance
    val cardapios = service?.obterTodosSemMostrarCardapio(empresaRef).orEmpty()
    return cardapios.mapNotNull { cardapio ->
        val id = cardapio.idServidor?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        // Runs before the item's image is read below; a null itemCardapio is passed as an empty
        // list.
        CardapioService.instance?.preencherProdutos(cardapio.itemCardapio ?: emptyList())
        // A null or blank descricao falls back to the id, and appContext must be non-null here.
        RestauranteSelectableItem(
            id = id,
            descricao = cardapio.descricao?.takeIf { it.isNotBlank() } ?: id,
            imagemBitmap = carregarImagemConfiguracaoRestaurante(
                appContext!!,
                id,
                false,
                cardapio.primeiraImagemProdutoBase64()
            )
        )
    }
}
