/*
 * Carries access_key, client_id and secret_key, assembled by chaining com calls on the instance
 * returned by criar(); every field starts null and stays null unless its setter is called.
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

class AuthPdvRequestDto private constructor() {
    companion object {
        @JvmStatic
        fun criar(): AuthPdvRequestDto {
            return AuthPdvRequestDto()
        }
    }

    var access_key: String? = null
    var client_id: String? = null
    var secret_key: String? = null

    private constructor(accessKey: String?, clientId: String?, secretKey: String?) : this() {
        access_key = accessKey
        client_id = clientId
        secret_key = secretKey
    }

    /**
     * Like each com method here, this writes the field on the receiver and then returns a separate
     * copy from build(), so both objects end up holding the value.
     */
    fun comAccessKey(accessKey: String?): AuthPdvRequestDto {
        access_key = accessKey
        return build()
    }

    fun comClientId(clientId: String?): AuthPdvRequestDto {
        client_id = clientId
        return build()
    }

    fun comSecretKey(secretKey: String?): AuthPdvRequestDto {
        secret_key = secretKey
        return build()
    }

    fun build(): AuthPdvRequestDto {
        return AuthPdvRequestDto(access_key, client_id, secret_key)
    }
}
