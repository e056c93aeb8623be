package br.com.zendenex.mobile.ui.banners.fragment

/**
 * Editor of a template-7 banner. Nothing in the app tells that template's own layout apart, so it
 * is edited as the one-product template (Banner1Fragment) under the names the editor menu calls.
 */
class Banner7Fragment : Banner1Fragment() {
    fun SalvarBanner7() = SalvarBanner1()

    fun VoltarParaTelaPrincipal7() = VoltarParaTelaPrincipal1()

    fun buttonAlterarImagemFundo7() = buttonAlterarImagemFundo()

    fun btnAlterarCor7() = btnAlterarCor1()

    fun btnAlterarCorTexto7() = btnAlterarCorTexto1()

    companion object {
        @JvmStatic
        fun NewInstance(): Banner7Fragment {
            return Banner7Fragment()
        }
    }
}
