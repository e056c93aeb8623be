package br.com.zendenex.mobile.ui.totem

// Lambda de contentType para items: aplica contentType ao item do índice
@Suppress("unused")
internal class ItemsContentTypeLambda(
        private val contentType: (TotemOpcaoNotificacaoState) -> Any?,
        private val items: List<TotemOpcaoNotificacaoState>,
) : (Int) -> Any? {
    /**
     * The index must lie in 0 until items.size, or the list lookup throws.
     */
    override fun invoke(index: Int): Any? = contentType(items[index])
}
