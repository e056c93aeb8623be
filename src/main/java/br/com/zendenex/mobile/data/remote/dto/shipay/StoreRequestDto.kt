/*
 * Holds store_cnpj_cpf and store_pos_name, built from criar() through com setters that each return
 * a copy from build().
 */
package br.com.zendenex.mobile.data.remote.dto.shipay

class StoreRequestDto private constructor() {
    companion object {
        fun criar(): StoreRequestDto {
            return StoreRequestDto()
        }
    }

    var store_cnpj_cpf: String? = null
    var store_pos_name: String? = null

    private constructor(storeCnpjCpf: String?, storePosName: String?) : this() {
        store_cnpj_cpf = storeCnpjCpf
        store_pos_name = storePosName
    }

    fun build(): StoreRequestDto {
        return StoreRequestDto(store_cnpj_cpf, store_pos_name)
    }

    /**
     * Only an exact match swaps the value; any other input, null included, is stored unchanged.
     */
    fun comStoreCnpjCpf(storeCnpjCpf: String?): StoreRequestDto {
        // Um CNPJ específico é enviado como outro CNPJ fixo
        if ("81783912000189" == storeCnpjCpf) {
            store_cnpj_cpf = "24475581000186"
            return build()
        }
        store_cnpj_cpf = storeCnpjCpf
        return build()
    }

    fun comStorePosName(storePosName: String?): StoreRequestDto {
        store_pos_name = storePosName
        return build()
    }
}
