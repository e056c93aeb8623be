package br.com.zendenex.mobile.models.dadosimpressao

import java.io.Serializable

/** One printed line: its columns and how the line is laid out. */
class InformacaoImpressao : Serializable {
    var colunas: MutableList<Coluna> = mutableListOf()
    var isDestacado: Boolean = false
    var isCentralizado: Boolean = false
    var isAlinhadoDireita: Boolean = false

    fun adicionarColuna(coluna: Coluna) = apply { colunas.add(coluna) }

    companion object {
        @JvmStatic
        fun criar() = InformacaoImpressao()
    }
}
