/*
 * Holds an order response: its id, status, a deep link and the QR code in two forms.
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

class OrderResponseDto() {
    var deep_link: String? = null
    var order_id: String? = null
    var qr_code: String? = null
    var qr_code_text: String? = null
    var status: String? = null
}
