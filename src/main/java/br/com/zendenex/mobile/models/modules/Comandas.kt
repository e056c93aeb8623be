package br.com.zendenex.mobile.models.modules

/** The restaurant's tables and accounts (comandas): the table map. */
class Comandas private constructor() : ModuloRestaurante(
    "Comandas",
    "br.com.zendenex.mobile.ui.restaurante.Comandas.MapaMesasActivity"
) {
    companion object {
        @JvmStatic
        fun criar() = Comandas()
    }
}
