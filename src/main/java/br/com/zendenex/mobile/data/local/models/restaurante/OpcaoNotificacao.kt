/*
 * Room entity stored in the table named by Tb.TABELA.RESTAURANTE_OPCOES_NOTIFICACAO. It is built
 * with criar() and then chained com* calls, each setting one field on the same instance and
 * returning it. Example: OpcaoNotificacao.criar().comTexto("x").comOrdem(2).
 */
package br.com.zendenex.mobile.data.local.models.restaurante

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.daos.restaurante.Tb
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

/**
 * A notification option of the restaurant (call the waiter, ask for the bill...).
 */
@Entity(tableName = Tb.TABELA.RESTAURANTE_OPCOES_NOTIFICACAO)
class OpcaoNotificacao : EntityServidorBase() {
    var texto: String? = null
    var mostrarQuantidade: Boolean = false
    /**
     * Starts at 0, and nothing here sorts by it or keeps it unique, so two options may share the
     * same order.
     */
    var ordem: Int = 0

    fun comId(id: Int) = apply { this.id = id }
    fun comIdServidor(idServidor: String?) = apply { this.idServidor = idServidor }
    fun comAtivo(ativo: Boolean) = apply { this.ativo = ativo }
    fun comTexto(texto: String?) = apply { this.texto = texto }
    fun comMostrarQuantidade(mostrarQuantidade: Boolean) = apply { this.mostrarQuantidade = mostrarQuantidade }
    fun comOrdem(ordem: Int) = apply { this.ordem = ordem }

    companion object {
        private const val serialVersionUID = 1L

        @JvmStatic
        fun criar() = OpcaoNotificacao()
    }
}
