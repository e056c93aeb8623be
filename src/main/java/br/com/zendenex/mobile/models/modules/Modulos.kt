package br.com.zendenex.mobile.models.modules

/** The modules that the main screen lists when the server gives no order of its own. */
object Modulos {

    /** With the PayGo TEF the TEF's administrative menu is listed too. */
    @JvmStatic
    fun get(tefPaygo: Boolean): List<Modulo> {
        val modulos = mutableListOf<Modulo>(
            Clientes.criar(),
            Produtos.criar(),
            TabelasPreco.criar(),
            Movimentacoes.criar(),
            GerarEtiquetas.criar()
        )
        if (tefPaygo) {
            modulos.add(TefAdm.criar())
        }
        return modulos
    }
}
