/*
 * Room entity, stored in the table named by Tb.TABELA.IMAGEM_PRODUTO, that links a server id to an
 * image held as a Base64 string. Build it empty with criar() and chain comIdServidor and
 * comImagemBase64, which mutate and return this object, or pass both values to the constructor.
 */
package br.com.zendenex.mobile.data.local.models.restaurante

import androidx.room.Entity
import br.com.zendenex.mobile.data.local.daos.restaurante.Tb
import br.com.zendenex.mobile.data.local.models.EntityServidorBase

@Entity(tableName = Tb.TABELA.IMAGEM_PRODUTO)
class ImagemProduto : EntityServidorBase {
    @JvmField
    var imagemBase64: String? = null

    constructor() : super()

    constructor(idServidor: String?, imagemBase64: String?) : super() {
        this.idServidor = idServidor
        this.imagemBase64 = imagemBase64
    }

    fun comImagemBase64(imagemBase64: String?): ImagemProduto {
        this.imagemBase64 = imagemBase64
        return this
    }

    fun comIdServidor(idServidor: String?): ImagemProduto {
        this.idServidor = idServidor
        return this
    }

    companion object {
        private const val serialVersionUID = -197471243167152731L
        @JvmStatic
        fun criar() = ImagemProduto()
    }
}
