/*
 * Stops the same sale movement from being finalized twice at once. iniciar marks a movement as in
 * progress and throws if it is already marked. The key is its trimmed referencia when present, or
 * the object itself otherwise. finalizar clears the mark using the key iniciar returned, so
 * callers must pass that key back when done, including after a failure.
 */
package br.com.zendenex.mobile.services

import br.com.zendenex.mobile.data.local.models.movimentacoes.Movimentacao
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

object MovimentacaoEfetivacaoGuard {

    data class ChaveEfetivacao(
        val referencia: String?,
        val movimentacao: Movimentacao?
    )

    private val referenciasEmEfetivacao = ConcurrentHashMap.newKeySet<String>()
    /**
     * Weak keys let entries for objects no longer referenced elsewhere disappear; matching uses
     * the class's equals and hashCode.
     */
    private val instanciasEmEfetivacao = Collections.newSetFromMap(WeakHashMap<Movimentacao, Boolean>())

    @Synchronized
    @Throws(Exception::class)
    fun iniciar(movimentacao: Movimentacao?): ChaveEfetivacao {
        if (movimentacao == null) {
            throw Exception("Movimentação não informada para efetivação.")
        }

        /**
         * For example, " V1 " and "V1" both give the key "V1"; a null or blank reference falls
         * back to the object set.
         */
        val referencia = movimentacao.referencia?.trim().orEmpty()

        if (referencia.isNotBlank()) {
            if (!referenciasEmEfetivacao.add(referencia)) {
                throw Exception("A efetivação desta venda já está em andamento.")
            }

            return ChaveEfetivacao(referencia = referencia, movimentacao = null)
        }

        if (!instanciasEmEfetivacao.add(movimentacao)) {
            throw Exception("A efetivação desta venda já está em andamento.")
        }

        return ChaveEfetivacao(referencia = null, movimentacao = movimentacao)
    }

    @Synchronized
    fun finalizar(chave: ChaveEfetivacao) {
        chave.referencia?.let(referenciasEmEfetivacao::remove)
        chave.movimentacao?.let(instanciasEmEfetivacao::remove)
    }
}
