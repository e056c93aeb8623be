/*
 * Room entity, stored in the table named by Tb.TABELA.PRODUTO_RESTAURANTE, describing a menu with
 * a company id, a description, a display order, a visibility flag and its items. The fields are
 * @JvmField, so Java code reads and writes them directly rather than through accessors. Instances
 * are built empty and filled with chained com* setters that mutate and return the same object.
 */
package br.com.zendenex.mobile.data.local.models.restaurante

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.daos.restaurante.Tb
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity(tableName = Tb.TABELA.PRODUTO_RESTAURANTE)
class Cardapio : EntityServidorBase {
    @JvmField
    var idEmpresa: String? = null
    @JvmField
    var descricao: String? = null
    @JvmField
    var ordem: Int? = null
    /**
     * Nullable but defaults to true, so a newly created menu counts as shown until
     * comMostrarCardapio(false) or a direct null assignment changes it.
     */
    @JvmField
    var mostrarCardapio: Boolean? = true
    @JvmField
    var itemCardapio: Collection<ItemCardapio>? = null

    constructor() : super()

    /**
     * Calls the no-arg base constructor, so id and ativo keep their base defaults and only
     * idServidor comes from the arguments.
     */
    private constructor(
        idServidor: String?,
        ordem: Int?,
        descricao: String?,
        idEmpresa: String?,
        itemCardapio: Collection<ItemCardapio>?,
        mostrarCardapio: Boolean
    ) : super() {
        this.idServidor = idServidor
        this.idEmpresa = idEmpresa
        this.descricao = descricao
        this.ordem = ordem
        this.itemCardapio = itemCardapio
        this.mostrarCardapio = mostrarCardapio
    }

    fun comId(id: Int): Cardapio {
        this.id = id
        return this
    }

    fun comDescricao(descricao: String?): Cardapio {
        this.descricao = descricao
        return this
    }

    fun comIdServidor(idServidor: String?): Cardapio {
        this.idServidor = idServidor
        return this
    }

    fun comIdEmpresa(idEmpresa: String?): Cardapio {
        this.idEmpresa = idEmpresa
        return this
    }

    fun comOrdem(ordem: Int?): Cardapio {
        this.ordem = ordem
        return this
    }

    fun comAtivo(ativo: Boolean): Cardapio {
        this.ativo = ativo
        return this
    }

    fun comMostrarCardapio(mostrarCardapio: Boolean): Cardapio {
        this.mostrarCardapio = mostrarCardapio
        return this
    }

    /**
     * Stores the collection as given and does not set cardapio on each ItemCardapio, so the
     * back-reference must be set separately.
     */
    fun comItemCardapio(itemCardapio: Collection<ItemCardapio>?): Cardapio {
        this.itemCardapio = itemCardapio
        return this
    }

    companion object {
        private const val serialVersionUID = -1507339250900269283L
        @JvmStatic
        fun criar() = Cardapio()
    }

    /**
     * Returns null for every menu, so callers must handle a missing class.
     */
    fun getActivity(): Class<*>? {
        return null
    }
}
