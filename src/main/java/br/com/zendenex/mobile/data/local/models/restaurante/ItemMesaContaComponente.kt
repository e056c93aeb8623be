package br.com.zendenex.mobile.data.local.models.restaurante

import java.io.Serializable

/**
 * A component of a menu item that can be taken out of it on a table / account ("sem cebola").
 */
class ItemMesaContaComponente : Serializable {
    @JvmField
    var descricao: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
