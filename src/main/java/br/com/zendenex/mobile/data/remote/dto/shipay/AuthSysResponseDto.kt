/*
 * Holds the two tokens of a response; only access_token is exposed to Java as a bare field.
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

class AuthSysResponseDto() {
    @kotlin.jvm.JvmField
    var access_token: String? = null
    var refresh_token: String? = null
}
