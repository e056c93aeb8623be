/*
 * Holds a local id, a name, a person reference and a commission percentage, plus the inherited
 * idServidor, filled by chaining com* setters on an instance from criar(). A record named
 * "Nenhum(a)" stands for no choice: criarNenhum builds one and isNenhum recognizes it by its name.
 */
package br.com.zendenex.mobile.data.local.models.pessoas

import br.com.zendenex.mobile.data.local.models.EntityServidorBase

class Garcom : EntityServidorBase {

    /**
     * The setter is private, so outside code changes idLocal only through comIdLocal; nome works
     * the same way through comNome.
     */
    var idLocal: Int = 0
        private set

    var nome: String? = null
        private set

    /**
     * Kept apart from the inherited idServidor, so comIdServidor and comPessoaReferencia write
     * different fields here.
     */
    @JvmField
    var pessoaReferencia: String? = null

    @JvmField
    var percentualComissao: Double = 0.0

    private constructor() : super()
    private constructor(
            idLocal: Int, idServidor: String?, nome: String?, pessoaReferencia: String?,
            percentualComissao: Double) : super() {
        this.idLocal = idLocal
        this.idServidor = idServidor
        this.pessoaReferencia = pessoaReferencia
        this.nome = nome
        this.percentualComissao = percentualComissao
    }

    fun comIdLocal(idLocal: Int) = apply { this.idLocal = idLocal }

    fun comIdServidor(idServidor: String?) = apply { super.idServidor = idServidor }

    fun comNome(nome: String?) = apply { this.nome = nome }

    fun comPessoaReferencia(pessoaReferencia: String?) = apply { this.pessoaReferencia = pessoaReferencia }

    fun comPercentualComissao(percentualComissao: Double) = apply { this.percentualComissao = percentualComissao }

    /**
     * Case is ignored, so "NENHUM(A)" also matches; a null nome gives false, because a null
     * receiver equals only null.
     */
    fun isNenhum(): Boolean = nome.equals(("Nenhum(a)"), ignoreCase = true)

    /**
     * Neither reads nor changes the receiver; it returns a new object with idLocal 0, idServidor
     * set to an empty string and the name that makes isNenhum return true.
     */
    fun criarNenhum(): Garcom {
        return Garcom()
                .comIdLocal(0)
                .comIdServidor("")
                .comNome("Nenhum(a)")
    }

    companion object {

        @JvmStatic
        fun criar(): Garcom {
            return Garcom()
        }

        private const val serialVersionUID = 222860651502305162L
    }
}
