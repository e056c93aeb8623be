/*
 * Describes one order line (item_title, quantity and unit_price), built from criar() through com
 * setters that each update the receiver and return a fresh copy via build().
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

import java.io.Serializable

/**
 * Serializable because an OrderRequestDto holds a list of these, and Java serialization of that
 * order needs each item to be serializable too.
 */
class OrderItemRequestDto private constructor() : Serializable {
    companion object {
        private const val serialVersionUID = 3643520006813130521L

        @JvmStatic
        fun criar(): OrderItemRequestDto {
            return OrderItemRequestDto()
        }
    }

    @kotlin.jvm.JvmField
    var item_title: String? = null
    /**
     * quantity and unit_price start at 0.0 and are stored as given; nothing here multiplies them,
     * so 2.0 at 5.5 never yields 11.0 in this class.
     */
    var quantity = 0.0
    var unit_price = 0.0

    private constructor(item_title: String?, quantity: Double, unitPrice: Double) : this() {
        this.item_title = item_title
        this.quantity = quantity
        unit_price = unitPrice
    }

    fun comItemTitle(item_title: String?): OrderItemRequestDto {
        this.item_title = item_title
        return build()
    }

    fun comQuantity(quantity: Double): OrderItemRequestDto {
        this.quantity = quantity
        return build()
    }

    fun comUnitPrice(unitPrice: Double): OrderItemRequestDto {
        unit_price = unitPrice
        return build()
    }

    fun build(): OrderItemRequestDto {
        return OrderItemRequestDto(item_title, quantity, unit_price)
    }
}
