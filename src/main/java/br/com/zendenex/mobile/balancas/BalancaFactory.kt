package br.com.zendenex.mobile.balancas

import android.content.Context

class BalancaFactory {

    private var context: Context? = null
    private var marca: String? = null

    fun comContext(context: Context?): BalancaFactory {
        this.context = context
        return this
    }

    fun comMarca(marca: String?): BalancaFactory {
        this.marca = marca
        return this
    }

    fun criar(): Balanca {
        // Matching is exact and case-sensitive, so null, "Altania" or any other value falls back to
        // BalancaDefault.
        return if (marca == "altania") {
            // When marca is "altania", comContext must have been given a non-null context, or this
            // throws NullPointerException.
            BalancaAltania.getInstance(context!!)
        } else {
            BalancaDefault.getInstance()
        }
    }

    companion object {
        @JvmStatic
        fun init(): BalancaFactory {
            return BalancaFactory()
        }
    }
}
