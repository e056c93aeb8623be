/*
 * Picks the catalog loader by flag and returns its categories and products as a pair.
 */
package br.com.zendenex.mobile.ui.totem.AutoAtendimentoFluxo.Cardapios

fun loadCatalog(isMenuRapido: Boolean): Pair<List<TotemCatalogCategory>, List<TotemCatalogProduct>> {
    return if (isMenuRapido) {
        loadMenuRapidoData()
    } else {
        loadCardapioData()
    }
}
