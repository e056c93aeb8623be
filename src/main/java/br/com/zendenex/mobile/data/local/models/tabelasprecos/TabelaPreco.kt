/*
 * Models a price table as a Room entity whose rule turns a product's sale or cost price into the
 * table price. The com* methods change and return the same instance, so they chain after criar().
 * The table's reference is kept in the base idServidor: comTabelaPrecoReferencia writes it and
 * getTabelaPrecoReferencia reads it back. calcular reads only desconto, baseCalculoPrecoVenda and
 * percentual, so set those three before pricing.
 */
package br.com.zendenex.mobile.data.local.models.tabelasprecos

import androidx.room.Entity
import androidx.room.Ignore
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.utils.HelperNumber

@Entity
class TabelaPreco : EntityServidorBase {
    override fun toString(): String {
        return String.format("Tabela de preços Referencia: %s Descrição: %s", idServidor, descricao)
    }

    @Ignore
    @JvmField
    var itens: Array<ItemTabelaPreco> = arrayOf()
    @JvmField
    var descricao: String? = null

    var desconto: Boolean = false

    var baseCalculoPrecoVenda: Boolean = false

    /**
     * Uses whole-percent units: calcular divides it by 100, so 10.0 means ten percent.
     */
    @JvmField
    var percentual = 0.0

    @JvmField
    var tipoItensTabelaPreco = 0

    @JvmField
    var percentualComissao = 0.0

    @JvmField
    var empresaReferencia: String? = null

    constructor() : super()

    private constructor(
        id: Int,
        ativo: Boolean,
        tabelaPrecoReferencia: String?,
        descricao: String?,
        desconto: Boolean,
        baseCalculoPrecoVenda: Boolean,
        percentual: Double,
        tipoItensTabelaPreco: Int,
        percentualComissao: Double,
        itens: Array<ItemTabelaPreco>
    ) : super(id, ativo, tabelaPrecoReferencia) {
        this.descricao = descricao
        this.desconto = desconto
        this.baseCalculoPrecoVenda = baseCalculoPrecoVenda
        this.percentual = percentual
        this.tipoItensTabelaPreco = tipoItensTabelaPreco
        this.percentualComissao = percentualComissao
        this.itens = itens
    }

    fun comItens(itens: Array<ItemTabelaPreco>): TabelaPreco {
        this.itens = itens
        return this
    }

    fun comPercentual(percentual: Double): TabelaPreco {
        this.percentual = percentual
        return this
    }
    fun comTipoItensTabelaPreco(tipoItensTabelaPreco: Int): TabelaPreco {
        this.tipoItensTabelaPreco = tipoItensTabelaPreco
        return this
    }
    fun comPercentualComissao(percentualComissao: Double): TabelaPreco {
        this.percentualComissao = percentualComissao
        return this
    }

    fun comBaseCalculoPrecoVenda(baseCalculoPrecoVenda: Boolean): TabelaPreco {
        this.baseCalculoPrecoVenda = baseCalculoPrecoVenda
        return this
    }

    fun comDesconto(desconto: Boolean): TabelaPreco {
        this.desconto = desconto
        return this
    }

    fun comDescricao(descricao: String?): TabelaPreco {
        this.descricao = descricao
        return this
    }
    fun comTabelaPrecoReferencia(tabelaPrecoReferencia: String?): TabelaPreco {
        this.idServidor = tabelaPrecoReferencia
        return this
    }
    fun comEmpresaReferencia(empresaReferencia: String?): TabelaPreco {
        this.empresaReferencia = empresaReferencia
        return this
    }
    fun comAtivo(ativo: Boolean): TabelaPreco {
        this.ativo = ativo
        return this
    }

    /**
     * Returns an empty string instead of null when no reference has been set.
     */
    fun getTabelaPrecoReferencia(): String {
        return idServidor ?: ""
    }

    // Aplica o percentual (desconto ou acréscimo) sobre o preço de venda ou de custo; resultado zero mantém o preço de venda
    fun calcular(precoVenda: Double, precoCusto: Double): Double {
        var result = 0.0
        // desconto chooses subtraction or addition, and baseCalculoPrecoVenda chooses the sale
        // price or the cost price as the base. For example, a discount on the sale price with
        // percentual 10 and precoVenda 19.99 gives 19.99 - 1.999 = 17.991 before
        // HelperNumber.trunc(…, 2).
        if(desconto){
            result = if(baseCalculoPrecoVenda){
                HelperNumber.trunc(precoVenda - ((percentual / 100) * precoVenda), 2)
            } else {
                HelperNumber.trunc(precoCusto - ((percentual / 100) * precoCusto), 2)
            }
        } else {
            result = if(baseCalculoPrecoVenda){
                HelperNumber.trunc(precoVenda + ((percentual / 100) * precoVenda), 2)
            } else {
                HelperNumber.trunc(precoCusto + ((percentual / 100) * precoCusto), 2)
            }
        }
        // A zero result also comes from a 100 percent discount, or from the cost base when
        // precoCusto is 0.0. In both cases the unchanged precoVenda is returned, even when the
        // cost price was the base.
        return if(result == 0.0) precoVenda else result
    }

    companion object {
        private const val serialVersionUID: Long = -4170387399064012884L

        @JvmStatic
        fun criar(): TabelaPreco {
            return TabelaPreco();
        }
    }
}
