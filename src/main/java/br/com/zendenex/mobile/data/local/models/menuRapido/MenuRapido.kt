/*
 * Stores a quick menu as a Room entity with chaining com… builders; descricao doubles as its text
 * form, and ordem holds its position.
 */
package br.com.zendenex.mobile.data.local.models.menuRapido

import androidx.room.Entity
import androidx.room.TypeConverters
import br.com.zendenex.mobile.data.local.models.EntityServidorBase
import br.com.zendenex.mobile.utils.BooleanoComoTexto

/**
 * A quick menu of the restaurant/PDV; cardapio marks the ones shown as menus.
 */
@Entity
class MenuRapido : EntityServidorBase() {
    var descricao: String? = null
    var usuarioPai: String? = null
    /**
     * Room converts this column with BooleanoComoTexto instead of its default boolean mapping, so
     * stored values must be in that converter's form.
     */
    @field:TypeConverters(BooleanoComoTexto::class)
    var cardapio: Boolean = false
    var ordem: Int = 0

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comDescricao(descricao: String?) = apply { this.descricao = descricao }
    fun comOrdem(ordem: Int) = apply { this.ordem = ordem }

    var itensMenu: List<ItensMenu> = emptyList()


    /**
     * A null description yields an empty string.
     */
    override fun toString(): String = descricao ?: ""

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = MenuRapido()
    }
}
