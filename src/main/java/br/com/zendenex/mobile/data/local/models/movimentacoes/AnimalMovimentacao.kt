/*
 * Serializable value object, not a Room entity, that carries an animal's reference, its
 * description and an attendance string. criar creates it empty, and chained com* calls fill it and
 * return the same instance.
 */
package br.com.zendenex.mobile.data.local.models.movimentacoes

import java.io.Serializable

class AnimalMovimentacao : Serializable{

    @JvmField
    var animalReferencia: String? = null
    @JvmField
    var animalDescricao: String? = null
    @JvmField
    var atendimento: String? = null

    constructor()

    private constructor(
        animalReferencia: String?,
        animalDescricao: String?,
        atendimento: String?
    ) {
        this.animalReferencia = animalReferencia
        this.animalDescricao = animalDescricao
        this.atendimento = atendimento
    }

    fun comAtendimento(atendimento: String?) = apply { this.atendimento = atendimento }

    fun comAnimalDescricao(animalDescricao: String?) =
        apply { this.animalDescricao = animalDescricao }

    fun comAnimalReferencia(animalReferencia: String?) =
        apply { this.animalReferencia = animalReferencia }

    /**
     * Returns the description and falls back to an empty string, so an instance whose
     * animalDescricao is null renders as "" rather than "null".
     */
    override fun toString(): String {
        return if (animalDescricao == null) "" else animalDescricao!!
    }

    companion object {

        fun criar() = AnimalMovimentacao()

        /**
         * serialVersionUID
         */
        private const val serialVersionUID = -8726257788101143389L
    }
}
