/*
 * Describes an add-on entry that points at a product by a reference string and bounds its quantity
 * with a minimum and a maximum, along with an ordering number and a label for display. Objects
 * start from criar() or the no-arg constructor and are filled by chained com* calls that change
 * and return the same instance. produtoServico has no com* method and stays null until it is
 * assigned directly. getValorTotal is the only computation and reads no field of the object.
 */
package br.com.zendenex.mobile.data.local.models.menuRapido

import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.data.local.models.produtosservicos.ProdutoServico
import br.com.zendenex.mobile.utils.HelperNumber

class Adicionais : EntityServidorBase {

    constructor() {
        descricaoTela = ""
        produtoEmpresaReferencia = ""
    }

    /**
     * Passes null as the server id to the base, so objects built here carry no idServidor.
     */
    private constructor(
        id: Int,
        ativo: Boolean,
        descricaoTela: String,
        ordem: Int,
        produtoEmpresaReferencia: String,
        quantidadeMaxima: Double,
        quantidadeMinima: Double
    ) : super(id, ativo, null) {
        this.descricaoTela = descricaoTela
        this.ordem = ordem
        this.produtoEmpresaReferencia = produtoEmpresaReferencia
        this.quantidadeMaxima = quantidadeMaxima
        this.quantidadeMinima = quantidadeMinima
    }

    @JvmField
    var ordem: Int = 0

    var quantidadeMaxima: Double = 0.toDouble()

    var quantidadeMinima: Double = 0.toDouble()

    @JvmField
    var descricaoTela = ""

    var produtoEmpresaReferencia = ""

    var produtoServico: ProdutoServico? = null

    fun comAtivo(ativo: Boolean): Adicionais {
        this.ativo = ativo
        return this
    }

    fun comDescricaoTela(descricaoTela: String): Adicionais {
        this.descricaoTela = descricaoTela
        return this
    }

    fun comOrdem(ordem: Int): Adicionais {
        this.ordem = ordem
        return this
    }

    fun comProdutoEmpresaReferencia(produtoEmpresaReferencia: String): Adicionais {
        this.produtoEmpresaReferencia = produtoEmpresaReferencia
        return this
    }

    fun comQuantidadeMaxima(quantidadeMaxima: Double): Adicionais {
        this.quantidadeMaxima = quantidadeMaxima
        return this
    }

    fun comQuantidadeMinima(quantidadeMinima: Double): Adicionais {
        this.quantidadeMinima = quantidadeMinima
        return this
    }

    /**
     * Multiplies the unit price by the item quantity and hands the product to HelperNumber.trunc,
     * so 3.0 items at 2.5 give 7.5 before that step.
     */
    fun getValorTotal(quantidadeItem: Double, precoUnitario: Double): Double {
        return HelperNumber.trunc(precoUnitario * quantidadeItem)
    }


    companion object {

        private const val serialVersionUID = -1385788728933879702L

        @JvmStatic
        fun criar(): Adicionais {
            return Adicionais()
        }
    }
}
