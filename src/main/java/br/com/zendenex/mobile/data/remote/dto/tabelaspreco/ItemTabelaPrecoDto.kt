/*
 * Holds one price entry of a price table for Gson, which reads and writes it by the PascalCase
 * keys in each SerializedName. The company, price and table references are kept as plain strings.
 */
package br.com.zendenex.mobile.data.remote.dto.tabelaspreco

import com.google.gson.annotations.SerializedName

class ItemTabelaPrecoDto constructor() {
    @JvmField
    @SerializedName("EmpresaReferencia")
    var empresaReferencia: String? = null

    @JvmField
    @SerializedName("Preco")
    var preco: Double = 0.0

    @JvmField
    @SerializedName("PrecoReferencia")
    var precoReferencia: String? = null

    @JvmField
    @SerializedName("TabelaPrecoReferencia")
    var tabelaPrecoReferencia: String? = null

    override fun toString(): String {
        return "ItemTabelaPrecoDto TabelaPrecoReferencia: $tabelaPrecoReferencia"
    }
}
