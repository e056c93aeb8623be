/*
 * Balanca whose getInstance ignores the context and builds a new object on each call, whose
 * inicializar does nothing, and whose lerPeso always returns 0.0.
 */
package br.com.zendenex.mobile.balancas

import android.content.Context

class BalancaAltania private constructor() : Balanca {

    override fun inicializar() {
        // Implementação vazia
    }

    override fun lerPeso(): Double {
        return 0.0
    }

    companion object {
        fun getInstance(@Suppress("UNUSED_PARAMETER") context: Context?) = BalancaAltania()
    }
}
