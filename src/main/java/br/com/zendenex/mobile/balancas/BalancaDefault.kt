/*
 * Balanca that makes a new object on each getInstance call, does nothing in inicializar, and
 * always returns 0.0 from lerPeso.
 */
package br.com.zendenex.mobile.balancas

class BalancaDefault private constructor() : Balanca {

    override fun inicializar() {
        // Implementação vazia
    }

    override fun lerPeso(): Double {
        return 0.0
    }

    companion object {
        @JvmStatic
        fun getInstance() = BalancaDefault()
    }
}
