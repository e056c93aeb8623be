package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

/**
 * Adapts a two-argument key lambda to index-only lookup.
 */
private class ItemKeyFunction(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    /**
     * Throws when index is outside items.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
