package br.com.zendenex.mobile.models.tiposobjetos

import java.io.Serializable

/**
 * Model abstrata base para qualquer objeto tracker implementar
 */
abstract class TipoObjeto(codigo: Int, descricao: String) : Serializable {

    /**
     * Código do tipo de objeto
     */
    @JvmField
    val codigo: Int

    /**
     * Descrição do tipo do objeto
     */
    @JvmField
    val descricao: String

    /**
     * Construtor abstrato padrão
     */
    init {
        // Both values are fixed at construction. TiposObjetos looks types up by codigo and finds
        // indices by descricao, so each subclass needs a distinct value for each.
        this.codigo = codigo
        this.descricao = descricao
    }

    companion object {

        /**
         * Versão de serialização
         */
        private  val serialVersionUID = -2355309830115614640L
    }

}
