package br.com.zendenex.mobile.data.local.models.etiquetas

import java.io.Serializable

/**
 * The sheet a label layout is printed on: its size, columns and margins.
 */
class PaginaEtiqueta : Serializable {
    @JvmField var altura: Double? = null
    @JvmField var colunas: Int? = null
    @JvmField var largura: Double? = null
    @JvmField var margemDireita: Double? = null
    @JvmField var margemEsquerda: Double? = null
    @JvmField var margemInferior: Double? = null
    @JvmField var margemSuperior: Double? = null

    companion object {
        private const val serialVersionUID = 1L
    }
}
