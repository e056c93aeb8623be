/*
 * Holds an order status reply and offers one predicate for each known status string.
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

import com.google.gson.annotations.SerializedName

class OrderStatusResponseDto() {
    var order_id: String? = null
    var status: String? = null
    var wallet: String? = null

    /**
     * Gson fills this from the wallet_payment_id key, while the other fields depend on their own
     * names matching the keys.
     */
    @SerializedName("wallet_payment_id")
    var walletPaymentId: String? = null
    var paid_amount = 0.0
    /**
     * Each predicate compares exactly and case-sensitively, so a null or unknown status makes all
     * six return false, and at most one can be true.
     */
    @kotlin.jvm.JvmName("isPending")
    fun isPending(): Boolean {
        return "pending" == status
    }

    @kotlin.jvm.JvmName("isApproved")
    fun isApproved(): Boolean {
        return "approved" == status
    }

    @kotlin.jvm.JvmName("isCancelled")
    fun isCancelled(): Boolean {
        return "cancelled" == status
    }

    @kotlin.jvm.JvmName("isExpired")
    fun isExpired(): Boolean {
        return "expired" == status
    }

    @kotlin.jvm.JvmName("isRefunded")
    fun isRefunded(): Boolean {
        return "refunded" == status
    }

    @kotlin.jvm.JvmName("isRefundPending")
    fun isRefundPending(): Boolean {
        return "refund_pending" == status
    }
}
