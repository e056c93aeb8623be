package br.com.zendenex.mobile.ui.banners.fragment

/**
 * Editor of a template-10 banner: the editor menu calls it with the product-list template's names
 * (SalvarBanner, btnAlterarCorTextoProdutos …), so it is that template's editor (Banner9Fragment).
 */
class Banner10Fragment : Banner9Fragment() {
    /** Saved as template 10, which the list opens with Banner10Activity and the renderer draws apart. */
    override val modelo = "10"

    companion object {
        @JvmStatic
        fun NewInstance(): Banner10Fragment {
            return Banner10Fragment()
        }
    }
}
