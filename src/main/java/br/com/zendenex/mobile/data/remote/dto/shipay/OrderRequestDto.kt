/*
 * Describes an order to create (order_ref, wallet, total and items), assembled by chaining com
 * setters from criar(). Each setter writes the receiver and then returns build(). The copy from
 * build() points at the same items list rather than a copy of it, so later changes to that list
 * show up in every instance built from it.
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

import java.io.Serializable

class OrderRequestDto private constructor() : Serializable {
    companion object {
        private const val serialVersionUID = -7832397376385365219L

        @JvmStatic
        fun criar(): OrderRequestDto {
            return OrderRequestDto()
        }
    }

    @kotlin.jvm.JvmField
    var order_ref: String? = null
    @kotlin.jvm.JvmField
    var wallet: String? = null
    @kotlin.jvm.JvmField
    var total = 0.0
    @kotlin.jvm.JvmField
    var items: List<OrderItemRequestDto?>? = null

    private constructor(order_ref: String?, wallet: String?, total: Double, items: List<OrderItemRequestDto?>?) : this() {
        this.order_ref = order_ref
        this.wallet = wallet
        this.items = items
        this.total = total
    }

    fun comOrderRef(order_ref: String?): OrderRequestDto {
        this.order_ref = order_ref
        return build()
    }

    fun comWallet(wallet: String?): OrderRequestDto {
        this.wallet = wallet
        return build()
    }

    fun comItems(items: List<OrderItemRequestDto?>?): OrderRequestDto {
        this.items = items
        return build()
    }

    fun comTotal(total: Double): OrderRequestDto {
        this.total = total
        return build()
    }

    fun build(): OrderRequestDto {
        return OrderRequestDto(order_ref, wallet, total, items)
    }

    /**
     * Computed by a getter with no backing field, so it returns the same fixed path on every
     * instance.
     */
    val endpoint: String
        get() = "/order"
}
