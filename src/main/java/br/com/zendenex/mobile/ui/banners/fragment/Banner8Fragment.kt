package br.com.zendenex.mobile.ui.banners.fragment

/**
 * Editor of a template-8 banner: the editor menu calls it with the three-product template's names
 * (SalvarBanner3, btnAlterarCor3 …), so it is that template's editor (Banner3Fragment).
 */
class Banner8Fragment : Banner3Fragment() {
    companion object {
        @JvmStatic
        fun NewInstance(): Banner8Fragment {
            return Banner8Fragment()
        }
    }
}
