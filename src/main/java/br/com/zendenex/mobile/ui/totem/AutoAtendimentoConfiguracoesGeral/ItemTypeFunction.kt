package br.com.zendenex.mobile.ui.totem.AutoAtendimentoConfiguracoesGeral

/**
 * Every row reports a null content type.
 */
private class ItemTypeFunction(
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here.
        items[index]
        return null
    }
}
