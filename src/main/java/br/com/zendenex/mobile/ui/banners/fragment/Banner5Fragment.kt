package br.com.zendenex.mobile.ui.banners.fragment

/**
 * Editor of a template-5 banner. Nothing in the app tells that template's own layout apart, so it
 * is edited as the one-product template (Banner1Fragment) under the names the editor menu calls.
 */
class Banner5Fragment : Banner1Fragment() {
    fun SalvarBanner5() = SalvarBanner1()

    fun VoltarParaTelaPrincipal5() = VoltarParaTelaPrincipal1()

    fun buttonAlterarImagemFundo5() = buttonAlterarImagemFundo()

    fun btnAlterarCor5() = btnAlterarCor1()

    fun btnAlterarCorTexto5() = btnAlterarCorTexto1()

    companion object {
        @JvmStatic
        fun NewInstance(): Banner5Fragment {
            return Banner5Fragment()
        }
    }
}
