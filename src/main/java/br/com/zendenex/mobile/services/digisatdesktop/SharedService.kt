/*
 * Holds a TipoMesaContaCliente value in a lazily created instance returned by init.
 * setTipoMesaConta returns the instance for chaining, and getTipoMesaConta reports Indefinido
 * until a non-null value is set.
 */
package br.com.zendenex.mobile.services.digisatdesktop

import br.com.zendenex.mobile.enums.TipoMesaContaCliente

class SharedService {

    companion object {
        private var instance: SharedService? = null

        fun init(): SharedService? {
            if (this.instance == null)
                this.instance = SharedService()

            return instance
        }
    }

    private var tipoMesaConta: TipoMesaContaCliente? = null

    fun setTipoMesaConta(tipoMesaConta: TipoMesaContaCliente?): SharedService {
        this.tipoMesaConta = tipoMesaConta
        return this
    }

    fun getTipoMesaConta(): TipoMesaContaCliente {
        return tipoMesaConta ?: TipoMesaContaCliente.Indefinido
    }
}
