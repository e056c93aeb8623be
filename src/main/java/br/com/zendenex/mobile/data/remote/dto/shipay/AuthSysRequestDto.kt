/*
 * Holds access_key and pos_product_id, built by chaining comAccesskey and comPosProductId after
 * criar(); any field left unset stays null.
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

class AuthSysRequestDto private constructor() {
    companion object {
        @JvmStatic
        fun criar(): AuthSysRequestDto {
            return AuthSysRequestDto()
        }
    }

    var access_key: String? = null
    var pos_product_id: String? = null

    private constructor(access_key: String?, pos_product_id: String?) : this() {
        this.access_key = access_key
        this.pos_product_id = pos_product_id
    }

    /**
     * Each setter updates the receiver and returns a new instance copied by build(), so the chain
     * goes on with a fresh object.
     */
    fun comAccesskey(access_key: String?): AuthSysRequestDto {
        this.access_key = access_key
        return build()
    }

    fun comPosProductId(pos_product_id: String?): AuthSysRequestDto {
        this.pos_product_id = pos_product_id
        return build()
    }

    fun build(): AuthSysRequestDto {
        return AuthSysRequestDto(access_key, pos_product_id)
    }
}
