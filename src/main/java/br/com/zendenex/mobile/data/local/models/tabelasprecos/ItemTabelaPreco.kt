/*
 * Holds one price-table item as a Room entity: a price amount plus string references to a price, a
 * price table and a company. Instances come from criar() and are filled through the com* methods.
 * Each com* method changes this object and returns it, so calls can be chained in any order.
 */
package br.com.zendenex.mobile.data.local.models.tabelasprecos

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.utils.HelperNumber

@Entity
class ItemTabelaPreco : EntityServidorBase {
    @JvmField
    var precoReferencia: String? = null
    @JvmField
    var tabelaPrecoReferencia: String? = null

    @JvmField
    var empresaReferencia: String? = null

    @JvmField
    var preco: Double = 0.0

    /**
     * Room and criar() use this no-argument constructor, so every field keeps its default until a
     * com* call sets it.
     */
    constructor() : super()

    private constructor(
        id: Int,
        ativo: Boolean,
        preco: Double,
        precoReferencia: String?,
        tabelaPrecoReferencia: String?,
        empresaReferencia: String?
    ) : super(id, ativo, tabelaPrecoReferencia) {
        this.preco = preco
        this.precoReferencia = precoReferencia
        this.tabelaPrecoReferencia = tabelaPrecoReferencia
        this.empresaReferencia = empresaReferencia
    }

    fun comEmpresaReferencia(empresaReferencia: String?): ItemTabelaPreco {
        this.empresaReferencia = empresaReferencia
        return this
    }
    /**
     * Writes only this class's own tabelaPrecoReferencia field; unlike
     * TabelaPreco.comTabelaPrecoReferencia, it does not touch idServidor.
     */
    fun comTabelaPrecoReferencia(tabelaPrecoReferencia: String?): ItemTabelaPreco {
        this.tabelaPrecoReferencia = tabelaPrecoReferencia
        return this
    }
    fun comPrecoReferencia(precoReferencia: String?): ItemTabelaPreco {
        this.precoReferencia = precoReferencia
        return this
    }
    fun comPreco(preco: Double): ItemTabelaPreco {
        this.preco = preco
        return this
    }
    fun comAtivo(ativo: Boolean): ItemTabelaPreco {
        this.ativo = ativo
        return this
    }

    companion object {
        @JvmStatic
        fun criar(): ItemTabelaPreco {
            return ItemTabelaPreco();
        }
    }

    /**
     * preco is formatted through HelperNumber.toCurrency, and an unset reference prints as "null".
     */
    override fun toString(): String {
        return String.format("Item tabela de preços TabelaPrecoReferencia: %s PrecoReferencia: %s Preço: %s", tabelaPrecoReferencia, precoReferencia, HelperNumber.toCurrency(preco))
    }
}
