/*
 * Promocao is a Room entity for a promotion. It holds a description, an optional start and end
 * date, and a flag that controls whether timing rules apply. Two collections of ItemPromocao are
 * carried in memory but are not stored as columns. Callers usually start from criar() and chain
 * the com* methods, each of which changes the same instance and returns it. Server id and active
 * state come from EntityServidorBase.
 */
package br.com.zendenex.mobile.data.local.models.restaurante

import androidx.room.Entity
import androidx.room.Ignore
import br.com.zendenex.mobile.data.local.daos.restaurante.Tb
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import java.util.Date

/**
 * The table name is read from the shared Tb.TABELA constant, so DAO queries that use the same
 * constant refer to this table.
 */
@Entity(tableName = Tb.TABELA.RESTAURANTE_PROMOCAO)
class Promocao : EntityServidorBase {

    @JvmField
    var descricao: String? = null

    @JvmField
    var dataVigenciaInicial: Date? = null

    @JvmField
    var dataVigenciaFinal: Date? = null

    @JvmField
    var respeitarHorario: Boolean = false

    @Ignore

    @JvmField
    var itens: Collection<ItemPromocao>? = null

    @Ignore

    @JvmField
    var diasSemana: Collection<ItemPromocao>? = null

    constructor() : super()

    /**
     * This private constructor sets every field in one call, and the base class is built with its
     * no-argument constructor.
     */
    private constructor(
            descricao: String?,
            dataVigenciaInicial: Date?,
            dataVigenciaFinal: Date?,
            respeitarHorario: Boolean,
            itens: Collection<ItemPromocao>?,
            diasSemana: Collection<ItemPromocao>?) : super() {
        this.descricao = descricao
        this.dataVigenciaInicial = dataVigenciaInicial
        this.dataVigenciaFinal = dataVigenciaFinal
        this.respeitarHorario = respeitarHorario
        this.itens = itens
        this.diasSemana = diasSemana
    }

    /**
     * Each com* setter changes this object and returns it rather than a copy. Passing null clears
     * the field.
     */
    fun comDescricao(descricao: String?): Promocao {
        this.descricao = descricao
        return this
    }

    fun comDataVigenciaInicial(dataVigenciaInicial: Date?): Promocao {
        this.dataVigenciaInicial = dataVigenciaInicial
        return this
    }

    fun comDataVigenciaFinal(dataVigenciaFinal: Date?): Promocao {
        this.dataVigenciaFinal = dataVigenciaFinal
        return this
    }

    fun comRespeitarHorario(respeitarHorario: Boolean): Promocao {
        this.respeitarHorario = respeitarHorario
        return this
    }

    /**
     * This writes idServidor, which is inherited from EntityServidorBase.
     */
    fun comIdServidor(idServidor: String?): Promocao {
        this.idServidor = idServidor
        return this
    }

    fun comAtivo(ativo: Boolean): Promocao {
        this.ativo = ativo
        return this
    }

    fun comItens(itens: Collection<ItemPromocao>?): Promocao {
        this.itens = itens
        return this
    }

    fun comDiasSemana(diasSemana: Collection<ItemPromocao>?): Promocao {
        this.diasSemana = diasSemana
        return this
    }

    fun getActivity(): Class<*>? {
        return null
    }

    companion object {
        private val serialVersionUID = -5764004976767279764L

        @JvmStatic
        fun criar(): Promocao {
            return Promocao()
        }
    }

}
