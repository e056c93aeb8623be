/*
 * Turns a company's active quick menus into selectable items, keeping only those with a non-blank
 * idServidor; a null MenuRapidoService.instance gives an empty list.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesRestaurante

import android.content.Context
import br.com.zendenex.mobile.services.digisatdesktop.MenuRapidoService

internal fun menusCarregados(
    empresaRef: String,
    appContext: Context?
): List<RestauranteSelectableItem> {
    val service = MenuRapidoService.instance
    val menusRapidos = service?.obterTodosSemMostrarCardapio(empresaRef)
        .orEmpty()
        .filter { it.ativo }
    return menusRapidos.mapNotNull { rapido ->
        val id = rapido.idServidor?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        // Runs before primeiraImagemProdutoBase64 is read for this menu's image.
        MenuRapidoService.instance?.preencherProdutos(rapido.itensMenu)
        // A null or blank descricao falls back to the id; appContext must be non-null here, and
        // the image call passes true where cardapiosCarregados passes false.
        RestauranteSelectableItem(
            id = id,
            descricao = rapido.descricao.orEmpty().ifBlank { id },
            imagemBitmap = carregarImagemConfiguracaoRestaurante(
                appContext!!,
                id,
                true,
                rapido.primeiraImagemProdutoBase64()
            )
        )
    }
}
