package br.com.zendenex.mobile.balancas

/** A weighing scale: inicializar once, then lerPeso gives the weight in kg. */
interface Balanca {
    fun inicializar()
    fun lerPeso(): Double
}
