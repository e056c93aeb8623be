package br.com.zendenex.mobile.data.local.models.restaurante

import java.io.Serializable

/**
 * An item of a promotion: the price it refers to and the promotional price.
 */
class ItemPromocao : Serializable {
    @JvmField
    var precoPromocional: Double = 0.0
    @JvmField
    var precoReferencia: String? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
